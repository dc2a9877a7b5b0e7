/*
 * Drives the voice-post screen: it records a clip into a cache file, replays it, collects text and
 * a topic, then uploads the clip and opens an image picker whose result is kept for the next post
 * step. VoiceRecorder events move the bound RecordState and wave view between NONE, RECORDING and
 * RECORDED, and resetRecordState stops playback and returns everything to waiting. Post data lives
 * in a PostViewModel scoped to the host activity, so it is shared with any other fragment of that
 * activity that requests it. Topics come from WhisperService and fill one adapter shown both
 * inline and in a lazily built dialog. onCreateView must set the binding and view model before
 * initView wires the listeners.
 */
package cn.peldarel.tiaoyin.square.post

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.bean.WhisperTopicListFlow
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.square.databinding.TopicSelectDialogBinding
import cn.peldarel.tiaoyin.square.databinding.VoiceRecordFragmentBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import cn.peldarel.bblib.utils.Location
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.network.HttpClient
import permission.PermissionHelper
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.KeyboardVisibilityWatcher
import app.util.KeyboardUtil
import app.util.ToastUtil

/**
 * Suppresses lint warnings about subscribe calls whose returned Disposable is not kept, as with
 * the Rx subscriptions below.
 */
@SuppressLint("CheckResult")
class WhisperRecordFragment : BaseFragment() {

    lateinit var mBinding : VoiceRecordFragmentBinding

    /**
     * Scoped to the host activity rather than this fragment, so uploaded voice data, image paths
     * and preview text are held there.
     */
    lateinit var mViewModel : PostViewModel
    lateinit var mTopicDialogBinding: TopicSelectDialogBinding
    /**
     * Built on the first successful showTopicDialog call and reused afterwards; null until then.
     */
    private var topicDialog : Dialog? = null

    /**
     * Notified through onPost once an image selection comes back in onActivityResult.
     */
    var photoPicker : PostStepListener? = null
    /**
     * Cache file of the current recording, replaced by a new timestamp-named .aac file on each
     * startRecording call; null if file creation failed.
     */
    var recordFile: File? = null
    lateinit var mKeyboardStatusDetector: KeyboardVisibilityWatcher
    val maxTextLength: Int = 150
    private val voiceRecorder = VoiceRecorder()
    /**
     * Cleared on each RECORDING event and set again by resetRecordState.
     */
    var recordReady = true
    /**
     * Backs both the dialog's topic list and the inline list, so one setNewData call fills both.
     */
    private val topicAdapter = CommonRecyclerViewAdapter<WhisperTopic>()
    private val secondaryTopicAdapter = CommonRecyclerViewAdapter<WhisperTopic>()
    /**
     * Created once from the shared Retrofit instance and used by both topic loaders.
     */
    private val mWhisperService =
        HttpClient.retrofit.create(WhisperService::class.java)

