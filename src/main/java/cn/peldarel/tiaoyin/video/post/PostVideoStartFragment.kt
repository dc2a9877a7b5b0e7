/*
 * Runs the first step of posting a video. The user records one or more takes with a 15 or 59
 * second limit, optionally after a countdown, or picks media from the gallery; either way the host
 * activity is told to move on. Recorder and mixer callbacks arrive on other threads and are posted
 * to the root view, where they move the progress bars, the time text and a progress dialog, while
 * updateUiState switches the layout between four states. The PostVideoModel is scoped to the host
 * activity, and the fragment writes its paths, duration, type and source into it for later steps.
 * onCreateView must fetch the view model before initView runs, because initView reads it.
 */
package cn.peldarel.tiaoyin.video.post

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.context.AppContext
import app.dvb.sink.ByteSink
import app.dvb.sink.PlaybackControl

import camera.CameraConfig

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.square.post.RequestCodes
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.damanku.DanmakuEditFragment
import cn.peldarel.tiaoyin.video.databinding.PostVideoStartBinding
import cn.peldarel.tiaoyin.video.view.PostSelectDialog

import com.cyranor.cameralibrary.engine.model.GalleryType
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.cyranor.cameralibrary.fragment.CombineVideoDialogFragment
import com.cyranor.cameralibrary.widget.CainSurfaceView

import common.PermissionUtils
import device.ScreenBrightness

import app.codec.EncoderHolder

import builder.ImageSelectorBuilder

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import app.util.AudioFileHelper
import app.util.ToastUtil

import preview.PlaybackRenderer

import media.AudioMixer
import recorder.RecordSettings

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.AppSettings

import storage.CameraUtil

/**
 * The host activity must implement FragmentStepListener, because every forward and back step casts
 * the activity to it.
 */
class PostVideoStartFragment : BaseFragment() {
    lateinit var binding: PostVideoStartBinding
    private lateinit var viewModel: PostVideoModel
    /**
     * Created on the first click of subtitle, music or count label, then reused by all three.
     */
    private var selectDialog: PostSelectDialog? = null
    /**
     * At most one dialog is kept, because showCombineDialog dismisses any earlier one before
     * showing a new one.
     */
    private var combineDialog: CombineVideoDialogFragment? = null
    private var cameraView: CainSurfaceView? = null
    /**
     * toggleRecord sets this to true when it stops a running take and to false when it moves on;
     * resetRecording also clears it once no segments remain. onRecordStopped reads it to decide
     * whether to call toggleRecord a second time.
     */
    private var paused = false
    /**
     * A shared singleton; galleryType, selectedIndex and timerEnabled are written here and read
     * back by startRecording, onRecordStopped and applyBrightness.
     */
    private val recordConfig = CameraConfig.getInstance()
    /**
     * Runs at construction, so AppContext.application must already be set when the fragment is created.
     */
    private val bgColors: IntArray = AppContext.application!!.resources.getIntArray(R.array.post_video_bg)
    /**
     * Incremented before use, so the first change shows index 1. With four colours, presses give
     * 1, 2, 3, 0, 1; bgColors must hold at least one colour for the modulo.
     */
    private var colorIndex = 0
    /**
     * Set by toggleRecord before its duration check; onCombineDone moves on only when it is
     * non-null.
     */
    private var outputPath: String? = null

    private val homePressReceiver = HomePressReceiver()

    /**
     * Handed to the renderer in onCreateView; any write releases the renderer through
     * stopCameraOnFragment, and flush does nothing.
     */
    private val frameListener: ByteSink = object : ByteSink {
        override fun write(data: ByteArray) {
            stopCameraOnFragment()
        }

        override fun flush() {}
    }

