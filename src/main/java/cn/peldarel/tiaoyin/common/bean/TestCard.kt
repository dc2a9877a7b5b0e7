/*
 * Test card record whose two lyric lines can be reassigned after creation.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TestCard(
    val sId: Long, //唯一标识
    val name: String,
    val songName: String, //歌曲名
    val singerName: String, //歌手
    var firstLyric: String,
    var secondLyric: String
) {

    /**
     * Returns name after two dashes, e.g. "Li" gives "——Li".
     */
    fun getNameWithPrefix() = "——$name"

}
