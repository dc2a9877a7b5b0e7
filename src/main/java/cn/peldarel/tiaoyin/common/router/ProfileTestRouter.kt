/*
 * Opens the profile test pages through ARouter paths and passes each page's arguments as extras.
 * Calls that expect an answer cast the context to BaseActivity and start the page for a result
 * using a ResultObserver's request code. They return that observer, bound through bindUntilEvent2
 * to the activity's ON_DESTROY event. The other calls simply navigate. Starting a test and opening
 * its instructions both report the paper id to BehaviorReporter before they navigate.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.PaperItem
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import io.reactivex.Observable
import app.rx.bindUntilEvent2
import com.alibaba.android.arouter.launcher.ARouter

object ProfileTestRouter {

    /**
     * 测试页
     */
    fun openTest(context: Context) {
        ARouter.getInstance().build("/profile/test")
            .navigation(context)
    }

    /**
     * 开始测试
     */
    fun openTestProcess(
        context: Context,
        paperId: Int,
        mode: Int = 0,
        firstUse: Int = 0
    ): Observable<BBResult<Int>> {
        // The cast throws unless the caller passes a BaseActivity, so this route works only from
        // such an activity.
        val act = context as BaseActivity
        // The report runs before the page opens and uses the same first argument as
        // openTestInstru.
        BehaviorReporter.reportPaper(1, paperId)
        // The observer's request code goes to navigation below, so the page's result can be
        // matched to this call.
        val observer = ResultObserver<Int>(context)
        ARouter.getInstance().build("/profile/test_process")
            .withInt("paperId", paperId)
            .withInt("mode", mode)
            .withInt("firstUse", firstUse)
            .navigation(act, observer.requestCode())
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 测试说明页
     */
    fun openTestInstru(context: Context, paper: PaperItem, showResult: Boolean = false) {
        BehaviorReporter.reportPaper(
            1, paper.paperId
        )
        // action is 1 when showResult is true and 0 otherwise, so the default call opens the page
        // with action 0.
        ARouter.getInstance().build("/profile/test_instru")
            .withObject("paper", paper)
            .withInt("action", if (showResult) 1 else 0)
            .navigation(context)
    }

    /**
     * 测评准确性测试
     */
    fun openTestAccuracy(
        context: Context,
        h5Url: String
    ) {
        ARouter.getInstance().build("/profile/testAccuracy")
            .withString("url", h5Url)
            .navigation(context)
    }

    /**
     * 他人测评结果
     */
    fun openTestOtherResult(
        context: Context,
        uId: String
    ): Observable<BBResult<Int>> {
        // The same cast rule as openTestProcess applies: a context that is not a BaseActivity
        // throws here before anything is opened.
        val act = context as BaseActivity
        val observer = ResultObserver<Int>(context)
        ARouter.getInstance().build("/profile/test_other_result")
            .withString("uId", uId)
            .navigation(act, observer.requestCode())
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 测试题tab模式
     */
    fun openTabTest(context: Context) {
        ARouter.getInstance().build("/profile/tab_test")
            .navigation(context)
    }
}
