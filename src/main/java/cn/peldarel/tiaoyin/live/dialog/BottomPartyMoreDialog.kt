/*
 * Shows a bottom-anchored "more" menu for a party live room and turns each action code posted to
 * the shared BottomMoreViewModel into a follow-up step. All three view models come from the
 * activity scope, so the menu shares state with the rest of the room screen. The room model is
 * handed to the menu's model before the layout is bound. Codes 2, 4, 5 and 6 open further dialogs
 * or end an auction through LiveRoomApi, and code 1 rebinds the layout.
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveBottomPartyMoreDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

import app.util.ToastUtil
import app.network.HttpClient

class BottomPartyMoreDialog : BaseDialogFragment() {
    /**
     * Retrofit service used here only to end a running auction from action code 6.
     */
    private val auctionService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private lateinit var binding: LiveBottomPartyMoreDialogBinding
    private lateinit var viewModel: BottomMoreViewModel
    private lateinit var roomModel: RoomViewModel
    private lateinit var bottomModel: LiveBottomViewModel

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
        // Activity-scoped providers return the same instances the room screen uses, so values
        // posted elsewhere reach this dialog and values posted here reach the screen.
        viewModel =
            ViewModelProvider(requireActivity()).get(
                BottomMoreViewModel::class.java
            )
        roomModel =
            ViewModelProvider(requireActivity()).get(
                RoomViewModel::class.java
            )
        bottomModel =
            ViewModelProvider(requireActivity()).get(
                LiveBottomViewModel::class.java
            )
        viewModel.roomViewModel = roomModel
        // Pins the window to the bottom edge at full width with the dialog's animation; onResume
        // sets the width again from the screen metrics.
        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.comment_dialog_animation
        dialog?.window?.attributes = lp
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.live_bottom_party_more_dialog,
                container,
                false
            )
        initView()
        observeMode()
        return binding.root
    }

//    初始化View
    private fun initView() {
        binding.bottomMoreViewModel = viewModel
        binding.liveBottomViewModel = bottomModel
        // Resetting to 0, a code no branch handles, happens before observeMode registers its
        // observer, so the last action left in the activity-scoped LiveData is not replayed and
        // does not reopen a sub-dialog each time the menu is shown.
        viewModel.actionEvent.value = 0
    }

    override fun onResume() {
        super.onResume()
        val wm =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Width is the display's pixel width, e.g. 1080 on a 1080-pixel-wide screen, while height
        // still follows the content.
        dialog?.setCanceledOnTouchOutside(true)
        val width = outMetrics.widthPixels
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

//    分发事件
    private fun observeMode() {
        // Using the fragment as lifecycle owner stops delivery once the dialog is destroyed.
        viewModel.actionEvent.observe(this) {
            onModeChanged(it)
        }
    }

    private fun onModeChanged(it: Int?) {
        when (it) {
            4 -> {
//                一元呼友弹窗
                showOneYuanCallDialog()
            }
            2 -> {
//                切换背景弹窗
                val setBgDialog = SetBgDialog()
                setBgDialog.show(
                    requireActivity().supportFragmentManager,
                    "setBg"
                )
            }
            1 -> {
                // Reassigning the same model makes data binding re-evaluate its expressions, which
                // refreshes the menu.
                binding.bottomMoreViewModel = viewModel
            }
            5 -> {
                val setPkDialog = LiveSetPkDialog()
                setPkDialog.show(
                    requireActivity().supportFragmentManager,
                    "setPK"
                )
            }
            6 -> {
                // Elvis binds tighter than ==, so missing party info or a missing status becomes
                // -1 and compares false. Only status 1 counts as a running auction; e.g. a null
                // status opens the auction setup dialog instead.
                val isAuction = roomModel.partyInfo.value?.auctionStatus ?: -1 == 1
                if (isAuction) {
                    DialogHelper.showMessageDialog(
                        requireContext(),
                        "是否结束拍卖"
                    ) {
                        // Missing room or auction ids fall back to 0. A response with hasError
                        // shows its user message as a toast, and a transport failure only prints
                        // the stack trace.
                        auctionService.overAuction(
                            roomModel.liveRoom.value?.zId ?: 0L,
                            roomModel.partyInfo.value?.auctionId ?: 0
                        )
                            .subscribe({
                                if (it.hasError) {
                                    ToastUtil.postTextToast(context, it.error.usermsg)
                                }
                            }, {
                                it.printStackTrace()
                            })
                    }
                } else {
                    val paimaiDialog = LivePaiMaiDialog()
                    paimaiDialog.show(
                        requireActivity().supportFragmentManager,
                        "paimai"
                    )
                }

            }
        }
    }


    // 一元呼友
    private fun showOneYuanCallDialog() {
        // Added through childFragmentManager, unlike the other sub-dialogs, so it is destroyed
        // together with this menu. The one-yuan-call value is read at opening time and may be
        // null.
        val dialog = OneYuanCallDialog()
        dialog.oneYuanCall = viewModel.roomViewModel?.oneYuanCall?.value
        dialog.show(childFragmentManager, "call")
    }

}
