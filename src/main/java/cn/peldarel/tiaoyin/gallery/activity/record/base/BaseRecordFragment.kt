/*
 * Base fragment for the song and cover recording screens. It drives a VoiceRecorder, an optional
 * chord capture, accompaniment selection and playback, and an optional screen capture whose video
 * is merged with the recorded audio. onCreateView sets up the activity-scoped PostViewModel and
 * StateViewModel, then the layouts, then the recorder listener. That listener turns RecordEvents
 * into open hooks that subclasses override, and those hooks share state through the two view
 * models. Screen capture runs in this order: toggleScreenRecord turns it on, startScreenCapture
 * asks the system for consent, onActivityResult starts the ScreenRecorder, and stopRecordScreen
 * merges the capture with the audio on an io thread.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.session.UserSession

import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.controller.SplayGuidePopup
import cn.peldarel.tiaoyin.gallery.activity.record.song.SelectAccompanyDialog
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.square.post.PostViewModel

import app.musical.ChordRecorder

import com.tbruyelle.rxpermissions2.RxPermissions

import net.yrom.screenrecorder.ScreenRecorder
import net.yrom.screenrecorder.VideoEncodeConfig

import io.reactivex.Observable

import java.io.File

import app.network.HttpClient
import app.util.AudioFileHelper
import cn.peldarel.bblib.utils.ViewUtil
import app.util.FileStorage
import app.util.SequenceGenerator
import app.util.ToastUtil
import app.context.AppContext
import app.codec.AdtsHeaderWriter
import app.codec.EncoderHolder
import app.logging.Logger
import permission.PermissionHelper
import com.hw.videoprocessor.VideoProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.peldarel.bblib.stat.Statistics
import callback.BooleanCallback

import kotlin.math.ceil
import kotlin.math.max

/**
 * 录制歌曲和翻唱页面
 */
abstract class BaseRecordFragment : BaseFragment(), OnActionListener {
    /**
     * Retrofit service used only by loadWhisperPhotos.
     */
    private val profileService: UserService = HttpClient.retrofit.create(UserService::class.java)
    /**
     * Event duration at which the last amplitude went into volumeList. It is reset to 0 on error,
     * recorded and canceled events, so the next take samples again from its start.
     */
    private var lastSampleTime = 0

    /**
     * Set in onCreateView after createContentView, so stopPlayback and onBackPressed check
     * isInitialized before using it.
     */
    private lateinit var mParentBinding: ViewDataBinding

    /**
     * Created on first use. The chosen type goes both to the popup helper's currentMode and to the
     * parent binding.
     */
    protected val cantataDelayTimeDialog: DelayTimeDialog by lazy {
        DelayTimeDialog({ type: Int ->
            popupHelper?.currentMode = type
            mParentBinding.setVariable(BR.f, type)
        })
    }

    /**
     * Assigned by subclasses; every call on it here is null-safe, so the base class also works
     * without it.
     */
    protected var popupHelper: AbstractPopupHelper? = null
    /**
     * Fixed at true, so amplitude sampling depends only on the time gap.
     */
    protected val volumeEnabled: Boolean = true
    protected lateinit var viewModel: PostViewModel
    protected lateinit var stateModel: StateViewModel
    protected val voiceRecorder: VoiceRecorder = VoiceRecorder()
    /**
     * Latch for onAction: only the first call after a reset starts recording. It goes back to
     * false on error, discard and completion.
     */
    private var playReady: Boolean = false

    /**
     * Unique code, matched in onActivityResult to tell the screen-capture consent result apart
     * from other results.
     */
    private val screenCaptureRequestCode = SequenceGenerator.next()
    private var screenRecorder: ScreenRecorder? = null
    /**
     * Holds the raw capture while recording, then the merged video once onScreenRecordFinished
     * runs.
     */
    private var recordScreenFile: File? = null

    /**
     * The view models are obtained first, so createContentView and createParentBinding can use
     * them. The recorder listener is attached before any recording can start.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModels()
        val view: View = createContentView(inflater, container, savedInstanceState)
        mParentBinding = createParentBinding()
        initRecordListener()
        loadWhisperPhotos()
        return view
    }

    abstract fun createParentBinding(): ViewDataBinding

    abstract fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View

    /**
     * If still recording, discardRecording cancels the take and deletes its audio file. The screen
     * recorder and the BBAudioEffect listener are then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (voiceRecorder.isRecording()) {
            discardRecording()
        }
        screenRecorder?.quit()
        screenRecorder = null
        BBAudioEffect.setListener(null)
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
        // In recordMode 0, leaving the screen ends the recording session through finishRecord.
        if (stateModel.recordMode == 0) {
            finishRecord()
        }
    }

    /**
     * Playback and recording are stopped only once the binding exists; the activity is finished in
     * every case.
     */
    override fun onBackPressed() {
        if (::mParentBinding.isInitialized) {
            stopPlayback()
            if (voiceRecorder.isRecording()) {
                voiceRecorder.cancelRecording()
            }
        }
        activity?.finish()
    }

