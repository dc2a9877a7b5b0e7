/*
 * Mutable record for one voice clip: song, singer, two lyric lines, URL and duration, with isCard
 * defaulting to false.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LocalVoiceInfo(
    var vId: Int,
    var songName: String?,
    var singerName: String?,
    var firstLyric: String?,
    var secondLyric: String?,
    var voiceUrl: String,
    var voiceDuration: Int,
    var isCard: Boolean = false,
) {
    /**
     * Appends "s" to voiceDuration, so 12 becomes "12s".
     */
    fun getVoiceTimeStr() = "${voiceDuration}s"
}
