/*
 * Tracks the current BaseActivity through a weak reference and mirrors in an observable flag
 * whether that activity has stopped.
 */
package app.util

import androidx.databinding.ObservableBoolean
import cn.peldarel.bblib.base.BaseActivity
import java.lang.ref.WeakReference

object ActivityTracker {
    private var activityRef: WeakReference<BaseActivity>? = null
    val activityStopped = ObservableBoolean(false)

    val currentActivity: BaseActivity?
        get() = activityRef?.get()

    fun setCurrentActivity(activity: BaseActivity) {
        activityRef = WeakReference(activity)
        activityStopped.set(false)
    }

    fun clearCurrentActivity(activity: BaseActivity) {
        // Only the activity that is currently tracked can clear the entry, so a late clear from an
        // older activity leaves a newer one in place and does not set the stopped flag.
        if (activity == activityRef?.get()) {
            activityRef?.clear()
            activityRef = null
            activityStopped.set(true)
        }
    }
}
