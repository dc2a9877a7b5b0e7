/*
 * Turns one chat message into a short preview string chosen by its mType, and for chats flagged to
 * attract a mate it adds a bracketed attract label in front. Each when branch yields a text or
 * null, and that result then goes through a single let step that adds the label. Branches that use
 * return skip that step. Most texts come from string resources via AppContext.application, so that
 * application must be set or the !! throws. For types not listed, the shared MsgItemTypeAdapter
 * decides which of two text fields to use.
 */
package chat.summary

import android.text.TextUtils
import app.context.AppContext
import app.util.GsonUtils
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.fragment.MsgItemTypeAdapter

object MessageSummary {

    /**
     * One adapter kept for the whole object, used only by the else branch to look up a message's
     * layout.
     */
    private val itemProvider = MsgItemTypeAdapter()

    /**
     * 生成消息的摘要文本
     * @param chat 当前会话的数据，用于判断是否加吸引前缀
     * @param msg 该条消息
     */
    fun summarize(chat: Chat, msg: Msg): String? {
        return when (msg.mType) {
            11 -> {
                // A null title becomes an empty string, which can still get the attract label.
                msg.content.title ?: ""
            }

            3, 17 -> {
                AppContext.application!!.getString(R.string.msg_show_voice)
            }

            // Branches written with return leave summarize at once and skip the attract prefix
            // step at the end. This holds for types 59, 18, 39, 51, 20, 35, 65, 75, 76 and 77.
            59 -> {
                return AppContext.application!!.getString(R.string.msg_show_cv).toString()
            }

            2 -> {
                AppContext.application!!.getString(R.string.msg_show_image)
            }

            // 这些类型没有摘要
            10, 22, 24, 25, 31, 54, 61, 66, 81 -> {
                null
            }

            18 -> {
                // The content is serialized back to JSON and parsed as WhisperData; a null parse
                // result gives an empty string, returned without the label.
                return if (GsonUtils.fromJson(msg.content.toJson(), WhisperData::class.java) != null) {
                    AppContext.application!!.getString(R.string.msg_show_song)
                } else {
                    ""
                }
            }

            39, 51 -> {
                val whisper = msg.content.whisper
                // Conditions are tried in order and the first true one wins. For example, with a
                // whisper of wType 7 and bottleThrowType 2, the bottle check comes first, so the
                // result is msg.abstract or the bottle text, not the cover-up text.
                return when {
                    whisper == null -> AppContext.application!!.getString(R.string.msg_show_song_lead)
                    msg.content.bottleThrowType != 0 -> if (TextUtils.isEmpty(msg.abstract)) {
                        AppContext.application!!.getString(R.string.msg_show_song_bottle)
                    } else {
                        msg.abstract
                    }

                    whisper.wType == 7 -> AppContext.application!!.getString(R.string.msg_show_song_cover_up)
                    msg.content.bottleThrowType == 0 -> AppContext.application!!.getString(R.string.msg_show_song_lead)
                    else -> if (TextUtils.isEmpty(msg.abstract)) {
                        AppContext.application!!.getString(R.string.float_bottle)
                    } else {
                        msg.abstract
                    }
                }
            }

            41, 42, 43, 44, 47, 48 -> {
                AppContext.application!!.getString(R.string.msg_show_share)

            }

            62 -> {
                AppContext.application!!.getString(R.string.msg_show_live_room)
            }

            20 -> {
                return AppContext.application!!.getString(R.string.msg_show_evaluation)
            }

            // Types as MsgItemTypeAdapter lays them out: 35 the whisper card, 36 the relationship prop invitation.
            35 -> {
                return AppContext.application!!.getString(R.string.msg_show_whisper_card)
            }

            65 -> {
                // The gift label is joined with the raw content field and returned directly, so
                // gift summaries never get the attract label.
                return AppContext.application!!.getString(R.string.msg_send_gift) + msg.content.content
            }

            73 -> {
                AppContext.application!!.getString(R.string.msg_show_gif)
            }

            82, 84, 85 -> {
                "[真爱邀请] " + msg.content.text
            }

            83 -> {
                "[真爱邀请] " + msg.content.title
            }

            75 -> {
                return AppContext.application!!.getString(R.string.msg_show_song_same)
            }

            76, 77 -> {
                return AppContext.application!!.getString(R.string.msg_show_chorus)
            }

            93 -> {
                // Here and in types 95 and 36, isSelf 0 picks the received wording and any other
                // value picks the sent wording.
                if (msg.isSelf == 0) {
                    "[求婚] 你收到了求婚申请"
                } else {
                    "[求婚] 你发起了求婚申请"
                }
            }

            95 -> {
                if (msg.isSelf == 0) {
                    "[离婚] 你收到了离婚申请"
                } else {
                    "[离婚] 你发起了离婚申请"
                }
            }

            36 -> {
                // For received invitations, status 1 and 2 add a state word; any other status adds
                // nothing and leaves a trailing space after the title.
                if (msg.isSelf == 0) {
                    "[关系装扮邀请] " + msg.content.title + " " + if (msg.content.status == 1) {
                        "已生效"
                    } else if (msg.content.status == 2) {
                        "已拒绝"
                    } else {
                        ""
                    }
                } else {
                    "[关系装扮邀请] 你发起了关系装扮邀请"
                }
            }

            101 -> msg.content.text
            else -> {
                // getItemType returns a layout resource id; the two none layouts read
                // compatibleText, defaulting to empty, while every other layout reads text.
                itemProvider.getItemType(msg).let { layout ->
                    if (layout == R.layout.item_msg_none_own || layout == R.layout.item_msg_none_opposite) {
                        msg.content.compatibleText ?: ""
                    } else {
                        msg.content.text
                    }
                }
            }
        }.let { msgContent ->
            // 会话带吸引标记且未互相回复时加上前缀
            if (chat.ext?.bolAttractMate == 1 && (!chat.hasReplied || !chat.hasReply)) {
                // The label applies when either reply flag is false, e.g. hasReplied true with
                // hasReply false still gets it; a null summary then becomes the bare bracketed
                // label.
                if (msgContent != null) {
                    "[${AppContext.application!!.getString(R.string.attract_pp)}] $msgContent"
                } else {
                    "[${AppContext.application!!.getString(R.string.attract_pp)}]"
                }
            } else {
                msgContent
            }
        }

    }

}