    /**
     * Attached to the surface view in initView, so swipes on the preview reach cycleBackground.
     */
    private val progressListener: ProgressListener = ProgressListener()
    /**
     * Each mixer callback is posted to the root view, so the dialog is only shown, updated and
     * dismissed on the main thread.
     */
    private val combineListener: AudioMixer.Listener = object : AudioMixer.Listener {
        override fun onMixStart() {
            binding.root.post { showCombineDialog() }
        }

        // Only re-sets the same message string; current and sum are not shown.
        override fun onMixProgress(current: Int, sum: Int) {
            binding.root.post { updateCombineMessage() }
        }

        // onCombineDone runs whether success is true or false.
        override fun onMixFinished(success: Boolean) {
            binding.root.post { onCombineDone() }
        }

        private fun showCombineDialog() {
            if (combineDialog != null) {
                combineDialog!!.dismiss()
                combineDialog = null
            }
            combineDialog = CombineVideoDialogFragment.newInstance(getString(com.cyranor.cameralibrary.R.string.combine_video_message))
            combineDialog!!.show(childFragmentManager, "dialog")
        }

        private fun updateCombineMessage() {
            // The message is set only while the dialog is still showing as a dialog.
            if (combineDialog != null && combineDialog!!.showsDialog) {
                combineDialog!!.setMessage(getString(com.cyranor.cameralibrary.R.string.combine_video_message))
            }
        }

        private fun onCombineDone() {
            if (combineDialog != null) {
                combineDialog!!.dismiss()
                combineDialog = null
            }
            // The single output file becomes the whole image list, and the duration comes from the
            // recorder, before the activity moves to the next step.
            if (outputPath != null) {
                viewModel.imageArrayLive.value = mutableListOf(outputPath!!)
                viewModel.videoData.duration = PreviewRecorder.getInstance().getRecordedDuration()
                (activity as FragmentStepListener).onNextFragment(this@PostVideoStartFragment)
                // The override at the end of the class only calls super.onPause.
                onPause()
            }
        }
    }

    /**
     * Installed on the recorder in startRecording through setRecordCallback.
     */
    private val recorderListener: PlaybackControl = object : PlaybackControl {
        override fun start() {
            // Recorder callbacks are posted through the root view so the binding is only touched
            // on the main thread.
            binding.root.post { onRecordStarted() }
        }

        override fun stop() {
            binding.root.post { onRecordStopped() }
        }

        override fun seek(duration: Long) {
            binding.root.post { updateRecordTime(duration) }
        }

        private fun onRecordStopped() {
            binding.recordState = RecordState.NONE
            // Pressing next while recording is a two-step path: toggleRecord sets paused and
            // stops, the stop callback lands here, and the second toggleRecord call takes the
            // not-recording branch and leaves the page.
            if (paused || recordConfig.galleryType == GalleryType.GIF) {
                toggleRecord()
            }
        }

        private fun onRecordStarted() {
            binding.recordState = RecordState.RECORDING
        }

        private fun updateRecordTime(duration: Long) {
            // Durations are milliseconds and the bars count tenths of a second. For example, 7340
            // ms gives progress 73.4, toggleProgressBar 73 and the text 7.3s.
            val progress = duration.toFloat() / 100
            binding.recordProgress.progress = progress
            binding.toggleProgressBar.progress = progress.toInt()
            binding.recordTime.text = String.format("%.1fs", duration.toFloat() / 1000)
            // Reaching the value getMaxDuration() returns ends the take through toggleRecord, as if next had
            // been pressed.
            if (duration >= PreviewRecorder.getInstance().getMaxDuration()) {
                toggleRecord()
            }
        }
    }

