/*
 * Contract for a recording backend that starts (possibly throwing IOException), stops or cancels,
 * and reports timing.
 */
package cn.peldarel.tiaoyin.media.voice

import java.io.IOException

interface RecordEngine {
    fun getStartTime(): Long
    fun getPosition(): Long
    fun getDuration(): Long
    fun setMaxDuration(duration: Long)
    fun setRecording(recording: Boolean)
    fun cancel()
    @Throws(IOException::class)
    fun start()
    fun stop()
}
