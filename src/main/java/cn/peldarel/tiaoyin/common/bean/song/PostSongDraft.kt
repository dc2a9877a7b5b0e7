/*
 * Holds the editable state of a song post draft and converts it into a SongPost for upload.
 * Recording and editing screens fill the fields. toSongPost needs both filterFile and file to be
 * set first. getAudioList picks which audio to play back, and cover picks an image, falling back
 * to the signed-in user's portrait.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.Apm
import cn.peldarel.tiaoyin.common.bean.BaseDraftData
import cn.peldarel.tiaoyin.common.bean.Music
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDescContent
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import java.io.File

@Keep
class PostSongDraft : BaseDraftData() {
    var from = 0
    var songType = 0
    var type = 1
    var songInfo: SongInfo? = null
    var whoCanSee: WhoCanSee? = null
    var instrumentSet: HashSet<String>? = null
    var lastInstrument: String = ""
    // 1-based position of lastInstrument in the known list, 0 if not found
    private val instrument2: Int
        get() = arrayOf("piano", "guitar_strum", "guitar_finger", "synthesizer", "electric_organ", "ukulele").indexOf(lastInstrument) + 1
    var environment: Int = 0
    var volume: Float = 1.0f
    var mSecondVolume: Float = 1.0f
    var file: String? = null
    var maxImageNum: Int = 0
    var localImageArray: ArrayList<String>? = null
    var recordDuration: Int = 0
    var bolHarmony: Boolean = false
    var chordInfo: String = ""

    var bolManualApm: Int = 0
    var chordFile: String? = null
    var accompanyFile: String? = null
    var bolAlign: Int = 0
    var imageList: List<PhotoWallItemData>? = null
    var content: List<WDescContent> = ArrayList()
    var mood: String = ""
    var bolSameStyle: Int = 0
    var bolInvite: Int = 0
    var card: WhisperData? = null
    var whisperData: WhisperData? = null
    var upVoiceData: UpVoiceData? = null
    var filterFile: String? = null  //经过filter处理
    var audioFilter: Int = 0
    var selectRhythmMusic: Music? = null
    var selectBackgroundMusic: Music? = null
    var previewText: String? = null
    var apm: Apm? = null
    /**
     * Throws NullPointerException when filterFile or file is null, because both are forced with
     * !!. A missing whoCanSee becomes 0. A null instrumentSet passes null; otherwise the names are
     * joined with ", ", so {piano, ukulele} gives "piano, ukulele" in HashSet order, which is not
     * fixed.
     */
    fun toSongPost(): SongPost {
        return SongPost(File(filterFile!!), File(file!!), songInfo, instrumentSet?.joinToString(), whoCanSee?.pub?:0, environment, instrument2
                , chordInfo, type, card, audioFilter, volume, null, 1, null, null, 0, 0, bolInvite, 0, false, bolAlign)
    }


    var chorusSelectLyricIndex: String? = null
    var chorusDesc: String? = null
    var chorus: Chorus? = null
    var drums: Int = 0
    var mIsHeadsetOn = false


    /**
     * The card's voice URL comes first, then the filtered file. The raw recording is added only
     * when neither exists, so the list holds zero to two entries.
     */
    fun getAudioList(): List<String> {
        val audioList = ArrayList<String>()
        card?.let {
            audioList.add(it.voiceUrl)
        }
        filterFile?.let {
            audioList.add(it)
        }
        if (audioList.isEmpty()) {
            file?.let {
                audioList.add(it)
            }
        }
        return audioList
    }

    /**
     * Returns the first local image when there is one, otherwise the current user's portrait URL.
     * The safe-call chain yields null when no user or portrait is present.
     */
    val cover: String?
        get() {
            var url: String? = null
            val images = localImageArray
            if (images != null && images.isNotEmpty()) {
                url = images[0]
            } else {
                url = UserSession.user?.userBase?.portraitUrl
            }
            return url
        }
    companion object {
        const val TYPE_SONG = 0
        const val TYPE_REPLY = 1
        const val TYPE_COVER_UP = 2
        const val TYPE_CHORUS = 3
        const val TYPE_JOIN_CHORUS = 4
    }
}
