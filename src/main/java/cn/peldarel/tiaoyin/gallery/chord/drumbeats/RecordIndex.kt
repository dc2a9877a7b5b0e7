/*
 * A mutable pair of a record's index and its horizontal offset.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

data class RecordIndex(
    var index: Int,
    var offsetX: Float
)
