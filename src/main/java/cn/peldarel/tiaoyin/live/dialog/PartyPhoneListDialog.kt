/*
 * Shows a bottom sheet with two tabs of party users, a waiting list and a list of connected
 * guests, each held by a child fragment in a ViewPager. PartyInfo comes from the activity-scoped
 * RoomViewModel. It is pushed into both fragments once when the view is built and again on every
 * later change. updateUserLists is the single path that feeds both fragments, and it can only run
 * after onCreateView has set viewModel.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PartyPhoneListDialogBinding
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyPhoneOnlineListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyPhoneWaitListFragment
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class PartyPhoneListDialog : BaseDialogFragment() {

    private lateinit var viewModel: RoomViewModel
    /**
     * Reuses a wait-list fragment already attached to childFragmentManager, such as one restored
     * after recreation. The list data then goes to the instance the pager shows, because
     * FragmentPagerAdapter reattaches existing fragments by tag instead of calling getItem.
     */
    private val waitListFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<LivePartyPhoneWaitListFragment>().firstOrNull()
            ?: LivePartyPhoneWaitListFragment()
    }
    private val onlineListFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<LivePartyPhoneOnlineListFragment>().firstOrNull()
            ?: LivePartyPhoneOnlineListFragment()
    }
    /**
     * Index 0 is the waiting tab and index 1 the connected tab, matching the order of the two
     * titles given to tabLayout.
     */
    private val fragments by lazy { arrayListOf<BaseFragment>(waitListFragment, onlineListFragment) }

    private lateinit var binding: PartyPhoneListDialogBinding

    private fun updateUserLists(value: PartyInfo?) {
        // A null PartyInfo leaves both lists as they were rather than clearing them.
        val info = value ?: return

        waitListFragment.setWaitList(info.wUserList.userList)

        // only party users in the phone role that have a user attached
        val onlineUsers = info.partyUserList.userList
            .filter { it.role == PartyInfo.getRoleGuest() && it.user != null }
        onlineListFragment.setOnlineUsers(onlineUsers)
    }

    private fun initView() {
        // Pushes the current value first, so the lists are filled before the observer below
        // delivers anything.
        updateUserLists(viewModel.partyInfo.value)
        binding.viewPager.adapter = PagerAdapter2(childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("等待连线", "连线管理"))

        viewModel.partyInfo.observe(this) { value ->
            updateUserLists(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so this dialog reads the same RoomViewModel instance as the room
        // screen that opens it.
        viewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.comment_dialog_animation
        }?.also {
            // Assigning the edited attributes back is what makes the window apply the width,
            // bottom gravity and animation.
            dialog?.window?.attributes = it
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.party_phone_list_dialog, container, false)
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics().apply {
            wm.defaultDisplay.getMetrics(this)
        }
        dialog?.setCanceledOnTouchOutside(true)
        // Runs on each resume, fixing the width to the display's full pixel width and letting the
        // height follow the content.
        dialog?.window?.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private inner class PagerAdapter2 internal constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}
