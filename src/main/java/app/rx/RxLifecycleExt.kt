/*
 * Ties RxJava 2 Observables to an AndroidX LifecycleOwner. Each call registers a new observer that
 * feeds the owner's events into a BehaviorSubject. RxLifecycle then completes the stream when the
 * matching end event arrives. bindToLifecycle2 derives that end event from the latest event
 * through CLOSING_EVENT, while bindUntilEvent2 takes it as an argument.
 */
package app.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

/**
 * RxJava2 ↔ AndroidX Lifecycle 自动解绑扩展函数。
 *
 * ## 使用方式
 * ```kotlin
 * stream.bindToLifecycle2(activity).subscribe(...)
 * ```
 * 需要在指定 Event 解绑时用 [bindUntilEvent2]。
 */
fun <T> Observable<T>.bindToLifecycle2(owner: LifecycleOwner): Observable<T> =
    compose(RxLifecycle.bind(lifecycleEvents(owner), CLOSING_EVENT))

/**
 * 在指定的 Lifecycle.Event 发生时自动解绑。
 */
fun <T> Observable<T>.bindUntilEvent2(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    compose(RxLifecycle.bindUntilEvent(lifecycleEvents(owner), event))

/** The owner's lifecycle events, the latest one replayed to each subscriber. */
private fun lifecycleEvents(owner: LifecycleOwner): Observable<Lifecycle.Event> {
    val events = BehaviorSubject.create<Lifecycle.Event>()
    // addObserver delivers the events up to the owner's current state synchronously, so the
    // subject already holds the latest event when compose subscribes. For example, binding while
    // resumed sees ON_RESUME and ends on ON_PAUSE.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            events.onNext(event)
            // Removing the observer on ON_DESTROY drops the lifecycle's reference to this observer
            // and its subject.
            if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
        }
    })
    // hide() keeps callers from casting back to the subject and emitting their own events.
    return events.hide()
}

/** The event that ends a stream bound during the given one. */
private val CLOSING_EVENT = Function<Lifecycle.Event, Lifecycle.Event> { event ->
    when (event) {
        // ON_PAUSE maps to ON_STOP rather than back to ON_RESUME. ON_DESTROY and ON_ANY fall to
        // the else branch and throw OutsideLifecycleException.
        Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
        Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
        Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
        Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
        Lifecycle.Event.ON_STOP -> Lifecycle.Event.ON_DESTROY
        else -> throw OutsideLifecycleException("Cannot bind to the lifecycle after $event")
    }
}
