/*
 * Shows the user's chats as a list of share targets and sends the fragment's shareInfo to
 * whichever chat is tapped. onCreateView inflates the binding first, and initView, called from
 * onActivityCreated, then relies on it to set up the list. initView also subscribes to
 * ChatManager.chatLive, and each emission replaces the adapter data with the non-special chats. A
 * tap on a row's root view calls UserServiceWrapper.shareContent. A result without an error shows
 * a success toast and finishes the host activity with RESULT_OK, while an error result shows the
 * server's message and keeps the screen open.
 */
package cn.peldarel.tiaoyin.im.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.service.UserServiceWrapper
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.FragmentChatUserListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ToastUtil
import chat.ChatManager

class ChatUserListFragment : BaseFragment() {

    /**
     * Assigned in initView and filled on every chatLive emission with a fresh list.
     */
    private lateinit var mAdapter: CommonRecyclerViewAdapter<Chat>
    private lateinit var mBinding: FragmentChatUserListBinding

    /**
     * Filled from the "data" argument by the ARouter injector; while it is null, taps on rows send
     * nothing.
     */
    @JvmField
    var shareInfo: ShareInfo? = null

    private fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        ChatManager.refresh()
        ChatManager.chatLive.observe(viewLifecycleOwner) { chatList ->
            updateChatList(chatList)
        }
        val delegate = ViewTypeDelegate<Chat>()
        delegate.registerClassType(Chat::class.java, R.layout.item_user_share)
        mAdapter = CommonRecyclerViewAdapter(ArrayList<Chat>())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.multiTypeDelegate = delegate

        // Only clicks on the child with id root reach the listener below, not clicks elsewhere in
        // the row.
        mAdapter.addChildClickId(R.id.root)
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            handleShareClick(adapter, view, position)
        }
    }

    private fun updateChatList(chatList: ChatList) {
        val list = chatList.chat
        val chats: MutableList<Chat> = ArrayList()
        // Special accounts are not offered as share targets
        for (chat in list) {
            if (!chat.user.isSpecial()) {
                chats.add(chat)
            }
        }
        mAdapter.setNewData(chats)
    }

    private fun handleShareClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter is only ever given lists of Chat.
        val chat = adapter.getItem(position) as Chat
        val data = shareInfo

        data?.let { shareInfo ->
            val userId = chat.user.userBase?.uId ?: ""
            UserServiceWrapper.shareContent(userId, shareInfo)
                .subscribe(
                    { list: ResultUserList -> onShareResult(list) },
                    { e: Throwable -> onShareError(e) }
                )
        }
    }

    private fun onShareResult(list: ResultUserList) {
        if (list.hasError) {
            // The server's error text is shown to the user, and the activity is not finished.
            ToastUtil.postTextToast(requireContext(), list.error.usermsg)
            return
        }
        ToastUtil.toastRes(R.string.share_success)
        (requireActivity() as BaseActivity).finishWithResult(BBResult(Activity.RESULT_OK, null))
    }

    /**
     * initView runs here because it needs mBinding from onCreateView and the view lifecycle owner
     * for the observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_user_list, container, false)
        // Fills the layout's keyword binding variable with the my_share string.
        mBinding.keyword = resources.getString(R.string.my_share)
        return mBinding.root
    }

    private fun onShareError(e: Throwable) {
        // Network failures are only printed; the user sees no toast and the screen stays open.
        e.printStackTrace()
    }
}
