/*
 * Shows the users on the mic in a list that grows upward and highlights whoever is talking. Room
 * user lists from the shared RoomViewModel go through handleUserList. That method pauses or
 * resumes local audio, re-applies live highlights, refreshes the adapter and passes the speakers
 * to LiveCenter. Volume reports from LiveDataHub go through updateSpeakingUsers, which keeps a
 * per-user deadline in userTimestamps. When someone starts or stops speaking, it calls
 * updateAnimState, which redraws only the rows that changed. onCreateView must fill the lateinit
 * fields before the view is set up and the observers are attached.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.LiveUserList
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.core.Speaker
import cn.peldarel.tiaoyin.live.databinding.LivePhoneUsersFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.lianmai.LivePhoneUserAdapter
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import callback.BooleanCallback
import live.data.LiveDataHub
import live.data.MicUser

class LivePhoneUsersFragment : BaseFragment() {

    companion object {
        /**
         * 发言高亮保持时间（毫秒）
         */
        private const val SPEAKING_HIGHLIGHT_DURATION = 500L
    }

    private lateinit var binding: LivePhoneUsersFragmentBinding
    private lateinit var roomViewModel: RoomViewModel

    /**
     * 用户列表适配器
     */
    private val adapter = LivePhoneUserAdapter()

    /**
     * 正在说话用户时间戳映射
     * key: 用户eyId, value: 该用户发言截止时间戳
     */
    private val userTimestamps = HashMap<String, Long>()


    /**
     * 初始化视图
     */
    private fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        // With reverseLayout on, the first user sits at the bottom and later users stack above it.
        layoutManager.reverseLayout = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The dialog flag is true only when the room's isSelf is 0. With no room loaded it is
        // false.
        adapter.clickListener = BooleanCallback<LivePostionUser> {
            // 点击用户打开用户弹窗
            UserDialog.newInstance(it.user, roomViewModel.liveRoom.value?.isSelf == 0)
                .show(requireActivity().supportFragmentManager, "user")
        }
    }

    /**
     * 观察 ViewModel 数据
     */
    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        roomViewModel.userList.observe(viewLifecycleOwner) { userList ->
            handleUserList(userList)
        }

        LiveDataHub.volumes.observe(viewLifecycleOwner) { volumes ->
            updateSpeakingUsers(volumes)
        }
    }

    /**
     * 处理用户列表更新
     */
    private fun handleUserList(userList: LiveUserList) {
        // Only entries whose user has isSelf 1 touch local audio: bolMic 1 resumes it and any
        // other value pauses it. If no entry is the current user, neither call is made. Ids still
        // in userTimestamps get showAnim set before the adapter sees the new list, so a refresh
        // during a highlight keeps it lit.
        val users = userList.userList

        // 暂停/恢复当前用户的音频
        users.filter { it.user?.isSelf == 1 }
            .forEach { self ->
                if (self.bolMic == 1) {
                    LiveCenter.resume()
                } else {
                    LiveCenter.pause()
                }
            }

        // 同步现有高亮状态
        users.filter { userTimestamps.containsKey(it.user?.userBase?.eyId.toString()) }
            .forEach { it.showAnim = true }

        // 更新 UI
        adapter.updateUsers(users)

        // 同步连麦者到 LiveCenter
        val speakers = users.map { user ->
            Speaker(
                id = user.user?.userBase?.eyId ?: 0,
                pubUrl = user.pubUrl,
                subUrl = user.subUrl
            )
        }
        // Every entry is sent, even one without a user record; a missing eyId becomes id 0.
        LiveCenter.onSpeakersUpdated(speakers)
    }

    /**
     * 更新正在说话的用户列表
     */
    private fun updateSpeakingUsers(volumes: List<MicUser>) {
        // Example: at 10,000 ms a report with volume above 0 sets that user's deadline to 10,500.
        // If the next report comes at 10,600 with that user silent, 10,500 < 10,600 and the user
        // expires. Expiry is checked only when a report arrives, so a highlight lasts until the
        // first report after its deadline.
        val newSpeakers = mutableListOf<String>()
        val currentTime = System.currentTimeMillis()
        val endTime = currentTime + SPEAKING_HIGHLIGHT_DURATION

        // 处理正在说话的用户（volume > 0）
        volumes.filter { it.volume > 0 }.forEach { user ->
            if (!userTimestamps.containsKey(user.userId)) {
                // Only ids not yet tracked count as new. A user who keeps talking just has the
                // deadline pushed forward, with no redraw.
                newSpeakers.add(user.userId)
            }
            userTimestamps[user.userId] = endTime
        }

        // 清理过期的时间戳
        val expiredSpeakers = userTimestamps.filterValues { it < currentTime }.keys.toList()
        // The expired keys are copied to a list first, so removing them does not change the
        // collection being read.
        expiredSpeakers.forEach { userTimestamps.remove(it) }

        // 更新动画状态
        if (newSpeakers.isNotEmpty() || expiredSpeakers.isNotEmpty()) {
            // If nobody started or stopped speaking, the adapter is left alone.
            updateAnimState(newSpeakers, expiredSpeakers)
        }
    }

    /**
     * 更新列表项动画状态
     */
    private fun updateAnimState(addList: List<String>, removeList: List<String>) {
        // Ids are compared as strings: eyId.toString() here against MicUser.userId. The index is
        // used as the row position for notifyItemChanged.
        adapter.cachedUsers.forEachIndexed { index, user ->
            val userId = user.user?.userBase?.eyId.toString()
            // A user in neither list keeps its current highlight. A new speaker's deadline is
            // never before now, so no id is in both lists.
            val shouldAnim = when {
                addList.contains(userId) -> true
                removeList.contains(userId) -> false
                else -> return@forEachIndexed
            }
            // Only rows whose flag really flips are redrawn.
            if (shouldAnim != user.showAnim) {
                user.showAnim = shouldAnim
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to the activity, so this fragment reads the same room state as
        // the other fragments in it.
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_phone_users_fragment,
            container,
            false
        )
        // Runs after both lateinit fields are set, because the click listener and the observers
        // read them.
        initView()
        observeViewModel()
        return binding.root
    }
}
