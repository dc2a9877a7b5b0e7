/*
 * Shows a dialog where the host picks a PK duration and asks the server to create a PK for the
 * current room. onCreateView first gets the activity-scoped RoomViewModel, then inflates the
 * binding, then wires the close and confirm clicks in initView. Confirm reads the checked radio
 * button, calls createPk with the room's zId and the chosen value, and shows a toast with the
 * server's user message if the reply has an error. The dialog dismisses right after subscribing,
 * without waiting for the reply. onStart makes a touch outside the dialog close it.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.util.ToastUtil
import app.context.AppContext
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveSetPkDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LiveSetPkDialog : DialogFragment() {
    
    private lateinit var roomViewModel: RoomViewModel
    
    private lateinit var binding: LiveSetPkDialogBinding
    /**
     * Built once per fragment from the shared Retrofit instance.
     */
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    
    private fun initView() {
        RxView.clicks(binding.close).subscribe() {
            dismissDialog(it)
        }
        
        RxView.clicks(binding.confirm).subscribe() {
            sendPkRequest(it)
        }
    }
    
    private fun sendPkRequest(it: Any?) {
        // A fallback of 3 is used when no listed button is checked. For example,
        // checkedRadioButtonId is -1 when nothing is checked, so the fallback of 3 is sent.
        var pkTime = 3
        when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_radio_3 -> pkTime = 3
            R.id.rb_radio_5 -> pkTime = 5
            R.id.rb_radio_10 -> pkTime = 10
        }
        // If liveRoom has no value, zId falls back to 0 and the request is still sent.
        liveService.createPk(roomViewModel.liveRoom.value?.zId ?: 0, pkTime)
            .subscribe({
                showErrorIfAny(it)
            }, {
                logError(it)
            })
        // Dismissal does not wait for the request, so the callbacks can run after the dialog has
        // closed. The toast is posted with the application context, not this fragment.
        dismiss()
    }
    
    private fun logError(it: Throwable) {
        it.printStackTrace()
    }
    
    private fun showErrorIfAny(it: CommonData) {
        if (it.hasError) {
            ToastUtil.postTextToast(AppContext.application, it.error.usermsg)
        }
    }
    
    private fun dismissDialog(it: Any?) {
        dismiss()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity shares room state with the activity. The click handlers read
        // roomViewModel, so it must be set before any click can arrive.
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = DataBindingUtil.inflate( inflater, R.layout.live_set_pk_dialog, container, false)
        // Must come after binding is assigned, because initView reads binding.close and
        // binding.confirm.
        initView()
        return binding.root
    }
    
    
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // 点击对话框外部时关闭对话框
        dialog?.setCanceledOnTouchOutside(true)
    }
}
