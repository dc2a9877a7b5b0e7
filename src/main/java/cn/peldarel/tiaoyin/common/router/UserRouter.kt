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
import cn.peldarel.tiaoyin.common.bean.CountryData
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
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.cp.PartnerListFragment

import app.kv.KvStore
import appcontext.AppContext
import lifecyclerx.bindUntilEvent2
import routing.Router

/**
 * 用户、我（media与user在一起） 跳转页面
 *
 */
object UserRouter {

    /**
     * 用户协议
     */
    fun openUserProtocol(context: Context, type: Int) {
        Router.builder()
            .route("/profile/userprotocol")
            .putInt("type", type)
            .navigate(context)
    }

    fun openChangePassword(context: Context) {
        // This is not the forgotten-password flow, so no vcode is passed. It still goes through
        // the phone-binding guard in openPasswordSetting.
        openPasswordSetting(context, false, null)
    }

    fun openPhoneBind(context: Context, fininshAfter: Boolean = true) {
        // With no session user, the call returns silently and no bind page opens.
        val user = UserSession.getUser() ?: return
        Router.builder()
            .route("/u/phonebind")
            .putObject("user", user)
            .putBoolean("finishAfter", fininshAfter)
            .navigate(context)
    }

    /**
     * Unlike openPhoneBind, this needs no session user and sends no user extra. Only finishAfter
     * is passed.
     */
    fun bindPhoneForResult(context: BaseActivity, fininshAfter: Boolean): io.reactivex.Observable<BBResult<Any>> {
        val callback = ResultObserver<Any>(context)
        Router.builder()
            .route("/u/phonebind")
            .putBoolean("finishAfter", fininshAfter)
            .navigateForResult(context, callback.callback())
        // The returned stream is bound to this activity until ON_DESTROY. Every result-returning
        // route in this object follows the same pattern.
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 设置
     */
    fun openSetting(context: Context) {
        Router.builder()
            .route("/profile/setting")
            .navigate(context)
    }

    /**
     * 账号设置
     */
    fun openAccountSetting(context: Context) {
        Router.builder()
            .route("/profile/accountSetting")
            .navigate(context)
    }

    fun openUserProfile(
        context: Context,
        user: User?,
        autoPlay: Boolean = true,
        position: String = "",
        eventFrom: String? = "",
        isNotJumpLive: Boolean = false
    ) {
        // A null user or a special user is a silent no-op, and no profile page opens.
        if (user == null) {
            return
        }
        //特殊用户不跳转
        if(user.isSpecial){
            return
        }
        Router.builder()
            .route("/u/detail")
            .putObject("user", user)
            .putString("uId", user.userBase?.uId)
            .putBoolean("autoPlay", autoPlay)
            .putString("position", position)
            .putString("eventFrom", eventFrom)
            .putBoolean("isNotJumpLive", isNotJumpLive)
            .navigate(context)
    }

    /**
     * The show* methods only forward to openUserProfile or openUserProfileById, filling in the
     * defaults.
     */
    fun showUserById(context: Context, uId: String) {
        openUserProfileById(context, uId)
    }

    fun showUser(context: Context, user: User?) {
        openUserProfile(context, user)
    }

    fun showUserWithAutoPlay(context: Context, user: User?, autoPlay: Boolean) {
        openUserProfile(context, user, autoPlay)
    }

    fun showUserFromEvent(context: Context, user: User?, eventFrom: String) {
        openUserProfile(context, user, eventFrom = eventFrom)
    }

    /**
     * Only the uId is sent here. There is no user object, autoPlay or position, unlike
     * openUserProfile.
     */
    fun openUserProfileById(context: Context, uId: String, eventFrom: String? = "", isNotJumpLive: Boolean = false) {
        Router.builder()
            .route("/u/detail")
            .putString("uId", uId)
            .putBoolean("isNotJumpLive", isNotJumpLive)
            .putString("eventFrom", eventFrom)
            .navigate(context)
    }

    /**
     * 个人图集
     */
    fun openUserImageList(context: Context, uId: String) {
        // With no session user, myUid is null and never equals the non-null uId. The album is then
        // treated as another user's, and a user event is reported. Either way, the report is made
        // before navigating.
        val myUid = UserSession.getUser()?.userBase?.uId
        if (uId != myUid) {
            BehaviorReporter.reportUserEvent(uId, 1)
        } else {
            BehaviorReporter.loadCircleInfo(10)
        }
        Router.builder()
            .route("/u/imglist")
            .putString("uId", uId)
            .navigate(context)
    }

    /**
     * 粉丝列表
     */
    fun openFansList(context: Context) {
        Router.builder()
            .route("/u/fanslist")
            .navigate(context)
    }

    /**
     * 关注
     */
    fun openFollowList(context: Context) {
        Router.builder()
            .route("/u/followlist")
            .navigate(context)
    }

    /**
     * 收到的邀请
     */
    fun openInviteReply(context: Context) {
        Router.builder()
            .route("/u/inviteReply")
            .navigate(context)
    }

    /**
     * 编辑基本信息
     */
    fun editUserInfo(context: Context, user: User?, isScrollToBottom: Boolean) {
        // With a null user, nothing opens.
        if (user == null) {
            return
        }
        Router.builder()
            .route("/u/edit")
            .putObject("user", user)
            .putBoolean("isScrollToBottom", isScrollToBottom)
            .navigate(context)
    }

    /**
     * 提示开关
     */
    fun openRemindList(context: Context) {
        Router.builder()
            .route("/u/remindlist")
            .navigate(context)
    }

    /**
     * 开通不提示
     */
    fun openRemindMemberList(context: Context): io.reactivex.Observable<BBResult<Int>> {
        // This cast throws ClassCastException unless the caller passes a BaseActivity.
        // ResultObserver and the lifecycle binding both take an activity.
        val callback = ResultObserver<Int>(context as BaseActivity)
        Router.builder()
            .route("/u/remindmemberlist")
            .navigateForResult(context, callback.callback())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 黑名单
     */
    fun openBlackList(context: Context) {
        Router.builder()
            .route("/u/blacklist")
            .navigate(context)
    }

    /**
     * 点赞精选
     */
    fun openReplyZanList(context: Context) {
        // Circle info is loaded on every call, before navigation.
        BehaviorReporter.loadCircleInfo(12)
        Router.builder()
            .route("/u/vreplylist")
            .navigate(context)
    }

    /**
     * 送礼记录
     */
    fun openGiftWall(context: Context, uId: String) {
        Router.builder()
            .route("/u/giftwall")
            .putString("uId",uId)
            .navigate(context)
    }

    fun openGift(context: Context) {
        Router.builder()
            .route("/u/gift")
            .navigate(context)
    }

    /**
     * 已知群 用户的群列表
     *
     */
    fun openKnownList(context: Context) {
        Router.builder()
            .route("/u/knownlist")
            .navigate(context)
    }

    /**
     * 主播中心
     */
    fun openHostCenter(context: Context) {
        Router.builder()
            .route("/u/hostcenter")
            .navigate(context)
    }

    fun openMall(context: Context, version: Int = -1) {
        openMallPage(context, version, false)
    }

    fun openMallPage(context: Context, version: Int, jumpLast: Boolean) {
        // -1 means no version was given, so the stored MALL_VERSION is left as it is. Any other
        // value is written before navigating, so the mall page can read the new value.
        if (version != -1) {
            KvStore.putInt("MALL_VERSION", version)
        }
        // The tab_enter event is reported on every call, before navigation. This happens whether
        // or not a version was stored.
        TabEnterEventStat.newEvent("tab_enter")
            .put("curPage", "42")
            .report()
        Router.builder()
            .route("/u/mall")
            .putBoolean("jumpLast", jumpLast)
            .navigate(context)
    }

    fun openPack(context: Context) {
        // The tab_enter event is reported on every call, before navigation.
        TabEnterEventStat.newEvent("tab_enter")
            .put("curPage", "43")
            .report()
        Router.builder().route("/u/pack").navigate(context)
    }

    /**
     * 修改登录密码
     */
    fun openPasswordSetting(context: Context, fromForget: Boolean, vcode: String?) {
        // When the guard asks for phone binding, the bind page opens instead of the password page,
        // and fromForget and vcode are dropped. If there is also no session user, openPhoneBind
        // returns early and no page opens at all.
        val needBindPhone = BindPhoneGuard.tryOpenBindPage(context)
        if (needBindPhone) {
            openPhoneBind(context)
        } else {
            Router.builder()
                .route("/profile/passwordSetting")
                .putBoolean("fromForget", fromForget)
                .putString("vcode", vcode)
                .navigate(context)
        }

    }

    /**
     * 忘记密码
     */
    fun openForgetPassword(context: Context) {
        Router.builder()
            .route("/profile/forgetPassword")
            .navigate(context)
    }


    /**
     * 编辑头像
     */
    fun editPortrait(
        activity: BaseActivity,
        uri: Uri,
        title: String? = null
    ): io.reactivex.Observable<BBResult<UpPicData>> {
        val callback = ResultObserver<UpPicData>(activity)
        Router.builder()
            .route("/portrait/edit")
            .putUri("uri", uri)
            .putString("title", title)
            .navigateForResult(activity, callback.callback())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 图片详情
     */
    fun openImageViewer(context: Context, urlList: MutableList<String>, index: Int) {
        // CLEAR_TOP means that if an image list activity is already in the task, the activities
        // above it are closed. A second viewer is not stacked on top.
        Router.builder()
            .route("/image/list")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putObject("urlList", urlList)
            .putInt("index", index)
            .navigate(context)
    }

    /**
     * 图片浏览
     */
    fun openImageGallery(context: Context, data: MutableList<PhotoWallItemData>, index: Int) {
        Router.builder()
            .route("/base/image_gallery")
            .putObject("data", data)
            .putInt("index", index)
            .navigate(context)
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
        val callback = ResultObserver<String>(activity)
        Router.builder()
            .route("/edit/info")
            .putInt("type", type)
            .putString("title", title)
            .putString("value", value)
            .navigateForResult(activity, callback.callback())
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
        // The context must be a BaseActivity, or this cast throws.
        val callback = ResultObserver<String>(context as BaseActivity)
        Router.builder()
            .route("/u/tagselect")
            .putObject("tagList", tagList)
            .putString("title", title)
            .navigateForResult(context, callback.callback())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)

    }

    /**
     * 编辑资料中标记所有标签
     */
    fun configProfileTags(
            context: Context,
            tagList: ProfileTagList
    ): io.reactivex.Observable<BBResult<MutableList<ProfileTag>>> {
        // The context must be a BaseActivity, or this cast throws.
        val callback = ResultObserver<MutableList<ProfileTag>>(context as BaseActivity)
        Router.builder()
            .route("/u/tagconf")
            .putObject("tagList", tagList)
            .navigateForResult(context, callback.callback())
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
        Router.builder()
            .route("/im/selectuser")
            .putObject("tip", tip)
            .navigateForResult(activity, callback.callback())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 分享列表
     */
    fun openShareList(activity: BaseActivity, data: ShareInfo): io.reactivex.Observable<BBResult<Int>> {
        val callback = ResultObserver<Int>(activity)
        Router.builder()
            .route("/im/sharelist")
            .putObject("data", data)
            .navigateForResult(activity, callback.callback())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 通用设置
     */
    fun openCommonSetting(context: Context) {
        Router.builder()
            .route("/profile/commonSetting")
            .navigate(context)
    }

    /**
     * 切换账户页面
     */
    fun openSwitchAccount(context: Context) {
        Router.builder()
            .route("/profile/switchaccount")
            .navigate(context)
    }

    /**
     * 查看歌手单曲贡献榜
     */
    fun openSingerRank(context: Context, tag: SongTag, type: Int) {
        Router.builder()
            .route("/w/ranksinger")
            .putObject("tag", tag)
            .putInt("type", type)
            .navigate(context)
    }

    /**
     * 国籍
     */
    fun selectCountry(context: Context): io.reactivex.Observable<BBResult<CountryData>> {
        // The context must be a BaseActivity, or this cast throws.
        val callback = ResultObserver<CountryData>(context as BaseActivity)
        Router.builder()
            .route("/profile/country")
            .navigateForResult(context, callback.callback())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 兑换钻石
     */
    @JvmStatic
    fun openConvertDiamond(context: Context) {
        Router.builder()
            .route("/u/convertDiamond")
            .navigate(context)
    }

    /**
     * 我的等级
     */
    @JvmStatic
    fun openLevelAndDiamond(context: Context) {
        Router.builder()
            .route("/u/levelAndDiamond")
            .navigate(context)
    }

    /**
     * 我的资产获取方式
     */
    @JvmStatic
    fun openMyGain(context: Context) {
        // When the sys resume data, appConf or myGainUrl is missing, an empty string is passed on
        // to the web view.
        val url = SysDataManager.getSysResumeData()?.appConf?.myGainUrl ?: ""
        WebViewLauncher.openUrl(context, url)
    }

    /**
     * 话题页
     *
     */
    fun openTopic(context: Context, wTopic: WTopic) {
        Router.builder()
            .route("/w/topic")
            .putObject("topic",wTopic)
            .navigate(context)
    }

    /**
     * 谁看过我
     */
    fun openWhoSeeMe(context: Context) {
        Router.builder()
            .route("/u/whoseme")
            .navigate(context)
    }

    fun selectSchool(context: Context): io.reactivex.Observable<BBResult<SchoolInfo>> {
        // The context must be a BaseActivity, or this cast throws.
        val callback: ResultObserver<SchoolInfo> =
            ResultObserver<SchoolInfo>(context as BaseActivity)
        Router.builder()
            .route("/u/school")
            .navigateForResult(context, callback.callback())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun selectSchoolTime(context: Context): io.reactivex.Observable<BBResult<String>> {
        // The context must be a BaseActivity, or this cast throws.
        val callback: ResultObserver<String> = ResultObserver<String>(context as BaseActivity)
        Router.builder()
            .route("/u/schooltime")
            .navigateForResult(context, callback.callback())
        return callback.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun editUser(context: Context, user: User?) {
        // With a null user, nothing opens.
        if (user == null) {
            return
        }
        // Unlike editUserInfo, this sends no isScrollToBottom extra.
        Router.builder()
            .route("/u/edit")
            .putObject("user", user)
            .navigate(context)
    }

    fun openCustomerService(context: Context) {
        val tempuser = SysDataManager.getSysInitData()
        // Without init data, or without a configured csUser, the call does nothing.
        if (tempuser != null) {
            var user: User? = tempuser.appConfig?.csUser
            if (user != null) {
                ImRouter.openCWhisper(context, user)
            }
        }
    }

    fun report(
            context: Context,
            uId: String,
            reportSource: Int,
            reportItem: Int = -1,
    ) {
        Router.builder()
            .route("/u/report")
            .putString("UId", uId)
            .putInt("reportSource", reportSource)
            .putInt("reportItem", reportItem)
            .navigate(context)
    }

    /**
     * 子账号管理
     */
    fun openChildAccount(context: Context) {
        Router.builder()
            .route("/u/childAccount")
            .navigate(context)
    }

    /**
     * 通讯录联系人列表
     */
    fun openContact(
        context: Context,
    ) {
        Router.builder().route("/u/contact").navigate(context)
    }

    /**
     * 跳转到关于我们的页面
     */
    fun openAbout(context: Context) {
        Router.builder()
            .route("/profile/about")
            .navigate(context)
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
        Router.builder()
            .route("/profile/loginByVCode")
            .putString("areaCode", areaCode)
            .putString("phoneNumber",phoneNumber)
            .navigateForResult(activity, callback.callback())
        return callback.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 有cp时跳转到伴侣列表界面，否则跳转到帮助界面
     *
     */
    fun openCpCabin(context: Context, uId: String, cpCabin: CpCabin?, showUserAfterClose: Boolean = false) {
        // A null cabin and a cabin with cpNum 0 both go to the help page. Any other count opens
        // the partner list.
        if (null == cpCabin || cpCabin.cpNum == 0) {
            //跳转到帮助界面
            val url =
                SysDataManager.getSysResumeData()?.appConf?.cpCabinHelpH5Url
            WebViewLauncher.openUrlWithFullScreen(context, url.toString(), true)
        } else {
            //跳转到列表界面
            PartnerListFragment.newInstance(uId,showUserAfterClose)
                .showNow(
                    ActivityUtils.fragmentActivity(context).supportFragmentManager,
                    "PartnerListFragment"
                )
        }
    }

}
