/*
 * Extension functions on LiveRoomApi send gifts or smash eggs through the API and attach a
 * doOnNext side effect that runs for each emitted response before the subscriber receives it. Each
 * report function returns early when the response has an error. When bolAuthTel is 1, it shows the
 * bind-phone hint on the current activity. Then it records an analytics event through EventStat,
 * except for the IM gift, which only shows the hint. Room variants tag events with the room's
 * eventFrom. Multi-recipient variants split the comma-separated ids and queue one event per id,
 * then flush once.
 */
package cn.peldarel.tiaoyin.common.service

import app.session.BindPhoneGuard
import app.util.ActivityTracker
import cn.peldarel.tiaoyin.common.bean.EggResult
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.gift.SendGftResponse
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable

/**
 * localMId defaults to the current time in milliseconds, evaluated on each call that omits it. The
 * w_sgift event is recorded only for responses without an error.
 */
fun LiveRoomApi.wSendGift(
    wId: Long,
    giftId: Int,
    tab: String? = null,
    localMId: Long = System.currentTimeMillis(),
    eventFrom: String? = null
): Observable<SendGftResponse> {
    // doOnNext runs the report on the thread that emits the response. If reporting throws, RxJava
    // turns that into an error for the subscriber.
    return sendWGift(wId, giftId, tab, localMId, eventFrom)
        .doOnNext { reportWSendGift(eventFrom, giftId, it) }
}

/**
 * If there is no current activity, the hint is skipped silently, but the event is still sent.
 */
private fun reportWSendGift(eventFrom: String?, giftId: Int, response: SendGftResponse) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    EventStat.newEvent("w_sgift")
        .withFrom(eventFrom)
        .putInt("giftId", giftId)
        .send()
}

/**
 * Unlike wSendGift, this takes no tab, and the event is w_spackgift.
 */
fun LiveRoomApi.wSendPackGift(
    wId: Long,
    giftId: Int,
    localMId: Long = System.currentTimeMillis(),
    eventFrom: String? = null
): Observable<SendGftResponse> {
    return sendWPackGift(wId, giftId, localMId, eventFrom)
        .doOnNext { reportWSendPackGift(eventFrom, giftId, it) }
}

private fun reportWSendPackGift(eventFrom: String?, giftId: Int, response: SendGftResponse) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    EventStat.newEvent("w_spackgift")
        .withFrom(eventFrom)
        .putInt("giftId", giftId)
        .send()
}

/**
 * localMId has no default here, so the caller must supply the message id.
 */
fun LiveRoomApi.imSendGift(
    yUId: String,
    localMId: Long,
    giftId: Int,
    eventFrom: String? = null
): Observable<SendGftResponse> {
    return sendImGift(yUId, localMId, giftId, eventFrom)
        .doOnNext { reportImSendGift(it) }
}

/**
 * Only the bind-phone hint is handled; no analytics event is sent for IM gifts.
 */
private fun reportImSendGift(response: SendGftResponse) {
    if (!response.hasError && response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
}

fun LiveRoomApi.imPackGift(
    yUId: String,
    localMId: Long,
    giftId: Int,
    eventFrom: String? = null
): Observable<SendGftResponse> {
    return sendImPackGift(yUId, localMId, giftId, eventFrom)
        .doOnNext { reportImPackGift(eventFrom, giftId, it) }
}

/**
 * Sends the same event name and fields as reportWSendPackGift.
 */
private fun reportImPackGift(eventFrom: String?, giftId: Int, response: SendGftResponse) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    EventStat.newEvent("w_spackgift")
        .withFrom(eventFrom)
        .putInt("giftId", giftId)
        .send()
}

// 直播室送礼
fun LiveRoomApi.sendGift(
    liveRoom: LiveRoom,
    localMId: Long,
    giftId: Int,
    comboId: Int,
    comboNum: Int,
    batterNum: Int? = null,
    user: User? = null,
    customBatter: Int = 0,
    fromGiftWall: Int = 0
): Observable<SendGftResponse> {
    // The recipient id is passed only when a user is given; otherwise null is sent.
    return sendGiftInner(
        liveRoom.zId,
        localMId,
        giftId,
        comboId,
        comboNum,
        batterNum,
        user?.userBase?.uId
    ).doOnNext { reportSendGift(liveRoom, giftId, batterNum, customBatter, fromGiftWall, user, it) }
}

