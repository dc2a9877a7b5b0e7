/*
 * Runs one voice-match call screen. joinVoiceChannel either plays telRoom.voiceUrl when callMode
 * is 3, or builds an Agora or TRTC engine from telRTCSDK and joins it; it then starts a
 * main-thread Handler poll, so telRoom must be set first. Each poll sends the room id, lastMsgId
 * and phone-call and foreground flags, replaces telRoom, appends unseen messages and sets
 * statusLiveData, and reschedules itself only while the room stays active. Once connectStatus is
 * 1, a one-second timer counts remainTime down and publishes it through roomLiveData. Hang-up,
 * exit, report and follow actions call TelApi and FollowService.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.util.ForegroundMonitor
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.mate.TelMsg
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.im.pop.ReportItemPicker
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import cn.peldarel.tiaoyin.common.service.TelApi
import cn.peldarel.tiaoyin.common.service.overState
import cn.peldarel.tiaoyin.common.service.timeoutState

class VoiceMateChatViewModel : ViewModel() {

    private val mVoiceMateService = HttpClient.retrofit.create(TelApi::class.java)
    private val mFollowService = HttpClient.retrofit.create(FollowService::class.java)
    /**
     * Holds every message of the call; the same list instance is pushed to msgListLiveData each
     * time.
     */
    val msgList = arrayListOf<TelMsg>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * When 3, no RTC engine is created and polling stops at once; the call plays telRoom.voiceUrl
     * instead.
     */
    var callMode: Int = 0
    /**
     * pollRoom also sets 2 when remainTime has run out.
     */
    val statusLiveData = MutableLiveData(0) //0 通话中 1 通话结束
    val msgListLiveData = MutableLiveData<List<TelMsg>>()
    val roomLiveData = MutableLiveData<TelRoom>()
    /**
     * Must be set before joinVoiceChannel in modes other than 3, because pollRoom dereferences it
     * with !!; each successful poll replaces it with the server's copy.
     */
    var telRoom: TelRoom? = null
    /**
     * Sent with each poll and replaced by the response's lastMId.
     */
    var lastMsgId = 0
    private var voiceChat: VoiceChatEngine? = null
    private val voicePlayer = VoicePlayer()

    /**
     * True while the local mic is muted: toggleMute mutes when it stores true, and
     * joinVoiceChannel re-applies the mute to a newly created engine.
     */
    var playing = ObservableBoolean(false)
    var speakerOn = ObservableBoolean(false)

    /**
     * Created once by startTimer and disposed in onCleared.
     */
    private var timerDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown and voice playback when the view model is discarded.
        timerDisposable?.dispose()
        voicePlayer.stop()
    }

    fun leaveVoiceChannel() {
        // In mode 3 no engine was joined, so there is nothing to leave.
        if (callMode != 3) {
            voiceChat?.leave()
        }
    }

    fun reportUser(context: Context) {
        val report = ReportItemPicker(context) {
            // it is the item picked in ReportItemPicker; a missing user or room is sent as an
            // empty id and room 0.
            mVoiceMateService.reportAnti(
                telRoom?.yUser?.userBase?.uId ?: "",
                telRoom?.roomId ?: 0,
                it,
                8
            )
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.toastText("感谢您的反馈，我们将尽快处理")
                    // A successful report also ends the call through loadRoom.
                    loadRoom()
                }, {
                    it.printStackTrace()
                    ToastUtil.toastText(it.message)
                })
        }
        report.show()
    }

    fun joinVoiceChannel(lifecycleOwner: LifecycleOwner) {
        // Cancels any queued poll and leaves the previous engine first, so a second join does not
        // leave two engines or two poll loops running.
        stopVoice()
        if (callMode == 3) {
            playVoice()
        } else {
            telRoom?.let {
                // telRTCSDK 1 selects TRTC; any other value uses Agora.
                voiceChat = if (it.telRTCSDK == 1) {
                    TrtcVoiceChat()
                } else {
                    AgoraVoiceChat()
                }
                voiceChat?.join(it)
            }
        }
        // Re-applies the user's current mute and speaker choices to the new engine.
        if (playing.get()) {
            voiceChat?.muteMic()
        }
        voiceChat?.setSpeakerOn(speakerOn.get())
        // Scheduled in every mode, but pollRoom returns at once when callMode is 3, so the loop
        // ends there.
        schedulePoll(lifecycleOwner)
    }

    @SuppressLint("CheckResult")
    fun hangUp() {
        // Does nothing without a room; status moves to 1 only when the server returns no error.
        telRoom?.let { room ->
            mVoiceMateService.timeoutState(room)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    statusLiveData.value = 1
                }, {
                    it.printStackTrace()
                    ToastUtil.toastText(it.message)
                })
        }
    }

    fun addMessages(telMsgList: TelMsgList?) {
        telMsgList?.let {
            // Unlike appendMessages, this adds every entry without skipping ones already present.
            msgList.addAll(it.msg)
            msgListLiveData.value = msgList
        }
    }

    fun toggleMute() {
        playing.set(
            if (playing.get()) {
                voiceChat?.unmuteMic()
                false
            } else {
                voiceChat?.muteMic()
                true
            }
        )
    }

    fun toggleSpeaker(context: Context) {
        // The flag flips even when no engine exists yet; joinVoiceChannel applies it later.
        speakerOn.set(speakerOn.get().not())
        voiceChat?.setSpeakerOn(speakerOn.get())
    }

    fun followUser() {
        val currentRoom = telRoom ?: return
        // Only sends a follow when the room reports followOther as 0.
        if (currentRoom.followOther == 0) {
            mFollowService.followAndLog(
                currentRoom.yUser.userBase?.uId ?: "",
                roomId = currentRoom.roomId
            )
                .subscribe({ res ->
                    if (res.hasError) {
                        ToastUtil.toastText(res.error.usermsg)
                    }
                }, { t ->
                    t.printStackTrace()
                    ToastUtil.toastText(t.message)
                })
        }
    }

    fun reportError(error: Int) {
        val currentRoom = telRoom ?: return
        // The result is ignored and failures are only printed.
        mVoiceMateService.reportError(currentRoom.roomId, error, "")
            .subscribe({
            }, { t ->
                t.printStackTrace()
            })
    }

    /**
     * A single instance is kept so that removeCallbacks in removePolling can cancel whatever is
     * queued; schedulePoll refreshes its owner each time.
     */
    private val pollRunnable = object : Runnable {

        private var owner: LifecycleOwner? = null

        override fun run() {
            owner?.let { pollRoom(it) }
        }

        fun setOwner(lifecycleOwner: LifecycleOwner) {
            owner = lifecycleOwner
        }
    }

    /**
     * Last tip shown, so the same tip is toasted only once in a row.
     */
    private var tip: String? = null

    @SuppressLint("CheckResult")
    private fun pollRoom(lifecycleOwner: LifecycleOwner) {
        if (callMode == 3) return
        val application = AppContext.application!!
        val phoneState = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // CALL_STATE_OFFHOOK is reported while a phone call is dialing, active or on hold; it is
        // sent as 1, and being in the background is also sent as 1.
        val isCalling = phoneState.callState == TelephonyManager.CALL_STATE_OFFHOOK
        mVoiceMateService.pollMsg(
            telRoom!!.roomId,
            lastMsgId,
            if (isCalling) 1 else 0,
            if (ForegroundMonitor.isForeground) 0 else 1
        )
            .bindToLifecycle2(lifecycleOwner)
            .subscribe({
                // After a server error the toast is shown and polling still continues.
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    schedulePoll(lifecycleOwner)
                    return@subscribe
                }
                if (tip != it.tip && !TextUtils.isEmpty(it.tip)) {
                    ToastUtil.toastText(it.tip)
                    tip = it.tip
                }
                telRoom = it.telRoom
                lastMsgId = it.lastMId
                appendMessages(it.msgList.msg)
                // An expired remainTime takes precedence and gives 2. Status 0 keeps polling, and
                // status 1 ends with 1. Any other status stops the loop without rescheduling and
                // leaves statusLiveData unchanged.
                if (it.telRoom.remainTime <= 0) {
                    statusLiveData.value = 2
                    removePolling()
                } else if (it.telRoom.status == 0) {
                    statusLiveData.value = 0
                    schedulePoll(lifecycleOwner)
                } else if (it.telRoom.status == 1) {
                    statusLiveData.value = 1
                    removePolling()
                }
                // Checked on every poll; startTimer ignores repeated calls.
                if (it.telRoom.connectStatus == 1) {
                    startTimer()
                }
            }, {
                // Network failures are retried after the next interval.
                it.printStackTrace()
                schedulePoll(lifecycleOwner)
            })
    }

    /**
     * Last remainTime published, so roomLiveData fires only when the value changes.
     */
    private var lastRemainTime = 0

    private fun playVoice() {
        // Reaching END ends the call via loadRoom, which in mode 3 just sets status 1.
        voicePlayer.play(arrayListOf(telRoom!!.voiceUrl))
        voicePlayer.eventListener = {
            if (it.status == PlayStatus.END) {
                loadRoom()
            }
        }
    }

    private fun stopVoice() {
        // Cancels any queued poll and leaves the current engine, if there is one.
        removePolling()
        voiceChat?.leave()
    }

    private fun loadRoom() {
        // In mode 3 no server call is made and status goes straight to 1.
        if (callMode == 3) {
            statusLiveData.value = 1
        } else {
            telRoom?.let { room ->
                mVoiceMateService.overState(room)
                    .subscribe({
                        DialogHelper.hideToast()
                        if (it.hasError) {
                            ToastUtil.toastText(it.error.usermsg)
                            return@subscribe
                        }
                        ToastUtil.toastText(it.error.usermsg)
                        statusLiveData.value = 1
                    }, {
                        it.printStackTrace()
                        ToastUtil.toastText(it.message)
                    })
            }
        }
    }

    private fun appendMessages(msg: List<TelMsg>) {
        var newMsg = false
        msg.forEach {
            // contains relies on TelMsg equality, so messages already received are skipped, and
            // LiveData is pushed only when something new arrived.
            if (!msgList.contains(it)) {
                msgList.add(it)
                newMsg = true
            }
        }
        if (newMsg) {
            msgListLiveData.value = msgList
        }
    }

    private fun removePolling() {
        handler.removeCallbacks(pollRunnable)
    }

    private fun schedulePoll(lifecycleOwner: LifecycleOwner) {
        pollRunnable.setOwner(lifecycleOwner)
        // The interval comes from the remote config value rTelMsgPTime and defaults to 1000 ms
        // when the config is absent.
        val rMsgPtime = SysDataManager.sysInitData?.appConfig?.rTelMsgPTime ?: 1000L
        // Each call queues one more run, so each poll path schedules at most one follow-up.
        handler.postDelayed(pollRunnable, rMsgPtime)
    }

    private fun startTimer() {
        // Only one timer ever runs; later calls return here.
        if (timerDisposable != null) return
        timerDisposable =
            Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribe {
                handler.post {
                    telRoom?.let { room ->
                        room.remainTime -= 1
                        if (room.remainTime < 0) room.remainTime = 0
                        if (lastRemainTime != room.remainTime) {
                            lastRemainTime = room.remainTime
                            roomLiveData.postValue(room)
                        }
                    }
                }
            }
    }

    fun confirmExit(context: Context) {
        // Confirming ends the call through loadRoom.
        DialogHelper.showTitledDialog(context, "提示", "确定要退出语音通话吗？") {
            loadRoom()
        }
    }

    companion object
}
