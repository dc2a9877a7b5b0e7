/*
 * Holds the state of one song post while it is being composed: mixer settings, recorded, filtered
 * and chord files, the chord timeline with the instruments used, the accompaniment and chorus
 * sources, and the cover and image choices. playChord adds timed chord events and instrument
 * names, and reset clears only that chord and instrument state. toDraft and fromDraft copy the
 * state to and from a PostSongDraft, and toSongPost builds the upload payload. getCutAccompanyFile
 * and getCutChorusFile turn a URL into a local file through AccompanyAudioCache, then cut off the
 * leading milliseconds on a worker thread and keep the cut for later calls. Assigning a new URL
 * throws away both the source file and the cut file.
 */
package cn.peldarel.tiaoyin.square.post

import android.annotation.SuppressLint
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import app.context.AppContext
import app.room.InstrumentHelper
import app.thread.startThread
import audio.cache.AccompanyAudioCache
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Apm
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.Music
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.SingInvite
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDescContent
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.bean.song.SongPost
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.square.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

@Keep
class PostViewModel : ViewModel() {
    var hasWhisperPhoto = false

    var whoCanSee : WhoCanSee?= null

    var mood = ""

    var type = 1

    var singInvite : SingInvite? = null
    var bolShowInvite = 0

    // 调音台
    var audioFilter = 0
    var environment = 0
    /**
     * Only volume goes into toSongPost; mSecondVolume goes only into the draft.
     */
    var volume = 0F
    var mSecondVolume = 0F
    var bolManualApm = 0
    var apm: Apm? = null
    var bolInvite = 0
    /**
     * Set to 1 by fromDraft and passed to toSongPost, but not written by toDraft.
     */
    var bolLocal = 0
    var mIsHeadsetOn = false  // 是否是耳机
    var recordDuration = 0

    var card : WhisperData ?= null

    var songInfo : SongInfo?= null

    var chorus : Chorus?= null
    var upVoiceData = BBMutableLiveData<UpVoiceData>()

    var content: List<WDescContent> = arrayListOf()
    var previewText : String ?= null
    var isFromMask = false

    var maxImageNum = 0
    /**
     * Seeded with an empty list through postValue; fromDraft later replaces the whole list with
     * the draft's list.
     */
    var localImageArray: BBMutableLiveData<ArrayList<String>> = BBMutableLiveData<ArrayList<String>>().apply { postValue(
        arrayListOf()) }
    var imageList : List<PhotoWallItemData> ?= null

    /**
     * Holds localized display names, not instrument keys, so keys that map to the same name share
     * one entry.
     */
    val instrumentSet = hashSetOf<String>()
    var lastInstrument = ""
    /**
     * Worked out again from lastInstrument on every read, so it always matches the most recent
     * non-empty key given to addInstrument.
     */
    val instrument2:Int
    get() {
        return InstrumentHelper.getInstrumentTypeByKey(lastInstrument)
    }

    /**
     * An empty key returns early, leaving lastInstrument and the set unchanged. Otherwise
     * lastInstrument keeps the raw key and the set gets its name. For example, "ukulele" and then
     * "ukulele_finger" add one entry, and an unlisted key such as "cello" adds the guitar strum
     * name.
     */
    private fun addInstrument(musical: String) {
        val application = AppContext.application!!
        if (musical.isEmpty()) {
            return
        }
        lastInstrument = musical
        val name = when (musical) {
            "electric_organ" -> application.getString(R.string.instrument_organ)
            "ukulele" -> application.getString(R.string.instrument_ukelele)
            "piano" -> application.getString(R.string.instrument_piano)
            "guzheng" -> "古筝"
            "synthesizer" -> application.getString(R.string.instrument_piano)
            "ukulele_finger" -> application.getString(R.string.instrument_ukelele)
            else -> application.getString(R.string.instrument_guitar_strum)
        }
        instrumentSet.add(name)
    }

    /**
     * Nothing in this class adds to this list; reset clears it.
     */
    var volumeList = arrayListOf<Int>()

    var drums = 0  // 是否选择drums  0 -> 不选择 1-> 选择
    var bolHarmony = false

    var selectBackgroundMusic : Music? = null
    var selectRhythmMusic : Music? = null

