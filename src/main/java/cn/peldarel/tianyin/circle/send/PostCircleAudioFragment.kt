/*
 * A bottom-anchored dialog that records a voice clip into a cache file, lets the user play it
 * back, and hands it to the activity-scoped CircleViewModel for posting. Clicks on the record
 * button toggle the VoiceRecorder, and its event listener drives RecordStateHolder, the time
 * label, the progress bar and the wave view. Playback is sent out as PlayRequest posts on
 * PlayHub.engine and comes back through PlayHub.playEvents, filtered by requestKey. On send, the
 * file's duration is read, the view model's audio and uploadProgress are set, and the dialog
 * closes. onStop releases an active recording and pauses playback.
 */
package cn.peldarel.tianyin.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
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
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.PostCircleAudioFragmentBinding
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.TimeFormatter
import app.util.ToastUtil
import permission.PermissionHelper
import postcircle.RecordStateHolder
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import java.io.File

class PostCircleAudioFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so any handler reaching it earlier would throw.
     */
    private lateinit var binding: PostCircleAudioFragmentBinding
    private lateinit var viewModel: CircleViewModel
    private val recorder = VoiceRecorder()

    /**
     * Current recording file; null until startRecording runs, which deletes the previous file
     * before replacing it.
     */
    private var audioFile: File? = null
    /**
     * Last 50 ms step of the recording duration for which a wave value was pushed; resetRecording
     * sets it back to 0.
     */
    private var lastTick = 0
    private lateinit var stateModel: RecordStateHolder
    /**
     * Recorded length text saved when a recording is accepted, and shown again when playback
     * reaches END.
     */
    private var timeText: String = ""
    /**
     * Key of the latest togglePlay request; onPlayEvent drops events carrying any other key.
     */
    private var requestKey: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These attributes set width and gravity, but onResume later sizes the window again with
        // setLayout.
        val attributes = dialog?.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM //底部
        dialog?.window?.attributes = attributes
        // 绑定数据
        binding = DataBindingUtil.inflate(
            inflater, R.layout.post_circle_audio_fragment, container, false
        )
        // Scoped to the activity so the host reads the same audio and uploadProgress that
        // sendAudio writes.
        viewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        // 初始化View
        initView()
        // 语音播放
        PlayHub.playEvents.observe(this) { this.onPlayEvent(it) }
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        val wm: WindowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        // The dialog gets a third of the screen height, e.g. 2400 px gives 800 px.
        val height = outMetrics.heightPixels * 1 / 3
        dialog?.window?.setLayout(width, height)

        // 设置点击外面的区域,点击的时候窗体是否响应,true:响应,false:不响应.
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun onStop() {
        super.onStop()
        if (recorder.isRecording()) {
            recorder.release2()
        }
        // Posts a PAUSE so playback does not go on after the dialog stops.
        this.pausePlayback()
    }

    fun onPlayEvent(event: PlayEvent) {
        // Events without a request are ignored before the key check.
        val request = event.request ?: return
        if (request.key != requestKey) {
            return
        }

        when (event.status) {
            PlayStatus.LOADING -> {
            }
            PlayStatus.PLAYING -> {
                binding.playing = true
                // Remaining time is shown as duration minus position, e.g. 10000 and 4000 give
                // 6000; a negative value leaves the label unchanged.
                val left = event.duration - event.currentPosition
                if (left >= 0) {
                    binding.timeLabel = TimeFormatter.formatDuration(left)
                }
            }
            PlayStatus.END -> {
                binding.timeLabel = timeText
                binding.playing = false
            }
            else -> binding.playing = false
        }

    }

    fun startRecording() {
        // The old file is deleted asynchronously, and a failure is only printed.
        val oldFile = audioFile
        if (oldFile != null) {
            AudioFileHelper.delete(oldFile).subscribe({ i: Int -> }, { t: Throwable ->
                t.printStackTrace()
            })
        }
        // Named by the current millisecond timestamp; a null result shows a toast and aborts
        // without touching the recorder.
        audioFile = FileStorage.prepareFile(System.currentTimeMillis().toString() + ".aac", Location.CACHE)
        val file = audioFile
        if (file == null) {
            ToastUtil.postTextToast(activity, getString(R.string.error_create_file))
            return
        }

        recorder.startRecording(file, 300 * 1000)
        // Held true while recording; cleared on RECORDED and by resetRecording.
        AudioPlayManager.mLocked = true
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        stateModel = RecordStateHolder()
        // The listener reassigns stateModel to the binding, so the layout follows recordState.
        stateModel.setListener { binding.stateModel = stateModel }
        stateModel.recordState = RecordState.NONE
        binding.timeLabel = TimeFormatter.formatDuration(0)

        RxView.clicks(binding.backButton).subscribe { confirmExit() }
        // One button both stops an active recording and, when idle, asks for the permissions and
        // passes a Runnable that calls requestAudioPermissions.
        RxView.clicks(binding.recordButton).subscribe {
            if (recorder.isRecording()) {
                stopRecording()
            } else {
                val permissionTips = getString(R.string.circle_audio_permission_tips)

                PermissionHelper.requestPermissions(requireContext(), permissionTips,
                    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Runnable {
                        requestAudioPermissions()
                    }, null)
            }

        }
        RxView.clicks(binding.stopButton).subscribe { resetRecording() }
        RxView.clicks(binding.sendButton).subscribe { sendAudio() }
        RxView.clicks(binding.toggleButton).subscribe { togglePlay() }

        recorder.recordEventListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    stateModel.recordState = RecordState.RECORDING
                    val currentPosition = (recorder.engine?.getPosition() ?: 0L) / 1000
                    // Duration in seconds, clamped at 0; e.g. 1234 gives 1.234 and tick 24, so a
                    // wave value is pushed once per 50 ms step.
                    var rate = it.duration / 1000f
                    if (rate < 0.0) {
                        rate = 0f
                    }
                    binding.timeLabel = TimeFormatter.formatDuration(it.duration.toLong())
                    val tick = rate.div(0.05f).toInt()
                    if (lastTick != tick) {
                        lastTick = tick
                        // 振波幅度
                        val amp: Float = it.amplitude / 80f
                        val amplitude = if (amp < 0.5) amp * amp / 0.5f else amp
                        binding.waveView.pushValue(amplitude)
                    }
                    binding.progressBar.progress = rate
                }
                RecordEventState.RECORDED -> {
                    AudioPlayManager.mLocked = false
                    // A clip of 3000 or less is discarded at once, and confirming the reminder
                    // dialog resets again.
                    if (it.duration <= 3000) { // 录制的时间不超过3秒
                        resetRecording()
                        activity?.let { activity ->
                            DialogHelper.showConfirmDialog(activity, content = getString(R.string.voice_short_remind1),
                                    buttonText = getString(R.string.confirm), runnable = Runnable {
                                        resetRecording()
                                    })
                        }
                    } else {
                        // The displayed recorded time is copied before the state switch, for
                        // onPlayEvent's END case.
                        timeText = binding.recordedTime.text.toString()
                        stateModel.recordState = RecordState.RECORDED
                    }
                }
                // A canceled recording returns the dialog to its idle state.
                RecordEventState.CANCELED -> {
                    resetRecording()
                }
                else -> {
                }
            }
        }

    }

    private fun stopRecording() {
        recorder.release2()
    }

    private fun confirmExit() {
        // With nothing recorded the dialog closes directly; otherwise the user must confirm.
        if (stateModel.isNone) {
            dismiss()
        } else {
            val tips = getString(R.string.exit_remind)
            DialogHelper.showMessageDialog(requireContext(), tips) {
                dismiss()
            }
        }
    }

    private fun resetRecording() {
        // Stops any playback first, then returns the UI to its initial state; audioFile itself is
        // kept, so togglePlay can still play it.
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
        stateModel.recordState = RecordState.NONE
        // The progress bar is filled to its maximum rather than emptied.
        binding.progressBar.progress = binding.progressBar.progressMax
        AudioPlayManager.mLocked = false
        binding.timeLabel = TimeFormatter.formatDuration(0)
        // 清空复位振波器
        binding.waveView.reset()
        // Zeroing lets the next recording push a wave value from its first step.
        lastTick = 0
        binding.playing = false
    }

    private fun pausePlayback() {
        // The button shows paused before the PAUSE request is posted.
        binding.playing = false
        val request = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", request)
    }

    private fun togglePlay() {
        val file = audioFile ?: return
        // A null playing counts as not playing, so the first tap starts playback.
        binding.playing = binding.playing != true
        val files = ArrayList<String>()
        files.add(file.absolutePath)

        // The key comes from the same single path that is sent, so only this file's events update
        // the UI.
        requestKey = KeyUtil.getAudioKey(listOf(file.absolutePath))

        // The flipped flag chooses PLAY or PAUSE, and the host activity is cast to BaseActivity
        // for the request.
        val status = if (binding.playing == true) RequestStatus.PLAY else RequestStatus.PAUSE
        val req = PlayRequest(status, 0, files, activity as BaseActivity, loop = false)
        PlayHub.engine.post("play_request", req)
    }

    private fun sendAudio() {
        // Without a recording, sending does nothing.
        val file = audioFile ?: return
        val audio = PostAudio(file.absolutePath)
        // The audio is stored in the view model before the duration read, so it is there even if
        // the read fails.
        viewModel.audio = audio

        val path = File(file.path)

        // Once the duration read ends, uploadProgress shows the audio and the dialog closes; if
        // the read fails, the audio goes on without a duration.
        AudioFileHelper.getAudioDuration(path).subscribe({ t: Int? ->
            audio.voiceMsDuration = t!!
            // Both branches set uploadProgress to 1 and close the dialog.
            viewModel.uploadProgress.value = 1
            dismiss()
        }, { t: Throwable ->
            t.printStackTrace()
            viewModel.uploadProgress.value = 1
            dismiss()
        })

    }

}
