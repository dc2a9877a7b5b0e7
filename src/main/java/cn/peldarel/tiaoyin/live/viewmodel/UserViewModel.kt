/*
 * Backs a user card shown inside a live room and runs its follow, guard fetch and mic-invite
 * requests through Retrofit services created from the shared HttpClient. Callers set currentUser
 * and liveRoom first: every request reads the uid from currentUser, and the invite also needs
 * liveRoom's zId and type. Outcomes reach the UI in two ways: integer codes posted to
 * stateLiveData by request callbacks, state setters and click handlers, and notifyChange once
 * fetchedUser is filled. Most failures only print a stack trace, and follow failures are dropped.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import app.context.AppContext
import app.network.HttpClient
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.NobleInfo
import cn.peldarel.tiaoyin.common.bean.user.UserData
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.GuardService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.DialogHelper

class UserViewModel : ObservableViewModel() {

    private val mFollowService =
        HttpClient.retrofit.create(
            FollowService::class.java
        )
    private val userService =
        HttpClient.retrofit.create(
            GuardService::class.java
        )

    private val liveService =
        HttpClient.retrofit.create(
            ZfmPartyApi::class.java
        )
    private val guestService =
        HttpClient.retrofit.create(
            LiveRoomApi::class.java
        )

    /**
     * toggleFollow dereferences this with !!, so it must be set before that call; a missing uid is
     * sent as an empty string.
     */
    var currentUser: User? = null
    var fetchedUser: User? = null
        /**
         * Only onUserLoaded writes this, and only from a fetchGuard response without an error.
         */
        private set
    var guardInfo: GuardInfo? = null

    var micEnabled = false
    var audienceMode = false


    var nobleInfo: NobleInfo? = null
    var liveRoom: LiveRoom? = null
    /**
     * Requests post 5 after a follow, 6 after an unfollow and 7 when an invite is sent; the
     * setters and click handlers below post the rest.
     */
    val stateLiveData = BBMutableLiveData<Int>()

    val positionText: String
        get() {
            // A null or blank position yields an empty string, so a position of "host" becomes "·
            // host" and nothing shows otherwise.
            return if (currentUser?.userBase?.position.isNullOrBlank()) {
                ""
            } else {
                "· ${currentUser?.userBase?.position}"
            }
        }

    @SuppressLint("CheckResult")
    fun toggleFollow() {
        // Only hasFollow == 1 unfollows; any other value, including a null userFollow, sends a
        // follow.
        if (currentUser?.userFollow?.hasFollow == 1) {
            mFollowService.removeFollow(currentUser!!.userBase?.uId ?: "")
                .subscribe(
                    {
                        onUnfollowSuccess(it)
                    },
                    {
                        onUnfollowError(it)
                    }
                )
        } else {
            // followAndLog also receives BehaviorReporter.defaultTab and liveRoom, which may still
            // be null here.
            mFollowService.followAndLog(currentUser!!.userBase?.uId ?: "", BehaviorReporter.defaultTab, liveRoom).subscribe(
                {
                    onFollowSuccess(it)
                },
                {
                    ignoreFollowError(it)
                }
            )
        }
    }

    private fun onUnfollowSuccess(data: CommonData) {
        stateLiveData.value = 6
    }

    private fun onUnfollowError(e: Throwable) {
        e.printStackTrace()
    }

    fun confirmInviteToMic(context: Context) {
        // With no liveRoom or no zId it returns quietly, and no dialog appears.
        val zId = liveRoom?.zId ?: return

        DialogHelper.showMessageDialog(context, "是否邀请该用户上麦") { sendMicInvite(zId) }
    }

    private fun sendMicInvite(zId: Long) {
        // 7 is posted before the request starts, so observers see it whether or not the invite
        // later succeeds.
        stateLiveData.value = 7
        // Rooms of type 3 invite through LiveRoomApi, all others through ZfmPartyApi.
        val obj = if (liveRoom!!.type == 3) {
            guestService.inviteKtvUser(zId, currentUser?.userBase?.uId ?: "")
        } else {
            liveService.invite(liveRoom?.zId ?: 0L, currentUser?.userBase?.uId ?: "")
        }

        obj.subscribe(
            {
                showErrorToast(it)
            },
            {
                onInviteError(it)
            }
        )
    }

    /**
     * Runs on a successful response and shows a toast with usermsg only when the body reports an
     * error.
     */
    private fun showErrorToast(it: CommonData) {
        if (it.hasError) {
            ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
        }
    }

    private fun onInviteError(e: Throwable) {
        e.printStackTrace()
    }

    private fun ignoreFollowError(e: Throwable) {
    }

    private fun onFollowSuccess(data: CommonData) {
        stateLiveData.value = 5
    }

    @SuppressLint("CheckResult")
    fun loadUser() {
        userService.fetchGuard(currentUser?.userBase?.uId ?: "").subscribe(
            {
                onUserLoaded(it)
            },
            {
                onLoadUserError(it)
            }
        )
    }

    private fun onUserLoaded(data: UserData) {
        // An error response leaves fetchedUser unchanged and skips notifyChange.
        if (data.hasError) {
            return
        }
        fetchedUser = data.user
        // Asks bindings to re-read the view model, so views bound to fetchedUser update.
        notifyChange()
    }

    private fun onLoadUserError(e: Throwable) {
        e.printStackTrace()
    }


    /**
     * Each setter posts a fixed code: idle 1, loading 2, waiting 3, playing 4, invited 8 and error
     * 9; codes 1, 2 and 8 are also posted by the click handlers below.
     */
    fun setStateError() {
        stateLiveData.value = 9
    }

    fun setStateLoading() {
        stateLiveData.value = 2
    }

    fun setStateIdle() {
        stateLiveData.value = 1
    }

    fun setStatePlaying() {
        stateLiveData.value = 4
    }

    fun setStateWaiting() {
        stateLiveData.value = 3
    }

    fun setStateInvited() {
        stateLiveData.value = 8
    }

    // The user dialog's layout binds these; each posts the stateLiveData code UserDialog handles
    // (1 more menu, 2 copy the id, 8 gift wall).
    fun onMoreClick() { stateLiveData.value = 1 }
    fun onIdIconClick() { stateLiveData.value = 2 }
    fun onGiftWallClick() { stateLiveData.value = 8 }

    companion object
}
