/*
 * A song reply record pairing the song's and the reply's voice info with preformatted time
 * strings; the helpers derive a total voice length and whether a time label shows.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MysongReply(
        val listId: Int,
        val type: Int,
        val timeStr: String,
        val timeMonthStr: String,
        val timeDayStr: String,
        val songName: String,
        val singerName: String,
        val songUserVoice: UserVoiceInfo,
        val replyUserVoice: UserVoiceInfo
) {
    fun getVoiceTime(): Int {
        // A missing voiceDuration counts as 0, so 12 and 8 give 20, and 12 with none gives 12.
        return (songUserVoice?.voiceDuration?:0)+(replyUserVoice?.voiceDuration?:0)
    }

    fun getVoiceTimeStr(): String {
        // Appends an s to the total, so 20 becomes 20s.
        return "${getVoiceTime()}s"
    }
    fun isShowTime(): Boolean {
        // False when timeStr is null or empty.
        return !timeStr.isNullOrEmpty()
    }
}
