/*
 * Holds one song's data and builds its lyric texts from three sources: the accompaniment rule's
 * content list, the songApmLyric line list, and the plain firstLyric and secondLyric strings. Each
 * accompany getter falls back to the matching songApmLyric getter when the accompaniment yields
 * nothing, and those fall back to the stored strings, so a missing or empty list still gives text.
 * Where the first part ends and the second begins comes from getSecondLyricIndex, which the
 * accompany getters read through the secondLyricIndex property. The class also formats song and
 * singer labels and usage counts, and reads a global config flag to decide audition display.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils
import androidx.annotation.Keep
import app.session.SysDataManager
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.song.Accompany

@Keep
data class SongInfo(
        val sId: Long,
        val songName: String?,
        val singerName: String?,
        private val firstLyric: String,
        private val secondLyric: String,
        val lyricContent: List<WDescContent>,
        val delFlag: Int,
        var isSelected: Boolean,
        var isCustomSing: Int = 0,
        val mSheetNum: Int = 0,
        val mSheetId: Int = 0,
        val mSheet: MSheet? = null,
        val user: User? = null,
        val usedNum: Int = 0,
        val updateTimeStr: String = "",
        val auditionVoiceUrl: String = "",
        val auditionMsDuration: Int = 0,
        var bolApm: Int = 0,
        var apm: Accompany? = null,
        val bolSysChorus: Int = 0,
        val songApmLyric: ArrayList<SongApmLyric>? = null,
        val chorusTips: String = "",
        val joinChorusTips: String = "",
        val chorus: Chorus? = null,
        val soloTips: String? = null
) {
    /** [getSecondLyricIndex] for the callers that read it as a property. */
    val secondLyricIndex: Int @JvmName("secondLyricIndexValue") get() = getSecondLyricIndex()

    var isPlaying = false

    var source: Int = 0

    /**
     * Joins every accompaniment line with newlines and drops the final one. Each entry adds at
     * least a newline, so the builder is empty only when there is no rule or no entries, and only
     * then is getAllLyric used.
     */
    fun getAccompanyAllLyric(): String {
        val stringBuilder = StringBuilder()
        apm?.apmRule?.run {
            for (i in 0 until apmContentList.size) {
                stringBuilder.append(apmContentList[i].text)
                stringBuilder.append("\n")
            }
        }
        return if (TextUtils.isEmpty(stringBuilder)) {
            getAllLyric()
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
            stringBuilder.toString()
        }
    }

    /**
     * Keeps accompaniment entries whose index is below secondLyricIndex; with an index of 3 and
     * five entries, entries 0 to 2 are joined.
     */
    fun getAccompanyFirstLyric(): String {
        val stringBuilder = StringBuilder()
        apm?.apmRule?.run {
            for (i in 0 until apmContentList.size) {
                if (i >= secondLyricIndex) {
                    break
                }
                stringBuilder.append(apmContentList[i].text)
                stringBuilder.append("\n")
            }
        }
        return if (TextUtils.isEmpty(stringBuilder)) {
            getFirstLyric()
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
            stringBuilder.toString()
        }
    }

    /**
     * Complement of getAccompanyFirstLyric: keeps entries from secondLyricIndex onwards, so with
     * index 3 and five entries, entries 3 and 4.
     */
    fun getAccompanySecondLyric(): String {
        val stringBuilder = StringBuilder()
        apm?.apmRule?.run {
            for (i in 0 until apmContentList.size) {
                if (i >= secondLyricIndex) {
                    stringBuilder.append(apmContentList[i].text)
                    stringBuilder.append("\n")
                }
            }
        }
        return if (TextUtils.isEmpty(stringBuilder)) {
            getSecondLyric()
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
            stringBuilder.toString()
        }
    }

    /**
     * A null or empty songApmLyric joins to nothing, which triggers the fallback of firstLyric and
     * secondLyric separated by a newline.
     */
    fun getAllLyric(): String {
        val stringBuilder = StringBuilder()
        songApmLyric?.let {
            stringBuilder.append(it.joinToString("\n") { lyric -> lyric.lyric })
        }
        return if (stringBuilder.isEmpty()) {
            stringBuilder.append(firstLyric).append("\n").append(secondLyric).toString()
        } else {
            stringBuilder.toString()
        }
    }

    /**
     * Collects only the leading run of lines flagged 0 and stops at the first other flag; flags 0,
     * 0, 1, 0 give the first two lines.
     */
    fun getFirstLyric(): String {
        val stringBuilder = StringBuilder()
        songApmLyric?.let {
            for (lyric in it) {
                if (lyric.isSecondLyric == 0) {
                    stringBuilder.append(lyric.lyric).append("\n")
                } else {
                    break
                }
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndex)
            }
        }
        return if (stringBuilder.isEmpty())
            firstLyric
        else
            stringBuilder.toString()
    }

    fun getSecondLyric(): String {
        val stringBuilder = StringBuilder()
        // Everything from the first line marked as second lyric onwards
        var flag = false
        songApmLyric?.let {
            for (lyric in it) {
                // Once the first line flagged 1 is met, every later line is included whatever its
                // own flag, so flags 0, 0, 1, 0 give the last two lines.
                if (lyric.isSecondLyric == 1 && !flag) {
                    flag = true
                }
                if (flag) {
                    stringBuilder.append(lyric.lyric).append("\n")
                }
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndex)
            }
        }
        return if (stringBuilder.isEmpty())
            secondLyric
        else
            stringBuilder.toString()
    }

    /**
     * Returns the position of the first line flagged 1. With no such line or no list, it returns
     * the line count of getFirstLyric; a null list and firstLyric "a\nb" give 2, and an empty
     * first lyric still counts as one line.
     */
    fun getSecondLyricIndex(): Int {
        val firstLyricLength = getFirstLyric().split("\n").size
        songApmLyric?.let {
            for (index in it.indices) {
                val lyric = it[index]
                if (lyric.isSecondLyric == 1) {
                    return index
                }
            }
            return firstLyricLength
        }
        return firstLyricLength
    }

    fun getSheetFirstLyric(): String {
        return mSheet?.getSheetFirstLyric() ?: firstLyric
    }

    fun getSheetSecondLyric(): String {
        return mSheet?.getSheetSecondLyric() ?: secondLyric
    }

    /**
     * When the second part is empty the first part is returned alone, so no trailing newline is
     * added.
     */
    fun getAllSheetLyric(): String {
        val mSecondLyric = mSheet?.getSheetSecondLyric() ?: secondLyric
        return if (TextUtils.isEmpty(mSecondLyric)) {
            mSheet?.getSheetFirstLyric() ?: firstLyric
        } else {
            "${mSheet?.getSheetFirstLyric() ?: firstLyric}\n$mSecondLyric"
        }
    }

    fun getSongWithSinger(): String {
        // Null names count as empty and the two are joined with no separator.
        return "${songName ?: ""}${singerName ?: ""}"
    }

    fun getSongWithSingerWithBookMark(): String {
        // Singer comes first here, separated from the song by a space.
        return "${singerName ?: ""} ${songName ?: ""}"
    }

    fun getAllLyricReplaceBlankToDot(): String {
        // Newlines become full-width commas, giving the whole lyric on one line.
        return getAllLyric().replace("\n", "，")
    }

    val hasApm: Boolean
        get() {
            return bolApm == 1
        }

    /**
     * Depends only on the global system data, not on this song; it is false when that data or its
     * appConf is missing.
     */
    val showAudition: Boolean
        get() {
            val res = SysDataManager.sysResumeData
            res?.run {
                if (appConf?.bolAuditionVoice == 1) {
                    return true
                }
            }
            return false
        }

    val showTimeStr: Boolean
        get() {
            return updateTimeStr.isNotEmpty()
        }

    fun getSingedNumStr(): String {
        return "${usedNum}人唱过"
    }

    fun getUsedNumStr(): String {
        return "${usedNum}人使用过"
    }
}
