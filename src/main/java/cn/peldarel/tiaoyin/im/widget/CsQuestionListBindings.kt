/*
 * Binds a customer-service question message to a CSQuestionListView, turning each option in the
 * message content into a row of the view's adapter. Tapping a row either sends the option's text
 * as a chat message or opens the option's web page. Every call rebuilds the delegate, the layout
 * manager, the adapter hookup and the click listener, so the listener acts on the message from the
 * latest bind.
 */
package cn.peldarel.tiaoyin.im.widget

import android.text.TextUtils
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import chat.ChatFactory
import chat.MessageSender
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

object CsQuestionListBindings {

    @JvmStatic
    @BindingAdapter("msg")
    fun bindOptions(view: CSQuestionListView, msg: Msg) {
        val delegate = ViewTypeDelegate<EvaluationOption>().apply {
            registerClassType(EvaluationOption::class.java, R.layout.item_cs_question_option)
        }
        view.mAdapter.setMultiTypeDelegate(delegate)
        view.mBinding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        view.mBinding.recyclerView.adapter = view.mAdapter
        val data = msg.content.options
        // The shared list is cleared before it is refilled, so a recycled view drops the previous
        // message's options.
        view.mList.clear()
        view.mList.addAll(data)
        view.mAdapter.notifyDataSetChanged()
        view.mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
                // Options on a message the user sent themselves do nothing when tapped.
                if (msg.isSelf == 1) {
                    return
                }
                val item = adapter.getItem(position) as EvaluationOption
                if (TextUtils.isEmpty(item.h5Url)) {
                    val msg = ChatFactory.createMessage(item.text, null, 32, null, null, null, null, null, item.qId)
                    val chat = (view.context as MsgListActivity).chat!!
                    MessageSender.send(chat, msg)
                } else {
                    WebViewLauncher.openUrl(view.context, item.h5Url)
                }
            }

        }
    }
}