/**
 * yUId is chosen by fromGiftWall and user. With fromGiftWall 1 and user null, putString receives
 * null. With fromGiftWall 0 and user null, the room owner's uId is used, but only if it is
 * non-null. With any user given, that user's uId is used.
 */
private fun reportSendGift(
    liveRoom: LiveRoom,
    giftId: Int,
    batterNum: Int?,
    customBatter: Int,
    fromGiftWall: Int,
    user: User?,
    response: SendGftResponse
) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    val e = EventStat.newEvent("zfm_sgift")
        .withFrom(liveRoom.eventFrom)
        .putInt("giftId", giftId)
    // batterNum is left out of the event when null, instead of being written as a default.
    if (batterNum != null) {
        e.putInt("batterNum", batterNum)
    }
    e.putInt("customBatter",customBatter)
    e.putInt("fromGiftWall",fromGiftWall)
    // On a gift wall, the room user is never used as a fallback.
    if (fromGiftWall == 1) {
        e.putString("yUId", user?.userBase?.uId)
    } else {
        if (user != null) {
            e.putString(
                "yUId",
                user.userBase?.uId
            )
        } else {
            liveRoom.user?.userBase?.uId?.let { e.putString("yUId", it) }
        }
    }
    e.send()
}

/**
 * The recipient id is passed before batterNum here, the reverse of the order used for
 * sendGiftInner.
 */
fun LiveRoomApi.sendPackGiftMsg(
    liveRoom: LiveRoom,
    localMId: Long,
    giftId: Int,
    comboId: Int = 0,
    comboNum: Int = 1,
    batterNum: Int? = null,
    user: User? = null,
    customBatter: Int = 0,
    fromGiftWall: Int = 0
): Observable<SendGftResponse> {
    return sendPackGift(
        liveRoom.zId,
        localMId,
        giftId,
        comboId,
        comboNum,
        user?.userBase?.uId,
        batterNum
    )
        .doOnNext { reportSendPackGiftMsg(liveRoom, giftId, batterNum, customBatter, fromGiftWall, user, it) }
}

/**
 * Same field and yUId rules as reportSendGift, under the event name zfm_spackgift.
 */
private fun reportSendPackGiftMsg(
    liveRoom: LiveRoom,
    giftId: Int,
    batterNum: Int?,
    customBatter: Int,
    fromGiftWall: Int,
    user: User?,
    response: SendGftResponse
) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    val e = EventStat.newEvent("zfm_spackgift")
        .withFrom(liveRoom.eventFrom)
        .putInt("giftId", giftId)
    if (batterNum != null) {
        e.putInt("batterNum", batterNum)
    }
    e.putInt("customBatter",customBatter)
    e.putInt("fromGiftWall",fromGiftWall)
    if (fromGiftWall == 1) {
        e.putString("yUId", user?.userBase?.uId)
    } else {
        if (user != null) {
            e.putString(
                "yUId",
                user.userBase?.uId
            )
        } else {
            liveRoom.user?.userBase?.uId?.let { e.putString("yUId", it) }
        }
    }
    e.send()
}

// 送礼给麦上用户
fun LiveRoomApi.sendGiftToUsers(
    liveRoom: LiveRoom,
    localMId: Long,
    giftId: Int,
    comboId: Int,
    comboNum: Int,
    batterNum: Int? = null,
    yUIds: String,
    customBatter: Int = 0,
    fromGiftWall: Int = 0
): Observable<SendGftResponse> {
    // The recipients go by the named yUids argument, so the single-user id argument keeps its
    // default.
    return sendGiftInner(liveRoom.zId, localMId, giftId, comboId, comboNum, batterNum, yUids = yUIds)
        .doOnNext { reportSendGiftToUsers(yUIds, liveRoom, giftId, batterNum, customBatter, fromGiftWall, it) }
}

private fun reportSendGiftToUsers(
    yUIds: String,
    liveRoom: LiveRoom,
    giftId: Int,
    batterNum: Int?,
    customBatter: Int,
    fromGiftWall: Int,
    response: SendGftResponse
) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    // A fresh EventBuilder is built per id. For example, "a,b" yields two zfm_sgift events. An
    // empty string still splits into one element, so one event is queued with an empty yUId.
    yUIds.split(",").forEach { yUId ->
        val e = EventBuilder("zfm_sgift")
            .withFrom(liveRoom.eventFrom)
        e.putInt("giftId", giftId)
        if (batterNum != null) {
            e.putInt("batterNum", batterNum)
        }
        e.putInt("customBatter",customBatter)
        e.putInt("fromGiftWall",fromGiftWall)
        e.putString("yUId", yUId)
        EventStat.enqueue(e)
    }
    // flush runs once after all recipients are queued, rather than sending each event separately.
    EventStat.flush()
}

