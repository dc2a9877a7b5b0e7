/*
 * Collects a presenter's RxJava subscriptions so that running runnable disposes every one, empties
 * the list and shows a network-timeout toast.
 */
package cn.peldarel.tiaoyin.gallery

import android.content.Context
import android.os.Handler

import cn.peldarel.bblib.utils.ToastUtils

import io.reactivex.disposables.Disposable

open class BasePresenter(val context: Context) {

    val netWorkList = ArrayList<Disposable>()

    /**
     * Bound to the Looper of the thread that constructs the presenter.
     */
    val handler = Handler()

    open protected fun cancelAllNetWork() {
        netWorkList.forEach {
            it.dispose()
        }
        netWorkList.clear()
        ToastUtils.showToast(context, R.string.net_timeout)
    }

    val runnable = Runnable { cancelAllNetWork() }
}
