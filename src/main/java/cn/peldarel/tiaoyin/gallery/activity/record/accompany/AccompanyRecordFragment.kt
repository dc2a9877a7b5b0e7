/*
 * Records an accompaniment take over a song's chord lyrics, keeping the song, file, durations,
 * volume samples and recording flag in a ViewModel scoped to the host activity. Tapping the record
 * button stops any accompaniment playback, asks for storage, camera and audio permissions, then
 * creates a fresh wav file and starts VoiceRecorder on it. Recorder events reach the listener
 * installed in onViewCreated, which drives the progress bar, the record view and the sampled
 * volume list. A take longer than the minimum keeps its duration and sets progressLiveData to 1,
 * while a shorter or cancelled one is wiped by resetRecordingState. onCreateView must run first,
 * because every other method reads the lateinit binding and ViewModel.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import cn.peldarel.bblib.utils.Location
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmRecordBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import app.musical.ChordRecorder
import app.musical.MusicalRepository
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 伴奏录制
 */
class AccompanyRecordFragment : BaseFragment() {

    private lateinit var mBinding: FragmentApmRecordBinding

    private lateinit var mViewModel: AccompanyRecordUploadViewModel

    private val recorder = VoiceRecorder()

    /**
     * Recorder time in ms of the last stored volume sample; only RECORDED and ERROR events set it
     * back to 0.
     */
    private var lastDuration = 0

    /**
     * Acts only while songInfo is flagged as playing: it clears the flag, rebinds it so the layout
     * shows the change, and posts a STOP request on the "play_request" channel.
     */
    private fun stopAccompanyPlayback() {
        if (mViewModel.songInfo?.isPlaying == true) {
            mViewModel.songInfo?.isPlaying = false
            mBinding.setSongInfo(mViewModel.songInfo)


            val cmd = PlayRequest(RequestStatus.STOP, 0)
            PlayHub.engine.post("play_request", cmd)
        }

    }

    @SuppressLint("CheckResult")
    private fun requestRecordPermissions() {
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe {
                if (!it) {
                    ToastUtil.postTextToast(requireContext(), "权限申请被拒绝，无法开始录制")
                } else {
                    val cmd = PlayRequest(RequestStatus.STOP, 0)
                    PlayHub.engine.post("play_request", cmd)
                    startRecording()
                }
            }
    }

    /**
     * Used on cancel and on too-short takes; the file deletion runs asynchronously and only prints
     * its errors, while the reference is nulled at once.
     */
    private fun resetRecordingState() {
        mViewModel.recordingState.set(false)
        mBinding.progressBar.progress = mBinding.progressBar.progressMax
        mViewModel.accompanyFile?.let {
            AudioFileHelper.delete(it)
                .subscribe({}, { e -> e.printStackTrace() })
            mViewModel.accompanyFile = null
        }
        mViewModel.durationMs = 0
        mBinding.recordView.stopAndReset()
    }

    private fun cancelRecording() {
        // 取消
        recorder.cancelRecording()
        resetRecordingState()
    }

    /**
     * If songInfo is null this returns before refresh and leaves the chords view untouched;
     * otherwise the parsed lyric feeds both the view and accompanyKey.
     */
    private fun loadLyrics() {
        mViewModel.songInfo?.let {
            val chordLyric = MusicalRepository.parseLyric(it.getAllLyric())
            mBinding.chordsTextView.mLyricWithChords = chordLyric
            mViewModel.accompanyKey = chordLyric.lyric
        } ?: return
        mBinding.chordsTextView.refresh()
    }