    /**
     * Both models are scoped to the activity, so sibling fragments share the same recording state.
     * Each liveData change rebinds stateModel into the parent layout.
     */
    protected fun initViewModels() {
        viewModel = ViewModelProvider(requireActivity()).get(
            PostViewModel::class.java
        )
        stateModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        stateModel.liveData.observe(viewLifecycleOwner, Observer { it: StateViewModel? ->
            mParentBinding.setVariable(BR.v0, stateModel)
        })
    }

    /**
     * Works with prepareRecord: when an accompaniment URL is set, prepareRecord returns without
     * recording, and this callback starts the recorder instead. The playReady latch stops repeated
     * callbacks from starting it twice.
     */
    override fun onAction() {
        if (playReady) {
            return
        }
        playReady = true
        if (viewModel.file != null && !voiceRecorder.isRecording()) {
            voiceRecorder.startRecording(
                viewModel.file!!, stateModel.maxDuration, true
            )
            Logger.debug("lzp : onPlayReady" + System.currentTimeMillis())
        }
    }

    abstract fun beginRecording()

    /**
     * Maps recorder status to the open hooks. States not listed are ignored.
     */
    private fun initRecordListener() {
        voiceRecorder.recordEventListener = { event: RecordEvent ->
            when (event.status) {
                RecordEventState.PREPARED -> {
                    onRecordPrepared(event)
                }

                RecordEventState.RECORDING -> {
                    // Refreshed on every RECORDING event, so chord timing follows the recorder's
                    // current duration.
                    ChordRecorder.setStartTime(voiceRecorder.duration)
                    stateModel.recordState = RecordState.RECORDING
                    // Samples no more than one amplitude per 25 units of duration. Example: with
                    // lastSampleTime 0, events at 10 and 20 are skipped, 30 is stored, and the
                    // next stored sample must come after 55.
                    if (volumeEnabled && event.duration - lastSampleTime > 25) {
                        // Stored values are at least 1, even for silent frames.
                        viewModel.volumeList.add(max(1, event.amplitude))
                        lastSampleTime = event.duration
                    }
                    onRecording(event)
                }

                RecordEventState.ERROR -> {
                    lastSampleTime = 0
                    onRecordError(event)
                }

                RecordEventState.RECORDED -> {
                    lastSampleTime = 0
                    // Takes of 4000 or less are thrown away: 4000 is discarded, 4001 is completed.
                    // The reminder dialog appears only while the fragment still has a context.
                    if (event.duration <= 4000) {
                        onRecordDiscarded(event)
                        val ctx = context
                        if (ctx != null) {
                            DialogHelper.showConfirmDialog(
                                ctx,
                                content = getString(R.string.voice_short_remind2),
                                buttonText = getString(R.string.i_know), runnable = Runnable {
                                    Statistics.onEvent("lz_4s")
                                }
                            )
                        }
                    } else {
                        onRecordCompleted(event)
                    }
                }

                RecordEventState.CANCELED -> {
                    lastSampleTime = 0
                    onRecordDiscarded(event)
                }

                else -> {}
            }
        }
    }

    open fun onRecordPrepared(event: RecordEvent) {
        // Records the accompaniment position when recording becomes ready; it is 0 when there is
        // no popup helper.
        viewModel.accompanyStartRecordDuration = popupHelper?.getDuration() ?: 0L
    }

    open fun onRecording(event: RecordEvent) {
    }

    open fun onRecordError(event: RecordEvent) {
        playReady = false
    }

    /**
     * Stops chord capture and deletes the take's audio asynchronously; resetPlayback then stops
     * all audio and clears viewModel.file.
     */
    open fun onRecordDiscarded(event: RecordEvent) {
        playReady = false
        ChordRecorder.stop()
        if (viewModel.file != null) {
            AudioFileHelper.delete(viewModel.file!!).subscribe({ }) { obj: Throwable -> obj.printStackTrace() }
        }
        resetPlayback()
    }

