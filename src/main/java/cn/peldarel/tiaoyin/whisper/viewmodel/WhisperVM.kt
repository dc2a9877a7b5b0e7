/*
 * Backs one whisper card. It holds the WhisperData on show, handles taps for like, follow, share,
 * gift, exposure card, comments, chat, chorus, detail and the more menu, and calls notifyChange
 * after it changes fields. Network calls go through five Retrofit services created once in the
 * companion object and shared by all instances; subscriptions are never disposed, and their
 * callbacks change the whisper in place. sourceType, set through setSourceType, picks the location
 * codes sent with likes, comments, details and tab reports. Hosts pass in optional consumers and a
 * menu listener through the setters, and every use of them checks for null, so they may be left
 * unset.
 */
package cn.peldarel.tiaoyin.whisper.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.WhisperProfileApi
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import com.google.gson.JsonObject
import app.room.LocationType
import app.network.HttpClient
import org.json.JSONObject
import playback.PlaybackController
import app.session.SysDataManager
import cn.peldarel.bblib.stat.Statistics
import app.util.AnimationHelper
import app.util.ToastUtil
import whisper.CommentResultListener
import whisper.WhisperActionListener

/**
 * pageFrom matters only in showMoreMenu, where "4" adds the stick-top and visibility entries. A
 * false showCommentList makes showCommentDialog do nothing.
 */
class WhisperVM(whisper: WhisperData, private val showCommentList: Boolean, private val pageFrom: String) : ObservableViewModel() {

    /**
     * refreshWhisper copies server fields into this object instead of replacing it, so anyone
     * holding the same reference sees the update.
     */
    var whisper: WhisperData = whisper

    private var menuListener: WhisperActionListener? = null

    private var replyConsumer: Consumer<WhisperData>? = null
    private var deleteConsumer: Consumer<WhisperData>? = null

    /**
     * Stays at the home location until setSourceType is called; a value that matches no
     * LocationType falls to each when's default.
     */
    private var sourceType = LocationType.home()

    fun setReplyConsumer(replyConsumer: Consumer<WhisperData>?) {
        this.replyConsumer = replyConsumer
    }

    fun setMenuListener(menuListener: WhisperActionListener?) {
        this.menuListener = menuListener
    }

    fun setDeleteConsumer(deleteConsumer: Consumer<WhisperData>?) {
        this.deleteConsumer = deleteConsumer
    }

    fun setExposureCardOpen(open: Boolean) {
        // Only forwards the flag to PlaybackController and does not read the whisper.
        PlaybackController.setCardMute(open)
    }

    companion object {
        /**
         * Created once, when the companion initialises, and shared by every WhisperVM.
         */
        private val mAppService = HttpClient.retrofit.create(StatApi::class.java)
        private val profileService = HttpClient.retrofit.create(WhisperProfileApi::class.java)
        private val likeService = HttpClient.retrofit.create(WhisperService::class.java)
        private val mFollowService = HttpClient.retrofit.create(FollowService::class.java)
        private val giftService = HttpClient.retrofit.create(LiveRoomApi::class.java)

        /**
         * With the defaults, the comment list is shown and pageFrom is empty; because that never
         * equals "4", the owner's menu then holds only share and delete.
         */
        fun create(whisper: WhisperData, showCommentList: Boolean = true, from: String = ""): WhisperVM {
            return WhisperVM(whisper, showCommentList, from)
        }
    }

    fun refreshWhisper() {
        // Only six fields are copied from the fetched profile, so local state such as hasLiked is
        // kept. If data.whisper is null, nothing changes and notifyChange is not called; errors
        // are only printed.
        profileService.getWProfile(whisper.wId)
            .subscribe({ data ->
                data.whisper?.apply {
                    whisper.giftRankUser = giftRankUser
                    whisper.giftList = giftList
                    whisper.replyNum = replyNum
                    whisper.likeNum = likeNum
                    whisper.strTotalGainNum = strTotalGainNum
                    whisper.user = user
                    // Qualified so the call goes to the view model and not to the apply receiver,
                    // which is the fetched whisper.
                    this@WhisperVM.notifyChange()
                }
            }, { it.printStackTrace() })
    }

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    /**
     * Returns true only when the config does not switch cards off, selfPub is not 1, wType is 2 or
     * 7, and the user is the author. Missing resume data or appConf counts as switched on, because
     * null == 0 is false.
     */
    fun isExposureCardAvailable(): Boolean {
        val resumeData = SysDataManager.sysResumeData
        if (resumeData?.appConf?.bolExposureCardOpen == 0) {
            return false
        }
        if (whisper.selfPub == 1) {
            return false
        }
        if (whisper.wType == 2) {
            return whisper.user?.isSelf == 1
        } else if (whisper.wType == 7) {
            return whisper.user?.isSelf == 1
        }
        return false
    }

