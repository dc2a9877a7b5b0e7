/*
 * Holds wheel state and picks the endpoint for each wheel request: live-room calls when liveMode
 * is true, and whisper calls with sessionKey otherwise. Outside live mode, startPolling fetches
 * wheel messages every second and publishes them to wheelInfoLiveData and goldWheelInfoLiveData.
 * Each poll moves lastMsgId forward, so the next poll asks only for newer messages. Set liveMode,
 * whisperData, liveRoom and sessionKey before calling the draw, rank, config or polling methods,
 * because each of them reads these values when it is called.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.content.Context
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.bean.live.WheelInfoData
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.network.HttpClient
import java.util.concurrent.TimeUnit

class WheelVM: ObservableViewModel() {
    private val mWheelService = HttpClient.retrofit.create(WheelApi::class.java)
    /**
     * Stays at zero until an open wheel returns a non-empty message list.
     */
    private var lastMsgId: Long = 0L
    var whisperData: WhisperData? = null
    var liveRoom: LiveRoom? = null

    private var pollDisposable: Disposable? = null

    // Polls wheel messages every second, only outside live mode
    fun startPolling() {
        if (liveMode) {
            return
        }
        // The null check keeps a single interval subscription alive, so repeated calls do not
        // stack pollers.
        if (pollDisposable == null) {
            // The first tick comes after 300 ms and the rest every 1000 ms. pollWheelInfo ignores
            // the tick index.
            pollDisposable = io.reactivex.Observable.interval(300L, 1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    pollWheelInfo(it)
                }
        }
    }

    fun stopPolling() {
        pollDisposable?.dispose()
        // Setting it back to null lets a later startPolling subscribe again.
        pollDisposable = null
    }

    val wheelInfoLiveData = BBMutableLiveData<WheelInfo>()
    val goldWheelInfoLiveData = BBMutableLiveData<WheelInfo>()
    val luckyEventLiveData = BBMutableLiveData<WheelLuckyEvent>()
    val drawEventLiveData =  BBMutableLiveData<WheelLuckyEvent>()
    val enabledLiveData = BBMutableLiveData<Boolean>()

    /**
     * Without whisperData the id is 0, and requests go out with that id.
     */
    private val whisperId
        get() = whisperData?.wId ?: 0L
    val liveRoomId
        get() = liveRoom?.zId ?: 0L

    var sessionKey: String = ""

    var liveMode: Boolean = false

    fun drawWheelById(drawType: Int): io.reactivex.Observable<WheelDrawData> {
        return if (liveMode) {
            mWheelService.drawRoomWheel(liveRoomId, drawType)
        } else {
            mWheelService.drawWWheel(whisperId, sessionKey, drawType)
        }
    }

    /**
     * Needs liveRoom in live mode, or whisperData otherwise. The !! throws a NullPointerException
     * when that value is absent, whereas drawWheelById sends id 0.
     */
    fun drawWheelByObject(drawType: Int): io.reactivex.Observable<WheelDrawData> {
        return if (liveMode) {
            mWheelService.drawLiveWheel(liveRoom!!, drawType)
        } else {
            mWheelService.drawWhisperWheel(whisperData!!, sessionKey, drawType)
        }
    }

    fun getHostRank(isGoldenWheel: Boolean): io.reactivex.Observable<WheelHostRankData> {
        // The golden wheel maps to type 2 and every other wheel to type 1.
        val type = if (isGoldenWheel) 2 else 1
        return if (liveMode) {
            mWheelService.getZfmwHostRank(liveRoomId, type)
        } else {
            mWheelService.getWheelHostRank(type)
        }
    }

    fun getUserRank(): io.reactivex.Observable<WheelUserRankData> {
        return if (liveMode) {
            mWheelService.getZfmwUserRank()
        } else {
            mWheelService.getWheelUserRank()
        }
    }

    fun getWheelConfig(): io.reactivex.Observable<WheelConfig> {
        return if (liveMode) {
            mWheelService.getZfmwConfig(liveRoomId)
        } else {
            mWheelService.getWheelConfig(whisperId, sessionKey)
        }
    }

    private fun pollWheelInfo(i: Long) {
        // Polls always use the whisper id and session key. Errors are only printed, and the next
        // tick tries again.
        mWheelService.getWheelMsg(whisperId, sessionKey, lastMsgId).subscribe(this::handleWheelInfo, this::printError)
    }

    private fun handleWheelInfo(data: WheelInfoData) {
        data.wheelInfo?.let {

            // Remember the newest message id for the next poll
            if (it.bolOpen == 1 && it.msgList.isNotEmpty()) {
                // For example, message ids 5, 8 and 12 set lastMsgId to 12, and the next poll
                // passes 12. A closed wheel or an empty list leaves lastMsgId unchanged, but the
                // info is still published.
                lastMsgId = it.msgList.last().msgId
            }
            wheelInfoLiveData.value = it
        }

        data.goldWheelInfo?.let {
            // Gold wheel info is published only when the response contains it.
            goldWheelInfoLiveData.value = it
        }
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }


    var callback: Callback? = null

    interface Callback{
        fun onCloseWheel()
        fun onOpenWheel(context: Context, zId: Long)
    }

}
