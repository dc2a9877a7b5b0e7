/*
 * Lets the host start an auction by entering an item name and a starting price. The input is
 * checked locally first: both fields must be filled and the price must be a whole number from 1 to
 * 100000. Only then is applyAuction sent with the room zId taken from the activity-scoped
 * RoomViewModel. A server error is toasted and the dialog stays open for correction, while success
 * closes it silently.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient
import app.util.ToastUtil

class LivePaiMaiDialog : DialogFragment() {
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var binding: LivePaimaiDialogBinding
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
        // Panning keeps the focused edit field visible above the keyboard; ?. skips this when no
        // dialog window exists.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.inflate(inflater, R.layout.live_paimai_dialog, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        RxView.clicks(binding.closeView).subscribe {
            onCancelClick(it)
        }
        RxView.clicks(binding.cancelView).subscribe {
            onCloseClick(it)
        }
        RxView.clicks(binding.confirmView).subscribe {
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(it: Any?) {
        // toIntOrNull returns null for empty text, non-digits or values beyond Int range, so all
        // of these get the incomplete-input toast.
        val price = binding.priceEdit.text.toString().toIntOrNull()
        val name = binding.contentEdit.text.toString()
        if(price == null || name.isEmpty()){
            ToastUtil.toastText("请将拍卖信息补充完整后再试")
            return
        }
        // Accepted range is 1..100000 inclusive: 0 is rejected here, 100000 passes, and 100001 is
        // rejected by the next check.
        if(price < 1){
            ToastUtil.toastText("起拍价格最低1钻")
            return
        }
        if(price > 100000){
            ToastUtil.toastText("起拍价格最高10w钻")
            return
        }
        // If no room is loaded, zId 0 is sent.
        service.applyAuction(roomViewModel.liveRoom.value?.zId ?: 0, price, name).
        subscribe({
            onSubmitResult(it)
        },{
            onSubmitError(it)
        })
    }

    private fun onSubmitError(it: Throwable) {
        // Network failures are only logged; the dialog stays open with its input intact.
        it.printStackTrace()

    }

    private fun onSubmitResult(it: CommonData) {
        // On an error reply the dialog stays open, so the host can edit the name or price and
        // confirm again.
        if (it.hasError) {
            ToastUtil.postTextToast(context, it.error.usermsg)
            return
        }
        dismiss()
    }

    private fun onCancelClick(it: Any?) {
        dismiss()
    }

    private fun onCloseClick(it: Any?) {
        dismiss()
    }

}
