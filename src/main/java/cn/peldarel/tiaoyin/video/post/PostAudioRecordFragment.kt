/*
 * Runs the voice-recording step of a post. Taps on the record button start, pause and resume
 * segments on the shared PreviewRecorder singleton, with an optional countdown before each start.
 * Finishing merges the segments into one audio file through concatVideos, checks its length,
 * uploads it, stores the result in the activity-scoped PostVideoModel and asks the activity for
 * the next step. Recorder and mixer callbacks are posted onto the root view. wasRecording,
 * audioPath and combineDialog carry state between those callbacks and the button handlers.
 * onCreateView must set mBinding and mViewModel before initView runs, because initView and every
 * handler read them.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.damanku.DanmakuEditFragment
import cn.peldarel.tiaoyin.video.databinding.ItemVideoImageBinding
import cn.peldarel.tiaoyin.video.databinding.PostAudioRecordBinding
import cn.peldarel.tiaoyin.video.view.PostSelectDialog
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.cyranor.cameralibrary.fragment.CombineVideoDialogFragment
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.dvb.sink.PlaybackControl
import java.io.File
import java.util.concurrent.TimeUnit
import app.network.HttpClient
import app.util.AudioFileHelper
import app.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import storage.PathUtil
import media.AudioMixer

/**
 * CheckResult is suppressed because every Rx subscribe in this class discards the Disposable it
 * returns.
 */
@SuppressLint("CheckResult")
class PostAudioRecordFragment : BaseFragment() {

    lateinit var mBinding: PostAudioRecordBinding
    /**
     * The view model is taken from the activity's ViewModelProvider, so videoData, localVoiceData,
     * upVoiceData and localImageArray are shared with anything else using that activity scope.
     */
    lateinit var mViewModel: PostVideoModel

    /**
     * The dialog is created on the first tap of the background, cover or image button and reused
     * by all three afterwards.
     */
    private var selectDialog: PostSelectDialog? = null
    /**
     * This holds the merge dialog while one is shown and is null otherwise; dismissCombineDialog
     * puts it back to null.
     */
    private var combineDialog: CombineVideoDialogFragment? = null
    // 录制中点击完成时置位，录制停止后继续合成
    private var wasRecording = false
    private var audioPath: String? = null   // 合成后的音频文件路径

    private val audioService: WhisperService = HttpClient.retrofit.create(WhisperService::class.java)

    // 录音监听器
    private val recordListener: PlaybackControl = object : PlaybackControl {
        // Each recorder callback is posted to the root view's queue, so the handlers run on the
        // main thread whatever thread the recorder calls from.
        override fun start() {
            mBinding.root.post { onRecordingStarted() }
        }

        override fun stop() {
            mBinding.root.post { onRecordingStopped() }
        }

        override fun seek(duration: Long) {
            mBinding.root.post { onRecordingProgress(duration) }
        }
    }

    // 音频合成监听器
    private val combineListener: AudioMixer.Listener = object : AudioMixer.Listener {
        // The current and sum counts are ignored; each tick only refreshes the dialog message.
        override fun onMixProgress(current: Int, sum: Int) {
            mBinding.root.post { onCombineProgress() }
        }

        override fun onMixStart() {
            mBinding.root.post { onCombineStart() }
        }

        override fun onMixFinished(success: Boolean) {
            // A failed mix only closes the dialog; audioPath stays set and nothing is uploaded.
            mBinding.root.post { if (success) onMixSuccess() else dismissCombineDialog() }
        }
    }

    /**
     * 插入弹幕文案
     */
    private fun insertDanmakuText() {
        // The cast expects the DanmakuEditFragment that initView placed in this container.
        val editFragment = childFragmentManager.findFragmentById(R.id.danmaku_edit_layout) as DanmakuEditFragment
        val text = editFragment.currentText
        mBinding.danmakuText.setText(text)
        // The text is also written into the shared videoData, so it travels with the rest of the
        // post.
        mViewModel.videoData.content = text
    }

