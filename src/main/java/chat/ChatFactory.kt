/*
 * Builds local placeholder Chat and Msg objects that are marked fake and stamped with
 * TimeFormatter's current server time in seconds. createErrorChat wraps a User in a chat that
 * already carries an error object. createMessage chooses which MsgContent fields to fill from the
 * message type code, then wraps that content in a Msg.
 */
package chat

import app.session.UserSession
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgContent
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.common.bean.WhisperData

object ChatFactory {

    fun createErrorChat(user: User):Chat{
        // The chat is marked fake (not stored yet) and stamped with the current time.
        val chat = Chat(user, timeInt = TimeFormatter.currentServerTimeSeconds(), isFake = true)
        // Attaches an ErrorData with code 200 and two empty strings, so a caller gets a chat whose
        // error field is already set rather than null.
        chat.error = ErrorData(200, "", "")
        return chat
    }

    /**
     * What content means depends on mType: it is text for 1, 32, 73 and any unknown type, a
     * picture URL for 2, a voice URL for 3 and 36, and a title for 65. Width, height and duration
     * left null become 0 in the content.
     */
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
        val msgCon = when (mType) {
            1 -> { // text
                // Only type 1 reads the session user's VIP bubble; with no session user or no VIP
                // data the bubble is null.
                MsgContent(text = content, qId = qId, bubble = UserSession.user?.userVip?.bubble)
            }
            32 ->{ // emoji
                MsgContent(text = content, qId = qId)
            }
            2 -> { // image
                MsgContent(picUrl = content, width = width ?: 0, height = height ?: 0, mediaUrl = mediaUrl)
            }
            3 -> { // voice
                MsgContent(voiceUrl = content, duration = duration ?: 0, mediaUrl = mediaUrl)
            }
            36 -> { // whisper
                // Every whisper field comes from whisperData. If it is null, wId and timeInt fall
                // back to 0 and picUrl to an empty string, while title and content stay null.
                MsgContent(whisper = whisperData, voiceUrl = content, duration = duration
                        ?: 0, wId = whisperData?.wId ?: 0,
                        picUrl = whisperData?.firstPicUrl ?: "",
                        title = whisperData?.msgCardStr, content = whisperData?.timeStr, timeInt = whisperData?.timeInt ?: 0, mediaUrl = mediaUrl)
            }

            65 -> { // gift
                MsgContent(title = content, giftId = giftId)
            }
            73 -> { // expression
                // The content gets 0 when mExpressionId is null, but the Msg below receives
                // mExpressionId unchanged, so there it can stay null.
                MsgContent(text = content, picUrl = picUrl, expressionId = mExpressionId?:0, bolEyExpression = mBolEyExpression)
            }
            else -> MsgContent(text = content, wId = whisperData?.wId ?: wId ?: 0)
        }

        // Both ids start at 0L and the status is sending. The message is created already read.
        return Msg(0L, 0L, 1, mType, TimeFormatter.currentServerTimeSeconds(), msgCon, SendStatus.SENDING, ReadStatus.READED,
                isFake = true, mExpressionId = mExpressionId, mBolEyExpression = mBolEyExpression
        )
    }
}
