/*
 * Opens the app's profile, account, list and gift screens by ARouter path strings, attaching the
 * extras each target screen reads under fixed keys. Methods that need no answer just call
 * navigation with a Context. Methods that expect a result first create a ResultObserver for the
 * activity, pass its requestCode to navigation, and return the observer after bindUntilEvent2 ties
 * it to the activity's ON_DESTROY event. The observer must exist before navigation so that its
 * request code can be sent with the launch. The gift wall methods instead get a DialogFragment
 * back from navigation and show it themselves.
 */
package cn.peldarel.tiaoyin.common.router

import androidx.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.ProfileItem
import cn.peldarel.tiaoyin.common.bean.ProfileTag
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.common.bean.SchoolInfo
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.peldarel.tiaoyin.common.modules.Account

import com.alibaba.android.arouter.launcher.ARouter
import app.rx.bindUntilEvent2

import io.reactivex.Observable

object ProfileRouter {

    /**
     * Does nothing when user is null; otherwise the whole User object goes to the edit screen
     * under the "user" key.
     */
    fun gotoPersonalEdit(context: Context, user: User?) {
        user?.let {
            ARouter.getInstance().build("/u/edit").withObject("user", it).navigation(context)
        }
    }

    /**
     * A call with only context and user resolves to the two-argument overload above, because
     * Kotlin prefers the candidate that needs no default value. This overload therefore runs only
     * when isScrollToBottom is passed explicitly.
     */
    fun gotoPersonalEdit(context: Context, user: User?, isScrollToBottom: Boolean = false) {
        user?.let {
            ARouter.getInstance().build("/u/edit").withObject("user", it).withBoolean("isScrollToBottom", isScrollToBottom).navigation(context)
        }
    }

