/*
 * Turns user, profile and account navigation requests into ARouter route builds, attaches their
 * extras and launches them from the given context. Fire-and-forget entries call
 * navigation(context) directly. Entries that expect a value back create a ResultObserver on a
 * BaseActivity first, pass its requestCode to navigation, and return that observer bound by
 * bindUntilEvent2 to the activity's ON_DESTROY event. Some entries read shared app state before
 * launching: UserSession for the current user, BindPhoneGuard before the password page, and
 * SysDataManager for configured links and the customer-service user. Others first send statistics
 * through BehaviorReporter or TabEnterEventStat, or save a value in KvStore.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Lifecycle

import app.session.BindPhoneGuard
import app.session.SysDataManager
import app.session.UserSession

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.bean.CpCabin
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.ProfileItem
import cn.peldarel.tiaoyin.common.bean.ProfileTag
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.common.bean.SchoolInfo
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import androidx.fragment.app.FragmentActivity
import cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.cp.PartnerListFragment

import app.kv.KvStore
import app.context.AppContext
import app.rx.bindUntilEvent2
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用户、我（media与user在一起） 跳转页面
 *
 */
object UserRouter {

    /**
     * 用户协议
     */
    fun openUserProtocol(context: Context, type: Int) {
        // The type argument is passed through unchanged as the "type" extra, so its meaning is
        // decided entirely by the page behind the route.
        ARouter.getInstance()
            .build("/profile/userprotocol")
            .withInt("type", type)
            .navigation(context)
    }

    fun openChangePassword(context: Context) {
        // Reuses the password page with fromForget false and no vcode, so changing the password
        // also goes through the bind-phone check in openPasswordSetting.
        openPasswordSetting(context, false, null)
    }

    fun openPhoneBind(context: Context, fininshAfter: Boolean = true) {
        // With no logged-in user this returns silently and nothing opens; otherwise the session
        // user travels to the bind page under "user".
        val user = UserSession.user ?: return
        ARouter.getInstance()
            .build("/u/phonebind")
            .withObject("user", user)
            .withBoolean("finishAfter", fininshAfter)
            .navigation(context)
    }

