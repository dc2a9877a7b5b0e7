/*
 * Lets the user record a sung reply to a WhisperData card. The screen plays the card's audio and
 * shows chords for the song returned by SplayService. It records the voice with BBNewRecorder and
 * a chord track with ChordRecorder at the same time. It mixes the take through BBAudioEffect with
 * the chosen filter and volumes, then hands the result to SongReplyPresenter on submit. `card`
 * must already be set when onCreate calls initView; if it is null the activity finishes at once.
 * Recorder events from `mRecorder.mListener` drive StateViewModel and the binding. The take files
 * `file`, `chordFile` and `filterFile` are shared by recording, mixing and submit, and each new
 * take deletes the previous ones.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.peldarel.audioeffect.BBAudioEffect
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.SplayService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.activity.CoverUpDialog
import cn.peldarel.tiaoyin.gallery.activity.LearnSingListDialog
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.SoundEditListener
import cn.peldarel.tiaoyin.gallery.activity.error.SelectSongErrorReasonDialog
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.chord.ChordRecorder
import cn.peldarel.tiaoyin.gallery.chord.ChordsUtils
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongReplyBinding
import cn.peldarel.tiaoyin.gallery.guide.SongRecordGuideModel
import cn.peldarel.tiaoyin.media.util.HeadsetUtil
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.square.post.PostViewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

import java.io.File
import java.text.SimpleDateFormat

import kotlin.jvm.JvmField

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@SuppressLint("CheckResult")
@Route(path = "/song/reply")
@RuntimePermissions
class SongReplyActivity : BaseActivity() {
    /**
     * Raw voice take. A new one is created on each startRecord, it is the first input of every
     * mix, and it is deleted on cancel.
     */
    var file:File? = null
    /**
     * Chord track recorded alongside the voice. It is added as a mix input while non-null, and
     * dropped after a take when there is no headset or no chords were played.
     */
    var chordFile:File? =null
    lateinit var mViewModel: PostViewModel
    lateinit var mStateModel: StateViewModel
    lateinit var mBinding:ActivitySongReplyBinding
    private lateinit var presenter:SongReplyPresenter

    @Autowired(name = "card")
    @JvmField
    var card: WhisperData?=null

    val mRecorder = BBNewRecorder()
    private val mApmService = RetrofitClient.retrofit.create(ApmService::class.java)
    private val mSplayService = RetrofitClient.retrofit.create(SplayService::class.java)
    /**
     * Taken at construction and refreshed on every startRecord. It is handed to SoundEditFragment
     * and decides whether the chord track is kept after a take.
     */
    var mIsHeadSetOn:Boolean=HeadsetUtil.isHeadsetOn()
    val mTimeFormat = SimpleDateFormat("mm:ss")

    /**
     * Copied from a raw resource the first time filter 4 is chosen, then reused for later mixes.
     */
    private var mBirdEffectFile:File?=null

    private var mWaveEffectFile:File?= null


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_song_reply)
        mViewModel = ViewModelProviders.of(this).get(PostViewModel::class.java)
        presenter = SongReplyPresenter(this)
        // Whenever the model invokes this callback, the state is reassigned to the binding so the
        // layout reads it again.
        mStateModel = StateViewModel(Consumer {
            mBinding.state=mStateModel
        },2)
        initView()
        // Registration happens only for a real card. With a null card initView has already
        // finished the activity and bindEvent, whose destroy observer unregisters, never ran.
        if(card!=null) AudioBus.bus.register(this)
        mBinding.state = mStateModel
    }

    private fun initView(){
        mBinding.user = Account.mUser
        // super.finish skips the overridden finish, which would show the exit dialog or post a
        // result. Returning here keeps every card-dependent setup below from running.
        if(card==null){
            super.finish()
            return
        }
        mBinding.data = card
        // Shown only when the server config flag equals 1; a missing config gives false.
        mStateModel.showCoverUp = SysInit.mSysResumeData?.appConf?.bolReplyCVSing==1
        // Restores the chord panel's folded or unfolded choice, which the chord button saves under
        // the same key.
        mStateModel.unfoldKeys = KVStore.getBoolean("chord_switch_show_reply",false)
        KVStore.putBoolean("show_reply_tip",false)
        mBinding.splayLayout.chordsView.setupChordTextView(mBinding.splayLayout.chordsTextView)
        mBinding.songLayout.cardPlayer.findViewById<TextView>(R.id.song_name)!!.setTextColor(resources.getColor(R.color.text_black))
        mBinding.songLayout.cardPlayer.findViewById<TextView>(R.id.first_lyric)!!.setTextColor(resources.getColor(R.color.text_black))
        mBinding.songLayout.cardPlayer.findViewById<TextView>(R.id.second_lyric)!!.setTextColor(resources.getColor(R.color.text_black))
        initState()

        setUpSongInfo()
        setUpSoundEffectView()
        bindEvent()

        //auto play
        if(card?.isAutoPlay == true){
            // Flushes the card binding first, so the player holds the card's data before playback
            // is toggled.
            mBinding.executePendingBindings()
            onCardTriggled()
        }
    }


    /**
     * Unlike resetState, this also clears hasSplay but posts no stop request and leaves recordText
     * alone.
     */
    fun initState(){
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        mBinding.songLayout.wave.postInvalidate()
        mStateModel.recordState = RecordState.NONE
        mBinding.recordProgress.progress =  mBinding.recordProgress.progressMax
        mStateModel.hasSplay = false
        AudioPlayManager.mLocked = false
    }

    /**
     * Returns the screen to its pre-recording look and stops any bus-driven playback; the take
     * files are kept.
     */
    fun resetState(){
        val request = PlayRequest(RequestStatus.STOP,0)
        AudioBus.bus.post("play_request",request)
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        mBinding.songLayout.wave.postInvalidate()
        mStateModel.recordState = RecordState.NONE
        mBinding.recordProgress.progress =  mBinding.recordProgress.progressMax
        AudioPlayManager.mLocked = false
        mBinding.recordText.stopAndReset()
    }

    /**
     * The field is nulled only once the asynchronous delete emits, so `file` stays set until the
     * deletion has run.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()

        resetState()
        if (file!=null){
            file?.run {
                RxFile.delete(this).subscribe {
                    file=null
                }
            }
        }
    }

    /**
     * Output of the latest mix. Submit prefers it over the raw take.
     */
    var filterFile:File?=null
    /**
     * Count of mixes started but not yet completed. Only the completion that brings it back to 0
     * starts playback.
     */
    private var mPendingEffects = 0
    /**
     * Replaces the fragment in effect_select on every call: once at setup and again after each
     * accepted take. commitAllowingStateLoss avoids an exception if state was already saved.
     */
    internal fun setUpSoundEffectView(){
        val effectFragment = SoundEditFragment()
        effectFragment.mIsHeadSetOn = mIsHeadSetOn
        effectFragment.setOnSoundEditListener(object : SoundEditListener{
            override fun onEffect(effect: Int) {
                changeFilter(effect)
            }

            override fun onVolume(volume: Int) {
                // Maps the slider value v to v/5 − 10. For example, 0 gives −10, 50 gives 0 and
                // 100 gives 10.
                changeVolume((volume/5.0f-10.0f))
            }

            override fun onSecondVolume(volume: Int) {
                changeSecondVolume(volume/5.0f-10.0f)
            }

        })
        supportFragmentManager?.let {

            it.beginTransaction()?.replace(R.id.effect_select,effectFragment,"effect")?.run {
                commitAllowingStateLoss()
            }

        }
    }

    private fun bindEvent(){
        // On destroy, a recording still running is cancelled (which deletes its file), the
        // activity leaves the bus, and the player lock is released.
        lifecycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy(){
                if(mRecorder.isRecording){
                    cancelRecord()
                }
                AudioBus.bus.unregister(this@SongReplyActivity)
                AudioPlayManager.mLocked = false
            }
        })
        RxView.clicks(mBinding.about).subscribe {
            val params = PlayRequest(RequestStatus.PAUSE,0)
            AudioBus.bus.post("play_request",params)

            // An android.resource URI lets the video player open media packaged in the app's raw
            // resources.
            val url1 = Uri.parse("android.resource://${AppContext.application!!.getPackageName()}/${R.raw.jcyd}")
                    .toString()
            VideoRouter.openPlay(this@SongReplyActivity,url1,1)

        }
        RxView.clicks(mBinding.correct).subscribe{
            // songInfo comes from setUpSongInfo; while it is null the tap does nothing.
            mViewModel.songInfo?.let {
                SelectSongErrorReasonDialog(this@SongReplyActivity,it.sId.toInt()).show()
            }
        }
        RxView.clicks(mBinding.record).subscribe {
            // The same button starts or stops recording; stopping reports its result through
            // mListener.
            if(mRecorder.isRecording){
                stopRecord()
            }else{
                startRecordWithPermissionCheck()
            }
        }
        RxView.clicks(mBinding.reRecord).subscribe {
            resetState()
        }
        RxView.clicks(mBinding.submit).subscribe {
            submit()
        }
        RxView.clicks(mBinding.songLayout.cardPlayer).subscribe {
            onCardTriggled()
        }
        RxView.clicks(mBinding.leanSing).subscribe {
            // The dialog reads the song from this activity's PostViewModel.
            LearnSingListDialog().show(supportFragmentManager,"learn")
        }
        RxView.clicks(mBinding.same).subscribe {
            GalleryRouter.startSongRecord(this,mViewModel.songInfo)
        }
        RxView.clicks(mBinding.chord).subscribe {
            // The choice is persisted and mirrored into mViewModel.type: folded sets 1, unfolded
            // sets 0.
            if (mStateModel.unfoldKeys) {
                mStateModel.unfoldKeys = false
                mBinding.splayLayout.chordsTextView.clearChords()
                KVStore.putBoolean("chord_switch_show_reply", false)
                mViewModel.type = 1
            } else {
                mStateModel.unfoldKeys = true
                mBinding.splayLayout.chordsTextView.refresh()
                KVStore.putBoolean("chord_switch_show_reply", true)
                mViewModel.type = 0
            }
        }
        RxView.clicks(mBinding.coverUp).subscribe {
            CoverUpDialog().setSourceType(1).show(supportFragmentManager,"cover")
        }
        mStateModel.showSplay = true
        // Translates recorder events into UI state; statuses other than the three below are
        // ignored.
        mRecorder.mListener = {
            when(it.status){
                RecordEventState.CANCELED -> resetState()
                RecordEventState.RECORDING -> {
                    // Each RECORDING event hands the recorder's origin time to ChordRecorder.
                    ChordRecorder.fixStartTime(mRecorder.getOriginTime())
                    mStateModel.recordState = RecordState.RECORDING
                    // maxDuration and the event duration are in milliseconds. A missing inner
                    // recorder gives a length of 0, and a negative duration is clamped to 0. For
                    // example, 12500 ms shows as 12.5 s.
                    val length = (mRecorder.mInnerRecorder?.maxDuration?:0L)/1000
                    var duration = it.duration/1000.0f
                    if(duration<0){
                        duration = 0.0f
                    }
                    mBinding.songLayout.wave.status = WaveView.Status.RECORDING
                    mBinding.songLayout.wave.volume = (it.amplitude.toFloat()/100.0f)
                    mBinding.songLayout.wave.volume = (it.amplitude.toFloat()/100.0f)
                    mBinding.recordProgress.progress = duration
                    mBinding.recordText.startRecord(duration,length)
                }
                RecordEventState.RECORDED -> {
                    mBinding.splayLayout.chordsView.releaseChords()

                    AudioPlayManager.mLocked = false
                    // Takes of 5000 ms or less are discarded: the state is reset, and reset again
                    // when the dialog is confirmed. A 4800 ms take is rejected; a 5001 ms take is
                    // kept.
                    if(it.duration <= 5000){
                        resetState()
                        DialogHelper.showCommonDialog(this, message = getString(R.string.voice_short_remind2), positiveRunnable = Runnable {
                            resetState()
                        }, cancelOutside = false)
                    }else {
                        mStateModel.recordState = RecordState.RECORDED
                        mBinding.songLayout.wave.status = WaveView.Status.NONE
                        mBinding.splayLayout.chordsView.stopPlaying()
                        mViewModel.recordDuration = it.duration
                        setUpSoundEffectView()
                        // Measures the file's real length. With a headset on and chords played,
                        // the chord track is finished and kept for the mix. Otherwise it is
                        // dropped and the raw take plays straight away. Either way updateFilter
                        // then remixes with the current settings, and that mix plays when it
                        // completes.
                        file?.run {
                            val player = mBinding.songLayout.player
                            player.visibility = View.VISIBLE
                            RxFile.durationMs(this).subscribe {
                                // Player duration is kept in seconds.
                                mBinding.songLayout.player.mVoiceDuration = it / 1000
                                if (mIsHeadSetOn && !ChordRecorder.getChordSheet().isEmpty()) {
                                    mStateModel.recordState = RecordState.RECORDED
                                    ChordRecorder.finish(it.toLong())
                                    updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
                                } else {

                                    chordFile?.run {
                                        RxFile.delete(this).subscribe()
                                    }
                                    // Nulled synchronously, so the updateFilter call below leaves
                                    // the chord track out even though its delete is still pending.
                                    chordFile=null
                                    mStateModel.recordState = RecordState.RECORDED
                                    mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(file).toString()
                                    mBinding.songLayout.player.performClick()
                                    updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun submit() {
        // Sends the mixed file when one exists, otherwise the raw take; both may be null if
        // nothing was recorded.
        presenter.submit(filterFile?:file)
    }

    private fun changeVolume(volume:Float){
        // Equal values return early, so a slider reporting the same value does not start another
        // mix.
        if(mViewModel.volume == volume)return
        mViewModel.volume = volume
        updateFilter(mViewModel.audioFilter,mViewModel.volume,mViewModel.mSecondVolume)
    }

    private fun changeSecondVolume(volume: Float){
        if(mViewModel.mSecondVolume == volume)return
        mViewModel.mSecondVolume = volume
        updateFilter(mViewModel.audioFilter,mViewModel.volume,mViewModel.mSecondVolume)
    }

    private fun changeFilter(filter:Int){
        if(filter == mViewModel.audioFilter) return
        mViewModel.audioFilter = filter
        updateFilter(mViewModel.audioFilter,mViewModel.volume,mViewModel.mSecondVolume)
    }

    /**
     * Stores the settings. When a take exists, it mixes the raw file, the chord track and any
     * ambient effect file into a new file, which becomes filterFile. With no take, only the
     * settings are stored.
     */
    internal fun updateFilter(filter:Int,volume: Float,volume2:Float){
        mViewModel.audioFilter = filter
        mViewModel.volume = volume
        mViewModel.mSecondVolume = volume2
        file?.run {
            val oldFile = filterFile
            // The name is the raw path plus the current millis plus ".aac". For example, "x.aac"
            // at millis 123 gives "x.aac123.aac", so each mix gets its own file.
            val dstFile = File(absolutePath+System.currentTimeMillis()+".aac")
            filterFile = dstFile
            val files = mutableListOf<String?>(absolutePath)
            val values = listOf(mViewModel.volume,mViewModel.mSecondVolume)
            chordFile?.run {
                files.add(this.absolutePath)
            }
            var effectedFilter = mViewModel.audioFilter
            // Filters 4 and 5 add the bundled sound_bird or sound_wave track as an extra input and
            // pass filter 0 to BBAudioEffect instead of their own number.
            if(mViewModel.audioFilter == 4){
                if(mBirdEffectFile==null){
                    CacheFiles.copyRawResource(this@SongReplyActivity,R.raw.sound_bird,"effect_bird.aac",BBFile.INNER_PATH)
                    mBirdEffectFile = BBFile.getFile("effect_bird.aac")
                }
                files.add(mBirdEffectFile?.absolutePath)
                effectedFilter = 0
            }

            if(mViewModel.audioFilter == 5){
                if(mWaveEffectFile==null){
                    CacheFiles.copyRawResource(this@SongReplyActivity,R.raw.sound_wave,"effect_wave.aac",BBFile.INNER_PATH)
                    mWaveEffectFile = BBFile.getFile("effect_wave.aac")
                }
                files.add(mWaveEffectFile?.absolutePath)
                effectedFilter = 0
            }
            // The counter is shared across calls while each call installs a listener that captures
            // its own dstFile. With two quick changes, the count reaches 2 and the first
            // completion only lowers it to 1.
            mPendingEffects += 1
            BBAudioEffect.setListener(object:BBAudioEffect.AudioEffectListener{
                override fun onProcess(id: Int, err: Int) {

                }

                // The listener removes itself once the last pending mix completes. Playback is
                // posted to the main thread and still plays dstFile when status is non-zero.
                override fun onComplete(status: Int) {

                    if (status!=0){
                        ToastUtils.showToast(this@SongReplyActivity,"音频滤镜错误:"+status)
                    }
                    mBinding.root.post {
                        mPendingEffects -= 1
                        if (mPendingEffects == 0) {
                            BBAudioEffect.setListener(null)
                            mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(dstFile).toString()
                            mBinding.songLayout.player.performClick()
                        }

                    }
                }

            })
            BBAudioEffect.audioEffect(files.toTypedArray(),
                    dstFile.absolutePath,effectedFilter,
                    values.toFloatArray(),mViewModel.recordDuration/1000.0f)

            // The previous mix is deleted once the new one has been started, so at most the
            // current mix file is left behind.
            oldFile?.let {
                RxFile.delete(it).subscribe()
            }
        }
    }

    override fun onBackPressedSupport() {

        // Playback is stopped on back only when the card has no wDesc voice.
        if (card?.wDesc?.voice == null) {
            stopPlay()
        }
        super.onBackPressedSupport()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the PermissionsDispatcher handler, which runs startRecord once the
        // permissions are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()

    }

    fun onCardTriggled(){
        // Card playback cannot be toggled during a recording.
        if(mRecorder.isRecording)return

        mBinding.songLayout.cardPlayer.togglePlayback()
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord(){

        // Clears the previous mix and take before naming a new timestamped take file.
        mBinding.songLayout.cardPlayer.stop()
        filterFile?.let {
            RxFile.delete(it).subscribe()
        }
        filterFile =null
        file?.run {
            RxFile.delete(this).subscribe()
        }

        file = BBFile.getFile("${System.currentTimeMillis()}.aac")
        if(file==null){
            ToastUtils.showToast(this,getString(R.string.error_create_file))
        }else{
            // Voice recording starts 500 ms later. It resets the instrument set and headset flag,
            // then locks AudioPlayManager so other playback stays locked out while recording.
            mBinding.root.postDelayed({
                mViewModel.instrumentSet.clear()
                mViewModel.mIsHeadsetOn= HeadsetUtil.isHeadsetOn()
                mBinding.splayLayout.chordsTextView.resetFirstChord()
                mRecorder.startRecording(file!!)
                AudioPlayManager.mLocked = true
                mStateModel.focusSelf = true
            },500)
        }

        chordFile?.run {
            RxFile.delete(this).subscribe()
        }
        // The chord track gets its own chord_<millis>.aac file and starts recording immediately,
        // not after the delay.
        chordFile = BBFile.getFile("chord_${System.currentTimeMillis()}.aac")
        chordFile?.let { ChordRecorder.startRecord(it) }
        mBinding.splayLayout.chordsView.playMusical(null)
        mBinding.splayLayout.chordsTextView.resetFirstChord()
        mBinding.splayLayout.chordsView.stopPlaying()
        mIsHeadSetOn= HeadsetUtil.isHeadsetOn()

    }

    /**
     * Only stops the recorder; the result arrives as a RECORDED event in mListener.
     */
    fun stopRecord(){
        mRecorder.stopRecording()



    }

    /**
     * While not idle, exiting needs confirmation, and the confirmed path calls super.finish with
     * no result. When idle, the result tells the caller whether the card player was still playing.
     */
    override fun finish() {
        mBinding.songLayout.player.stop()
        if (!mStateModel.isIdle){
            val msg2 = getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)
            DialogHelper.showMessageDialog(this, msg2, Runnable {
                        super.finish()
                    })

        }else{
            if(mBinding.songLayout.cardPlayer.isPlaying()) {
                finishWithResult(BBResult(Activity.RESULT_OK, SongReplyState.PLAYING))
            }else{
                finishWithResult(BBResult(Activity.RESULT_OK, SongReplyState.PAUSED))
            }
        }
    }


    fun stopPlay(){
        // Unlike resetState's stop request, this one names the activity as its source.
        val params = PlayRequest(RequestStatus.STOP,0,null,this)
        AudioBus.bus.post("play_request",params)
    }

    /**
     * The tag "play_evnet" must match the poster's tag character for character.
     */
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(event: PlayEvent){
        when(event.status){
            PlayStatus.PLAYING -> {
                event.request?.run {
                    // focusSelf is true when the playing URLs exclude this card's audio. The wDesc
                    // voice URL is checked when present, otherwise voiceUrl; a null urls list
                    // throws.
                    if (card?.wDesc?.voice == null) {
                        mStateModel.focusSelf = !urls!!.contains(card?.voiceUrl)
                    } else {
                        mStateModel.focusSelf = !urls!!.contains(card?.wDesc?.voice?.url)
                    }
                }
            }
            else -> {}
        }
    }

    private fun setUpSongInfo() {
        mViewModel.songInfo = card?.getSongInfo()
        mViewModel.accompany = null

        // A card without a song id requests id 0. Responses with hasError are ignored.
        mSplayService.next(card?.getSongInfo()?.sId?.toInt() ?: 0).subscribe {
            it.run {
                if(hasError)return@subscribe
                mBinding.song = it.songInfo
                it.songInfo.let {
                    // Prefers the sheet's second lyric and falls back to the song's own.
                    val lyric = it.mSheet?.getSheetSecondLyric() ?: it.getSecondLyric()
                    val chords = ChordsUtils.parserLyric(lyric)
                    mBinding.splayLayout.chordsView.loadChords(chords.chordIndicators)
                    mBinding.splayLayout.chordsTextView.mLyricWithChords = chords
                    // Tapping a chord stops other playback, records the chord into the chord track
                    // and notes its instrument, if one is found.
                    mBinding.splayLayout.chordsView.mPlayConsumer = Consumer {
                        stopPlay()
                        ChordRecorder.recordChord(it)
                        val instrument = ChordsUtils.getChordInstrumentString(it)
                        instrument?.run{
                            mViewModel.instrumentSet.add(instrument)
                        }
                    }
                    if (!mStateModel.unfoldKeys)mBinding.splayLayout.chordsTextView.clearChords()
                    // A song with a sheet switches to type 1. The packaged video is opened only
                    // the first time, tracked by a KVStore flag.
                    if (it.mSheetNum > 0 && it.mSheet != null) {
                        mStateModel.hasSplay = true
                        mViewModel.type = 1
                        if (!KVStore.getBoolean("has_show_msheet_guide", false)) {
                            KVStore.putBoolean("has_show_msheet_guide", true)
                            val params = PlayRequest(RequestStatus.PAUSE,0)
                            AudioBus.bus.post("play_request",params)
                            val url1 = Uri.parse("android.resource://${AppContext.application!!.getPackageName()}/${R.raw.jcyd}")
                                    .toString()
                            VideoRouter.openPlay(this@SongReplyActivity,url1,1)
                            stopPlay()
                        }
                    } else {
                        mStateModel.hasSplay = false
                        mViewModel.type = 0
                    }
                }
            }
        }
    }


    /**
     * The overlay appears only while the "song_record_guide" flag is unset, and the flag is set at
     * once. It starts after 1000 ms with about, chord and same hidden, and they are shown again
     * when the guide completes.
     */
    private fun addGuideMaskIfNeed(){
        if (KVStore.getBoolean("song_record_guide",false))return
        KVStore.putBoolean("song_record_guide",true)
        val guideModel = SongRecordGuideModel(this)
        (mBinding.root as ViewGroup).addView(guideModel.root(),ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
        ))
        mBinding.root.postDelayed({
            changeVisibilityForGuide(true)
            guideModel.start()
        },1000)
        guideModel.completeConsumer = Consumer {
            changeVisibilityForGuide(false)
            mBinding.splayLayout.chordsTextView.resetFirstChord()
        }
    }

    private fun changeVisibilityForGuide(hide:Boolean){
        if(hide){
            mBinding.about.visibility = View.INVISIBLE
            mBinding.chord.visibility = View.INVISIBLE
            mBinding.same.visibility = View.INVISIBLE
        }else{
            mBinding.about.visibility = View.VISIBLE
            mBinding.same.visibility = View.VISIBLE
            mBinding.chord.visibility = View.VISIBLE
        }
    }

    /**
     * Filled by the generated injector; it keeps 0 when the extra is absent. The companion
     * constants list the values used for it.
     */
    @Autowired(name="from")
    @JvmField
    var from:Int = 0

    private var activiteStartTime = 0L
    override fun onStart() {
        super.onStart()
        // Each onStart restarts the timer, so every stay between start and stop is reported
        // separately.
        activiteStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        statActivityTime()
    }
    private val mAppService = RetrofitClient.retrofit.create(AppService::class.java)
    /**
     * Reports the seconds since onStart under stat type 22, and skips stays over 10000 s. For
     * example, a 42 s visit sends time 42 with the card's wId and identification.
     */
    private fun statActivityTime(){
        if(activiteStartTime!=0L && card!=null){
            val dur = (System.currentTimeMillis() - activiteStartTime)/1000
            if(dur>10000)return
            val params  = JsonObject()
            params.addProperty("wId",card!!.wId)
            params.addProperty("identification",card!!.identification)
            params.addProperty("time",dur)
            mAppService.stat(22,params.toString()).subscribe()

        }
    }

    companion object {
        const val FROM_WHISPER_REPLY = 1
        const val FROM_PROFILE = 2
        const val FROM_SING_FOLLOW = 3
        const val FROM_SING_RECOMMEND = 4
        const val FROM_SING_SAME_CITY = 5
        const val FROM_SING_GLOBAL = 6
        const val FROM_IM_BOTTOLE = 7
    }
}
