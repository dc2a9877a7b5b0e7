/*
 * Lets a ViewModel act as a data-binding Observable: callbacks added through the interface go into
 * one PropertyChangeRegistry, and notifyChange sends field id 0, which tells each of them that
 * every property changed.
 */
package cn.peldarel.bblib.lifecycle

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel() ,Observable {
    private val mCallBacks: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.add(callback)
    }

    fun notifyChange() {
        mCallBacks.notifyCallbacks(this, 0, null);
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.remove(callback)
    }

}
