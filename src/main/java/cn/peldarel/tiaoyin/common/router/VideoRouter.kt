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
import rxlife.bindUntilEvent2
import scope.VideoScope
import v7.a_2
import java.util.HashMap
import kotlin.jvm.JvmStatic

object VideoRouter {

    fun openVideoFlow(context: Context, data: WhisperData) {
        // A fresh holder seeded with 0, so the flow opens at index 0 of the one-element list.
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = 0
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", VideoScope.singleWhisper)
            .P("livePosition", livePosition)
            .P("data", listOf(data))
            .A(context)
    }

    fun openVideoFlowWithReply(context: Context, data: WhisperData, replyData: ReplyData) {
        // Same seeding as openVideoFlow. replyData is the only extra value passed.
        val liveData = BBMutableLiveData<Int>()
        liveData.value = 0
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", VideoScope.replyWhisper)
            .P("data", listOf(data))
            .P("livePosition", liveData)
            .P("replyData", replyData)
            .A(context)
    }

    fun openVideoFlowByUser(context: Context, scope: Int, uId: String) {
        // No data list is passed here, only scope, uId and a position seeded with 0.
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = 0
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", scope)
            .T("uId", uId)
            .P("livePosition", livePosition)
            .A(context)
    }

    /**
     * livePosition and loadMoreLiveData are the caller's own instances, not fresh ones as in the
     * open methods. loadMoreLiveData may be null.
     */
    fun loadVideoFlow(
        context: BaseActivity,
        scope: Int,
        data: List<WhisperData>,
        livePosition: BBMutableLiveData<Int>,
        loadMoreLiveData: BBMutableLiveData<Any>?
    ): Observable<BBResult<Any>> {
        val observer = ResultObserver<BBResult<Any>>(context)
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", scope)
            .P("data", data)
            .P("livePosition", livePosition)
            .P("loadMoreLiveData", loadMoreLiveData)
            .C(context, observer.requestCode())
        return observer.bindUntilEvent2(context, Lifecycle.Event.ON_DESTROY)
    }

    fun openVideoFlowAt(
        context: Context,
        scope: Int = 0,
        data: List<WhisperData>,
        position: Int = 0
    ) {
        // Seeded with the caller's position. For example, position 2 with a five-item list starts
        // at the third item. No range check is made here.
        val livePosition = BBMutableLiveData<Int>()
        livePosition.value = position
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", scope)
            .P("data", data)
            .P("livePosition", livePosition)
            .A(context)
    }

    fun openVideoFlowByWork(context: Context, wId: Long) {
        // Only wId is passed, with no scope, data or position holder.
        a_2.c().a("/video/videoFlowWithList")
            .O("wId", wId)
            .A(context)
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
        val observer = ResultObserver<BBResult<HashMap<String, Any>>>(
            activity
        )
        // seekTo and needDestroy are the only values this call adds to the single-whisper setup.
        a_2.c().a("/video/videoFlowWithList")
            .N("scope", VideoScope.singleWhisper)
            .P("livePosition", livePosition)
            .P("data", listOf(data))
            .O("seekTo", seekTo)
            .I("needDestroy", needDestroy)
            .C(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * 选择视频封面
     * @param imgList 传递图片列表
     * @return 返回所选图片的地址
     */
    fun selectCover(activity: BaseActivity, imgList: List<String>): Observable<BBResult<String>> {
        val observer = ResultObserver<BBResult<String>>(activity)
        a_2.c().a("/video/selectCover")
            .P("path", imgList)
            .C(activity, observer.requestCode())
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
        // Every exception here is dropped, so the caller gets no sign that the dialog failed to
        // open.
        try {
            // The cast throws if the route yields no CommentDialog, and the catch below swallows
            // that.
            val fragment = a_2.c().a("/video/commentFragment")
                .z() as CommentDialog
            // An already-added fragment is left as it is and not shown again.
            if (fragment is Fragment) {
                //处理重复问题
                if (fragment.isAdded) {
                    return
                }

            }
            fragment.apply {
                this.from = from
                this.whisperData = whisperData
                this.reportType = reportType
                this.scanStatus = scanStatus
                // The listener is only assigned when non-null, so otherwise the fragment keeps its
                // existing value.
                onCommentResultListener?.let { this.onCommentResultListener = it }
                this.show(fragmentManager)
            }

        } catch (e: Exception) {
            //打开失败时忽略
        }
    }


    fun openDrafts(context: Context) {
        a_2.c().a("/video/drafts")
            .A(context)

        // Runs after the route call, with the fixed argument 11.
        BehaviorReporter.loadCircleInfo(11)
    }

    fun openPlay(context: Context, uri: String, from: Int) {
        a_2.c().a("/video/play")
            .T("data", uri)
            .N("from", from)
            .A(context)
    }


    fun openPost(activity: BaseActivity, subTitle: String = "", pageFrom: Int = 0): Observable<BBResult<String>> {
        val observer = ResultObserver<BBResult<String>>(
            activity
        )
        a_2.c().a("/video/post")
            .T("subTitle", subTitle)
            .N("pageFrom", pageFrom)
            .C(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPreview(context: Context, postVideoData: PostVideoData) {
        a_2.c().a("/video/preview")
            .P("data", postVideoData)
            .A(context)
    }

    fun openTopicList(context: Context, topicId: Int) {
        a_2.c().a("/video/topicList")
            .N("topicId", topicId)
            .A(context)
    }

    /**
     * maxDuration defaults to 59.
     */
    fun openTrim(
        activity: BaseActivity,
        videoPath: String,
        maxDuration: Int = 59
    ): Observable<BBResult<String>> {
        val observer = ResultObserver<BBResult<String>>(
            activity
        )
        a_2.c().a("/video/trim")
            .T("videoPath", videoPath)
            .N("maxDuration", maxDuration)
            .C(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }
}
