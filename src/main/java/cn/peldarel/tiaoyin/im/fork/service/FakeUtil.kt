package cn.peldarel.tiaoyin.im.fork.service

import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgContent
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * Builds locally created messages and chats with the current time in seconds.
 */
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
        // The content parameter lands in a different field per mType: imgUrl for 2, audioUrl for 3
        // and 36, plain text otherwise. For other types, wId prefers whisperData's, then the
        // argument, then 0.
        val content = when (mType) {
            2 -> {
                MsgContent(
                    imgUrl = content,
                    imgWidth = width ?: 0,
                    imgHeight = height ?: 0,
                    videoUrl = mediaUrl
                )
            }
            3 -> {
                MsgContent(audioUrl = content, audioTime = duration ?: 0, videoUrl = mediaUrl)
            }
            1 -> MsgContent(content = content)
            36 -> MsgContent(
                imgUrl = whisperData?.firstPicUrl ?: "",
                audioUrl = content,
                audioTime = duration ?: 0,
                wId = whisperData?.wId ?: 0,
                msgTitle = whisperData?.msgCardStr,
                timeStr = whisperData?.timeStr,
                timeInt = whisperData?.timeInt ?: 0,
                whisperData = whisperData,
                videoUrl = mediaUrl
            )
            32 -> MsgContent(
                content = content,
                qId = qId
            )
            else -> MsgContent(
                content = content,
                wId = whisperData?.wId ?: wId ?: 0
            )
        }

        // Ids are 0 and the status is SENDING, marked as sent by this user.
        return Msg(
            0L,
            0L,
            1,
            mType,
            TimeUtil.getCurrentTimeSeconds(),
            content,
            SendStatus.SENDING,
            0,
            isSender = true
        )
    }

    fun createChat(user: User): Chat {
        // Flagged isFake so it can be told apart from chats loaded from storage.
        return Chat(
            user = user,
            time = TimeUtil.getCurrentTimeSeconds(),
            isFake = true
        ).apply {
            error = ErrorData(200, "", "")
        }
    }
}
