/*
 * Measures wall-clock time from start to finish and reports it to the subclass's onElapsed in
 * whole seconds.
 */
package app.timing

import kotlin.math.roundToInt

abstract class TimeTracker {
    private var startTime: Long = 0L

    abstract fun onElapsed(time: Int )

    fun start() {
        this.startTime = System.currentTimeMillis()
    }

    fun finish() {
        val now = System.currentTimeMillis()
        val time = now - startTime
        // Skipped if start was never called; 2499 ms reports 2 and 2500 ms reports 3.
        if (startTime > 0) {
            onElapsed((time.toFloat() / 1000).roundToInt())
        }
    }
}
