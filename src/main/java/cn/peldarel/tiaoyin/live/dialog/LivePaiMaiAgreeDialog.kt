/*
 * Lets the receiver of an auction request accept or refuse it. The PartyAuction bound from
 * arguments supplies the auctionId, and RoomViewModel supplies the room zId; together they are
 * sent to agreeAuction or refuseAuction. Each action dismisses the dialog before the request goes
 * out, so replies only surface as a toast when hasError is set. Network failures are only logged.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.PartyAuction
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiAgreeDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient
import app.util.GsonUtils
import app.util.ToastUtil

/**
 * Shown for an incoming auction message. msg.content holds a PartyAuction as JSON, kept in
 * arguments so a recreated dialog still has it; it is bound for display and supplies the auctionId
 * for both requests.
 */
class LivePaiMaiAgreeDialog() : DialogFragment() {
    /**
     * Stores the content in arguments rather than a field; on recreation the framework calls the
     * no-argument constructor and only the Bundle survives.
     */
    constructor(msg: LiveMsg) : this() {
        arguments = Bundle().apply { putString("content", msg.content) }
    }

    private lateinit var roomViewModel: RoomViewModel
    private lateinit var binding: LivePaimaiAgreeDialogBinding
    private val service: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        roomViewModel = ViewModelProvider(requireActivity()).get(
            RoomViewModel::class.java
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.live_paimai_agree_dialog, container, false)
        // Parsed again on every view creation; binding.auction is read with ?. below and falls
        // back to auctionId 0.
        binding.auction = GsonUtils.fromJson(requireArguments().getString("content", ""), PartyAuction::class.java)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Button wiring: closeView only dismisses, cancelView calls onAgreeClick, and confirmView
     * calls onRejectClick.
     */
    private fun initView() {
        RxView.clicks(binding.closeView).subscribe {
            onCancelClick(it)
        }
        RxView.clicks(binding.cancelView).subscribe {
            onAgreeClick(it)
        }
        RxView.clicks(binding.confirmView).subscribe {
            onRejectClick(it)
        }
    }

    private fun onRejectClick(it: Any?) {
        // The dialog is dismissed before the request, so the result handlers use
        // ToastUtil.toastText, which needs no context from this fragment.
        dismiss()
        service.refuseAuction(
            roomViewModel.liveRoom.value?.zId ?: 0,
            binding.auction?.auctionId ?: 0
        )
            .subscribe({
                onRejectResult(it)
            }, {
                onRejectError(it)
            })

    }

    private fun onRejectError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Only an error reply gives feedback; a successful refusal is silent.
     */
    private fun onRejectResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
        }
    }

    private fun onAgreeClick(it: Any?) {
        dismiss()
        service.agreeAuction(
            roomViewModel.liveRoom.value?.zId ?: 0,
            binding.auction?.auctionId ?: 0
        )
            .subscribe({
                onAgreeResult(it)
            }, {
                onAgreeError(it)
            })
    }

    /**
     * Agree failures are only logged, like reject failures; the user sees nothing.
     */
    private fun onAgreeError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onAgreeResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
        }
    }

    /**
     * The close button sends no request and leaves the auction unanswered.
     */
    private fun onCancelClick(it: Any?) {
        dismiss()
    }

}
