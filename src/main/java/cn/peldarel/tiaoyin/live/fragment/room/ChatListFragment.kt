/*
 * Shows the chat list inside a live room and lets the user leave it or open a conversation.
 * onCreateView inflates the binding, gets the RoomViewModel scoped to the host activity and wires
 * the back button. onActivityCreated then builds the list, so the binding must already exist by
 * then. Each emission from ChatManager.chatLive flags every chat so it does not jump to a live
 * room, then replaces the adapter data. Tapping an item opens its message list and reads that
 * chat's stored messages off the main thread, so it can report the last one if it has a bottle
 * throw type.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import chat.ChatManager
import chat.store.ChatDatabase
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatLocalExt
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentChatPartyListBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
class ChatListFragment : BaseFragment() {

	private lateinit var mAdapter: CommonRecyclerViewAdapter<Chat>

	private lateinit var mBinding: FragmentChatPartyListBinding
	private lateinit var mRoomModel: RoomViewModel

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupList()
	}


	@SuppressLint("CheckResult")
	fun initView() {
		RxView.clicks(mBinding.back).subscribe { onRoomEvent(it) }
	}

	private fun onRoomEvent(it: Any?) {
		// Writes 10 to the notifyCount of the activity-scoped RoomViewModel, so other observers of
		// that shared model see the back tap.
		mRoomModel.notifyCount.value = 10
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View? {

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_party_list,
			container, false)
		// Scoping to requireActivity makes this fragment share one RoomViewModel instance with the
		// host and the other room fragments.
		mRoomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
		initView()
		return mBinding.root
	}

	private fun setupList() {
		val manager = LinearLayoutManager(activity)
		manager.isItemPrefetchEnabled = true
		manager.initialPrefetchItemCount = 2
		mBinding.recyclerView.layoutManager = manager
		ChatManager.chatLive.observe(viewLifecycleOwner) { chats ->
			chats.chat.forEach {
				// Creates the local extension when it is absent, so the flag below is set on every
				// chat in the list.
				if (it.localExt == null) {
					it.localExt = ChatLocalExt()
				}
				it.localExt?.isNotJumpLive = true
			}
			mAdapter.setNewData(chats.chat)
		}
		val delegate = ViewTypeDelegate<Chat>()
		mAdapter = CommonRecyclerViewAdapter(mutableListOf())
		mBinding.recyclerView.adapter = mAdapter
		mAdapter.multiTypeDelegate = delegate
		mAdapter.setOnItemClickListener { adapter, _, position ->
			val chat = adapter.getItem(position) as Chat
			ImRouter.openChatMsgList(requireContext(), chat)
			Observable.just("").subscribeOn(Schedulers.io())
				.map {
					// A missing user id falls back to an empty uid for the database query.
					val messageUid = chat.user.userBase?.uId ?: ""
					ChatDatabase.listMsgs(messageUid, null, true)
				}
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					// Only the last stored message is checked, and an empty list reports nothing.
					it.msg.lastOrNull()?.let {
						if (it.content.bottleThrowType > 0) {
							BehaviorReporter.reportBottleThrow(13, it.mId, it.content.wId,
								it.content.bottleThrowType)
						}
					}
				}
		}
	}
}
