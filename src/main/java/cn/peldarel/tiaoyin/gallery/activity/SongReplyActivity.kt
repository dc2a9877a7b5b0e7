/*
 * Lets the user record a sung reply to a card, preview it and publish it. initView requires a card
 * and closes at once without one. Otherwise it wires the views, and the recorder listener drives
 * RecordState on mBinding from NONE to RECORDING to RECORDED. submit measures the file and passes
 * it to uploadVoice, which uploads the audio and then posts the reply. Playback is coordinated
 * over AudioBus: STOP requests go out on "play_request", and PlayEvents come back on "play_evnet".
 * The activity is registered on AudioBus in onCreate and unregistered by the destroy observer.
 * AudioPlayManager's lock is set while recording and cleared on reset and destroy.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.image.ImageLoader
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.ImageUtil
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.Setting
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ShowContactModel
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongReplyBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.jvm.JvmField

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@SuppressLint("CheckResult")
@RuntimePermissions
@Route(path = "/song/reply")
class SongReplyActivity : BaseActivity() {

    /**
     * Integer codes for where the screen was opened from; the value arrives in from and is passed
     * unchanged to vCardreply.
     */
    companion object {
        const val FROM_IM_BOTTOLE = 7
        const val FROM_SING_GLOBAL = 6
        const val FROM_SING_SAME_CITY = 5
        const val FROM_SING_RECOMMEND = 4
        const val FROM_SING_FOLLOW = 3
        const val FROM_PROFILE = 2
        const val FROM_WHISPER_REPLY = 1
    }

    /**
     * Filled by the ARouter injector from the "card" intent extra; every later step depends on it,
     * so a null card closes the screen in initView.
     */
    @Autowired(name = "card")
    @JvmField
    var card: WhisperData? = null

    /**
     * Stays 0 when the intent has no "from" extra.
     */
    @Autowired(name = "from")
    @JvmField
    var from: Int = 0

    lateinit var mBinding: ActivitySongReplyBinding

    /**
     * One recorder for the whole screen; its isRecording flag decides whether the record button
     * starts or stops and whether card taps are ignored.
     */
    val mRecorder = BBNewRecorder()
    var mVoiceService: VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!
    /**
     * Target file of the current recording; it is replaced on each start and set back to null once
     * the file is deleted.
     */
    var file: File? = null

    /**
     * True during the 500 ms delay before recording starts, so repeated taps cannot schedule a
     * second start.
     */
    private var mStartPending = false

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding must exist before initView, because even the no-card path writes mBinding.user.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_reply)
        initView()

        // Registers only with a card, because without one initView has already finished the
        // activity and bindEvent never added the observer that unregisters.
        if (card != null) {
            AudioBus.bus.register(this)
        }
    }

    private fun initView() {
        mBinding.user = Account.mUser
        // Calls super.finish so the overridden finish, which stops players and may show the exit
        // dialog, is skipped on this early exit.
        if (card == null) {
            super.finish()
            return
        }

        mBinding.data = card

        KVStore.putBoolean(ShOW_REPLY_TIP, true)
        ImageLoader.loadImageAsBitmap(this, card!!.user!!.userBase!!.portraitUrl, 25, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The portrait is loaded at 25 through ImageLoader, and its average brightness
                // sets the lyric text colour; for example, 100 gives white text, while both 0 and
                // 200 give black text.
                val brightness = ImageUtil.calAverageBrightness(resource)
                // White text over a dark portrait background, black text otherwise
                if (brightness < 178 && brightness != 0) {
                    mBinding.cardPlayer.findViewById<TextView>(R.id.song_name)!!.setTextColor(resources.getColor(R.color.white))
                    mBinding.cardPlayer.findViewById<TextView>(R.id.first_lyric)!!.setTextColor(resources.getColor(R.color.white))
                    mBinding.cardPlayer.findViewById<TextView>(R.id.second_lyric)!!.setTextColor(resources.getColor(R.color.white))
                } else {
                    mBinding.cardPlayer.findViewById<TextView>(R.id.song_name)!!.setTextColor(resources.getColor(R.color.text_black))
                    mBinding.cardPlayer.findViewById<TextView>(R.id.first_lyric)!!.setTextColor(resources.getColor(R.color.text_black))
                    mBinding.cardPlayer.findViewById<TextView>(R.id.second_lyric)!!.setTextColor(resources.getColor(R.color.text_black))
                }

                mBinding.portraitBg.setImageBitmap(resource)
            }
        })

        // Runs after the card is bound; bindEvent attaches the destroy observer and the recorder
        // listener that the rest of the screen relies on.
        initState()
        bindEvent()

        // Pending bindings are executed first so the card player holds the bound data before
        // onCardTriggled starts it.
        if (card?.isAutoPlay() == true) {
            mBinding.executePendingBindings()
            onCardTriggled()
        }
    }

    /**
     * An instance property, so it is set during construction, before onCreate uses it as the
     * KVStore key.
     */
    val ShOW_REPLY_TIP =  "show_reply_tip"

    /**
     * Starting state: waiting waveform, progress at its maximum, and audio playback unlocked.
     */
    fun initState() {
        mBinding.wave.setStatus(WaveView.Status.WAITING)
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE

        mBinding.recordProgress.setProgress( mBinding.recordProgress.progressMax)
        AudioPlayManager.setMLocked(false)
    }

    /**
     * Same as initState but also posts a STOP play_request, so any preview or card playback ends
     * when the screen returns to NONE.
     */
    fun resetState() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.bus.post("play_request", request)
        mBinding.wave.setStatus(WaveView.Status.WAITING)
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE

        mBinding.recordProgress.setProgress( mBinding.recordProgress.progressMax)
        AudioPlayManager.setMLocked(false)
    }

    /**
     * Cancels the recorder, resets the UI and deletes the file asynchronously; the field is
     * cleared only when the delete emits.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()
        resetState()
        // Does nothing when no file was created.
        file?.run {
            RxFile.delete(this).subscribe(
                    { file=null }
            )
        }

    }

    private fun bindEvent() {
        // On destroy, an active recording is cancelled so its partial file is deleted, then the
        // bus is released and the audio lock cleared.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                if (mRecorder.isRecording) {
                    cancelRecord()
                }
                AudioBus.bus.unregister(this@SongReplyActivity)
                AudioPlayManager.setMLocked(false)
            }
        })


        // The record button toggles: while recording it stops, which leads to a RECORDED event;
        // otherwise it asks PermissionsDispatcher to check the permissions before startRecord.
        RxView.clicks(mBinding.record).subscribe {
            if (mRecorder.isRecording) {
                stopRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }



        RxView.clicks(mBinding.reRecord).subscribe {
            resetState()
        }

        RxView.clicks(mBinding.submit).subscribe {
            submit()
        }

        RxView.clicks(mBinding.cardPlayer).subscribe {
            onCardTriggled()
        }

        // Events from the recorder drive the whole record state machine: RECORDING updates,
        // RECORDED finishes, CANCELED resets.
        mRecorder.setMListener { event ->
            when (event.status) {
                RecordEventState.RECORDING -> {
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.setStatus(WaveView.Status.RECORDING)
                    // Amplitude is divided by 100 to get the waveform volume, so an amplitude of
                    // 2500 shows as 25.
                    mBinding.wave.setVolume(event.amplitude / 100f)
                    mBinding.duration = event.duration
                    // Progress is in seconds, so a duration of 3500 ms gives 3.5; the next line
                    // keeps it from going below 0.
                    mBinding.recordProgress.setProgress(event.duration / 1000f)
                    mBinding.recordProgress.setProgress(Math.max(mBinding.recordProgress.getProgress(), 0f))
                }
                RecordEventState.RECORDED -> {
                    AudioPlayManager.setMLocked(false)

                    // A recording of 5000 ms or less is thrown away; 5001 ms is kept, and submit
                    // later checks it again in whole seconds.
                    if (event.duration <= 5000) {
                        resetState()
                        // Both the reset before the dialog and the reset on its positive button
                        // return the screen to NONE.
                        DialogHelper.showCommonDialog(this@SongReplyActivity, message = this@SongReplyActivity.getString(R.string.voice_short_remind2), positiveRunnable = Runnable { this@SongReplyActivity.resetState() })

                    } else {
                        mBinding.state = RecordState.RECORDED
                        mBinding.wave.setStatus(WaveView.Status.NONE)
                        // The preview player gets the file URI and whole seconds, so 12345 ms
                        // shows as 12, then performClick starts playing it at once.
                        file?.run {
                            mBinding.player.mBinding.audioLayout.visibility = View.VISIBLE
                            RxFile.durationMs(this).subscribe {
                                mBinding.player.setMVoiceUrl(Uri.fromFile(file).toString())
                                mBinding.player.mVoiceDuration = it!! / 1000
                                mBinding.player.mBinding.audioLayout.performClick()
                            }
                        }
                    }
                }
                RecordEventState.CANCELED -> {
                    resetState()
                }

            }
        }
    }

    /**
     * Stops playback only for cards without a wDesc voice before the normal back handling, which
     * ends in the overridden finish.
     */
    override fun onBackPressedSupport() {
        if (card?.wDesc?.voice==null) {
            stopPlay()
        }
        super.onBackPressedSupport()
    }

    /**
     * Card taps are ignored during recording so the card never plays over the microphone.
     */
    fun onCardTriggled() {
        if (mRecorder.isRecording) {
            return
        }

        mBinding.cardPlayer.onClicked()
    }

    /**
     * Both audio and storage permissions must be granted before this runs; the file is written to
     * external storage.
     */
    @NeedsPermission(value = [Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startRecord() {
        if (mStartPending) {
            return
        }
        mBinding.cardPlayer.onStop()
        // The file name uses the current time in milliseconds, so each recording gets its own .aac
        // file.
        file = BBFile.getFile(System.currentTimeMillis().toString() + ".aac")
        if (file == null) {
            ToastUtils.showToast(this@SongReplyActivity, this@SongReplyActivity.getString(R.string.error_create_file))

            return
        }

        // Recording starts 500 ms after the card player is stopped; the lifecycle check skips the
        // start if the activity is destroyed during the wait.
        mStartPending = true
        mBinding.root.postDelayed({
            mStartPending = false
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@postDelayed
            mRecorder.startRecording(file!!)
            AudioPlayManager.setMLocked(true)
            mBinding.focusSelf = true
        },500)

    }

    fun stopRecord() {
        mRecorder.stopRecording()
    }

    /**
     * Shows a blocking progress dialog, uploads the audio on the IO thread, then posts the reply
     * with the returned voice key; every error path that reaches its handler dismisses the dialog.
     */
    private fun uploadVoice(voice: LocalVoiceData) {
        val config = MDialogConfig.Builder().setBackgroundViewColor(0x80000000.toInt())
                .setCornerRadius(15f).setProgressColor(resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.yellow)).setTextColor(resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.white)).build()
        MProgressDialog.showProgress(this, "接唱发布中...", config)

        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, 0, 0, 0, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { upVoiceData ->
                            if (upVoiceData.hasError) {
                                ToastUtils.showToast(this@SongReplyActivity, upVoiceData.error.usermsg)
                                MProgressDialog.dismissProgress()
                                return@subscribe
                            }
                            // The reply carries the uploaded key and duration, the bound card's
                            // vId, and the from code.
                            mVoiceService.vCardreply(upVoiceData.voiceKey, upVoiceData.duration, mBinding.data!!.vId, from)
                                    .subscribe({
                                        if (it.hasError) {
                                            ToastUtils.showToast(this@SongReplyActivity, it.error.usermsg)
                                            MProgressDialog.dismissProgress()
                                            return@subscribe
                                        }
                                        // Once the state is NONE, finish no longer treats the
                                        // recording as unsaved.
                                        mBinding.state = RecordState.NONE
                                        stopPlay()
                                        // The replied whisper is downloaded only if auto-save is
                                        // on, the response holds a wDesc, and the activity is not
                                        // already finishing.
                                        if (Setting.mIsAutoSaveReplyVideo) {
                                            if (it.whisper?.wDesc != null && !isFinishing) {
                                                val observable = WhisperRouter.startDownload(this@SongReplyActivity, it.whisper, false)
                                                observable.subscribe(SongReplyActivityDownloadConsumer)
                                            }

                                        }
                                        MProgressDialog.dismissProgress()
                                        setResultAndFinish(BBResult(RESULT_OK, SongReplyState.SUCCESS))
                                        ToastUtils.showToast(this@SongReplyActivity, getString(R.string.submit_succ))
                                        file?.run {
                                            RxFile.delete(this).subscribe(
                                                    { file=null }
                                            )
                                        }

                                        // A first reply from a user with no bound phone number
                                        // triggers the bind-phone prompt.
                                        if (it.bolFirstReply == 1) {
                                            if (Account.mUser?.userBase?.hasBindTel == 0) {
                                                ShowContactModel.doShowBindPhone()
                                            }
                                        }
                                        // When the server reports isGTReplyNum, every cached
                                        // dialogue gets setGTReplyNum(1).
                                        if (it.isGTReplyNum == 1) {
                                            SysInit.mSysResumeData?.dialogueList?.dialogue?.forEach {
                                                it.setGTReplyNum(1)
                                            }
                                        }
                                    }, { MProgressDialog.dismissProgress() })

                        },
                        SongReplyActivityErrorConsumer
                )


    }

    /**
     * Stops both players first. While a recording is in progress or unsent, it asks before
     * closing, and confirming closes without a result. Otherwise it reports whether the card is
     * still playing.
     */
    override fun finish() {
        mBinding.cardPlayer.onStop()

        mBinding.player.stop()
        if (mBinding.state == RecordState.RECORDED || mBinding.state == RecordState.RECORDING) {
            val message = getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)

            DialogHelper.showMessageDialog(this, message) { super.finish() }
            return
        }
        if (mBinding.cardPlayer.isPlaying()) {
            setResultAndFinish(BBResult(RESULT_OK, SongReplyState.PLAYING))
        } else {
            setResultAndFinish(BBResult(RESULT_OK, SongReplyState.PAUSED))
        }

    }

    /**
     * Unlike resetState, this STOP request also carries this activity as a reference.
     */
    fun stopPlay() {
        val request = PlayRequest(RequestStatus.STOP, 0, null, this)
        AudioBus.bus.post("play_request", request)
    }

    /**
     * Works on a local copy of file so that both measurements and the upload use the same File
     * even if the field changes.
     */
    fun submit() {
        val file = this.file
        if (file != null) {
            // Hashing and measuring run together; zip builds one LocalVoiceData with whole seconds
            // and milliseconds, so 4800 ms becomes 4 seconds.
            Observable.zip(RxFile.md5(file), RxFile.durationMs(file), BiFunction<String, Int, LocalVoiceData> { md5, duration ->
                LocalVoiceData(md5, duration/1000, duration, file)

            }).subscribe {
                // Recordings under 5 whole seconds are rejected with a toast; a null md5 stops
                // silently.
                if (it.duration < 5) {
                    ToastUtils.showToast(this, this.getString(R.string.error_too_short))
                } else if (it.md5 != null) {
                    uploadVoice(it)
                }
            }
        }
    }

    /**
     * The tag must match the string used when PlayEvents are posted, or this method never receives
     * them.
     */
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(event: PlayEvent) {

        when (event.status) {
            PlayStatus.PLAYING -> {
                if (event.request != null) {
                    val card = this.card
                    // focusSelf is true whenever the playing request does not contain the card's
                    // own audio. The URL compared is voiceUrl when the card has no wDesc voice,
                    // and that voice's url otherwise.
                    if (card?.wDesc?.voice==null) {
                        mBinding.focusSelf = !event.request!!.urls!!.contains(card?.voiceUrl)
                    }else{
                        mBinding.focusSelf = !event.request!!.urls!!.contains(card?.wDesc?.voice?.url)
                    }
                }
            }
        }
    }
}
