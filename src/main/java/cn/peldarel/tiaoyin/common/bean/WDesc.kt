/*
 * Describes one whisper's voice, song, lyric lines, pictures, audio and video, plus mutable
 * playback and context state. getAllLyric joins the lyric lines one per row, while
 * getWhisperToVideoAllLyric merges pairs of short lines when there are more than ten.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import callbacks.ProgressListener

@Keep
data class WDesc(
    val voice: WDescVoice,
    val song: WDescSong,
    var content: MutableList<WDescContent> = arrayListOf(),
    var pic: MutableList<WDescPic> = arrayListOf(),
    var playingStatus: Int = 1,
    val audio: MutableList<WDescVoice> = arrayListOf(),
    val video: WDescVideo? = null,
    val coverPic: CoverPic? = null,
    val firstFramePic: FirstFramePic? = null,
    var playerTimeEvent: ProgressListener? = null,
    var wId: Long = 0,
    var source: Int = 0,
    var isVreply: Boolean = false,
    var user: User? = null,
    var isHome: Boolean = false,
    var isPostVideo: Boolean = false, // 是否是发布的视频
) {
    fun getWhisperToVideoAllLyric(): String {
        var lyricMultiline = false

        if (content.size > 10) lyricMultiline = true

        val sb = StringBuilder()
        // 歌词较多时，两行短歌词合并为一行显示
        content.forEachIndexed { index, wDescContent ->

            val text = wDescContent.text
            sb.append(text)

            // Odd-indexed lines always end in a newline, so a row holds at most two entries; an
            // unpaired final line counts the missing next length as 0.
            if (lyricMultiline && index % 2 == 0) {
                // An even-indexed line gets a space, not a newline, when its length plus the
                // next line's is at most 14 (e.g. 6 + 7 = 13).
                if (text.length + (content.getOrNull(index + 1)?.text?.length ?: 0) > 14) {
                    sb.append("\n")
                } else {
                    sb.append(" ")
                }
            } else {
                sb.append("\n")
            }
        }

        // Drops the trailing newline; empty content gives an empty string.
        if (sb.lastOrNull() == '\n') sb.deleteCharAt(sb.length - 1)

        return sb.toString()
    }


    fun getAllLyric() = content.joinToString("\n") { it.text }

}
