/*
 * Shows a bottom-anchored dialog that records a voice clip, plays it back and hands the file to
 * the activity's CircleViewModel on submit. The record button runs through a permission prompt to
 * startRecording, which creates a temp .aac file and starts VoiceRecorder. Recorder events then
 * drive the state model, timer, wave view and progress bar. Playback is not done here: requests go
 * out on a_2.channel() as "play_request" messages, and play events come back filtered by playKey.
 * audioFile, transcript, lastStep and playKey are shared between these paths.
 */
package cn.peldarel.tiaoyin.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.PostCircleAudioFragmentBinding
import cn.peldarel.tiaoyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import e8.a_2
import mediakey.MediaKeyFactory
import com.jakewharton.rxbinding2.view.RxView
import permission.PermissionHelper
import record.RecordStateModel
import util.FileManager
import util.TempFiles
import util.TimeUtils
import java.io.File

class PostCircleAudioFragment : DialogFragment() {

    private lateinit var binding: PostCircleAudioFragmentBinding
    private lateinit var viewModel: CircleViewModel
    private lateinit var stateModel: RecordStateModel

    private val recorder = VoiceRecorder()
    /**
     * File of the latest recording, set by startRecording; submit and playback do nothing while it
     * is null.
     */
    private var audioFile: File? = null

