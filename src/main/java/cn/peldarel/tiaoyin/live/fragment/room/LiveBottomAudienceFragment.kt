/*
 * Drives the audience's bottom bar in a live room and reacts to the user's co-host ("lianmai")
 * status. It inflates a data-binding layout and wires four activity-scoped view models, so these
 * view models must exist before initView and observeViewModels run. Numeric codes posted to
 * LiveBottomViewModel.stateLiveData choose which dialog, toast or mic action runs. Status changes
 * from zfmInfo or onKtvStatusChanged move roomViewModel.liveMode between 2 and 3. They also set
 * liveStartTime, which hangUpLive turns into a reported duration and then clears. Every observer
 * is bound to viewLifecycleOwner.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.session.BindPhoneGuard
import app.util.ToastUtil
import com.jakewharton.rxbinding3.view.clicks
import chat.ChatManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LiveBottomAudienceFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.BottomMoreAudienceDialog
import cn.peldarel.tiaoyin.live.lianmai.LianmaiApplyDiaolog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LiveBottomAudienceFragment : BaseFragment() {
    private lateinit var binding: LiveBottomAudienceFragmentBinding
    private lateinit var msgViewModel: MsgViewModel
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var bottomViewModel: LiveBottomViewModel
    private lateinit var liveViewModel: LiveViewModel
    /**
     * Built from the shared Retrofit client; used here only to cancel a pending co-host
     * application.
     */
    private val liveService = HttpClient.retrofit.create(LiveService::class.java)
    /**
     * Set to the current millis when the user status becomes 2; hangUpLive reads it for the
     * duration and resets it to zero.
     */
    private var liveStartTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_bottom_audience_fragment,
            container, false
        )
        // Scoped to the activity, so the other room fragments see the same instances.
        msgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        bottomViewModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        liveViewModel = ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
        // Wired before binding so that the bottom view model can read room and message state from
        // its own methods.
        bottomViewModel.roomViewModel = roomViewModel
        bottomViewModel.setMsgViewModel(msgViewModel)

        binding.viewModel = bottomViewModel
        initView()
        observeViewModels()

        return binding.root
    }

    private fun initView() {
        // Every click on titleView goes to onLianmaiClick.
        binding.titleView.clicks().subscribe {
            onLianmaiClick()
        }
    }

    private fun applyLianmai() {
        // If checkMicBind returns true, the application flow stops here.
        if (BindPhoneGuard.checkMicBind(requireActivity()))
            return
        // ktvIndex mirrors liveRoom.bolChargeSZ. When it is 1, chargeSZDesc is shown first and
        // only the positive button continues; the other button has no action.
        if (bottomViewModel.ktvIndex == 1) {
            DialogHelper.showTitledTwoButtonDialog(
                requireActivity(),
                roomViewModel.liveRoom.value?.chargeSZDesc ?: "",
                "连麦", {
                    showChargeDialog()
                }, "取消连麦", null
            )
        } else {
            showChargeDialog()
        }

    }

    /**
     * Uses the same transitions as the zfmInfo observer but without the bolOpenSZ check. A status
     * equal to sendState is ignored. For example, with sendState 1 and status 0 it toasts a
     * failure, sets liveMode 2 and stores 0; with sendState 2 and status 0 it hangs up instead.
     */
    fun onKtvStatusChanged(it: KtvInfo) {
        if (bottomViewModel.sendState == it.userStatus)
            return
        when (it.userStatus) {
            0 -> {
                if (bottomViewModel.sendState == 1) {
                    ToastUtil.toastRes(R.string.live_phone_failed)
                } else {
                    hangUpLive()
                }
                roomViewModel.liveMode = 2
            }

            1 -> {
                roomViewModel.liveMode = 2
                // Leaves sendState at 0, so later status-1 events are evaluated the same way again
                // and the binding is not refreshed.
                if (bottomViewModel.sendState == 0)
                    return
            }

            2 -> {
                // Stops LiveCenter before the room switches to mode 3, and the join time is
                // recorded for the hang-up statistic.
                LiveCenter.stop()
                liveStartTime = System.currentTimeMillis()
                roomViewModel.liveMode = 3
            }
        }

        // Storing the status lets the next call skip duplicates, and reassigning the view model
        // makes the bound views re-read it.
        bottomViewModel.sendState = it.userStatus
        binding.viewModel = bottomViewModel
    }

    private fun onLianmaiClick() {
        // Status 2 in either field means an application is pending, so the user is offered a
        // cancel; otherwise the apply dialog opens.
        if (roomViewModel.szRoomStatus.value?.applyStatus == 2
            || roomViewModel.szRoomStatus.value?.applyVoiceStatus == 2
        ) {
            DialogHelper.showTwoButtonDialog(
                requireContext(), null,
                requireContext().getString(R.string.lm_cancel_tip),
                {
                    // Falls back to zId 0 when no room is loaded; a failure is only printed.
                    liveService.cancelLiveSub(roomViewModel.liveRoom.value?.zId ?: 0L)
                        .subscribe({}, {
                            it.printStackTrace()
                        })
                }
            )
        } else {
            LianmaiApplyDiaolog().show(childFragmentManager, "LianmaiApplyDiaolog")
        }

    }

    /**
     * Created once per fragment and reused on later openings.
     */
    private var wheelDialog: WheelDialog? = null

    private fun showWheelDialog() {
        // Only the first call builds the WheelVM and forwards the four wheel LiveData into it, so
        // these observers are registered once.
        if (wheelDialog == null) {
            var vm = WheelVM()
            vm.liveMode = true
            // Requires liveRoom to be loaded before the wheel is opened.
            vm.liveRoom = roomViewModel.liveRoom.value!!

            roomViewModel.wheelInfo.observe(viewLifecycleOwner) {
                vm.wheelInfoLiveData.value = it
            }
            roomViewModel.wheelRecord.observe(viewLifecycleOwner) {
                vm.goldWheelInfoLiveData.value = it
            }
            roomViewModel.wheelLuckyEvent.observe(viewLifecycleOwner) {
                vm.luckyEventLiveData.value = it
            }
            roomViewModel.luckyEventResult.observe(viewLifecycleOwner) {
                vm.drawEventLiveData.value = it
            }

            vm.callback = object : WheelVM.Callback {
                override fun onOpenWheel(context: Context, zId: Long) {
                    // Jumping is refused for the current room and while the room is in live mode.
                    if (roomViewModel.liveRoom.value?.zId == zId) {
                        ToastUtil.toastText("您已在当前直播间")
                        return
                    }
                    if (roomViewModel.isLiveMode()) {
                        ToastUtil.toastText("主播不能去围观哦")
                        return
                    }
                    liveViewModel.jumpToRoom(context, zId)
                }

                override fun onCloseWheel() {
                    // Posts code 10; the state observer below has no branch for 10.
                    bottomViewModel.stateLiveData.setValue(10)
                }
            }
            wheelDialog = WheelDialog(requireContext(), vm)
        }

        // Avoids calling show on a dialog that is already visible.
        if (!wheelDialog!!.isShowing) {
            wheelDialog!!.show()
        }
    }

    private fun observeViewModels() {
        // Each emission only triggers a recount; the emitted value itself is not used.
        ChatManager.chatLive.observe(viewLifecycleOwner) {
            binding.setCount(bottomViewModel.getUnreadChatCount())
        }
        msgViewModel.tipText.observe(viewLifecycleOwner) {
            bottomViewModel.sendChatMessage(it)
        }
        roomViewModel.liveRoom.observe(viewLifecycleOwner) {
            // bolOpenSZ feeds pageCount and bolChargeSZ feeds ktvIndex, which applyLianmai reads.
            bottomViewModel.pageCount = it.bolOpenSZ
            bottomViewModel.ktvIndex = it.bolChargeSZ
            binding.viewModel = bottomViewModel
        }

        bottomViewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Codes handled here: 2 more menu, 6 rebind, 7 apply, 9 wheel, 11 toast, 12 confirm
            // then stopLive, 13 confirm then leaveMic, 14 hang up. Other codes are ignored.
            when (it) {
                2 -> {
                    BottomMoreAudienceDialog()
                        .show(requireActivity().supportFragmentManager, "more")
                }
                6 -> {
                    binding.setViewModel(bottomViewModel)
                }
                7 -> {
                    applyLianmai()
                }
                11 -> {
                    ToastUtil.postResToast(requireActivity(), R.string.live_phone_apply_toast)
                }
                12 -> {
                    DialogHelper.showMessageDialog(requireActivity(), getString(R.string.live_phone_cancel_tip)) {
                        bottomViewModel.stopLive()
                    }
                }
                13 -> {
                    DialogHelper.showMessageDialog(requireActivity(), getString(R.string.live_phone_hang_up_tip)) {
                        bottomViewModel.leaveMic()
                    }
                }
                14 -> {
                    ToastUtil.postResToast(requireActivity(), R.string.live_phone_has_hang_up_tip)
                    hangUpLive()
                    roomViewModel.liveMode = 2
                }
                9 -> {
                    showWheelDialog()
                }
            }
        }

        roomViewModel.zfmInfo.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            with(it) {
                if (bottomViewModel.sendState == userStatus)
                    return@observe
                when (userStatus) {
                    0 -> {
                        // When status drops to 0 after 1 with bolOpenSZ 0, it toasts a failure.
                        // With bolOpenSZ nonzero it shows a rejection instead. From any other
                        // state it hangs up.
                        if (bottomViewModel.sendState == 1
                            && (roomViewModel.liveRoom.value?.bolOpenSZ ?: 0) == 0
                        ) {
                            ToastUtil.toastRes(R.string.live_phone_failed)
                        } else if (bottomViewModel.sendState == 1) {
                            ToastUtil.postResToast(requireActivity(), R.string.live_phone_reject_tip)
                        } else {
                            hangUpLive()
                        }
                        roomViewModel.liveMode = 2
                    }

                    1 -> {
                        roomViewModel.liveMode = 2
                        if (bottomViewModel.sendState == 0)
                            return@observe
                    }

                    2 -> {
                        Log.i("LiveBottomAudience","joinLive")
                        LiveCenter.stop()

                        liveStartTime = System.currentTimeMillis()
                        roomViewModel.liveMode = 3
                    }
                }

                // Same duplicate tracking and rebind as in onKtvStatusChanged.
                bottomViewModel.sendState = userStatus
                binding.viewModel = bottomViewModel
            }
        }

        roomViewModel.wheelInfo.observe(viewLifecycleOwner) {
            // The wheel data is copied onto the bottom view model and rebound so that the bar's
            // wheel views update.
            bottomViewModel.wheelInfo = it
            binding.viewModel = bottomViewModel
        }
        roomViewModel.wheelRecord.observe(viewLifecycleOwner) {
            bottomViewModel.secondWheelInfo = it
            binding.viewModel = bottomViewModel
        }
        roomViewModel.szRoomStatus.observe(viewLifecycleOwner) {
            binding.szroomStatus = it
        }

        roomViewModel.pkLiveInfo.observe(viewLifecycleOwner) {
            binding.pkLiveInfo = it
        }
    }

    @SuppressLint("CheckResult")
    private fun showChargeDialog() {
        // The voice request and its prompts live in the view model; this fragment only supplies
        // the activity.
        bottomViewModel.requestVoiceWithTips(requireActivity())
    }

    /**
     * A public entry point with the same effect as confirming code 13.
     */
    fun hangUpPhone() {
        bottomViewModel.leaveMic()
    }

    private fun hangUpLive() {
        // Stops the preview, then reports the elapsed whole seconds. For example, a start of 10000
        // and a now of 75500 give 65.
        LiveCenter.stopPreview()

        EventStat.newEvent("zfm_hangup")
            .putLong("time", (System.currentTimeMillis() - liveStartTime) / 1000)
            .putLong("zId", roomViewModel.liveRoom.value?.zId ?: 0L)
            .putString("yUId", roomViewModel.liveRoom.value?.user?.userBase?.uId ?: "")
            .send()
        // Cleared so that the next duration is measured from the next join.
        liveStartTime = 0L
    }


}
