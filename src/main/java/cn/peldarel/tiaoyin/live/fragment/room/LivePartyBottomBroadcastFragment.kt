/*
 * Builds the bottom action bar of a party live room and turns status codes from an activity-scoped
 * bottom view model into dialogs, shares and seat actions. onCreateView fetches the room, message
 * and bottom view models shared across the activity, links them, and only then registers
 * observers, because every observer callback reads those fields. Party info updates drive the role
 * switch, the entry button's animation and the badge fields. The wheel dialog is built lazily,
 * gets room wheel data pushed into its own view model, and is torn down with the fragment view.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import chat.ChatManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.bean.LiveShareInfo
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LivePartyBottomBroadcastFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreDialog
import cn.peldarel.tiaoyin.live.dialog.PartyPhoneListDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LivePartyBottomBroadcastFragment : BaseFragment() {

    private lateinit var mRoomModel: RoomViewModel
    private lateinit var mMsgModel: MsgViewModel
    private lateinit var mViewModel: LiveBottomViewModel
    private lateinit var mBinding: LivePartyBottomBroadcastFragmentBinding
    private var wheelDialog: WheelDialog? = null

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again when a new view is created.
     */
    private fun observeViewModels() {
        ChatManager.chatLive.observe(viewLifecycleOwner) { chatList: ChatList ->
            onChatListChanged(chatList)
        }

        mMsgModel.tipText.observe(viewLifecycleOwner) { text: String ->
            onMsgTextChanged(text)
        }

        mViewModel.stateLiveData.observe(viewLifecycleOwner) { sendStatus: Int? ->
            onPhoneStatusChanged(sendStatus)
        }

        mRoomModel.apply {
            partyInfo.observe(viewLifecycleOwner) { partyInfo: PartyInfo ->
                onPartyInfoChanged(partyInfo)
            }
            // Reassigning the same view model to the binding makes the layout read the plain wheel
            // fields again.
            wheelInfo.observe(viewLifecycleOwner) { wheelInfo: WheelInfo ->
                mViewModel.wheelInfo = wheelInfo
                mBinding.viewModel =  mViewModel
            }
            wheelRecord.observe(viewLifecycleOwner) { wheelInfo: WheelInfo ->
                mViewModel.secondWheelInfo = wheelInfo
                mBinding.viewModel =  mViewModel
            }
        }

    }



    private fun onPhoneStatusChanged(status: Int?) {
        // Status codes reach this method from stateLiveData; a code with no branch, such as the 10
        // posted when the wheel closes, does nothing.
        when (status){
            2 -> {
                // 更多
                val bottomPartyMoreDialog = BottomPartyMoreDialog()
                bottomPartyMoreDialog.show(requireActivity().supportFragmentManager, "more")
            }
            4 -> {
                // 分享
                val shareInfo = mRoomModel.shareInfo
                if (shareInfo == null) { return }
                val shareItem = ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl)
                // The share record pairs the room's share data with the event source of the
                // current live room.
                val liveShareInfo = LiveShareInfo(shareInfo, mRoomModel.liveRoom.value!!.eventFrom)
                ShareHelper.createShare(requireActivity(),shareItem, liveShareInfo)
                    .subscribe( { shareResultData: ShareResult<*> ->
                        if (shareResultData.status === OauthStatus.SUCCESS ||
                                shareResultData.status === OauthStatus.UNKNOWN) {
                            ToastUtil.toastRes(R.string.share_success)
                            mViewModel.shareRoom(shareInfo)
                        }
                    }
                    ) { e: Throwable ->
                        printError(e)
                    }
            }
            9 -> {
                // 转盘
                showWheelDialog()
            }
            11 -> {
                ToastUtil.postResToast(requireActivity(), R.string.live_phone_apply_toast)
            }
            12->{
                DialogHelper.showMessageDialog(requireActivity(), getString(R.string.live_phone_cancel_tip)) {
                    onPhoneCancelConfirmed()
                }
            }
            // Confirming the hang-up prompt looks up this user's own seat and sets its role again
            // through applySelfPosition.
            13->{
                DialogHelper.showMessageDialog(requireActivity(), getString(R.string.live_phone_hang_up_tip)) {
                    applySelfPosition()
                }
            }
            5->{
                // 派麦列表
                mViewModel.showFlag = false
                mBinding.entryButton.clearAnimation() //清除动画
                mBinding.viewModel =  mViewModel
                val phoneListDialog = PartyPhoneListDialog()
                phoneListDialog.show(requireActivity().supportFragmentManager, "phone")
            }
        }

    }

    private fun applySelfPosition() {
        // With no party info yet there is nothing to search, so the method returns. If no seat
        // holds a user with isSelf == 1, no call is made.
        val partyInfo = mRoomModel.partyInfo.value ?: return

        partyInfo.partyUserList?.userList?.let { list ->
            list.forEach { livePostionUser: LivePostionUser ->
                livePostionUser.user?.let { user ->
                    if (user.isSelf == 1) {
                        mViewModel.setSeatRole(livePostionUser.role, livePostionUser.positionIndex)
                    }
                }
            }
        }
    }

    private fun onPartyInfoChanged(partyInfo: PartyInfo) {
        val role = partyInfo.roleStatus
        // LiveCenter is stopped only when the role really changes: role 0 stops the preview and
        // any other role stops the stream. Repeated updates with the same role leave it running.
        if (mViewModel.tabIndex != role) {
            mViewModel.tabIndex = role
            if(role == 0){
                LiveCenter.stopPreview()
            }else {
                LiveCenter.stop()
            }
        }
        // This branch reads the stored party info, not the argument, so roles 1 and 2 or auth
        // status 2 get the request badge and animation. Any other case only copies userStatus into
        // sendState.
        if(mRoomModel.partyInfo.value?.roleStatus == 1
            || mRoomModel.partyInfo.value?.roleStatus == 2
            || mRoomModel.partyInfo.value?.authStatus == 2){
            val role = partyInfo.partyMicStatus
            // A count of waiting users above zero becomes a badge of 1; for example wUserCount 3
            // gives 1 and sets showFlag to true.
            val badgeCount= if (0 != partyInfo.wUserCount) 1 else 0

            // When no one is waiting and the flag was still set, the flag is cleared and the view
            // is rebound here, and the method ends.
            if(badgeCount == 0){
                if (mViewModel.showFlag) {
                    mBinding.entryButton.clearAnimation() //清除动画
                    mViewModel.showFlag = false
                    mBinding.viewModel =  mViewModel
                    return
                }

            }
            mViewModel.showFlag = (badgeCount != 0)
            if(!mViewModel.showFlag){
                mBinding.entryButton.clearAnimation() //清除动画
            }

            // The animation restarts only when partyMicStatus exceeds the stored badgeCount. For
            // example, a stored 0 and a status of 2 store 2 and animate, and a later update with
            // status 2 returns here.
            if (mViewModel.badgeCount>=role){
                return
            }

            mViewModel.badgeCount = role

            val animation = AnimationUtils.loadAnimation(activity,
                R.anim.live_phone_anim
            )
            // 开始动画
            mBinding.entryButton.startAnimation(animation)
            mBinding.viewModel =  mViewModel

        }else{
            mViewModel.sendState = partyInfo.userStatus
            mBinding.entryButton.clearAnimation() //清除动画
            mBinding.viewModel =  mViewModel
        }

    }

    private fun showWheelDialog(){
        // The dialog and its forwarding observers are built once per fragment view. Later calls
        // only show the existing dialog.
        if(wheelDialog == null){
            // The wheel view model runs in live mode with the current room. The forwarding
            // observers below copy each room wheel update and lucky event into it, and they stop
            // with the fragment view.
            val vm = WheelVM()
            vm.liveMode = true
            vm.liveRoom = mRoomModel.liveRoom.value!!
            mRoomModel.wheelInfo.observe(viewLifecycleOwner) { wheelInfo ->
                vm.wheelInfoLiveData.value = wheelInfo
            }
            mRoomModel.wheelRecord.observe(viewLifecycleOwner) { wheelInfo ->
                vm.goldWheelInfoLiveData.value = wheelInfo
            }
            mRoomModel.wheelLuckyEvent.observe(viewLifecycleOwner) {luckyEvent ->
                vm.luckyEventLiveData.value = luckyEvent
            }
            mRoomModel.luckyEventResult.observe(viewLifecycleOwner) {event ->
                vm.drawEventLiveData.value = event
            }
            vm.callback = object : WheelVM.Callback{
                override fun onOpenWheel(context: Context, zId: Long) {
                    // Opening a wheel for the room already being watched only shows a toast. When
                    // in live mode, a toast refuses the jump, and no navigation happens in either
                    // case.
                    if(zId == mRoomModel.liveRoom.value?.zId) {
                        ToastUtil.toastText("您已在当前直播间")
                        return
                    }
                    if(mRoomModel.isLiveMode()) {
                        ToastUtil.toastText("主播不能去围观哦")
                    }
                }

                override fun onCloseWheel() {

                    // Closing the wheel posts 10 to the bottom state, and this fragment's own
                    // status observer gets that code too.
                    mViewModel.stateLiveData.value = 10
                }
            }
            wheelDialog = WheelDialog(requireContext(), vm)
        }
        // A dialog that is already showing is not shown a second time.
        if(!wheelDialog!!.isShowing) wheelDialog!!.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_party_bottom_broadcast_fragment, container, false)
        // The view models come from the activity, so other fragments of the same activity see the
        // same state and status codes.
        mMsgModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        mRoomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        mViewModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        mViewModel.roomViewModel = mRoomModel
        mViewModel.setMsgViewModel(mMsgModel)
        mBinding.viewModel = mViewModel
        initView()
        observeViewModels()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and clearing the dialog here lets the next view build a new dialog bound to
        // its own lifecycle owner.
        wheelDialog?.dismiss()
        wheelDialog = null
    }

    override fun onDetach() {
        super.onDetach()
        // tipText lives on in the activity-scoped view model and LiveData replays its last value
        // to new observers. Resetting it to an empty string, which onMsgTextChanged ignores, keeps
        // the last text from being sent again when a new view observes it.
        mMsgModel.tipText.value = ""
    }

    private fun onChatListChanged(chatList: ChatList) {
        // The chat badge count comes from the bottom view model and not from the list that was
        // delivered.
        mBinding.setCount(mViewModel.getUnreadChatCount())
    }

    private fun onMsgTextChanged(text: String) {
        if (text.isNotEmpty()) {
            mViewModel.sendChatMessage(text)
        }
    }

    private fun initView() {
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onPhoneCancelConfirmed(){
        mViewModel.closeMicSeat()
    }


}