    fun showGiftPanel(context: Context) {
        // Reports a tab event only for someone else's whisper; an mTab2 of "5.4" is sent as "5",
        // and any other value is sent unchanged.
        if (whisper.user?.isSelf == 0) {
            val obj = JSONObject()
            obj.put("tab", if (whisper.mTab2 == "5.4") "5" else whisper.mTab2)
            obj.put("wId", whisper.wId)
            BehaviorReporter.sendTabEvent(11, obj)
        }
        // Casts context to BaseActivity, so callers must pass one. If the observable emits true,
        // the whisper is refetched at once. If it emits false, a one-shot observer refetches on
        // the next ON_RESUME and then removes itself, so later resumes do not refetch. Errors and
        // completion are ignored.
        GiftRouter.createGiftObservable(context as BaseActivity, whisper)
            .subscribe({
                if (it) {
                    refreshWhisper()
                } else {
                    context.getLifecycle().addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        fun onResume() {
                            refreshWhisper()
                            context.getLifecycle().removeObserver(this)
                        }
                    })
                }
            }, {
            }, {

            })
    }

    fun openChat(context: Context, whisper: WhisperData?) {
        if (whisper == null) {
            return
        }
        // Logs u_chat with the whisper's eventFrom before routing to the IM screen for that
        // whisper's user.
        EventStat.newEvent("u_chat").withFrom(whisper.eventFrom).send()
        ImRouter.openWhisper(context, whisper.user, whisper)
    }

    @SuppressLint("CheckResult")
    fun requestExposureCard(context: Context) {
        // When getShowExposure is false, a toast is shown and no request is made.
        if (!whisper.getShowExposure()) {
            ToastUtil.toastText("仅自己可见作品无法使用曝光卡")
            return
        }
        // The loading toast shown here is hidden in both the success and the error callback.
        DialogHelper.showColoredToast(context)
        giftService.getExposureCardInfo(whisper.wId, 123)
            .subscribe({
                DialogHelper.hideToast()
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }
                // Only the first entry of giftCard is checked. If it has stock (packNum > 0), the
                // user confirms and sends it; otherwise the web page opens.
                if (it.giftCard.first().packNum > 0) {
                    confirmSendExposureCard(context, it.giftCard.first())
                } else {
                    openExposureCardWeb(context)
                }
            }, {
                it.printStackTrace()
                DialogHelper.hideToast()
                ToastUtil.toastText(it.message)
            })
    }

    @SuppressLint("CheckResult")
    private fun openExposureCardWeb(context: Context) {
        EventStat.newEvent("pop_show").withFrom(whisper.eventFrom).putObject("pop", "whisper_exposure").send()
        // The activity is found from the context and cast to BaseActivity before it is passed to
        // the full-screen web dialog.
        val activity = ActivityUtils.findActivity(context) as BaseActivity
        WebViewLauncher.showFullScreenDialog(activity, whisper.exposureCardUrl)

    }

    private fun confirmSendExposureCard(context: Context, giftItemData: GiftItemData) {
        // sendExposureCard runs only when the user confirms this dialog.
        DialogHelper.showMessageDialog(context, "确定要使用曝光卡吗？") {
            sendExposureCard(giftItemData, context)
        }
    }

    private fun sendExposureCard(giftItemData: GiftItemData, context: Context) {
        // Sends a count of 1 of the given gift. On success, the whisper is refetched and, if
        // GiftManager knows the gift id, the gift show dialog opens with a single built message;
        // an unknown id skips the dialog.
        giftService.sendExposureCard(whisper.wId, giftItemData.giftId, 1)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }
                ToastUtil.toastText("使用成功")
                refreshWhisper()
                val giftData = GiftManager.instance.getGiftById(giftItemData.giftId)
                if (giftData != null) {
                    val activity = ActivityUtils.findActivity(context) as BaseActivity
                    GiftRouter.showGiftShowDialog(activity, listOf(GiftRouter.buildLiveMsg(giftData, 0, 0)))
                }
            }, {
                it.printStackTrace()
                ToastUtil.toastText("送礼失败，请重试")
            })
    }

    fun showCommentDialog(context: Context) {
        if (!showCommentList) {
            return
        }
        // Location codes are home "1", rank "1.3" and profile "1.4"; any other source sends null.
        // onLikeClick repeats this mapping, while openWhisper uses "1.2" for home.
        val locationStr = when {
            sourceType == LocationType.home() -> "1"
            sourceType == LocationType.rank() -> "1.3"
            sourceType == LocationType.profile() -> "1.4"
            else -> null
        }
        VideoRouter.openCommentFragment((context as BaseActivity).supportFragmentManager, whisper, locationStr,
            scanStatus = whisper.scanStatus, onCommentResultListener = object : CommentResultListener {
                // Only a successful comment logs r_add; a failure logs nothing here.
                override fun onResult(success: Boolean) {
                    if (success) {
                        EventStat.newEvent("r_add").withFrom(whisper.eventFrom).send()
                    }
                }
            })
    }

    fun share(view: View, whisper: WhisperData?) {
        if (whisper == null) {
            return
        }
        Statistics.onEvent("home_card_click_share")
        // Each listed wType sends its own stat code, and types 1 and 2 add vId as JSON; other
        // types send no stat, but the share still goes ahead below. Stat results are ignored.
        when (whisper.wType) {
            0 -> {
                mAppService.stat(6)
                    .subscribe({

                    }, { it.printStackTrace() })
            }
            1 -> {
                val json = JsonObject()
                json.addProperty("vId", whisper.vId)
                mAppService.stat(7, json.toString())
                    .subscribe({

                    }, { it.printStackTrace() })
            }
            2 -> {
                val json = JsonObject()
                json.addProperty("vId", whisper.vId)
                mAppService.stat(8, json.toString())
                    .subscribe({

                    }, { it.printStackTrace() })
            }
            4 -> {
                mAppService.stat(13)
                    .subscribe({

                    }, { it.printStackTrace() })
            }
        }

        // Without shareInfo, the stat is still sent but no share opens.
        whisper.shareInfo?.apply {
            val context = view.context
            ShareHelper.createWhisperShare(context,
                ShareItem(h5Url, title, content, imgUrl), whisper,
                1)
                .subscribe({
                    whisper.apply {
                        // After a completed share, shareNum goes up by one locally, but only when
                        // the whisper is not the viewer's own.
                        if (user?.isSelf != 1) {
                            shareNum = shareNum + 1
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    fun openChorus(context: Context, whisper: WhisperData) {
        // Builds the Chorus from chorusId and copies sId and eventFrom from the whisper before
        // routing.
        val chorus = Chorus(whisper.chorusId).apply {
            sId = whisper.sId
            eventFrom = whisper.eventFrom
        }
        SongRouter.joinChorus(context, chorus)
    }

    fun openDetail(context: Context) {
        // number stays 0 for sources not listed, and for the tab source it is the whisper's own
        // mTab; for example, from rank it is 5.
        var number = 0
        when {
            sourceType == LocationType.chat() -> number = 3
            sourceType == LocationType.home() -> number = 4
            sourceType == LocationType.rank() -> number = 5
            sourceType == LocationType.profile() -> number = 6
            sourceType == LocationType.tab() -> number = whisper.mTab
        }
        // replyConsumer is called before the reply card opens.
        replyConsumer?.accept(whisper)
        // Casts context to BaseActivity; the result is ignored, and errors are only printed.
        SongRouter.replyCard(context as BaseActivity, whisper, number)
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    fun openWhisper(context: Context) {
        // deleteConsumer is called before recording starts, whatever the outcome.
        deleteConsumer?.accept(whisper)
        SongRouter.recordWhisper(context, whisper)
        // An empty string means no report, so chat, tab and any other source skip
        // reportWhisperTab.
        var locationStr = ""
        when {
            sourceType == LocationType.home() -> locationStr = "1.2"
            sourceType == LocationType.rank() -> locationStr = "1.3"
            sourceType == LocationType.profile() -> locationStr = "1.4"
        }
        if (!TextUtils.isEmpty(locationStr)) {
            BehaviorReporter.reportWhisperTab(whisper.wId, locationStr)
        }
    }

    @SuppressLint("CheckResult")
    fun onLikeClick(view: View, context: Context) {
        // The like is optimistic. The flag, the count and the UI change before the request, and a
        // failed request (hasError) rolls them back.
        val prevLiked = whisper.hasLiked
        val prevLikeNum = whisper.likeNum
        fun restoreLike() {
            whisper.hasLiked = prevLiked
            whisper.likeNum = prevLikeNum
            notifyChange()
        }
        // When liking, the request carries identification, the location code and eventFrom, and
        // w_like is logged only on a response without error. notifyChange and the zan animation on
        // the view's first child run at once, not after the response, so view must be a ViewGroup.
        if (whisper.hasLiked == 0) {
            whisper.hasLiked = 1
            whisper.likeNum = whisper.likeNum + 1
            val locationStr = when {
                sourceType == LocationType.home() -> "1"
                sourceType == LocationType.rank() -> "1.3"
                sourceType == LocationType.profile() -> "1.4"
                else -> null
            }
            likeService.wLike(whisper.wId, whisper.identification, locationStr, whisper.eventFrom)
                .subscribe({
                    if (it.hasError) {
                        restoreLike()
                        return@subscribe
                    }
                    EventStat.newEvent("w_like").withFrom(whisper.eventFrom).send()
                }, { it.printStackTrace() })
            notifyChange()
            AnimationHelper.playAnimation((view as ViewGroup).getChildAt(0), R.anim.zan)
        } else if (view.getTag(R.id.tag_index) != true) {
            whisper.hasLiked = 0
            whisper.likeNum = whisper.likeNum - 1
            notifyChange()
            likeService.wDellike(whisper.wId, whisper.eventFrom)
                .subscribe({
                    // A hasError response restores the saved flag and count.
                    if (it.hasError) restoreLike()
                }, { it.printStackTrace() })
        }
        view.setTag(R.id.tag_index, false)
    }

    fun onFollowClick(view: View, whisper: WhisperData?) {
        if (whisper == null) {
            return
        }
        // Following is optimistic. The flag and the hidden button happen before the request, and
        // a failure (hasError) undoes them; the toast shows once it succeeds.
        val prevFollow = whisper.user?.userFollow?.hasFollow
        // Saved so that a hasError response can restore the button's visibility.
        val prevVisibility = view.visibility
        whisper.user?.userFollow?.apply {
            hasFollow = 1
        }
        view.visibility = View.GONE
        // user is asserted non-null; a missing userBase or uId sends an empty id.
        val uId = whisper.user!!.userBase?.uId ?: ""
        mFollowService.followAndLog(uId, data = whisper)
            .subscribe({
                if (it.hasError) {
                    // hasFollow is restored only if it had a previous value; with a null user or
                    // userFollow there is nothing to restore.
                    prevFollow?.let { prev -> whisper.user?.userFollow?.hasFollow = prev }
                    view.visibility = prevVisibility
                } else {
                    ToastUtil.toastRes(R.string.follow_success)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun showMoreMenu(context: Context, whisper: WhisperData?) {
        if (whisper == null) {
            return
        }
        // Only isSelf == 0 gets share and report; any other value, including a null user, gets the
        // owner menu. Entries are matched by their localized text: share calls share, and any
        // other entry goes to menuListener with its label.
        if (whisper.user?.isSelf == 0) {
            val list = arrayListOf(context.getString(R.string.share), context.getString(R.string.report))
            DialogHelper.showListDialog(context, list) { adapter, view, position ->
                if (adapter.data[position] == context.getString(R.string.share)) {
                    // The view passed here comes from the list dialog callback, not from the card.
                    share(view, whisper)
                } else {
                    menuListener?.onWhisperAction(whisper, adapter.data[position] as String)
                }
            }
        } else {
            // The owner menu always starts with share and ends with delete.
            val list = ArrayList<String>()
            list.add(context.getString(R.string.share))
            // Stick-top entries appear only when pageFrom is "4" and canStickTop is true; a
            // bolStickTop of 0 offers top, and any other value offers unsticktop.
            if (pageFrom == "4" &&
                whisper.user?.canStickTop == true) {
                if (whisper.bolStickTop == 0) {
                    list.add(context.getString(R.string.top))
                } else {
                    list.add(context.getString(R.string.unsticktop))
                }
            }
            if (pageFrom == "4") {
                // Offers the two visibility settings other than the current one: selfPub 0 gives
                // hide-location and personal, 1 gives public and hide-location, and any other
                // value gives public and personal.
                when (whisper.selfPub) {
                    0 -> {
                        list.add(context.getString(R.string.who_can_see_hide_location))
                        list.add(context.getString(R.string.who_can_see_personal))
                    }
                    1 -> {
                        list.add(context.getString(R.string.who_can_see_public))
                        list.add(context.getString(R.string.who_can_see_hide_location))
                    }
                    else -> {
                        list.add(context.getString(R.string.who_can_see_public))
                        list.add(context.getString(R.string.who_can_see_personal))
                    }
                }
            }
            list.add(context.getString(R.string.delete))
            DialogHelper.showListDialog(context, list) { adapter, view, position ->
                if (adapter.data[position] == context.getString(R.string.share)) {
                    share(view, whisper)
                } else {
                    menuListener?.onWhisperAction(whisper, adapter.data[position] as String)
                }
            }
        }
    }
}
