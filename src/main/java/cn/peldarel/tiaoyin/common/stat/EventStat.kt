/*
 * Queues event maps from EventBuilder and uploads them as one JSON array through BehaviorReporter.
 * track queues and flushes at once. enqueue only queues, leaving the event for the next track or
 * for the flush triggered when ActivityTracker reports the activity stopped. pendingEvents is the
 * only state the paths share.
 */
package cn.peldarel.tiaoyin.common.stat

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.util.ActivityTracker
import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter

internal object EventStat {
    private var pendingEvents: MutableList<HashMap<String, Any>> = arrayListOf()
    private var lastFlushTime = 0L

    init {
        // Flush pending events once activityStopped turns true
        ActivityTracker.activityStopped.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    flush()
                }
            }
        })
    }

    fun flush() {
        if (pendingEvents.size == 0) {
            return
        }
        // The whole queue is serialized as one array, so two queued events become
        // [{"eventId":...},{"eventId":...}].
        BehaviorReporter.reportEvent(GsonUtils.toJson(pendingEvents))
        lastFlushTime = TimeFormatter.currentServerTimeMillis()
        // Cleared only after the report call returns, so an exception from it leaves the events
        // queued.
        pendingEvents.clear()
    }

    fun track(action: EventBuilder) {
        pendingEvents.add(action.params)
        // The list is non-empty right after the add, so every track flushes, together with
        // anything enqueued earlier.
        if (pendingEvents.size > 0) {
            flush()
        }
    }

    fun enqueue(action: EventBuilder) {
        pendingEvents.add(action.params)
    }

    fun newEvent(actionId: String): EventBuilder {
        return EventBuilder(actionId)
    }
}
