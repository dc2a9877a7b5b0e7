/*
 * Binds a questionnaire message to MsgZXHQuestionView as a vertical list of its options, and turns
 * a tap on an option into a reply. bindZxhQuestion fills the view's list and adapter from
 * msg.content.options and installs the click handler. onOptionClicked sends the chosen text
 * through the hosting MsgListActivity, marks the selection and stores the message. The chat used
 * for storing comes from the separate bindChat adapter, so it must already be bound when the user
 * taps for the message to be saved.
 */
package cn.peldarel.tiaoyin.im.widget

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import chat.store.ChatDatabase
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * zxh 问卷消息的绑定，以及选项点击后发送回答消息。
 */
object MsgZXHQuestionBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["zxh"], requireAll = true)
    fun bindZxhQuestion(view: MsgZXHQuestionView, msg: Msg) {
        view.mBinding.setMsg(msg)
        // Every option row is inflated from item_msg_evaluation_option, which is registered for
        // the EvaluationOption class.
        val delegate = ViewTypeDelegate<EvaluationOption>()
        delegate.registerClassType(
            EvaluationOption::class.java,
            R.layout.item_msg_evaluation_option
        )
        view.mAdapter.setMultiTypeDelegate(delegate)
        val layoutManager = LinearLayoutManager(view.context)
        view.mBinding.recyclerView.layoutManager = layoutManager
        view.mBinding.recyclerView.adapter = view.mAdapter
        val list = msg.content.options
        view.mList.clear()
        view.mList.addAll(list)
        view.mAdapter.notifyDataSetChanged()
        // A message with no options hides the whole view instead of showing an empty list.
        if (view.mList.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        view.mAdapter.setOnItemClickListener { adapter, v, position ->
            onOptionClicked(view, msg, adapter, v, position)
        }
    }

    private fun onOptionClicked(
        view: MsgZXHQuestionView,
        msg: Msg,
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        i: Int
    ) {
        // A null item skips everything. Otherwise the view's context must be a MsgListActivity, or
        // the cast below throws.
        val item = view.mAdapter.getItem(i) as EvaluationOption?
        item?.let { option ->
            (view.context as MsgListActivity).sendMsg(
                68,
                option.text,
                qId = msg.content.qId,
                isMate = msg.content.isMate
            )
            for (option1 in view.mList) {
                // Entries equal to the tapped option become selected and all others are cleared.
                // The message is then redrawn and, if a chat is bound, written to ChatDatabase.
                option1.isSelect = option == option1
            }
            view.mAdapter.notifyDataSetChanged()
            val chat = view.chat
            if (chat != null) {
                ChatDatabase.updateMsg(chat, msg)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("chat")
    fun bindChat(view: MsgZXHQuestionView, chat: Chat?) {
        view.chat = chat
    }
}
