/*
 * Runs a voice test screen that records a clip, uploads it and opens the guide screen with the
 * tone result. Taps and long presses on the record button start recording after a permission
 * request, or stop a running recording. Recorder events drive the record state, the progress bar
 * and the embedded audio player. Submitting either uploads at once or, when the app config asks
 * for it, first shows a reward video, which sets adUnlocked so that onResume later does the
 * upload. After the upload, a timed progress animation requests the tone result at step 85 and
 * then routes to the guide screen and finishes.
 */
package cn.peldarel.tiaoyin.gallery.test

import ads.reward.AdResultChecker
import ads.reward.RewardVideoAdManager
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.GuideResultData
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.song.VoiceTestSong
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityVoiceTestBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel
import cn.peldarel.tiaoyin.square.post.RequestCodes
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import app.network.HttpClient
import permission.PermissionHelper
import app.rx.bindUntilEvent2
import cn.peldarel.bblib.utils.Location
import app.session.SysDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.schedulers.Schedulers

/**
 * Recording, playback and upload state is held by the activity, and the uploaded voice is passed
 * through mViewModel.upVoiceData. The lateinit fields are set in onCreate before any handler can
 * use them.
 */
@SuppressLint("CheckResult")
class VoiceTestActivity : BaseActivity() {

    private lateinit var mBinding: ActivityVoiceTestBinding
    lateinit var mViewModel: PostViewModel

    // 核心音频录音组件
    val recorder = VoiceRecorder()
    /**
     * Set only by startRecording, so it stays null until the first recording starts, and
     * submitting before then does nothing.
     */
    var voiceFile: File? = null
        private set
    /**
     * Set by the reward video callback and consumed in onResume.
     */
    private var adUnlocked = false

    // 测试服务
    private var testService = HttpClient.retrofit.create(VoiceApi::class.java)

    // 标签及歌曲适配器
    val songAdapter = CommonRecyclerViewAdapter<SongTag>()

    /**
     * Wires the handlers first and then fetches the first test card.
     */
    private fun initUi() {
        bindEvents()
        // 获取声调测试的CardInfo
        loadTestCard()
    }

