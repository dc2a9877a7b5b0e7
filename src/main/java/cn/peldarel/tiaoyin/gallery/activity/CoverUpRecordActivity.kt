/*
 * Runs a screen where the user records a sung cover of a song: a microphone take capped at 30
 * seconds, chord taps captured into a second track, and optional screen capture. The record button
 * starts a take either through a permission check or, when screen capture is on, through the
 * MediaProjection consent screen. The recorder's listener then moves the UI through RECORDING,
 * RECORDED and CANCELED via StateViewModel and the binding. A kept take is mixed by BBAudioEffect
 * with the chord track and any bird or wave sound into filterFile, which the player previews.
 * Submit hashes and times the mix, or the raw file if there is no mix, uploads the audio, then
 * registers the cover with CoverUpService. The files, screen-capture fields and PostViewModel
 * carry state between these steps, and the activity stays registered on AudioBus from onCreate
 * until destroy.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import android.view.View

import cn.peldarel.audioeffect.BBAudioEffect
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.bblib.utils.Location
import cn.peldarel.bblib.utils.PickImageUtil
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.utils.UniqueIDGenerator
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.CommonRouter
import cn.peldarel.tiaoyin.common.service.CoverUpService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.chord.ChordRecorder
import cn.peldarel.tiaoyin.gallery.chord.ChordsUtils
import cn.peldarel.tiaoyin.gallery.databinding.ActivityCoverUpBinding
import cn.peldarel.tiaoyin.media.util.HeadsetUtil
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.square.post.PostCode
import cn.peldarel.tiaoyin.square.post.PostViewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.videoprocessor.VideoProcessor
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

import net.yrom.screenrecorder.ScreenRecorder
import net.yrom.screenrecorder.VideoEncodeConfig

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@Route(path = "/song/coverUpRecord")
@RuntimePermissions
class CoverUpRecordActivity : BaseActivity() {
    lateinit var mBinding: ActivityCoverUpBinding
    lateinit var mViewModel: PostViewModel

    /**
     * One recorder serves the whole activity; bindEvent installs its event listener before any
     * take can start.
     */
    val mRecorder = BBNewRecorder()

    /**
     * Filled from the intent extra "song" by the router injector. When it is null, setUpSongInfo
     * hides the chord sheet and uploadVoice posts song id 0.
     */
    @JvmField
    @Autowired(name = "song")
    var song: SongInfo? = null
    private var mCoverUpService: CoverUpService = RetrofitClient.retrofit.create(CoverUpService::class.java)

    /**
     * Raw microphone take for the current attempt. It is null before the first take and is cleared
     * once cancelRecord or a successful upload has deleted the file.
     */
    var file: File? = null
    /**
     * Chord-tap track written by ChordRecorder alongside the take; updateFilter mixes it in only
     * while it is non-null.
     */
    var chordFile: File? = null
    /**
     * Most recent mixed output from updateFilter. Each new mix replaces it and deletes the
     * previous file, and submit prefers it over the raw take.
     */
    private var filterFile: File? = null
    private lateinit var mStateModel: StateViewModel

    /**
     * Read once at construction and refreshed by startRecord. It decides whether the chord track
     * survives into the mix and is handed to the sound-edit fragment.
     */
    var mIsHeadSetOn = HeadsetUtil.isHeadsetOn()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view models are wired, because the StateViewModel
        // callback and initView both write to it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cover_up)
        mViewModel = ViewModelProviders.of(this).get(PostViewModel::class.java)
        mViewModel.whoCanSee = WhoCanSeeActivity.createDefault(this)
        // Each state change re-assigns the view model to the binding so the layout rebinds. The
        // argument 3 is passed through as it is.
        mStateModel = StateViewModel( {
            mBinding.state = mStateModel
        },3)

        // initView has to run after both view models exist, because initState and setUpSongInfo
        // write into them.
        initView()
        AudioBus.bus.register(this)
        mBinding.state = mStateModel
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.user = Account.mUser
        mBinding.who = mViewModel.whoCanSee

        RxView.clicks(mBinding.selectPub.root).subscribe {
            val i = Intent(this, WhoCanSeeActivity::class.java)
            i.putExtra("who", mViewModel.whoCanSee)
            // The chosen visibility comes back in onActivityResult under
            // SONG_PREVIEW_WHO_CAN_SEE_CODE.
            startActivityForResult(i, PostCode.SONG_PREVIEW_WHO_CAN_SEE_CODE)
        }
        initState()
        setUpSongInfo()
        setUpSoundEffectView()
        bindEvent()
    }

    private fun initState() {
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        mBinding.songLayout.wave.postInvalidate()
        // Only the screen's first idle setup happens here; resetState repeats the UI parts between
        // takes.
        mStateModel.recordState = RecordState.NONE
        with(mBinding.recordProgress) {
            // A full bar is the idle look; RECORDING events then overwrite progress with elapsed
            // seconds.
            progress = progressMax
        }
        with(mBinding.splayLayout.chordsView) {
            maxChordCount = 8
        }
        // The lock is set by startRecord while a take runs and cleared here, in resetState, on
        // RECORDED and on destroy.
        AudioPlayManager.mLocked = false

        // Reads the effect index stored under this key, or 0 when nothing is stored, so the first
        // mix uses that effect.
        mViewModel.audioFilter = KVStore.getInt("sound_effect_index", 0)

        with(mBinding.splayLayout) {
            this.chordsView.setupChordTextView(this.chordsTextView)
        }
    }

    /**
     * Returns the UI to idle and stops playback through an AudioBus STOP request. It leaves the
     * files alone; cancelRecord deletes the take. Used by re-record, by too-short takes and by
     * CANCELED.
     */
    fun resetState() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        mBinding.songLayout.wave.postInvalidate()
        mStateModel.recordState = RecordState.NONE
        with(mBinding.recordProgress) {
            progress = progressMax
        }
        AudioPlayManager.mLocked = false
        mBinding.recordText.stopAndReset()
    }

    /**
     * Cancels the recorder before resetting the UI. file becomes null only once the async delete
     * emits, not immediately.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()
        resetState()
        file?.let {
            RxFile.delete(it).subscribe {
                file = null
            }
        }
    }

    fun setUpSoundEffectView() {
        // Slider values map to gain as volume / 5f - 10, so 0 gives -10, 50 gives 0 and 100 gives
        // 10. The change methods ignore values equal to the current ones.
        val fm = SoundEditFragment().apply {
            mIsHeadSetOn = this@CoverUpRecordActivity.mIsHeadSetOn
            setOnSoundEditListener(object : SoundEditListener {
                override fun onEffect(effectName: Int) {
                    changeFilter(effectName)
                }

                override fun onVolume(volume: Int) {
                    changeVolume(volume / 5f - 10)
                }

                override fun onSecondVolume(volume: Int) {
                    changeSecondVolume(volume / 5f - 10)
                }
            })
        }
        // Replacing the fragment under the tag "effect" lets the RECORDED branch call this again
        // so a fresh fragment sees the current mIsHeadSetOn. commitAllowingStateLoss still commits
        // after the instance state has been saved.
        supportFragmentManager?.beginTransaction()?.replace(R.id.effect_select, fm, "effect")?.commitAllowingStateLoss()
    }

    @SuppressLint("CheckResult")
    private fun bindEvent() {
        // On destroy, an in-progress take is cancelled and its file deleted, a running screen
        // capture is stopped and its file discarded, and the AudioBus registration and playback
        // lock are released.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                if (mRecorder.isRecording) {
                    cancelRecord()
                }
                if (mScreenRecorder != null) {
                    stopRecordScreen(true)
                }
                AudioBus.bus.unregister(this@CoverUpRecordActivity)
                AudioPlayManager.mLocked = false
            }
        })

        // The same button stops a running take, which leads to a RECORDED event. When idle with
        // screen capture on, it opens the consent screen; onActivityResult then starts capture and
        // calls startRecord. Otherwise it goes through the permission-checked start.
        RxView.clicks(mBinding.record).subscribe {
            if (mRecorder.isRecording) {
                stopRecord()
            } else {
                if (mStateModel.hasScreenRecord==true) {
                    startRecordScreen()
                } else {
                    startRecordWithPermissionCheck()
                }
            }
            
        }

        RxView.clicks(mBinding.reRecord).subscribe {
            resetState()
        }

        RxView.clicks(mBinding.submit).subscribe {
            submit()
        }

        RxView.clicks(mBinding.chord).subscribe {
            // Hiding chords sets type 1 and showing them sets type 0. The choice is persisted
            // under "chord_switch_show", and uploadVoice sends the sheet id only while type is 1.
            if (mStateModel.unfoldKeys == true) {
                mStateModel.unfoldKeys = false
                mBinding.splayLayout.chordsTextView.clearChords()
                KVStore.putBoolean("chord_switch_show", false)
                mViewModel.type = 1
            } else {
                mBinding.splayLayout.chordsTextView.refresh()
                mStateModel.unfoldKeys = true
                KVStore.putBoolean("chord_switch_show", true)
                mViewModel.type = 0
            }
        }
        RxView.clicks(mBinding.tipsMore).subscribe {
            goAboutPage()
        }


        RxView.clicks(mBinding.recordScreen).subscribe {
            // Turning capture off during a take stops it and deletes the video. Turning it on
            // needs both storage and audio permissions; a denial leaves the flag unchanged.
            if (mStateModel.hasScreenRecord==true){
                mStateModel.hasScreenRecord = false
                if (mStateModel.isRecording){
                    stopRecordScreen(true)
                }
            }else{
                RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe { it->
                    if (it){
                        mStateModel.hasScreenRecord = true
                    }
                }
            }

        }

        RxView.clicks(mBinding.songLayout.screenRecordedView).subscribe {
            // After a kept take, mRecordScreenFile may already point at the merged DCIM movie
            // rather than the raw capture.
            val recordVideoUri = Uri.parse(mRecordScreenFile?.absolutePath)
            PickImageUtil.showVideo(this, recordVideoUri)
        }


        mRecorder.mListener = listener@{
            when (it.status) {
                RecordEventState.RECORDING -> {
                    // Called on every RECORDING event with the recorder's origin time.
                    ChordRecorder.fixStartTime(mRecorder.getOriginTime())
                    mStateModel.recordState = RecordState.RECORDING
                    mBinding.songLayout.wave.status = WaveView.Status.RECORDING
                    mBinding.songLayout.wave.volume = it.amplitude / 100f
                    with(mBinding.recordProgress) {
                        // Duration arrives in milliseconds and is shown as seconds, so 12500
                        // becomes 12.5; negative durations clamp to 0.
                        progress = it.duration / 1000f
                        progress = Math.max(progress, 0F)
                    }
                    // Converts the limit from milliseconds to seconds, so 30000 becomes 30. It
                    // falls back to 0 when mInnerRecorder is null.
                    val maxDuration = (mRecorder.mInnerRecorder?.maxDuration ?: 0L) / 1000
                    var currentDuration = it.duration / 1000f

                    if (currentDuration < 0) {
                        currentDuration = 0f
                    }
                    mBinding.recordText.startRecord(currentDuration, maxDuration.toLong())
                }
                RecordEventState.RECORDED -> {
                    AudioPlayManager.mLocked = false
                    // A take of 5000 ms or less is discarded: 4800 is rejected and 5001 is kept.
                    // The early return skips the preview, the mix and the video merge.
                    if (it.duration <= 5000) {
                        if (mScreenRecorder != null) {
                            stopRecordScreen(true)
                        }
                        resetState()
                        DialogHelper.showCommonDialog(this, message = getString(R.string.voice_short_remind2), positiveRunnable = Runnable {
                                resetState()
                            })
                        return@listener
                    }
                    mStateModel.recordState = RecordState.RECORDED
                    mBinding.songLayout.wave.status = WaveView.Status.NONE
                    mBinding.splayLayout.chordsView.stopPlaying()
                    // recordDuration in milliseconds is later divided by 1000 to give
                    // updateFilter's duration argument.
                    mViewModel.recordDuration = it.duration
                    mBinding.duration = "${it.duration / 1000}''"
                    setUpSoundEffectView()

                    file?.let {
                        with(mBinding.songLayout.player.mBinding.audioLayout) {
                            visibility = View.VISIBLE
                        }
                        // The length is measured from the file on disk in milliseconds;
                        // mVoiceDuration keeps it in whole seconds.
                        RxFile.durationMs(it).subscribe {
                            mBinding.songLayout.player.mVoiceDuration = it / 1000
                            mStateModel.recordState = RecordState.RECORDED
                            // The chord track is kept only with a headset on and at least one
                            // chord tapped. In that branch the player is not pointed at the raw
                            // take; updateFilter's completion sets the mixed file.
                            if (mIsHeadSetOn && ChordRecorder.getChordSheet().isNotEmpty()) {
                                ChordRecorder.finish(it.toLong())
                                updateFilter(
                                    mViewModel.audioFilter,
                                    mViewModel.volume,
                                    mViewModel.mSecondVolume
                                )
                            } else {
                                chordFile?.let {
                                    RxFile.delete(it).subscribe()
                                }
                                // chordFile is nulled right away, before the delete completes, so
                                // the updateFilter call below leaves the chord track out.
                                chordFile = null
                                mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(file).toString()
                                mBinding.songLayout.player.mBinding.audioLayout.performClick()
                                updateFilter(
                                    mViewModel.audioFilter,
                                    mViewModel.volume,
                                    mViewModel.mSecondVolume
                                )
                            }
                        }
                    }

                    if (mStateModel.hasScreenRecord==true) {
                        // Stopped without deleting, so stopRecordScreen merges the take's audio
                        // into the video. The preview entry then hides after 5 seconds.
                        stopRecordScreen()
                        mBinding.songLayout.screenRecordedView.visibility = View.VISIBLE
                        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            mBinding.songLayout.screenRecordedView.visibility = View.GONE
                        }
                    }
                }
                RecordEventState.CANCELED -> {
                    if (mScreenRecorder != null) {
                        stopRecordScreen(true)
                    }
                    resetState()
                }
                else -> {}
            }
        }
    }

    /**
     * Returning early on an unchanged value avoids re-running the whole mix. The comparison is
     * exact float equality.
     */
    private fun changeVolume(volume: Float) {
        if (mViewModel.volume == volume) {
            return
        }
        mViewModel.volume = volume
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    private fun changeSecondVolume(volume: Float) {
        if (mViewModel.mSecondVolume == volume) {
            return
        }
        mViewModel.mSecondVolume = volume
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    private fun changeFilter(effectName: Int) {
        if (effectName == mViewModel.audioFilter) {
            return
        }
        mViewModel.audioFilter = effectName
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    /**
     * Cached after the first copy from raw resources, so later mixes reuse the same files.
     */
    private var mBirdEffectFile: File? = null
    private var mWaveEffectFile: File? = null

    /**
     * Stores the three settings in the view model, then, only when a take exists, mixes a new
     * file. The inputs are the raw take, then the chord track if present, then the bird or wave
     * track for effects 4 and 5. The volumes always hold two entries whatever the input count.
     */
    fun updateFilter(audioFilter: Int, volume: Float, volume2: Float) {
        mViewModel.audioFilter = audioFilter
        mViewModel.volume = volume
        mViewModel.mSecondVolume = volume2
        file?.let {
            val prevFile = filterFile
            // The output name appends the current millis and ".wav" to the take's path, so
            // "/x/a.aac" becomes "/x/a.aac123.wav". A new name on every call keeps the file being
            // previewed separate from the one being written.
            filterFile = File(it.absolutePath + System.currentTimeMillis() + ".wav")
            val outPath = filterFile!!
            val inputFile = mutableListOf<String?>(it.absolutePath)
            val inputVolumes = listOf<Float>(mViewModel.volume, mViewModel.mSecondVolume)

            chordFile?.let {
                inputFile.add(it.absolutePath)
            }

            // Bird and wave effects are mixed in as an extra input track with no native filter
            var filter = mViewModel.audioFilter
            when (mViewModel.audioFilter) {
                4 -> {
                    filter = 0
                    val file = mBirdEffectFile
                    if (file == null) {
                        // Copies the raw resource into inner storage only on the first use of
                        // effect 4; later calls take the cached mBirdEffectFile.
                        CacheFiles.copyRawResource(
                            this,
                            R.raw.sound_bird,
                            "effect_bird.aac",
                            BBFile.INNER_PATH
                        )
                        mBirdEffectFile = BBFile.getFile("effect_bird.aac")
                    }

                    inputFile.add(mBirdEffectFile?.absolutePath)
                }
                5 -> {
                    filter = 0
                    val file = mWaveEffectFile
                    if (file == null) {
                        CacheFiles.copyRawResource(
                            this,
                            R.raw.sound_wave,
                            "effect_wave.aac",
                            BBFile.INNER_PATH
                        )
                        mWaveEffectFile = BBFile.getFile("effect_wave.aac")
                    }
                    inputFile.add(mWaveEffectFile?.absolutePath)
                }
            }

            BBAudioEffect.audioEffect(
                inputFile.toTypedArray(),
                outPath.absolutePath,
                filter,
                inputVolumes.toFloatArray(),
                mViewModel.recordDuration / 1000f
            )

            // The previous mix is deleted after the new one is requested; on the first call
            // prevFile is null and nothing is deleted.
            prevFile?.let {
                RxFile.delete(it).subscribe()
            }

            BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {

                override fun onComplete(i: Int) {
                    // A nonzero code only adds a toast; the player is still pointed at outPath
                    // afterwards.
                    if (i != 0) {
                        ToastUtils.showToast(
                            this@CoverUpRecordActivity,
                            "音频滤镜错误:$i"
                        )
                    }
                    // The listener clears itself so a later mix registers a fresh one.
                    BBAudioEffect.setListener(null)
                    // Posting to the root view runs the player update on the UI thread's message
                    // queue.
                    mBinding.root.post {
                        mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(outPath).toString()
                        mBinding.songLayout.player.mBinding.audioLayout.performClick()
                    }
                }

                override fun onProcess(i: Int, i1: Int) {

                }
            })
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord() {
        // Each take gets a millis-based name. onActivityResult also calls this method directly
        // after screen capture starts.
        file = BBFile.getFile("${System.currentTimeMillis()}.aac")
        if (file == null) {
            ToastUtils.showToast(this, getString(R.string.error_create_file))
        } else {
            // The recorder starts 500 ms after this call, while the chord recorder below starts at
            // once. The instrument set is cleared here so only chords tapped in this take are
            // posted.
            mBinding.root.postDelayed({
                mViewModel.instrumentSet.clear()
                mViewModel.mIsHeadsetOn = HeadsetUtil.isHeadsetOn()
                mBinding.splayLayout.chordsTextView.resetFirstChord()
                // The take is limited to 30 * 1000 ms, which is 30 seconds.
                mRecorder.startRecording(file!!, 30 * 1000)
                AudioPlayManager.mLocked = true
            }, 500)
        }

        // Any chord track left from an earlier take is deleted before a new one is created.
        chordFile?.let {
            RxFile.delete(it).subscribe()
        }
        chordFile = BBFile.getFile("chord_${System.currentTimeMillis()}.aac")
        chordFile?.let { ChordRecorder.startRecord(it) }
        with(mBinding.splayLayout.chordsTextView) {
            this.resetFirstChord()
        }
        with(mBinding.splayLayout.chordsView) {
            this.stopPlaying()
        }
        mIsHeadSetOn = HeadsetUtil.isHeadsetOn()
    }


    private fun stopRecord() {
        mRecorder.stopRecording()
    }

    /**
     * Runs in two stages: the audio upload, then CoverUpService.add with the returned key. Each
     * stage shows the server's message when hasError is set and a generic toast when the stream
     * fails, and every path dismisses the progress dialog.
     */
    fun uploadVoice(voice: LocalVoiceData) {
        MProgressDialog.showProgress(
            this,
            "翻唱发布中...",
            MDialogConfig.Builder().setBackgroundViewColor(0x80000000.toInt()).setCornerRadius(15f)
                .setProgressColor(resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.yellow))
                .setTextColor(resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.white))
                .build()
        )
        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, 0, 0, 0, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.hasError) {
                    ToastUtils.showToast(this, it.error.usermsg)
                    MProgressDialog.dismissProgress()
                    return@subscribe
                }

                // The song id defaults to 0 when song is null. The instruments are joined with
                // joinToString's default ", " separator. The duration returned by the upload is
                // multiplied by 1000, and visibility defaults to 0.
                mCoverUpService.add(
                    (song?.sId ?: 0).toInt(),
                    if (mViewModel.type == 1) mViewModel.songInfo?.mSheet?.mSheetId ?: 0 else 0,
                    mViewModel.instrumentSet.joinToString(),
                    it.voiceKey,
                    it.duration * 1000,
                    mViewModel.whoCanSee?.pub ?: 0
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.hasError) {
                            ToastUtils.showToast(this, it.error.usermsg)
                            MProgressDialog.dismissProgress()
                            return@subscribe
                        }
                        mStateModel.recordState = RecordState.NONE
                        stopPlay()
                        MProgressDialog.dismissProgress()
                        finishWithResult(BBResult(Activity.RESULT_OK, SongReplyState.SUCCESS))
                        ToastUtils.showToast(
                            this,
                            getString(R.string.submit_succ)
                        )
                        // The raw take is deleted only after a successful post; the mixed file is
                        // left in place.
                        file?.let {
                            RxFile.delete(it).subscribe {
                                file = null
                            }
                        }
                    }, {
                        MProgressDialog.dismissProgress()
                        ToastUtils.showToast(this, "翻唱发布失败")
                    })
            }, {
                MProgressDialog.dismissProgress()
                ToastUtils.showToast(this, "翻唱发布失败")
            })
    }

    /**
     * Tagging the STOP request with this activity is the form that onStop and finish use.
     */
    fun stopPlay() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0, activity = this))
    }


    override fun onStop() {
        super.onStop()
        stopPlay()
    }

    /**
     * Uses the mixed file when one exists, otherwise the raw take, and does nothing when both are
     * null.
     */
    fun submit() {
        val f = if (filterFile == null) file else filterFile

        f?.let {
            Observable.just(it).subscribeOn(Schedulers.io())
                .map {
                    return@map it
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // md5 and length are computed as two streams and zipped into one
                    // LocalVoiceData. The duration goes in both as whole seconds and as
                    // milliseconds.
                    Observable.zip(
                        RxFile.md5(it),
                        RxFile.durationMs(it),
                        BiFunction<String, Int, LocalVoiceData> { md5: String, duration: Int ->
                            LocalVoiceData(
                                md5,
                                duration / 1000,
                                duration,
                                it
                            )
                        }
                    ).subscribe {
                        // The check is in whole seconds, so 4900 ms becomes 4 and is rejected; a
                        // null md5 is dropped without a message.
                        if (it.duration < 5) {
                            ToastUtils.showToast(this, getString(R.string.error_too_short))
                            return@subscribe
                        }
                        if (it.md5 == null) {
                            return@subscribe
                        }
                        uploadVoice(it)
                    }
                }
        }
    }

    override fun finish() {
        stopPlay()
        // Confirming calls the superclass finish directly, which skips this override and its
        // prompt.
        if (!mStateModel.isIdle) {
            val str = getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)
            DialogHelper.showMessageDialog(this, str) {
                super@CoverUpRecordActivity.finish()
            }
            return
        }
        super.finish()
    }

    private fun setUpSongInfo() {
        mViewModel.songInfo = song
        mBinding.song = song
        // Both flags are true only when mSheetNum is above 0; a null song counts as 0.
        mStateModel.showSplay = (song?.mSheetNum ?: 0) > 0
        mStateModel.hasSplay = (song?.mSheetNum ?: 0) > 0
        song?.mSheet?.let {
            // Only the sheet's first two lyric lines, joined by a newline, are parsed into chords.
            val lyric = "${it.getSheetFirstLyric()}\n${it.getSheetSecondLyric()}"
            val chords = ChordsUtils.parserLyric(lyric)
            mBinding.splayLayout.chordsView.loadChords(chords.chordIndicators)
            mBinding.splayLayout.chordsTextView.mLyricWithChords = chords
            // Each chord tap stops playback, records the chord on ChordRecorder and, when it has
            // an instrument string, adds that string to the set sent with the upload.
            mBinding.splayLayout.chordsView.mPlayConsumer = Consumer {
                stopPlay()
                ChordRecorder.recordChord(it)
                val instrumentString = ChordsUtils.getChordInstrumentString(it)
                if (instrumentString != null) {
                    mViewModel.instrumentSet.add(instrumentString)
                }
            }
        }
    }

    private fun goAboutPage() {
        CommonRouter.goPath(
            this,
            SysInit.mSysInitData?.appConfig?.asApplyH5Url ?: ""
        )
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission library, which calls startRecord once both
        // permissions are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The visibility result is applied whenever data is present, whatever the result code.
        if (requestCode == PostCode.SONG_PREVIEW_WHO_CAN_SEE_CODE && data != null) {
            mViewModel.whoCanSee = data.getSerializableExtra("who") as WhoCanSee
            mBinding.who = mViewModel.whoCanSee
        }


        if (requestCode == REQUEST_RECORD_SCREEN) {
            // Cancelling the consent screen starts nothing, so no take is recorded on that path.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val mediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data!!)
            mMediaProjection = mediaProjection
            val config = VideoEncodeConfig(
                720, 1280, 6000000,
                25, 10, null, MediaFormat.MIMETYPE_VIDEO_AVC, null
            )

            // The raw capture goes to a millis-named file in the cache location. stopRecordScreen
            // later deletes it or swaps it for the merged movie.
            mRecordScreenFile = BBFile.getFile("record_screen${System.currentTimeMillis()}.mp4", Location.CACHE)

            mScreenRecorder = ScreenRecorder(
                this@CoverUpRecordActivity, config, null,
                ViewUtil.mDpi, mediaProjection, mRecordScreenFile?.absolutePath
            )
            // Screen capture is started before the audio take, and the take itself begins 500 ms
            // later inside startRecord.
            mScreenRecorder?.start()
            startRecord()

        }
    }

    /** 录屏开始  */

    val REQUEST_RECORD_SCREEN = UniqueIDGenerator.nextID()
    /**
     * Taken from the application context, so the manager does not depend on this activity
     * instance.
     */
    val mMediaProjectionManager = AppContext.application!!.getSystemService(
        Context.MEDIA_PROJECTION_SERVICE
    ) as MediaProjectionManager

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecordScreen() {
        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_RECORD_SCREEN)

    }

    /**
     * Non-null only while a capture runs; bindEvent and the listener test it to decide whether to
     * stop.
     */
    var mScreenRecorder: ScreenRecorder? = null
    var mRecordScreenFile: File? = null
    private var mMediaProjection: MediaProjection? = null
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun stopRecordScreen(deleteFile: Boolean = false){
        mScreenRecorder?.quit()
        mScreenRecorder = null
        mMediaProjection?.stop()
        mMediaProjection = null

        if (deleteFile && mRecordScreenFile!=null){
            RxFile.delete(mRecordScreenFile!!).subscribe()
            return
        }

        if (file!=null && mRecordScreenFile!=null){
            Observable.just(mRecordScreenFile!!).observeOn(Schedulers.io()).subscribe {
                val outputFile = MediaUtil.createDCIMMovieFile()
                VideoProcessor.addOrReplaceVoice(AppContext.application, it.absolutePath, file!!.absolutePath, outputFile!!.absolutePath)

                MediaUtil.notifyVideoFile(outputFile)
                RxFile.delete(it).subscribe()
                mRecordScreenFile = outputFile
            }
        }
    }

}
