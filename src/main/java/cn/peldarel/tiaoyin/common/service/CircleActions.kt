/*
 * Wraps circle actions around network calls: sharing a circle and logging the share, confirming
 * and sending an unfollow, reporting time spent on a tab, and a follow request. Stat reports go
 * through one StatApi instance built from the shared Retrofit client, and nothing waits on them:
 * their results are discarded and their errors are only printed. cancelFollow is the one method
 * that hands a stream back. It links a confirmation dialog to that stream through an emitter
 * captured on subscription.
 */
package cn.peldarel.tiaoyin.common.service

import android.content.Context
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object CircleActions {
    /**
     * Created once, when the object is first used, and shared by every report call.
     */
    private val logService = HttpClient.retrofit.create(StatApi::class.java)

    @JvmStatic
    fun share(context: Context, circle: Circle) {
        // A circle with no share data does nothing: no share sheet and no report.
        circle.share?.run {
            ShareHelper.createShare(
                context,
                ShareItem(h5Url, title, content, imgUrl),
                circle,
                0
            ).subscribe(
                {
                    // Runs for each share result, but the report payload carries only the circle's
                    // cId.
                    reportShareResult(circle, it)
                },
                ::onShareError
            )
        }
    }

    private fun reportShareResult(circle: Circle, shareResult: ShareResult<*>) {
        val json = JSONObject()
        json.put("cId", circle.cId)
        // Stat type 2, subscribed with no scheduler set here.
        logService.statC(2, json.toString()).subscribe(
            ::onReported,
            ::onReportError
        )
    }

    // The returned observable emits only after the user confirms the dialog and the unfollow request succeeds
    @JvmStatic
    fun cancelFollow(
        circleService: CircleApi,
        context: Context,
        circle: Circle
    ): Observable<CommonData> {
        // Holds the emitter so the dialog callback, which exists before anyone subscribes, can
        // push into the stream later. The caller has to subscribe before the user confirms, or
        // element is still null.
        val emitterOuter = Ref.ObjectRef<ObservableEmitter<CommonData>?>()
        return Observable.create<CommonData> {
            emitterOuter.element = it
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).apply {
                // The dialog appears as soon as cancelFollow is called, because apply runs while
                // the chain is built, not when it is subscribed.
                DialogHelper.showMessageDialog(
                    context,
                    "确定取消对" + circle.name + "的关注吗确？",
                    Runnable {
                        circleService.unfollowCircle(circle.cId!!).subscribe(
                            {
                                // A response with hasError only shows its user message, and the
                                // returned stream then neither emits nor ends.
                                if (!it.hasError) {
                                    emitterOuter.element!!.onNext(it)
                                    emitterOuter.element!!.onComplete()
                                } else {
                                    ToastUtil.postTextToast(context, it.error.usermsg)
                                }
                            }, {
                                it.printStackTrace()
                                ToastUtil.postTextToast(context, it.message)
                                // A network failure both shows a toast and ends the returned
                                // stream with the error.
                                emitterOuter.element!!.onError(it)
                            }
                        )
                    })
            }
    }


    private fun onReported(commonData: CommonData) {

    }

    private fun onReportError(t: Throwable) {
        t.printStackTrace()
    }

    private fun onShareError(t: Throwable) {
        t.printStackTrace()
    }


    @JvmStatic
    fun reportTabTime(cId: Long?, tab: String, time: Int) {
        val json = JSONObject()
        cId?.run {
            json.put("cId", this)
        }
        json.put("tab", tab)
        json.put("time", time)

        // Stat type 1. For example, cId 5, tab "hot" and time 30 give
        // {"cId":5,"tab":"hot","time":30}, and a null cId drops that key.
        logService.statC(1, json.toString()).subscribe(
            ::onTabReported,
            ::onTabReportError
        )
    }

    @JvmStatic
    fun fetchCircle(circleService: CircleApi, cId: Long): Observable<CommonData> {
        // Returns the followCircle request unsubscribed, so the caller chooses the schedulers.
        return circleService.followCircle(cId)
    }

    private fun onTabReported(commonData: CommonData) {
    }

    private fun onTabReportError(t: Throwable) {
        t.printStackTrace()
    }
}
