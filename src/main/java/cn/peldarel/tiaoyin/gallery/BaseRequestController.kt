/*
 * Keeps a request's Disposables so that onTimeout can cancel all of them and show a
 * network-timeout toast. timeoutTask wraps onTimeout so it can be posted on handler.
 */
package cn.peldarel.tiaoyin.gallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.ToastUtil
import io.reactivex.disposables.Disposable

open class BaseRequestController(val context: Context) {

    /**
     * Bound to the Looper of the thread that constructs the controller.
     */
    protected val handler = Handler()
    protected val timeoutTask = Runnable { onTimeoutTask() }
    protected val disposables = ArrayList<Disposable>()

    protected open fun onTimeout() {
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
        var lidTmp = false
        // A thread without a Looper gets one prepared before the toast call. Looper.loop then runs
        // that thread's queue until the looper quits.
        if (Looper.myLooper() == null) {
            Looper.prepare()
            lidTmp = true
        }
        ToastUtil.postResToast(context, R.string.net_timeout)
        if (lidTmp) {
            Looper.loop()
        }
    }

    private fun onTimeoutTask() {
        onTimeout()
    }
}
