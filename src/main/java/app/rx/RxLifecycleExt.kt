package app.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable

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
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle())

/**
 * 在指定的 Lifecycle.Event 发生时自动解绑。
 */
fun <T> Observable<T>.bindUntilEvent2(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event))
