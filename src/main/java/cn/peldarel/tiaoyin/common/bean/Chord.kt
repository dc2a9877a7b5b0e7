/*
 * Describes a chord and its audio file, linked to neighbours through pre and next.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Chord(
    val chord: String,
    val left: String,
    val right: String,
    val file: String,
    var filePath: String,
    var color: Int,
    var isBuildIn: Boolean
) {
    var instrument: String? = null
    var tag: String? = null
    var pre: Chord? = null
    var next: Chord? = null

    /**
     * Hashes by filePath only, which agrees with the generated equals on constructor fields.
     */
    override fun hashCode(): Int {
        return filePath.hashCode()
    }
}
