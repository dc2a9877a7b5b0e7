/*
 * Runs a sing-along recording screen on top of BaseRecordFragment, sharing an activity-scoped
 * AccompanyRecordUploadViewModel with other screens and copying file, song and headset state into
 * the base class's viewModel. A record tap stops any playing song and then checks permission.
 * beginRecording shows the countdown; once the popup helper hides, it creates a fresh WAV file and
 * starts voiceRecorder. Recorder callbacks then drive the progress bar and record view. On
 * completion the screen is marked RECORDED and the shared progressLiveData moves to 3, while back
 * navigation sets it to 1.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import cn.peldarel.bblib.utils.Location
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordFragment
import cn.peldarel.tiaoyin.gallery.databinding.FragmentAccompanySingRecordBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil

/**
 * The Rx subscribe calls below discard their Disposable; this silences the lint check for that.
 */
@SuppressLint("CheckResult")
class AccompanySingRecordFragment : BaseRecordFragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity gets
     * this same instance.
     */
    private lateinit var mAccompanyViewModel: AccompanyRecordUploadViewModel
    private lateinit var mBinding: FragmentAccompanySingRecordBinding

    /**
     * Returns mBinding, so the base class may only call this after createContentView has assigned
     * it.
     */
    override fun createParentBinding(): ViewDataBinding {
        return mBinding
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mAccompanyViewModel = ViewModelProvider(requireActivity()).get(
            AccompanyRecordUploadViewModel::class.java
        )
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_accompany_sing_record,
            container, false
        )
        // Set before stateModel is bound to the layout at the end of this method.
        stateModel.recordMode = 3
        stateModel.singType = 1

        initView()
        mBinding.stateViewModel = stateModel
        return mBinding.root
    }

    override fun onRecordPrepared(recordEvent: RecordEvent) {
        super.onRecordPrepared(recordEvent)
        stateModel.recordState = RecordState.NONE
    }

    /**
     * Shows the popup and stores the duration in both view models. With no file it falls back to
     * NONE. Otherwise the state changes only after getAudioDuration emits, and the emitted value
     * itself is ignored.
     */
    override fun onRecordCompleted(recordEvent: RecordEvent) {
        popupHelper?.onShow()
        viewModel.recordDuration = recordEvent.duration
        mAccompanyViewModel.singDurationMs = recordEvent.duration
        if (mAccompanyViewModel.file == null) {
            stateModel.recordState = RecordState.NONE
            return
        }

        AudioFileHelper.getAudioDuration(mAccompanyViewModel.file!!).subscribe {
            stateModel.recordState = RecordState.RECORDED
            stateModel.progress = 1
            mAccompanyViewModel.progressLiveData.value = 3
            mBinding.stateViewModel = stateModel
        }
    }

    override fun onRecordDiscarded(recordEvent: RecordEvent) {
        super.onRecordDiscarded(recordEvent)
        stateModel.recordState = RecordState.NONE
    }

    override fun onRecording(recordEvent: RecordEvent) {
        super.onRecording(recordEvent)
        mBinding.stateViewModel = stateModel

        // milliseconds to seconds
        val position = voiceRecorder.engine?.getPosition()?.div(1000) ?: 0L
        // Worked example: an engine position of 180000 ms gives position 180, and a duration of
        // 45500 ms gives 45.5f. The bar then has max 180 and progress 45.5. Negative durations are
        // clamped to 0.
        var duration = (recordEvent.duration).toFloat() / 1000
        if (duration < 0) {
            duration = 0f
        }

        mBinding.progressBar.progressMax = position.toFloat()
        mBinding.progressBar.progress = duration

        mBinding.recordView.startRecord(duration, position)
    }

    override fun resetPlayback() {
        super.resetPlayback()
        stateModel.recordState = RecordState.NONE
        stateModel.progress = 0
        mBinding.stateViewModel = stateModel
        // Fills the bar back to its maximum rather than emptying it.
        mBinding.progressBar.progress = mBinding.progressBar.progressMax
        // The file is deleted asynchronously, and both references are cleared so later deletes in
        // beginRecording or onDestroy skip it.
        mAccompanyViewModel.file?.let {
            AudioFileHelper.delete(it).subscribe({}, { t -> t.printStackTrace() })
            mAccompanyViewModel.file = null
            viewModel.file = null
        }
        mBinding.recordView.stopAndReset()
    }

    /**
     * Acts only while the shared song is flagged as playing. It clears the flag and rebinds so the
     * UI updates, then asks the PlayHub engine to stop.
     */
    override fun stopPlayback() {
        if (mAccompanyViewModel.songInfo?.isPlaying != true) return
        mAccompanyViewModel.songInfo?.isPlaying = false
        mBinding.songInfo = mAccompanyViewModel.songInfo
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    override fun beginRecording() {
        // Primes the record view with zero elapsed time and the limit in seconds, e.g. 240000 ms
        // becomes 240.
        mBinding.recordView.startRecord(0f, mAccompanyViewModel.maxDurationMs / 1000L)
        stateModel.recordState = RecordState.COUNTDOWN
        mBinding.stateViewModel = stateModel
        // recording begins once the volume panel has been hidden
        popupHelper?.runAfterHide {
            mAccompanyViewModel.file?.let {
                AudioFileHelper.delete(it).subscribe({}, { t -> t.printStackTrace() })
            }
            mAccompanyViewModel.file = null
            // Each take gets a new timestamp-named file in inner storage. If creation returns
            // null, a toast is shown instead of starting the recorder.
            mAccompanyViewModel.file =
                FileStorage.createFile("${System.currentTimeMillis()}.wav", Location.INNER)
            viewModel.file = mAccompanyViewModel.file
            if (mAccompanyViewModel.file == null) {
                ToastUtil.postTextToast(context, getString(R.string.error_create_file))
            } else {
                viewModel.mIsHeadsetOn = mAccompanyViewModel.mIsHeadsetOn
                voiceRecorder.startRecording(
                    mAccompanyViewModel.file!!, stateModel.maxDuration,
                    true
                )
                mAccompanyViewModel.recordedFile = null
                // Only with a headset does the accompaniment file become recordedFile and its path
                // go to accompanyUrl; otherwise recordedFile stays null.
                if (mAccompanyViewModel.mIsHeadsetOn) {
                    mAccompanyViewModel.recordedFile = mAccompanyViewModel.accompanyFile
                    viewModel.accompanyUrl =
                        mAccompanyViewModel.recordedFile?.absolutePath
                }
            }
        }
    }

    /**
     * Pushes the song to the binding, the base viewModel and the shared view model, then starts
     * popup playback if the song is non-null.
     */
    fun setSong(songInfo: SongInfo?) {
        mBinding.songInfo = songInfo
        viewModel.songInfo = songInfo
        mAccompanyViewModel.songInfo = songInfo
        playChorusIfReady()
    }

    private fun playChorusIfReady() {
        if (mAccompanyViewModel.songInfo == null) return
        popupHelper?.onPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a take still held by the shared view model when the fragment is destroyed.
        mAccompanyViewModel.file?.let {
            AudioFileHelper.delete(it).subscribe({}, { t -> t.printStackTrace() })
        }
    }

    override fun onBackPressed() {
        // The isInitialized checks let this run safely even before createContentView has assigned
        // the fields.
        if (this::mBinding.isInitialized) {
            stopPlayback()
            if (voiceRecorder.isRecording()) {
                voiceRecorder.cancelRecording()
            }
        }
        if (this::mAccompanyViewModel.isInitialized) {
            mAccompanyViewModel.progressLiveData.value = 1
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // The controller is rebuilt every time the fragment becomes visible and is bound to
        // chordsTextView.
        mBinding.songInfo = mAccompanyViewModel.songInfo
        val accompany = mAccompanyViewModel.getAccompany()

        popupHelper = AccompanySingTestController(
            requireContext(),
            mAccompanyViewModel,
            mBinding.chordsTextView,
            this
        )
        // apm is set on the song currently held by viewModel, before setSong replaces
        // viewModel.songInfo with the shared one.
        viewModel.songInfo?.apply { apm = accompany }
        setSong(mAccompanyViewModel.songInfo)
    }

    private fun initView() {
        initClicks()
    }

    private fun initClicks() {
        // Tapping the wave image behaves like pressing back.
        mBinding.waveImage.clicks().subscribe {
            onBackPressed()
        }

        // Taps during the countdown are ignored. Otherwise a tap finishes an active recording or
        // starts a new one. If a song is playing, it is stopped first and the permission check
        // waits 500 ms.
        mBinding.recordButton.clicks().subscribe {
            if (stateModel.isCountingDown) return@subscribe
            if (voiceRecorder.isRecording()) {
                finishRecord()
            } else {
                if (mBinding.songInfo?.isPlaying == true) {
                    stopPlayback()
                    mBinding.root.postDelayed({ checkRecordPermission() }, 500)
                } else {
                    checkRecordPermission()
                }
            }
        }

        // Mirrors the tap logic. Returning true consumes the long press, so no ordinary click
        // follows it.
        mBinding.recordButton.setOnLongClickListener {
            if (stateModel.isCountingDown) return@setOnLongClickListener true
            if (voiceRecorder.isRecording()) {
                finishRecord()
            } else {
                if (mBinding.songInfo?.isPlaying == true) {
                    stopPlayback()
                    mBinding.root.postDelayed({ checkRecordPermission() }, 500)
                } else {
                    checkRecordPermission()
                }
            }
            true
        }

        mBinding.countdownImage.clicks().subscribe {
            // Opens the chorus volume dialog attached to the root view.
            popupHelper?.showChorusVolumeDialog(requireContext(), mBinding.root as ViewGroup)
        }
    }
}
