/*
 * Adapts a chat's message list to RecyclerView rows. getItemView picks a holder family from each
 * row's layout resource: own-side, opposite-side, or other. It stores the holder in the root
 * view's tag, or plainly inflates layouts outside those lists. convert later reads that tag back
 * and feeds the holder the current chat, the previous message, the message itself and a view model
 * from the adapter's factory. Untagged rows bind the message through BR.item instead. removeMsg
 * and updateMsg find messages by localMId, so a different Msg object with the same local id counts
 * as the same message.
 */
package cn.peldarel.tiaoyin.im.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.BR
import app.logging.Logger
import app.chat.message.MessageViewHolder
import app.chat.message.OppositeMessageViewHolder
import app.chat.message.OtherMessageViewHolder
import app.chat.message.OwnMessageViewHolder

class MsgAdapter(val context: Context, data: MutableList<Msg>) : CommonRecyclerViewAdapter<Msg>(data) {
    /**
     * Handed to each MessageViewHolder during convert; a change through setChat reaches only rows
     * bound after the call.
     */
    private var chat: Chat? = null

    fun getChat(): Chat? {
        return chat
    }

    fun setChat(chat: Chat?) {
        this.chat = chat
    }

    /**
     * Membership in these lists decides the holder, not the layout's name suffix. For example,
     * item_msg_gift, item_msg_zxh_ans and item_msg_dmx_result carry no _own suffix yet get
     * OwnMessageViewHolder. A new message layout must be added to one of these lists, or it falls
     * through to plain inflation with no holder.
     */
    override fun getItemView(@LayoutRes layoutResId: Int, parent: ViewGroup): View {
        val holder: MessageViewHolder?
        if (layoutResId == R.layout.item_msg_text_own || layoutResId == R.layout.item_msg_audio_own || layoutResId == R.layout.item_msg_image_own
                || layoutResId == R.layout.item_msg_audio_new_own
                || layoutResId == R.layout.item_msg_share_own
                || layoutResId == R.layout.item_msg_main_card_own
                || layoutResId == R.layout.item_msg_none_own
                || layoutResId == R.layout.item_msg_whisper_card_own
                || layoutResId == R.layout.item_msg_whisper_new_card_own
                || layoutResId == R.layout.item_msg_like_own
                || layoutResId == R.layout.item_msg_share_cv_own
                || layoutResId == R.layout.item_msg_report_own
                || layoutResId == R.layout.item_msg_share_circle_own
                || layoutResId == R.layout.item_msg_share_cw_own
                || layoutResId == R.layout.item_msg_recharge_own
                || layoutResId == R.layout.item_msg_cash_own
                || layoutResId == R.layout.item_msg_live_room_own
                || layoutResId == R.layout.item_msg_gift || layoutResId == R.layout.item_msg_zxh_ans
                || layoutResId == R.layout.item_msg_gif_image_own
                || layoutResId == R.layout.item_msg_link_text_own
                || layoutResId == R.layout.item_msg_chorus_own
                || layoutResId == R.layout.item_msg_whisper_bottle_own
                || layoutResId == R.layout.item_msg_true_love_opt_own
                || layoutResId == R.layout.item_msg_voice_own
                || layoutResId == R.layout.item_msg_dmx_result
                || layoutResId == R.layout.item_msg_zxh_question_own
                || layoutResId == R.layout.item_msg_share_rank_own
                || layoutResId == R.layout.item_msg_mask_pk_start_own
                || layoutResId == R.layout.item_msg_mask_pk_end_own
                || layoutResId == R.layout.item_msg_marry_request_own
                || layoutResId == R.layout.item_msg_divorce_request_own
                || layoutResId == R.layout.item_msg_qinmiguanxi_invite_own) {
            // Used for the own-side layouts listed above.
            holder = OwnMessageViewHolder(context, layoutResId, parent)
        } else if (layoutResId == R.layout.item_msg_text_opposite || layoutResId == R.layout.item_msg_audio_opposite
                || layoutResId == R.layout.item_msg_image_opposite
                || layoutResId == R.layout.item_msg_invite_opposite
                || layoutResId == R.layout.item_msg_audio_new_opposite
                || layoutResId == R.layout.item_msg_share_opposite
                || layoutResId == R.layout.item_msg_main_card_opposite
                || layoutResId == R.layout.item_msg_none_opposite
                || layoutResId == R.layout.item_msg_whiper_card_opposite
                || layoutResId == R.layout.item_msg_whisper_new_card_opposite
                || layoutResId == R.layout.item_msg_cs_questions
                || layoutResId == R.layout.item_msg_cs_img_txt
                || layoutResId == R.layout.item_msg_like_opposite
                || layoutResId == R.layout.item_msg_share_cv_opposite
                || layoutResId == R.layout.item_msg_report_opposite
                || layoutResId == R.layout.item_msg_share_circle_opposite
                || layoutResId == R.layout.item_msg_share_cw_opposite
                || layoutResId == R.layout.item_msg_recharge_opposite
                || layoutResId == R.layout.item_msg_cash_opposite
                || layoutResId == R.layout.item_msg_live_room_opposite
                || layoutResId == R.layout.item_msg_gift_opposite
                || layoutResId == R.layout.item_msg_dmx_invite_opposite
                || layoutResId == R.layout.item_msg_zxh_ans_opposite
                || layoutResId == R.layout.item_msg_gif_image_opposite
                || layoutResId == R.layout.item_msg_link_text_opposite
                || layoutResId == R.layout.item_msg_chorus_opposite
                || layoutResId == R.layout.item_msg_whisper_bottle_opposite
                || layoutResId == R.layout.item_msg_true_love_opt_oppsite
                || layoutResId == R.layout.item_msg_voice_opposite
                || layoutResId == R.layout.item_msg_dmx_result_opposite
                || layoutResId == R.layout.item_msg_zxh_question_opposite
                || layoutResId == R.layout.item_msg_share_rank_opposite
                || layoutResId == R.layout.item_msg_mask_pk_start_opposite
                || layoutResId == R.layout.item_msg_mask_pk_end_opposite
                || layoutResId == R.layout.item_msg_marry_request_opposite
                || layoutResId == R.layout.item_msg_divorce_request_opposite
                || layoutResId == R.layout.item_msg_qinmiguanxi_invite_opposite) {
            // Used for the opposite-side layouts listed above.
            holder = OppositeMessageViewHolder(context, layoutResId, parent)
        } else if (layoutResId == R.layout.item_msg_system_text
                || layoutResId == R.layout.item_msg_invite_card
                || layoutResId == R.layout.item_msg_system_card
                || layoutResId == R.layout.item_msg_evaluation
                || layoutResId == R.layout.item_msg_recall
                || layoutResId == R.layout.item_msg_mind_follow
                || layoutResId == R.layout.item_msg_common_invite
                || layoutResId == R.layout.item_msg_anti_spoofing
                || layoutResId == R.layout.item_msg_zxh
                || layoutResId == R.layout.item_msg_dmx_play
                || layoutResId == R.layout.item_msg_interact
                || layoutResId == R.layout.item_msg_next_game
                || layoutResId == R.layout.item_msg_guess_song
                || layoutResId == R.layout.item_msg_guess_song_result
                || layoutResId == R.layout.item_msg_voice_guide
                || layoutResId == R.layout.item_msg_true_love_invite
                || layoutResId == R.layout.item_msg_true_love_upgrade
                || layoutResId == R.layout.item_msg_scene_chat
                || layoutResId == R.layout.item_msg_marry_reply) {
            // Used for system, card and game layouts that belong to neither side.
            holder = OtherMessageViewHolder(context, layoutResId, parent)
        } else {
            holder = null
        }
        // The holder is kept on its root view so convert() can find it again
        return if (holder != null) {
            holder.parentBinding.root.setTag(R.id.tag_holder, holder)
            holder.parentBinding.root
        } else {
            // No holder tag is set on this view, so convert takes the data binding branch for it.
            mLayoutInflater.inflate(layoutResId, parent, false)
        }
    }

