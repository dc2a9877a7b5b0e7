/*
 * Immutable record for one sheet entry, combining song, lyrics, sung voice and creator data. It
 * hides its own lyric pair behind trimming getters and can convert itself to a SongInfo.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MSheet(
    val mSheetId: Int,
    private val mSheetFirstLyric: String,
    private val mSheetSecondLyric: String,
    val singVoiceKey: String,
    val singVoiceUrl: String,
    val singMsDuration: Int,
    val sId: Long,
    val singerName: String,
    val songName: String,
    val firstLyric: String,
    val secondLyric: String,
    val usedUserNum: Int,
    val usedNum: Int,
    val mSheetTotalNum: Int,
    val createTime: Int,
    val user: User
) {
    /**
     * Trims on every call; the stored value keeps its whitespace.
     */
    fun getSheetFirstLyric() = mSheetFirstLyric.trim()
    fun getSheetSecondLyric() = mSheetSecondLyric.trim()
    fun getSongWithSinger() = "$songName$singerName"
    /**
     * Builds a fresh empty ArrayList per call and passes this MSheet as the last argument.
     */
    fun toSongInfo() = SongInfo(sId, songName, singerName, firstLyric, secondLyric, ArrayList(), 0, false, 0, 1, mSheetId, this)
}
