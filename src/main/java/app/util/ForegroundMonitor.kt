/*
 * Holds one shared ForegroundObservable as the app-wide foreground signal; register needs
 * AppContext.application set and must run before any foreground changes are reported.
 */
package app.util

import app.context.AppContext
import cn.peldarel.bblib.inter.BBResult
import io.reactivex.Observable

object ForegroundMonitor{
    private val observable:ForegroundObservable = ForegroundObservable()

    fun getObservable(): Observable<BBResult<Boolean>> = observable

    fun register(){
        val app = AppContext.application!!
        app.registerActivityLifecycleCallbacks(observable)
    }
    val isForeground:Boolean
        get() = observable.isForeground
}
