/*
 * Opens whisper pages through ARouter and resolves a whisper id to the right page. routeWhisper
 * fetches the profile with Retrofit. On success, handleWhisperProfile sends video types to
 * VideoRouter's flow and every other type to the detail page. The detail routes cast the context
 * to BaseActivity and return a ResultObserver bound to ON_DESTROY. downloadWhisper delegates to an
 * IWhisperDownload service taken from the router, and openSongGiftRank returns an observer only
 * when it can start the page for a result.
 */
package cn.peldarel.tiaoyin.common.router

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.WProfile
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.modules.IWhisperDownload
import cn.peldarel.tiaoyin.common.service.WhisperProfileApi
import io.reactivex.Observable
import app.rx.bindUntilEvent2
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

object WhisperRouter {

    fun openWhisperDetail(
        context: Context?,
        data: WhisperData,
        isStopWhenback: Boolean = false,
        isJumpFirst: Boolean = false,
        from: String = "",
        autoPlay: Boolean = true
    ): Observable<BBResult<WhisperData>> {
        // context is nullable, but a null value or one that is not a BaseActivity makes this cast
        // throw.
        val act = context as BaseActivity
        val observer = ResultObserver<WhisperData>(
            context
        )
        ARouter.getInstance().build("/whisper/detail")
            .withObject("data", data)
            .withBoolean("autoPlay", autoPlay)
            .withBoolean("isStopWhenback", isStopWhenback)
            .withBoolean("isJumpFirst", isJumpFirst)
            .withString("from", from)
            .navigation(act, observer.requestCode())
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    fun openWhisperDetailById(
        context: Context,
        wId: Long,
        showComment: Boolean = false,
        autoPlay: Boolean = true
    ): Observable<BBResult<WhisperData>> {
        val act = context as BaseActivity
        val observer = ResultObserver<WhisperData>(
            context
        )
        // Opening by id always sends isStopWhenback as true and never sends from.
        ARouter.getInstance().build("/whisper/detail")
            .withLong("wId", wId)
            .withBoolean("autoPlay", autoPlay)
            .withBoolean("isStopWhenback", true)
            .withBoolean("showComment", showComment)
            .navigation(act, observer.requestCode())
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The CheckResult lint warning is suppressed because the Disposable returned by subscribe is
     * not kept. Errors are only printed.
     */
    @SuppressLint("CheckResult")
    fun routeWhisper(context: Context, wId: Long) {
        HttpClient.retrofit.create(WhisperProfileApi::class.java)
            .getWProfile(wId).subscribe(
                {
                    handleWhisperProfile(context, it)
                },
                { it.logError() }
            )
    }

    private fun Throwable.logError() {
        this.printStackTrace()
    }

    private fun handleWhisperProfile(context: Context, it: WProfile) {
        // A profile flagged with an error opens nothing.
        if (it.hasError) {
            return
        }
        // For example, wType 4 or 6 goes to the video flow. Any other value, including a null
        // whisper, takes the else branch, where the !! throws if whisper is null.
        if (it.whisper?.wType == 4 || it.whisper?.wType == 6) {
            VideoRouter.openVideoFlow(context, it.whisper!!)
        } else {
            // The returned Observable is ignored here, and the context must be a BaseActivity for
            // the cast inside openWhisperDetail to succeed.
            WhisperRouter.openWhisperDetail(context, it.whisper!!)
        }
    }

    fun openTopicWhisper(context: Context, data: WhisperTopic) {
        ARouter.getInstance().build("/whisper/topicwhisper")
            .withObject("data", data)
            .navigation(context)
    }

    fun openTopicWhisperById(context: Context, topicId: Int) {
        ARouter.getInstance().build("/whisper/topicwhisper")
            .withInt("topicId", topicId)
            .navigation(context)
    }

    fun openTopicWhisperByTitle(context: Context, topicId: Int, topicTitle: String) {
        ARouter.getInstance().build("/whisper/topicwhisper")
            .withObject("data", WhisperTopic(topicId, topicTitle))
            .navigation(context)
    }

    fun openTopicList(context: Context) {
        ARouter.getInstance().build("/whisper/topiclist")
            .navigation(context)
    }

    fun downloadWhisper(
        context: Context,
        whisper: WhisperData,
        showDialog: Boolean = true
    ): Observable<BBResult<File>> {
        // navigation() returns the routed service instance, and the cast throws if it is not an
        // IWhisperDownload. The download Observable comes straight from that service.
        return (ARouter.getInstance().build("/whisper/download")
            .navigation(context) as IWhisperDownload).downloadWhisper(context, whisper, showDialog)
    }

    fun openSongGiftRank(context: Context, data: WhisperData): ResultObserver<Int>? {
        // type is always 101 here, and the whisper goes as an object extra.
        val builder = ARouter.getInstance().build("/live/songGiftRank")
            .withInt("type", 101)
            .withObject("whisper", data)
        // Only an activity can start a page for a result. In that branch the observer is returned
        // without bindUntilEvent2, so the caller handles its lifetime. Other contexts navigate
        // plainly and receive null.
        if (context is BaseActivity) {
            val resultObserver = ResultObserver<Int>(context)
            builder.navigation(context, resultObserver.requestCode())
            return resultObserver
        } else {
            builder.navigation(context)
            return null
        }

    }

    fun openSingRank(context: Context, tId: Long, yUId: String) {
        ARouter.getInstance().build("/whisper/singrank")
            .withLong("tId", tId)
            .withString("yUId", yUId)
            .navigation(context)
    }
}
