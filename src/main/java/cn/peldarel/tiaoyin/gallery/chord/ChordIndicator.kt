/*
 * Marks a chord name at a position with a color int; only isActive can be changed.
 */
package cn.peldarel.tiaoyin.gallery.chord

import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
data class ChordIndicator(
    val chord: String,
    val position: Int = 0,
    @ColorInt val color: Int = 0,
    var isActive: Boolean)
