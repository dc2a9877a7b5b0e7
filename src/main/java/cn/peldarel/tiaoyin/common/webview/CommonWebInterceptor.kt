/*
 * Turns custom-scheme links raised inside the app's web view into native actions: opening screens,
 * starting shares, saving images or showing toasts. intercept drops empty, http(s) and non-scheme
 * links, uses two regexes to split the action name from its JSON payload, and hands the payload to
 * the jump or share dispatcher. The Boolean it returns is true only when the action and its
 * payload type were recognized. parseJumpData in the companion does the same split on a
 * URL-decoded link but only returns the parsed JumpData, without acting on it. For WeChat shares
 * with an image, a nested Glide target loads the bitmap first and starts the share in its
 * callback.
 */
package cn.peldarel.tiaoyin.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.bblib.webview.MyFinestWebView
import cn.peldarel.bblib.webview.MyFinestWebViewActivity
import cn.peldarel.bblib.webview.WebviewInterceptor
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.JumpData
import cn.peldarel.tiaoyin.common.bean.Shareable
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.pay.NewPayData
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.inter.GiftInter
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.router.MarryRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.router.YouthRouter
import cn.peldarel.tiaoyin.common.service.UserServiceWrapper
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.ImageSaver
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.common.util.WechatBindHelper
import com.bumptech.glide.Glide
import java.net.URLDecoder
import java.util.regex.Pattern
import com.alibaba.android.arouter.launcher.ARouter
import app.session.BindPhoneGuard
import app.session.SysDataManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.GsonUtils
import app.util.ToastUtil

class CommonWebInterceptor : WebviewInterceptor {

    companion object {
        /**
         * Every handled link must begin with this prefix; startsWith compares it exactly, with
         * case counting.
         */
        val SCHEME = "eryu://"

        /**
         * Parses without side effects. It returns null for empty, http/https or non-scheme input,
         * and for any action other than "jump". The whole link is URL-decoded before it is split,
         * whereas intercept splits the raw link and decodes only the payload.
         */
        fun parseJumpData(context: Context, jumpUrl: String): JumpData? {
            if (jumpUrl.isEmpty()) {
                return null
            }
            // Decoding runs before the prefix checks, so a link whose scheme is percent-encoded
            // still passes. URLDecoder also turns '+' into a space.
            val needDealUrl = URLDecoder.decode(jumpUrl, "utf-8")
            if (needDealUrl.startsWith("http://") || needDealUrl.startsWith("https://")) {
                return null
            }
            if (!needDealUrl.startsWith(SCHEME)) {
                return null
            }
            val type = findGroup(needDealUrl, "\\/\\/(.*?)#")
            // The greedy group takes everything after the first "#", including any later "#"
            // inside the JSON.
            val json = findGroup(needDealUrl, "\\#(.*)")
            return if (type == "jump") {
                // A "jump" type can only be found when a "#" follows, so the second regex also
                // matched and json is non-null here, though it may be an empty string.
                GsonUtils.fromJson(json!!, JumpData::class.java)
            } else {
                null
            }
        }

        /**
         * Returns capture group 1 of the first match found anywhere in input, or null when nothing
         * matches. The regex must define at least one group, and it is compiled again on every
         * call.
         */
        fun findGroup(input: String, regex: String): String? {
            val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
            val m = p.matcher(input)
            if (m.find()) {
                return m.group(1)
            }
            return null
        }

    }

    // Links look like eryu://<action>#<json>, where action is "jump" or "share"
    override fun intercept(context: Context, url: String, obj: Any?): Boolean {
        // A false result means this interceptor did not handle the link.
        if (url.isEmpty()) {
            return false
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false
        }

        if (!url.startsWith(SCHEME)) {
            return false
        }
        // The split matches parseJumpData but runs on the undecoded link. dealJump decodes its
        // payload itself, while share payloads are parsed as they arrive.
        val type = findGroup(url, "\\/\\/(.*?)#")
        val json = findGroup(url, "\\#(.*)")
        // The dispatcher's result becomes the result of intercept, so an unknown jump or share
        // type still reports the link as unhandled.
        return when {
            type == "jump" -> dealJump(context, json!!, obj)
            type == "share" -> dealShare(context, json!!)
            else -> false
        }
    }

