/*
 * Records a voice take over a looping accompaniment and then publishes the pair. The accompaniment
 * URL, song and uploaded-voice slots come from an ApmViewModel shared at activity scope, and
 * playback is driven by posting play and stop requests on AudioBus. The record button toggles
 * BBNewRecorder, whose listener events set the bound RecordState, waveform and progress, and then
 * load the finished file into the inline player. Submitting reads the take's md5 and duration,
 * uploads it through UploadUtil, stores the result in upVoiceData, and only then calls realAdd,
 * which reads both the accompaniment and the voice slots.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.Manifest
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ApmViewModel
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmCompleteFragmentBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.ISubFragment
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.max
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ApmCompleteFragment : BaseFragment() {
    private lateinit var mBinding: ApmCompleteFragmentBinding
    /**
     * Taken from the activity's ViewModelProvider, so the song, accompaniment and uploaded voice
     * are shared with anything else scoped to the same activity.
     */
    private lateinit var mViewModel: ApmViewModel
    private val mService = RetrofitClient.retrofit.create(ApmService::class.java)

    private val mRecorder = BBNewRecorder()
    /**
     * Current take; startRecord replaces it, while cancelRecord and reRecord leave the old
     * reference in place.
     */
    private var file: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.apm_complete_fragment, container, false)
        mViewModel = ViewModelProviders.of(activity as FragmentActivity).get(ApmViewModel::class.java)
        initView()
        // resetState writes to mBinding, so it must come after the inflate above.
        resetState()
        // Paired with the unregister in onDestroyView so the bus keeps no reference to a destroyed
        // view.
        AudioBus.bus.register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        AudioBus.bus.unregister(this)
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher helper, which runs startRecord only when
        // both requested permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initView() {
        bindEvent()
        mBinding.user = Account.mUser
        mBinding.song = mViewModel.songInfo
        startPlayApm()
    }

    private fun bindEvent() {
        // One button toggles: stop when a take is running, otherwise start after the permission
        // check.
        RxView.clicks(mBinding.record).subscribe {
            if (mRecorder.isRecording) {
                stopRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }
        RxView.clicks(mBinding.back).subscribe {
            (activity as ISubFragment).onPostBack()
        }
        RxView.clicks(mBinding.reRecord).subscribe {
            reRecord()
        }
        RxView.clicks(mBinding.submit).subscribe {
            submit()
        }
        mRecorder.mListener = mListener@{
            when (it.status) {
                RecordEventState.RECORDING -> {
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.status = WaveView.Status.RECORDING
                    // Raw amplitude is scaled down by 100 for the wave view, e.g. 3200 becomes
                    // 32f.
                    mBinding.wave.volume = it.amplitude / 100f

                    // Duration arrives in milliseconds and the bar uses seconds, e.g. 2500 becomes
                    // 2.5f; the next line keeps it from going below zero.
                    mBinding.recordProgress.progress = it.duration / 1000f
                    mBinding.recordProgress.progress = max(mBinding.recordProgress.progress, 0f)
                }

                RecordEventState.RECORDED -> {
                    // Takes of 5000 ms or less are discarded: the state is reset now and again
                    // when the dialog is confirmed.
                    if (it.duration <= 5000) {
                        resetState()
                        DialogHelper.showCommonDialog(context!!, message = getString(R.string.voice_short_remind2), positiveRunnable = Runnable {
                            resetState()
                        }, cancelOutside = false)
                        return@mListener
                    }
                    mBinding.state = RecordState.RECORDED
                    mBinding.wave.status = WaveView.Status.NONE

                    // Shadows the field; stops handling if no file was created.
                    val file = file ?: return@mListener
                    mBinding.player.mBinding.rootLayout.visibility = View.VISIBLE
                    RxFile.durationMs(file).subscribe { duration ->
                        mBinding.player.mVoiceUrl = Uri.fromFile(this@ApmCompleteFragment.file).toString()
                        // Integer division gives whole seconds, e.g. 7800 ms shows as 7.
                        mBinding.player.mVoiceDuration = duration / 1000

                        // Simulated tap so the player starts playing the new take at once.
                        mBinding.player.mBinding.rootLayout.performClick()
                    }
                }
                RecordEventState.CANCELED -> {
                    resetState()
                }
                else -> {}
            }
        }
    }


    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord() {
        // The name is a millisecond timestamp, so each take gets its own file; BBFile may return
        // null, handled below.
        file = BBFile.getFile("${System.currentTimeMillis()}.aac")
        if (file == null) {
            ToastUtils.showToast(context, getString(R.string.error_create_file))
        } else {
            // Re-posts the looping accompaniment request just before the recorder starts.
            startPlayApm()
            mRecorder.startRecording(file!!)
        }
    }

    fun stopRecord() {
        mRecorder.stopRecording()
    }

    fun cancelRecord() {
        mRecorder.cancelRecording()
        resetState()
        // Only the file on disk is removed; the field still points at it.
        file?.let { RxFile.delete(it) }
    }

    fun reRecord() {
        resetState()
        // Clears the uploaded voice so a later realAdd cannot reuse the previous take's key.
        resetVoiceData()
    }

    fun resetState() {
        // Stops any bus playback, then puts the wave, state and progress bar back to their idle
        // values, with the bar full.
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        mBinding.wave.status = WaveView.Status.WAITING
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE
        mBinding.recordProgress.progress = mBinding.recordProgress.progressMax
    }

    fun resetVoiceData() {
        mViewModel.upVoiceData.value = null
    }

    fun stopAll() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        if (mRecorder.isRecording) {
            mRecorder.cancelRecording()
        }
    }

    private fun startPlayApm() {
        // Without accompaniment data nothing is played.
        if (mViewModel.upAPmData.value == null) {
            return
        }
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PLAY, 0, urls = mutableListOf(
            mViewModel.upAPmData.value?.voiceUrl ?: ""
        ), activity = activity as BaseActivity, loop = true))
    }

    override fun onBackPressed() {
        // The view may not exist yet, in which case there is no state to check and the screen
        // closes directly.
        if (!this::mBinding.isInitialized) {
            stopAll()
            activity?.finish()
            return
        }
        // An in-progress or finished take asks for confirmation before it is abandoned.
        if (mBinding.state == RecordState.RECORDED || mBinding.state == RecordState.RECORDING) {
            DialogHelper.showMessageDialog(context!!, getString(cn.peldarel.tiaoyin.common.R.string.exit_remind), Runnable {
                stopAll()
                activity?.finish()
            })
        } else {
            stopAll()
            activity?.finish()
        }
    }

    fun submit() {
        val config = MDialogConfig.Builder()
            .setBackgroundViewColor(0x80000000.toInt())
            .setCornerRadius(15f)
            .setProgressColor(activity!!.resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.yellow))
            .setTextColor(activity!!.resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.white))
            .build()
        MProgressDialog.showProgress(activity,"伴奏发布中...",config)
        val file = file ?: return
        // Both values are read from the same file and combined into one LocalVoiceData holding
        // whole seconds and raw milliseconds.
        Observable.zip(
            RxFile.md5(file),
            RxFile.durationMs(file),
            BiFunction<String, Int, LocalVoiceData> { md5, duration ->
                LocalVoiceData(md5, duration / 1000, duration, file)
            }
        ).subscribe { data ->
            if (data.duration < 5) {
                // data.duration is in whole seconds here, so anything under 5 s is refused and the
                // progress dialog is closed.
                MProgressDialog.dismissProgress()
                ToastUtils.showToast(context!!, getString(R.string.error_too_short))
                return@subscribe
            }
            if (data.md5 != null) {
                uploadVoice(data)
            }
        }
    }

    private fun uploadVoice(voice: LocalVoiceData) {
        // type = 2 is passed as given to UploadUtil; the error consumer only closes the progress
        // dialog.
        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, type = 2).observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if (it.hasError) {
                MProgressDialog.dismissProgress()
                ToastUtils.showToast(context, it.error.usermsg)
            } else {
                // postValue applies the value on a later main-thread pass, and realAdd reads
                // upVoiceData.value, so it runs 200 ms later instead of directly.
                mViewModel.upVoiceData.postValue(it)
                mBinding.root.postDelayed({
                    realAdd()
                },200)
            }
        }, Consumer {
            MProgressDialog.dismissProgress()
        })
    }

    internal fun realAdd() {
        // Missing values fall back to 0 or an empty key, so the request is still sent when a slot
        // is null.
        mService.addApm(
            mViewModel.songInfo?.sId ?: 0,
            mViewModel.apmType,
            mViewModel.upAPmData.value?.voiceKey ?: "",
            mViewModel.upAPmData.value?.msDuration ?: 0,
            mViewModel.instrument,
            mViewModel.upVoiceData.value?.voiceKey ?: "",
            mViewModel.upVoiceData.value?.msDuration ?: 0)
            .subscribe(Consumer {
                // Both outcomes close the progress dialog; a server error shows its user message
                // and keeps the screen open.
                if (it.hasError) {
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, it.error.usermsg)
                } else {
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, getString(R.string.submit_succ))
                    // Success closes the whole activity, not just this fragment.
                    activity!!.finish()
                }
            }, Consumer {
                MProgressDialog.dismissProgress()
            })
    }
}
