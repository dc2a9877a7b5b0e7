/*
 * Sells a paid call in the live room and sends it as a gift once payment succeeds. The radio group
 * sets callType. The pay button then goes through BindPhoneGuard and into PayHelper.pay, which is
 * given callType and the item id of oneYuanCall. On a SUCCESS status, gift 23 is sent with a combo
 * of 1 and the dialog closes. Any other status shows a payment-failed toast. The send path depends
 * on the room type: party rooms (type 1) name the room owner's uId as target, and other rooms do
 * not.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.session.BindPhoneGuard
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.gift.SendGftResponse
import cn.peldarel.tiaoyin.common.bean.live.OneYuanCall
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.sendPackGiftMsg
import cn.peldarel.tiaoyin.common.service.sendPartyPackGift
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.live.databinding.OneYuanCallDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.jakewharton.rxbinding2.widget.RxRadioGroup

class OneYuanCallDialog : BaseDialogFragment() {
    private lateinit var roomViewModel: RoomViewModel
    
    private lateinit var binding: OneYuanCallDialogBinding
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * The caller that shows the dialog fills this in. Only itemId is read, and 0 is passed to
     * payment when this or its itemId is null.
     */
    var oneYuanCall: OneYuanCall? = null
    /**
     * RxRadioGroup.checkedChanges emits the currently checked id as soon as it is subscribed. So
     * this starting 3 is replaced by the real selection once initView runs.
     */
    private var callType = 3
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = OneYuanCallDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        cancelOutSide = true
        initView()
        return binding.root
    }
    
    @SuppressLint("CheckResult")
    private fun initView() {
        RxRadioGroup.checkedChanges(binding.radioGroup).subscribe() {
            updateCallType(it)
        }
        RxView.clicks(binding.payButton).subscribe() {
            startPayment(it)
        }
    }
    
    private fun updateCallType(it: Int?) {
        // Only rbRadio3 maps to 3. Any other id maps to 2, including -1 when nothing is checked.
        callType = when(it){
            binding.rbRadio3.id -> 3
            else -> 2
        }
    }
    
    private fun startPayment(it: Any?) {
        // context is null once the fragment is detached, and then the click does nothing.
        context?.run {
            BindPhoneGuard.requireBindPhone(this){
                // The host activity must be a BaseActivity, or this cast throws. The callback
                // receives an OauthStatus.
                PayHelper.pay(requireActivity() as BaseActivity,callType,oneYuanCall?.itemId?:0){
                    if(it == OauthStatus.SUCCESS) {
                        // The gift is sent before dismiss. Failure on the other branch leaves the
                        // dialog open so the user can pay again.
                        sendOneYuanCall()
                        dismiss()
                    }else{
                        ToastUtil.toastText("支付失败")
                    }
                }
            }
        }
    }
    
    private fun sendOneYuanCall() {
        // Every path below requires liveRoom to have a value, because both calls use value!!. The
        // send time is the current time in milliseconds.
        if(roomViewModel.liveRoom.value?.type == 1){
            liveService.sendPartyPackGift(roomViewModel.liveRoom.value!!, System.currentTimeMillis(),
                23, comboNum = 1, yUIds = roomViewModel.liveRoom.value?.user?.userBase?.uId ?: "").subscribe(
                {
                onSendGiftSuccess(it)
            },
                {
                onSendGiftError(it)
            })
        }else{
            liveService.sendPackGiftMsg(roomViewModel.liveRoom.value!!, System.currentTimeMillis(),
                23, comboNum = 1).subscribe(
                {
                    onCallSendSuccess(it)
                },
                {
                    onCallSendError(it)
                })
        }
        
    }
    
    private fun onSendGiftSuccess(it: SendGftResponse) {
    
    }
    
    /**
     * Errors are only printed, so the user gets no feedback after a paid call fails to send.
     */
    private fun onSendGiftError(it: Throwable) {
        it.printStackTrace()
    }
    
    private fun onCallSendSuccess(it: SendGftResponse) {
    
    }
    
    private fun onCallSendError(it: Throwable) {
        it.printStackTrace()
    }
    
}