    /**
     * Assigning the same URL does nothing, so the cached cut is kept. A different URL drops both
     * files so the next getCutAccompanyFile fetches and cuts again. The cut file is deleted from
     * disk only when it is a separate file, because with a non-positive start cutFile returns the
     * source itself, which is the cached download.
     */
    var accompanyUrl : String ?= null
        set(value) {
            if (field != value) {
                field = value

                if (cutAccompanyFile != null) {
                    if (cutAccompanyFile != accompanyFile) {
                        cutAccompanyFile!!.delete()
                    }
                    cutAccompanyFile = null
                }
                accompanyFile = null
            }
        }
    var accompany : Accompany ?= null
    var accompanyStartRecordDuration = 0L // 开始录制时音频时长
    private var accompanyFile : File ?= null // 原始音频文件路径
    private var cutAccompanyFile : File ?= null // 已切割音频文件路径

    var outAccompany : Accompany ?= null

    var chorusDesc : String ?= null

    /**
     * Same rule as accompanyUrl, applied to the chorus source and its cut.
     */
    var chorusUrl : String ?= null
        set(value) {
            if (field != value) {
                field = value

                if (cutChorusFile != null) {
                    if (cutChorusFile != chorusFile) {
                        cutChorusFile!!.delete()
                    }
                    cutChorusFile = null
                }
                chorusFile = null
            }
        }
    var chorusSelectLyricIndex : String ?= null
    private var chorusFile : File ?= null
    private var cutChorusFile : File ?= null

    var file: File ?= null

    var filterFile: File ?= null

    /**
     * Entries are {"chord", "msTime"} objects in the order playChord is called. The array is
     * stored as a string in both the draft and the post.
     */
    var chordInfo = JSONArray()
    var chordFile: File ?= null

    var mRecordScreenFile: File ?= null

    var mDraftKey : String ?= null


    var showMaskTag = 0

    var bolMask = 0

    var selectCoverType : String ?= null

    @Throws(JSONException::class)
    fun playChord(chord: Chord, time: Int) {
        addInstrument(chord.instrument?:"")
        val jsonObject = JSONObject()
        jsonObject.put("chord", chord.chord)
        jsonObject.put("msTime", time)
        chordInfo.put(jsonObject)
    }

    /**
     * Leaves files, mixer values, URLs and cover choices untouched. chordInfo gets a new empty
     * array instead of being emptied in place.
     */
    fun reset(){
        lastInstrument = ""
        instrumentSet.clear()
        volumeList.clear()
        chordInfo = JSONArray()
    }

    /**
     * The draft keeps the path of the uncut accompaniment file, not the cut one. bolLocal and
     * selectCoverType are not written.
     */
    fun toDraft() = PostSongDraft().apply {
        type = this@PostViewModel.type
        card = this@PostViewModel.card
        previewText = this@PostViewModel.previewText
        file = this@PostViewModel.file?.absolutePath
        filterFile = this@PostViewModel.filterFile?.absolutePath
        chordFile = this@PostViewModel.chordFile?.absolutePath
        accompanyFile = this@PostViewModel.accompanyFile?.absolutePath
        bolSameStyle = this@PostViewModel.bolSameStyle
        upVoiceData = this@PostViewModel.upVoiceData.value
        instrumentSet = this@PostViewModel.instrumentSet
        selectBackgroundMusic = this@PostViewModel.selectBackgroundMusic
        selectRhythmMusic = this@PostViewModel.selectRhythmMusic
        lastInstrument = this@PostViewModel.lastInstrument
        localImageArray = this@PostViewModel.localImageArray.value
        maxImageNum = this@PostViewModel.maxImageNum
        imageList = this@PostViewModel.imageList
        songInfo = this@PostViewModel.songInfo
        content = this@PostViewModel.content
        volume = this@PostViewModel.volume
        mSecondVolume = this@PostViewModel.mSecondVolume
        audioFilter = this@PostViewModel.audioFilter
        environment = this@PostViewModel.environment
        bolManualApm = this@PostViewModel.bolManualApm
        bolInvite = this@PostViewModel.bolInvite
        mIsHeadsetOn = this@PostViewModel.mIsHeadsetOn
        recordDuration = this@PostViewModel.recordDuration
        whoCanSee = this@PostViewModel.whoCanSee
        // mDraftKey must be set before toDraft is called, because the !! throws
        // NullPointerException when it is null.
        draftKey = mDraftKey!!
        chordInfo = this@PostViewModel.chordInfo.toString()
        chorus = this@PostViewModel.chorus
        mood = this@PostViewModel.mood
        chorusSelectLyricIndex = this@PostViewModel.chorusSelectLyricIndex
        chorusDesc = this@PostViewModel.chorusDesc
        drums = this@PostViewModel.drums
        bolHarmony = this@PostViewModel.bolHarmony
        bolAlign = this@PostViewModel.bolAlign
    }

