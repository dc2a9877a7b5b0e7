/*
 * Circle feature navigation through ARouter. Most functions build a /circle route, or
 * /video/circleVideo, with named extras that the target screens read back. Plain openers fire and
 * forget. The functions returning an Observable register a ResultObserver first, pass its request
 * code to navigation and return its Observable, which bindUntilEvent2 ends at the activity's
 * ON_DESTROY. All functions except postToCircle and openCircleFind are @JvmStatic, so they can be
 * called statically from Java.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.common.service.CircleReplyHelper
import io.reactivex.Observable
import java.util.HashMap
import com.alibaba.android.arouter.launcher.ARouter
import app.rx.bindUntilEvent2
import app.session.SysDataManager
import app.util.ToastUtil

object CircleRouter {
    /**
     * cId is sent as a long extra named cId; openIdentityAuth and openBanRecord follow the same
     * pattern on their own routes.
     */
    @JvmStatic
    fun openCircleDetails(context: Context, cId: Long) {
        ARouter.getInstance()
            .build("/circle/details")
            .withLong("cId", cId)
            .navigation(context)

    }

    @JvmStatic
    fun openCircleIfOpen(context: Context, circle: Circle) {
        // Status 1 blocks opening: a toast built from the circle_close string is posted on the
        // application context and nothing navigates. Otherwise cId must be non-null, because !!
        // throws on null.
        if (circle.status == 1) {
            ToastUtil.postTextToast(AppContext.application, context.getString(R.string.circle_close))
            return
        }
        ARouter.getInstance()
            .build("/circle/details")
            .withLong("cId", circle.cId!!)
            .navigation(context)
    }

    /**
     * Either or both of cWId and cWhisper may be sent, and a null one adds no extra; from is put
     * every time, even when it is null.
     */
    @JvmStatic
    fun openCircleItemDetail(
        context: Context,
        cWId: Long? = null,
        cWhisper: CWhisper? = null,
        from: String? = null
    ) {
        val c = ARouter.getInstance().build("/circle/itemDetail")
        if (cWId != null) {
            c.withLong("cWId", cWId)
        }
        if (cWhisper != null) {
            c.withObject("cWhisper", cWhisper)
        }
        c.withString("from", from)
            .navigation(context)
    }

    /**
     * The whole Circle goes as an object extra, which ARouter serializes through its configured
     * serialization service.
     */
    @JvmStatic
    fun openCircleManage(context: Context, circle: Circle) {
        ARouter.getInstance()
            .build("/circle/manage")
            .withObject("circle", circle)
            .navigation(context)
    }

    @JvmStatic
    fun openCircleMembers(context: Context, circle: Circle) {
        ARouter.getInstance()
            .build("/circle/member")
            .withObject("circle", circle)
            .navigation(context);
    }

    /**
     * type, title, value and length all go out as extras for the edit screen, and the returned
     * Observable carries that screen's String result.
     */
    @JvmStatic
    fun editCircleField(activity: BaseActivity, type: Int, title: String, value: String, length:Int): Observable<BBResult<String>> {
        val resultObserver = ResultObserver<String>(activity)
        ARouter.getInstance()
            .build("/circle/edit")
            .withInt("type", type)
            .withString("title",title)
            .withString("value",value)
            .withInt("length",length)
            .navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    @JvmStatic
    fun openIdentityAuth(context: Context, cId: Long) {
        ARouter.getInstance()
            .build("/circle/identityAuth")
            .withLong("cId", cId)
            .navigation(context)
    }

    /**
     * Opens the picker with no extras and emits its Circle result.
     */
    @JvmStatic
    fun selectCirclePost(activity: BaseActivity): Observable<BBResult<Circle>> {
        val resultObserver = ResultObserver<Circle>(activity)
        ARouter.getInstance()
            .build("/circle/selectPost")
            .navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * Opens /circle/input without a transition animation; the InputData goes out under the key
     * data, and an InputData result comes back through the Observable.
     */
    @JvmStatic
    fun inputCircleData(activity: BaseActivity, data: InputData): Observable<BBResult<InputData>> {
        val resultObserver = ResultObserver<InputData>(activity)
        ARouter.getInstance()
            .build("/circle/input")
            .withObject("data", data)
            .withTransition(0, 0)
            .navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    @JvmStatic
    fun openCircleReply(context: Context, cWhisper: CWhisper) {
        ARouter.getInstance()
            .build("/circle/reply")
            .withObject("cWhisper", cWhisper)
            .navigation(context)
    }

    /**
     * Returns null without navigating when cWhisper is null. Otherwise from is stored through
     * CircleReplyHelper.setReplyTag before navigation starts. seekTo and needDestroy go as extras,
     * and the result arrives as a map with string keys.
     */
    @JvmStatic
    fun openCircleVideo(
        activity: BaseActivity, cWhisper: CWhisper?,
        from: String,
        seekTo:Long,
        needDestroy:Boolean
    ): Observable<BBResult<HashMap<String, Any>>>? {
        cWhisper ?: return null
        CircleReplyHelper.setReplyTag(from)
        val resultObserver = ResultObserver<java.util.HashMap<String, Any>>(activity)
        ARouter.getInstance()
            .build("/video/circleVideo")
            .withObject("data", cWhisper)
            .withLong("seekTo",seekTo)
            .withTransition(R.anim.share_dialog_center_enter, 0)
            .withBoolean("needDestroy",needDestroy)
            .navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * circle is optional; when it is null no circle extra is sent, and the result is a CWhisper.
     */
    fun postToCircle(activity: BaseActivity, circle: Circle? = null): Observable<BBResult<CWhisper>> {
        val resultObserver = ResultObserver<CWhisper>(activity)
        val router = ARouter.getInstance().build("/circle/post")
        if (circle != null) {
            router.withObject("circle", circle)
        }
        router.navigation(activity, resultObserver.requestCode())
        return resultObserver.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY
        )
    }

    @JvmStatic
    fun openBanRecord(context: Context, cId: Long) {
        ARouter.getInstance()
            .build("/circle/banRecord")
            .withLong("cId", cId)
            .navigation(context)
    }

    @JvmStatic
    fun openCircleRightRule(context: Context){
        // The URL comes from SysDataManager's resume data; if any link in that chain is null, null
        // is passed on to WebViewLauncher.openUrl.
        val url = SysDataManager.sysResumeData?.appConf?.circleRightH5Url
        WebViewLauncher.openUrl(context,url)
    }

    @JvmStatic
    fun openCreateCircle(context: Context) {
        ARouter.getInstance()
            .build("/circle/create")
            .navigation(context)
    }

    fun openCircleFind(context: Context) {
        ARouter.getInstance().build("/circle/find")
            .navigation(context)
    }

}