    /**
     * Derives one image slot per started 4000 of duration: 9000 gives ceil(2.25) = 3. Without an
     * audio file the take is discarded. Otherwise the real file duration is measured
     * asynchronously. If chords were captured, ChordRecorder finishes with that duration; if not,
     * the chord file is deleted and cleared. Both branches mark the state RECORDED and set
     * progress to 1.
     */
    open fun onRecordCompleted(event: RecordEvent) {
        playReady = false
        viewModel.recordDuration = event.duration
        viewModel.maxImageNum = ceil(event.duration / 4000.0).toInt()
        if (viewModel.file == null) {
            discardRecording()
        } else {
            viewModel.file?.let { file ->
                AudioFileHelper.getAudioDuration(file)
                    .subscribe { delete: Int? ->
                        if (!ChordRecorder.getChords().isEmpty()) {
                            stateModel.recordState = RecordState.RECORDED
                            ChordRecorder.finish(delete!!.toLong())
                        } else {
                            if (viewModel.chordFile != null) {
                                AudioFileHelper.delete(viewModel.chordFile!!)
                                    .subscribe(
                                        {}, { it1: Throwable -> it1.printStackTrace() })
                            }
                            ChordRecorder.stop()
                            viewModel.chordFile = null
                            stateModel.recordState = RecordState.RECORDED
                        }
                        stateModel.progress = 1
                    }
                // Stopped without deleteFile, so stopRecordScreen goes on to merge the capture
                // with this audio.
                if (stateModel.accompanyOn) {
                    stopRecordScreen()
                }
            }
        }
        popupHelper?.onShow()
    }

    /**
     * Turning screen recording off deletes any capture in progress. Turning it on only asks for
     * storage and microphone access; accompanyOn becomes true only if both are granted, and
     * capture itself starts later through startScreenCapture.
     */
    @SuppressLint("CheckResult")
    fun toggleScreenRecord() {
        stopPlayback()
        if (stateModel.accompanyOn) {
            stateModel.accompanyOn = false
            ToastUtil.postTextToast(AppContext.application!!, getString(R.string.has_close_record_screen))
            if (stateModel.isRecording) {
                stopRecordScreen(true)
            }
        } else {
            RxPermissions(requireActivity())
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                .subscribe { this.onScreenPermissionResult(it) }
        }
    }

    /**
     * Shows the rationale dialog through PermissionHelper and then makes the runtime request. The
     * listener is called with true only when access is granted.
     */
    @SuppressLint("CheckResult")
    fun checkRecordPermission(listener: BooleanCallback<Boolean>? = null) {
        PermissionHelper.requestPermissions(
            requireContext(),
            getString(R.string.whisper_audio_permission),
            arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            Runnable { requestRecordPermission(listener) }, null
        )
    }

    /**
     * Type 1 records chords into a new timestamped wav file in internal storage. Every other type
     * takes its accompaniment URL from resolveAccompanyUrl.
     */
    protected open fun prepareRecordSource() {
        if (viewModel.type == 1) {
            viewModel.chordFile = FileStorage.createFile("chord_" + System.currentTimeMillis() + ".wav", Location.INNER)
            ChordRecorder.start(viewModel.chordFile!!)
        } else {
            viewModel.accompanyUrl = resolveAccompanyUrl()
        }
    }

    protected open fun resolveAccompanyUrl(): String? {
        // Only type 3 yields a URL, taken from the chosen accompaniment; subclasses can override
        // this.
        return if (viewModel.type == 3) viewModel.accompany
            ?.apmVoiceUrl else null
    }

    /**
     * Clears the previous take's model state and chord file before choosing a new source. It needs
     * viewModel.file to be set, because it is dereferenced with !!. Recording waits for onAction
     * when an accompaniment URL is present, and nothing starts while the recorder is already
     * running.
     */
    protected fun prepareRecord() {
        viewModel.reset()
        if (viewModel.chordFile != null) {
            AudioFileHelper.delete(viewModel.chordFile!!)
                .subscribe({ }) { obj: Throwable -> obj.printStackTrace() }
        }
        viewModel.chordFile = null
        viewModel.accompanyUrl = null
        prepareRecordSource()
        if (!TextUtils.isEmpty(viewModel.accompanyUrl) && !playReady) {
            return
        }
        if (voiceRecorder.isRecording()) {
            return
        }
        voiceRecorder.startRecording(
            viewModel.file!!,
            stateModel.maxDuration, true
        )
    }

