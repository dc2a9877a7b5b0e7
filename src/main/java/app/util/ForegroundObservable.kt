/*
 * Counts started activities through lifecycle callbacks and sends a BBResult carrying the new
 * foreground state to every subscribed observer. Each start or stop changes the count and
 * schedules a check 20 ms later. A stop followed quickly by the next activity's start therefore
 * settles before the state is compared. Only changes from the last sent value are emitted.
 * Subscribers stay in the list until they dispose.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import cn.peldarel.bblib.inter.BBResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ForegroundObservable : Observable<BBResult<Boolean>>(),Application.ActivityLifecycleCallbacks{
    private var activityCount:Int = 0
    val observers:MutableList<Observer<in BBResult<Boolean>>> = mutableListOf()
    val isForeground:Boolean
        get() = activityCount>0

    override fun subscribeActual(observer: Observer<in BBResult<Boolean>>) {
        val catcherDisposable = object:Disposable{
            var disposed = false
            override fun isDisposed(): Boolean= disposed

            override fun dispose() {
                observers.remove(observer)
                disposed = true
            }
        }
        observer.onSubscribe(catcherDisposable)
        observers.add(observer)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        postCheck()
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        postCheck()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
    private var lastForeground = false
    private fun postCheck(){
        Handler().postDelayed({
            notifyIfChanged()
        },20)
    }
    private fun notifyIfChanged(){
        if(isForeground==lastForeground){
            return
        }
        lastForeground = isForeground
        // Iterates over a copy, so an observer that disposes inside onNext does not change the
        // list being walked.
        observers.toList().forEach {
            it?.onNext(BBResult(0, lastForeground))
        }
    }
}
