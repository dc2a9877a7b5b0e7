/*
 * Holds one reminder entry and works out what to show for it from whichever payload matches its
 * type. isCWhisper picks the branch: type 6 or 9 reads cWhisper and cWhisperReplyInfo, and other
 * types read whisper and replyInfo. getContentType and getReplyContent test the same conditions in
 * the same order, so each kind pairs with a matching string: image with a picture or cover URL,
 * text with the body, and audio or link with an empty string.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class RemindReply(
    val type: Int,
    var whisper: WhisperData?,
    var replyInfo: ReplyData?,
    val cWhisper: CWhisper?,
    val timeStr: String,
    val cWhisperReplyInfo: CWhisperReplyInfo?,
    val singInvite: SingInvite?
) {
    /**
     * Type 6 or 9 sends the getters below to the cWhisper fields; getShowTime checks type 10
     * first.
     */
    fun isCWhisper(): Boolean {
        return type == 6 || type == 9
    }

    fun getContentType(): RemindContentType {
        if (isCWhisper()) {
            if (cWhisper == null) {
                return RemindContentType.NONE
            }
            // hasUrl is tested first, so a cWhisper with both a URL and a picture reports LINK.
            return if (cWhisper?.hasUrl == true) {
                RemindContentType.LINK
            } else if (cWhisper?.hasAudio == true || cWhisper?.isMarry() == true) {
                RemindContentType.AUDIO
            } else if (cWhisper?.hasVideo == true) {
                return RemindContentType.IMAGE
            } else if (cWhisper?.hasPic == true) {
                RemindContentType.IMAGE
            } else {
                RemindContentType.TEXT
            }
        }
        // A whisper with wType 3 is AUDIO; with wType 0 it is IMAGE only when picUrls is
        // non-empty; any other wType is IMAGE.
        if (whisper?.wType == 3) {
            return RemindContentType.AUDIO
        } else if (whisper?.wType == 0) {
            return if (whisper?.picUrls == null) {
                RemindContentType.TEXT
            } else {
                if (whisper?.picUrls?.size == 0) {
                    RemindContentType.TEXT
                } else {
                    RemindContentType.IMAGE
                }
            }
        } else if (whisper == null) {
            // With no whisper, a null replyInfo or an empty picUrl gives NONE, since
            // TextUtils.isEmpty treats null as empty.
            return if (TextUtils.isEmpty(replyInfo?.picUrl)) RemindContentType.NONE else RemindContentType.IMAGE

        } else {
            return RemindContentType.IMAGE
        }
    }

    fun getReplyContent(): String {
        if (isCWhisper()) {
            if (cWhisper == null) {
                return ""
            }
            if (cWhisper?.hasUrl == true) {
                return ""
            } else if (cWhisper?.hasAudio == true || cWhisper?.isMarry() == true) {
                return ""
            } else if (cWhisper?.hasVideo == true) {
                // The flagged field must be present, and for pictures picUrl must hold at least
                // one entry, or these !! calls throw.
                return cWhisper?.coverUrl!!
            } else if (cWhisper?.hasPic == true) {
                return cWhisper?.picUrl!![0].picUrl
            } else {
                return cWhisper?.text!!
            }
        }
        if (whisper?.wType == 3) {
            return ""
        } else if (whisper?.wType == 0) {
            return if (whisper?.picUrls == null) {
                whisper?.content ?: ""
            } else {
                if (whisper?.picUrls?.size == 0) {
                    whisper?.content ?: ""
                } else {
                    whisper?.showPicUrl ?: ""
                }
            }
        } else if (whisper == null) {
            return replyInfo?.picUrl ?: ""
        } else {
            return whisper?.showPicUrl ?: ""
        }
    }

    fun getReplyUser(): User? {
        // For type 6 or 9, cWhisperReplyInfo must be non-null; otherwise a missing replyInfo just
        // yields null.
        return if (isCWhisper()) cWhisperReplyInfo!!.user else replyInfo?.user
    }

    fun getShowTime(): String {
        // Type 10 uses its own timeStr; other non-cWhisper types need replyInfo and its timeStr,
        // or this throws.
        return if (type == 10) timeStr else if (isCWhisper()) {
            cWhisperReplyInfo!!.timeStr
        } else replyInfo!!.timeStr!!
    }
}