// 送全麦背包礼物
fun LiveRoomApi.sendPartyPackGift(
    liveRoom: LiveRoom,
    localMId: Long,
    giftId: Int,
    comboId: Int = 0,
    comboNum: Int = 1,
    batterNum: Int? = null,
    yUIds: String,
    customBatter: Int = 0,
    fromGiftWall: Int = 0
): Observable<SendGftResponse> {
    // Called with the room's zId rather than a LiveRoom, so it reaches the API method and not back
    // into this extension.
    return sendPartyPackGift(
        liveRoom.zId,
        localMId,
        giftId,
        comboId,
        comboNum,
        batterNum,
        yUIds
    ).doOnNext { reportPartyGift(yUIds, liveRoom, giftId, batterNum, customBatter, fromGiftWall, it) }
}

private fun reportPartyGift(
    yUIds: String,
    liveRoom: LiveRoom,
    giftId: Int,
    batterNum: Int?,
    customBatter: Int,
    fromGiftWall: Int,
    response: SendGftResponse
) {
    if (response.hasError) {
        return
    }
    if (response.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    // Same per-recipient split as reportSendGiftToUsers, with the event name zfm_spackgift.
    yUIds.split(",").forEach { yUId ->
        val e = EventBuilder("zfm_spackgift")
            .withFrom(liveRoom.eventFrom)
        e.putInt("giftId", giftId)
        if (batterNum != null) {
            e.putInt("batterNum", batterNum)
        }
        e.putInt("customBatter",customBatter)
        e.putInt("fromGiftWall",fromGiftWall)
        e.putString("yUId", yUId)
        EventStat.enqueue(e)
    }
    EventStat.flush()
}

// 砸蛋
fun LiveRoomApi.smashEgg(
    from: Int, yUId: String? = null, liveRoom: LiveRoom? = null, whisperData: WhisperData? = null,
    level: Int, eggId: Long, smashNum: Int
): Observable<EggResult> {
    // zId and wId are sent only when the matching object is given; otherwise null is passed.
    return getSmashEggResult(
        from, yUId, liveRoom?.zId, whisperData?.wId, level, eggId, smashNum
    ).doOnNext { reportSmashEgg(whisperData, level, liveRoom, it) }
}

/**
 * whisperData takes precedence over liveRoom. If both are null, no event is sent, but the phone
 * hint can still show.
 */
private fun reportSmashEgg(
    whisperData: WhisperData?,
    level: Int,
    liveRoom: LiveRoom?,
    eggResult: EggResult
) {
    if (eggResult.hasError) {
        return
    }
    if (eggResult.bolAuthTel == 1) {
        ActivityTracker.currentActivity?.let { BindPhoneGuard.showAuthPhoneHint(it) }
    }
    if (whisperData != null) {
        val builder = EventStat.newEvent("w_smashegg")
            .withFrom(whisperData.eventFrom)
            .putInt("level", level)
        // hitGifts is always attached. A null or empty giftList gives an empty list, and two hits
        // give two maps, each holding giftId and giftNum.
        val rsgift: MutableList<MutableMap<String, Any>> = mutableListOf()
        if (eggResult.giftList?.isNotEmpty() == true) {
            eggResult.giftList?.forEach {
                val rsg = mutableMapOf<String, Any>()
                rsg["giftId"] = it.gift.giftId
                rsg["giftNum"] = it.giftNum
                rsgift.add(rsg)
            }
        }
        builder.putObject("hitGifts", rsgift)
        builder.send()
    } else if (liveRoom != null) {
        val builder = EventStat.newEvent("zfm_smashegg")
            .withFrom(liveRoom.eventFrom)
            .putInt("level", level)
        val rsgift: MutableList<MutableMap<String, Any>> = mutableListOf()
        if (eggResult.giftList?.isNotEmpty() == true) {
            eggResult.giftList?.forEach {
                val rsg = mutableMapOf<String, Any>()
                rsg["giftId"] = it.gift.giftId
                rsg["giftNum"] = it.giftNum
                rsgift.add(rsg)
            }
        }
        builder.putObject("hitGifts", rsgift)
        builder.send()
    }
}
