package cn.peldarel.tiaoyin.gallery.chord

import cn.peldarel.tiaoyin.common.bean.Chord

import java.io.File

/**
 * Singleton to record
 */
object ChordRecorder {

    private var mChordSheetMerger2 :ChordSheetMerger2? = null
    private val mChordSheet = mutableListOf<ChordWithTimestamp>()

    private var mStartTime = System.nanoTime()

    fun startRecord(file:File) {
        // Any running merger is cancelled before the next file starts, so two workers never share
        // the sheet.
        mChordSheetMerger2?.cancel()
        mChordSheetMerger2 = null
        mChordSheet.clear()
        mStartTime = System.nanoTime()
        mChordSheetMerger2 = ChordSheetMerger2(file)
        mChordSheetMerger2?.start()
    }

    fun fixStartTime(time:Long) {
        mStartTime = time
    }


    fun recordChord(chord: Chord) {
        val currentTime = System.nanoTime()
        // Timestamps are milliseconds since mStartTime, which startRecord resets and fixStartTime
        // overrides; for example, 2_500_000_000 ns gives 2500 ms.
        val differenceNanos = System.nanoTime() - mStartTime

        val differenceMillis = differenceNanos / 1_000_000
        mChordSheet.add(ChordWithTimestamp(chord, differenceMillis))
        mChordSheetMerger2?.addChordWithTimestamp(ChordWithTimestamp(chord, differenceMillis))
    }


    fun finish(duration: Long) {
        mChordSheetMerger2?.finish(duration)
    }

    fun cancel() {
        mChordSheetMerger2?.cancel()
        mChordSheetMerger2 = null
    }

    /**
     * Returns a copy, so callers never see later additions.
     */
    fun getChordSheet() = mChordSheet.toList()

}