    fun initView() {
        mBinding.user = UserSession.user

        // Maps recorder events onto the bound state: cancellation resets, recording updates the
        // meter, and a finished clip is either rejected or prepared for playback.
        voiceRecorder.recordEventListener = {
            when (it.status) {
                RecordEventState.CANCELED -> resetRecordState()
                RecordEventState.RECORDED -> {
                    // Clips of 2000 or less count as too short, e.g. 1800 resets at once, and the
                    // reminder dialog is also given resetRecordState as its callback.
                    if (it.duration <= 2000) {
                        resetRecordState()
                        DialogHelper.showTitledDialog(requireContext(),
                            getString(R.string.voice_short_remind),
                            "",
                            { resetRecordState() }
                        )
                    } else {
                        mBinding.state = RecordState.RECORDED
                        mBinding.wave.status = WaveView.Status.NONE
                        // The player is shown, filled and tapped only when a recording file
                        // exists.
                        recordFile?.let {
                            (mBinding.inputVoiceFbAudioPlayer.mBinding as LayoutAudioPlayerBinding).rootLayout.visibility =
                                View.VISIBLE
                            // The duration is divided by 1000 and rounded for the player, e.g.
                            // 2600 gives 3; the file URI becomes the voice source and a tap is
                            // simulated on the player's root layout.
                            AudioFileHelper.getAudioDuration(it)
                                .subscribe { duration ->
                                    mBinding.inputVoiceFbAudioPlayer.mVoiceUrl =
                                        Uri.fromFile(recordFile!!).toString()
                                    mBinding.inputVoiceFbAudioPlayer.mVoiceDuration =
                                        Math.round(duration / 1000f)
                                    (mBinding.inputVoiceFbAudioPlayer.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
                                }
                        }
                    }
                }
                RecordEventState.RECORDING -> {
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.status = WaveView.Status.RECORDING
                    // Amplitude is scaled down by 100 for the wave, e.g. 250 gives a volume of
                    // 2.5.
                    mBinding.wave.volume = it.amplitude.toFloat() / 100f
                    // Progress shows elapsed time divided by 1000, e.g. 12500 gives 12.5; the next
                    // statement keeps it from going below zero.
                    mBinding.recordNumberProgress.progress = it.duration / 1000f
                    mBinding.recordNumberProgress.progress =
                        Math.max(mBinding.recordNumberProgress.progress, 0f)
                    recordReady = false
                }
                else -> {
                }
            }
        }

        // Acts as a toggle: a tap while recording calls release2, otherwise storage and microphone
        // permissions are requested with requestRecordPermission as the callback.
        RxView.clicks(mBinding.record)
            .subscribe {
                if (voiceRecorder.isRecording()) {
                    voiceRecorder.release2()
                } else {
                    PermissionHelper.requestPermissions(
                        requireContext(),
                        getString(R.string.whisper_audio_permission),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        this::requestRecordPermission,
                        null
                    )
                }
            }

        // region: 关闭底部布局
        mKeyboardStatusDetector =  KeyboardVisibilityWatcher()
        mKeyboardStatusDetector.attachTo(requireActivity())
        // Hides the bottom bar while the soft keyboard is up and shows it again when the keyboard
        // closes.
        mKeyboardStatusDetector.setListener(object : KeyboardVisibilityWatcher.VisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                mBinding.bottom.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            }
        })
        // endregion

        // region: 设置点击动作
        RxView.clicks(mBinding.length).subscribe(this::onResetClick)
        // The defaultText view starts processing and upload of the recorded file; bianqian opens
        // the text editor.
        RxView.clicks(mBinding.defaultText).subscribe(this::onProcessClick)
        RxView.clicks(mBinding.back).subscribe(this::onCloseClick)
        RxView.clicks(mBinding.bianqian).subscribe(this::onEditorClick)
        // endregion

        // region: 文字编辑监听
        mBinding.content.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding.content.textLength.text =
                    if (editable != null) editable.length.toString() else (maxTextLength - editable!!.length).toString()

