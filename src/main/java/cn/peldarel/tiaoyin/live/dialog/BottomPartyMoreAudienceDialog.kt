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
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import chat.ChatManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.bean.LiveShareInfo
import cn.peldarel.tiaoyin.live.databinding.LiveBottomPartyMoreAudienceDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient
import app.util.ToastUtil

class BottomPartyMoreAudienceDialog: BaseDialogFragment() {
    private lateinit var binding: LiveBottomPartyMoreAudienceDialogBinding
    private lateinit var viewModel: BottomMoreViewModel
    private lateinit var bottomModel: LiveBottomViewModel
    private lateinit var roomModel: RoomViewModel

    private val partyService: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)

    private fun initView() {
        binding.setBottomMoreViewModel(viewModel)
        binding.setLiveBottomViewModel(bottomModel)
        // Activity-scoped LiveData replays its last value to a new observer. Resetting to 0, which
        // matches no branch, stops a stale action such as share from firing again on reopen.
        viewModel.actionEvent.value = 0
        RxView.clicks(binding.chatView)
            .subscribe {
                dismiss()
                viewModel.requestExit()
            }
    }

    private fun observeData() {
        ChatManager.chatLive.observe(viewLifecycleOwner, {
            binding.setCount(bottomModel.getUnreadChatCount())
        })
        viewModel.actionEvent.observe(this, {
            when (it) {
                4 ->{//一元呼号
                    showOneYuanCall()
                }
                3 ->{//分享
                    roomModel.shareInfo?.let { info ->
                        ShareHelper.createShare(this.requireActivity(), ShareItem(info.h5Url, info.title, info.content, info.imgUrl), LiveShareInfo(info, roomModel.roomTitle)).subscribe({ result ->
                            if (result.status == OauthStatus.SUCCESS || result.status == OauthStatus.UNKNOWN){
                                viewModel.shareRoom(info)
                            }
                        },{
                            it.printStackTrace()
                        })
                    }
                }
                6 ->{//拍卖
                    // A missing party info or status counts as -1, so only status 1 asks to end
                    // the auction. Any other state opens the auction dialog instead.
                    if (roomModel.partyInfo.value?.auctionStatus ?:-1 == 1){
                        DialogHelper.showMessageDialog(requireContext(), "是否结束拍卖"){
                            // Missing room or auction ids are sent as 0.
                            partyService.overAuction(roomModel.liveRoom.value?.zId?:0, roomModel.partyInfo.value?.auctionId?:0)
                                .subscribe ({
                                    if(it.hasError){
                                        ToastUtil.postTextToast(context, it.error.usermsg)
                                    }
                                }, {
                                    it.printStackTrace()
                                })
                        }
                    }else{
                        // Uses the activity's fragment manager, so this dialog is not its parent.
                        LivePaiMaiDialog().show(requireActivity().supportFragmentManager, "paimai")
                    }
                }
            }
        })
    }

    private fun showOneYuanCall() {
        val oneYuanCallDialog = OneYuanCallDialog()
        oneYuanCallDialog.oneYuanCall = roomModel.oneYuanCall.value
        // A child of this dialog, so it is removed along with it.
        oneYuanCallDialog.show(childFragmentManager, "call")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so these models share state with the rest of the live room
        // rather than with this dialog.
        viewModel = ViewModelProvider(requireActivity()).get(BottomMoreViewModel::class.java)
        roomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        bottomModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        viewModel.roomViewModel = roomModel
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.comment_dialog_animation
        }?.also {
            // The changed attributes only take effect once they are assigned back to the window.
            dialog?.window?.attributes = it
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_bottom_party_more_audience_dialog,
            container,
            false
        )
        initView()
        observeData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager: WindowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        dialog?.setCanceledOnTouchOutside(true)
        // The width is reapplied on every resume from the current display width in pixels. The
        // height still wraps the content.
        dialog?.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
