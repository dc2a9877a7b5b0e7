/*
 * Backs the screen shown after a live room ends. loadRoom fetches the finished room, fills room,
 * currentUser and needBindWx, and then posts CMD_UPDATE on status so the view redraws.
 * toggleFollow and bindWeChat change that cached state after their network calls succeed and post
 * CMD_UPDATE again, while resetStatus posts CMD_RESET. Server errors are shown as toasts, and
 * transport errors are only printed.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import app.context.AppContext
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.live.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.network.HttpClient

class LiveCloseViewModel : ViewModel() {
    companion object {
        /**
         * Commands posted on status: CMD_RESET by resetStatus, and CMD_UPDATE whenever room,
         * currentUser, needBindWx or the follow flag changed.
         */
        const val CMD_RESET = 1
        const val CMD_UPDATE = 2
    }

    /**
     * The room's user from loadRoom; toggleFollow reads it and flips its userFollow.hasFollow
     * flag.
     */
    var currentUser: User? = null
    var room: LiveRoom? = null

    // 由 loadRoom 响应中的 bolNeedBindWx 字段填入，微信绑定成功后置为 false
    var needBindWx: Boolean = false
        private set

    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val followService = HttpClient.retrofit.create(FollowService::class.java)
    private val userService = HttpClient.retrofit.create(UserApi2::class.java)

    @SuppressLint("CheckResult")
    fun bindWeChat() {
        // Runs the WeChat authorization. Only a SUCCESS result carries a SendAuth.Resp whose code
        // is sent to wxBind, and a blank or missing code ends the flow with no toast.
        RxBind.bind(AppContext.application!!!!, 3)
            .subscribe { result ->
                if (result.status == OauthStatus.SUCCESS) {
                    val resp = result.data as SendAuth.Resp?
                    val code = resp?.code
                    if (!code.isNullOrBlank()) {
                        userService.wxBind(code)
                            .subscribe({ opt ->
                                if (opt.hasError) {
                                    // On a server error needBindWx keeps its value and the
                                    // server's user message is shown.
                                    ToastUtils.showToast(AppContext.application!!!!, opt.error.usermsg)
                                } else {
                                    needBindWx = false
                                    // CMD_UPDATE lets the view redraw now that needBindWx is
                                    // false.
                                    status.value = CMD_UPDATE
                                    ToastUtils.showToast(AppContext.application!!!!, AppContext.application!!!!.getString(R.string.bind_wx_success))
                                }
                            }, { it.printStackTrace() })
                    }
                } else {
                    ToastUtils.showToast(AppContext.application!!!!, AppContext.application!!!!.getString(R.string.bind_wx_failed))
                }
            }
    }

    fun resetStatus() {
        status.value = CMD_RESET
    }

    val status = BBMutableLiveData<Int>()

    @SuppressLint("CheckResult")
    fun toggleFollow() {
        // Only hasFollow == 1 takes the unfollow path. Any other value, including a null user or
        // flag, takes the follow branch, which requires currentUser to have been filled by
        // loadRoom.
        if (currentUser?.userFollow?.hasFollow == 1) {
            // A missing userBase sends an empty uId instead of skipping the call.
            val uId = currentUser!!.userBase?.uId ?: ""
            followService.fetchFans(uId)
                .subscribe({
                    // The local flag is flipped only in the success callback, so it changes only
                    // after the request returns.
                    currentUser!!.userFollow?.hasFollow = 0
                    status.value = CMD_UPDATE
                }, { it.printStackTrace() })
        } else {
            val uId = currentUser!!.userBase?.uId ?: ""
            followService.followAndLog(uId, BehaviorReporter.defaultTab, room)
                .subscribe({
                    ToastUtils.showToast(AppContext.application!!!!, AppContext.application!!!!.resources.getString(R.string.follow_success))
                    currentUser!!.userFollow?.hasFollow = 1
                    status.value = CMD_UPDATE
                }, { it.printStackTrace() })
        }
    }

    @SuppressLint("CheckResult")
    fun loadRoom(zId: Long) {
        liveService.overRoom(zId)
            .subscribe({ opt ->
                if (opt.hasError) {
                    ToastUtils.showToast(AppContext.application!!!!, opt.error.usermsg)
                    // On a server error, room, currentUser and needBindWx keep their previous
                    // values and no CMD_UPDATE is posted.
                    return@subscribe
                }

                currentUser = opt.room.user
                room = opt.room
                // Only the value 1 turns the binding prompt on; 0 or any other value leaves
                // needBindWx false.
                needBindWx = opt.room.bolNeedBindWx == 1
                status.value = CMD_UPDATE
            }, { it.printStackTrace() })
    }

}
