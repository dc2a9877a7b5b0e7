/*
 * Records chord changes as millisecond offsets from startTime, keeping them in memory and handing
 * each to a ChordWriter. start clears the list, resets the clock and launches a new writer; finish
 * hands the writer the total duration; stop interrupts the writer instead.
 */
package app.musical

import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.chord.ChordWithTimestamp
import java.io.File

object ChordRecorder {

    private var startTime = System.nanoTime()
    private var recorder: ChordWriter? = null
    private val chords = ArrayList<ChordWithTimestamp>()

    fun stop() {
        recorder?.interrupt()
        recorder = null
    }

    fun addChord(chord: Chord) {
        val now = System.nanoTime()
        // Nanoseconds to milliseconds: 2,500,000,000 ns elapsed gives 2500.
        val time = (now - startTime) / 1000000
        chords.add(ChordWithTimestamp(chord, time))
        recorder?.enqueue(ChordWithTimestamp(chord, time))
    }

    fun start(file: File) {
        recorder?.interrupt()
        recorder = null
        chords.clear()
        startTime = System.nanoTime()
        recorder = ChordWriter(file).apply { start3() }
    }

    fun finish(duration: Long) {
        recorder?.finish(duration)
    }

    fun setStartTime(time: Long){
        startTime = time
    }

    fun getChords() = chords.toList()

}