    /**
     * The edit screen's result comes back through the observer's request code as a
     * BBResult<UpPicData>. A null title is forwarded unchanged as the "title" extra.
     */
    fun gotoPortraitEdit(activity: BaseActivity, uri: Uri, title: String? = null): Observable<BBResult<UpPicData>> {
        val observable = ResultObserver<UpPicData>(activity)
        ARouter.getInstance().build("/portrait/edit").withParcelable("uri", uri).withString("title", title).navigation(activity, observable.requestCode())
        return observable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Follows the same result pattern as gotoPortraitEdit; type, title and value are sent to the
     * info editor as plain extras, and the edited value comes back as a String.
     */
    fun gotoEditInfo(activity: BaseActivity, type: Int, title: String, value: String): Observable<BBResult<String>> {
        val observable = ResultObserver<String>(activity)
        ARouter.getInstance().build("/edit/info").withInt("type", type).withString("title", title).withString("value", value)
                .navigation(activity, observable.requestCode())
        return observable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Special users return before any navigation. The "uId" extra is null when userBase is null,
     * and the User object is sent either way.
     */
    fun viewProfile(context: Context, user: User) {
        if (user.isSpecial()) {
            return
        }
        if (user.userVoice == null) {
            ARouter.getInstance().build("/u/detail").withObject("user", user).withString("uId", user.userBase?.uId).navigation(context)
        } else {
            // Copies the user's voice fields into a LocalVoiceInfo, which the detail screen
            // receives under "voiceInfo" together with the user.
            val localVoiceInfo = LocalVoiceInfo(vId = user.userVoice!!.vId,
                    songName = user.userVoice!!.songName,
                    singerName = user.userVoice!!.singerName,
                    firstLyric = user.userVoice!!.firstLyric,
                    secondLyric = user.userVoice!!.secondLyric,
                    voiceUrl = user.userVoice!!.voiceUrl,
                    voiceDuration = user.userVoice!!.voiceDuration)
            ARouter.getInstance().build("/u/detail").withObject("user", user).withString("uId", user.userBase?.uId).withObject("voiceInfo", localVoiceInfo).navigation(context)
        }
    }

    fun viewProfile(context: Context, uId: String) {
        ARouter.getInstance().build("/u/detail").withString("uId", uId).navigation(context)
    }

    /**
     * cardInfo has a non-null type, so the let block below runs on every call and localVoiceInfo
     * is set before the !! on the navigation line. If the card's voiceUrl is null, a
     * NullPointerException is thrown before navigation, and no observable is returned. This
     * overload leaves isCard at LocalVoiceInfo's default.
     */
    fun viewProfile(activity: BaseActivity, user: User, cardInfo: WhisperData): Observable<BBResult<Any>> {
        val observable = ResultObserver<Any>(activity)
        var localVoiceInfo: LocalVoiceInfo? = null
        cardInfo?.let {
            localVoiceInfo = LocalVoiceInfo(vId = it.vId,
                    songName = it.getSongName(),
                    singerName = it.getSingerName(),
                    firstLyric = it.firstLyric,
                    secondLyric = it.secondLyric,
                    voiceUrl = it.voiceUrl ?: throw NullPointerException(),
                    voiceDuration = it.voiceDuration)
        }
        ARouter.getInstance().build("/u/detail").withObject("user", user).withString("uId", user.userBase?.uId).withObject("voiceInfo", localVoiceInfo!!).withObject("cardInfo", cardInfo)
                .navigation(activity, observable.requestCode())
        return observable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Differs from the overload above in two ways: it sends only the uId and no User object, and
     * it marks the voice info with isCard = true. A null voiceUrl throws here as well, before any
     * screen opens.
     */
    fun viewProfile(activity: BaseActivity, uId: String, cardInfo: WhisperData): Observable<BBResult<Any>> {
        val observable = ResultObserver<Any>(activity)
        var localVoiceInfo: LocalVoiceInfo? = null
        cardInfo?.let {
            localVoiceInfo = LocalVoiceInfo(vId = it.vId,
                    songName = it.getSongName(),
                    singerName = it.getSingerName(),
                    firstLyric = it.firstLyric,
                    secondLyric = it.secondLyric,
                    voiceUrl = it.voiceUrl ?: throw NullPointerException(),
                    voiceDuration = it.voiceDuration,
                    isCard = true)
        }
        ARouter.getInstance().build("/u/detail").withString("uId", uId).withObject("voiceInfo", localVoiceInfo!!).withObject("cardInfo", cardInfo)
                .navigation(activity, observable.requestCode())
        return observable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Reads the shared Account.mUser and opens phone binding with it. Nothing happens while that
     * user is null.
     */
    fun startPhoneBind(context: Context) {
        Account.mUser?.let {
            ARouter.getInstance().build("/u/phonebind").withObject("user", it).navigation(context)
        }
    }

    fun startContactOfficial(context: Context) {
        ARouter.getInstance().build("/u/contact").navigation(context)
    }

    /**
     * The area code screen returns the chosen Country through the observer's request code.
     */
    fun areaCodeSet(activity: BaseActivity): Observable<BBResult<Country>> {
        val observable = ResultObserver<Country>(activity)
        ARouter.getInstance().build("/u/areacode").navigation(activity, observable.requestCode())
        return observable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * index defaults to 0 and is sent as the "index" extra next to the photo list.
     */
    fun openGallery(context: Context, data: List<PhotoWallItemData>, index: Int = 0) {
        ARouter.getInstance().build("/base/image_gallery").withObject("data", data).withInt("index", index).navigation(context)
    }

    /**
     * The context is cast to BaseActivity here and in the other Context-taking result methods
     * below. Any other Context throws ClassCastException before navigation.
     */
    fun openCamera(context: Context): Observable<BBResult<Bitmap>> {
        val observable = ResultObserver<Bitmap>(context as BaseActivity)
        ARouter.getInstance().build("/base/image_camera").navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun selectCountry(context: Context): Observable<BBResult<Country>> {
        val observable = ResultObserver<Country>(context as BaseActivity)
        ARouter.getInstance().build("/profile/country").navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoSetting(context: Context) {
        ARouter.getInstance().build("/profile/setting").navigation(context)
    }

    fun gotoAbout(context: Context) {
        ARouter.getInstance().build("/profile/about").navigation(context)
    }

    fun help(context: Context) {
        ARouter.getInstance().build("/profile/userhelp").navigation(context)
    }

    /**
     * type defaults to 1 and is forwarded unchanged to the protocol screen.
     */
    fun protocol(context: Context, type: Int = 1) {
        ARouter.getInstance().build("/profile/userprotocol").withInt("type", type).navigation(context)
    }

    fun gotoListenerList(context: Context) {
        ARouter.getInstance().build("/u/listenerlist").navigation(context)
    }

    fun gotoVReplyList(context: Context) {
        ARouter.getInstance().build("/u/vreplylist").navigation(context)
    }

    fun gotoRemindList(context: Context) {
        ARouter.getInstance().build("/u/remindlist").navigation(context)
    }

    /**
     * The member list screen returns an Int result.
     */
    fun gotoRemindMember(context: Context): Observable<BBResult<Int>> {
        val observable = ResultObserver<Int>(context as BaseActivity)
        ARouter.getInstance().build("/u/remindmemberlist").navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoFansList(context: Context) {
        ARouter.getInstance().build("/u/fanslist").navigation(context)
    }

    fun gotoFollowList(context: Context) {
        ARouter.getInstance().build("/u/followlist").navigation(context)
    }

    fun gotoShareList(context: Context, data: ShareInfo) {
        ARouter.getInstance().build("/im/sharelist").withObject("data", data).navigation(context)
    }

    fun gotoSeeMeList(context: Context) {
        ARouter.getInstance().build("/u/whoseme").navigation(context)
    }

    fun gotoContactList(context: Context) {
        ARouter.getInstance().build("/u/contactlist").navigation(context)
    }

    fun gotoKnownList(context: Context) {
        ARouter.getInstance().build("/u/knownlist").navigation(context)
    }

    fun gotoSearch(context: Context) {
        ARouter.getInstance().build("/u/search").navigation(context)
    }

    fun gotoInvite(context: Context) {
        ARouter.getInstance().build("/u/invite").navigation(context)
    }

    fun gotoImgList(context: Context, uId: String) {
        ARouter.getInstance().build("/u/imglist").withString("uId", uId).navigation(context)
    }

    /**
     * Sends the current ProfileTagList and gets the edited tags back as a List<ProfileTag>.
     */
    fun gotoTagConf(context: Context, tagList: ProfileTagList): Observable<BBResult<List<ProfileTag>>> {
        val observable = ResultObserver<List<ProfileTag>>(context as BaseActivity)
        ARouter.getInstance().build("/u/tagconf").withObject("tagList", tagList).navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The selection comes back as a single String.
     */
    fun gotoTagSelect(context: Context, tagList: List<ProfileItem>, title: String): Observable<BBResult<String>> {
        val observable = ResultObserver<String>(context as BaseActivity)
        ARouter.getInstance().build("/u/tagselect").withObject("tagList", tagList).withString("title", title).navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The school screen returns a SchoolInfo, and the school time screen below returns a String.
     */
    fun gotoSchool(context: Context): Observable<BBResult<SchoolInfo>> {
        val observable = ResultObserver<SchoolInfo>(context as BaseActivity)
        ARouter.getInstance().build("/u/school").navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoSchoolTime(context: Context): Observable<BBResult<String>> {
        val observable = ResultObserver<String>(context as BaseActivity)
        ARouter.getInstance().build("/u/schooltime").navigation(context, observable.requestCode())
        return observable.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoSingerRank(context: Context, tag: SongTag, type: Int) {
        ARouter.getInstance().build("/w/ranksinger").withObject("tag", tag).withInt("type", type).navigation(context)
    }

    fun gotoEvaluateApp(context: Context) {
        val uri = Uri.parse("market://details?id=" + AppContext.application!!.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    fun viewImageList(context: Context, urlList: List<String>, index: Int) {
        // FLAG_ACTIVITY_CLEAR_TOP means that if the image list activity is already in the task,
        // the activities above it are cleared and that instance is reused. No second copy is
        // stacked.
        ARouter.getInstance().build("/image/list").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withObject("urlList", urlList).withInt("index", index).navigation(context)
    }

    fun gotoInviteReply(context: Context) {
        ARouter.getInstance().build("/u/inviteReply").navigation(context)
    }

    /**
     * The uId is sent under the key "UId", with a capital U, unlike the "uId" key used elsewhere
     * in this object. reportItem defaults to -1.
     */
    fun report(context: Context, uId: String, reportItem: Int = -1) {
        ARouter.getInstance().build("/u/report").withString("UId", uId).withInt("reportItem", reportItem).navigation(context)
    }

    /** The gift wall's detail dialog (/profile/giftwallDetail) for one gift on user's wall. */
    fun toGiftWallDetail(activity: FragmentActivity, gift: GiftWall, user: User, room: RoomData?, isDialog: Boolean) {
        // For this route, navigation is expected to return a fragment instance. If the result is
        // not a DialogFragment, the safe cast gives null and the method returns without showing
        // anything. gift, user and room go in as Serializable extras, and room may be null.
        val dialog = ARouter.getInstance().build("/profile/giftwallDetail").withSerializable("gift", gift)
            .withSerializable("user", user).withSerializable("room", room).withBoolean("isDialog", isDialog)
            .navigation(activity) as? DialogFragment ?: return
        dialog.show(activity.supportFragmentManager, "GiftWallDetailDialog")
    }

    /** A user's gift wall (/profile/giftwall); with isDialog, a bottom dialog over the room. */
    fun toGiftWall(context: Context, user: User?, room: RoomData?, isDialog: Boolean) {
        // Contexts that are not a FragmentActivity return early, since showing the dialog needs
        // supportFragmentManager. A null user or room is passed through as is.
        val activity = context as? FragmentActivity ?: return
        val dialog = ARouter.getInstance().build("/profile/giftwall").withSerializable("user", user)
            .withSerializable("room", room).withBoolean("isDialog", isDialog)
            .navigation(activity) as? DialogFragment ?: return
        dialog.show(activity.supportFragmentManager, "GiftWallFragment")
    }

    /** The gift panel for sending user a gift. */
    fun toGiftPanel(activity: BaseActivity, user: User, room: RoomData?, isDialog: Boolean) {
        // Only the user's uId is forwarded to GiftRouter.sendGiftToUid, with null as the third
        // argument. The method returns without effect when userBase or its uId is null.
        GiftRouter.sendGiftToUid(activity, user.userBase?.uId ?: return, null)
    }
}
