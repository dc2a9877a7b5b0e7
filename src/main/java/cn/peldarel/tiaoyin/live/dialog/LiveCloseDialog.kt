/*
 * Shows a fixed-size dialog with a room's gain number and finishes the hosting activity when it is
 * dismissed or when the close view model reports status 1. It reads the activity-scoped
 * RoomViewModel, copies the room and user into LiveCloseViewModel, and picks which gain number to
 * display from the room type and party info. Unless the room has type 1 and status 8, it then asks
 * the close view model to reload the room by zId. It observes the resulting status.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveCloseDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LiveCloseDialog : DialogFragment() {
    private lateinit var viewModel: LiveCloseViewModel
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var binding: LiveCloseDialogBinding

    private fun initView() {
        // liveRoom must already hold a value when the view is created, or the !! throws
        // NullPointerException.
        viewModel.room = roomViewModel.liveRoom.value!!
        viewModel.currentUser = roomViewModel.liveRoom.value!!.user
        binding.viewModel = viewModel

        // For type 1 rooms the number comes from party info: when authStatus equals
        // PartyInfo.getAuthAnchor(), the room's own gainNum is shown; otherwise the host or a
        // listed member whose uId matches mutedUser supplies it.
        if (roomViewModel.liveRoom.value != null && roomViewModel.liveRoom.value!!.type == 1) {
            if (roomViewModel.partyInfo.value != null && roomViewModel.partyInfo.value!!.authStatus == PartyInfo.getAuthAnchor()) {
                binding.gainNum.text = viewModel.room?.gainNum.toString()
            } else {
                //麦上用户
                if (roomViewModel.partyInfo.value?.hostUser?.user?.userBase?.uId == roomViewModel.mutedUser.value?.userBase?.uId) {
                    binding.gainNum.text =
                        roomViewModel.partyInfo.value?.hostUser?.gainNum.toString()
                }

                // Every member is scanned, so when several share the uId the last one wins; a
                // match also sets binding.showing and replaces currentUser.
                roomViewModel.partyInfo.value?.partyUserList?.userList?.forEach {
                    if (it.user?.userBase?.uId == roomViewModel.mutedUser.value?.userBase?.uId) {
                        binding.gainNum.text = it.gainNum.toString()
                        binding.showing = true
                        viewModel.currentUser = it.user
                    }
                }
            }
            // Rebinds so the layout picks up a currentUser replaced in the loop above.
            binding.viewModel = viewModel
        } else {
            binding.gainNum.text = viewModel.room?.gainNum.toString()
        }


        // Only a type 1 room whose status is 8 skips the reload; every other room fetches fresh
        // data by zId.
        if (roomViewModel.liveRoom.value?.type != 1 || viewModel.room?.status != 8) {
            viewModel.loadRoom(roomViewModel.liveRoom.value!!.zId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to the activity, so this dialog sees the same room state as
        // the screen that opened it.
        viewModel = ViewModelProvider(requireActivity()).get(LiveCloseViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_close_dialog,
            container,
            false
        )
        initView()
        observeData()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        this.dialog?.setCanceledOnTouchOutside(false)
        val width =
            resources.getDimensionPixelOffset(R.dimen.default_gap_620)
        val height =
            resources.getDimensionPixelOffset(R.dimen.default_gap_690)

        this.dialog?.window?.setLayout(width, height)
        // Any dismissal, including the back key, finishes the activity, since outside touches
        // cannot cancel the dialog.
        this.dialog?.setOnDismissListener {
            activity?.finish()
        }
    }

    private fun observeData() {
        // Status values other than 1 and 2 are ignored, and the observer stops with the view
        // lifecycle.
        viewModel.status.observe(viewLifecycleOwner, {
            when (it) {
                // close the hosting activity
                1 -> {
                    requireActivity().finish()
                }
                // rebind the view model
                2 -> {
                    binding.viewModel = viewModel
                }
            }
        })


    }
}