    /**
     * 结束录音并合成
     */
    private fun toggleRecording() = if (PreviewRecorder.getInstance().isRecording()) {
        wasRecording = true
        PreviewRecorder.getInstance().stopRecording(false)
    } else {
        wasRecording = false
        PreviewRecorder.getInstance().cancelRecording()
        // Stored before mixing starts so onMixSuccess reads the same path that concatVideos() was given.
        audioPath = PathUtil.getAudioPath(activity)
        // With a total of 3000 ms the reminder dialog appears and no mix starts; with 3001 ms the
        // code goes on to concatVideos.
        if (PreviewRecorder.getInstance().getTotalDuration() <= 3000) {
            DialogHelper.showConfirmDialog(requireContext(), content = getString(R.string.voice_short_remind1), buttonText = getString(R.string.i_know))
        } else {
            PreviewRecorder.getInstance().concatVideos(audioPath, combineListener)
        }
    }

    private fun dismissCombineDialog() {
        // With no dialog this does nothing. Otherwise it dismisses the dialog and forgets it, so
        // onCombineStart can track a fresh one.
        combineDialog?.let {
            it.dismiss()
            combineDialog = null
        }
    }

    /**
     * 音频合成完成
     */
    private fun onMixSuccess() {
        dismissCombineDialog()

        // 计算合成音频的md5和时长后上传
        audioPath?.let {
            val voicePath = File(it)
            // zip waits for both lookups and then builds one LocalVoiceData. The duration is in
            // milliseconds and is stored whole in videoData.duration and as msDuration. The
            // seconds field is derived by integer division.
            Observable.zip(AudioFileHelper.readText(voicePath), AudioFileHelper.getAudioDuration(voicePath),
                    BiFunction<String, Int, LocalVoiceData> { md5, duration ->
                        mViewModel.videoData.duration = duration.toLong()
                        LocalVoiceData(md5, duration / 1000, duration, voicePath)
                    })
                    .subscribe({ data ->
                        if (data.duration < 3) {
                            ToastUtil.postTextToast(context, getString(cn.peldarel.tiaoyin.square.R.string.error_too_short))
                        } else if (data.md5 != null) {
                            uploadVoice(data)
                        }
                    }, { e ->
                        e.printStackTrace()
                    })
        }
    }

    private fun onCombineProgress() {
        combineDialog?.let {
            // The message is updated only while the fragment is set to show as a dialog.
            if (it.showsDialog) {
                it.setMessage(getString(com.cyranor.cameralibrary.R.string.combine_video_message))
            }
        }
    }

    private fun onCombineStart() {
        // Any earlier dialog is closed first, so at most one is tracked at a time.
        dismissCombineDialog()
        combineDialog = CombineVideoDialogFragment.newInstance(getString(com.cyranor.cameralibrary.R.string.combine_video_message))
        combineDialog!!.show(childFragmentManager, "dialog")
    }

