/*
 * Holds song and singer names, both empty by default, and builds display strings from them.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WDescSong(
        val songName: String = "",
        val singerName: String = ""
) {
    fun getSingerNameWithPrefix() = "#$singerName"
    fun getSongNameWithPrefix() = "#$songName"
    /**
     * Joins with a single space, so empty names still leave that space.
     */
    fun getSongSingerStr() = songName + " " + singerName
}
