/*
 * Asks the host to accept or reject an incoming PK invite from another user. setUser stores the
 * user and pushes it into the binding if one exists, and onCreateView binds it again, so setUser
 * works before or after the view is created. OK and cancel each call replyPkInvite with the room
 * zId, the pkId from pkInfoLive, and 1 or 0; the dialog closes only when the reply succeeds. A
 * runnable posted on the root view closes the dialog after 15 seconds unless dismiss removes it
 * first.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.service.PkApi
import cn.peldarel.tiaoyin.live.databinding.PkAskDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class PKAskDialog : BaseDialogFragment() {
    private lateinit var roomViewModel: RoomViewModel
    
    /**
     * Nullable so that setUser can run before onCreateView. Code that runs after view creation
     * reads it with !!.
     */
    private var binding: PkAskDialogBinding? = null
    
    private val pkService = HttpClient.retrofit.create(PkApi::class.java)
    
    private var user: User? = null
    
    @SuppressLint("CheckResult")
    private fun initView() {
        RxView.clicks(binding!!.okButton).subscribe() {
            acceptPk(it)
        }
    
        RxView.clicks(binding!!.cancelButton).subscribe() {
            rejectPk(it)
        }
    
        // 15秒内未回应则自动关闭
        binding!!.root.postDelayed(dismissTask,15 * 1000L)
    }
    
    fun setUser(user: User?) {
        this.user = user
        binding?.user = user
    }
    
    /**
     * The same Runnable instance is used for posting and removing, which lets removeCallbacks find
     * the pending timeout.
     */
    private val dismissTask:Runnable = Runnable { onTimeout() }
    
    /**
     * Every close path goes through here: timeout, accept, reject. Removing the callback stops the
     * timeout from calling dismiss again after a reply.
     */
    override fun dismiss() {
        super.dismiss()
        // binding!! assumes onCreateView has already run.
        binding!!.root.removeCallbacks(dismissTask)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = PkAskDialogBinding.inflate(inflater, container, false)
        binding!!.user = user
        gravity = Gravity.CENTER
        initView()
        return binding!!.root
    }
    
    private fun rejectPk(it: Any?) {
        // The last argument 0 means reject. zId and pkId fall back to 0 when the LiveData values
        // are missing.
        pkService.replyPkInvite(roomViewModel.liveRoom.value?.zId ?: 0,roomViewModel.pkInfoLive.value?.pkId ?: 0, 0)
            .subscribe({
                onRejectSuccess(it)
            }, {
                logRejectError(it)
            })
    }
    
    private fun acceptPk(it: Any?) {
        // The last argument 1 means accept. It uses the same zId and pkId fallbacks as rejectPk.
        pkService.replyPkInvite(roomViewModel.liveRoom.value?.zId ?: 0,roomViewModel.pkInfoLive.value?.pkId ?: 0, 1)
            .subscribe({
                onAcceptSuccess(it)
            }, {
                logAcceptError(it)
            })
    }
    
    private fun onTimeout() {
        dismiss()
    }
    
    private fun onAcceptSuccess(it: CommonData) {
        dismiss()
    }
    
    /**
     * On failure the dialog stays open until the user taps again or the 15-second timeout fires.
     */
    private fun logAcceptError(it: Throwable) {
        it.printStackTrace()
    }
    
    private fun onRejectSuccess(it: CommonData) {
        dismiss()
    }
    
    private fun logRejectError(it: Throwable) {
        it.printStackTrace()
    }
}
