/*
 * Loads instrument definitions and one shared chord table from raw JSON resources into a map keyed
 * by instrument name. It links each chord to the entries eight positions ahead and behind, and
 * transposition lookups walk those links. It checks each instrument's sound folder against a
 * version saved in the key-value store. It also decodes chord-info JSON from WhisperData and
 * parses lyrics with bracketed chord names. Loading runs once, from the object's init block, on
 * first access.
 */
package app.musical

import android.content.Context

import androidx.annotation.RawRes
import androidx.lifecycle.MutableLiveData

import app.context.AppContext
import app.kv.KvStore
import app.session.SysDataManager
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.GsonUtils

import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.ChordIndicator
import cn.peldarel.tiaoyin.gallery.chord.ChordInfo
import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords
import cn.peldarel.tiaoyin.gallery.chord.Musical

import com.google.gson.Gson

import java.io.File
import java.io.InputStreamReader
import java.io.StringWriter

object MusicalRepository {
    /**
     * Filled by load and keyed by musical.musical. A later instrument with the same name replaces
     * an earlier one.
     */
    val musicalMap = HashMap<String, Musical>()

    private val guitarChord = Chord(
        "GUITAR_STRING",
        "GUITAR",
        "STRING",
        "guitar_string.aac",
        "sound/guitar/guitar_string.aac",
        0,
        true
    )

    lateinit var musicalList: List<Musical>

    init {
        // Requires AppContext.application to be set before this object is first touched, otherwise
        // the !! throws.
        load(AppContext.application!!)
    }

    /**
     * Follows next once per positive step or pre once per negative step. For example, tone 2 gives
     * chord.next.next. A missing link turns the result into null for the rest of the walk.
     */
    private fun shiftChord(chord: Chord?, tone: Int): Chord? {
        return when {
            tone > 0 -> shiftChord(chord?.next, tone - 1)
            tone < 0 -> shiftChord(chord?.pre, tone + 1)
            else -> chord
        }
    }

    /**
     * Returns true when the folder is missing. Returns false when the saved version equals
     * inst.fileMd5. Otherwise it starts an asynchronous delete, clears the saved version and
     * returns true without waiting for the delete.
     */
    private fun needsDownload(musical: Musical): Boolean {
        val file = getMusicalFile(musical)
        if (!file.exists()) {
            return true
        }
        val savedVersion = getSavedVersion(musical.musical)
        if (savedVersion == musical.inst?.fileMd5) {
            return false
        }
        AudioFileHelper.delete(getMusicalFile(musical)).subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
        saveVersion(musical.musical, "")
        return true
    }

    fun getMusicalFile(musical: Musical) =
        FileStorage.getFile("sound${File.separator}${musical.path}")

    private fun onDeleteSuccess(integer: Int?) {
    }

    private fun onDeleteError(throwable: Throwable) {
        throwable.printStackTrace()
    }


    fun getGuitarChord() = guitarChord

    /**
     * The key is "<name>_version". A missing entry reads as "", so this never returns null.
     */
    fun getSavedVersion(musical: String) = KvStore.getString("${musical}_version", null) ?: ""

    fun saveVersion(musical: String, version: String) {
        KvStore.putString2("${musical}_version", version)
    }

    fun getPianoMusical() = musicalMap["piano"]

    fun getChordPath(musical: Musical, chord: Chord): String {
        return "sound${File.separator}${musical.path}${File.separator}${chord.file}"
    }

    /**
     * Returns null when the instrument or chord string is unknown. The returned object is the
     * table's own instance, so setting tag and instrument changes it for later callers. The tag
     * keeps the requested string even after transposition.
     */
    fun getChord(musical: String, chordStr: String, tone: Int = 0): Chord? {
        val chord = musicalMap[musical]?.mChordTable?.get(chordStr)?.let {
            if (tone != 0) {
                shiftChord(it, tone)
            } else {
                it
            }
        }
        chord?.tag = chordStr
        chord?.instrument = musical
        return chord
    }

    /**
     * The color is assigned before the duplicate check. Duplicates are judged with Chord's equals,
     * and only the first occurrence is kept in the list.
     */
    fun getChords(musical: String, chordIndicators: List<ChordIndicator>, tone: Int): List<Chord> {
        val chordList = arrayListOf<Chord>()
        chordIndicators.forEach {
            val chord = MusicalRepository.getChord(musical, it.chord, tone)
            if (chord != null) {
                chord.color = it.color
                if (!chordList.contains(chord)) {
                    chordList.add(chord)
                }
            }
        }
        return chordList
    }

    /**
     * Built-in instruments count as present without touching the disk. Other instruments may have
     * stale files deleted as a side effect of this check.
     */
    fun isDownloaded(musical: Musical): Boolean {
        if (musical.isBuildIn) {
            return true
        }
        return !needsDownload(musical)
    }

    fun isMusicalDownloaded(musical: String): Boolean {
        val m = musicalMap[musical] ?: return false
        return MusicalRepository.isDownloaded(m)
    }

    private class MusicalListType : com.google.gson.reflect.TypeToken<List<Musical>>() {}

