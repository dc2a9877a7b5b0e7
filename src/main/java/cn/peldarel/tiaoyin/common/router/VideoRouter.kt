/*
 * Opens video pages through ARouter, most of them the same "/video/videoFlowWithList" page with
 * different extras. Flow entries build a BBMutableLiveData that holds the start index (0, or the
 * given position) and send it along with a scope code and a WhisperData list, a user id or a work
 * id. Calls that need an answer start the page for a result with a ResultObserver's request code
 * and return the observer bound to the activity's ON_DESTROY event. The comment sheet is a
 * CommentDialog obtained from the router and shown on the given FragmentManager.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import whisper.CommentDialog
import whisper.CommentResultListener
import io.reactivex.Observable
import app.rx.bindUntilEvent2
import app.room.MessageCodes
import com.alibaba.android.arouter.launcher.ARouter
import java.util.HashMap
import kotlin.jvm.JvmStatic

object VideoRouter {

    /**
     * Wraps the single item in a one-element list and starts the flow at index 0.
     */
    fun openVideoFlow(context: Context, data: WhisperData) {
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = 0
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", MessageCodes.getCode105())
            .withObject("livePosition", livePosition)
            .withObject("data", arrayListOf(data))
            .navigation(context)
    }

    /**
     * Opens the same single-item flow with a different scope code and passes the reply along as an
     * extra.
     */
    fun openVideoFlowWithReply(context: Context, data: WhisperData, replyData: ReplyData) {
        val liveData = BBMutableLiveData<Int>()
        liveData.value = 0
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", MessageCodes.getCode106())
            .withObject("data", arrayListOf(data))
            .withObject("livePosition", liveData)
            .withObject("replyData", replyData)
            .navigation(context)
    }

    /**
     * Sends no data list: the page receives only the scope, the uId and a position of 0.
     */
    fun openVideoFlowByUser(context: Context, scope: Int, uId: String) {
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = 0
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", scope)
            .withString("uId", uId)
            .withObject("livePosition", livePosition)
            .navigation(context)
    }

    /**
     * The caller owns both LiveData holders and picks the scope. loadMoreLiveData may be null and
     * is passed as it is.
     */
    fun loadVideoFlow(
        context: BaseActivity,
        scope: Int,
        data: List<WhisperData>,
        livePosition: BBMutableLiveData<Int>,
        loadMoreLiveData: BBMutableLiveData<Any>?
    ): Observable<BBResult<Any>> {
        val observer = ResultObserver<Any>(context)
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", scope)
            .withObject("data", data)
            .withObject("livePosition", livePosition)
            .withObject("loadMoreLiveData", loadMoreLiveData)
            .navigation(context, observer.requestCode())
        return observer.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * position becomes the initial LiveData value, so openVideoFlowAt(ctx, data = list, position =
     * 2) starts at the third item. scope defaults to 0.
     */
    fun openVideoFlowAt(
        context: Context,
        scope: Int = 0,
        data: List<WhisperData>,
        position: Int = 0
    ) {
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = position
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", scope)
            .withObject("data", data)
            .withObject("livePosition", livePosition)
            .navigation(context)
    }

    /**
     * Sends only the work id, with no scope, data list or position holder.
     */
    fun openVideoFlowByWork(context: Context, wId: Long) {
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withLong("wId", wId)
            .navigation(context)
    }

    @JvmStatic
    fun openVideoFlowForResult(
        activity: BaseActivity,
        data: WhisperData,
        seekTo: Long,
        needDestroy: Boolean
    ): Observable<BBResult<HashMap<String, Any>>> {
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = 0
        val observer = ResultObserver<HashMap<String, Any>>(
            activity
        )
        // seekTo and needDestroy travel with the single-item list, and the page's result comes
        // back typed as HashMap<String, Any>.
        ARouter.getInstance().build("/video/videoFlowWithList")
            .withInt("scope", MessageCodes.getCode105())
            .withObject("livePosition", livePosition)
            .withObject("data", arrayListOf(data))
            .withLong("seekTo", seekTo)
            .withBoolean("needDestroy", needDestroy)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * 选择视频封面
     * @param imgList 传递图片列表
     * @return 返回所选图片的地址
     */
    fun selectCover(activity: BaseActivity, imgList: List<String>): Observable<BBResult<String>> {
        val observer = ResultObserver<String>(activity)
        ARouter.getInstance().build("/video/selectCover")
            .withObject("path", imgList)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 评论 fragment
     */
    fun openCommentFragment(
        fragmentManager: FragmentManager,
        whisperData: WhisperData,
        from: String? = null,
        reportType: Int = 2,
        scanStatus: Int = 0,
        onCommentResultListener: CommentResultListener? = null
    ) {
        // Any exception while obtaining or configuring the dialog is swallowed, so a failed open
        // gives the caller no signal.
        try {
            // navigation() without a context returns the routed instance. If that is null or not a
            // CommentDialog, the cast throws and the catch below absorbs it.
            val fragment = ARouter.getInstance().build("/video/commentFragment")
                .navigation() as CommentDialog
            // A dialog that is a Fragment already attached would be added twice if shown again, so
            // the call returns early.
            if (fragment is Fragment) {
                //处理重复问题
                if (fragment.isAdded) {
                    return
                }

            }
            // All setters run before show, so the dialog holds its data when it appears. from and
            // the listener are set only when they are non-null.
            fragment.apply {
                from?.let { setFrom(it) }
                setWhisperData(whisperData)
                setReportType(reportType)
                setScanStatus(scanStatus)
                onCommentResultListener?.let { setOnCommentResultListener(it) }
                this.show(fragmentManager)
            }

        } catch (e: Exception) {
            //打开失败时忽略
        }
    }


    fun openDrafts(context: Context) {
        ARouter.getInstance().build("/video/drafts")
            .navigation(context)

        // Runs after navigation on every call, whether or not the drafts page opened.
        BehaviorReporter.loadCircleInfo(11)
    }

    fun openPlay(context: Context, uri: String, from: Int) {
        ARouter.getInstance().build("/video/play")
            .withString("data", uri)
            .withInt("from", from)
            .navigation(context)
    }


    fun openPost(activity: BaseActivity, subTitle: String = "", pageFrom: Int = 0): Observable<BBResult<String>> {
        val observer = ResultObserver<String>(
            activity
        )
        ARouter.getInstance().build("/video/post")
            .withString("subTitle", subTitle)
            .withInt("pageFrom", pageFrom)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPreview(context: Context, postVideoData: PostVideoData) {
        ARouter.getInstance().build("/video/preview")
            .withObject("data", postVideoData)
            .navigation(context)
    }

    fun openTopicList(context: Context, topicId: Int) {
        ARouter.getInstance().build("/video/topicList")
            .withInt("topicId", topicId)
            .navigation(context)
    }

    /**
     * maxDuration is sent as 59 unless the caller gives another value, and the page's result
     * arrives as a String.
     */
    fun openTrim(
        activity: BaseActivity,
        videoPath: String,
        maxDuration: Int = 59
    ): Observable<BBResult<String>> {
        val observer = ResultObserver<String>(
            activity
        )
        ARouter.getInstance().build("/video/trim")
            .withString("videoPath", videoPath)
            .withInt("maxDuration", maxDuration)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }
}
