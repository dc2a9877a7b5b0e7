/*
 * Holds one remind entry and derives how it is shown by branching on the type code. Codes 7 and 8
 * read cWhisper, codes 17, 18 and 20 use giftWallMessagePic, and the other codes read apm or
 * whisper. getContentType and getLikeContent follow the same checks in almost the same order, so a
 * change in one branch usually needs the same change in the other.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils
import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.song.Accompany

@Keep
data class RemindLike(val type: Int, val content: String, val giftId: Int, var whisper: WhisperData?,  var user: User, var timeStr: String, val voiceUrl: String, val giftWallMessagePic: String, val msDuration: Int, val cWhisper: CWhisper?, val apm: Accompany? = null) {

    /**
     * The cWhisper flags are checked in a fixed order, so hasUrl wins over every other flag. Both
     * video and picture give IMAGE, and isMarry gives AUDIO only when no URL, audio, video or
     * picture is set.
     */
    fun getContentType(): RemindContentType {
        return when (type) {
            7, 8 -> {
                cWhisper ?: return RemindContentType.NONE
                if (cWhisper.hasUrl) {
                    return RemindContentType.LINK
                }
                if (cWhisper.hasAudio) {
                    return RemindContentType.AUDIO
                }
                if (cWhisper.hasVideo) {
                    return RemindContentType.IMAGE
                }
                if (cWhisper.hasPic) {
                    return RemindContentType.IMAGE
                }
                if (cWhisper.isMarry()) {
                    return RemindContentType.AUDIO
                }
                return RemindContentType.TEXT
            }
            17, 18, 20 -> return RemindContentType.IMAGE
            else -> {
                // Any non-null apm gives NONE before whisper is looked at.
                if (null != apm) {
                    return RemindContentType.NONE
                }
                whisper ?: return RemindContentType.NONE
                // A wType of 5 gives AUDIO, and a wType of 0 with null or empty picUrls gives
                // TEXT. Anything else gives IMAGE, for example a wType of 0 with one picture, or a
                // wType of 3.
                return if (5 == whisper!!.wType) {
                    RemindContentType.AUDIO
                } else if (whisper!!.wType == 0 && (whisper!!.picUrls == null || whisper!!.picUrls!!.isEmpty())) {
                    RemindContentType.TEXT
                } else {
                    RemindContentType.IMAGE
                }
            }
        }
    }

    /**
     * Returns the preview string: empty for link, audio and marry entries, a picture or cover URL
     * for image entries, and text otherwise. Any missing field gives "".
     */
    fun getLikeContent(): String {
        return when (type) {
            7, 8 -> {
                cWhisper ?: return ""
                if (cWhisper.hasUrl) {
                    return ""
                }
                if (cWhisper.hasAudio) {
                    return ""
                }
                if (cWhisper.isMarry()) {
                    return ""
                }
                // Video is checked before pictures, so a video entry returns its coverUrl.
                if (cWhisper.hasVideo) {
                    cWhisper.coverUrl ?: return ""
                } else if (cWhisper.hasPic) {
                    cWhisper.picUrl ?: return ""
                    cWhisper.picUrl!!.firstOrNull()?.picUrl ?: return ""
                } else {
                    cWhisper.text ?: return ""
                }
            }
            17, 18, 20 -> giftWallMessagePic
            else -> {
                if (null != apm) {
                    return ""
                }
                whisper ?: return ""
                if (5 == whisper!!.wType) {
                    return ""
                } else {
                    val tmp = whisper?.picUrls
                    if (tmp != null && tmp.isNotEmpty()) {
                        tmp.firstOrNull() ?.picUrl ?: return ""
                    } else if (!TextUtils.isEmpty(whisper?.wDesc?.coverPic?.url)) {
                        whisper?.wDesc?.coverPic?.url ?: return ""
                    } else {
                            whisper?.content ?: return ""
                    }
                }
            }
        }
    }

    fun getVoiceDuration(): Int {
        return when (type) {
            // Converts milliseconds to whole seconds by integer division, so 2500 ms becomes 2.
            7, 8 -> cWhisper?.run { voiceMsDuration / 1000 } ?: 0
            13 -> apm?.run { (apmMsDuration / 1000).toInt() } ?: 0
            else -> (whisper?.voiceDuration ?: 0) + (whisper?.replyVoiceDuration ?: 0)
        }
    }

    /**
     * Never returns an empty list. Missing URLs become "" entries instead of being dropped.
     */
    fun getVoiceUrls(): List<String> {
        return when (type) {
            7, 8 -> {
                cWhisper?.run { return listOf(voiceUrl ?: "") } ?: listOf("")
            }
            else -> return if (cWhisper?.isMarry() == true) {
                listOf(cWhisper?.voiceUrl ?: "")
            } else if (type == 13) {
                listOf(apm?.apmVoiceUrl ?: "")
            } else {
                // Gives two positions, the voice URL first and then the reply voice URL.
                listOf(whisper?.voiceUrl ?: "", whisper?.replyVoiceUrl ?: "")
            }

        }

    }
}
