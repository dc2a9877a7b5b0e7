/*
 * Carries the body of one chat message as a flat bean that Gson turns into JSON; each message kind
 * fills only the fields it needs and leaves the rest at their defaults. Read-only properties
 * derive display values from those fields: a formatted voice length, a content kind picked by
 * whether a picture or voice is present, and text and link colors with the alpha byte flipped.
 * Assigning whisper also stamps its mTab with 12.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils

import androidx.annotation.Keep

import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.bean.live.ColorText
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper

@Keep
class MsgContent constructor(var text: String = "",
                             var picUrl: String? = null,
                             var width: Int = 0,
                             var height: Int = 0,
                             var voiceUrl: String? = null,
                             var duration: Int? = null,
                             var title: String? = null,
                             var content: String? = null,
                             var timeInt: Int = 0,
                             var songName: String? = null,
                             var singerName: String? = null,
                             var sId: Long = 0,
                             var tId: Long = 0,
                             var yUId: String? = null,


                             var wId: Long = 0,
                             var mId: Long = 0,
                             whisper: WhisperData? = null,
                             var replyUser: UserBase? = null,
                             var user: UserBase? = null,

                             var compatibleText: String? = null,
                             var mediaUrl: String? = null,

                             var xcxUrl: String? = null, //小程序链接

                             var btnText: String? = null,
                             var options: List<EvaluationOption> = arrayListOf(),
                             var qId: Int = 0,
                             var url: String? = null,
                             var textColor: Int = 0x888888,
                             var bgColor: Int = 0xffffff,
                             var fontSize: Int = 15,

                             val circleId: Long = 0,
                             val cWhisperId: Long = 0,
                             val circle: MsgShareCWCircle? = null,
                             val linkColor: Int = 0x888888,

                             val room: LiveRoom? = null,
                             val giftId: Int = 0,
                             val gainNum: Int = 0,
                             val dareId: Int = 0,
                             val rollNum: Int = 1,
                             var bubble: PicBundle? = null,
                             val guideOptions: MutableList<EvaluationOption> = ArrayList(),
                             var hasDmxInviteClick: Int = 0,
                             val bottleThrowType: Int = 0,

                             val link: ArrayList<LinkText>? = null,
                             val guessSongResult: Int = 0,
                             val guideType: Int = 0,
                             var isMate: Int = 0,
                             val richTextContent: List<ColorText>? = null,
                             var status: Int = 0,
                             val cWhisperContent: String? = null,
                             val cWhisperVoiceMsDuration: Int = 0,
                             val bolTopic: Int = 0,
                             val tagName: String = "",
                             val expressionId: Long = 0,
                             val bolEyExpression: Int = 0,
                             var curWhisper: MsgMaskWhisper? = null,
                             var yWhisper: MsgMaskWhisper? = null,
                             val desc: String? = null,
                             val result: Int = 0,
                             val pkId: Long = 0,
                             var isJieMian: Boolean = false,
                             var giftSvga: String? = null,
                             var propId: Int = 0,
                             var invitationId: Int = 0,
                             val zId: Long = 0
) {
    // The constructor value goes straight into the backing field, so the setter and its mTab stamp
    // run only on later assignments.
    var whisper: WhisperData? = whisper
        set(value) {
            field = value
            // The ?. call skips the stamp when whisper is cleared to null.
            value?.mTab = 12
        }

    val cWhisperVoiceMsDurationStr: String?
        get() {
            val ms = cWhisperVoiceMsDuration
            // Zero means there is no voice length and yields null, so callers can hide the label;
            // any other value, negative included, is passed to the formatter.
            return if (ms == 0) null else TimeFormatter.formatDuration(ms.toLong())
        }

    val contentType: Int
        get() {
            // A picture takes priority over voice: a non-empty picUrl returns 2 even with a
            // duration of 3000, an empty or null picUrl with 3000 returns 1, and a zero or
            // negative duration falls through to 0.
            if (!TextUtils.isEmpty(picUrl)) {
                return 2
            } else if (cWhisperVoiceMsDuration > 0) {
                return 1
            }
            return 0
        }

    val singerWithSongName: String
        get() {
            return ""
        }

    fun toJson(): String {
        // Gson writes backing fields only, so computed properties such as contentType do not
        // appear in the JSON.
        return GsonUtils.toJson(this)
    }

    // toggles the alpha byte of the color
    fun getFixTextColor(): Int {
        // Widening to Long keeps 0xFF000000 a positive constant, and toInt keeps the low 32 bits.
        // The default 0x888888 becomes opaque 0xFF888888, while a color that already has alpha
        // 0xFF drops to alpha 0.
        return (textColor.toLong() xor 0xFF000000L).toInt()
    }

    // Applies the same flip to linkColor, so its default 0x888888 also becomes opaque 0xFF888888.
    fun getFixLinkColor(): Int {
        return (linkColor.toLong() xor 0xFF000000L).toInt()
    }
}
