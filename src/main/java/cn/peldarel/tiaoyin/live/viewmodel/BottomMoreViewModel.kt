/*
 * Backs the room's "more" sheet. Most buttons are relayed as integer codes on actionEvent for the
 * view to act on. The mic is toggled locally and reported to the server, and the room can be
 * shared or the meet page opened. Room state is read from roomViewModel, which the owner assigns.
 * Most reads tolerate it being null, but toggleAudio in a KTV room asserts it and its ktvInfo are
 * non-null.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import app.context.AppContext
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.core.LiveCenter
import app.network.HttpClient
import app.session.UserSession

class BottomMoreViewModel : ViewModel() {

    /**
     * Null-safe reads fall back to defaults: zId 0 and pk status 0.
     */
    var roomViewModel: RoomViewModel? = null

    private val mService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * Local mic state. It is changed only by toggleAudio and, on request failure, by restoreAudio.
     */
    var audioEnabled = true
        private set
    /**
     * Codes: 1 mic toggled, 2 settings, 3 user list, 4 mic list or one-yuan call, 5 pk check
     * passed, 6 gift panel or auction.
     */
    val actionEvent = BBMutableLiveData<Int>()

    @SuppressLint("CheckResult")

    fun toggleAudio() {
        // Local state and LiveCenter audio flip before the request, so the change is heard at
        // once. enable 1 means on and 0 means off.
        val enable: Int
        if (audioEnabled) {
            enable = 0
            audioEnabled = false
            LiveCenter.pause()
        } else {
            enable = 1
            audioEnabled = true
            LiveCenter.resume()
        }
        // Room type 3 uses the KTV mic endpoint, which also needs the user's role and seat index
        // from ktvInfo.
        val isKtvRoom = roomViewModel?.liveRoom?.value?.type == 3
        val zId = roomViewModel?.liveRoom?.value?.let {
            it.zId
        } ?: 0L
        if (isKtvRoom) {
            mService.setKtvMic(
                zId,
                UserSession.user!!.userBase!!.uId!!,
                roomViewModel!!.ktvInfo.value!!.roleStatus,
                roomViewModel!!.ktvInfo.value!!.positionIndex,
                enable
            ).subscribe(
                { onKtvToggled(it) },
                {
                    logKtvError(it)
                    restoreAudio(enable)
                }
            )
        } else {
            mService.setMic(zId, enable, UserSession.user!!.userBase!!.uId)
                .subscribe(
                    { onAudioToggled(it) },
                    {
                        logAudioError(it)
                        restoreAudio(enable)
                    })
        }
        // Emitted right after the request is sent, not when it completes.
        actionEvent.setValue(1)
    }

    fun checkPkStatus() {
        // A missing party or pk info counts as status 0, so the view gets code 5. Any other status
        // shows a toast instead.
        val pkStatus = roomViewModel?.partyInfo?.value?.pkInfo?.status ?: 0
        if (pkStatus == 0) {
            actionEvent.setValue(5)
        } else {
            ToastUtils.showToast(
                AppContext.application!!,
                "正在进行pk"
            )
        }
    }

    private fun onKtvToggled(it: CommonData) {
    }

    private fun logKtvError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onAudioToggled(it: CommonData) {
    }

    private fun logAudioError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Rolls back toggleAudio using the value that was sent. Example: the mic was on, enable 0 was
     * sent and audio paused; on failure audioEnabled becomes (0 == 0), which is true, and audio
     * resumes.
     */
    private fun restoreAudio(enable: Int) {
        audioEnabled = enable == 0
        if (audioEnabled) LiveCenter.resume() else LiveCenter.pause()
    }

    private fun onShareSuccess(it: CommonData) {
    }

    private fun logShareError(it: Throwable) {
        it.printStackTrace()
    }

    fun requestExit() {
        // Exit is requested through roomViewModel's notifyCount with value 9. Nothing happens if
        // roomViewModel is null.
        roomViewModel?.notifyCount?.setValue(9)
    }

    fun openMeetPage(context: Context) {
        // Falls back to an empty URL when meetInfo or its URL is null. The dialog is opened either
        // way.
        var meetUrl = "";
        roomViewModel?.meetInfo?.let {
            meetUrl = it.meetUrl ?: ""
        }
        WebViewLauncher.showDialog(context, meetUrl);
    }

    @SuppressLint("CheckResult")
    fun shareRoom(shareInfo: ShareInfo) {
        // The reply is ignored, and a failure only prints its stack trace.
        mService.share(shareInfo.zId, target = shareInfo.platform).subscribe(
            { onShareSuccess(it) },
            { logShareError(it) }
        )
    }

    fun showSettings() {
        actionEvent.setValue(2)
    }

    fun showUserList() {
        actionEvent.setValue(3)
    }

    fun showMicList() {
        actionEvent.setValue(4)
    }

    fun showGiftPanel() {
        actionEvent.setValue(6)
    }

    // The more sheets bind these: 4 opens the one-yuan call dialog, 6 the auction (the sheet
    // starts or ends it by the party's auctionStatus).
    fun onOneYuanClick() = actionEvent.setValue(4)
    fun openOneYuanCall() = actionEvent.setValue(4)
    fun onAuctionEndClick() = actionEvent.setValue(6)
    fun onPaimaiClick() = actionEvent.setValue(6)

    companion object
}
