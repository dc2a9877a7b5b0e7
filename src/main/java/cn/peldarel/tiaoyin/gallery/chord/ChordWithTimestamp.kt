/*
 * Pairs a Chord with a mutable Long time, and both take part in data-class equality.
 */
package cn.peldarel.tiaoyin.gallery.chord

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.Chord

@Keep
data class ChordWithTimestamp(val chord: Chord, var time:Long)
