/*
 * Runs the bottom bar of a party room for an audience member and links activity-shared view models
 * to a data-bound layout. onCreateView gets the view models, links them and then registers
 * observers. Each observer changes bottomViewModel and assigns binding.viewModel again so the
 * layout rebinds. Integer codes on stateLiveData become toasts, confirm dialogs, seat actions or
 * dialogs. Changes to partyInfo.userStatus move roomViewModel.liveMode and set joinTime for the
 * hang-up event, and the wheel dialog is built lazily and dismissed with the view.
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
import app.util.ToastUtil
import chat.ChatManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LivePartyBottomAudienceFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreAudienceDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LivePartyBottomAudienceFragment : BaseFragment() {
    private lateinit var binding: LivePartyBottomAudienceFragmentBinding

    private lateinit var msgViewModel: MsgViewModel
    private lateinit var bottomViewModel: LiveBottomViewModel

    /**
     * Stays null until the first showWheelDialog call and becomes null again in onDestroyView.
     */
    private var wheelDialog: WheelDialog? = null
    /**
     * Epoch milliseconds stamped when userStatus becomes 2, and reset to 0 after each hangUpCall.
     */
    private var joinTime = 0L
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var liveViewModel: LiveViewModel

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed with the view. This must run
     * after onCreateView has assigned the lateinit view models.
     */
    private fun observeViewModels() {
        ChatManager.chatLive.observe(viewLifecycleOwner, {
            onChatListChanged(it)
        })
        msgViewModel.tipText.observe(viewLifecycleOwner, {
            onMsgChanged(it)
        })
        roomViewModel.liveRoom.observe(viewLifecycleOwner, {
            // The two room fields are copied as they stand, and binding.viewModel is set again to
            // the same instance to make the layout rebind, as the observers below also do.
            bottomViewModel.pageCount = it.bolOpenSZ
            bottomViewModel.ktvIndex = it.bolChargeSZ
            binding.viewModel = bottomViewModel
        })
        bottomViewModel.stateLiveData.observe(viewLifecycleOwner, { state ->
            when (state) {
                11 -> {
                    ToastUtil.postResToast(requireActivity(), R.string.live_phone_apply_toast)
                }
                13 -> {
                    DialogHelper.showMessageDialog(
                        requireActivity(),
                        getString(R.string.live_phone_hang_up_tip)
                    ) {
                        // On confirm, each entry whose user has isSelf == 1 passes its role and
                        // positionIndex to setSeatRole. A null partyInfo or list does nothing.
                        roomViewModel.partyInfo.value?.partyUserList?.userList?.forEach { item ->
                            if (item.user?.isSelf == 1) {
                                bottomViewModel.setSeatRole(item.role, item.positionIndex)
                            }
                        }
                    }
                }
                12 -> {
                    DialogHelper.showMessageDialog(
                        requireActivity(),
                        getString(R.string.live_phone_cancel_tip)
                    ) {
                        cancelCallRequest()
                    }
                }
                7 -> {
                    startCallRequest()
                }
                14 -> {
                    ToastUtil.postResToast(requireActivity(), R.string.live_phone_has_hang_up_tip)
                    // Code 14 shows a toast, then hangs up, which stops the preview and logs the
                    // duration, and sets liveMode to 2.
                    hangUpCall()
                    roomViewModel.liveMode = 2
                }
                6 -> {
                    binding.viewModel = bottomViewModel
                }
                2 -> {
                    BottomPartyMoreAudienceDialog().show(
                        requireActivity().supportFragmentManager,
                        "more"
                    )
                }
                // Closing the wheel dialog posts 10 to this same LiveData (see onCloseWheel), and
                // no branch here handles 10.
                9 -> {
                    showWheelDialog()
                }
            }
        })

        roomViewModel.partyInfo.observe(viewLifecycleOwner, {
            // A partyInfo emission whose userStatus equals the stored sendState is ignored.
            if (bottomViewModel.sendState == it.userStatus) {
                return@observe
            }
            when (it.userStatus) {
                0 -> {
                    when {
                        // Example: sendState 1 and new status 0 with liveRoom or bolOpenSZ absent
                        // counts as 0 and gives the failed toast. A nonzero bolOpenSZ gives the
                        // reject toast, and any other previous state hangs up. All three then set
                        // liveMode to 2.
                        bottomViewModel.sendState == 1 && (roomViewModel.liveRoom.value?.bolOpenSZ ?: 0) == 0 -> {
                            ToastUtil.postResToast(requireActivity(), R.string.live_phone_failed)
                        }
                        bottomViewModel.sendState == 1 -> {
                            ToastUtil.postResToast(requireActivity(), R.string.live_phone_reject_tip)
                        }
                        else -> {
                            hangUpCall()
                        }
                    }
                    roomViewModel.liveMode = 2
                }
                1 -> {
                    roomViewModel.liveMode = 2
                    if (bottomViewModel.sendState == 0) {
                        return@observe
                    }
                }
                2 -> {
                    Log.i("LivePartyBottomAudience", "joinLive")
                    LiveCenter.stop()
                    joinTime = System.currentTimeMillis()
                    roomViewModel.liveMode = 3
                }
            }
            // Stores the new status so the next emission is compared against it.
            bottomViewModel.sendState = it.userStatus
            binding.viewModel = bottomViewModel
        })
        roomViewModel.wheelInfo.observe(viewLifecycleOwner, {
            bottomViewModel.wheelInfo = it
            binding.viewModel = bottomViewModel
        })
        roomViewModel.wheelRecord.observe(viewLifecycleOwner, {
            bottomViewModel.secondWheelInfo = it
            binding.viewModel = bottomViewModel
        })
    }

    private fun hangUpCall() {
        LiveCenter.stopPreview()
        EventStat.newEvent("zfm_hangup")
            .putLong("time", (System.currentTimeMillis() - joinTime) / 1000)
            .putLong("zId", roomViewModel.liveRoom.value?.zId ?: 0)
            .putString("yUId", roomViewModel.liveRoom.value?.user?.userBase?.uId ?: "")
            .send()
        joinTime = 0L
    }

    private fun showWheelDialog() {
        // The dialog and its WheelVM are built only once per fragment view. Later calls only
        // re-show the dialog, so the forwarding observers below are never registered twice.
        if (wheelDialog == null) {
            val vm = WheelVM()
            vm.liveMode = true
            // The dialog takes the room once at build time. After that, only the four streams
            // below are forwarded to it.
            vm.liveRoom = roomViewModel.liveRoom.value!!
            roomViewModel.wheelInfo.observe(viewLifecycleOwner, {
                pushWheelState(vm, it)
            })
            roomViewModel.wheelRecord.observe(viewLifecycleOwner, {
                pushWheelResult(vm, it)
            })
            roomViewModel.wheelLuckyEvent.observe(viewLifecycleOwner, {
                pushLuckyEvent(vm, it)
            })
            roomViewModel.luckyEventResult.observe(viewLifecycleOwner, {
                pushLuckyEventResult(vm, it)
            })
            vm.callback = object : WheelVM.Callback {
                override fun onOpenWheel(context: Context, zId: Long) {
                    // The first match wins: the same room gives a toast, live mode gives a
                    // different toast, and only otherwise does it jump to the room with that zId.
                    if (roomViewModel.liveRoom.value?.zId == zId) {
                        ToastUtil.toastText("您已在当前直播间")
                    } else if (roomViewModel.isLiveMode()) {
                        ToastUtil.toastText("主播不能去围观哦")
                    } else {
                        liveViewModel.jumpToRoom(context, zId)
                    }
                }

                override fun onCloseWheel() {
                    bottomViewModel.stateLiveData.value = 10
                }
            }
            wheelDialog = WheelDialog(requireContext(), vm)
        }
        // Shows the dialog only if it is hidden, so a repeated code 9 while it is open does
        // nothing.
        if (!wheelDialog!!.isShowing) {
            wheelDialog!!.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_party_bottom_audience_fragment,
            container,
            false
        )
        // All four come from requireActivity(), so other fragments of the same activity share
        // these instances and their state.
        msgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        bottomViewModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        liveViewModel = ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
        // The links are set before observers start and before any state code can reach
        // bottomViewModel.
        bottomViewModel.roomViewModel = roomViewModel
        bottomViewModel.setMsgViewModel(msgViewModel)
        binding.viewModel = bottomViewModel
        initView()
        observeViewModels()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dialog with the view. The next showWheelDialog then builds a new dialog and
        // WheelVM whose forwarding observers use the new view lifecycle.
        wheelDialog?.dismiss()
        wheelDialog = null
    }

    override fun onDetach() {
        super.onDetach()
        // LiveData hands its latest value to new observers, so clearing tipText keeps a later view
        // from sending the last text again, because onMsgChanged skips empty text.
        msgViewModel.tipText.value = ""
    }

    private fun initView() {

    }

    private fun cancelCallRequest() {
        // Reached from the confirm button of the code-12 dialog.
        bottomViewModel.closeMicSeat()
    }

    private fun startCallRequest() {
        requestLiveCall()
    }

    @SuppressLint("CheckResult")
    private fun requestLiveCall() {
        // Code 7 arrives here through startCallRequest, and the activity is passed for the
        // permission request.
        bottomViewModel.requestVoicePermission(requireActivity())
    }

    private fun onChatListChanged(it: ChatList) {
        // The count is computed again by bottomViewModel on every chat-list change and written
        // into the binding's count variable.
        binding.setCount(bottomViewModel.getUnreadChatCount())
    }

    private fun onMsgChanged(it: String) {
        // Empty text, such as the value onDetach writes, is not sent.
        if (it.isNotEmpty()) {
            bottomViewModel.sendChatMessage(it)
        }
    }

    /**
     * This and the three helpers below copy room data into the dialog's WheelVM. wheelInfo goes to
     * wheelInfoLiveData, wheelRecord to goldWheelInfoLiveData, the lucky event to
     * luckyEventLiveData and its result to drawEventLiveData.
     */
    private fun pushWheelState(liveWheelVM: WheelVM, it: WheelInfo) {
        liveWheelVM.wheelInfoLiveData.value = it
    }

    private fun pushWheelResult(liveWheelVM: WheelVM, it: WheelInfo) {
        liveWheelVM.goldWheelInfoLiveData.value = it
    }

    private fun pushLuckyEvent(liveWheelVM: WheelVM, it: WheelLuckyEvent) {
        liveWheelVM.luckyEventLiveData.value = it
    }

    private fun pushLuckyEventResult(liveWheelVM: WheelVM, it: WheelLuckyEvent) {
        liveWheelVM.drawEventLiveData.value = it
    }
}
