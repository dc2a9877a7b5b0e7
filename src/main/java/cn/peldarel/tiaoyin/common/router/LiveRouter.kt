/*
 * Opens live-streaming screens by ARouter path and wraps the LiveInter provider registered at
 * /live/inter. Entering by id fetches room info through a Retrofit LiveRoomApi, passes the result
 * to handleJoinResult, then to openLiveRoom, which picks the party or room path by room type and
 * sends a zfm_join event. checkAndStartLive checks LiveInter's isLiving and the user's flags
 * before opening room creation or the auth screen. Each LiveInter query resolves and casts the
 * provider anew.
 */
package cn.peldarel.tiaoyin.common.router

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.network.HttpClient
import com.alibaba.android.arouter.launcher.ARouter
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.modules.LiveInter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.stat.EventStat

object LiveRouter {
    /**
     * Created once, when the object is first initialized, from HttpClient.retrofit.
     */
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * Public and mutable; within this object it is only read, by enterLiveRoomById.
     */
    var currentJoinData: LiveJoinData? = null

    @JvmStatic
    fun openLiveParty(context: Context, data: LiveJoinData) {
        ARouter.getInstance().build("/live/party").withObject("data", data).navigation(context)
    }

    @JvmStatic
    fun checkAndStartLive(activity: BaseActivity) {
        // Starting a live is refused while LiveInter reports isLiving.
        if (LiveRouter.isReceivingTelRadio()) {
            ToastUtils.showToast(activity, "当前有正在收听的电台直播")
            return
        }

        val userSession = UserSession.user
        // A null user or userBase does nothing. Flags are checked in order: youth or minor set to
        // 1 shows a toast; otherwise face or real-name auth set to 1 opens creation; otherwise
        // both at 0 opens the auth screen with needLiveAudition true. Other values, such as
        // bolAuthUser 2, fall through and nothing happens.
        userSession?.userBase?.let { it ->
            if (it.bolOpenYouth == 1 || it.bolMinor == 1) {
                ToastUtil.toastText("您暂无认证资格")
            } else if (it.bolAuthUserFace == 1 || it.bolAuthUser == 1) {
                openLiveRoomCreate(activity)
            } else if (it.bolAuthUserFace == 0 && it.bolAuthUser == 0) {
                //未验证人脸或实名认证
                LiveRouter.openLiveAuthBroadcast(activity, true)
            }
        }
    }

    @JvmStatic
    fun openLiveRoomCreate(context: Context) {
        ARouter.getInstance().build("/live/room").withBoolean("isCreate", true).navigation(context)
    }

    @JvmStatic
    fun openGiftRank(context: Context, userId: String, type: Int = 0, liveType: Int = 0) {
        ARouter.getInstance().build("/live/giftRank").withString("userId", userId)
            .withInt("type", type).withInt("liveType", liveType).navigation(context)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun enterLiveRoomById(context: Context, zId: Long) {
        // A null currentJoinData or room passes this check; only isSelf equal to 1 blocks
        // entering.
        if (currentJoinData?.room?.isSelf == 1) {
            ToastUtils.showToast(context, "主播不能去围观哦~")
            return
        }

        // The subscription is not kept; an error is printed and shown to the user.
        liveService.getRoomInfo(zId).subscribe({
            handleJoinResult(context, it)
        }, {
            it.printStackTrace()
            ToastUtils.showToast(context, "进入直播间失败，请稍后重试")
        })
    }

    @JvmStatic
    fun openLiveRoom(
        context: Context,
        room: LiveRoom,
        fromRec: Int = 0
    ) {
        //首先看看当前房间的类型
        if (room.type == 1) {
            // Type 1 goes to the party path under the extra key "room", whereas openLiveParty
            // sends a LiveJoinData under "data".
            ARouter.getInstance().build("/live/party").withObject("room", room)
                .withString("from", BehaviorReporter.defaultTab).navigation(context)
        } else {
            ARouter.getInstance().build("/live/room").withObject("room", room)
                .withString("from", BehaviorReporter.defaultTab).navigation(context)
        }
        // An empty eventFrom yields a from value built from the id; for example zId 42 gives
        // "zfm,,42". fromRec defaults to 0.
        EventStat.newEvent("zfm_join")
            .withFrom(if (TextUtils.isEmpty(room.eventFrom)) "zfm,," + room.zId else room.eventFrom)
            .putInt("fromRec", fromRec).send()
    }

    private fun handleJoinResult(context: Context, data: LiveJoinData) {
        //再做个安全判断
        // A failed request arrives here as errno -1 with an empty usermsg (RxCallAdapterFactory).
        if (data.hasError) {
            // An empty usermsg falls back to the generic failure text.
            ToastUtils.showToast(context, data.error.usermsg.ifEmpty { "进入直播间失败，请稍后重试" })
            return
        }
        // Clearing eventFrom makes openLiveRoom build the "zfm,,<zId>" from value, and fromRec
        // stays at its default of 0.
        data.room.eventFrom = ""
        openLiveRoom(context, data.room)
    }

    @JvmStatic
    fun openLiveAuth(context: Context, needLiveAudition: Boolean) {
        ARouter.getInstance().build("/live/auth").withBoolean("needLiveAudition", needLiveAudition)
            .navigation(context)
    }

    @JvmStatic
    fun openLiveAuthBroadcast(context: Context, needLiveAudition: Boolean) {
        ARouter.getInstance().build("/live/auth_broadcast")
            .withBoolean("needLiveAudition", needLiveAudition).navigation(context)
    }

    fun hideLiveInter() {
        // navigation() without a context returns the provider object. The hard cast means a
        // missing provider throws instead of yielding null.
        val liveInter = ARouter.getInstance().build("/live/inter").navigation() as LiveInter
        // Hiding maps to stopLive().
        liveInter.stopLive()
    }

    fun showLiveInter() {
        val liveInter = ARouter.getInstance().build("/live/inter").navigation() as LiveInter
        // Showing maps to startLive().
        liveInter.startLive()
    }

    fun isLiveInterActive(): Boolean {
        val liveInter = ARouter.getInstance().build("/live/inter").navigation() as LiveInter
        // Reports LiveInter.isConnected().
        return liveInter.isConnected()
    }

    fun isLiveInterRunning(): Boolean {
        val liveInter = ARouter.getInstance().build("/live/inter").navigation() as LiveInter
        // Reports LiveInter.isPlaying().
        return liveInter.isPlaying()
    }

    /**
     * Check if currently receiving a TelRadio
     * @return True if currently receiving a TelRadio, false otherwise
     */
    fun isReceivingTelRadio(): Boolean {
        val liveInter = ARouter.getInstance().build("/live/inter").navigation() as LiveInter
        // This isLiving result is what checkAndStartLive uses to refuse a new live.
        return liveInter.isLiving()
    }

    /**
     * 围观直播间（使用id）
     */
    fun watchLiveRoom(context: Context, zId: Long) {
        // Delegates, so the same isSelf check and error toast apply.
        enterLiveRoomById(context, zId)
    }
}
