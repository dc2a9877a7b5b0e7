/*
 * Shows a bottom sheet for the room's call-in lists, with a waiting tab, a connected tab and a
 * status icon that switches the feature on or off through LiveService.switchSz. User lists come
 * from ZfmInfo in the activity-scoped RoomViewModel and refresh on every change. The on/off state
 * starts from liveRoom.bolOpenSZ and is kept in binding.open. A toggle changes binding.open only
 * after the server reports success, and no toggle is sent while ZfmInfo reports any connected
 * user.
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
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.live.ZfmInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PhoneListDialogBinding
import cn.peldarel.tiaoyin.live.fragment.room.LivePhoneOnlineListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePhoneWaitListFragment
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.common.util.DialogHelper

class PhoneListDialog : BaseDialogFragment() {

    private lateinit var viewModel: RoomViewModel
    /**
     * Both child fragments are created with each dialog instance. fragments keeps them in tab
     * order, with waiting at index 0 and connected at index 1.
     */
    private val waitListFragment = LivePhoneWaitListFragment()
    private val onlineListFragment = LivePhoneOnlineListFragment()
    private val fragments = arrayListOf<BaseFragment>(waitListFragment, onlineListFragment)

    private lateinit var binding: PhoneListDialogBinding

    /**
     * Built once per dialog from the shared Retrofit client and used only by requestToggle.
     */
    private val liveService = HttpClient.retrofit
        .create(LiveService::class.java)

    private fun updateUserLists(value: ZfmInfo?) {
        // A null info leaves both lists unchanged. wUserList feeds the waiting tab and rUserList
        // the connected tab.
        val info = value ?: return

        waitListFragment.setWaitUsers(info.wUserList.userList)
        onlineListFragment.setOnlineList(info.rUserList.userList)
    }

    private fun initView() {
        updateUserLists(viewModel.zfmInfo.value)
        val liveRoom = viewModel.liveRoom.value
        // Starts as open only when bolOpenSZ is exactly 1, so a missing liveRoom or any other
        // value shows it closed.
        binding.open = liveRoom?.bolOpenSZ == 1
        binding.statusIcon.setOnClickListener {
            val roomZfmInfo = viewModel.zfmInfo.value
            // cannot close while users are still connected
            if ((roomZfmInfo?.rUserCount ?: 0) > 0) {
                ToastUtil.toastText("有用户正在连麦，暂时无法关闭")
                return@setOnClickListener
            }

            // Asks for the opposite of the shown state. binding.open itself is left alone here and
            // changes only in requestToggle's success branch.
            requestToggle(!binding.open)
        }
        binding.viewPager.adapter = PagerAdapter2(childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("等待连线", "连线管理"))

        viewModel.zfmInfo.observe(this) { value ->
            updateUserLists(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.comment_dialog_animation
        }?.also {
            dialog?.window?.attributes = it
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.phone_list_dialog, container, false)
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
        // Repeated on every resume: full display width in pixels, with the height following the
        // content.
        dialog?.window?.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun requestToggle(isOpen: Boolean) {
        // Without a liveRoom there is no zId to send, so the request is skipped and nothing is
        // shown.
        val roomInfo = viewModel.liveRoom.value ?: return
        // Sends 1 to open and 0 to close. For example, a tap while closed gives isOpen true and
        // sends 1.
        liveService.switchSz(roomInfo.zId, if (isOpen) 1 else 0)
            .subscribe({ data ->
                DialogHelper.hideToast()
                // On a server-reported error the user message is shown and binding.open keeps its
                // old value.
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                } else {
                    if (isOpen) {
                        ToastUtil.toastText("连麦已开启")
                        binding.open = true
                    } else {
                        ToastUtil.toastText("连麦已关闭")
                        binding.open = false
                    }
                }
            }, { e ->
                e.printStackTrace()
                // A failed call also leaves binding.open unchanged and shows the exception
                // message.
                ToastUtil.toastText(e.message)
            })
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
