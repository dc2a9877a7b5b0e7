/*
 * Reports whispers whose views stay attached for two seconds. addTask posts a pooled runnable on
 * the view, and when it runs the whisper id is queued for a batched fetch. Detaching the view or
 * calling removeTask cancels the delayed runnable and returns it to the companion's shared pool.
 * Ids go out in one batch once more than ten are queued, or all together through flush.
 */
package cn.peldarel.tianyin.circle.adapter

import android.view.View
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.service.WhisperActions
import java.util.Collections
import java.util.LinkedList
import java.util.WeakHashMap

class CircleWhisperReportScanTask {

    /**
     * Maps each view to its latest posted runnable so removeTask can cancel it.
     */
    private val pendingRunnables =
        HashMap<View, ReportRunnable>()
    private val reportIds: MutableList<Long> =
        ArrayList()
    /**
     * A weak-keyed set, so each view gets one detach listener and the set does not keep the view
     * alive.
     */
    private val listenedViews: MutableSet<View> =
        Collections.newSetFromMap(WeakHashMap())
    private var reporting = false

    fun addTask(view: View, cWhisper: CWhisper) {
        val item = RunnablePool.obtain(cWhisper)
        item.callback = {
            reportIds.add(cWhisper.cWhisperId!!)
            reportIfFull()
        }

        if (listenedViews.add(view)) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    removeTask(view)
                }
            })
        }

        pendingRunnables[view] = item
        // Delay in milliseconds before the whisper is queued.
        view.postDelayed(item, 2000)
    }

    fun flush() {
        if (reportIds.isNotEmpty()) {
            WhisperActions.fetchWhisperData(reportIds) {
                reportIds.clear()
            }
        }
    }

    fun removeTask(view: View) {
        val item = pendingRunnables[view] ?: return
        view.removeCallbacks(item)
        pendingRunnables.remove(view)
        recycle(item)
    }

    private fun reportIfFull() {
        // Strictly greater, so the batch is sent when the 11th id arrives. The sent ids are removed
        // only in the fetch callback, and no other batch is sent while one is in flight.
        if (reportIds.size > 10 && !reporting) {
            reporting = true
            val sent = reportIds.size
            WhisperActions.fetchWhisperData(ArrayList(reportIds)) {
                // Drops only the ids that were sent and keeps those queued during the fetch; for
                // example, if 11 are sent and 2 more arrive, 2 remain.
                reportIds.subList(0, minOf(sent, reportIds.size)).clear()
                reporting = false
            }
        }
    }

    companion object RunnablePool {

        // Runnables returned by removeTask, reused by obtain.
        private val pool = LinkedList<ReportRunnable>()

        @Synchronized
        fun obtain(cWhisper: CWhisper): ReportRunnable {
            // Reuses a pooled runnable and resets its whisper; addTask overwrites its callback
            // right after.
            return if (pool.isEmpty()) {
                ReportRunnable(cWhisper)
            } else {
                pool.poll()!!.apply {
                    whisper = cWhisper
                }
            }
        }

        private fun recycle(runnable: ReportRunnable) {
            pool.add(runnable)
        }
    }

    class ReportRunnable(
        cWhisper: CWhisper
    ) : Runnable {

        override fun run() {
            callback(whisper)
        }

        var whisper: CWhisper = cWhisper
        lateinit var callback: (CWhisper) -> Unit
    }
}
