/*
 * Chooses which list item layout renders each chat message. getItemType first stamps any whisper
 * description on the message with the IM play-card page source, then picks a layout id from the
 * message type code mType. For most codes isSelf decides the side: 0 selects the opposite layout
 * and any other value selects the own layout. Several codes share a layout, and a few render the
 * same way whoever sent them.
 */
package cn.peldarel.tiaoyin.im.fragment

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.constant.VideoConfig
import cn.peldarel.tiaoyin.im.R

class MsgMultiTypeDelegate : ViewTypeDelegate<Msg>() {
    override fun getItemType(msg: Msg): Int {
        // Writes into the message itself on every type lookup. The null-checked chain does nothing
        // when whisper or wDesc is null.
        msg.content.whisper?.wDesc?.source = VideoConfig.PAGE_IM_PLAY_CARD

        // layout picked by the message type code; own messages use the *_own variant
        return when (msg.mType) {
            10 -> R.layout.item_msg_system_text
            // Example: mType 1 with isSelf 1 gives item_msg_text_own, and with isSelf 0 it gives
            // item_msg_text_opposite.
            1 -> if (msg.isSelf == 0) R.layout.item_msg_text_opposite else R.layout.item_msg_text_own
            2 -> if (msg.isSelf == 0) R.layout.item_msg_image_opposite else R.layout.item_msg_image_own
            3, 17 -> if (msg.isSelf == 0) R.layout.item_msg_audio_opposite else R.layout.item_msg_audio_own
            18 -> if (msg.isSelf == 0) R.layout.item_msg_audio_new_opposite else R.layout.item_msg_audio_new_own
            43 -> if (msg.isSelf == 0) R.layout.item_msg_audio_new_opposite else R.layout.item_msg_audio_new_own
            58 -> if (msg.isSelf == 0) R.layout.item_msg_like_opposite else R.layout.item_msg_like_own
            41,
            42,
            44 -> if (msg.isSelf == 0) R.layout.item_msg_share_opposite else R.layout.item_msg_share_own
            59 -> if (msg.isSelf == 0) R.layout.item_msg_share_cv_opposite else R.layout.item_msg_share_cv_own
            55 -> if (msg.isSelf == 0) R.layout.item_msg_text_opposite else R.layout.item_msg_text_own
            // Codes 20, 22 and 54 all use one evaluation layout, with no own or opposite split.
            20, 22 -> R.layout.item_msg_evaluation
            54 -> R.layout.item_msg_evaluation
            21 -> if (msg.isSelf == 0) R.layout.item_msg_text_opposite else R.layout.item_msg_text_own
            23 -> if (msg.isSelf == 0) R.layout.item_msg_text_opposite else R.layout.item_msg_text_own
            31 -> R.layout.item_msg_cs_questions
            32 -> if (msg.isSelf == 0) R.layout.item_msg_text_opposite else R.layout.item_msg_text_own
            56 -> R.layout.item_msg_cs_img_txt
            -1 -> R.layout.item_msg_recall
            24, 25 -> R.layout.item_msg_common_invite
            53 -> R.layout.item_msg_common_invite
            57 -> R.layout.item_msg_common_invite
            39 -> if (msg.isSelf == 0) R.layout.item_msg_whisper_new_card_opposite else R.layout.item_msg_whisper_new_card_own
            26 -> R.layout.item_msg_mind_follow
            52 -> R.layout.item_msg_invite_card
            51 -> R.layout.item_msg_invite_opposite
            36 -> if (msg.isSelf == 0) R.layout.item_msg_whiper_card_opposite else R.layout.item_msg_whisper_card_own
            35 -> if (msg.isSelf == 0) R.layout.item_msg_main_card_opposite else R.layout.item_msg_main_card_own
            // Code 60 selects the report layouts. Any code not listed falls to the else branch,
            // which picks item_msg_nothing when compatibleText is null or blank and otherwise the
            // none layout for the sender's side.
            60 -> if (msg.isSelf == 0) R.layout.item_msg_report_opposite else R.layout.item_msg_report_own
            else -> if (msg.content.compatibleText.isNullOrBlank()) R.layout.item_msg_nothing else if (msg.isSelf == 0) R.layout.item_msg_none_opposite else R.layout.item_msg_none_own
        }
    }
}