    /**
     * Decodes the stream as UTF-8 in 1024-character chunks until read returns -1.
     */
    private fun readRawResource(context: Context, @RawRes res: Int): String {
        val openRawResource = context.resources.openRawResource(res)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        openRawResource.use { raw ->
            val reader = InputStreamReader(raw, "UTF-8")
            var n: Int
            while (true) {
                n = reader.read(buffer)
                if (n < 0) {
                    break
                }
                writer.write(buffer, 0, n)
            }
        }
        return writer.toString()
    }

    private class ChordListType : com.google.gson.reflect.TypeToken<List<Chord>>() {}


    fun load(context: Context) {
        val musicialRaw = readRawResource(context, R.raw.musicials)
        musicalList = Gson().fromJson<List<Musical>>(musicialRaw, MusicalListType().type)
        val chordRaw = readRawResource(context, R.raw.chords)
        musicalList.forEach { musical ->
            val chords: List<Chord> = Gson().fromJson(chordRaw, ChordListType().type)
            musical.chords = chords
            musical.initTable()
            musical.downloadProgress = MutableLiveData(0)
            val resumeData = SysDataManager.sysResumeData
            // If several entries match the type, the last one wins.
            resumeData?.musicInst?.inst?.forEach { inst ->
                if (inst.type == musical.type) {
                    musical.inst = inst
                }
            }
            if (isDownloaded(musical)) {
                musical.downloadProgress.value = 100
            } else {
                musical.downloadProgress.value = 0
            }
            musicalMap[musical.musical] = musical
            // Indices wrap around the list. With 96 chords, index 3 gets next 11 and pre
            // (3-8+96)%96 = 91.
            chords.forEachIndexed { index, chord ->
                chord.next = chords[(index + 8) % chords.size]
                chord.pre = chords[(index - 8 + chords.size) % chords.size]
            }
        }
    }

    private class ReplyChordInfoType : com.google.gson.reflect.TypeToken<List<ChordInfo>>() {}
    private class ChordInfoListType : com.google.gson.reflect.TypeToken<List<ChordInfo>>() {}

    /**
     * 获取回声的和弦信息列表
     */
    fun getReplyChordInfoList(whisperData: WhisperData): List<ChordInfo> {
        val result = arrayListOf<ChordInfo>()
        whisperData.replyChordInfo?.let {
            GsonUtils.fromJson<List<ChordInfo>>(it, ReplyChordInfoType().type)?.let {
                it.forEach { chordInfo ->
                    val msTime =
                        chordInfo.msTime + (whisperData?.wDesc?.audio?.get(1)?.msBgn ?: 0)
                    chordInfo.msTime = msTime
                    result.add(chordInfo)
                }
            }
        }
        return result
    }

    /**
     * 获取声音的和弦信息列表
     */
    fun getChordInfoList(whisperData: WhisperData): List<ChordInfo> {
        val result = arrayListOf<ChordInfo>()
        whisperData.chordInfo?.let { chordInfo ->
            GsonUtils.fromJson<List<ChordInfo>>(chordInfo, ChordInfoListType().type)?.let {
                it.forEach { chordInfo ->
                    result.add(chordInfo)
                }
            }
        }

        return result
    }

    /**
     * Text between '[' and ']' becomes a chord name anchored at startIndex, which counts the
     * visible characters emitted so far. Outside brackets, '_' becomes a space, and inside
     * brackets it is dropped. For example, "[C]a_b[G]c" yields "a bc" with C at 0 and G at 3. The
     * first chord is marked active.
     */
    fun parseLyric(lyric: String): LyricWithChords {
        val context = AppContext.application!!
        val colorsValues = context.resources.getIntArray(R.array.chord_color)
        val chords: MutableList<ChordIndicator> = ArrayList()
        var lyricResult = ""
        var disorder = false
        var highlightChord = ""
        val chordIndexMap = LinkedHashMap<String, Int>()
        var colorIndex = 0
        var startIndex = 0
        for (i in lyric.indices) {
            val item = lyric[i]
            when (item) {
                '[' -> {
                    disorder = true
                }
                ']' -> {
                    if (!chordIndexMap.containsKey(highlightChord)) {
                        // Each distinct chord name takes the next color, cycling through the
                        // chord_color array by modulo. A repeated name reuses its color.
                        chordIndexMap[highlightChord] = colorsValues[colorIndex % colorsValues.size]
                        colorIndex++
                    }
                    val index = chordIndexMap[highlightChord]
                    chords.add(ChordIndicator(highlightChord, startIndex, index!!, false))
                    highlightChord = ""
                    disorder = false
                }
                '_' -> {
                    if (!disorder) {
                        startIndex += 1
                        lyricResult += " "
                    }
                }
                else -> {
                    if (disorder) {
                        highlightChord += item
                    } else {
                        startIndex += 1
                        lyricResult += item
                    }
                }
            }
        }
        return LyricWithChords(lyricResult, chords).apply {
            if (chords.size > 0) {
                chords[0].isActive = true
            }
        }
    }
}
