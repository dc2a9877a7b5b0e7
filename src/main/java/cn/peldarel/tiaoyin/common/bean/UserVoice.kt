/*
 * Describes one voice clip recorded against a song, with its audio URL, duration and two lyric
 * lines.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserVoice(
    val vId:Int,

    val sId: Long,
    val songName: String,
    val singerName: String,

    val voiceUrl: String,
    val voiceDuration: Int,

    val firstLyric: String,
    val secondLyric: String,
){
    /**
     * Returns the bare number, e.g. a voiceDuration of 15 becomes "15", with no unit added.
     */
    fun getVoiceTimeStr(): String {
        return "${voiceDuration}"
    }
}