    /**
     * Index of the last 50 ms slot whose amplitude was drawn, so each slot adds at most one wave
     * bar.
     */
    private var lastStep = 0
    /**
     * Timer text captured when a recording finishes, shown again when playback ends.
     */
    private var transcript = ""
    /**
     * Key of the current playback request; handlePlayEvent ignores events carrying any other key.
     */
    private var playKey = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, cn.peldarel.tiaoyin.common.R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Full width and bottom gravity apply at creation; onResume later sets the final size.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }?.also {
            dialog?.window?.attributes = it
        }

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.post_circle_audio_fragment,
                container,
                false
            )

        // Scoped to the activity so the hosting screen reads the same postAudio and
        // resultLiveData.
        viewModel = ViewModelProvider(
            requireActivity()
        )[CircleViewModel::class.java]

        initView()

        // Play events for any request arrive here, so handlePlayEvent must filter them by key.
        a_2.playEvents().observe(this) {
            handlePlayEvent(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE)
                    as WindowManager
        val metrics = DisplayMetrics().also {
            windowManager.defaultDisplay.getMetrics(it)
        }
        // Example: a 2400 px tall display gives an 800 px dialog.
        val height = metrics.heightPixels / 3
        dialog?.window?.setLayout(metrics.widthPixels, height)
        // Outside taps don't close the dialog, so closing goes through btnClose and confirmExit.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops an active recording and pauses playback.
        if (recorder.isRecording()) {
            stopRecorder()
        }
        pausePlayback()
    }

    @SuppressLint("CheckResult")
    private fun initView() {

        stateModel = RecordStateModel()
        // Rebinds on every state change so the layout's bound expressions refresh.
        stateModel.setOnChangedListener {
            binding.setStateModel(stateModel)
        }

        stateModel.setState(RecordState.NONE)
        binding.setTime(TimeUtils.formatDuration(0))

        RxView.clicks(binding.btnClose).subscribe {
            confirmExit()
        }

        RxView.clicks(binding.btnRecord).subscribe {
            if (recorder.isRecording()) {
                stopRecorder()
            } else {
                requestRecordPermission()
            }
        }

        RxView.clicks(binding.btnReset).subscribe {
            resetRecording()
        }

        RxView.clicks(binding.btnSubmit).subscribe {
            submitAudio()
        }

        RxView.clicks(binding.btnPlay).subscribe {
            togglePlayback()
        }

        recorder.setOnRecordEventListener { it ->
            when (it.status) {

                RecordEventState.RECORDING -> {
                    stateModel.setState(RecordState.RECORDING)

                    val step = recorder.currentRecording()
                    val max = (step?.durationMs() ?: 0L) / 1_000

                    // Milliseconds to seconds, clamped so a negative duration shows as zero.
                    var second = it.duration / 1_000f
                    if (second < 0) second = 0f

                    binding.setTime(
                        TimeUtils.formatDuration(it.duration.toLong())
                    )

                    // one amplitude sample per 50 ms of recording
                    val value = (second / 0.05f).toInt()

                    // Example: at 1234 ms the value is 24, so further events inside that 50 ms
                    // slot are skipped.
                    if (lastStep != value) {
                        lastStep = value
                        // Example: amplitude 32 gives 0.4, which becomes 0.16 / 0.5 = 0.32; at 0.5
                        // both branches give 0.5, so quiet input is pushed down without a jump.
                        var amp = it.amplitude / 80f

                        if (amp < 0.5) amp = amp * amp / 0.5f

                        binding.waveView.addAmplitude(amp)
                    }

                    // Progress is given in seconds, not milliseconds.
                    binding.progressBar.setProgress(second)
                }

                RecordEventState.RECORDED -> {

                    AudioPlayManager.updateRecording(false)

                    // Clips of 3000 ms or less are discarded; the reminder's confirm resets once
                    // more.
                    if (it.duration <= 3_000) {

                        resetRecording()

                        activity?.let { act ->
                            DialogHelper.showRemindDialog(
                                act,
                                getString(cn.peldarel.tiaoyin.common.R.string.voice_short_remind1),
                                onConfirm = { resetRecording() }
                            )
                        }

                    } else {

                        // Saves the final timer text before switching to RECORDED, for END to
                        // restore.
                        transcript = binding.getTime() ?: ""
                        stateModel.setState(RecordState.RECORDED)

                    }
                }

                RecordEventState.CANCELED -> resetRecording()

                else -> {}
            }
        }
    }

    private fun stopRecorder() {
        recorder.stop()
    }

    private fun resetRecording() {

        // Stops any playback before the UI returns to NONE; audioFile itself is kept.
        val stop = PlayRequest(
            RequestStatus.STOP,
            0
        )

        a_2.channel()
            .send("play_request", stop)

        stateModel.setState(RecordState.NONE)

        // The bar is filled to its maximum in the idle state.
        binding.progressBar.setProgress(binding.progressBar.progressMax)

        AudioPlayManager.updateRecording(false)

        binding.setTime(TimeUtils.formatDuration(0))

        binding.waveView.clear()

        lastStep = 0
        binding.setPlaying(false)
    }

    private fun confirmExit() {
        // Idle closes at once; otherwise the dialog closes only when the user confirms.
        if (stateModel.isIdle()) {
            dismiss()
            return
        }
        DialogHelper.showConfirmDialog(
            requireContext(),
            getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)
        ) {
            dismiss()
        }
    }

    private fun submitAudio() {

        val audioFile = audioFile ?: return

        val audio = PostAudio(audioFile.absolutePath)

        // postAudio is set before the duration is known. On a read failure the dialog still
        // closes and resultLiveData is still set, without a duration.
        viewModel.postAudio = audio

        // On success the duration is stored on the same PostAudio object before resultLiveData is
        // set, so observers reading postAudio see it.
        FileManager.getAudioDuration(File(audioFile.path)).subscribe({

            audio.voiceMsDuration = it

            viewModel.resultLiveData.value = 1

            dismiss()

        }, {

            it.printStackTrace()
            viewModel.resultLiveData.value = 1
            dismiss()

        })
    }

    private fun requestRecordPermission() {

        // From API 33 only RECORD_AUDIO is asked for, with a different tip text; older versions
        // also ask for WRITE_EXTERNAL_STORAGE.
        val highVersion = Build.VERSION.SDK_INT >= 33

        val permissions = if (highVersion) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        }

        // The tips dialog comes first; the system request is made only after the user confirms it.
        PermissionHelper.showPermissionTips(
            requireContext(),

            getString(
                if (highVersion)
                    cn.peldarel.tiaoyin.common.R.string.circle_audio_permission_tips
                else
                    cn.peldarel.tiaoyin.common.R.string.whisper_audio_permission
            ),

            *permissions,

            onConfirm = {
                RxPermissions(this)
                    .request(*permissions)
                    .subscribe({
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        if (it) startRecording()
                    }, {})
            },
            onCancel = null
        )
    }

    private fun pausePlayback() {
        // The flag is cleared at once, without waiting for a play event.
        binding.setPlaying(false)
        val request = PlayRequest(
            RequestStatus.PAUSE,
            0
        )
        a_2.channel()
            .send("play_request", request)
    }

    private fun togglePlayback() {
        val audioFile = audioFile ?: return
        // A null flag counts as not playing; the flag is flipped before any event confirms it.
        val read = binding.getPlaying() == true
        binding.setPlaying(!read)

        val urls = ArrayList<String>()
        urls.add(audioFile.absolutePath)
        // Built from the same single-path list that is sent, so events for this request match
        // playKey.
        playKey = MediaKeyFactory.keyOf(urls)
        val requestStatus = if (!read) {
            RequestStatus.PLAY
        } else {
            RequestStatus.PAUSE
        }

        // Requires the host activity to be a BaseActivity; the cast throws otherwise.
        val request = PlayRequest(
            requestStatus,
            0,
            urls,
            activity as BaseActivity,
            null,
            false
        )

        a_2.channel()
            .send("play_request", request)
    }

    fun handlePlayEvent(event: PlayEvent) {

        // A null request also fails the check, because null never equals the Int key.
        if (event.request?.key != playKey) return

        when (event.status) {

            PlayStatus.PLAYING -> {

                binding.setPlaying(true)

                // Example: duration 10000 and position 2500 show 7500 ms remaining; negative
                // values are not shown.
                val remain =
                    event.duration - event.currentPosition

                if (remain >= 0)
                    binding.setTime(TimeUtils.formatDuration(remain))

            }

            PlayStatus.END -> {

                // The timer goes back from the countdown to the recorded length.
                binding.setTime(transcript)
                binding.setPlaying(false)

            }

            // LOADING keeps the current flag; every other status clears it.
            PlayStatus.LOADING -> {}

            else -> binding.setPlaying(false)
        }
    }

    fun startRecording() {

        // The previous file is deleted asynchronously; a failed delete is only printed.
        audioFile?.let {
            FileManager.delete(it).subscribe(
                {},
                { e -> e.printStackTrace() }
            )
        }

        val newFile =
            TempFiles.createFile("${System.currentTimeMillis()}.aac")

        audioFile = newFile

        // Fails with an exception if createFile returns null.
        recorder.start(newFile!!, 300_000)

        // Cleared again by the RECORDED event and by resetRecording.
        AudioPlayManager.updateRecording(true)
    }
}
