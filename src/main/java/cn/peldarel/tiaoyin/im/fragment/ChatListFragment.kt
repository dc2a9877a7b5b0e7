package cn.peldarel.tiaoyin.im.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.UserSession
import chat.ChatManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.FragmentChatListBinding
import cn.peldarel.tiaoyin.im.databinding.ItemCsChatBinding
import cn.peldarel.tiaoyin.im.pop.ReportItemPicker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * The conversation list (the main tab's message tab): the chats ChatManager keeps (pinned first,
 * then the newest), under the item_cs_chat header (the new likes, replies, fans and gifts, and the
 * voice-match header). A tap opens the chat; a long press offers pin or unpin, delete and report.
 * Chat rows use the layout ChatRegistrar registers for Chat.
 */
class ChatListFragment : BaseFragment() {

    private lateinit var mBinding: FragmentChatListBinding
    private lateinit var mAdapter: CommonRecyclerViewAdapter<Chat>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false)
        mBinding.user = UserSession.user
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = CommonRecyclerViewAdapter(ArrayList())
        mAdapter.setMultiTypeDelegate(ViewTypeDelegate<Chat>())
        mBinding.recyclerView.adapter = mAdapter
        val header = DataBindingUtil.inflate<ItemCsChatBinding>(layoutInflater, R.layout.item_cs_chat, mBinding.recyclerView, false)
        header.user = UserSession.user
        header.lifecycleOwner = viewLifecycleOwner
        RxView.clicks(header.headerVoiceMate.mStartVoiceMate).subscribe { ChatListVoiceMateHeaderAction(this).invoke() }
        mAdapter.addHeaderView(header.root)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            ImRouter.openChatMsgList(requireContext(), adapter.getItem(position) as Chat)
        }
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            showChatMenu(adapter.getItem(position) as Chat)
            true
        }
        RxView.clicks(mBinding.allReadIcon).subscribe { ChatManager.clearAndReload() }
        ChatManager.chatLive.observe(viewLifecycleOwner) { mAdapter.setNewData(it.chat) }
        ChatManager.refresh()
    }

    private fun showChatMenu(chat: Chat) {
        val pinned = chat.topTime > 0
        val items = arrayListOf(
            getString(if (pinned) R.string.sticktop_cancel else R.string.sticktop),
            getString(R.string.delete),
            getString(R.string.report)
        )
        DialogHelper.showListDialog(requireContext(), items, BaseQuickAdapter.OnItemClickListener { _, _, i ->
            when (i) {
                0 -> ChatManager.markChat(chat, !pinned)
                1 -> ChatManager.blockUser(chat)
                else -> ReportItemPicker(requireContext(), ChatListReportAction(chat)).show()
            }
        })
    }
}