    /**
     * Opens the same bind route as openPhoneBind but sends no "user" extra and does not check
     * UserSession, and it hands the page's result back to the caller as a stream.
     */
    fun bindPhoneForResult(context: BaseActivity, fininshAfter: Boolean): io.reactivex.Observable<BBResult<Any>> {
        // The observer is created before navigation so that its requestCode links the launched
        // page's result back to this observer.
        val callback = ResultObserver<Any>(context)
        ARouter.getInstance()
            .build("/u/phonebind")
            .withBoolean("finishAfter", fininshAfter)
            .navigation(context, callback.requestCode())
        // The stream is bound to the activity's ON_DESTROY event, so callers do not tie it to the
        // lifecycle themselves.
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 设置
     */
    fun openSetting(context: Context) {
        ARouter.getInstance()
            .build("/profile/setting")
            .navigation(context)
    }

    /**
     * 账号设置
     */
    fun openAccountSetting(context: Context) {
        ARouter.getInstance()
            .build("/profile/accountSetting")
            .navigation(context)
    }

    @JvmOverloads
    fun openUserProfile(
        context: Context,
        user: User?,
        autoPlay: Boolean = true,
        position: String = "",
        eventFrom: String? = "",
        isNotJumpLive: Boolean = false
    ) {
        // A null user is a no-op rather than an error, so callers can pass an unresolved user
        // directly.
        if (user == null) {
            return
        }
        //特殊用户不跳转
        if(user.isSpecial()){
            return
        }
        // The full user object and its uId are both sent; uId is null here when userBase is
        // missing, and only the object then identifies the user.
        ARouter.getInstance()
            .build("/u/detail")
            .withObject("user", user)
            .withString("uId", user.userBase?.uId)
            .withBoolean("autoPlay", autoPlay)
            .withString("position", position)
            .withString("eventFrom", eventFrom)
            .withBoolean("isNotJumpLive", isNotJumpLive)
            .navigation(context)
    }

    fun showUserById(context: Context, uId: String) {
        // Unlike showUser, this takes only an id and reaches the detail page through
        // openUserProfileById, so no user object is sent.
        openUserProfileById(context, uId)
    }

    fun showUser(context: Context, user: User?) {
        openUserProfile(context, user)
    }

    fun showUserWithAutoPlay(context: Context, user: User?, autoPlay: Boolean) {
        openUserProfile(context, user, autoPlay)
    }

    fun showUserFromEvent(context: Context, user: User?, eventFrom: String) {
        // The named argument keeps autoPlay at true and position at "" while setting only
        // eventFrom.
        openUserProfile(context, user, eventFrom = eventFrom)
    }

    fun openUserProfileById(context: Context, uId: String, eventFrom: String? = "", isNotJumpLive: Boolean = false) {
        // Only uId, isNotJumpLive and eventFrom are sent; there is no "user", "autoPlay" or
        // "position" extra. The special-user check in openUserProfile is also not applied on this
        // path.
        ARouter.getInstance()
            .build("/u/detail")
            .withString("uId", uId)
            .withBoolean("isNotJumpLive", isNotJumpLive)
            .withString("eventFrom", eventFrom)
            .navigation(context)
    }

    /**
     * 个人图集
     */
    fun openUserImageList(context: Context, uId: String) {
        // When nobody is logged in, myUid is null, so every uId counts as another user's and takes
        // the sendUserEvent branch.
        val myUid = UserSession.user?.userBase?.uId
        if (uId != myUid) {
            // Viewing someone else's gallery reports sendUserEvent(uId, 1), while viewing your own
            // calls loadCircleInfo(10); either way the page opens afterwards.
            BehaviorReporter.sendUserEvent(uId, 1)
        } else {
            BehaviorReporter.loadCircleInfo(10)
        }
        ARouter.getInstance()
            .build("/u/imglist")
            .withString("uId", uId)
            .navigation(context)
    }

    /**
     * 粉丝列表
     */
    fun openFansList(context: Context) {
        ARouter.getInstance()
            .build("/u/fanslist")
            .navigation(context)
    }

    /**
     * 关注
     */
    fun openFollowList(context: Context) {
        ARouter.getInstance()
            .build("/u/followlist")
            .navigation(context)
    }

    /**
     * 收到的邀请
     */
    fun openInviteReply(context: Context) {
        ARouter.getInstance()
            .build("/u/inviteReply")
            .navigation(context)
    }

    /**
     * 编辑基本信息
     */
    fun editUserInfo(context: Context, user: User?, isScrollToBottom: Boolean) {
        // A null user opens nothing. editUser below does the same but sends no isScrollToBottom
        // extra.
        if (user == null) {
            return
        }
        ARouter.getInstance()
            .build("/u/edit")
            .withObject("user", user)
            .withBoolean("isScrollToBottom", isScrollToBottom)
            .navigation(context)
    }

    /**
     * 提示开关
     */
    fun openRemindList(context: Context) {
        ARouter.getInstance()
            .build("/u/remindlist")
            .navigation(context)
    }

    /**
     * 开通不提示
     */
    fun openRemindMemberList(context: Context): io.reactivex.Observable<BBResult<Int>> {
        // The context is cast to BaseActivity, so a plain Context that is not a BaseActivity
        // throws ClassCastException before anything opens.
        val callback = ResultObserver<Int>(context as BaseActivity)
        ARouter.getInstance()
            .build("/u/remindmemberlist")
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 黑名单
     */
    fun openBlackList(context: Context) {
        ARouter.getInstance()
            .build("/u/blacklist")
            .navigation(context)
    }

    /**
     * 点赞精选
     */
    fun openReplyZanList(context: Context) {
        // loadCircleInfo(12) is called before the route launches, with the same call pattern
        // openUserImageList uses with 10.
        BehaviorReporter.loadCircleInfo(12)
        ARouter.getInstance()
            .build("/u/vreplylist")
            .navigation(context)
    }

    /**
     * 送礼记录
     */
    fun openGiftWall(context: Context, uId: String) {
        ARouter.getInstance()
            .build("/u/giftwall")
            .withString("uId",uId)
            .navigation(context)
    }

    fun openGift(context: Context) {
        ARouter.getInstance()
            .build("/u/gift")
            .navigation(context)
    }

    /**
     * 已知群 用户的群列表
     *
     */
    fun openKnownList(context: Context) {
        ARouter.getInstance()
            .build("/u/knownlist")
            .navigation(context)
    }

    /**
     * 主播中心
     */
    fun openHostCenter(context: Context) {
        ARouter.getInstance()
            .build("/u/hostcenter")
            .navigation(context)
    }

    fun openMall(context: Context, version: Int = -1) {
        // Forwards to openMallPage with jumpLast false; the default version of -1 leaves the
        // stored mall version alone.
        openMallPage(context, version, false)
    }

    fun openMallPage(context: Context, version: Int, jumpLast: Boolean) {
        // -1 means do not store anything. For example, openMall(ctx) keeps the existing
        // MALL_VERSION, and openMall(ctx, 3) writes 3 before the page opens.
        if (version != -1) {
            KvStore.putInt2("MALL_VERSION", version)
        }
        // A tab_enter event with curPage "42" is sent on every mall open, whether or not a version
        // was stored; openPack sends the same event with "43".
        TabEnterEventStat.newEvent("tab_enter")
            .putString("curPage", "42")
            .send()
        ARouter.getInstance()
            .build("/u/mall")
            .withBoolean("jumpLast", jumpLast)
            .navigation(context)
    }

    fun openPack(context: Context) {
        TabEnterEventStat.newEvent("tab_enter")
            .putString("curPage", "43")
            .send()
        ARouter.getInstance().build("/u/pack").navigation(context)
    }

    /**
     * 修改登录密码
     */
    fun openPasswordSetting(context: Context, fromForget: Boolean, vcode: String?) {
        // If the guard reports that a phone binding is needed, the bind page opens instead and
        // fromForget and vcode are dropped. That path also opens nothing when UserSession has no
        // user.
        val needBindPhone = BindPhoneGuard.tryOpenBindPage(context)
        if (needBindPhone) {
            openPhoneBind(context)
        } else {
            ARouter.getInstance()
                .build("/profile/passwordSetting")
                .withBoolean("fromForget", fromForget)
                .withString("vcode", vcode)
                .navigation(context)
        }

    }

    /**
     * 忘记密码
     */
    fun openForgetPassword(context: Context) {
        ARouter.getInstance()
            .build("/profile/forgetPassword")
            .navigation(context)
    }


    /**
     * 编辑头像
     */
    fun editPortrait(
        activity: BaseActivity,
        uri: Uri,
        title: String? = null
    ): io.reactivex.Observable<BBResult<UpPicData>> {
        // The picked image Uri goes as a Parcelable, and the edited picture comes back as
        // UpPicData through the returned stream.
        val callback = ResultObserver<UpPicData>(activity)
        ARouter.getInstance()
            .build("/portrait/edit")
            .withParcelable("uri", uri)
            .withString("title", title)
            .navigation(activity, callback.requestCode())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 图片详情
     */
    fun openImageViewer(context: Context, urlList: MutableList<String>, index: Int) {
        // FLAG_ACTIVITY_CLEAR_TOP is set so that an existing viewer already in the task is brought
        // forward, and any activities above it are cleared, instead of a second viewer being
        // stacked.
        ARouter.getInstance()
            .build("/image/list")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withObject("urlList", urlList)
            .withInt("index", index)
            .navigation(context)
    }

    /**
     * 图片浏览
     */
    fun openImageGallery(context: Context, data: MutableList<PhotoWallItemData>, index: Int) {
        ARouter.getInstance()
            .build("/base/image_gallery")
            .withObject("data", data)
            .withInt("index", index)
            .navigation(context)
    }

    /**
     * 编辑信息
     */
    fun editInfo(
        activity: BaseActivity,
        type: Int,
        title: String,
        value: String
    ): io.reactivex.Observable<BBResult<String>> {
        // The edited text comes back as a String. type, title and value only seed the edit page,
        // and nothing here checks their contents.
        val callback = ResultObserver<String>(activity)
        ARouter.getInstance()
            .build("/edit/info")
            .withInt("type", type)
            .withString("title", title)
            .withString("value", value)
            .navigation(activity, callback.requestCode())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)

    }

    /**
     * 个人资料中选择标签
     */
    fun selectProfileTags(
            context: Context,
            tagList: MutableList<ProfileItem>,
            title: String
    ): io.reactivex.Observable<BBResult<String>> {
        // Requires a BaseActivity through the cast; the chosen tags come back as a single String
        // rather than as a list.
        val callback = ResultObserver<String>(context as BaseActivity)
        ARouter.getInstance()
            .build("/u/tagselect")
            .withObject("tagList", tagList)
            .withString("title", title)
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)

    }

    /**
     * 编辑资料中标记所有标签
     */
    fun configProfileTags(
            context: Context,
            tagList: ProfileTagList
    ): io.reactivex.Observable<BBResult<MutableList<ProfileTag>>> {
        // Same BaseActivity cast rule; unlike selectProfileTags, the result here is a list of
        // ProfileTag objects.
        val callback = ResultObserver<MutableList<ProfileTag>>(context as BaseActivity)
        ARouter.getInstance()
            .build("/u/tagconf")
            .withObject("tagList", tagList)
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)

    }

