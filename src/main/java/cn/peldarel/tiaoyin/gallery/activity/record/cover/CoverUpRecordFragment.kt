/*
 * A recording screen that captures a sung take as an AAC file while the user plays chords over a
 * parsed lyric sheet, and can also record the screen and mix the take into that video.
 * onCreateView takes both view models from the activity, inflates the binding and runs initView,
 * which applies the saved mode, loads the chords and wires the events. The record button either
 * stops a running take or starts one; with screen recording on, audio starts only after the
 * capture consent returns in onActivityResult. Events from the recorder then drive the progress
 * UI, finish or discard the chord file, and end any screen capture. File references live in
 * PostViewModel, and mode, record state and the accompanyOn flag live in StateViewModel, so any
 * other fragment of the same activity sees the same values.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.cover

import cn.peldarel.bblib.utils.ViewUtil
import popup.MorePopWindow
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import app.kv.KvStore
import app.musical.ChordRecorder
import app.musical.MusicalRepository
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ScreenUtils
import app.util.SequenceGenerator
import app.util.ToastUtil
import app.codec.AdtsHeaderWriter
import app.codec.EncoderHolder
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.ImgTabLayout
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords
import cn.peldarel.tiaoyin.gallery.databinding.FragmentCoverUpRecordBinding
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import net.yrom.screenrecorder.ScreenRecorder
import net.yrom.screenrecorder.VideoEncodeConfig
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.math.max
import cn.peldarel.bblib.stat.Statistics
import com.hw.videoprocessor.VideoProcessor
import io.reactivex.schedulers.Schedulers
@SuppressLint("CheckResult")
class CoverUpRecordFragment : BaseFragment() {

    /**
     * Set in onCreateView; refreshState checks isInitialized so it can be called before the view
     * exists.
     */
    private lateinit var mBinding: FragmentCoverUpRecordBinding
    /**
     * Scoped to the activity and holds the take file, chord file, screen-capture file and chord
     * playback.
     */
    private lateinit var mViewModel: PostViewModel
    /**
     * Also activity-scoped; holds recordMode, recordState, accompanyOn and the enabled and
     * autoStop flags bound to the layout.
     */
    private lateinit var mStateModel: StateViewModel

    // 生成一个请求码
    private val mRequestCode = SequenceGenerator.next()

    // 获取 MediaProjectionManager 实例
    private val mProjectionManager =
        AppContext.application!!.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    /**
     * Non-null only from a granted capture in onActivityResult until stopScreenRecord releases it.
     */
    private var mScreenRecorder: ScreenRecorder? = null

    /**
     * Applies the stored recordMode, fills the progress bar to its max as the idle look, and reads
     * the per-user sound-effect index, keyed by the user id and defaulting to 0.
     */
    private fun initState() {
        setMode(mStateModel.recordMode)
        mBinding.includeSongRecordButton.mProgressBar.progress =
            mBinding.includeSongRecordButton.mProgressBar.progressMax
        AudioPlayManager.stopAll(false)
        mViewModel.audioFilter = KvStore.getInt("sound_effect_index" + UserSession.uid, 0)
        // 初始化 ChordsView
        mBinding.recordCoverUpLayout.chordLayout.chordsView.setupChordTextView(mBinding.recordCoverUpLayout.chordsTextView)
    }

    /**
     * Binds the state model before setMode so that the mode changes in initState reach the layout.
     */
    private fun initView() {
        mBinding.stateViewModel = mStateModel
        initState()
        initChords()
        bindEvents()
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // On destroy this clears the effect listener, cancels a running take and throws away any
        // screen capture (deleteFile = true) before stopping playback.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                BBAudioEffect.setListener(null)
                if (mRecordManager.isRecording()) {
                    cancelRecording()
                }
                if (mScreenRecorder != null) {
                    stopScreenRecord(true)
                }
                AudioPlayManager.stopAll(false)
            }
        })
        RxView.clicks(mBinding.includeSongRecordButton.mRecordButton).subscribe {
            if (mRecordManager.isRecording()) {
                stopRecordingAudio()
            } else {
                // Without screen recording, the take goes through the permission request; with it,
                // the consent intent goes first and audio starts from onActivityResult.
                if (!mStateModel.accompanyOn) {
                    this@CoverUpRecordFragment.requestRecordPermissions()
                } else {
                    requestScreenCapture()
                }
            }
        }
        mBinding.includeSongRecordButton.mSegmentBinding.imgTabLayout.setOnSelectChangedListener(object :
            ImgTabLayout.OnSelectChangedListener {
            override fun onSelectChanged(position: Int) {
                switchMode(position)
            }
        })

        // Only acts in chord mode (recordMode 1) and passes the tapped icon view to the chords
        // view.
        RxView.clicks(mBinding.includeSingSameTitle.mSecondaryIcon).subscribe {
            if (mStateModel.recordMode == 1) {
                val toneSingSame = mBinding.includeSingSameTitle.mSecondaryIcon
                mBinding.recordCoverUpLayout.chordLayout.chordsView.setPitchTarget(toneSingSame)
            }
        }

        RxView.clicks(mBinding.includeSingSameTitle.mPrimaryIcon).subscribe {
            morePop.showAsDropDown(mBinding.includeSingSameTitle.mPrimaryIcon)
        }


        // The listener is labelled so the short-take branch can return before the chord and
        // screen-capture steps.
        mRecordManager.recordEventListener = listener@{ event: RecordEvent ->
            when (event.status) {
                RecordEventState.RECORDING -> {
                    // The chord start time is updated from the recorder's duration on every
                    // RECORDING event, not only the first.
                    ChordRecorder.setStartTime(mRecordManager.duration)
                    mStateModel.recordState = RecordState.RECORDING

                    // Converts milliseconds to seconds and clamps below zero, e.g. 2500 ms shows
                    // 2.5 and -300 ms shows 0.
                    mBinding.includeSongRecordButton.mProgressBar.progress = (event.duration / 1000f)
                    mBinding.includeSongRecordButton.mProgressBar.progress =
                        max(mBinding.includeSongRecordButton.mProgressBar.progress, 0.0f)
                    // Integer division by 1000 with 0 when there is no engine, so a position of
                    // 35999 gives a max of 35.
                    val maxDuration = (mRecordManager.engine?.getPosition() ?: 0L) / 1000
                    mBinding.includeSongRecordButton.mProgressBar.progressMax = maxDuration.toFloat()
                    var duration = event.duration.toFloat() / 1000f
                    if(duration < 0f ){
                        duration = 0f
                    }
                    mBinding.recordTextView.startRecord(duration, maxDuration.toLong())
                }

                RecordEventState.RECORDED -> {
                    AudioPlayManager.stopAll(false)
                    // Takes of 4000 ms or less are thrown away and the user is warned. The early
                    // return skips the chord steps below, and any screen capture is discarded.
                    if (event.duration <= 4000) {
                        if (mScreenRecorder != null) {
                            stopScreenRecord(true)
                        }
                        resetRecordingState()
                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            content = getString(R.string.voice_short_remind2),
                            buttonText = getString(R.string.i_know), runnable = Runnable {}
                        )
                        return@listener
                    }
                    //录制完成
                    mStateModel.recordState = RecordState.RECORDED

                    mBinding.recordCoverUpLayout.chordLayout.chordsView.stopPlaying()
                    mViewModel.recordDuration = event.duration

                    // The take's real length is read asynchronously. If chords were captured,
                    // ChordRecorder is finished with that length; otherwise the chord file is
                    // deleted and its reference dropped. When file is null none of this runs.
                    mViewModel.file?.let { file ->
                        AudioFileHelper.getAudioDuration(
                            file
                        ).subscribe(
                            { it: Int ->
                                mStateModel.recordState = RecordState.RECORDED
                                if (ChordRecorder.getChords().isNotEmpty()) {
                                    ChordRecorder.finish(it.toLong())
                                } else {
                                    mViewModel.chordFile?.let {
                                        AudioFileHelper.delete(it).subscribe({

                                        }, { e ->
                                            e.printStackTrace()
                                        })
                                    }
                                    mViewModel.chordFile = null
                                }
                            })
                    }
                    // Stops the capture without deleting it, which starts mixing the take into the
                    // video on the IO scheduler.
                    if (mStateModel.accompanyOn) {
                        stopScreenRecord()
                    }
                }

                RecordEventState.CANCELED -> {
                    resetRecordingState()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Mode 1 turns chord mode on. Modes 0 and 2 both end up as recordMode 0 and type 0, but the
     * raw value is what is stored, so mode 2 persists 2 under chord_switch_show_mode. Any other
     * value changes nothing.
     */
    private fun switchMode(mode: Int) {
        when (mode) {
            1 -> {
                mBinding.recordCoverUpLayout.chordsTextView.scheduleIndicatorRefresh()
                mStateModel.apply {
                    enabled = true
                    recordMode = 1
                }
                KvStore.putInt2("chord_switch_show_mode", mode)
                mViewModel.type = 1
                Statistics.onEvent("lc_tc")
            }

            0, 2 -> {
                mStateModel.apply {
                    enabled = false
                    recordMode = 0
                }
                mBinding.recordCoverUpLayout.chordsTextView.displayMode = 0
                KvStore.putInt2("chord_switch_show_mode", mode)
                mViewModel.type = 0
                Statistics.onEvent("lc_qc")
            }
        }
    }

    /**
     * Moves the tab selection, then applies the mode directly through switchMode.
     */
    private fun setMode(mode: Int) {
        mBinding.includeSongRecordButton.mSegmentBinding.imgTabLayout.currentItem = mode
        switchMode(mode)
    }


    /**
     * songInfo must be non-null or the !! throws. autoStop is true only when mSheetId is greater
     * than 0, and a missing id counts as 0.
     */
    private fun initChords() {
        mBinding.songInfo = mViewModel.songInfo
        mStateModel.autoStop = (mViewModel.songInfo?.mSheetId ?: 0) > 0
        mViewModel.songInfo?.mSheet
        // One parse result feeds both the chord indicators in chordsView and the lyric view, so
        // the two read the same data.
        val lyricWithChords: LyricWithChords =
            MusicalRepository.parseLyric(mViewModel.songInfo!!.getAllSheetLyric())
        mBinding.recordCoverUpLayout.chordLayout.chordsView
            .loadChords(lyricWithChords.chordIndicators)
        mBinding.recordCoverUpLayout.chordsTextView.mLyricWithChords = lyricWithChords
        // Chord taps in the view are routed through playChord.
        mBinding.recordCoverUpLayout.chordLayout.chordsView.mPlayConsumer = Consumer {
            playChord(it)
        }
    }

    /**
     * Created lazily on first show, after onCreateView has set mStateModel.
     */
    private val morePop by lazy {
        MorePopWindow(requireContext(), mStateModel, onRecordScreenClick = {
            if (mStateModel.accompanyOn) {
                mStateModel.accompanyOn = false
                // Turning the option off during a take discards the capture made so far.
                if (mStateModel.isRecording) {
                    stopScreenRecord(true)
                }
                ToastUtil.postTextToast(AppContext.application!!, getString(R.string.has_close_record_screen))
            } else {
                // The flag is set and the toast shown only when both permissions are granted.
                RxPermissions(this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ).subscribe {
                    if (it) {
                        mStateModel.accompanyOn = true
                        ToastUtil.postTextToast(AppContext.application!!, getString(R.string.has_open_record_screen))
                    }
                }
            }
        })
    }

    /**
     * Posts a STOP request to the shared play hub, attached to the host activity.
     */
    private fun stopPlayback() {
        PlayHub.engine.post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0, activity = requireActivity() as BaseActivity)
        )
    }

    /**
     * Public and created with the fragment, so the record state it tracks lasts as long as this
     * instance.
     */
    val mRecordManager = VoiceRecorder()

    /**
     * Playback is stopped first. With a headset the chord is appended to ChordRecorder, and chord
     * must then be non-null. During a take the chord also goes to the view model with the engine
     * start time divided by 1000 as an Int.
     */
    private fun playChord(chord: Chord?) {
        stopPlayback()
        if (mViewModel.mIsHeadsetOn) {
            ChordRecorder.addChord(chord!!)
        }


        if (mRecordManager.isRecording() && chord != null) {
            val recordEngine = mRecordManager.engine
            mViewModel.playChord(chord, (recordEngine!!.getStartTime() / 1000).toInt())
        }
    }

    /**
     * Does nothing before the view exists. In state NONE it also refills the bar and resets the
     * timer text.
     */
    fun refreshState() {
        if (!::mBinding.isInitialized) return
        mBinding.stateViewModel = mStateModel
        if (mStateModel.recordState == RecordState.NONE) {
            mBinding.includeSongRecordButton.mProgressBar.progress =
                mBinding.includeSongRecordButton.mProgressBar.progressMax
            mBinding.recordTextView.stopAndReset()
        }
    }

    /**
     * Used by both the short-take and the cancel paths. It posts STOP without an activity, returns
     * to NONE, restores the idle UI, and deletes the take file. The reference is cleared right
     * away while the delete finishes later.
     */
    private fun resetRecordingState() {
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                RequestStatus.STOP,
                0
            )
        )
        mStateModel.recordState = RecordState.NONE
        mBinding.includeSongRecordButton.mProgressBar.progress =
            mBinding.includeSongRecordButton.mProgressBar.progressMax
        // 停止语音播放
        AudioPlayManager.stopAll(false)

        mBinding.recordTextView.stopAndReset()
        mViewModel.file?.let {
            AudioFileHelper.delete(it).subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
            mViewModel.file = null
        }
    }

    /**
     * The recorder is cancelled before the UI and the take file are reset.
     */
    fun cancelRecording() {
        mRecordManager.cancelRecording()
        resetRecordingState()
        mViewModel.file?.let {
            AudioFileHelper.delete(it).subscribe {
                clearRecordFile(it)
            }
        }
    }

    /**
     * The view model is reset and the chord position rewound before the take starts, and file must
     * be non-null here.
     */
    private fun startRecording() {
        mViewModel.reset()
        mBinding.recordCoverUpLayout.chordsTextView.resetChordPosition()
        mRecordManager.startRecording(mViewModel.file!!, 35000)
    }

    /**
     * The record button calls this while a take is running.
     */
    private fun stopRecordingAudio() {
        mRecordManager.release2()
    }

    /**
     * The take file is named from the current milliseconds. If it can't be created, a toast is
     * shown and no take starts, but the chord cleanup below still runs. Otherwise recording starts
     * 500 ms later on the root view.
     */
    fun prepareRecording() {
        mViewModel.file = FileStorage.getFile(System.currentTimeMillis().toString() + ".aac")
        if (mViewModel.file == null) {
            ToastUtil.postTextToast(requireContext(), getString(R.string.error_create_file))
        } else {
            mBinding.root.postDelayed({
                startRecording()
            }, 500)
        }
        // Any earlier chord file is deleted. A new one is made and ChordRecorder started only when
        // a headset is connected.
        mViewModel.chordFile?.let {
            AudioFileHelper.delete(it)
                .subscribe({ onChordDeleteSuccess(it) }, { onChordDeleteError(it) })
        }
        mViewModel.chordFile = null
        mBinding.recordCoverUpLayout.chordsTextView.resetChordPosition()
        mBinding.recordCoverUpLayout.chordLayout.chordsView.stopPlaying()
        if (mViewModel.mIsHeadsetOn) {
            mViewModel.chordFile =
                FileStorage.getFile("chord_" + System.currentTimeMillis().toString() + ".aac")
            ChordRecorder.start(mViewModel.chordFile!!)
        }
    }

    /**
     * The delete result is ignored; only the reference is cleared.
     */
    private fun clearRecordFile(t: Int) {
        mViewModel.file = null
    }

    private fun onChordDeleteSuccess(t: Int) {
    }

    private fun onChordDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Opens the system consent screen for screen capture, and the answer comes back in
     * onActivityResult under mRequestCode.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun requestScreenCapture() {
        val captureIntent = mProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, mRequestCode)
    }

    /**
     * When deleteFile is true, the capture file is deleted if one exists. Otherwise, when both a
     * take and a capture exist, the capture is mixed with the take on the IO scheduler. In all
     * cases the recorder is released and cleared first.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun stopScreenRecord(deleteFile: Boolean = false) {
        mScreenRecorder?.release()
        mScreenRecorder = null
        if (deleteFile && mViewModel.mRecordScreenFile != null) {
            AudioFileHelper.delete(mViewModel.mRecordScreenFile!!)
                .subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
        } else if (mViewModel.file != null && mViewModel.mRecordScreenFile != null) {
            Observable.just(mViewModel.mRecordScreenFile!!).observeOn(Schedulers.io())
                .subscribe(::saveScreenRecord, { e -> e.printStackTrace() })
        }
    }

    /**
     * Only a matching request with RESULT_OK goes on; a declined consent leaves both the screen
     * and audio unrecorded. The capture is written to the cache location, its recorder is started
     * before prepareRecording, and audio follows 500 ms later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 检查请求码和结果是否正确
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            // 获取 MediaProjection 实例
            val mediaProjection = mProjectionManager.getMediaProjection(resultCode, data!!)
            // 创建录制配置
            val config = VideoEncodeConfig(
                720,  // 视频宽度
                1280, // 视频高度
                6000000,  // 比特率
                25,       // 帧率
                10,        // 关键帧间隔
                null,
                EncoderHolder.mimeType,
                null
            )

            // 创建录制器并开始录制
            mViewModel.mRecordScreenFile = FileStorage.getFile(
                "record_screen" + System.currentTimeMillis() + ".mp4",
                Location.CACHE
            )
            // Uses the display density from ViewUtil and writes to the capture file's path.
            mScreenRecorder = ScreenRecorder(
                requireActivity(),
                config, null, ViewUtil.mDpi,
                mediaProjection,
                mViewModel.mRecordScreenFile?.absolutePath
            )
            mScreenRecorder?.start()
            prepareRecording()
        }
    }

    /**
     * Runs on the IO scheduler. If the take has an ADTS header, a temp copy named from the file's
     * hash code is written. The mix then uses that copy, or the take file if none, and the raw capture is
     * deleted afterwards.
     */
    private fun saveScreenRecord(file: File) {
        // The output video file is created before the mix, and it must be non-null for the mix
        // below.
        val createOutputFile = ImageFileUtil.createVideoFile()
        var aacFile = mViewModel.file
        // aacFile starts as the take itself and is replaced only when a header has to be added.
        if (AdtsHeaderWriter.needsAdtsHeader(mViewModel.file!!.absolutePath)) {
            aacFile = FileStorage.getFile("temp_" + mViewModel.file.hashCode().toString() + ".aac")
            AdtsHeaderWriter.addAdtsHeader(
                mViewModel.file!!.absolutePath,
                aacFile.absolutePath)
        }

        // The capture's video is kept, and its audio is added or replaced with the take, into the
        // output file.
        VideoProcessor.addOrReplaceVoice(
            AppContext.application!!,
            file.absolutePath,
            aacFile!!.absolutePath,
            createOutputFile!!.absolutePath
        )
        // Only the temp copy is deleted, never the original take.
        if (mViewModel.file != aacFile) {
            AudioFileHelper.delete(aacFile!!) // 删除临时 AAC 文件
                .subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
        }
        ImageFileUtil.scanFile(createOutputFile)
        // The raw capture is deleted once the mixed file exists.
        AudioFileHelper.delete(file).subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
        // From here on mRecordScreenFile points at the mixed video, so a later
        // stopScreenRecord(true) deletes that output instead.
        mViewModel.mRecordScreenFile = createOutputFile
    }

    /**
     * Shared success handler for file deletes; the result is ignored.
     */
    private fun onDeleteSuccess(result: Int) {
    }

    /**
     * Shared error handler for the file deletes, which only prints the stack trace.
     */
    private fun onDeleteError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Both view models are fetched before inflating, because initView needs them and also binds
     * the state model.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        mStateModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cover_up_record,
            container, false
        )
        initView()
        return mBinding.root
    }
}
