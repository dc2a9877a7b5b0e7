/*
 * Builds local Msg and Chat objects flagged isFake and stamped with the current time in seconds.
 * createMsg chooses the MsgContent layout from mType and wraps it in a Msg in the SENDING state,
 * and createChat returns a Chat whose error is an ErrorData with code 200.
 */
package cn.peldarel.tiaoyin.im.fork.service

import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgContent
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData

object FakeUtil {

    fun createMsg(
        content: String,
        duration: Int? = null,
        mType: Int = 1,
        width: Int? = null,
        height: Int? = null,
        mediaUrl: String? = null,
        wId: Long? = 0,
        whisperData: WhisperData? = null,
        qId:Int = 0
    ): Msg {
        // The content parameter lands in a different field per mType: picUrl for 2, voiceUrl for 3
        // and 36, plain text otherwise. For other types, wId prefers whisperData's, then the
        // argument, then 0.
        val content = when (mType) {
            2 -> {
                MsgContent(
                    picUrl = content,
                    width = width ?: 0,
                    height = height ?: 0,
                    mediaUrl = mediaUrl
                )
            }
            3 -> {
                MsgContent(voiceUrl = content, duration = duration ?: 0, mediaUrl = mediaUrl)
            }
            1 -> MsgContent(text = content)
            // Type 36 takes its picture URL, title, content, time and wId from whisperData,
            // falling back to an empty string or 0 when whisperData is null, and stores the
            // content argument as the voice URL.
            36 -> MsgContent(
                picUrl = whisperData?.firstPicUrl ?: "",
                voiceUrl = content,
                duration = duration ?: 0,
                wId = whisperData?.wId ?: 0,
                title = whisperData?.msgCardStr,
                content = whisperData?.timeStr,
                timeInt = whisperData?.timeInt ?: 0,
                whisper = whisperData,
                mediaUrl = mediaUrl
            )
            // Type 32 pairs the text with qId, which defaults to 0.
            32 -> MsgContent(
                text = content,
                qId = qId
            )
            else -> MsgContent(
                text = content,
                wId = whisperData?.wId ?: wId ?: 0
            )
        }

        // Only mType, the timestamp and the content vary between calls; for example,
        // createMsg("hi") takes mType 1 and yields MsgContent(text = "hi").
        return Msg(
            0L,
            0L,
            1,
            mType,
            TimeUtil.getCurrentTimeSeconds(),
            content,
            SendStatus.SENDING,
            0,
            isFake = true
        )
    }

    fun createChat(user: User): Chat {
        return Chat(
            user = user,
            timeInt = TimeUtil.getCurrentTimeSeconds(),
            isFake = true
        ).apply {
            error = ErrorData(200, "", "")
        }
    }
}
