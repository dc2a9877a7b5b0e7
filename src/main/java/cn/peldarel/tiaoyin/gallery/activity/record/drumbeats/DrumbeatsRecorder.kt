/*
 * A singleton that timestamps chords against a nanoTime start point. It keeps them in a list and
 * also queues each one to a ChordWriter while one exists. start() resets the list and the clock
 * and begins a writer for the file. release() interrupts and drops the writer.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.drumbeats

import app.musical.ChordWriter
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.chord.ChordWithTimestamp
import java.io.File

object DrumbeatsRecorder {

    private var recorder: ChordWriter? = null
    private val chordTimestamps: MutableList<ChordWithTimestamp> = ArrayList()
    private var startTime: Long = 0

    init {
        startTime = System.nanoTime()
    }


    fun release() {
        recorder?.interrupt()
        recorder = null
    }

    fun recordChord(chord: Chord) {
        val currentTime = System.nanoTime()
        // Nanoseconds are converted to milliseconds; for example, 2,500,000,000 ns gives 2500 ms.
        val elapsedTimeMs = (System.nanoTime() - startTime) / 1000000
        chordTimestamps.add(ChordWithTimestamp(chord, elapsedTimeMs))
        recorder?.enqueue(ChordWithTimestamp(chord, elapsedTimeMs))
    }


    fun start(file: File) {
        // Any previous writer is interrupted before a new one replaces it.
        recorder?.interrupt()
        recorder = null
        chordTimestamps.clear()
        startTime = System.nanoTime()
        recorder = ChordWriter(file)
        recorder?.start3()
    }

    @Throws(InterruptedException::class)
    fun awaitDuration(duration: Long) {
        recorder?.finish(duration)
    }

    /**
     * The time must be a System.nanoTime value, because elapsed time is measured against it.
     */
    fun setStartTime(time: Long) {
        startTime = time
    }

    fun getChords(): List<ChordWithTimestamp> {
        // The caller gets a snapshot copy, so later recording does not change it.
        return chordTimestamps.toList()
    }


    fun getLastTime(): Long {
        // Returns 0 when nothing has been recorded.
        return chordTimestamps.lastOrNull()?.time ?: 0
    }


}