    /**
     * Does nothing before the binding exists. Otherwise it marks the song not playing, rebinds it,
     * posts a STOP request and hides the popup.
     */
    open fun stopPlayback() {
        if (!::mParentBinding.isInitialized) {
            return
        }
        viewModel.songInfo?.isPlaying = false
        mParentBinding.setVariable(BR.r0, viewModel.songInfo)
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                RequestStatus.STOP,
                0
            )
        )
        popupHelper?.hide()
    }

    protected open fun resetPlayback() {
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                RequestStatus.STOP,
                0
            )
        )
        // STOP goes out for id 0, then every other channel stops. The audio file is then
        // deleted and cleared, so the next take needs a new file.
        AudioPlayManager.stopAll()
        popupHelper?.reset()
        if (viewModel.file != null) {
            AudioFileHelper.delete(viewModel.file!!)
                .subscribe({ }) { it.printStackTrace() }
            viewModel.file = null
        }
    }

    /**
     * Does nothing when detached. A song without an id is passed as -1. A null choice sets bolApm
     * to 0 and still reaches the callback.
     */
    protected fun preLoadAccompany(callback: Function1<Accompany?, Unit>) {
        if (activity == null) return
        SelectAccompanyDialog.showWithCache(
            (requireActivity() as BaseActivity),
            mParentBinding.root as ViewGroup,
            viewModel.songInfo?.sId ?: -1L,
            viewModel.outAccompany
        ) {
            viewModel.songInfo?.bolApm = if (it == null) 0 else 1
            viewModel.songInfo?.apm = it
            viewModel.accompany = it
            callback(it)
        }
    }

    /**
     * Opens the dialog only when the song reports an accompaniment. The callback runs only for a
     * non-null choice.
     */
    protected fun selectAccompany(callback: Function1<Accompany, Unit>) {
        if (viewModel.songInfo?.hasApm == true) {
            SelectAccompanyDialog.show(
                (requireActivity() as BaseActivity),
                mParentBinding.root as ViewGroup,
                viewModel.songInfo?.sId ?: -1L,
                viewModel.accompany
            ) {
                viewModel.songInfo?.apm = it
                viewModel.accompany = it
                it?.let(callback)
            }
        }
    }

    /**
     * Opens the system consent screen; the answer arrives in onActivityResult under
     * screenCaptureRequestCode.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startScreenCapture() {
        val manager: MediaProjectionManager =
            (requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
        startActivityForResult(
            manager.createScreenCaptureIntent(),
            screenCaptureRequestCode
        )
    }

    /**
     * Releases the recorder through release2 and shows the popup again.
     */
    open fun finishRecord() {
        voiceRecorder.release2()
        popupHelper?.onShow()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the consent request, and only when the user accepted. The projection is
        // built from that result's data.
        if (requestCode == screenCaptureRequestCode && resultCode == Activity.RESULT_OK) {
            val manager: MediaProjectionManager =
                (requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            val resultCode1: Int = resultCode
            val mediaProjection: MediaProjection = manager.getMediaProjection(resultCode1, data!!)
            val info = VideoEncodeConfig(
                720,
                1280,
                6000000,
                25,
                10,
                null,
                EncoderHolder.mimeType,
                null
            )
            // The raw capture goes to a timestamped mp4 in the cache location.
            recordScreenFile = FileStorage.resolveFile(
                "record_screen" + System.currentTimeMillis() + ".mp4",
                Location.CACHE
            )
            screenRecorder = ScreenRecorder(
                this.activity,
                info,
                null,
                ViewUtil.mDpi,
                mediaProjection,
                recordScreenFile?.absolutePath
            )
            // Capture starts before the audio permission prompt. Granting continues with
            // requestRecordPermissionsSong; denial leaves the recorder running until
            // stopRecordScreen.
            screenRecorder!!.start()
            PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.whisper_audio_permission),
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ),
                Runnable { requestRecordPermissionsSong() },
                null
            )
        }
    }

    /**
     * Always quits the recorder. With deleteFile set it only deletes the raw capture. Otherwise it
     * merges off the main thread, but only when both the audio file and the capture exist.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun stopRecordScreen(deleteFile: Boolean = false) {
        screenRecorder?.quit()
        screenRecorder = null
        if (deleteFile && recordScreenFile != null) {
            AudioFileHelper.delete(recordScreenFile!!)
                .subscribe({ }) { obj: Throwable -> obj.printStackTrace() }
            return
        }
        val file = recordScreenFile
        if (viewModel.file != null && file != null) {
            Observable.just<File>(file)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ this.onScreenRecordFinished(it) }, { this.onScreenRecordFailed(it) })
        }
    }

    /**
     * Cancels the take, stops chord capture, deletes the audio and resets playback, which also
     * clears viewModel.file.
     */
    open fun discardRecording() {
        voiceRecorder.cancelRecording()
        ChordRecorder.stop()
        if (viewModel.file != null) {
            AudioFileHelper.delete(viewModel.file!!)
                .subscribe({ }) { it.printStackTrace() }
        }
        popupHelper?.onShow()
        resetPlayback()
    }

    private fun requestRecordPermission(listener: BooleanCallback<Boolean>?) {
        val rxPermissions = RxPermissions(requireActivity())
        rxPermissions
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { onRecordPermissionResult(listener, it) }
    }

    /**
     * Denial shows a toast and deletes any running screen capture. On a grant, the guide popup is
     * dismissed and playback stopped before the listener runs. Recording then goes through the
     * audio-permission path when screen recording is on, or straight to beginRecording.
     */
    private fun onRecordPermissionResult(listener: BooleanCallback<Boolean>?, granted: Boolean) {
        if (!granted) {
            ToastUtil.postTextToast(requireContext(), "权限申请被拒绝，无法开始录制")
            stopRecordScreen(true)
            return
        }
        SplayGuidePopup.currentPopup?.dismiss()
        PlayHub.engine
            .post("play_request", PlayRequest(RequestStatus.STOP, 0))
        listener?.callback(true)
        if (stateModel.accompanyOn) {
            requestRecordPermissionsAudio()
        } else {
            beginRecording()
        }
    }

    private fun onScreenPermissionResult(granted: Boolean) {
        if (granted) {
            stateModel.accompanyOn = true
            ToastUtil.postTextToast(AppContext.application!!, getString(R.string.has_open_record_screen))
        }
    }

    /**
     * Runs only for a signed-in user with a userBase. Request errors are printed and do not change
     * state.
     */
    private fun loadWhisperPhotos() {
        val user = UserSession.user
        if (user != null && user.userBase != null) {
            profileService.voiceImgList(user.userBase!!.uId)
                .subscribe({ this.onWhisperPhotosLoaded(it) }) { it: Throwable -> it.printStackTrace() }
        }
    }

    private fun onWhisperPhotosLoaded(data: ImageListData) {
        // An error response leaves hasWhisperPhoto unchanged.
        if (!data.hasError) {
            viewModel.hasWhisperPhoto = data.imgList.imgNum > 0
        }
    }


    /**
     * Runs on an io thread. When the recorded file needs an ADTS header, a headed copy is written
     * to a temporary aac file in the cache. That copy is used as the audio track for the merged
     * video.
     */
    private fun onScreenRecordFinished(mute: File) {
        val file: File? = ImageFileUtil.createVideoFile()
        var audio: File? = viewModel.file

        if (AdtsHeaderWriter.needsAdtsHeader(viewModel.file!!.absolutePath)) {
            audio =
                FileStorage.createFile("temp_" + viewModel.file.hashCode() + ".aac", Location.CACHE)
            AdtsHeaderWriter.addAdtsHeader(
                viewModel.file!!.absolutePath,
                audio.absolutePath)
        }
        // Writes the silent capture plus the audio into a new video file. The result is registered
        // with the media scanner below.
        VideoProcessor.addOrReplaceVoice(
            AppContext.application!!,
            mute.absolutePath,
            audio!!.absolutePath,
            file!!.absolutePath
        )

        // Deletes the audio only when it is the temporary copy; the user's recording itself is
        // kept.
        if (viewModel.file != audio) {
            AudioFileHelper.delete(audio)
                .subscribe({ }) { it.printStackTrace() }
        }
        ImageFileUtil.scanFile(file)
        AudioFileHelper.delete(mute)
            .subscribe({ }) { it.printStackTrace() }
        // The raw capture has been deleted above, so both references now point to the merged
        // video.
        recordScreenFile = file
        viewModel.mRecordScreenFile = recordScreenFile
    }

    /**
     * Called on an io thread, so the toast is posted to the UI thread. It is skipped when the
     * fragment has no activity.
     */
    private fun onScreenRecordFailed(throwable: Throwable) {
        throwable.printStackTrace()
        viewModel.mRecordScreenFile = null
        val fragmentActivity = this.activity
        fragmentActivity?.runOnUiThread(Runnable {
            ToastUtil.toastRes(R.string.record_screen_failed)
        })
    }
}
