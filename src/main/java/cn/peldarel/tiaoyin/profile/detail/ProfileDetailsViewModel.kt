/*
 * Backs a user profile screen. loadProfile fetches the profile through UserApi2 and publishes it
 * to profileLiveData. When that succeeds it calls loadHeadLine, which fills headLineLiveData from
 * LiveRoomApi. The other methods act on a displayed User: follow toggling, blacklist calls,
 * song-invite and gift dialogs, and a divorce flow. That flow goes from getDivorceInfo to a
 * two-button dialog, then to either applyDivorce or a confirmation that ends in forceDivorce and a
 * fresh loadProfile. Only loadProfile binds its Rx subscription to a lifecycle; the other
 * subscriptions' Disposables are not kept.
 */
package cn.peldarel.tiaoyin.profile.detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.wed.DivorceInfoResponse
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.tiaoyin.common.service.userProfile
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import app.util.ActivityTracker
import cn.peldarel.tiaoyin.profile.R

class ProfileDetailsViewModel : ViewModel() {

    /**
     * Five Retrofit service proxies are created once per ViewModel from the shared
     * HttpClient.retrofit instance.
     */
    private val followService = HttpClient.retrofit.create(FollowService::class.java)
    private val profileService = HttpClient.retrofit.create(UserService::class.java)
    private val divorceService = HttpClient.retrofit.create(WeddingApi::class.java)
    private val newsService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val storage = HttpClient.retrofit.create(UserApi2::class.java)

    /**
     * Both are written by assigning value inside subscribe callbacks, and LiveData allows that
     * only on the main thread.
     */
    private val profileLiveData = MutableLiveData<UserProfileRsp>()
    private val headLineLiveData = MutableLiveData<HeadLineNews>()

