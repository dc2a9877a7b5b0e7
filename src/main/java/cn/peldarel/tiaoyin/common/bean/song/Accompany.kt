/*
 * Holds one accompaniment's song text, audio keys and AccompanyContent timing rule, derives when
 * the second lyric section starts, and notifies data-binding observers through BaseObservable when
 * playback state changes.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class Accompany(val apmId: Long, var apmType: Int, val sId: Long, val singerName: String, val songName: String,
                     val firstLyric: String, val secondLyric: String, private val apmRuleJson: String?,
                     val apmRule: AccompanyContent, val apmVoiceKey: String, val apmVoiceUrl: String, val apmMsDuration: Long,
                     val testVoiceKey: String, val testVoiceUrl: String, val testMsDuration: Int,
                     val usedUserNum: Int, val usedNum: Int, val createTime:Int, val user: User, var likeNum: Int = 0, var hasLike: Int = 0): BaseObservable() {

    /**
     * 第二段起始时间
     */
    val secondStartTime: Long
    get() {
        // Zero in the rule means unset, so the start is computed instead.
        return if(apmRule.secondStartTime == 0L) {
            // 未给出时按第一段歌词的行数累加各行时长
            val lyric = firstLyric.split("\n")
            var startTime = apmRule.getStartTime()
            // One apmContentList item per firstLyric line: start 500, lines "a\nb", durations 1000
            // and 1200 give 2700; a trailing newline adds a line.
            for (i in 0 until lyric.size) {
                startTime += apmRule.apmContentList[i].msDuration
            }
            startTime
        } else {
            apmRule.secondStartTime
        }
    }

    val singerWithSong: String
        get() {
            var s = ""
            // No separator: "A" and "B" give "AB".
            s += singerName
            s += songName
            return s
        }


    val songWithSinger = ""


    fun toSongInfo() = SongInfo(sId, songName, singerName, firstLyric, secondLyric, ArrayList(), 0, false, 0, 1, 0, null)

    var selected: Boolean = false

    var isPlaying: Boolean = false
        set(value) {
            // Notifying only on a real change avoids redundant rebinding; selected never notifies.
            if (field != value) {
                field = value
                notifyChange()
            }
        }

}