    var bolSameStyle = 0
    var bolAlign = 0

    /**
     * Blank or null file paths leave the current File fields as they are instead of clearing them.
     */
    fun fromDraft(draft: PostSongDraft) {
        type = draft.type
        card = draft.card
        previewText = draft.previewText
        if (!draft.file.isNullOrBlank()) {
            file = File(draft.file)
        }
        if (!draft.filterFile.isNullOrBlank()) {
            filterFile = File(draft.filterFile)
        }
        if (!draft.chordFile.isNullOrBlank()) {
            chordFile = File(draft.chordFile)
        }
        if (!draft.accompanyFile.isNullOrBlank()) {
            accompanyFile = File(draft.accompanyFile)
        }
        bolSameStyle = draft.bolSameStyle
        upVoiceData.value = draft.upVoiceData
        // Adds to the current set rather than replacing it, so call reset first if a clean set is
        // needed. A null draft set adds nothing.
        instrumentSet.addAll(draft.instrumentSet?.toList()?: emptyList())
        selectBackgroundMusic = draft!!.selectBackgroundMusic
        selectRhythmMusic = draft.selectRhythmMusic
        lastInstrument = draft.lastInstrument
        localImageArray.value = draft.localImageArray
        maxImageNum = draft.maxImageNum
        imageList = draft.imageList
        songInfo = draft.songInfo
        content = draft.content
        volume = draft.volume
        mSecondVolume = draft.mSecondVolume
        audioFilter = draft.audioFilter
        environment = draft.environment
        bolManualApm = draft.bolManualApm
        bolInvite = draft.bolInvite
        mIsHeadsetOn = draft.mIsHeadsetOn
        recordDuration = draft.recordDuration
        whoCanSee = draft.whoCanSee
        mood = draft.mood
        mDraftKey = draft.draftKey
        // An empty or null chordInfo keeps the current array. A malformed string throws
        // JSONException from the JSONArray constructor.
        if(!TextUtils.isEmpty(draft.chordInfo)){
            this.chordInfo = JSONArray(draft.chordInfo)
        }
        // Marks the post as coming from a local draft; toSongPost sends this flag.
        this.bolLocal = 1
        chorus = draft.chorus
        chorusSelectLyricIndex = draft.chorusSelectLyricIndex
        chorusDesc = draft.chorusDesc
        drums = draft.drums
        bolHarmony = draft.bolHarmony
        bolAlign = draft.bolAlign
    }

    var wTopic: WTopic ?= null

    @SuppressLint("CheckResult")
    fun getCutAccompanyFile(startDuration: Long, next: (File?) -> Unit) {
        if (TextUtils.isEmpty(accompanyUrl)) {
            next.invoke(null)
            return
        }

        val key = accompanyUrl
        val cache = AccompanyAudioCache
        if (!cache.isCached(key!!)) {
            // On a download error the stack trace is printed and next is called with null, so
            // callers get a null result on that path.
            cache.getAudioObservable(key) {
            }.subscribe({
                accompanyFile = it
                callbackCutAccompanyFile(startDuration, next)
            }, {
                it.printStackTrace()
                next.invoke(null)
            })
        } else {
            // The source file is set before the cut, because callbackCutAccompanyFile reads it.
            accompanyFile = cache.getCacheFile(key)
            callbackCutAccompanyFile(startDuration, next)
        }
    }

    @SuppressLint("CheckResult")
    fun getCutChorusFile(startDuration: Long, next: (File?) -> Unit) {
        if (TextUtils.isEmpty(chorusUrl)) {
            next.invoke(null)
            return
        }

        val key = chorusUrl
        val cache = AccompanyAudioCache
        if (!cache.isCached(key!!)) {
            cache.getAudioObservable(key) {
            }.subscribe({
                chorusFile = it
                callbackCutChorusFile(startDuration, next)
            }, {
                it.printStackTrace()
                next.invoke(null)
            })
        } else {
            chorusFile = cache.getCacheFile(key)
            callbackCutChorusFile(startDuration, next)
        }
    }