    @SuppressLint("CheckResult")
    fun toggleFollow(user: User?, eventFrom: String?, callBack: (isFollowed: Boolean) -> Unit) {
        // A null user does nothing. A hasFollow of exactly 0 adds a follow and reports true. Any
        // other value, including a null userFollow, removes the follow and reports false. A
        // missing uId is sent as an empty string, and failures are only printed, so callBack never
        // runs on error.
        if (user == null) {
            return
        }
        // 执行关注操作
        if (user.userFollow?.hasFollow == 0) {
            followService.addFollow(user.userBase?.uId ?: "", null, eventFrom, null)
                .subscribe({
                    callBack(true)
                }, {
                    it.printStackTrace()
                })
        } else {
            followService.removeFollow(user.userBase?.uId ?: "", eventFrom).subscribe({
                callBack(false)
            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * A null user shows nothing; otherwise the dialog's action passes the user and 12 to
     * SongRouter.openSongChoose.
     */
    fun showSongInvite(context: Context, user: User?) {
        if (user == null) {
            return
        }
        val title = context.getString(R.string.song_invite)
        DialogHelper.showConfirmDialog(context, title, "选择一首歌，让对方唱给你听~", "去选歌", {
            SongRouter.openSongChoose(context, user, 12)
        })
    }

    @SuppressLint("CheckResult")
    fun loadProfile(lifecycleOwner: LifecycleOwner, uId: String, eventFrom: String?, bolAlbum: Int = 1) {
        // A null eventFrom is sent as an empty string, bolAlbum defaults to 1, and
        // bindToLifecycle2 ties the request to lifecycleOwner.
        storage.userProfile(uId, eventFrom ?: "", bolAlbum)
            .bindToLifecycle2(lifecycleOwner)
            .subscribe({
                // Error responses are dropped without touching either LiveData or the session.
                if (it.hasError) {
                    return@subscribe
                }
                // The headline is keyed on the uId in the response rather than the uId parameter,
                // and a null id makes loadHeadLine return at once.
                loadHeadLine(it.user?.userBase?.uId)
                EventStat.newEvent("u_profile")
                    .putString("yUId", uId)
                    .withFrom(it.user?.eventFrom)
                    .send()

                // The response is published before the self check, so observers receive other
                // users' profiles too.
                profileLiveData.value = it
                // Only the viewer's own profile (isSelf == 1) overwrites the session user and the
                // two SysDataManager flags.
                if (it.user?.isSelf == 1) {
                    UserSession.user = it.user
                    SysDataManager.bolDonateRankInData = it.bolDonateRankInData
                    SysDataManager.bolMedalInData = it.bolMedalInData
                }
            }, {
                it.printStackTrace()
            })
    }

    fun showGiftDialog(context: Context, user: User?) {
        // Returns early when user or its marryInfo is null. The context argument is not read; the
        // activity comes from ActivityTracker instead.
        val marryInfo = user?.marryInfo ?: return
        // Throws if no BaseActivity is in front.
        val activity = ActivityTracker.currentActivity as BaseActivity
        GiftRouter.sendBlessGift(activity, marryInfo.marryId, user, marryInfo.eventFrom,
            object : GiftRouter.OnSendGiftResultListener {
                override fun onGiftSent(giftItemData: GiftItemData, giftNum: Int, increase: Int) {
                    // Mutates the loaded profile's marryInfo in place, so a blessScore of 100 with
                    // increase 5 becomes 105. Reassigning the same object then notifies observers.
                    // Nothing happens if no profile has loaded yet.
                    profileLiveData.value?.user?.marryInfo?.let {
                        it.blessScore += increase
                        profileLiveData.value = profileLiveData.value
                    }
                }
            })
    }

    fun openUserDialog(context: Context, user: User?) {
        if (user == null) {
            return
        }
        // The user card opens only for a non-null user who is not the viewer.
        if (user.isSelf == 1) {
            return
        }
        UserRouter.showUser(context, user)
    }

    fun getHeadLineLiveData(): MutableLiveData<HeadLineNews> {
        return headLineLiveData
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getProfileLiveData(): MutableLiveData<UserProfileRsp> {
        return profileLiveData
    }

    /* **************************** 处理离婚相关的业务 ******************************/

    @SuppressLint("CheckResult")
    fun requestDivorce(activity: BaseActivity, user: User?, eventFrom: String?) {
        // Checks eligibility with getDivorceInfo first, and an error response toasts its usermsg
        // and stops. Otherwise data.desc is shown with two choices: the positive one opens the
        // force confirmation with the same data, and the negative one calls applyDivorce and
        // toasts the result.
        if (user == null) {
            return
        }
        val targetUId = user.userBase?.uId ?: ""
        // 检查是否可离婚
        divorceService.getDivorceInfo(targetUId).subscribe({ data ->
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
                return@subscribe
            }
            DialogHelper.showTwoButtonDialog(activity, data.desc, positiveText = "强制离婚", positiveRunnable = {
                showForceDivorceDialog(activity, user, data, eventFrom)
            }, negativeText = "协议离婚", negativeRunnable = {
                divorceService.applyDivorce(targetUId).subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.toastText("已申请协议离婚")
                }, {
                    ToastUtil.toastText(it.message)
                })
            })
        }, {
            it.printStackTrace()
            ToastUtil.toastText(it.message)
        })
    }

    private fun showForceDivorceDialog(
        activity: BaseActivity,
        user: User?,
        data: DivorceInfoResponse,
        eventFrom: String?
    ) {
        if (user == null) {
            return
        }
        // The coin balance is read from UserSession when the confirm button is pressed. A
        // forceCoinNum above it, such as 520 against 300, opens the recharge dialog. An equal or
        // smaller cost goes on to forceDivorce.
        DialogHelper.showTwoButtonDialog(activity,
            data.forceDesc,
            positiveText = activity.getString(R.string.confirm),
            positiveRunnable = {
                val coinNum = UserSession.userLive.value!!.userZhibo!!.coinNum
                if (data.forceCoinNum > coinNum) {
                    GiftRouter.showRechargeDialog(activity)
                } else {
                    val targetUId = user.userBase?.uId ?: ""
                    divorceService.forceDivorce(targetUId).subscribe({
                        if (it.hasError) {
                            ToastUtil.toastText(it.error.usermsg)
                            return@subscribe
                        }
                        ToastUtil.toastText("离婚成功，喜帖、祝福值已被清除")
                        val uid = user.userBase?.uId ?: ""
                        // Reloads with the activity as LifecycleOwner and the default bolAlbum, so
                        // the cleared marriage data reaches profile observers.
                        loadProfile(activity, uid, eventFrom)
                    }, {
                        it.printStackTrace()
                        ToastUtil.toastText(it.message)
                    })
                }
            },
            negativeText = activity.getString(R.string.cancel),
            negativeRunnable = {
            })
    }

    @SuppressLint("CheckResult")
    fun requestBlacklist(context: Context, user: User?, callBack: () -> Unit) {
        if (user == null) {
            return
        }

        val uid = user.userBase?.uId ?: ""
        // callBack runs only for a non-error response. Error responses toast their usermsg, while
        // transport failures are only printed.
        profileService.addBlack(uid).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            callBack()
        }, {
            it.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    fun applyAgreementDivorce(user: User?, callBack: () -> Unit) {
        if (user == null) {
            return
        }
        val uid = user.userBase?.uId ?: ""
        // Sends removeBlack for the user's uId with the same rule: callBack runs only when the
        // response has no error.
        profileService.removeBlack(uid).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            callBack()
        }, {
            it.printStackTrace()
        })
    }

    private fun loadHeadLine(yUId: String?) {
        if (yUId == null) {
            return
        }
        // Requests getHighMoment with 1 as the second argument and assigns each emitted result to
        // headLineLiveData. Failures are only printed.
        newsService.getHighMoment(yUId, 1).subscribe({
            headLineLiveData.value = it
        }, {
            it.printStackTrace()
        })
    }
}