    /**
     * Parses ShareInfo and picks a channel by its platform code: 1 WeChat chat, 2 WeChat timeline,
     * 3 QZone, 4 QQ, 5 Weibo, 6 save the image, 7 in-app IM share. It returns true as soon as a
     * known code starts its action, before any asynchronous share finishes. It returns false when
     * the JSON does not parse or the code is unknown. The subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    private fun dealShare(context: Context, content: String): Boolean {
        val data = GsonUtils.fromJson(content, ShareInfo::class.java) ?: return false
        // ShareItem receives, in order, the page link, title, body text and image URL.
        val shareItem = ShareItem(data.h5Url, data.title, data.content, data.imgUrl)
        when (data.platform) {
            1 -> {
                shareToWx(context, shareItem)
            }
            2 -> {
                shareToWxTimeline(context, shareItem)
            }
            3 -> {
                RxShare.share(context as Activity, shareItem, SharePlatform.QZONE)
                        .subscribe { onQzoneShared(it) }
            }
            4 -> {
                RxShare.shareQQ(context as Activity, shareItem, SharePlatform.QQ)
                        .subscribe { onQqShared(it) }
            }
            5 -> {
                RxShare.shareWeibo(context as Activity, shareItem)
                        .subscribe { onWeiboShared(it) }
            }
            6 -> {
                // Code 6 only saves the image named by imgUrl; no share UI is opened.
                ImageSaver.saveImage(shareItem.imageUrl!!)
            }
            7 -> {
                // The Shareable passed in limits the targets to IM, reuses the parsed ShareInfo as
                // the shared object and reports an empty event source.
                ShareHelper.createShare(context, shareItem, object : Shareable {
                    override fun onlyShareIm(): Boolean {
                        return true
                    }

                    override fun getShareInfoObject(): ShareInfo {
                        return data
                    }

                    override fun eventFrom(): String {
                        return ""
                    }

                })
                        .subscribe({ onShareImDone(it) }, { onShareError(it) })

            }
            else -> {
                return false
            }
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun shareToWxTimeline(context: Context, shareItem: ShareItem) {
        // Without an image URL the item is shared at once. Otherwise the bitmap is fetched first
        // and the share starts later in the target's callback, so this method returns before
        // sharing begins.
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE)
                    .subscribe { onWxTimelineShared(it) }
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(shareItem.imageUrl)
                    .into(WxTimelineBitmapTarget(shareItem, context))
        }
    }

    @SuppressLint("CheckResult")
    private fun shareToWx(context: Context, shareItem: ShareItem) {
        // Same flow as the timeline variant, sending to WeChat chat through WxBitmapTarget.
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX)
                    .subscribe { onWxShared(it) }
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(shareItem.imageUrl)
                    .into(WxBitmapTarget(shareItem, context))
        }
    }

    /**
     * Glide target that finishes a timeline share once the image has loaded. If the load fails, it
     * shows the share-failed toast and nothing is shared.
     */
    class WxTimelineBitmapTarget(private val shareItem: ShareItem, private val context: Context) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            ToastUtil.postTextToast(context, context.getString(R.string.share_fail))
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The loaded bitmap replaces the URL on the same ShareItem, so RxShare gets the
            // in-memory image rather than a remote address. The caller's item is changed in place.
            shareItem.bitmap = resource
            shareItem.imageUrl = null
            RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE)
                    .subscribe({ onWxTimelineShared(it) }, { onWxTimelineError(it) })
        }

        private fun onWxTimelineShared(result: ShareResult<Any>) {

        }

        private fun onWxTimelineError(it: Throwable) {
            it.printStackTrace()
        }

    }

    /**
     * Works like WxTimelineBitmapTarget, except that it shares to WeChat chat and subscribes with
     * a success callback only.
     */
    class WxBitmapTarget(private val shareItem: ShareItem, private val context: Context) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            ToastUtil.postTextToast(context, context.getString(R.string.share_fail))
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            shareItem.bitmap = resource
            shareItem.imageUrl = null
            RxShare.share(context as Activity, shareItem, SharePlatform.WX)
                    .subscribe { onWxShared(it) }
        }

        private fun onWxShared(result: ShareResult<Any>) {

        }

    }

    /**
     * URL-decodes the payload, parses JumpData and routes on its type string. It returns true for
     * every listed type, even when a branch's own condition skips the action, for example pay
     * without payNew or starsTreasure without a LiveRoom. It returns false when parsing fails or
     * the type is unknown.
     */
    private fun dealJump(context: Context, content: String, obj: Any?): Boolean {
        val json = URLDecoder.decode(content, "utf-8")
        val jumpData = GsonUtils.fromJson(json, JumpData::class.java)
        if (jumpData != null) {
            when (jumpData.type) {
                "cWhisper" -> {
                    CircleRouter.openCircleItemDetail(context, jumpData.cWhisperId)
                    // For cWhisper, wInfo and vInfo the jump is reported with the user id, the
                    // type and the target id after the screen is opened. wInfo and vInfo take the
                    // same route.
                    UserServiceWrapper.reportJump(jumpData.yUId, jumpData.type, jumpData.cWhisperId)
                }
                "wInfo" -> {
                    WhisperRouter.routeWhisper(context, jumpData.wId)
                    UserServiceWrapper.reportJump(jumpData.yUId, jumpData.type, jumpData.wId)
                }
                "circle" -> {
                    CircleRouter.openCircleDetails(context, jumpData.circleId)
                }
                "vInfo" -> {
                    WhisperRouter.routeWhisper(context, jumpData.wId)
                    UserServiceWrapper.reportJump(jumpData.yUId, jumpData.type, jumpData.wId)
                }
                "userProfile" -> {
                    UserRouter.openUserProfileById(context, jumpData.yUId)
                }
                "zroom" -> {
                    LiveRouter.enterLiveRoomById(context, jumpData.zId)
                }
                "toSing" -> {
                    SongRouter.openRecordMask(context, jumpData.isMask)

                    // After the record screen opens, an in-app web activity host is closed. A host
                    // whose simple class name is "MsgListActivity" instead sends a tab-enter
                    // statistic; that check compares the class name as a string.
                    when {
                        context is MyFinestWebViewActivity -> {
                            context.finish()
                        }
                        context.javaClass.simpleName == "MsgListActivity" -> {
                            TabEnterEventStat.newEvent("tab_enter")
                                    .withFrom(PageFormatter.formatPage("3"))
                                    .putString("curPage", "38")
                                    .send()
                        }
                    }
                }
                "extraCardInfo" -> {
                    SongRouter.showPropShop(context)
                }
                "toMallPack" -> {
                    UserRouter.openPack(context)
                }
                "toMall" -> {
                    UserRouter.openMall(context)
                }
                "pay" -> {
                    val payNew = jumpData.payNew
                    // Payment runs only when the payload carries payNew and the context is a
                    // BaseActivity. A bound phone is required first, and payJumpAction runs in
                    // that guard's callback.
                    if (payNew != null && context is BaseActivity) {
                        BindPhoneGuard.requireBindPhone(context) {
                            payJumpAction(payNew, context)
                        }
                    }
                }
                "url" -> {
                    // Exceptions from either branch, such as no activity being able to handle the
                    // intent, are printed and swallowed. The branch still returns true.
                    try {
                        // openInApp is compared with false explicitly, so a missing (null) value
                        // takes the in-app branch; only an explicit false opens an external
                        // viewer.
                        if (jumpData.openInApp == false) {
                            val webView = Intent(Intent.ACTION_VIEW, Uri.parse(jumpData.url))
                            webView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            webView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            context.startActivity(webView)
                        } else {
                            // The in-app web view hides the icon menu and the URL bar, goes full
                            // screen per the payload and uses the given open and close animations.
                            val builder = MyFinestWebView
                                    .Builder(context)
                            builder.disableIconMenu(true)
                            builder.showUrl(false)
                            builder.setFullScreen(jumpData.isFullScreen)
                            builder.setCustomAnimations(R.anim.web_open_enter, R.anim.web_open_exit, R.anim.web_close_enter, R.anim.web_close_exit)
                            builder.show(jumpData.url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "bindtel" -> {
                    UserRouter.openPhoneBind(context)
                }
                "topicRank" -> {
                    // The topic is opened as a WTopic made from the id and tag name, with two zero
                    // fields.
                    UserRouter.openTopic(context,
                            WTopic(jumpData.tId, 0, 0, jumpData.tagName))
                }
                "singerRank" -> {
                    // singerRank and songRank open the same screen with the decoded tag name; they
                    // differ only in the last argument, 2 here and 1 for songRank.
                    UserRouter.openSingerRank(context,
                            SongTag(jumpData.tId, jumpData.getTagNameAfterUrlDecode()),
                            2)
                }
                "songRank" -> {
                    UserRouter.openSingerRank(context,
                            SongTag(jumpData.tId, jumpData.getTagNameAfterUrlDecode()),
                            1)
                }
                "uploadTone" -> {
                    // The cast requires the context to be a BaseActivity.
                    GalleryRouter.startSplayRecord(context as BaseActivity)
                }
                "phoneAuth" -> {
                    UserRouter.openPhoneBind(context)
                }
                "market" -> {
                    UserRouter.openMarket(context)
                }
                "marryMain" -> {
                    MarryRouter.openMarryProfile(context)
                }
                "starsTreasure" -> {
                    // Acts only when the extra object passed to intercept is a LiveRoom.
                    // findActivity resolves the context to its activity before the cast.
                    if (obj is LiveRoom) {
                        GiftRouter.showLiveRoomGift(context.findActivity() as BaseActivity, obj)
                    }
                }
                "guardOpened" -> {
                    // The gift module is looked up through ARouter at "/gift/impl" and cast to
                    // GiftInter; exposureSucc uses the same lookup.
                    val giftInter = ARouter.getInstance().build("/gift/impl").navigation() as GiftInter
                    giftInter.openGuardDialog(context, jumpData.openType, jumpData.guardType, true)
                }
                "blessWed" -> {
                    GiftRouter.sendBlessGiftToUid(context.findActivity() as BaseActivity, jumpData.marryId, jumpData.yUId)
                }
                "exposureSucc" -> {
                    val giftInter = ARouter.getInstance().build("/gift/impl").navigation() as GiftInter
                    giftInter.showGiftDetail(context, jumpData.giftId)
                }
                "report" -> {
                    UserRouter.report(context, jumpData.yUId, 6, jumpData.rType)
                }
                "toCharge" -> {
                    // The recharge dialog comes from ARouter with a nullable cast, so a missing
                    // dialog is skipped. It is shown with the tag "recharge" on the activity's
                    // fragment manager.
                    val dialog = ARouter.getInstance().build("/live/recharge").navigation() as BaseDialogFragment?
                    dialog?.run {
                        setEventFrom(PageFormatter.formatPage("44"))
                        show((context as BaseActivity).supportFragmentManager, "recharge")
                    }
                }
                "mask" -> {
                    SongRouter.openMask(context)
                }
                "authUser" -> {
                    // The auth status comes from cached system data and falls back to -1 when any
                    // level is null. A status of 1 only shows a toast. Any other value refreshes
                    // the system data and opens identity authentication for circleId.
                    val authUserStatus = SysDataManager.sysResumeData?.appConf?.authUserStatus ?: -1
                    if (authUserStatus == 1) {
                        ToastUtil.postTextToast(context, "认证已成功")
                    } else {
                        SysDataManager.fetchSysResume()
                        CircleRouter.openIdentityAuth(context, jumpData.circleId)
                    }
                }
                "nameAuth" -> {
                    LiveRouter.openLiveAuth(context, false)
                }
                "voiceSea" -> {
                    ImRouter.openSea(context, PageFormatter.formatPage("1.5"))
                }
                "youthMode" -> {
                    YouthRouter.openYouthStart(context)
                }
                "toMatching" -> {
                    ImRouter.openMatch(context)
                    // After the match screen opens, the hosting in-app web activity is closed, if
                    // that is where the jump came from.
                    if (context is MyFinestWebViewActivity) {
                        context.finish()
                    }
                }
                "imMatchGuide" -> {
                    ImRouter.openMatchGuide(context)
                }
                "bindWx" -> {
                    // WeChat binding is also gated behind a bound phone.
                    BindPhoneGuard.requireBindPhone(context) {
                        WechatBindHelper.bindWechat(context)
                    }
                }
                "uploadSongLyric" -> {
                    SongRouter.openUploadLyric(context)
                }
                "uploadApm" -> {
                    SongRouter.openUploadApm(context)
                }
                "exchange" -> {
                    UserRouter.openConvertDiamond(context)
                }
                "gloableSingRank" -> {
                    MainRouter.openMainTabWithIndex(context, jumpData.index, "gloableSingRank", jumpData.sex)
                }
                "toast" -> {
                    // The toast text is decoded a second time, after the whole payload was decoded
                    // earlier. The one-argument decode uses the platform's default charset.
                    ToastUtil.toastText(URLDecoder.decode(jumpData.text))
                }
                else -> return false
            }

            // Every matched branch, whether or not its action ran, reaches this point.
            return true
        }
        return false
    }

    private fun payJumpAction(payNew: NewPayData, context: BaseActivity) {
    }

    private fun onWxShared(result: ShareResult<Any>) {

    }

    private fun onWxTimelineShared(result: ShareResult<Any>) {

    }

    private fun onQqShared(result: ShareResult<Any>) {

    }

    private fun onQzoneShared(result: ShareResult<Any>) {

    }

    private fun onWeiboShared(result: ShareResult<Any>) {

    }

    private fun onShareImDone(result: ShareResult<Any>) {

    }

    /**
     * Errors from the IM share are only printed.
     */
    private fun onShareError(it: Throwable) {
        it.printStackTrace()
    }

}
