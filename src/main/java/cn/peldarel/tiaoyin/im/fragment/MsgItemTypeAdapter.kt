/*
 * Picks the row layout for each chat message, so a message list can show each kind of message with
 * its own view. getItemType first writes a value into the message's whisper description. It then
 * chooses by mType: three values are tested with if-checks, and the rest go through one when that
 * ends in an else branch for unknown types. For most types, isOpposite splits the choice into an
 * "_opposite" and an "_own" layout using the message's isSelf flag, while some types use one
 * layout either way. The result is an R.layout resource id, so types that share a layout also
 * share an item type.
 */
package cn.peldarel.tiaoyin.im.fragment

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import app.room.MessageCodes

/**
 * Item-type delegate over Msg that keeps no state, so its result depends only on the message
 * passed in.
 */
class MsgItemTypeAdapter : ViewTypeDelegate<Msg>() {
    /**
     * Returns a layout resource id as the view type. Example: mType 2 with isSelf 0 gives
     * item_msg_image_opposite, and mType 2 with isSelf 1 gives item_msg_image_own.
     */
    override fun getItemType(msg: Msg): Int {
        // Runs on every call, before any type check. The safe-call chain skips the write when
        // content, whisper or wDesc is null, so the message only changes where that whole path
        // exists.
        msg.content?.whisper?.wDesc?.source = MessageCodes.getCode201()
        // The checks on -1, 10 and 39 come before the when, which has no branches for those
        // values, so these three never reach the fallback.
        return if (msg.mType == -1) {
            R.layout.item_msg_recall
        } else if (msg.mType == 10) {
            R.layout.item_msg_system_text
        } else if (msg.mType == 39) {
            // Type 39 is split first by bottleThrowType and then by sender. A value of 0 gives the
            // whisper new-card pair that type 75 also uses, and any other value gives the bottle
            // pair.
            if (msg.content.bottleThrowType == 0) {
                if (isOpposite(msg)) {
                    R.layout.item_msg_whisper_new_card_opposite
                } else {
                    R.layout.item_msg_whisper_new_card_own
                }
            } else {
                if (isOpposite(msg)) {
                    R.layout.item_msg_whisper_bottle_opposite
                } else {
                    R.layout.item_msg_whisper_bottle_own
                }
            }
        } else {
            // Each branch maps one or more mType values to a layout. Kotlin takes the first
            // matching branch, and each code here appears in only one branch, so branch order does
            // not change the result.
            when (msg.mType) {
                // These six type codes share the plain text bubble pair, and only the sender
                // decides which side is used.
                1, 21, 23,
                55, 68, 79 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_text_opposite
                    } else {
                        R.layout.item_msg_text_own
                    }
                }
                74 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_link_text_opposite
                    } else {
                        R.layout.item_msg_link_text_own
                    }
                }

                32 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_main_card_opposite
                    } else {
                        R.layout.item_msg_main_card_own
                    }
                }
                35 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_whiper_card_opposite
                    } else {
                        R.layout.item_msg_whisper_card_own
                    }
                }
                // Type 75 returns the same new-card pair as type 39 with bottleThrowType 0, so
                // both get the same item type.
                75 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_whisper_new_card_opposite
                    } else {
                        R.layout.item_msg_whisper_new_card_own
                    }
                }

                // Types 31 and 56 each use a single layout, with no sender split.
                31 -> {
                    R.layout.item_msg_cs_questions
                }
                56 -> {
                    R.layout.item_msg_cs_img_txt
                }

                60 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_report_opposite
                    } else {
                        R.layout.item_msg_report_own
                    }
                }

                // These three codes use one layout for both sides, with no isOpposite check.
                94, 96, 100 -> {
                    R.layout.item_msg_marry_reply
                }

                2 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_image_opposite
                    } else {
                        R.layout.item_msg_image_own
                    }
                }

                73 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_gif_image_opposite
                    } else {
                        R.layout.item_msg_gif_image_own
                    }
                }

                3, 17 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_audio_opposite
                    } else {
                        R.layout.item_msg_audio_own
                    }
                }

                // Types 18 and 43 go to the same audio_new layout pair, so they share an item
                // type.
                18 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_audio_new_opposite
                    } else {
                        R.layout.item_msg_audio_new_own
                    }
                }

                86 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_voice_opposite
                    } else {
                        R.layout.item_msg_voice_own
                    }
                }

                87 -> {
                    R.layout.item_msg_voice_guide
                }

                // Types 41, 42 and 44 all end in the share layout pair. Type 44 has its own branch
                // but returns the same result.
                41, 42 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_opposite
                    } else {
                        R.layout.item_msg_share_own
                    }
                }
                43 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_audio_new_opposite
                    } else {
                        R.layout.item_msg_audio_new_own
                    }
                }
                47 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_circle_opposite
                    } else {
                        R.layout.item_msg_share_circle_own
                    }
                }

                76, 77 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_chorus_opposite
                    } else {
                        R.layout.item_msg_chorus_own
                    }
                }

                45, 46 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_rank_opposite
                    } else {
                        R.layout.item_msg_share_rank_own
                    }
                }
                48 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_cw_opposite
                    } else {
                        R.layout.item_msg_share_cw_own
                    }
                }
                // Type 51 returns the opposite-named invite layout whatever the sender, and type
                // 52 returns a single card layout.
                51 -> {
                    R.layout.item_msg_invite_opposite
                }
                52 -> {
                    R.layout.item_msg_invite_card
                }

                91 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_mask_pk_start_opposite
                    } else {
                        R.layout.item_msg_mask_pk_start_own
                    }
                }
                92 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_mask_pk_end_opposite
                    } else {
                        R.layout.item_msg_mask_pk_end_own
                    }
                }

                44 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_opposite
                    } else {
                        R.layout.item_msg_share_own
                    }
                }

                58 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_like_opposite
                    } else {
                        R.layout.item_msg_like_own
                    }
                }

                59 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_share_cv_opposite
                    } else {
                        R.layout.item_msg_share_cv_own
                    }
                }

                61 -> {
                    R.layout.item_msg_anti_spoofing
                }

                82 -> {
                    R.layout.item_msg_true_love_invite
                }
                83 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_true_love_opt_oppsite
                    } else {
                        R.layout.item_msg_true_love_opt_own
                    }
                }
                85 -> {
                    R.layout.item_msg_true_love_upgrade
                }
                20, 22, 54 -> {
                    R.layout.item_msg_evaluation
                }
                // These five codes share the common invite layout for both sides.
                24, 25, 53, 57, 101 -> {
                    R.layout.item_msg_common_invite
                }
                26 -> {
                    R.layout.item_msg_mind_follow
                }

                78 -> {
                    R.layout.item_msg_guess_song
                }
                80 -> {
                    R.layout.item_msg_guess_song_result
                }
                81 -> {
                    R.layout.item_msg_next_game
                }

                66 -> {
                    R.layout.item_msg_interact
                }
                // Type 84 reuses the system text layout that type 10 gets in the first if-check,
                // so the two share an item type.
                84 -> {
                    R.layout.item_msg_system_text
                }

                36 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_qinmiguanxi_invite_opposite
                    } else {
                        R.layout.item_msg_qinmiguanxi_invite_own
                    }
                }
                62 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_live_room_opposite
                    } else {
                        R.layout.item_msg_live_room_own
                    }
                }
                63 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_recharge_opposite
                    } else {
                        R.layout.item_msg_recharge_own
                    }
                }
                64 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_cash_opposite
                    } else {
                        R.layout.item_msg_cash_own
                    }
                }

                // For types 65, 69 and 71 the own-side layout has no "_own" suffix, but the sender
                // choice works the same way.
                65 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_gift_opposite
                    } else {
                        R.layout.item_msg_gift
                    }
                }
                67 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_zxh_question_opposite
                    } else {
                        R.layout.item_msg_zxh_question_own
                    }
                }
                69 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_dmx_invite_opposite
                    } else {
                        R.layout.item_msg_dmx_invite
                    }
                }
                70 -> {
                    R.layout.item_msg_dmx_play
                }
                71 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_dmx_result_opposite
                    } else {
                        R.layout.item_msg_dmx_result
                    }
                }
                72 -> {
                    R.layout.item_msg_dmx_question
                }
                93 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_marry_request_opposite
                    } else {
                        R.layout.item_msg_marry_request_own
                    }
                }
                95 -> {
                    if (isOpposite(msg)) {
                        R.layout.item_msg_divorce_request_opposite
                    } else {
                        R.layout.item_msg_divorce_request_own
                    }
                }

                90 -> {
                    R.layout.item_msg_scene_chat
                }

                else -> {
                    // Unsupported type: show its fallback text if there is any
                    if (msg.content.compatibleText?.isNotBlank() == true) {
                        // Reached for any code not listed above. A compatibleText that is null,
                        // empty or only whitespace fails the == true test and goes to
                        // item_msg_nothing; otherwise the sender picks one of the none layouts.
                        // Example: mType 999, compatibleText "hi" and isSelf 0 give
                        // item_msg_none_opposite.
                        if (isOpposite(msg)) {
                            R.layout.item_msg_none_opposite
                        } else {
                            R.layout.item_msg_none_own
                        }
                    } else {
                        R.layout.item_msg_nothing
                    }
                }
            }
        }
    }

    /**
     * Only isSelf == 0 counts as the other party. A value of 1, or any other value including a
     * negative one, takes the own layout.
     */
    private fun isOpposite(msg: Msg): Boolean {
        return msg.isSelf == 0
    }
}
