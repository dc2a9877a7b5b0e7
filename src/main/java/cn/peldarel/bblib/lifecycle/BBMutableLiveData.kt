package cn.peldarel.bblib.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Replays the current value to each new lifecycle observer right after registering, on top of
 * normal LiveData delivery; a null value is never replayed. A started owner already gets the value
 * from LiveData itself, and a destroyed one gets none.
 */
class BBMutableLiveData<T> : MutableLiveData<T>() {
    //注册时若已有值则立即回调一次
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        val state = owner.lifecycle.currentState
        if (this.value != null && state != Lifecycle.State.DESTROYED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            observer.onChanged(this.value)
        }
    }

    /**
     * No replay for observers without a lifecycle: LiveData itself hands them the current value
     * on registering.
     */
    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
    }
}
