/*
 * When the view model is cleared, it disposes each tracked Rx subscription that is still reachable
 * and not yet disposed, then empties the list. Entries are weak references, so ones already
 * garbage collected are skipped.
 */
package cn.peldarel.bblib.base

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

open class BaseViewModel: ViewModel() {

    private val disposables = mutableListOf<WeakReference<io.reactivex.disposables.Disposable>>()

    override fun onCleared() {
        super.onCleared()
        disposables.iterator().forEach {
            val disposable = it.get()
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }
}
