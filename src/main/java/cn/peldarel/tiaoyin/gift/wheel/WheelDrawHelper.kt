/*
 * Adds extension functions on WheelApi that wrap four draw endpoints and return each request's
 * Observable with a doOnNext side effect. Each side effect ignores results flagged hasError.
 * Otherwise it shows a phone-binding hint on the tracked activity when bolAuthTel is 1. The live
 * and whisper variants also send a stat event with the draw type and the gifts won. The side
 * effect runs before the subscriber receives the item, and an exception thrown in it reaches the
 * subscriber as onError.
 */
package cn.peldarel.tiaoyin.gift.wheel

import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable
import app.session.BindPhoneGuard
import app.util.ActivityTracker

/**
 * Draws by zId with no stat event, only the phone hint.
 */
fun WheelApi.drawRoomWheel(zId: Long, drawType: Int): Observable<WheelDrawData> {
    return this.drawZfmw(zId, drawType)
        .doOnNext { handleDrawResult(it) }
}

fun WheelApi.drawWhisperWheel(whisperData: WhisperData, yUId: String, drawType: Int): Observable<WheelDrawData> {
    return this.drawWheelGold(whisperData.wId, yUId, drawType)
        .doOnNext { reportWhisperDraw(whisperData, drawType, it) }
}

fun WheelApi.drawLiveWheel(liveRoom: LiveRoom, drawType: Int): Observable<WheelDrawData> {
    return this.drawZfmwGold(liveRoom.zId, drawType)
        .doOnNext { reportLiveDraw(liveRoom, drawType, it) }
}

/**
 * The event is sent even when hitGifts is null or empty, carrying an empty list; two hits give a
 * list of two maps with giftId and giftNum.
 */
private fun reportLiveDraw(live: LiveRoom, drawType: Int, data: WheelDrawData) {
    if (data.hasError) return
    if (data.bolAuthTel == 1) {
        // The hint is skipped when no current activity is tracked.
        ActivityTracker.currentActivity?.also {
            BindPhoneGuard.showAuthPhoneHint(it)
        }
    }
    val event = EventStat.newEvent("zfmw_golddraw")
        .withFrom(live.eventFrom)
        .putInt("drawType", drawType)
    val giftList = mutableListOf<Map<String, Any>>()
    if (!data.hitGifts.isNullOrEmpty()) {
        for (hitGift in data.hitGifts) {
            val map = hashMapOf<String, Any>(
                "giftId" to hitGift.gift.giftId,
                "giftNum" to hitGift.giftNum
            )
            giftList.add(map)
        }
    }
    event.putObject("hitGifts", giftList)
    event.send()
}

/**
 * Same steps as the live report, but with the whisper event name and the whisper's eventFrom.
 */
private fun reportWhisperDraw(whisper: WhisperData, drawType: Int, data: WheelDrawData) {
    if (data.hasError) return
    if (data.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.also {
            BindPhoneGuard.showAuthPhoneHint(it)
        }
    }
    val event = EventStat.newEvent("wwheel_golddraw")
        .withFrom(whisper.eventFrom)
        .putInt("drawType", drawType)
    val giftList = mutableListOf<Map<String, Any>>()
    if (!data.hitGifts.isNullOrEmpty()) {
        for (hitGift in data.hitGifts) {
            val map = hashMapOf<String, Any>(
                "giftId" to hitGift.gift.giftId,
                "giftNum" to hitGift.giftNum
            )
            giftList.add(map)
        }
    }
    event.putObject("hitGifts", giftList)
    event.send()
}

private fun handleDrawResult(data: WheelDrawData) {
    if (data.hasError) return
    if (data.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.also {
            BindPhoneGuard.showAuthPhoneHint(it)
        }
    }
}

/**
 * Uses the non-gold drawWheel endpoint and sends no stat event.
 */
fun WheelApi.drawWWheel(wId: Long, yUId: String, drawType: Int): Observable<WheelDrawData> {
    return this.drawWheel(wId, yUId, drawType)
        .doOnNext { handleWDrawResult(it) }
}

private fun handleWDrawResult(data: WheelDrawData) {
    if (data.hasError) return
    if (data.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.also {
            BindPhoneGuard.showAuthPhoneHint(it)
        }
    }
}
