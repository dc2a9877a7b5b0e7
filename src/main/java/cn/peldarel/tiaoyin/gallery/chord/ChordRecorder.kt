/*
 * Keeps one process-wide recording session. startRecord resets the state and starts a
 * StreamingChordSheetMerger on the output file. recordChord stamps each chord with the
 * milliseconds elapsed since the start time and feeds it to both the in-memory sheet and the
 * merger. finish or cancel then ends the merger.
 */
package cn.peldarel.tiaoyin.gallery.chord

import cn.peldarel.tiaoyin.common.bean.Chord

import java.io.File

/**
 * Singleton to record
 */
object ChordRecorder {

    private var mStreamingMerger :StreamingChordSheetMerger? = null
    private val mChordSheet = mutableListOf<ChordWithTimestamp>()

    private var mStartTime = System.nanoTime()

    fun startRecord(file:File) {
        mStreamingMerger?.cancel()
        mStreamingMerger = null
        mChordSheet.clear()
        mStartTime = System.nanoTime()
        mStreamingMerger = StreamingChordSheetMerger(file)
        mStreamingMerger?.start()
    }

    fun fixStartTime(time:Long) {
        mStartTime = time
    }


    fun recordChord(chord: Chord) {
        val currentTime = System.nanoTime()
        val differenceNanos = System.nanoTime() - mStartTime

        // Converts nanoseconds to milliseconds, truncating: 2_500_000_000 ns becomes 2500 ms, the
        // unit the mergers work in.
        val differenceMillis = differenceNanos / 1_000_000
        mChordSheet.add(ChordWithTimestamp(chord, differenceMillis))
        mStreamingMerger?.addChordWithTimestamp(ChordWithTimestamp(chord, differenceMillis))
    }


    fun finish(duration: Long) {
        mStreamingMerger?.finish(duration)
    }

    fun cancel() {
        mStreamingMerger?.cancel()
        mStreamingMerger = null
    }

    fun getChordSheet() = mChordSheet.toList()

}
