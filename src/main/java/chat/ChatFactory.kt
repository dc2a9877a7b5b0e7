package chat

import app.session.UserSession
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.bean.AppConfig2
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgContent
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.ViewType
import cn.peldarel.tiaoyin.common.bean.WhisperData

object ChatFactory {

    fun createErrorChat(user: User):Chat{
        // The error chat is marked read and stamped with the current time.
        val chat = Chat(user, lastTime = TimeFormatter.currentTime(), isRead = true)
        chat.error = ErrorData(200, "", "")
        return chat
    }

    fun createMessage(
            content: String,
            duration: Int? = null,
            mType: Int = 1,
            width: Int? = null,
            height: Int? = null,
            mediaUrl: String? = null,
            wId: Long? = 0,
            whisperData: WhisperData? = null,
            qId: Int = 0,
            giftId: Int = 0,
            mExpressionId: Long? = null,
            mBolEyExpression: Int = 0,
            picUrl: String? = null): Msg {
        // The meaning of content depends on mType: text, picture id, voice id or gift title.
        // Absent sizes and durations default to 0.
        val msgCon = when (mType) {
            1 -> { // text
                // The bubble is null when no user is signed in.
                MsgContent(text = content, qId = qId, clickVipBubble = UserSession.instance.user?.userVip?.bubble)
            }
            32 ->{ // emoji
                MsgContent(text = content, qId = qId)
            }
            2 -> { // image
                MsgContent(picSId = content, width = width ?: 0, height = height ?: 0, mediaUrl = mediaUrl)
            }
            3 -> { // voice
                MsgContent(voiceId = content, duration = duration ?: 0, mediaUrl = mediaUrl)
            }
            36 -> { // whisper
                // Every whisper field comes from whisperData. Numbers fall back to 0 and the
                // picture id to "" when whisperData is null.
                MsgContent(whisper = whisperData, voiceId = content, duration = duration
                        ?: 0, wId = whisperData?.wId ?: 0,
                        picSId = whisperData?.firstPicUrl ?: "",
                        cardStr = whisperData?.msgCardStr, title = whisperData?.timeStr, counts = whisperData?.timeInt ?: 0, mediaUrl = mediaUrl)
            }

            65 -> { // gift
                MsgContent(title = content, giftId = giftId)
            }
            73 -> { // expression
                MsgContent(text = content, picSId = picUrl, expressionId = mExpressionId?:0, isClickEyes = mBolEyExpression)
            }
            else -> MsgContent(text = content, wId = whisperData?.wId ?: wId ?: 0)
        }

        // Both ids start at 0L and the view type is loadingType. The message is created already
        // read.
        return Msg(0L, 0L, 1, mType, TimeFormatter.currentTime(), msgCon, ViewType.loadingType, AppConfig2.chatRole,
                isRead = true, expressionId = mExpressionId, isClickEyes = mBolEyExpression
        )
    }
}