    /**
     * selectCoverType is matched against localized strings: the gallery label gives 1, the AI
     * label gives 2, and anything else, including null, gives 0. A null whoCanSee or songInfo
     * sends 0. The instrument names are joined with ", ", so the set {"A", "B"} becomes "A, B", in
     * HashSet iteration order.
     */
    fun toSongPost(): SongPost {
        val application = AppContext.application!!
        return SongPost(
            filterFile,
            file,
            songInfo,
            instrumentSet.joinToString(),
            whoCanSee?.pub ?: 0,
            environment,
            instrument2,
            chordInfo.toString(),
            type,
            card,
            audioFilter,
            volume,
            mDraftKey,
            bolLocal,
            imageList,
            mood,
            if(selectCoverType == application.getString(R.string.select_from_phone_gallery)) 1 else if(selectCoverType == application.getString(R.string.select_from_ermi_ai)) 2 else 0,
            songInfo?.source ?: 0,
            bolInvite,
            drums,
            bolHarmony,
            bolAlign
        )
    }


    /**
     * Once a cut exists it is returned for every later call, whatever startDuration is passed,
     * until accompanyUrl changes. A failed cut stores null, so the next call tries again.
     */
    private fun callbackCutAccompanyFile(startDuration: Long, next: (File?) -> Unit) {
        if (cutAccompanyFile != null) {
            next.invoke(cutAccompanyFile)
            return
        }
        if (accompanyFile == null) {
            next.invoke(null)
            return
        }

        cutFile(accompanyFile!!, startDuration) {
            cutAccompanyFile = it
            next.invoke(cutAccompanyFile)
        }
    }

    /**
     * Same caching rule as callbackCutAccompanyFile, applied to the chorus fields.
     */
    private fun callbackCutChorusFile(startDuration: Long, next: (File?) -> Unit) {
        if (cutChorusFile != null) {
            next.invoke(cutChorusFile)
            return
        }

        if (chorusFile == null) {
            next.invoke(null)
            return
        }

        cutFile(chorusFile!!, startDuration) {
            cutChorusFile = it
            next.invoke(cutChorusFile)
        }
    }

    // Cuts off the first startDuration ms on a worker thread and hands the result to next on the main thread
    private fun cutFile(file: File, startDuration: Long, next: (File?) -> Unit) {
        startThread {
            try {
                val result =
                    if (startDuration <= 0) {
                        file
                    } else {

                        try {
                            // The extractor only reads the format of the first audio track and is
                            // released in finally before cutting starts. If no track is audio,
                            // first throws NoSuchElementException, which the catch below turns
                            // into null.
                            val extractor = MediaExtractor()
                            val trackFormat = try {
                                extractor.setDataSource(file.absolutePath)

                                val index = (0 until extractor.trackCount).first {
                                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                                }
                                extractor.getTrackFormat(index)
                            } finally {
                                extractor.release()
                            }
                            // Milliseconds become microseconds, the same unit as
                            // MediaFormat.KEY_DURATION. For example, 1500 ms gives 1_500_000 µs.
                            val startDurationU = 1_000L * startDuration
                            // getLong and getInteger throw when a key is missing from the format;
                            // the catch turns that into a null result.
                            var retCode = MediaCutter.segmentMedia(
                                file.absolutePath,
                                startDurationU,
                                trackFormat.getLong(MediaFormat.KEY_DURATION),
                                trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                                trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                            )

                            // A return code of 0 is taken as success, and the output is read from
                            // MediaCutter.OUTPUT_FILENAME in the source file's directory.
                            if (retCode == 0) {
                                File(file.parent, MediaCutter.OUTPUT_FILENAME)
                            } else {
                                null
                            }

                        } catch (e: Exception) {
                            null
                        }
                    }
                // Posting to the main looper means next, and the field writes made in the callback
                // callers, run on the main thread.
                Handler(Looper.getMainLooper()).post {
                    next.invoke(result)
                }
            } catch (e: Exception) {
                // Handles exceptions thrown outside the inner try, such as while posting the
                // result, and still reports null on the main thread.
                Handler(Looper.getMainLooper()).post {
                    next.invoke(null)
                }
            }
        }
    }
}
