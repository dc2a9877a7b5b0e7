/*
 * Shows the user's chats as a list, leaving out special users, and returns the chosen chat's user
 * to the caller. onCreate binds the layout, and initView wires the RecyclerView. It refreshes
 * ChatManager, observes its chat LiveData to refill the adapter, and finishes with a BBResult when
 * an item's root view is tapped. shareInfo is filled from the launch intent by the ARouter
 * injector.
 */
package cn.peldarel.tiaoyin.im.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivitySelectUserListBinding
import chat.ChatManager

@SuppressLint("CheckResult")
class SelectUserActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySelectUserListBinding
    private lateinit var mAdapter: CommonRecyclerViewAdapter<Chat>

    @JvmField
    var shareInfo: ShareInfo? = null


    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager

        ChatManager.refresh()
        // The observer uses mAdapter, which is assigned further down. This works because LiveData
        // delivers values only once the activity is started, which happens after onCreate returns.
        ChatManager.chatLive.observe(this, {
            // special users are left out of the list
            val list = ArrayList<Chat>()
            for (i in it.chat) {
                if (!i.user.isSpecial()) {
                    list.add(i)
                }
            }
            mAdapter.setNewData(list)

        })

        val delegate = ViewTypeDelegate<Chat>()
        delegate.registerClassType(Chat::class.java, R.layout.item_user_share)
        // The adapter starts empty and gets its rows only from the LiveData observer.
        mAdapter = CommonRecyclerViewAdapter(ArrayList())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setMultiTypeDelegate(delegate)
        mAdapter.addChildClickId(R.id.root)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Chat
            // -1 matches Activity.RESULT_OK, and the tapped chat's user is the payload.
            finishWithResult(BBResult(-1, item.user))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_user_list)
        initView()
    }
}
