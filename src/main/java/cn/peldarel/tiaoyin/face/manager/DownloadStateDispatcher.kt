/*
 * Routes download state updates to the observers registered for each group id, keeping each
 * group's observers in insertion order with duplicates ignored.
 */
package cn.peldarel.tiaoyin.face.manager

import androidx.lifecycle.Observer

import java.util.HashMap
import java.util.LinkedHashSet

object DownloadStateDispatcher {
    private val observersByGroup = HashMap<Int, MutableSet<Observer<DownloadState>>>()

    fun addObserver(groupId: Int, observer: Observer<DownloadState>) {
        val observers = observersByGroup[groupId] ?: LinkedHashSet()
        observers.add(observer)
        observersByGroup[groupId] = observers
    }

    fun dispatchState(state: DownloadState) {
        // Only observers of the state's own group are notified; with none registered, nothing
        // happens.
        observersByGroup[state.groupId]?.forEach { it.onChanged(state) }
    }

    fun removeObserver(groupId: Int, observer: Observer<DownloadState>) {
        observersByGroup[groupId]?.remove(observer)
    }
}
