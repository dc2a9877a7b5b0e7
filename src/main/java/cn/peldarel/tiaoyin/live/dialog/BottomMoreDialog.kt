package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveBottomMoreDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

/**
 * The "more" panel the host of a single-host room opens from the bottom bar.
 */
class BottomMoreDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val moreModel = ViewModelProvider(requireActivity()).get(BottomMoreViewModel::class.java)
        val bottomModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        moreModel.roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        gravity = Gravity.BOTTOM
        val binding: LiveBottomMoreDialogBinding = DataBindingUtil.inflate(inflater, R.layout.live_bottom_more_dialog, container, false)
        binding.setBottomMoreViewModel(moreModel)
        binding.setLiveBottomViewModel(bottomModel)
        binding.setCount(bottomModel.getUnreadChatCount())
        return binding.root
    }
}