                // Mirrors the current text into the view model on every edit.
                mViewModel.previewText = editable.toString()
            }
        })
        // endregion

        // region: 话题对话框
        mTopicDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.topic_select_dialog, null, false
        )
        // Both chip lists are built with the same ChipsLayoutManager settings and scrolling
        // disabled, so the chips stay inside their parent.
        mTopicDialogBinding.topicList.layoutManager =
            ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .setRowStrategy(4)
                .setScrollingEnabled(false)
                .build()
        mTopicDialogBinding.topicList.adapter = topicAdapter

        mBinding.topicLayout.topicList.layoutManager =
            ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .setRowStrategy(4)
                .setScrollingEnabled(false)
                .build()
        mBinding.topicLayout.topicList.adapter = topicAdapter

        ViewTypeDelegate<WhisperTopic>().registerClassType(
            WhisperTopic::class.java,
            R.layout.post_topic_item
        )

        // Items of the shared adapter render with the select_topic_item layout through this
        // delegate.
        val viewTypeDelegate = ViewTypeDelegate<WhisperTopic>()
        viewTypeDelegate.registerClassType(
            WhisperTopic::class.java,
            R.layout.select_topic_item
        )
        topicAdapter.setMultiTypeDelegate(viewTypeDelegate)
        // Picking a topic stores it in the topic layout, hides the inline list with INVISIBLE so
        // its space is kept, and closes the dialog if one exists; clearSelectedTopic undoes the
        // first two steps.
        topicAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val whisperTopic = baseQuickAdapter.getItem(i) as WhisperTopic?
            whisperTopic?.apply {
                mBinding.topicLayout.topic = whisperTopic
                mBinding.topicLayout.topicList.visibility = View.INVISIBLE
                topicDialog?.dismiss()
            }
        }

        RxView.clicks(mBinding.topicLayout.clearTopicButton).subscribe(this::onClearTopicClick)
        RxView.clicks(mBinding.topicLayout.selectTopicButton).subscribe(this::onSelectTopicClick)
        RxView.clicks(mTopicDialogBinding.close).subscribe(this::dismissTopicDialog)
        // endregion

        resetRecordState()
        // Loads topics once at setup, so the inline list has data before any dialog is opened.
        refreshTopics()
    }

    /**
     * Reveals the content editor and raises the keyboard on its input, so the keyboard watcher set
     * up in initView can hide the bottom bar.
     */
    fun focusTextInput() {
        mBinding.content.root.visibility = View.VISIBLE
        KeyboardUtil.showKeyboard(mBinding.content.input)
    }

    /**
     * Returns the screen to a fresh post: the recording UI first, then the view-model content.
     */
    fun resetPost() {
        resetRecordState()
        clearPostContent()
    }

    /**
     * 停止播放并把录音界面恢复到等待状态
     * */
    private fun resetRecordState() {
        // Any clip that is playing is stopped by posting a STOP request to the shared PlayHub
        // engine under the play_request key.
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", playRequest)

        mBinding.wave.status = WaveView.Status.WAITING
        // postInvalidate makes the wave redraw in its waiting look.
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE
        // A full progress bar is the idle display.
        mBinding.recordNumberProgress.progress = mBinding.recordNumberProgress.progressMax
        recordReady = true
    }

    /**
     * Drops the uploaded voice, the image cap and the chosen images. imageList and content are
     * cleared only if they are mutable lists at runtime, and previewText is reloaded from the
     * input, so typed text stays.
     */
    fun clearPostContent() {
        mViewModel.run {
            upVoiceData.value = null
            maxImageNum = 0
            localImageArray.value = ArrayList()
        }

        mViewModel.run {
            (imageList as? MutableList)?.clear()
            previewText = mBinding.content.input.text?.toString()
            (content as? MutableList)?.clear()
        }
    }

    fun clearSelectedTopic() {
        mBinding.topicLayout.topic = null
        mBinding.topicLayout.topicList.visibility = View.VISIBLE
    }

    fun showTopicDialog() {
        // Fetches topics on every open and replaces the adapter data, and an error response leaves
        // the dialog closed. The first success builds and stores the dialog through DialogHelper
        // and skips the explicit show; later successes show the stored dialog again.
        mWhisperService.wTopiclist().subscribe { flow ->
            if (flow.hasError) {
                return@subscribe
            }

            topicAdapter.setNewData(flow.topicList.topic)
            if (topicDialog == null) {
                topicDialog = DialogHelper.showPopupDialog(
                    requireContext(), mTopicDialogBinding.root,
                    1, resources.getDimensionPixelOffset(R.dimen.default_gap_560)
                )
                return@subscribe
            }
            topicDialog?.show()
        }
    }

    fun startRecording() {
        // Named by the current millisecond timestamp in the cache location, so each recording gets
        // its own file.
        recordFile = FileStorage.createFile(System.currentTimeMillis().toString() + ".aac", Location.CACHE)
        if (recordFile == null) {
            ToastUtil.postTextToast(context, getString(R.string.error_create_file))
        } else {
            voiceRecorder.startRecording(recordFile!!, 29900)
        }
    }

    fun processRecordedFile() {
        // Waits for both the file text (used as md5) and the duration, and zip pairs their
        // emissions in order into one LocalVoiceData.
        recordFile?.let { recordFile ->
            io.reactivex.Observable
                .zip(
                    AudioFileHelper.readText(recordFile),
                    AudioFileHelper.getAudioDuration(recordFile),
                    { md5, duration -> createVoiceData(recordFile, md5, duration) }
                )
                .subscribe { it -> onVoiceDataReady(it) }
        }
    }

    private fun createVoiceData(file: File, md5: String, duration: Int): LocalVoiceData {
        // Keeps the raw duration and a version divided by 1000; integer division truncates, e.g.
        // 2999 gives 2 and 1999 gives 1.
        return LocalVoiceData(md5, duration / 1000, duration, file)
    }

    private fun onVoiceDataReady(data: LocalVoiceData) {
        // The check uses the truncated value, so 1999 is refused while 2000 passes.
        if (data.duration < 2) {
            ToastUtil.postTextToast(context, getString(R.string.error_too_short))
            return
        }

        // Uploads only when the md5 field is non-null.
        data.md5?.let { uploadVoice(data) }
    }

    private fun uploadVoice(voice: LocalVoiceData) {
        // The upload runs on the io scheduler and results come back on the main thread; failures
        // go to onVoiceError.
        MediaUploader
            .uploadVoice(voice.file, voice.duration, voice.msDuration, 0, 0, 0, 2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onVoiceUploaded(it) }, { onVoiceError(it) })
    }

    private fun onVoiceUploaded(data: UpVoiceData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }

        mViewModel.run {
            // Allows one image for each started block of 4 in the returned duration, e.g. 10 gives
            // ceil(2.5) = 3; postValue publishes the upload result to observers.
            maxImageNum = Math.ceil(data.duration / 4.0).toInt()
            upVoiceData.postValue(data)
        }

        // Opens the picker with the camera allowed, capped at maxImageNum and preselected with the
        // images already chosen; the selection comes back through onActivityResult.
        ImageSelector.builder()
            .useCamera(true)
            .setMaxSelectCount(mViewModel.maxImageNum)
            .setSelected(mViewModel.localImageArray.value as ArrayList<String>?)
            .start(this, RequestCodes.imageSelectCode)
    }

    private fun onVoiceError(e: Throwable) {
        e.printStackTrace()
    }

    private fun requestRecordPermission() {
        checkRecordPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode and non-null data are checked; the select_result list replaces the
        // chosen images before the step listener is told.
        if (requestCode == RequestCodes.imageSelectCode && data != null) {
            val resultList = data.getStringArrayListExtra("select_result")
            mViewModel.localImageArray.value = resultList
            photoPicker?.onPost()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.voice_record_fragment, null, false)

        // initView reads both lateinit fields, so the binding and the view model must be set
        // before it runs.
        mViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        initView()
        return mBinding.root

    }

    /**
     * Back closes the whole host activity rather than popping this fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    private fun onClearTopicClick(o: Any) {
        clearSelectedTopic()
    }

    private fun onEditorClick(o: Any) {
        focusTextInput()
    }

    private fun onCloseClick(o: Any) {
        onBackPressed()
    }

    private fun onProcessClick(o: Any) {
        processRecordedFile()
    }

    private fun onResetClick(o: Any) {
        resetPost()
    }

    private fun onSelectTopicClick(o: Any) {
        showTopicDialog()
    }

    private fun dismissTopicDialog(o: Any) {
        topicDialog?.dismiss()
    }

    /**
     * Reloads topic data into the shared adapter; error responses are ignored.
     */
    fun refreshTopics() {
        mWhisperService.wTopiclist()
            .subscribe(this::onTopicListUpdated)
    }

    private fun onTopicListUpdated(flow: WhisperTopicListFlow) {
        if (flow.hasError) {
            return
        }
        topicAdapter.setNewData(flow.topicList.topic)
    }
}
