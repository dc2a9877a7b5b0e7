/*
 * Holds one voice-test song: an id, two lyric lines, a duration and a voice key.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep

@Keep
data class VoiceTestSong(
    val sId: Long,
    val firstLyric: String,
    val secondLyric: String,
    val msDuration: Int,
    val voiceKey: String
)
