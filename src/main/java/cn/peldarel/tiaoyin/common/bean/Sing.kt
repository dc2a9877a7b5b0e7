/*
 * Immutable record of a song's id, name, singer, length and lyric text.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Sing(
    val singId: Int,
    val songName: String,
    val singerName: String,
    val singLen: Int,
    val singLyric: String,
)
