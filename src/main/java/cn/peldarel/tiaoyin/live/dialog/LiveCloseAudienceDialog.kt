/*
 * Shows a fixed-size end-of-live dialog for audience members and closes the hosting activity once
 * it is dismissed or the close view model reports status 1. The user from the activity-scoped
 * RoomViewModel is copied into LiveCloseViewModel before binding, and status 2 refreshes the bound
 * view.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveCloseAudienceDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

// 关闭直播弹窗
class LiveCloseAudienceDialog : DialogFragment() {
    private lateinit var binding: LiveCloseAudienceDialogBinding
    private lateinit var viewModel: LiveCloseViewModel
    private lateinit var roomViewModel: RoomViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.comment_dialog_style
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(requireActivity()).get(
                LiveCloseViewModel::class.java
            )
        roomViewModel =
            ViewModelProvider(requireActivity()).get(
                RoomViewModel::class.java
            )
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.live_close_audience_dialog,
                container,
                false
            )
        initView()
        observeCloseState()
        return binding.root
    }

    private fun initView() {
        // Precondition: the room LiveData must already hold a value when the dialog is created,
        // otherwise the !! throws a NullPointerException.
        viewModel.currentUser = roomViewModel.liveRoom.value!!.user
        binding.closeViewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Outside taps are ignored, so the dialog closes only through its own controls or the back
        // key, and both end in the dismiss listener below.
        dialog?.setCanceledOnTouchOutside(false)
        // The dialog has a fixed pixel size read from dimension resources instead of wrapping its
        // content.
        val width = resources.getDimensionPixelOffset(R.dimen.default_gap_620)
        val height = resources.getDimensionPixelOffset(R.dimen.default_gap_660)
        dialog?.window?.setLayout(width, height)
        // Any dismissal finishes the activity, so leaving this dialog also leaves the room screen.
        dialog?.setOnDismissListener {
            activity?.finish()
        }
    }

    // 根据按钮state切换View
    private fun observeCloseState() {
        // Codes other than 1 and 2 are ignored. Code 1 finishes the activity directly, and code 2
        // reassigns the model so the bindings re-evaluate.
        viewModel.status.observe(this) {
            when (it) {
                1 -> {
                    requireActivity().finish()
                }
                2 -> {
                    binding.closeViewModel = viewModel
                }
            }
        }
    }


}