    private fun stopRecordingAndReset() {
        mViewModel.durationMs = 0
        recorder.release2()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelRecording()
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewModel =
            ViewModelProvider(requireActivity()).get(AccompanyRecordUploadViewModel::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_apm_record,
            container,
            false
        )
        mBinding.songInfo = mViewModel.songInfo
        mBinding.uploadViewModel = mViewModel
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.backImage.setOnClickListener {
            onBackPressed()
        }

        // accompanyType is 1 when the xianyue option is checked and 2 for any other checked id.
        mBinding.modeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.xianyue) {
                mViewModel.accompanyType = 1
            } else {
                mViewModel.accompanyType = 2
            }
        }

        RxView.clicks(mBinding.recordButton)
            .subscribe {
                if (recorder.isRecording()) {
                    stopRecordingAndReset()
                } else {
                    if (mBinding.songInfo?.isPlaying == true) {
                        stopAccompanyPlayback()
                        // After playback is stopped, the permission flow waits 500 ms on the root
                        // view's handler before it starts.
                        mBinding.root.postDelayed({
                            requestRecordPermissions()
                        }, 500)
                    } else {
                        requestRecordPermissions()
                    }

                }

            }

        loadLyrics()
        initRecorderListener()
    }

    private fun setRecordStatus() {
        // Sets progressLiveData to 1; it is called only after a take has passed the minimum-length
        // check and its audio duration has been read.
        mViewModel.progressLiveData.value = 1
    }

    override fun onPause() {
        super.onPause()
        stopAccompanyPlayback()

        // Playback is stopped on every pause, but a take in progress is cancelled, and its file
        // deleted, only while the fragment is visible.
        if (isSupportVisible()) {
            if (mViewModel.recordingState.get()) {
                cancelRecording()
            }
        }

    }

    /**
     * Starts the record view from 0 s with the limit given as maxDurationMs / 1000, so 60000 gives
     * 60.
     */
    fun startRecording() {
        mBinding.recordView.startRecord(0f, (mViewModel.maxDurationMs / 1000).toLong())

        mViewModel.volumeList.clear()

        // The earlier take's file is deleted asynchronously before the reference is overwritten.
        mViewModel.accompanyFile?.let {
            AudioFileHelper.delete(it)
                .subscribe({}, { e -> e.printStackTrace() })
        }

        mViewModel.accompanyFile =
            FileStorage.createFile("${System.currentTimeMillis()}.wav", Location.INNER)

        // If the file cannot be created, the user is told and the record view started above is
        // reset; the recorder itself is never started.
        if (mViewModel.accompanyFile == null) {
            ToastUtil.postTextToast(context, getString(cn.peldarel.tiaoyin.gallery.R.string.error_create_file))
            mBinding.recordView.stopAndReset()
            return
        }

        recorder.startRecording(mViewModel.accompanyFile!!, mViewModel.maxDurationMs, true)

    }

    private fun initRecorderListener() {
        recorder.recordEventListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    ChordRecorder.setStartTime(recorder.duration)

                    mViewModel.recordingState.set(true)

                    val max =
                        recorder.engine?.getPosition() ?: 0L

                    // The engine position is treated as milliseconds and cut to whole seconds, so
                    // 12500 gives 12; a null engine gives 0.
                    val maxDuration = (max / 1000)

                    // Elapsed time keeps its fraction, so 3400 ms gives 3.4, and a negative value
                    // is clamped to 0.
                    var duration = it.duration.toFloat() / 1000
                    if (duration < 0) duration = 0f

                    mBinding.progressBar.progressMax = maxDuration.toFloat()
                    mBinding.progressBar.progress = duration
                    mBinding.recordView.startRecord(duration, maxDuration.toLong())

                    // 间隔超过 30ms 才记录一次音量
                    if (it.duration - lastDuration > 30) {
                        // Amplitude is floored at 1, so no stored sample is 0 or below. For
                        // example, with lastDuration at 0, an event at 25 ms is skipped and one at
                        // 40 ms is stored, which moves lastDuration to 40.
                        mViewModel.volumeList.add(kotlin.math.max(1, it.amplitude))
                        lastDuration = it.duration
                    }
                }
                RecordEventState.CANCELED -> {
                    resetRecordingState()
                }
                RecordEventState.RECORDED -> {
                    lastDuration = 0
                    // A take that is no longer than the minimum is discarded, boundary included:
                    // with minDurationMs at 3000, a 3000 ms take is rejected and the dialog
                    // reports 3 seconds.
                    if (it.duration <= mViewModel.minDurationMs) {
                        resetRecordingState()
                        context?.let { ctx ->
                            DialogHelper.showConfirmDialog(
                                ctx,
                                content = getString(
                                    R.string.voice_short_remind_format,
                                    mViewModel.minDurationMs / 1000
                                ),
                                buttonText = getString(R.string.i_know)
                            )
                        }
                    } else {
                        mViewModel.durationMs = it.duration
                        // The recording flag is cleared only after the file's audio duration has
                        // been read; the value read is not used.
                        mViewModel.accompanyFile?.let { file ->
                            AudioFileHelper.getAudioDuration(file)
                                .subscribe {
                                    mViewModel.recordingState.set(
                                        false
                                    )
                                    setRecordStatus()
                                }
                        }

                    }
                }
                // An error resets only the sampling clock; the recording flag and the file are
                // left as they are.
                RecordEventState.ERROR -> {
                    lastDuration = 0
                }
                else -> {}
            }
        }
    }

}
