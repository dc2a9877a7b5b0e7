/*
 * Records a voice clip, plays it back, and uploads it when the user moves on. Clicks on the record
 * button toggle BBNewRecorder, and its listener pushes each event's state, volume and progress
 * into the data-bound layout. A take of five seconds or less is rejected with a dialog. onNext
 * zips the file's md5 and duration into a LocalVoiceData, and uploadVoice posts the server result
 * to the shared ApmViewModel. The file field holds the current take for playback, cancel and
 * upload, and the fragment listens on AudioBus from onCreateView until onDestroyView.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.Manifest
import androidx.databinding.DataBindingUtil
import android.net.Uri
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ApmViewModel
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmAboutViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.ApmRecordFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.OnItemClickListener
import cn.peldarel.tiaoyin.gallery.widget.SelectItem
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.ISubFragment

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ApmRecordFragment : BaseFragment() {

    private lateinit var mBinding: ApmRecordFragmentBinding
    private lateinit var mViewModel: ApmViewModel
    private val mRecorder = BBNewRecorder()
    /**
     * Current take; each startRecord replaces it, and it becomes null if the file could not be
     * created.
     */
    var file: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.apm_record_fragment, container, false)
        // The view model is scoped to the activity, so songInfo, instrument and the upload result
        // are shared with other fragments of that activity.
        mViewModel = ViewModelProviders.of(activity!!).get(ApmViewModel::class.java!!)
        initView()
        // resetState touches mBinding, so it must run after the inflate above.
        resetState()
        AudioBus.bus.register(this)
        return mBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated helper, which runs startRecord only when the
        // permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroyView() {
        AudioBus.bus.unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        setupInstrumentView()
        bindEvent()

        mBinding.user = Account.mUser
        mBinding.song = mViewModel.songInfo
    }


    private fun bindEvent() {
        RxView.clicks(mBinding.cancel).subscribe { activity?.finish() }
        RxView.clicks(mBinding.record).subscribe {
            // One button toggles: it stops a running take, otherwise it starts one through the
            // permission check.
            if (mRecorder.isRecording) {
                stopRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }
        RxView.clicks(mBinding.reRecord).subscribe { reRecord() }
        RxView.clicks(mBinding.nextStep).subscribe { onNext() }

        RxView.clicks(mBinding.btnAbout).subscribe {
            (DialogHelper.showCenteredDialog(activity!!, DataBindingUtil.inflate<ApmAboutViewBinding>(
                    LayoutInflater.from(activity), R.layout.apm_about_view, mBinding.root as ViewGroup, false
            ).root, Gravity.CENTER))?.show()
        }

        mRecorder.mListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.status = WaveView.Status.RECORDING
                    // Amplitude is scaled down by 100 for the wave, so amplitude 2500 gives volume
                    // 25.
                    mBinding.wave.volume = it.amplitude / 100f
                    // Milliseconds become fractional seconds, so 7300 ms shows 7.3; the next line
                    // clamps negative values to 0.
                    mBinding.recordProgress.progress = it.duration / 1000f
                    mBinding.recordProgress.progress = Math.max(mBinding.recordProgress.progress, 0f)
                }
                RecordEventState.RECORDED -> {
                    // Exactly 5000 ms still counts as too short; the dialog's positive button
                    // resets the UI a second time.
                    if (it.duration <= 5000) {
                        resetState()
                        DialogHelper.showCommonDialog(context!!, message = getString(R.string.voice_short_remind2), positiveRunnable = Runnable { resetState() })
                    } else {
                        mBinding.state = RecordState.RECORDED
                        mBinding.wave.status = WaveView.Status.NONE

                        // Reveals the player, reads the file's real length, and fakes a click on
                        // it so playback starts at once.
                        file?.apply {
                            (mBinding.player.mBinding.rootLayout as View).visibility = View.VISIBLE
                            RxFile.durationMs(this).subscribe {
                                mBinding.player.mVoiceUrl = Uri.fromFile(file).toString()
                                // The player gets whole seconds, so 5900 ms becomes 5.
                                mBinding.player.mVoiceDuration = it / 1000
                                mBinding.player.mBinding.rootLayout.performClick()
                            }
                        }
                    }
                }
                RecordEventState.CANCELED -> {
                    resetState()
                }
                else -> {
                }
            }
        }
    }

    private fun setupInstrumentView() {
        val items = arrayOf(
                SelectItem(getString(R.string.instrument_keyboard), R.drawable.bg_jianpan),
                SelectItem(getString(R.string.instrument_guitar), R.drawable.bg_xuanyue),
                SelectItem(getString(R.string.instrument_flute), R.drawable.bg_guanyue),
                SelectItem(getString(R.string.instrument_other), R.drawable.bg_qita)
        )
        mBinding.selectView.setData(items.toList())
        mBinding.selectView.setOnItemClickListener(object : OnItemClickListener {
            override fun onSelect(position: Int) {
                // list position -> instrument code, "other" maps to 0
                mViewModel.instrument = when (position) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
            }
        })
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord() {
        // The timestamp gives each take a new file; the previous take's file is not deleted here.
        file = BBFile.getFile("${System.currentTimeMillis()}.aac")
        if (file == null) {
            ToastUtils.showToast(context, getString(R.string.error_create_file))
        } else {
            mRecorder.startRecording(file!!)
        }
    }

    fun stopRecord() {
        mRecorder.stopRecording()
    }

    /**
     * Deletes the file but leaves the field pointing at it.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()
        resetState()
        file?.apply { RxFile.delete(this) }
    }

    fun reRecord() {
        // Clears the uploaded result so a later step does not reuse the previous take's upload.
        resetState()
        resetVoiceData()
    }

    fun resetState() {
        // Stops any playback through the bus; the progress bar is then filled back to its maximum.
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        mBinding.wave.status = WaveView.Status.WAITING
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE
        mBinding.recordProgress.progress = mBinding.recordProgress.progressMax
    }

    private fun uploadVoice(voice: LocalVoiceData) {
        // Because of observeOn(io), both callbacks run off the main thread, so UI work is posted
        // to the root view.
        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, type = 2)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.hasError) {
                        ToastUtils.showToast(context, it.error.usermsg)
                    } else {
                        // postValue is used because this runs on an io thread.
                        mViewModel.upAPmData.postValue(it)
                        // The host activity must implement ISubFragment for this cast to succeed.
                        mBinding.root.post { (activity as ISubFragment).onNext() }
                    }
                }, {
                    // upload errors are shown to the user
                    mBinding.root.post { ToastUtils.showToast(context, it.message ?: it.toString()) }
                })
    }

    fun resetVoiceData() {
        mViewModel.upAPmData.value = null
    }

    /**
     * Stops playback and cancels a running take without resetting the UI; used just before
     * finishing.
     */
    fun stopAll() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        mRecorder.apply {
            if (isRecording) {
                cancelRecording()
            }
        }
    }

    override fun onBackPressed() {
        // Back can arrive before onCreateView has set mBinding, so the state checks below are
        // skipped then.
        if (!this::mBinding.isInitialized) {
            stopAll()
            activity?.finish()
            return
        }
        // Asks for confirmation only while a take is running or has been recorded.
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

    fun onNext() {
        file?.apply {
            // The md5 and the duration in ms are zipped; seconds are ms / 1000, so 4999 ms gives 4
            // and is refused below.
            Observable.zip(RxFile.md5(this), RxFile.durationMs(this),
                    BiFunction<String, Int, LocalVoiceData> { md5, duration -> LocalVoiceData(md5, duration / 1000, duration, this) })
                    .subscribe {
                        // A 5000 to 5999 ms take gives 5 and passes here, even though the listener
                        // above rejects 5000 ms.
                        if (it.duration < 5) {
                            ToastUtils.showToast(context!!, getString(R.string.error_too_short))
                        } else if (it.md5 != null) {
                            uploadVoice(it)
                        }
                    }
        }
    }
}
