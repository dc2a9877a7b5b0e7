/*
 * Shows a live room's chat in a reversed RecyclerView, where position 0 holds the newest message
 * and batches come from the activity-scoped MsgViewModel. Each batch goes through appendMessages:
 * toast-only and type 26/27 messages are dropped, and entries matching locally sent fake rows
 * replace those rows in place. The rest are prepended, and the list is trimmed once it passes 1000
 * rows. Taps on rows or on empty space send a light-on, while avatar or top taps and long presses
 * publish the message's user into RoomViewModel, either directly or through a popup. All three
 * view models must be fetched before initView and the observers run.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.SmoothScrollLayoutManager
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveMsgFragmentBinding
import cn.peldarel.tiaoyin.live.view.AtPopupWindow
import cn.peldarel.tiaoyin.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 直播间聊天消息
 */
class LiveMsgFragment : BaseFragment() {
    private lateinit var binding: LiveMsgFragmentBinding
    private val adapter = CommonRecyclerViewAdapter<LiveMsg>()
    /**
     * Assigned in initView; the scroll listener reads it to tell whether the newest message
     * (position 0) is in view.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var msgViewModel: MsgViewModel
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var lightOnViewModel: LiveLightOnViewModel

    private fun observeViewModels() {
        // Each batch is appended and then cleared in place, so a later redelivery of the same list
        // object appends nothing.
        msgViewModel.liveMessages.observe(this) {
            appendMessages(it as MutableList<LiveMsg>)
            (it as MutableList<LiveMsg>).clear()
        }

        msgViewModel.badgeCount.observe(this) {
            it?.let {
                // Only a count of exactly 1 scrolls to the newest message and rebinds the view
                // model so that bound views refresh.
                if (it == 1) {
                    binding.msgList.smoothScrollToPosition(0)
                    binding.viewModel = msgViewModel
                }
            }
        }
    }


    private fun initView() {
        // Makes the first appended batch jump to the oldest end and then glide back to the newest
        // (see appendMessages).
        msgViewModel.hasLoaded = true
        layoutManager = SmoothScrollLayoutManager(requireActivity())
        // Reversed, position 0 sits at the bottom, so prepending with addData(0, …) places new
        // messages at the bottom edge.
        layoutManager.reverseLayout = true
        binding.msgList.layoutManager = layoutManager
        binding.msgList.adapter = adapter
        adapter.setMultiTypeDelegate(LiveMsgTypeDelegate())
        // Registered ids send taps on these child views to the child click listener instead of the
        // item click listener.
        adapter.addChildClickId(R.id.avatar)
        adapter.addChildClickId(R.id.top)
        adapter.setOnItemClickListener { _, _, _ ->
            lightOnViewModel.sendLightOn()
        }
        binding.msgList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only an ACTION_UP that lands on no child, meaning empty list space, is consumed
                // and sends a light-on; all other events pass through.
                return when (e.action) {
                    MotionEvent.ACTION_UP -> {
                        val childView = rv.findChildViewUnder(e.x, e.y)
                        if (childView == null) {
                            lightOnViewModel.sendLightOn()
                            return true
                        }
                        false
                    }
                    else -> false
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        binding.bgClickableView.setOnClickListener {
            lightOnViewModel.sendLightOn()
        }
        // Messages of type 30 ignore clicks
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val msg = adapter.getItem(position) as LiveMsg
            if (msg.mType == 30) {
                return@OnItemChildClickListener
            }
            val id = view.id
            when (id) {
                R.id.avatar,
                R.id.top -> {
                    // Setting the value hands the tapped user to whatever observes followUser on
                    // the shared RoomViewModel.
                    roomViewModel.followUser.value = msg.user
                }
            }
        }
        adapter.onItemChildLongClickListener = BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
            val msg = adapter.getItem(position) as LiveMsg
            if (msg.mType == 30) {
                return@OnItemChildLongClickListener true
            }
            val id = view.id
            when (id) {
                R.id.avatar,
                R.id.top -> {
                    showUserPopup(view, msg.user)
                }
            }
            // The long press is consumed even when the view id matches neither branch.
            return@OnItemChildLongClickListener true
        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val msg = adapter.getItem(position) as LiveMsg
            if (msg.mType == 30) {
                return@setOnItemLongClickListener true
            }
            showUserPopup(view, msg.user)
            return@setOnItemLongClickListener true
        }
        binding.msgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops, records whether the newest message is the first visible
                // item; appendMessages reads this to decide whether to auto-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    msgViewModel.isFirstPage = layoutManager.findFirstVisibleItemPosition() == 0
                    binding.viewModel = msgViewModel
                }
            }
        })
    }


    private fun appendMessages(msgList: MutableList<LiveMsg>) {
        val msgs = ArrayList<LiveMsg>()

        for (msg in msgList) {
            // Common messages appear as a toast and never enter the list; a seat's emoji and dice
            // (26, 27, which PartyLayout hands on for its seats) have no row either.
            if (msg.mType == LiveMsg.getTypeToast()) {
                ToastUtils.showToast(requireActivity(), msg.content)
            } else if (msg.mType != 26 && msg.mType != 27) {
                msgs.add(msg)
            }
        }

        // localIds stays index-aligned with msgs, and both shrink together in the loop below, so
        // an index found in one is valid in the other.
        val localIds = ArrayList<Long>()
        for (msg in msgs) {
            localIds.add(msg.localMId)
        }

        var old: List<LiveMsg> = adapter.data

        // Keeps only the fake rows whose localMId also appears in this batch.
        old = old.filter { it.isFake && localIds.contains(it.localMId) }

        // Replace locally sent fake messages with their confirmed versions
        for (oldMsg in old) {
            // Example: batch localMIds [5, 7] and a fake row with id 7 give index 1, so that row
            // is replaced and msgs shrinks to [5] before prepending. With duplicate ids, indexOf
            // takes the first.
            val index = localIds.indexOf(oldMsg.localMId)
            val newMsg = msgs[index]
            adapter.setData(adapter.data.indexOf(oldMsg), newMsg)
            localIds.removeAt(index)
            msgs.removeAt(index)
        }

        // Read before insertion, so the decision reflects where the user was before these rows
        // arrived.
        val isFirstPage = msgViewModel.isFirstPage
        adapter.addData(0, msgs)
        // Example: 1003 rows are cut to the first 900, which keeps the newest and drops the oldest
        // 103.
        if (adapter.data.size > 1000) {
            adapter.setNewData(adapter.data.subList(0, 900))
        }

        // On first load, jumps to the oldest end, then after 400 ms scrolls smoothly to the newest
        // and clears the flag. Until then, the branch below is skipped.
        if (msgViewModel.hasLoaded) {
            binding.msgList.scrollToPosition(adapter.itemCount - 1)
            binding.root.postDelayed({
                binding.msgList.smoothScrollToPosition(0)
                msgViewModel.hasLoaded = false
            }, 400)
        }

        if (isFirstPage) {
            if (!msgViewModel.hasLoaded) {
                binding.msgList.smoothScrollToPosition(0)
            }
        }

        // Counts only newly prepended rows, not in-place replacements or toast-only messages.
        msgViewModel.addUnread(msgs.size)
        binding.viewModel = msgViewModel
    }

    private fun showUserPopup(view: View, user: User?) {
        // A null user shows no popup; tapping the popup dismisses it and publishes the user as
        // hostUser.
        user?.let {
            val pop = AtPopupWindow(view.context)
            pop.showAt(view)
            RxView.clicks(pop.binding.root).subscribe {
                pop.dismiss()
                roomViewModel.hostUser.value = user
            }
        }
    }


    /**
     * Binding and view models must exist before initView and observeViewModels, because both
     * dereference them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_msg_fragment, container, false)
        msgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        lightOnViewModel = ViewModelProvider(requireActivity()).get(LiveLightOnViewModel::class.java)
        initView()
        observeViewModels()
        return binding.root
    }
}