    /**
     * 上传音频文件
     */
    private fun uploadVoice(voice: LocalVoiceData) {
        // The upload work is subscribed on the IO scheduler.
        MediaUploader.uploadVoice(voice.file, voice.duration, voice.msDuration, type = 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response flagged hasError shows the server's user message and leaves the
                    // step unchanged.
                    if (it.hasError) {
                        ToastUtil.postTextToast(context, it.error.usermsg)
                        return@subscribe
                    }

                    mViewModel.localVoiceData = voice
                    // postValue queues the update; observeOn above delivers this result on the
                    // main thread.
                    mViewModel.upVoiceData.postValue(it)
                    // The voice is stored and published before the text is copied and the activity
                    // is asked to move on. onPause() is then called directly on this fragment.
                    insertDanmakuText()
                    (activity as FragmentStepListener).onNextFragment(this)
                    onPause()
                }, { e ->
                    e.printStackTrace()
                    ToastUtil.postTextToast(context, "无法上传")
                })
    }

    /**
     * 切换UI状态
     *
     * @param state 期望设置的UI状态
     */
    private fun updateUiState(state: RecordUIState) = when (state) {
        // Each branch sets all ten views, so the result never depends on the previous state.
        // NORMAL is the layout before any segment exists, with the duration choice visible.
        RecordUIState.NORMAL -> {
            mBinding.danmakuText.visibility = View.GONE
            mBinding.backgroundLayout.visibility = View.VISIBLE
            mBinding.coverLayout.visibility = View.VISIBLE
            mBinding.countdownText.visibility = View.GONE
            mBinding.segmentProgress.visibility = View.GONE
            mBinding.deleteLayout.visibility = View.VISIBLE
            mBinding.imageLayout.visibility = View.VISIBLE
            mBinding.recordLayout.visibility = View.VISIBLE
            mBinding.doneLayout.visibility = View.GONE
            mBinding.selectTime.visibility = View.VISIBLE
        }
        // COUNTDOWN hides every control; only the countdown number and the segment bar remain.
        RecordUIState.COUNTDOWN -> {
            mBinding.danmakuText.visibility = View.GONE
            mBinding.backgroundLayout.visibility = View.GONE
            mBinding.coverLayout.visibility = View.GONE
            mBinding.countdownText.visibility = View.VISIBLE
            mBinding.segmentProgress.visibility = View.VISIBLE
            mBinding.deleteLayout.visibility = View.GONE
            mBinding.imageLayout.visibility = View.GONE
            mBinding.recordLayout.visibility = View.GONE
            mBinding.doneLayout.visibility = View.GONE
            mBinding.selectTime.visibility = View.INVISIBLE
        }
        // RECORDING shows the danmaku text, the segment bar and the record button, and hides the
        // editing controls.
        RecordUIState.RECORDING -> {
            mBinding.danmakuText.visibility = View.VISIBLE
            mBinding.backgroundLayout.visibility = View.GONE
            mBinding.coverLayout.visibility = View.GONE
            mBinding.countdownText.visibility = View.GONE
            mBinding.segmentProgress.visibility = View.VISIBLE
            mBinding.deleteLayout.visibility = View.GONE
            mBinding.imageLayout.visibility = View.GONE
            mBinding.recordLayout.visibility = View.VISIBLE
            mBinding.doneLayout.visibility = View.GONE
            mBinding.selectTime.visibility = View.INVISIBLE
        }
        // PAUSE brings back the editing controls and adds the done button next to the segment bar.
        RecordUIState.PAUSE -> {
            mBinding.danmakuText.visibility = View.GONE
            mBinding.backgroundLayout.visibility = View.VISIBLE
            mBinding.coverLayout.visibility = View.VISIBLE
            mBinding.countdownText.visibility = View.GONE
            mBinding.segmentProgress.visibility = View.VISIBLE
            mBinding.deleteLayout.visibility = View.VISIBLE
            mBinding.imageLayout.visibility = View.VISIBLE
            mBinding.recordLayout.visibility = View.VISIBLE
            mBinding.doneLayout.visibility = View.VISIBLE
            mBinding.selectTime.visibility = View.INVISIBLE
        }
        else -> {
        }
    }

    /**
     * 启动录音
     */
    fun startRecording() {
        updateUiState(RecordUIState.RECORDING)

        // The singleton is reconfigured before every start: audio type, audio enabled, frame-count
        // check off, and recordListener as callback, so state changes reach the handlers in this
        // class.
        PreviewRecorder.getInstance().setRecordType(PreviewRecorder.RecordType.Audio).setOutputPath(PathUtil.getAudioPath(activity)).setEnableAudio(true).setCheckFrameCount(false)
                .setRecordCallback(recordListener).startRecording()
    }

    /**
     * 初始化界面
     */
    fun initView() {
        // 初始化弹幕编辑
        childFragmentManager.beginTransaction().replace(R.id.danmaku_edit_layout, DanmakuEditFragment()).commit()

        // The background, cover and image buttons share one lazily created PostSelectDialog.
        RxView.clicks(mBinding.backgroundButton).subscribe {
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showBackground()
        }
        RxView.clicks(mBinding.coverButton).subscribe {
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showCover()
        }
        // 删除上一段录制
        RxView.clicks(mBinding.deleteButton).subscribe { resetRecording(false) }
        // 完成录制
        RxView.clicks(mBinding.doneButton).subscribe { toggleRecording() }
        RxView.clicks(mBinding.imageButton).subscribe {
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showImages()
        }
        // 开始&暂停录制按钮
        RxView.clicks(mBinding.recordButton).subscribe {
            // The duration choice is locked once recording is touched. Only resetRecording unlocks
            // it, when getSegmentCount() drops to 0 or below.
            disableSelectTime(mBinding.selectTime)
            // A tap while recording ends the current segment and adds a mark on the segment bar
            // where it ended.
            if (PreviewRecorder.getInstance().isRecording()) {
                pauseRecording()
                updateUiState(RecordUIState.PAUSE)
                mBinding.segmentProgress.addMark()
            } else {
                mBinding.backgroundLayout.visibility = View.GONE
                mBinding.coverLayout.visibility = View.GONE
                // currentStep is used as the countdown length in seconds. For example, 3 makes
                // interval emit 0..3 one second apart, which map turns into 3, 2, 1, 0. Completion
                // then starts recording. With 0, recording starts at once.
                if (mViewModel.currentStep > 0) {
                    mBinding.recordLayout.visibility = View.GONE
                    // 倒数结束后开始录制
                    Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .take(mViewModel.currentStep + 1L)
                            .map { mViewModel.currentStep - it }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                updateUiState(RecordUIState.COUNTDOWN)
                                mBinding.countdownText.text = "$it"
                            }, {
                            }, {
                                // This completion block runs after the 0 tick has been shown. It
                                // clears the number before recording begins.
                                mBinding.countdownText.text = ""
                                insertDanmakuText()
                                updateUiState(RecordUIState.RECORDING)
                                startRecording()
                            })
                } else {
                    insertDanmakuText()
                    updateUiState(RecordUIState.RECORDING)
                    startRecording()
                }
            }
        }

        // The bar maxima are in tenths of a second, because progress is duration / 100: 15000 ms
        // gives 150 and 59000 ms gives 590. Any max other than 15000 falls back to the 59 s
        // settings.
        if (PreviewRecorder.getInstance().getMaxDuration() == 15000L) {
            mBinding.recordProgress.progressMax = 150f
            mBinding.segmentProgress.max = 150
            mBinding.time15s.isChecked = true
        } else {
            mBinding.recordProgress.progressMax = 590f
            mBinding.segmentProgress.max = 590
            mBinding.time59s.isChecked = true
        }

        // 如果有录制片段，则直接进入暂停状态
        if (PreviewRecorder.getInstance().getSegmentPaths().size > 0) {
            updateUiState(RecordUIState.PAUSE)  // 切换到暂停视图
            disableSelectTime(mBinding.selectTime)
            // For example, 4200 ms recorded gives progress 42.0 on both bars and durationText
            // "4.2s".
            if (PreviewRecorder.getInstance().getRecordedDuration() > 0L) {
                val progress = PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 100
                mBinding.recordProgress.progress = progress
                mBinding.segmentProgress.progress = progress.toInt()
            }
            mBinding.durationText.text = "%.1fs".format(PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 1000)
        }

        // 监听录制时长的选择
        RxRadioGroup.checkedChanges(mBinding.selectTime).subscribe({
            // checkedChanges also emits the currently checked id on subscribe, so the maximum
            // chosen above is applied once more here. An id matching neither button changes
            // nothing.
            when (it) {
                mBinding.time15s.id -> {
                    // Keep these maxima in step with the values set in setMaxDuration(), or the bar will not
                    // fill at the limit.
                    PreviewRecorder.getInstance().setMaxDuration(15000)
                    mBinding.recordProgress.progressMax = 150f
                    mBinding.segmentProgress.max = 150
                }
                mBinding.time59s.id -> {
                    PreviewRecorder.getInstance().setMaxDuration(59000)
                    mBinding.recordProgress.progressMax = 590f
                    mBinding.segmentProgress.max = 590
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 删除录制片段
     *
     * @param clearAll 是否清空全部
     */
    fun resetRecording(clearAll: Boolean) {
        // clearAll drops every segment; otherwise only the most recent segment is removed.
        if (clearAll) {
            PreviewRecorder.getInstance().clearSegments()
        } else {
            PreviewRecorder.getInstance().removeLastSegment()
        }
        // resetProgress() runs after either kind of deletion, before the displayed progress is read back.
        PreviewRecorder.getInstance().resetProgress()

        val progress = PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 100
        mBinding.recordProgress.progress = progress
        mBinding.segmentProgress.progress = progress.toInt()
        // Marks past the new progress belong to deleted segments and are removed.
        mBinding.segmentProgress.removeMarksAboveProgress()
        mBinding.durationText.text = "%.1fs".format(PreviewRecorder.getInstance().getRecordedDuration().toFloat() / 1000)
        // Clearing wasRecording here means a later stop callback will not go on to merge.
        if (PreviewRecorder.getInstance().getSegmentCount() <= 0) {
            updateUiState(RecordUIState.NORMAL)  // 状态回到未录制之前
            mBinding.durationText.text = ""
            wasRecording = false
            enableSelectTime(mBinding.selectTime)
        }
    }

    fun disableSelectTime(testRadioGroup : RadioGroup) {
        // Every child view is disabled, whatever its type; enableSelectTime reverses this.
        for (i in 0 until testRadioGroup.childCount) {
            val view = testRadioGroup.getChildAt(i)
            view.isEnabled = false // Disable the RadioButton
        }
    }

    fun enableSelectTime(testRadioGroup : RadioGroup) {
        for (i in 0 until testRadioGroup.childCount) {
            val view = testRadioGroup.getChildAt(i)
            view.isEnabled = true // Enable the RadioButton
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.post_audio_record, null, false)
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        initView()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is created on each onStart, so lastPosition starts again at -1.
        initPagerAdapter()
    }

    /**
     * 录音暂停
     */
    fun pauseRecording() {
        // This ends the current segment without touching wasRecording, so onRecordingStopped
        // treats the stop as a pause unless done had been tapped.
        PreviewRecorder.getInstance().finishRecording()
    }

    /**
     * 录制结束
     */
    private fun onRecordingStopped() {
        // The binding's record state is reset on every stop, whether or not a merge follows.
        mBinding.setRecordState(RecordState.NONE)
        if (wasRecording) {
            toggleRecording()
        }
        // The done button is shown after every stop.
        mBinding.doneLayout.visibility = View.VISIBLE
    }

    /**
     * 开始录制时调用
     */
    private fun onRecordingStarted() {
        mBinding.setRecordState(RecordState.RECORDING)
    }

    /**
     * 录制进度回调
     */
    private fun onRecordingProgress(duration: Long) {
        // For example, 12300 ms gives 123.0 on recordProgress, 123 on segmentProgress and "12.3s"
        // in the text.
        mBinding.recordProgress.progress = duration.toFloat() / 100
        mBinding.segmentProgress.progress = (duration.toFloat() / 100).toInt()
        mBinding.durationText.text = "%.1fs".format(duration.toFloat() / 1000)
        // Reaching getMaxDuration(), the value initView compares with 15000, stops the recording automatically.
        if (duration >= PreviewRecorder.getInstance().getMaxDuration()) {
            toggleRecording() // 停止录制
        }
    }

    fun initPagerAdapter() {
        mBinding.imagePager.adapter = object: PagerAdapter() {
            // -1 matches no page, so the first setPrimaryItem call always binds.
            private var lastPosition = -1

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView((`object` as ItemVideoImageBinding).root)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return (`object` as ItemVideoImageBinding).root == view
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object`)
                if (lastPosition != position) {
                    // Returning before lastPosition is updated lets a later call bind the page
                    // once enough image paths exist.
                    val paths = mViewModel.localImageArray.value ?: return
                    if (paths.size <= position) {
                        return
                    }
                    (`object` as ItemVideoImageBinding).url = paths[position]

                    lastPosition = position // 记录上次的position
                }
            }

            // The page count follows the current size of the shared image list each time the pager
            // asks.
            override fun getCount() = mViewModel.localImageArray.value!!.size

            override fun instantiateItem(container: ViewGroup, i: Int): Any {
                // The item is attached to the container during inflation, and the binding is
                // returned as the page key, which destroyItem and isViewFromObject cast back to
                // reach its root.
                return DataBindingUtil.inflate<ItemVideoImageBinding>(LayoutInflater.from(context), R.layout.item_video_image, container, true)
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        (activity as FragmentStepListener).onPreviousFragment(this)
        return true
    }
}
