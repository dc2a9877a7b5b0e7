/*
 * Keeps a weak reference to the most recently resumed BaseActivity and sets isBackground when that
 * same activity stops.
 */
package cn.peldarel.bblib.utils

import androidx.databinding.ObservableBoolean

import cn.peldarel.bblib.base.BaseActivity

import java.lang.ref.WeakReference

object BBActivityMonitor {
    //activity是否在后台
    var isBackground = ObservableBoolean(false)

    private var topActivityRef: WeakReference<BaseActivity>? = null

    fun onActivityResume(activity: BaseActivity) {
        topActivityRef = WeakReference(activity)
        BBActivityMonitor.isBackground.set(false)
    }

    fun onActivityStop(activity: BaseActivity) {
        // A stop from an activity that a newer one has already replaced is ignored, so moving
        // between screens never marks the app as backgrounded.
        if (activity == topActivityRef?.get()) {
            topActivityRef?.clear()
            topActivityRef = null

            BBActivityMonitor.isBackground.set(true)
        }
    }

    fun getTopActivity(): BaseActivity? {
        return topActivityRef?.get()
    }
}
