/*
 * Records a short voice clip, lets the user play it back, and submits it as a live audition.
 * onCreate binds the layout and PostViewModel, clears the player, loads a test card and follows
 * PlayHub play events. The record button goes through the permission check to startRecording, and
 * recorder events then drive recordState and the progress bar. Submitting builds a LocalVoiceData
 * from the file's md5 and duration, uploads it, and sends the returned voice key to testTone;
 * success refreshes session data and closes the screen. recordFile is the state shared by
 * recording, playback setup and submission.
 */
package cn.peldarel.tiaoyin.gallery.activity.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.TestCardData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityLiveAuditionBinding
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
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import kotlin.math.max
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.HttpClient
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.utils.Location
import cn.peldarel.bblib.utils.RxFile
class LiveAuditionActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; every handler below reads or writes views through it.
     */
    private lateinit var binding: ActivityLiveAuditionBinding
    lateinit var viewModel: PostViewModel

    /**
     * Replaced on each startRecording call and null when file creation failed; submitAudition does
     * nothing while it is null.
     */
    private var recordFile: File? = null

    /**
     * Single recorder for the screen; its event listener is attached in bindEvents.
     */
    private val recorder = VoiceRecorder()

    private val testCardService = HttpClient.retrofit.create(VoiceApi::class.java)
    private val voiceAuditService = HttpClient.retrofit.create(LiveService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_audition)
        viewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        initView()
        resetPlayer()

        // Tied to this activity's lifecycle, so only events arriving while it is active update the
        // play icon.
        PlayHub.playEvents.observe(this) { event ->
            this.onPlayEvent(event)
        }

    }

    /**
     * Passes the request code and grant results to handlePermissionResult, which starts recording
     * only for its own request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    /**
     * Leaving the screen stops playback and cancels a recording in progress, through stopPlayback.
     */
    override fun onStop() {
        super.onStop()
        stopPlayback()
    }

    /**
     * Shows the pause icon only while playing with a non-null request; every other status shows
     * the play icon.
     */
    fun onPlayEvent(event: PlayEvent) {
        if (event.status == PlayStatus.PLAYING && event.request != null) {
            binding.playIcon.setImageResource(R.drawable.btn_zanting)
        } else {
            binding.playIcon.setImageResource(R.drawable.btn_bofang)
        }
    }

    /**
     * Names the file after the current time in milliseconds and stores it in inner storage.
     */
    fun startRecording() {
        recordFile = FileStorage.createFile("${System.currentTimeMillis()}.aac", Location.INNER)
        if (recordFile == null) {
            ToastUtil.postTextToast(this, getString(R.string.error_create_file))
        } else {
            recorder.startRecording(recordFile!!, 10000)
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadVoice(voiceData: LocalVoiceData) {
        MediaUploader.uploadVoice(voiceData.file, voiceData.duration, voiceData.msDuration, type = 2)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleUploadResult(it)
            }, {
                onUploadError(it)
            })
    }

    /**
     * A server error stops the flow with its user message. Otherwise the data is published with
     * postValue, which LiveData accepts from a background thread, and its voiceKey is sent to
     * testTone.
     */
    private fun handleUploadResult(data: UpVoiceData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        viewModel.upVoiceData.postValue(data)

        voiceAuditService.testTone(data.voiceKey)
            .subscribe({ onAuditResult(it) }, { onAuditError(it) })
    }

    private fun onAuditError(it: Throwable) {
        it.printStackTrace()
        ToastUtil.postTextToast(this, "网络异常，请重试")
    }

    /**
     * On success the session data is refreshed before the confirmation toast and finish().
     */
    private fun onAuditResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.postTextToast(this, it.error.usermsg)
            return
        }
        UserSession.refreshSysData()
        ToastUtil.postTextToast(this, "审核时间一般为1-3个工作日内，审核通过后会通过私信通知您，请注意查收")
        finish()
    }

    private fun onUploadError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.postTextToast(this, "网络异常，请重试")
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        binding.hintLabel.setOnClickListener {
            loadTestCard()
        }
        // The same button toggles: it stops an active recording, or otherwise asks for permission
        // before starting.
        RxView.clicks(binding.recordButton).subscribe {
            if (recorder.isRecording()) {
                stopRecording()
            } else {
                requestRecordPermission()
            }
        }
        // Clears both the player state and the view model's post data, so a fresh recording can
        // begin.
        RxView.clicks(binding.timeLabel).subscribe {
            resetRecording()
        }
        RxView.clicks(binding.recordingLabel).subscribe {
            submitAudition()
        }
        RxView.clicks(binding.playIcon).subscribe {
            (binding.player.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
        }
        RxView.clicks(binding.backButton).subscribe {
            onBackPressed()
        }
        // Progress is kept in seconds: an event duration of 2500 ms sets 2.5, and any negative
        // value is clamped to 0.
        recorder.recordEventListener = {
            when(it.status) {
                RecordEventState.RECORDING -> {
                    binding.recordState = RecordState.RECORDING
                    binding.progressBar.progress = it.duration / 1000f
                    binding.progressBar.progress = max(binding.progressBar.progress, 0f)
                    binding.progressBar.progressMax =
                        ((recorder.engine?.getPosition() ?: 0L) / 1000).toFloat()
                }

                RecordEventState.RECORDED -> {
                    // Recordings of three seconds or less are discarded
                    if (it.duration <= 3000) {
                        resetPlayer()
                        DialogHelper.showMessageDialog(this, getString(R.string.voice_short_remind1)) {
                            resetPlayer()
                        }
                    } else {
                        // Only longer clips reach here. The player gets the file's URI and its
                        // measured duration divided by 1000, read from the file rather than from
                        // the event.
                        binding.recordState = RecordState.RECORDED
                        recordFile?.let { file ->
                            AudioFileHelper.getAudioDuration(file).subscribe {
                                binding.player.mVoiceUrl = Uri.fromFile(recordFile).toString()
                                binding.player.mVoiceDuration = it / 1000
                            }
                        }
                    }
                }

                // A canceled recording returns the screen to the NONE state.
                RecordEventState.CANCELED -> {
                    resetPlayer()
                }
                else -> {}
            }
        }
    }

    private fun stopRecording() {
        recorder.release2()
    }

    @SuppressLint("CheckResult")
    private fun submitAudition() {
        recordFile?.let { file ->
            Observable.zip(
                RxFile.md5(file),
                AudioFileHelper.getAudioDuration(file)) { md5, duration ->
                LocalVoiceData(md5, duration / 1000, duration, file)
            }.subscribe {
                onVoiceReady(it)
            }
        }
    }

    /**
     * Rejects a seconds value below 4. A null md5 uploads nothing and shows no message. Playback
     * is stopped, and any recording canceled, before the upload starts.
     */
    private fun onVoiceReady(it: LocalVoiceData) {
        if (it.duration < 4) {
            ToastUtil.postTextToast(this, getString(R.string.error_too_short))
            return
        }

        it.md5?.let { md5 ->
            stopPlayback()
            uploadVoice(it)
        }
    }

    /**
     * Binds the user, wires the events, then loads the test card.
     */
    private fun initView() {
        binding.user = UserSession.user
        bindEvents()
        loadTestCard()
    }

    @SuppressLint("CheckResult")
    private fun loadTestCard() {
        testCardService.getToneCardList().subscribe({
            onTestCardLoaded(it)
        }, {
            logError(it)
        })
    }

    /**
     * Only the first card is shown; an empty list leaves the lyric views unchanged.
     */
    private fun onTestCardLoaded(data: TestCardData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        if (data.cardList.cardInfo.size > 0) {
            binding.firstLyric.text = data.cardList.cardInfo[0].firstLyric
            binding.secondLyric.text = data.cardList.cardInfo[0].secondLyric
        }
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * The stop request is posted through the root view, so it runs after the current UI work.
     */
    private fun stopPlayback() {
        binding.root.post {
            PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        }

        if (recorder.isRecording()) {
            recorder.cancelRecording()
        }
    }

    /**
     * Sends STOP at once, sets the state to NONE and fills the progress bar to its maximum.
     */
    private fun resetPlayer() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        binding.recordState = RecordState.NONE
        binding.progressBar.progress = binding.progressBar.progressMax.toFloat()
    }

    private fun resetRecording() {
        resetPlayer()
        clearPostData()
    }

    /**
     * Drops the uploaded voice and the whole image selection held in the view model.
     */
    private fun clearPostData() {
        viewModel.upVoiceData.value = null
        viewModel.maxImageNum = 0
        viewModel.localImageArray.value = ArrayList()
        viewModel.imageList = null
    }

    /**
     * Handles only RequestCodes.codeB with data present; a missing "select_result" extra gives
     * null, which is stored as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.codeB && data != null) {
            val selectResult = data.getStringArrayListExtra("select_result")
            viewModel.localImageArray.value = selectResult
        }
    }
}
