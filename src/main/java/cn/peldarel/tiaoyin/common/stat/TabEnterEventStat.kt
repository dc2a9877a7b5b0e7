/*
 * Holds a queue of tab-enter event maps and uploads it as one JSON array through BehaviorReporter
 * when ActivityTracker reports the activity stopped. flush is private, and only that listener
 * calls it. newEvent builds a plain EventBuilder, whose send goes through EventStat.track, not
 * into pendingTabEnters.
 */
package cn.peldarel.tiaoyin.common.stat

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.util.ActivityTracker
import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter

internal object TabEnterEventStat {
    private var pendingTabEnters: MutableList<HashMap<String, Any>> = arrayListOf()
    private var lastFlushTime = 0L

    init {
        // Flush pending tab-enter events once activityStopped turns true
        ActivityTracker.activityStopped.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    flush()
                }
            }
        })
    }

    private fun flush() {
        if (pendingTabEnters.size == 0) {
            return
        }
        BehaviorReporter.reportEvent(GsonUtils.toJson(pendingTabEnters))
        lastFlushTime = TimeFormatter.currentServerTimeMillis()
        // Cleared after the report so the same events are not uploaded twice.
        pendingTabEnters.clear()
    }

    fun newEvent(actionId: String): EventBuilder {
        return EventBuilder(actionId)
    }
}
