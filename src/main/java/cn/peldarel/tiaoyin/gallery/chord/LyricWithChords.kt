/*
 * Holds one lyric line with its chord indicators, empty by default.
 */
package cn.peldarel.tiaoyin.gallery.chord

import androidx.annotation.Keep

@Keep
data class LyricWithChords(
        val lyric: String,
        val chordIndicators: List<ChordIndicator> = emptyList()
)