    /**
     * CheckResult is suppressed because the disposables from the click and radio subscriptions are
     * not kept.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        // Video mode makes startRecording switch to the recording layout and keeps the GIF check
        // in onRecordStopped false.
        recordConfig.galleryType = GalleryType.VIDEO
        binding.maskDrawable = viewModel.backgroundDrawable
        // When getMode reports 1, selectedIndex becomes -1; otherwise it keeps the current
        // brightness. applyBrightness passes this value back to the screen unless
        // faceDetectEnabled is set.
        if (ScreenBrightness.getMode(activity) == 1) {
            recordConfig.selectedIndex = -1
        } else {
            recordConfig.selectedIndex = ScreenBrightness.getBrightness(activity)
        }
        // A new surface view is created on each call, added to the aspect layout and handed to the
        // renderer further down.
        cameraView = CainSurfaceView(activity)
        cameraView!!.addOnTouchScroller(progressListener)
        binding.layoutAspect.addView(cameraView)
        binding.layoutAspect.requestLayout()
        binding.fullScreen = viewModel.autoSave
        // refreshDanmaku looks this fragment up by danmaku_edit_layout and casts it, so the
        // replace has to happen before any take starts.
        childFragmentManager.beginTransaction()
                .replace(R.id.danmaku_edit_layout, DanmakuEditFragment())
                .commit()
        PlaybackRenderer.getInstance().setSurfaceView(cameraView)

        RxView.clicks(binding.subtitle)
                .subscribe { onSubtitleClick() }
        RxView.clicks(binding.next)
                .subscribe { onNextClick() }
        RxView.clicks(binding.delete)
                .subscribe { onDeleteClick() }
        RxView.clicks(binding.revert)
                .subscribe { onRevertClick() }

        // toggleMute reads this selected state, so the first click deselects it and sets the
        // intensity to 0.
        binding.beauty.isSelected = true
        RxView.clicks(binding.beauty)
                .subscribe { onBeautyClick() }
        RxView.clicks(binding.fullScreenText)
                .subscribe { onFullScreenClick() }
        RxView.clicks(binding.gallery)
                .subscribe { onGalleryClick() }

        RxView.clicks(binding.selectMusic)
                .subscribe { onSelectMusicClick() }

        RxView.clicks(binding.countLabel)
                .subscribe { onCountLabelClick() }
        // Both arrows step forward through the same colour list.
        RxView.clicks(binding.video32Mask.bgPrev)
                .subscribe { cycleBackground() }
        RxView.clicks(binding.video32Mask.bgNext)
                .subscribe { cycleBackground() }
        RxView.clicks(binding.recordButton)
                .subscribe { onRecordButtonClick() }

        // Only an exact 15000 selects the 15 s layout. Any other value from getMaxDuration() falls into the 59
        // s branch, whose maximum is 59 * 10 = 590 tenths.
        if (PreviewRecorder.getInstance().getMaxDuration() == 15000L) {
            // The maximum is 15 * 10 = 150 tenths, matching the divide-by-100 scale in
            // updateRecordTime.
            binding.recordProgress.progressMax = 15 * 10f
            binding.toggleProgressBar.max = 15 * 10
            binding.record15.isChecked = true
        } else {
            binding.recordProgress.progressMax = 59 * 10f
            binding.toggleProgressBar.max = 59 * 10
            binding.record59.isChecked = true
        }
        // When the recorder still reports entries from earlier, the page reopens paused. The
        // duration choice stays locked and the progress and time are restored from getRecordedDuration().
        if (PreviewRecorder.getInstance().getSegmentPaths().size > 0) {
            updateUiState(RecordUIState.PAUSE)
            disableRadioGroup(binding.selectTime)
            if (PreviewRecorder.getInstance().getRecordedDuration() > 0) {
                val progress = PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 100
                binding.recordProgress.progress = progress
                binding.toggleProgressBar.progress = progress.toInt()
            }
            binding.recordTime.text = String.format("%.1fs", PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 1000)
        }

        // Changing the choice sets the recorder limit in milliseconds and both maxima in tenths.
        // For example, 59 s gives 59000 ms and 590; ids of other children change nothing.
        RxRadioGroup.checkedChanges(binding.selectTime).subscribe(
                { id ->
                    when (id) {
                        binding.record15.id -> {
                            PreviewRecorder.getInstance().setMaxDuration(15 * 1000)
                            binding.recordProgress.progressMax = 15 * 10f
                            binding.toggleProgressBar.max = 15 * 10
                        }
                        binding.record59.id -> {
                            PreviewRecorder.getInstance().setMaxDuration(59 * 1000)
                            binding.recordProgress.progressMax = 59 * 10f
                            binding.toggleProgressBar.max = 59 * 10
                        }
                        else -> {
                        }
                    }
                },
                { this.onTimeError(it) }
        )
    }

    /**
     * Errors from the radio stream are only printed.
     */
    private fun onTimeError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onRecordButtonClick() {
        // The duration choice is locked from the first press. It is re-enabled only by
        // resetRecording, once getSegmentCount() is zero or less.
        disableRadioGroup(binding.selectTime)
        // A press during a take ends the current segment and adds a mark at the current progress.
        // resetRecording later drops marks above the progress when it removes segments.
        if (PreviewRecorder.getInstance().isRecording()) {
            pauseRecording()
            updateUiState(RecordUIState.PAUSE)
            binding.toggleProgressBar.addMark()
        } else {
            // currentStep is the countdown length set through the time dialog. With 3, take(4)
            // emits 0 to 3, which map to 3, 2, 1, 0; the interval ticks off the main thread, so
            // observeOn moves each label update onto it.
            if (viewModel.currentStep > 0) {
                // Ticks once per second from the countdown value down to zero, then starts recording
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(viewModel.currentStep + 1L)
                        .map { it -> viewModel.currentStep - it }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    updateUiState(RecordUIState.COUNTDOWN)
                                    // Each tick re-applies the countdown layout and shows the
                                    // remaining seconds.
                                    binding.countdown.text = "" + it
                                },
                                this::onCountdownError
                        ) { startRecordingAfterCountdown() }
            } else {
                // Copies the chosen danmaku text into previewText, which is shown only in the
                // recording layout.
                refreshDanmaku()
                updateUiState(RecordUIState.RECORDING)
                startRecording()
            }
        }
    }

    /**
     * Countdown errors are swallowed, and no recording starts.
     */
    private fun onCountdownError(it: Throwable?) {}

    /**
     * Runs from the countdown's onComplete and repeats the steps of the no-countdown branch.
     */
    private fun startRecordingAfterCountdown() {
        refreshDanmaku()
        updateUiState(RecordUIState.RECORDING)
        startRecording()
    }

    /**
     * Disables each child rather than the group, so the buttons stop taking clicks.
     */
    fun disableRadioGroup(testRadioGroup: RadioGroup) {
        for (i in 0..testRadioGroup.childCount - 1) {
            testRadioGroup.getChildAt(i).isEnabled = false
        }
    }

    fun enableRadioGroup(testRadioGroup: RadioGroup) {
        for (i in 0..testRadioGroup.childCount - 1) {
            testRadioGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Each state sets every listed view. The gallery shows only in NORMAL, the record menu only in
     * PAUSE, previewText only in RECORDING and the countdown only in COUNTDOWN. selectTime uses
     * INVISIBLE rather than GONE while hidden, so it keeps its space.
     */
    private fun updateUiState(state: RecordUIState) {
        when (state) {
            RecordUIState.NORMAL -> {
                binding.previewText.visibility = View.GONE
                binding.menubar.visibility = View.VISIBLE
                binding.toolLayout.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
                binding.topicView.visibility = View.VISIBLE
                binding.toggleProgressBar.visibility = View.GONE
                binding.danmakuEditLayout.visibility = View.VISIBLE
                binding.gallery.visibility = View.VISIBLE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.VISIBLE
            }
            RecordUIState.COUNTDOWN -> {
                binding.previewText.visibility = View.GONE
                binding.menubar.visibility = View.GONE
                binding.toolLayout.visibility = View.GONE
                binding.countdown.visibility = View.VISIBLE
                binding.toggleProgressBar.visibility = View.VISIBLE
                binding.topicView.visibility = View.GONE
                binding.danmakuEditLayout.visibility = View.GONE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.GONE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.INVISIBLE
            }
            RecordUIState.RECORDING -> {
                binding.previewText.visibility = View.VISIBLE
                binding.menubar.visibility = View.GONE
                binding.toolLayout.visibility = View.GONE
                binding.countdown.visibility = View.GONE
                binding.topicView.visibility = View.GONE
                binding.toggleProgressBar.visibility = View.VISIBLE
                binding.danmakuEditLayout.visibility = View.GONE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.INVISIBLE
            }
            RecordUIState.PAUSE -> {
                binding.previewText.visibility = View.GONE
                binding.menubar.visibility = View.VISIBLE
                binding.toolLayout.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
                binding.topicView.visibility = View.VISIBLE
                binding.toggleProgressBar.visibility = View.VISIBLE
                binding.danmakuEditLayout.visibility = View.VISIBLE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.VISIBLE
                binding.selectTime.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * While a take runs, this only stops it. Otherwise it cancels the recorder, checks the total
     * length and hands the segment paths to the view model before moving on.
     */
    private fun toggleRecord() {
        if (PreviewRecorder.getInstance().isRecording()) {
            paused = true
            PreviewRecorder.getInstance().stopRecording(false)
        } else {
            paused = false
            PreviewRecorder.getInstance().cancelRecording()
            outputPath = CameraUtil.getVideoPath(activity)
            // If getTotalDuration() is 3000 or less, a reminder is shown and the page stays put. cancelRecording() has already
            // run and outputPath is already set at this point.
            if (PreviewRecorder.getInstance().getTotalDuration() <= 3000) {
                DialogHelper.showConfirmDialog(requireContext(), content = getString(R.string.voice_short_remind1), buttonText = getString(R.string.i_know))
                return
            }
            viewModel.type = PostVideoModel.getDefaultType()
            // The old list is cleared in place before it is replaced, so anything still holding it
            // sees it empty.
            viewModel.imageArrayLive.value?.clear()
            viewModel.imageArrayLive.value = PreviewRecorder.getInstance().getSegmentPaths()
            refreshDanmaku()
            viewModel.videoData.duration = PreviewRecorder.getInstance().getRecordedDuration()
            // The next step is requested after the view model holds the paths, the content and the
            // duration.
            onPause()
            (activity as FragmentStepListener).onNextFragment(this)
        }
    }

    /**
     * Does nothing when selectedIndexLive is -1; otherwise the danmaku text goes both to the
     * preview label and to videoData.content.
     */
    private fun refreshDanmaku() {
        if (viewModel.selectedIndexLive.value != -1) {
            val fragment = childFragmentManager.findFragmentById(R.id.danmaku_edit_layout) as DanmakuEditFragment
            val text = fragment.currentText
            binding.previewText.text = text
            viewModel.videoData.content = text
        }
    }

    /**
     * autoSave and binding.fullScreen are kept equal, and onActivityResult forces both to false
     * after a gallery pick.
     */
    private fun toggleMode() {
        viewModel.autoSave = !viewModel.autoSave
        binding.fullScreen = viewModel.autoSave
    }

    /**
     * The selected state of the beauty button tracks the intensity: selected means 0.5 and
     * unselected means 0.
     */
    private fun toggleMute() {
        val mute = binding.beauty
        if (mute.isSelected) {
            mute.isSelected = false
            recordConfig.touchHandler.intensity = 0.0f
        } else {
            mute.isSelected = true
            recordConfig.touchHandler.intensity = 0.5f
        }
    }

    /**
     * The revert button calls switchCamera on the renderer.
     */
    private fun pausePreview() {
        PlaybackRenderer.getInstance().switchCamera()
    }

    /**
     * The delete button passes false, so only removeLastSegment() runs. clearSegments() runs when clearAll is true. resetProgress() then
     * runs in both cases, before the progress is re-read.
     */
    fun resetRecording(clearAll: Boolean) {
        if (clearAll) {
            PreviewRecorder.getInstance().clearSegments()
        } else {
            PreviewRecorder.getInstance().removeLastSegment()
        }
        PreviewRecorder.getInstance().resetProgress()
        // Despite its name, this value is the remaining recorded length in tenths. If 4200 ms
        // remain, both bars show 42, the marks above 42 go, and the text reads 4.2s.
        val max = PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 100
        binding.recordProgress.progress = max
        binding.toggleProgressBar.progress = max.toInt()
        binding.toggleProgressBar.removeMarksAboveProgress()
        binding.recordTime.text = String.format("%.1fs", PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 1000)
        // When getSegmentCount() reaches zero, the page returns to the initial layout. The time text is cleared
        // and the duration choice can be changed again.
        if (PreviewRecorder.getInstance().getSegmentCount() <= 0) {
            updateUiState(RecordUIState.NORMAL)
            binding.recordTime.text = ""
            paused = false
            enableRadioGroup(binding.selectTime)
        }
    }

    private fun cycleBackground() {
        colorIndex++
        val drawable = ColorDrawable(bgColors[colorIndex % bgColors.size])
        viewModel.backgroundDrawable = drawable
        binding.maskDrawable = drawable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, then returned as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.post_video_start, null, false)
        // The renderer is opened with frameListener before initView hands it the new surface view.
        PlaybackRenderer.getInstance().setFrameListener(frameListener).open(activity)
        // Audio is only enabled in startRecording when RECORD_AUDIO is granted here.
        recordConfig.timerEnabled = PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO)
        // Fetched before initView, which reads backgroundDrawable and autoSave from it.
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        initView()
        // The bitrate and mime type are copied into the static recorder settings on each view
        // creation.
        RecordSettings.videoQuality = AppSettings.videoBitrate
        RecordSettings.mimeType = EncoderHolder.mimeType

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Brightness is applied again on each resume, because another screen may have changed it.
        applyBrightness()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The type returns to the default each time the page becomes visible. A gallery image pick
        // sets the second type just before moving on.
        viewModel.type = PostVideoModel.getDefaultType()
    }

    private fun applyBrightness() {
        // 255 is used when faceDetectEnabled is set; otherwise the stored selectedIndex is used,
        // which may be -1.
        val brightness = if (recordConfig.faceDetectEnabled) 255 else recordConfig.selectedIndex
        ScreenBrightness.setBrightness(activity, brightness)
    }

    fun startRecording() {
        if (recordConfig.galleryType == GalleryType.VIDEO) {
            updateUiState(RecordUIState.RECORDING)
        }
        // Audio needs all three: RECORD_AUDIO granted, stabilizationEnabled, and video mode.
        val check = recordConfig.timerEnabled && recordConfig.stabilizationEnabled && recordConfig.galleryType == GalleryType.VIDEO
        val width = if (recordConfig.displayOrientation == 90) recordConfig.previewHeight else recordConfig.previewWidth
        val height = if (recordConfig.displayOrientation == 90) recordConfig.previewWidth else recordConfig.previewHeight;
        // The size comes from AppSettings, the output path from CameraUtil, and recorderListener
        // receives start, stop and progress callbacks.
        PreviewRecorder.getInstance().setRecordType(PreviewRecorder.RecordType.Video)
                .setOutputPath(CameraUtil.getVideoPath(activity))
                .setEnableAudio(check)
                .setSize(AppSettings.videoWidth, AppSettings.videoHeight)
                .setRecordCallback(recorderListener)
                .startRecording()
    }

    /**
     * Ends the current segment; the segments recorded so far stay with the recorder for the next
     * take or for toggleRecord.
     */
    fun pauseRecording() {
        PreviewRecorder.getInstance().finishRecording()
    }

    private fun stopCameraOnFragment() {
        // Runs from frameListener whenever the renderer writes data.
        PlaybackRenderer.getInstance().release()
    }

    private fun onSubtitleClick() {
        if (selectDialog == null) {
            selectDialog = PostSelectDialog(requireActivity())
        }
        selectDialog?.showDanmakuDialog()
    }

    private fun onNextClick() {
        toggleRecord()
    }

    private fun onDeleteClick() {
        resetRecording(false)
    }

    private fun onRevertClick() {
        pausePreview()
    }

    private fun onBeautyClick() {
        toggleMute()
    }

    private fun onFullScreenClick() {
        toggleMode()
    }

    /**
     * Opens the picker with the camera and videos allowed, up to five items, and the current local
     * selection preselected. The result comes back to onActivityResult under imageSelectCode.
     */
    private fun onGalleryClick() {
        val builder = ImageSelectorBuilder.builder()
                .useCamera(true)
                .showVideo(true)
                .setSingle(false)
                .setMaxSelectCount(5)
        builder.setSelected(viewModel.localImageArray.value as ArrayList<String>?)
                .canPreview(true)
                .start(this, RequestCodes.imageSelectCode)
    }

    private fun onSelectMusicClick() {
        if (selectDialog == null) {
            selectDialog = PostSelectDialog(requireActivity())
        }
        selectDialog?.showMusicTab()
    }

    private fun onCountLabelClick() {
        if (selectDialog == null) {
            selectDialog = PostSelectDialog(requireActivity())
        }
        val dialog = selectDialog?.showTimeDialog()
        // When the countdown dialog closes, the label is refreshed from currentStep, the same
        // value onRecordButtonClick counts down from.
        dialog?.setOnDismissListener { this.onDialogDismiss(it) }
    }

    private fun onDialogDismiss(it: DialogInterface?) {
        binding.setCount(viewModel.currentStep)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 equals Activity.RESULT_OK. The file path is read from the DATA column of the returned
        // content URI.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
            val selectedVideo = data.data
            selectedVideo?.let {
                @SuppressLint("Recycle")
                val cursor = requireActivity().contentResolver.query(it, filePathColumns, null, null, null)
                cursor?.let {
                    val columnIndex = it.getColumnIndex(filePathColumns[0])
                    // An empty cursor or one without the data column opens no editor.
                    if (it.moveToFirst() && columnIndex >= 0) {
                        val filePath = it.getString(columnIndex)
                        // A trim result code of -1 moves to the next step.
                        VideoRouter.openTrim(requireActivity() as BaseActivity, filePath)
                                .subscribe { result ->
                                    if (result.code == -1) {
                                        (activity as FragmentStepListener).onNextFragment(this)
                                        onPause()
                                    }
                                }
                    }
                    // The cursor is closed whether or not a row was found.
                    it.close()
                }
            }
        }

        if (requestCode == RequestCodes.imageSelectCode && resultCode == Activity.RESULT_OK) {
            // Any gallery pick turns full screen off.
            viewModel.autoSave = false
            binding.fullScreen = viewModel.autoSave
            data?.let {
                val isVideo = data.getBooleanExtra("is_video", false)
                val result = data.getStringArrayListExtra("select_result")

                if (isVideo) {
                    // Only the first selected path is checked; a video over 4000 pixels on either
                    // side shows a toast and stops here, before addSource is set.
                    if (!result.isNullOrEmpty()) {
                        val videoPath = result[0]
                        if (!checkVideoResolution(videoPath)) {
                            ToastUtil.toastRes(R.string.not_support_4k_video)
                            return
                        }
                    }

                    if (!result.isNullOrEmpty()) {
                        val videoPath = result[0]
                        VideoRouter.openTrim(requireActivity() as BaseActivity, videoPath)
                                .subscribe {
                                    if (it.code == -1) {
                                        viewModel.imageArrayLive.value?.clear()
                                        // The trimmed file replaces the whole list, and its
                                        // duration is read from the file before the next step is
                                        // requested.
                                        viewModel.imageArrayLive.value = mutableListOf(it.data as String)
                                        AudioFileHelper.getAudioDuration(File(it.data as String))
                                                .subscribe { duration ->
                                                    viewModel.videoData.duration = duration.toLong()
                                                    viewModel.imageList?.clear()
                                                    (requireActivity() as FragmentStepListener).onNextFragment(this)
                                                    onPause()
                                                }
                                    }
                                }

                    }
                    // addSource is set as soon as the trim screen opens, before its result
                    // arrives; 2 when pageFrom equals the default and 4 otherwise.
                    viewModel.videoData.addSource = if (viewModel.pageFrom == PostVideoModel.getDefaultPageFrom()) {
                        2
                    } else {
                        4
                    }
                } else {
                    // An image pick switches to the second type and stores the raw paths before
                    // building the photo items.
                    viewModel.type = PostVideoModel.getSecondType()
                    viewModel.localImageArray.value = result
                    val imageList = mutableListOf<PhotoWallItemData>().apply {
                        val photoList = viewModel.localImageArray.value
                        if (photoList != null) {
                            for (resultPath in photoList) {
                                val local = resultPath
                                val data = PhotoWallItemData(localPath = resultPath)
                                add(data)
                                // Uploads complete later and fill photoKey and picUrl on the same
                                // item objects. The list has already been handed to the view model
                                // and the next page may be showing before any upload finishes.
                                MediaUploader.uploadPicFromPath(local).subscribe({
                                    data.photoKey = it.picKey
                                    data.picUrl = it.picUrl
                                }, { it.printStackTrace() })
                            }
                        }
                    }
                    viewModel.imageList = imageList
                    (activity as FragmentStepListener).onNextFragment(this)
                    // Source 5 is set after onNextFragment has already been called.
                    viewModel.videoData.addSource = 5
                }
            }
        }
    }

    // Accepts only videos whose width and height are readable and at most 4000 pixels
    private fun checkVideoResolution(path: String): Boolean {
        val metadataRetriever = MediaMetadataRetriever()
        // The parse sits inside the try, so non-numeric metadata returns false. For example,
        // 3840x2160 passes and 4096x2160 fails.
        metadataRetriever.setDataSource(path)
        val width = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        var supported = false
        if (width != null && height != null) {
            try {
                if (Integer.parseInt(width) <= 4000 && Integer.parseInt(height) <= 4000) {
                    supported = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return supported
    }

    override fun onBackPressedSupport(): Boolean {
        (activity as FragmentStepListener).onPreviousFragment(this)
        // Returning true consumes the back press after asking the activity for the previous step.
        return true
    }

    override fun onPause() {
        // Direct calls from the mixer callback, toggleRecord and the trim results run only this
        // base onPause.
        super.onPause()
    }

    /**
     * Pauses a running take, as the record button does, when the home key closes the system
     * dialogs.
     */
    inner class HomePressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only a running take is paused; a home press at any other time does nothing.
            if (intent?.getStringExtra("reason") == "homekey" && PreviewRecorder.getInstance().isRecording()) {
                onRecordButtonClick()
            }
        }
    }

    /**
     * A sideways swipe across the preview changes the background colour, as the mask's arrows do.
     */
    inner class ProgressListener : CainSurfaceView.OnTouchScroller {
        /**
         * Both swipe directions step forward through the colours.
         */
        override fun swipeBack() {
            cycleBackground()
        }

        override fun swipeFrontal() {
            cycleBackground()
        }
    }
}
