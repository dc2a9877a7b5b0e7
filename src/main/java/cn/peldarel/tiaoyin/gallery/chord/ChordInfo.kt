/*
 * Pairs a chord name with a mutable float time and an index.
 */
package cn.peldarel.tiaoyin.gallery.chord

import androidx.annotation.Keep

@Keep
data class ChordInfo(
    val chord: String,
    var msTime: Float,
    var chordIndex: Int)
