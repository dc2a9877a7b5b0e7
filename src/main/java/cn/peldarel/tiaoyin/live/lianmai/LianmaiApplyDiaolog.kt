/*
 * Bottom dialog in which a viewer asks to join the host's mic, by voice or by video. Each button
 * first goes through PermissionHelper with its own tip text, and its grant callback runs the
 * matching request method. That method asks again through RxPermissions and calls applyLiveSub
 * with the room's zId only when all permissions are granted and the shared RoomViewModel holds a
 * room. A server error is shown as a toast, success closes the dialog, and a denied permission or
 * missing room ends the flow with nothing sent.
 */
package cn.peldarel.tiaoyin.live.lianmai

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.DialogLianmaiApplyBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper

/**
 *游客连麦弹窗
 */
@SuppressLint("CheckResult")
class LianmaiApplyDiaolog : BaseDialogFragment() {
    lateinit var mBinding: DialogLianmaiApplyBinding
    /**
     * Scoped to the hosting activity, so the room state is the one that activity shares with its
     * other fragments; lazy, so it is first fetched in initView.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(RoomViewModel::class.java) }
    private val roomService = HttpClient.retrofit.create(LiveService::class.java)
    lateinit var mRxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set before the content is inflated: full width, height fitted to the
        // content, anchored at the bottom, with its own enter and exit animation. With no dialog,
        // the safe calls leave everything unchanged.
        val window = dialog?.window
        val attr = window?.attributes
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr?.gravity = Gravity.BOTTOM//重心在底部

        attr?.windowAnimations = R.style.comment_dialog_animation
        dialog?.window?.attributes = attr
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_lianmai_apply, container, false)
        // Both request methods use the lateinit mRxPermissions, so it must be set before any click
        // can reach them.
        initRxPermissions()
        initView()
        return mBinding.root
    }

    private fun initRxPermissions() {
        mRxPermissions = RxPermissions(this)
    }

    fun initView() {
        // The request methods read the room back through the binding, not through the viewModel
        // field.
        mBinding.viewModel = viewModel
        //语音
        RxView.clicks(mBinding.voiceButton).subscribe {
            PermissionHelper.requestPermissions(
                this.requireContext(),
                getString(R.string.live_sz_voice_tips),
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), {
                    // The RxPermissions check in requestVoicePermission decides whether the apply
                    // call is made.
                    requestVoicePermission()
                }, null
            )
        }
        //视频
        RxView.clicks(mBinding.videoButton).subscribe {
            PermissionHelper.requestPermissions(
                this.requireContext(),
                getString(R.string.live_sz_video_tips),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), {
                    requestVideoPermission()
                }, null
            )
        }
    }

    fun requestVoicePermission() {
        //语音权限
        mRxPermissions.request(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe({
            // True only when every requested permission is granted; otherwise the click ends with
            // no message.
            if (it) {
                //确认存在房间
                val room = mBinding.viewModel?.liveRoom?.value
                // With no room loaded, nothing is sent and the dialog stays open. The voice path
                // passes 2 as the second argument, and the video path passes 1.
                room?.let { r ->
                    roomService.applyLiveSub(r.zId, 2)
                        .subscribe({ data ->
                            if (data.hasError) {
                                // The server's user message is shown, and the dialog stays open
                                // for another try.
                                ToastUtil.postTextToast(context, data.error.usermsg)
                            } else {
                                //申请成功，关闭窗口
                                dismiss()
                            }
                        }, {
                            // A network failure is only logged, and the dialog stays open.
                            it.printStackTrace()
                        })
                }

            }

        }, {
            it.printStackTrace()
        })
    }

    fun requestVideoPermission() {
        //视频权限
        mRxPermissions.request(
           Manifest.permission.CAMERA,
           Manifest.permission.RECORD_AUDIO
        ).subscribe({
            if (it) {
                // Same flow as requestVoicePermission, but it checks camera and microphone and
                // sends 1 instead of 2.
                val room = mBinding.viewModel?.liveRoom?.value
                room?.let { r ->
                    roomService.applyLiveSub(r.zId, 1)
                        .subscribe({ data ->
                            if (data.hasError) {
                                ToastUtil.postTextToast(context, data.error.usermsg)
                            } else {
                                //申请成功，关闭窗口
                                dismiss()
                            }
                        }, {
                            it.printStackTrace()
                        })
                }
            }

        }, {
            it.printStackTrace()
        })
    }



}