    override fun convert(helper: BaseBindingViewHolder, item: Msg) {
        super.convert(helper, item)
        val msg: Msg?
        msg = if (helper.layoutPosition - getHeaderLayoutCount() - 1 >= 0) {
            getItem(helper.layoutPosition - getHeaderLayoutCount() - 1)
        } else {
            null
        }
        // Only views built by getItemView through a MessageViewHolder carry this tag.
        if (helper.itemView.getTag(R.id.tag_holder) is MessageViewHolder) {
            val holder = helper.itemView.getTag(R.id.tag_holder) as MessageViewHolder?
            holder?.chat = chat
            holder?.prevMsg = msg
            holder?.msg = item
            // A view model is first made from the message alone; the row's binding is tried only
            // if that returns null. A null result is logged and is still assigned to the holder.
            // When there is no factory, the holder's viewModel is not touched.
            val factory = viewModelFactory
            if (factory != null) {
                var viewModel = factory.createViewModel(item)
                if (viewModel == null && helper.mBinding != null) {
                    viewModel = factory.createViewModelWithBinding(helper.mBinding!!, item)
                }
                if (viewModel == null) {
                    Logger.error("Fail to generate view model $item")
                }
                holder?.viewModel = viewModel
            }
            helper.setNestView(R.id.content_layout)
        } else {
            // Rows without a holder get the message as the layout's item variable.
            if (helper.mBinding != null) {
                helper.mBinding!!.setVariable(BR.item, item)
            }
        }
    }

    /**
     * Removes only the first message whose localMId matches and then stops; when nothing matches,
     * the list stays as it was.
     */
    fun removeMsg(msg: Msg) {
        var i = 0
        val n = itemCount
        while (i <= n) {
            val msg1 = getItemAt(i)
            if (msg1 != null && msg1.localMId == msg.localMId) {
                removeItem(getItemAt(i)!!)
                break
            }
            i++
        }
    }

    /**
     * Swaps in the new Msg object at the index of the first localMId match, so the row keeps its
     * place; when nothing matches, nothing changes.
     */
    fun updateMsg(msg: Msg) {
        val count = itemCount
        for (i in 0 until count) {
            val msg1 = getItemAt(i)
            if (msg1 != null && msg1.localMId == msg.localMId) {
                replaceItem(i, msg)
                break
            }
        }
    }
}
