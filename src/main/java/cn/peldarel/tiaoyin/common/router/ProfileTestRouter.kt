package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.PaperItem
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import io.reactivex.Observable
import rxlife.bindUntilEvent2
import v7.a_2

object ProfileTestRouter {

    /**
     * 测试页
     */
    fun openTest(context: Context) {
        a_2.c().a("/profile/test")
            .A(context)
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
        // Throws if context is not a BaseActivity. The cast runs before the report below, so a
        // failed cast reports nothing.
        val act = context as BaseActivity
        // Reported before the route is opened, with the same first argument 1 that openTestInstru
        // uses.
        BehaviorReporter.reportPaper(1, paperId)
        val observer = ResultObserver<BBResult<Int>>(context)
        a_2.c().a("/profile/test_process")
            .N("paperId", paperId)
            .N("mode", mode)
            .N("firstUse", firstUse)
            .C(act, observer.requestCode())
        // The returned stream comes from the same observer whose request code was used above.
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 测试说明页
     */
    fun openTestInstru(context: Context, paper: PaperItem, showResult: Boolean = false) {
        BehaviorReporter.reportPaper(
            1, paper.paperId
        )
        // showResult is sent as action 1, otherwise 0.
        a_2.c().a("/profile/test_instru")
            .P("paper", paper)
            .N("action", if (showResult) 1 else 0)
            .A(context)
    }

    /**
     * 测评准确性测试
     */
    fun openTestAccuracy(
        context: Context,
        h5Url: String
    ) {
        a_2.c().a("/profile/testAccuracy")
            .T("url", h5Url)
            .A(context)
    }

    /**
     * 他人测评结果
     */
    fun openTestOtherResult(
        context: Context,
        uId: String
    ): Observable<BBResult<Int>> {
        // Throws for any context that is not a BaseActivity.
        val act = context as BaseActivity
        val observer = ResultObserver<BBResult<Int>>(context)
        a_2.c().a("/profile/test_other_result")
            .T("uId", uId)
            .C(act, observer.requestCode())
        return observer.bindUntilEvent2(act, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 测试题tab模式
     */
    fun openTabTest(context: Context) {
        a_2.c().a("/profile/tab_test")
            .A(context)
    }
}