    /**
     * 打开应用市场详情页
     */
    fun openMarket(context: Context) {
        val uri = Uri.parse("market://details?id=" + AppContext.application!!.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * 选择用户
     */
    fun selectUser(
            activity: BaseActivity,
            tip: String
    ): io.reactivex.Observable<BBResult<User>> {
        val callback = ResultObserver<User>(activity)
        // The tip string is attached with withObject rather than withString, and the picked User
        // is delivered through the returned stream.
        ARouter.getInstance()
            .build("/im/selectuser")
            .withObject("tip", tip)
            .navigation(activity, callback.requestCode())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 分享列表
     */
    fun openShareList(activity: BaseActivity, data: ShareInfo): io.reactivex.Observable<BBResult<Int>> {
        // The result type is Int, so the share page reports a number rather than the chosen
        // target.
        val callback = ResultObserver<Int>(activity)
        ARouter.getInstance()
            .build("/im/sharelist")
            .withObject("data", data)
            .navigation(activity, callback.requestCode())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 通用设置
     */
    fun openCommonSetting(context: Context) {
        ARouter.getInstance()
            .build("/profile/commonSetting")
            .navigation(context)
    }

    /**
     * 切换账户页面
     */
    fun openSwitchAccount(context: Context) {
        ARouter.getInstance()
            .build("/profile/switchaccount")
            .navigation(context)
    }

    /**
     * 查看歌手单曲贡献榜
     */
    fun openSingerRank(context: Context, tag: SongTag, type: Int) {
        ARouter.getInstance()
            .build("/w/ranksinger")
            .withObject("tag", tag)
            .withInt("type", type)
            .navigation(context)
    }

    /**
     * 国籍
     */
    fun selectCountry(context: Context): io.reactivex.Observable<BBResult<Country>> {
        // Needs a BaseActivity through the cast; the selected Country arrives through the stream,
        // which stops at the activity's ON_DESTROY.
        val callback = ResultObserver<Country>(context as BaseActivity)
        ARouter.getInstance()
            .build("/profile/country")
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 兑换钻石
     */
    @JvmStatic
    fun openConvertDiamond(context: Context) {
        ARouter.getInstance()
            .build("/u/convertDiamond")
            .navigation(context)
    }

    /**
     * 我的等级
     */
    @JvmStatic
    fun openLevelAndDiamond(context: Context) {
        ARouter.getInstance()
            .build("/u/levelAndDiamond")
            .navigation(context)
    }

    /**
     * 我的资产获取方式
     */
    @JvmStatic
    fun openMyGain(context: Context) {
        // A missing resume data, app configuration or link at any step falls back to the empty
        // string, and that value is handed straight to the web view launcher.
        val url = SysDataManager.sysResumeData?.appConf?.myGainUrl ?: ""
        WebViewLauncher.openUrl(context, url)
    }

    /**
     * 话题页
     *
     */
    fun openTopic(context: Context, wTopic: WTopic) {
        ARouter.getInstance()
            .build("/w/topic")
            .withObject("topic",wTopic)
            .navigation(context)
    }

    /**
     * 谁看过我
     */
    fun openWhoSeeMe(context: Context) {
        ARouter.getInstance()
            .build("/u/whoseme")
            .navigation(context)
    }

    fun selectSchool(context: Context): io.reactivex.Observable<BBResult<SchoolInfo>> {
        // Follows the same cast-and-bind pattern as selectCountry; selectSchoolTime below differs
        // only in its route and String result.
        val callback: ResultObserver<SchoolInfo> =
            ResultObserver<SchoolInfo>(context as BaseActivity)
        ARouter.getInstance()
            .build("/u/school")
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun selectSchoolTime(context: Context): io.reactivex.Observable<BBResult<String>> {
        val callback: ResultObserver<String> = ResultObserver<String>(context as BaseActivity)
        ARouter.getInstance()
            .build("/u/schooltime")
            .navigation(context, callback.requestCode())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun editUser(context: Context, user: User?) {
        if (user == null) {
            return
        }
        ARouter.getInstance()
            .build("/u/edit")
            .withObject("user", user)
            .navigation(context)
    }

    fun openCustomerService(context: Context) {
        // Both the init data and its configured customer-service user must be present; if either
        // is null, nothing opens and no error is reported.
        val tempuser = SysDataManager.sysInitData
        if (tempuser != null) {
            var user: User? = tempuser.appConfig?.csUser
            if (user != null) {
                // Customer service is reached as a chat with the configured user through ImRouter,
                // with null as the third argument.
                ImRouter.openCWhisper(context, user, null)
            }
        }
    }

    fun report(
            context: Context,
            uId: String,
            reportSource: Int,
            reportItem: Int = -1,
    ) {
        // The id is sent under the key "UId" with this exact capitalisation, unlike the "uId" key
        // used by the other routes. reportItem defaults to -1 when the caller gives no item.
        ARouter.getInstance()
            .build("/u/report")
            .withString("UId", uId)
            .withInt("reportSource", reportSource)
            .withInt("reportItem", reportItem)
            .navigation(context)
    }

    /**
     * 子账号管理
     */
    fun openChildAccount(context: Context) {
        ARouter.getInstance()
            .build("/u/childAccount")
            .navigation(context)
    }

    /**
     * 通讯录联系人列表
     */
    fun openContact(
        context: Context,
    ) {
        ARouter.getInstance().build("/u/contact").navigation(context)
    }

    /**
     * 跳转到关于我们的页面
     */
    fun openAbout(context: Context) {
        ARouter.getInstance()
            .build("/profile/about")
            .navigation(context)
    }

    /**
     * 验证码登录
     */

    fun loginByVCode(
            activity: BaseActivity,
            areaCode: String,
            phoneNumber: String
    ): io.reactivex.Observable<BBResult<LoginData>> {
        val callback = ResultObserver<LoginData>(activity)
        // The area code and phone number are sent as separate strings, and the page's LoginData
        // result comes back through the returned stream.
        ARouter.getInstance()
            .build("/profile/loginByVCode")
            .withString("areaCode", areaCode)
            .withString("phoneNumber",phoneNumber)
            .navigation(activity, callback.requestCode())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 有cp时跳转到伴侣列表界面，否则跳转到帮助界面
     *
     */
    fun openCpCabin(context: Context, uId: String, cpCabin: CpCabin?, showUserAfterClose: Boolean = false) {
        // A null cabin and a cabin with cpNum 0 both open the configured help page in a
        // full-screen web view. Otherwise the context is cast to FragmentActivity, which must
        // hold, and PartnerListFragment is shown at once with showNow under the tag
        // "PartnerListFragment". For example, a cabin with cpNum 2 takes the fragment branch.
        if (null == cpCabin || cpCabin.cpNum == 0) {
            //跳转到帮助界面
            val url =
                SysDataManager.sysResumeData?.appConf?.cpCabinHelpH5Url ?: ""
            // A missing help link falls back to the empty string, and the true argument is passed
            // to the launcher together with that URL.
            WebViewLauncher.openUrlWithFullScreen(context, url.toString(), true)
        } else {
            //跳转到列表界面
            PartnerListFragment.newInstance(uId,showUserAfterClose)
                .showNow(
                    (context as FragmentActivity).supportFragmentManager,
                    "PartnerListFragment"
                )
        }
    }

}
