/*
 * Turns activity start and stop callbacks into an Rx stream of foreground state. A started
 * activity raises a counter and a stopped one lowers it. Each change posts a delayed check, and
 * that check sends BBResult(0, state) to every subscriber only when the state differs from the
 * last one sent. A subscriber stays in observerList until its disposable runs.
 */
package cn.peldarel.bblib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import cn.peldarel.bblib.inter.BBResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class LifeCircleObservable : Observable<BBResult<Boolean>>(), Application.ActivityLifecycleCallbacks {
    var observerList : MutableList<Observer<in BBResult<Boolean>>> = mutableListOf()

    override fun subscribeActual(observer: Observer<in BBResult<Boolean>>) {
      // Disposing removes the observer from the list. It is added only if it was not disposed
      // inside onSubscribe, so a dispose there leaves no entry behind.
      val disposable = Disposables.fromAction { observerList.remove(observer) }
      observer.onSubscribe(disposable)
      if (!disposable.isDisposed) {
        observerList.add(observer)
      }
    }

    val isForeground: Boolean
        get() = activityCount > 0

    private var activityCount: Int = 0
    /**
     * The last state sent to subscribers starts as false, so the first started activity produces a
     * true event.
     */
    private var mIsForeground: Boolean = false


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        postTestStatus()
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        postTestStatus()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {}


    fun postTestStatus() {
        // The check runs 20 ms later against the count at that moment, so a change that reverts
        // within that window sends nothing.
        Handler().postDelayed(Runnable {
            if (isForeground == mIsForeground) {
                return@Runnable
            }
            mIsForeground = isForeground
            // The loop iterates a copy, so an observer that disposes inside onNext can remove
            // itself without disturbing the loop.
            for (observer in observerList.toList()) {
                observer.onNext(BBResult(0,mIsForeground))
            }
        }, 20)
    }

}