    private fun bindEvents() {
        // Clears song tag selection every time the activity resumes.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resume() {
                clearSelection(songAdapter)
            }
        })

        // A long press behaves like a tap and returns true so the press is consumed. Recording
        // starts only through the permission callback.
        mBinding.recordButton.setOnLongClickListener {
            if (recorder.isRecording()) {
                stopRecording()
            } else {
                PermissionHelper.requestPermissions(
                    this,
                    getString(R.string.audio_test_permission),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    {
                        checkAndRequestPermissions()
                    },
                    null
                )
            }
            true
        }

        mBinding.recordButton.clicks().subscribe {
            if (recorder.isRecording()) {
                stopRecording()
            } else {
                PermissionHelper.requestPermissions(
                    this,
                    getString(R.string.audio_test_permission),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    {
                        checkAndRequestPermissions()
                    },
                    null
                )
            }
        }

        // Tapping the title fetches the card list again and replaces the shown card.
        mBinding.titleText.clicks().subscribe {
            loadTestCard()
        }

        // Tapping the count text clears both the recording state and the publish data in the view
        // model.
        mBinding.countText.clicks().subscribe {
            resetAll()
        }

        mBinding.hintText.clicks().subscribe {
            submit()
        }

        // Forwards the icon tap to the embedded player's root layout, so that layout's own click
        // handling starts or stops playback.
        mBinding.playIcon.clicks().subscribe {
            (mBinding.audioPlayer.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
        }

        mBinding.closeIcon.clicks().subscribe {
            onBackPressed()
        }

        // 监听录音事件
        recorder.recordEventListener = { event ->
            when (event.status) {
                RecordEventState.RECORDING -> {
                    mBinding.recordState = RecordState.RECORDING
                    // Converts event milliseconds to seconds. For example, 2500 ms gives a
                    // progress of 2.5, and the next line keeps it from going below zero.
                    mBinding.progressBar.progress = event.duration / 1000f
                    mBinding.progressBar.progress = max(mBinding.progressBar.progress, 0f)
                    // The maximum uses whole seconds from the engine, because the Long division
                    // truncates. For example, 60500 ms gives 60.
                    val duration = (recorder.engine?.getDuration() ?: 0L) / 1000
                    mBinding.progressBar.progressMax = duration.toFloat()
                }

                RecordEventState.RECORDED -> {
                    // Clips shorter than 3000 ms are discarded. The state is reset now and again
                    // when the dialog is dismissed.
                    if (event.duration < 3 * 1000) {
                        resetRecordState()
                        DialogHelper.showMessageDialog(
                            this@VoiceTestActivity,
                            getString(R.string.voice_short_remind1)
                        ) {
                            resetRecordState()
                        }
                    } else {
                        mBinding.recordState = RecordState.RECORDED
                        voiceFile?.let {
                            // The player gets a file URI and a duration in seconds, taken from the
                            // duration in milliseconds.
                            AudioFileHelper.getAudioDuration(it).subscribe { duration ->
                                mBinding.audioPlayer.mVoiceUrl = Uri.fromFile(voiceFile).toString()
                                mBinding.audioPlayer.mVoiceDuration = duration!! / 1000
                            }
                        }
                    }
                }

                // A canceled recording returns the screen to the idle state.
                RecordEventState.CANCELED -> resetRecordState()
                else -> {}
            }
        }
    }

    private fun loadTestCard() {
        // Only the first card in the list is shown. If the list is empty, the current card stays
        // as it is.
        testService.getToneCardList().subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(this, data.error.usermsg)
                return@subscribe
            }
            if (data.cardList.cardInfo.size > 0) {
                mBinding.testCard = data.cardList.cardInfo[0]
            }
        }, this::onLoadError)
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
    }

    fun submit() {
        submitRecording()
    }

    /**
     * Reads the file's text hash and its duration together, then builds a voice record with whole
     * seconds and milliseconds.
     */
    private fun submitRecording() {
        // 将录音文件转换为Voice
        voiceFile?.let { file ->
            Observable.zip(
                AudioFileHelper.readText(file),
                AudioFileHelper.getAudioDuration(file),
            ) { md5, duration ->
                LocalVoiceData(md5, duration / 1000, duration, file)
            }
                .subscribe({ voice ->
                    // 时长判断
                    if (voice.duration < 3) {
                        // This check uses whole seconds, so 2999 ms becomes 2 and is rejected.
                        ToastUtil.postTextToast(this, this.getString(R.string.error_too_short))
                        return@subscribe
                    }
                    // Continues only when a hash was produced. The recorder is reset before the
                    // upload so that playback stops.
                    if (voice.md5 != null) {
                        // 重置录音资源以适应ui
                        resetRecorder()
                        // 是观看广告到结果的
                        val sysData = SysDataManager.sysResumeData
                        // When the config flag equals 1, the result is locked behind a reward
                        // video. Otherwise the upload starts at once.
                        if (sysData?.appConf?.bolTonePaperAdVideo == 1) {
                            DialogHelper.showConfirmWithCloseDialog(
                                this,
                                "温馨提示", getString(R.string.look_ad_to_see_result),
                                getString(R.string.confirm),
                                {
                                    // 点击确认，弹出激励广告
                                    showUnlockAd()
                                },
                                false,
                                closeClickRunnable = {
                                    // 点击了取消，上报统计
                                    onAdSkipped()
                                })
                        } else {
                            // The upload path with no ad. It leads to the same upload as the
                            // post-ad path in onResume.
                            uploadVoice(voice)
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun showUnlockAd() {
        // Reports behavior type 6 when the ad is requested. onAdSkipped reports type 5 when the
        // dialog is closed.
        BehaviorReporter.reportType(6)
        RewardVideoAdManager.requestRewardVideo(this)
            .subscribe({ result ->
                if (AdResultChecker.isRewardCompleted(result)) {
                    // Only a completed reward unlocks the result. The upload itself waits until
                    // onResume.
                    adUnlocked = true
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun onAdSkipped() {
        BehaviorReporter.reportType(5)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the work starts, so a later resume does not upload the same
        // voice again.
        if (adUnlocked) {
            adUnlocked = false
            voiceFile?.let { file ->
                Observable.zip(
                    AudioFileHelper.readText(file),
                    AudioFileHelper.getAudioDuration(file),
                ) { md5, duration ->
                    LocalVoiceData(md5, duration / 1000, duration, file)
                }
                    .subscribe({ voice ->
                        // 时长判断
                        if (voice.duration < 3) {
                            // This repeats the duration and hash checks from submitRecording,
                            // because the file is read again after the ad.
                            ToastUtil.postTextToast(this, this.getString(R.string.error_too_short))
                            return@subscribe
                        }
                        if (voice.md5 != null) {
                            // 重置录音资源以适应ui
                            resetRecorder()
                            uploadVoice(voice)
                        }
                    }, { e ->
                        e.printStackTrace()
                    })
            }
        }
    }

    private fun uploadVoice(voice: LocalVoiceData) {
        // Uploads with type 2 and passes both the seconds and the milliseconds durations.
        MediaUploader.uploadVoice(voice.file, voice.duration, voice.msDuration, type = 2)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.hasError) {
                    ToastUtil.postTextToast(this, response.error.usermsg)
                    return@subscribe
                }

                // 保存到 viewModel
                mViewModel.upVoiceData.postValue(response)
                showVoiceReady(voice)
            }, {
                it.printStackTrace()
            })
    }

    // 录音结束之后，播放结束动效
    private fun showVoiceReady(voice: LocalVoiceData) {
        // Posted to the root view so that the view changes run on the main thread.
        mBinding.root.post { showProgressAnimation(this, voice) }
    }

    /**
     * Swaps the info layout for the action layout and starts a looping shake on the close icon. A
     * stepped progress text runs alongside it.
     */
    private fun showProgressAnimation(activity: VoiceTestActivity, voice: LocalVoiceData) {
        mBinding.actionLayout.visibility = View.VISIBLE
        mBinding.infoLayout.visibility = View.GONE

        // The icon moves from -100 to 100 and back to -100 pixels in 1.5 s, linearly, and repeats
        // until the activity is destroyed.
        val animator = ObjectAnimator.ofFloat(
            mBinding.closeIcon,
            View.TRANSLATION_X,
            -100f, 100f, -100f
        )
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                animator.cancel()
            }
        })

        // Emits 0 to 99 every 25 ms, which takes about 2.5 s. Each value is shown as 1% to 100%,
        // and the stream stops on ON_DESTROY.
        Observable.interval(
            0, 25, TimeUnit.MILLISECONDS
        ).take(100)
            .bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding.nameText.text = "耳觅已开启AI智能解读\n声音波频 进程 ${it + 1}%"
                // Shows the time text from step 21, the duration text from step 41 and the status
                // text from step 61.
                if (it > 20) {
                    mBinding.timeText.visibility = View.VISIBLE
                }
                if (it > 40) {
                    mBinding.durationText.visibility = View.VISIBLE
                }
                if (it > 60) {
                    mBinding.statusText.visibility = View.VISIBLE
                }
                // Requests the tone result once, at step 85, using the uploaded voiceKey or an
                // empty key if there is none.
                if (it.toInt() == 85) {
                    // 85%的时候调用接口
                    testService.getToneResult(mViewModel.upVoiceData.value?.voiceKey ?: "")
                        .subscribe({ response ->
                            requestGuide(activity, voice, response)
                        }, {
                            it.printStackTrace()
                        })
                }
            }
    }

    private fun requestGuide(
        activity: VoiceTestActivity,
        voice: LocalVoiceData,
        response: GuideResultData
    ) {
        if (response.hasError) {
            ToastUtil.postTextToast(this, response.error.usermsg)
            return
        }

        val guideResult = response.guideResult
        // Without a loaded test card, nothing is routed and the activity stays open.
        val testCard = mBinding.testCard ?: return
        // Opens the guide with a test song made from the card and the clip length in milliseconds.
        // The activity finishes once the route succeeds.
        SongRouter.openGuide(
            activity,
            guideResult,
            song = VoiceTestSong(
                testCard.sId,
                testCard.firstLyric,
                testCard.secondLyric,
                voice.msDuration,
                mViewModel.upVoiceData.value?.voiceKey ?: ""
            )
        )
            .subscribe({
                finish()
            }, {
                it.printStackTrace()
            })
    }

    private fun stopPlayback() {
        // A stop request with argument 0, sent on the "play_request" channel of the play hub.
        val req = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", req)
    }

    fun resetRecorder() {
        // The stop request is posted to the root view, while a running recording is canceled at
        // once.
        mBinding.root.post {
            stopPlayback()
        }
        if (recorder.isRecording()) {
            recorder.cancelRecording()
        }
    }

    // ViewModel Setup =========================================================================
    private fun setupViewModel() {
        mViewModel = ViewModelProvider(this)[PostViewModel::class.java]
    }

    fun visualizePlayEvent(event: PlayEvent) {
        // The icon shows the pause image only when the status is PLAYING and a request is
        // attached. Otherwise it shows the play image.
        val isPlaying =
            event.status == PlayStatus.PLAYING && event.request != null
        mBinding.playIcon.setImageResource(
            if (isPlaying) R.drawable.btn_zanting else R.drawable.btn_bofang
        )
    }

    fun resetAll() {
        resetRecordState()
        clearPublishData()
    }

    fun clearSelection(adapter: CommonRecyclerViewAdapter<SongTag>) {
        // Unselects every tag and redraws the whole list.
        adapter.data.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
    }

    fun resetRecordState() {
        stopPlayback()
        mBinding.recordState = RecordState.NONE
        // Filling the bar to its maximum is the idle look after a reset.
        mBinding.progressBar.progress = mBinding.progressBar.progressMax
    }

    fun clearPublishData() {
        // Clears the uploaded voice, the image limit and the selected images held in the shared
        // view model.
        mViewModel.upVoiceData.value = null
        mViewModel.maxImageNum = 0
        mViewModel.localImageArray.value = ArrayList()
        mViewModel.imageList = null
    }

    fun startRecording() {
        // The name comes from the current time in milliseconds with an .aac extension, and the
        // file is created in inner storage.
        val fileName = "${System.currentTimeMillis()}.aac"
        voiceFile = FileStorage.createFile(fileName, Location.INNER)
        recorder.startRecording(voiceFile!!)
    }

    fun stopRecording() {
        // Stops the recording through release2, and the recorder then reports its result to
        // recordEventListener.
        recorder.release2()
    }

    // LifeCycle =========================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model setup and initUi, because both of them use
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_test)
        setupViewModel()
        initUi()
        // Starts in the idle state, which stops any playback and fills the progress bar.
        resetRecordState()
        // Updates the play icon from the play hub events while the activity is active.
        PlayHub.playEvents.observe(this) { visualizePlayEvent(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and the grant results to handlePermissionResult.
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for RequestCodes.codeB that carry data replace the selected image paths.
        if (requestCode == RequestCodes.codeB && data != null) {
            val paths = data.getStringArrayListExtra("select_result")
            mViewModel.localImageArray.value = paths
        }
    }
}
