/*
 * Runs a song recording screen. createContentView inflates the binding, builds a
 * SwitchRecordModelController as popupHelper, picks a starting record mode from the "from"
 * argument or a stored preference, then wires every click, tab and player listener. Songs arrive
 * from SongService or SongPlayService, and each answer goes through setSong: it rebuilds the type
 * tabs, stores the song on both the binding and viewModel, and preloads the accompaniment. A
 * SongHistory stack lets the back view step to earlier songs, and the base class's recording
 * callbacks reset the chord view and drive the progress bar and wave view.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.bblib.utils.Location
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.accompany.AccompanyLikeManager
import callback.BooleanCallback
import com.jakewharton.rxbinding2.view.RxView
import app.kv.KvStore
import app.logging.Logger
import app.musical.ChordRecorder
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.SongPlayService
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.widget.CenterTextTabLayout
import cn.peldarel.tiaoyin.common.widget.ImgTabLayout
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.RecordFragmentHost
import cn.peldarel.tiaoyin.gallery.activity.record.base.SongHistory
import cn.peldarel.tiaoyin.gallery.activity.record.controller.SwitchRecordModelController
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongRecordBinding
import cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.square.post.PostViewModel
import permission.PermissionHelper
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * Lint's CheckResult check is silenced because many subscribe calls here drop their Disposable;
 * only the two network calls are tied to the lifecycle through bindToLifecycle2.
 */
@SuppressLint("CheckResult")
class SongRecordFragmentNew: BaseRecordFragment(), RecordFragmentHost {
    /**
     * Assigned only in createContentView; onSupportVisible checks isInitialized because it can run
     * before that.
     */
    internal lateinit var mBinding: FragmentSongRecordBinding

    override fun createParentBinding(): ViewDataBinding = mBinding

    /**
     * Reads the song from the binding, which setSong and onAccompanyChanged keep equal to
     * viewModel.songInfo.
     */
    override fun getSongInfo2(): SongInfo? = mBinding.songInfo

    override fun getPostViewModel(): PostViewModel = viewModel

    override fun getHostActivity(): Activity = requireActivity()

    /** The title's "more" menu: screen capture along with the take, on or off. */
    override fun onRecordStart() {
        toggleScreenRecord()
    }

    /** Leaving for another song ends a take in progress. */
    override fun onRecordFinish() {
        finishRecord()
    }

    /** Stops the song preview before another song, a take or a dialog. */
    override fun dismiss() {
        stopPlayback()
    }


    /**
     * Built right after inflation in createContentView, so it shares the same initialization guard
     * as mBinding.
     */
    private lateinit var songRecordTitle: SongRecordTitle

    /**
     * Both Retrofit services are created at field initialization from the shared
     * HttpClient.retrofit.
     */
    private val songService = HttpClient.retrofit.create(SongService::class.java)


    private val splayService = HttpClient.retrofit.create(SongPlayService::class.java)

    /**
     * Stack of earlier songs: loadSongInfo pushes the current song before a random fetch, and
     * restoreHistorySong pops it back.
     */
    private val songHistory = SongHistory()


    /**
     * Read from the "guide" argument in onCreate.
     */
    private var isGuide = false

    /**
     * An empty stack yields null from pop, so setSong is skipped. hasSong is cleared whenever the
     * stack ends up empty, including right after the last entry is popped.
     */
    private fun restoreHistorySong() {
        songHistory.pop()?.let(::setSong)
        if (songHistory.isEmpty()) {
            stateModel.hasSong = false
        }
    }

    /**
     * Maps a mode to a segment tab: mode 0 goes to tab 1, mode 3 to tab 2, and any other mode to
     * tab 0. This is the inverse of the imgTabLayout listener. Mode 3 falls back to 0 when
     * appConf.bolUseApm is 0; for example, switchMode(3) then selects tab 1 and applies mode 0.
     * With no sysResumeData or appConf the check reads null == 0, which is false, so mode 3 stays.
     */
    private fun switchMode(mode: Int) {
        var m = mode
        if (m == 3) {
            val info = SysDataManager.sysResumeData
            if (info?.appConf?.bolUseApm == 0) {
                m = 0
            }
        }
        mBinding.songRecordLayout.segmentLayout.imgTabLayout.currentItem = when (m) {
            0 -> 1
            3 -> 2
            else -> 0
        }
        applyRecordMode(m)
    }

    /**
     * Mode 1 also anchors the controller popup to the title's close icon. Every mode resets both
     * accompaniment players, so no preview carries across a mode change.
     */
    private fun applyRecordMode(mode: Int) {
        if (mode == 1) {
            popupHelper?.showAnchoredTo(mBinding.songRecordTitle.closeIcon)
        }
        popupHelper?.setMode(mode)
        playIfSongLoaded()
        // Stores viewModel.type, not the mode argument. createContentView reads this key back as
        // the starting mode when bolSuperiorSinger is 1.
        KvStore.putInt2("chord_switch_show_mode", viewModel.type)
        val player = mBinding.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer
        player.stop()

        mBinding.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.stop()
        EventStat.newEvent("va_clickmode").putInt("mode", mode).send()
    }

    /**
     * Does nothing until a song is loaded, so early mode or tab changes don't start playback.
     */
    private fun playIfSongLoaded() {
        viewModel.songInfo ?: return
        popupHelper?.onPlay()
    }

    private fun initView() {
        // Preview is allowed only when the server config's bolCVSing is exactly 1; a missing
        // config counts as off.
        stateModel.previewEnabled =
            SysDataManager.sysResumeData?.appConf?.bolCVSing == 1

        updateLayoutVisibility()
        
        bindEvents()

        // The record button is disabled from the start of a chord load until it completes, so a
        // take cannot begin while chords are still loading.
        mBinding.songRecordLayout.chordLayout.chordsView.onLoadChordCompleteListener = (object :
                ChordsView.OnLoadChordCompleteListener {
                override fun onLoadStart() {
                    mBinding.recordControls.recordButton.isEnabled = false
                }

                override fun onLoadComplete() {
                    mBinding.recordControls.recordButton.isEnabled = true
                }
    })

    }

    /**
     * hasSplay is true when the song's mSheetId is above 0. In that case it shows the mode 1 popup
     * and, when recording is enabled and the song has no mSheet yet, fetches the sheet song by the
     * current sId.
     */
    private fun updateSheetControls(hasSplay: Boolean) {
        if (hasSplay && stateModel.recordMode == 1) {
            popupHelper?.showAnchoredTo(mBinding.songRecordTitle.closeIcon)
        } 

        if (hasSplay && stateModel.enabled && hasSplay && viewModel.songInfo?.mSheet == null) {
            loadSplaySong(hasSplay)
        }

        // autoStop follows hasSplay, while allowReplay is set to true on every call.
        stateModel.autoStop = hasSplay
        stateModel.allowReplay = true
    }

    private fun updateLayoutVisibility() {
        // Config flag 1: the lyric input starts hidden, secondText is offered as the way to open
        // it, and the song layout shows.
        if (SysDataManager.sysResumeData?.appConf?.bolSingInputBtn == 1) {
            mBinding.lyricInput.root.visibility = View.GONE
            mBinding.recordControls.secondText.visibility = View.VISIBLE
            mBinding.songRecordLayout.root.visibility = View.VISIBLE
            return
        }

        if (SysDataManager.sysResumeData?.appConf?.bolSuperiorSinger == 1 &&
            SysDataManager.sysResumeData?.appConf?.bolSingInputBtn == 1) {
            mBinding.lyricInput.root.visibility = View.VISIBLE
            mBinding.recordControls.secondText.visibility = View.GONE
            mBinding.songRecordLayout.root.visibility = View.GONE

        } else {
            // Any other config hides both the lyric input and secondText and shows only the song
            // layout. onSupportVisible reruns this so config changes apply on return.
            mBinding.lyricInput.root.visibility = View.GONE
            mBinding.recordControls.secondText.visibility = View.GONE
            mBinding.songRecordLayout.root.visibility = View.VISIBLE
            return
        }
    }

    private fun bindEvents() {

        // Runs on every layout pass, keeping stateModel.paused true exactly while the lyric input
        // is visible.
        mBinding.lyricInput.root.viewTreeObserver.addOnGlobalLayoutListener {
            stateModel.paused = mBinding.lyricInput.root.visibility == View.VISIBLE
        }

        // secondText swaps the song layout for the lyric input and hides itself; the hintText
        // handler below reverses this.
        RxView.clicks(mBinding.recordControls.secondText).subscribe {
            mBinding.songRecordLayout.root.visibility = View.GONE
            mBinding.lyricInput.root.visibility = View.VISIBLE
            mBinding.recordControls.secondText.visibility = View.GONE

        }

        // The image picker opens only after READ_EXTERNAL_STORAGE is granted; a denial has no
        // handler.
        RxView.clicks(mBinding.lyricInput.pickImageButton).subscribe {
            PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.lyric_select_image_tips),
                arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                { pickSongImage() },
                null
            )
        }

        mBinding.lyricInput.lyricEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Mirrors the text into the binding's lyricText. The pick button stays enabled only
            // while there is no text and no image: typing "a" disables it, and clearing the text
            // enables it again unless an imageUri is still set.
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString()
                mBinding.lyricInput.lyricText = input
                val hasContent = !input.isNullOrBlank() || mBinding.lyricInput.imageUri != null
                mBinding.lyricInput.pickImageButton.isEnabled = !hasContent
            
            }

        })

        // Clears the chosen image and shows the pick button again; its enabled state is left as
        // afterTextChanged last set it.
        RxView.clicks(mBinding.lyricInput.removeImageButton).subscribe {
            mBinding.lyricInput.imageUri = null
            mBinding.lyricInput.pickImageButton.visibility = View.VISIBLE
            mBinding.lyricInput.imagePreview.clearAdapterData()
        }

        // While the lyric input is open, this acts as its close button. Otherwise it stops the
        // preview and fetches a random song with id 0, which first pushes the current song into
        // history.
        RxView.clicks(mBinding.recordControls.hintText).subscribe {
            if (mBinding.lyricInput.root.visibility == View.VISIBLE) {
                mBinding.lyricInput.root.visibility = View.GONE
                mBinding.recordControls.secondText.visibility = View.VISIBLE
                mBinding.songRecordLayout.root.visibility = View.VISIBLE
                return@subscribe
            }

            dismiss()
            BehaviorReporter.sendViewLog(7)
            loadSongInfo()
            // The accompaniment URL is cleared so the next song doesn't reuse the previous one.
            viewModel.accompanyUrl = null
            Statistics.onEvent("lc_random")
        }

        // Steps back to the most recent song in history, stopping any preview first.
        RxView.clicks(mBinding.songRecordLayout.backView).subscribe {
            dismiss()
            restoreHistorySong()
            viewModel.accompanyUrl = null
            Statistics.onEvent("lc_last")
        }

        RxView.clicks(mBinding.recordControls.recordButton).subscribe {
            // Taps are ignored during the countdown. Otherwise the button toggles: stop when
            // recording, start when not.
            if (stateModel.isCountingDown) {
                return@subscribe
            }
            if (voiceRecorder.isRecording()) {
                finishRecord()
                Statistics.onEvent("lc_stop")
            } else {
                if(mBinding.songInfo?.isPlaying == true) {
                    dismiss()
                    // When the song preview is playing, dismiss stops it and the record flow is
                    // posted 500 ms later instead of starting at once.
                    mBinding.root.postDelayed({
                        startRecordFlow()
                    }, 500)
                } else {
                    startRecordFlow()
                }
                Statistics.onEvent("lc_record")
            }

        }

        // Same handler as the one above, attached through RxView.longClicks. Both must stay in step.
        RxView.longClicks(mBinding.recordControls.recordButton).subscribe {
            if (stateModel.isCountingDown) {
                return@subscribe
            }
            if (voiceRecorder.isRecording()) {
                finishRecord()
                Statistics.onEvent("lc_stop")
            } else {
                if(mBinding.songInfo?.isPlaying == true) {
                    dismiss()
                    mBinding.root.postDelayed({
                        startRecordFlow()
                    }, 500)
                } else {
                    startRecordFlow()
                }
                Statistics.onEvent("lc_record")
            }

        }

        // Tab position 1 gives mode 0, position 2 gives mode 3, and any other position gives mode
        // 1, matching switchMode's mapping in reverse.
        mBinding.songRecordLayout.segmentLayout.imgTabLayout.setOnSelectChangedListener(object : ImgTabLayout.OnSelectChangedListener {
            override fun onSelectChanged(position: Int) {
                val mode = when (position) {
                    1 -> 0
                    2 -> 3
                    else -> 1
                }
                applyRecordMode(mode)
            }
        })

        // Sets the initial sheet controls for whatever song the view model already holds.
        updateSheetControls((viewModel.songInfo?.mSheetId?:0) > 0)

        // singType 1 selects the first type tab and forces type 3; any other value selects the
        // second tab.
        if (stateModel.singType == 1) {
            stateModel.type = 3
            mBinding.recordControls.tabLayout.currentItem = 0
        } else {
            mBinding.recordControls.tabLayout.currentItem = 1
        }

        mBinding.recordControls.tabLayout.listener = (object : CenterTextTabLayout.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // Tab 0 gives type 3 with singType 1, tab 1 gives type 1, and tab 2 gives type 4,
                // both with singType 0. Other positions leave the state unchanged.
                when (position) {
                    0 -> {
                        stateModel.type = 3
                        stateModel.singType = 1
                    }
                    1 -> {
                        stateModel.type = 1
                        stateModel.singType = 0
                    }
                    2 -> {
                        stateModel.type = 4
                        stateModel.singType = 0
                    }
                }

                // Reassigning the variable makes the layout pick up the changed type fields.
                mBinding.stateViewModel = stateModel

                playIfSongLoaded()

            }
        })

        // The share icon backs out of the screen.
        RxView.clicks(mBinding.songRecordTitle.shareIcon).subscribe {
            onBackPressed()
            Statistics.onEvent("lc_cancel")
        }

        // The microphone permission is requested before the song is replayed from the
        // accompaniment text.
        RxView.clicks(mBinding.songRecordLayout.chordLayout.songSelectAccompany.accompanyText).subscribe {
            PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.whisper_audio_permission),
                arrayOf("android.permission.RECORD_AUDIO"),
                { playIfSongLoaded() },
                null
            )
        }

        RxView.clicks(
            mBinding.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.subtitleText).subscribe {
            // Does nothing when no accompaniment is selected.
            viewModel.accompany?.let { current ->
                // Rebinds the accompaniment so its like state shows.
                AccompanyLikeManager.toggleLike(current) {
                    mBinding.songRecordLayout.chordLayout.songSelectAccompany.setAccompany(current)
                }
            }
        }

        val player = mBinding.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView
        // Starts the accompaniment player at the controller's volume, or 1.0 when there is no
        // controller.
        player.setVolume(popupHelper?.volume?: 1.0f)
        RxView.clicks(mBinding.effectControls.volumeButton)
            .subscribe {
                popupHelper?.let {
                    // The volume button and the title's back icon both open the same chorus volume
                    // dialog over the root view.
                    it.showChorusVolumeDialog(requireContext(), mBinding.root as ViewGroup)
                }
            }
        RxView.clicks(mBinding.songRecordTitle.backIcon).subscribe{
            popupHelper?.let {
                it.showChorusVolumeDialog(requireContext(), mBinding.root as ViewGroup)
            }
        }

        //点击延时
        mBinding.songRecordTitle.timerBinding.root.setOnClickListener {
            // The title timer and the delay control both open the delay dialog for the
            // controller's current mode, or 0 when there is no controller.
            cantataDelayTimeDialog.show(requireContext(), mBinding.root as ViewGroup, popupHelper?.currentMode ?: 0)
        }

        mBinding.effectControls.delayControl.root.setOnClickListener {
            cantataDelayTimeDialog.show(requireContext(), mBinding.root as ViewGroup, popupHelper?.currentMode ?: 0)
        }

        mBinding.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.listener = (object :
            AccompanySingTestPlayer.OnStatusChangeListener {
            // While the sing-test player plays, the controller popup hides. When it stops or ends,
            // the popup is dismissed only if no take or countdown is running.
            override fun onStatusChanged(playStatus: PlayStatus) {
                when(playStatus) {
                    PlayStatus.PLAYING -> {
                        popupHelper?.onHide()
                    }

                    PlayStatus.STOPPED -> {
                        if (!stateModel.isRecording && !stateModel.isCountingDown) {
                            popupHelper?.onDismiss()
                        }
                    }

                    PlayStatus.END -> {
                        if (!stateModel.isRecording && !stateModel.isCountingDown) {
                            popupHelper?.onDismiss()
                        }
                    }
                    else -> {

                    }
                }
            }
        })
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base fragment has set up the view models before this. The controller and
        // SongRecordTitle both need mBinding, so they come after inflate.
        mBinding = DataBindingUtil.inflate<FragmentSongRecordBinding>(
            inflater, R.layout.fragment_song_record, container, false
        )
        // The controller is given the chords text, the chord layout and this fragment as its host,
        // so it must exist before initView and switchMode use popupHelper.
        popupHelper = SwitchRecordModelController(
            requireContext(),
            viewModel,
            stateModel,
            mBinding.songRecordLayout.chordsText,
            mBinding.songRecordLayout.chordLayout,
            this
        )

        songRecordTitle = SongRecordTitle(this, mBinding.root)
        mBinding.card = viewModel.card

        val appConf = SysDataManager.sysResumeData?.appConf
        // The starting mode is 0 unless the bolSuperiorSinger flag is 1. In that case it is the
        // stored mode, falling back to the config's sPlayMode.
        var index = 0
        if (appConf != null && appConf.bolSuperiorSinger == 1) {
            index = KvStore.getInt("chord_switch_show_mode", appConf.sPlayMode)
        }
        // from 100 marks same style and from 10 marks an invite; both keep the start index. from 1
        // sets source 2 on the current song. from 3 and from 5 force modes 1 and 3, and mode 3 can
        // still fall back to 0 inside switchMode. A missing argument uses the start index.
        when (arguments?.getInt("from")) {
            100 -> {
                mBinding.sameStyle = true
                viewModel.bolSameStyle = 1
                switchMode(index)
            }
            10 -> {
                viewModel.bolInvite = 1
                stateModel.bolInvite = 1
                switchMode(index)
            }
            1 -> {
                viewModel.songInfo?.source = 2
                switchMode(index)
            }

            3 -> {
                stateModel.allowReplay = true
                stateModel.recordMode = 1
                viewModel.type = 1
                switchMode(1)
            }

            5 -> {
                stateModel.recordMode = 3
                viewModel.type = 3
                switchMode(3)
            }

            else -> switchMode(index)
        }

        // initView runs after switchMode, so bindEvents sets the type tabs from
        // stateModel.singType only once the mode is chosen.
        initView()
        // With no current song the id is 0, so loadSongInfo takes the random path and pushes the
        // current song into history first.
        loadSongInfo(viewModel.songInfo?.sId ?: 0)


        // Binds the state after all the mode and tab changes above, so the layout sees their final
        // values.
        mBinding.stateViewModel = stateModel
        songRecordTitle.stateViewModel = stateModel
        return mBinding.root
    }

    /**
     * Prepare, discard and completion each run the base handling first, then release the chord
     * view's chords.
     */
    override fun onRecordPrepared(evt: RecordEvent) {
        super.onRecordPrepared(evt)
        mBinding.songRecordLayout.chordLayout.chordsView.releaseChords()
    }

    override fun onRecordDiscarded(evt: RecordEvent) {
        super.onRecordDiscarded(evt)
        mBinding.songRecordLayout.chordLayout.chordsView.releaseChords()
    }

    override fun onRecordCompleted(evt: RecordEvent) {
        super.onRecordCompleted(evt)
        mBinding.songRecordLayout.chordLayout.chordsView.releaseChords()
    }


    override fun onRecording(evt: RecordEvent) {
        super.onRecording(evt)
        // Positions are in milliseconds. The bar's maximum is the engine position, integer-divided
        // into seconds, and the progress is the event duration in fractional seconds, clamped at
        // 0. For example, a position of 95500 with a duration of 12345 gives a maximum of 95 and
        // progress 12.345. A null engine gives a maximum of 0.
        val position = voiceRecorder.engine?.getPosition() ?: 0L
        var duration = evt.duration.toFloat() / 1000
        if (duration < 0) {
            duration = 0f
        }
        val maxDurationSec = position / 1000

        mBinding.recordControls.progressBar.progressMax = maxDurationSec.toFloat()
        mBinding.recordControls.progressBar.progress = duration
        mBinding.recordWave.startRecord(duration, maxDurationSec)
    }

    /**
     * Returns the record state, progress value, progress bar and wave view to their starting point
     * after the base reset.
     */
    override fun resetPlayback() {
        super.resetPlayback()
        stateModel.recordState = RecordState.NONE
        stateModel.progress = 0
        mBinding.recordControls.progressBar.progress = 0f
        mBinding.recordWave.stopAndReset()
    }

    override fun beginRecording() {
        // The wave starts at 0 with stateModel.maxDuration converted from milliseconds to seconds;
        // the rest waits until the controller popup has hidden.
        mBinding.recordWave.startRecord(0f, stateModel.maxDuration / 1000L)
        popupHelper?.runAfterHide {
            // Source 1, which loadSongInfo sets on random songs, is reported as 1; any other
            // source is reported as 0.
            val reportType = if (viewModel.songInfo?.source == 1) {
                1
            } else {
                0
            }
            BehaviorReporter.reportTypeSource(1, reportType)
            viewModel.file?.let {
                // The previous take's file is deleted asynchronously, and a fresh .wav named by
                // the current millisecond time is created in inner storage before chords play.
                AudioFileHelper.delete(it).subscribe({}, Throwable::printStackTrace)
            }
            viewModel.file = null
            viewModel.file = FileStorage.createFile("${System.currentTimeMillis()}.wav", Location.INNER)
            // prepareRecord runs only once playMusical calls back, so the new file is already set
            // by then.
            mBinding.songRecordLayout.chordLayout.chordsView.playMusical {
                prepareRecord()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        isGuide = requireArguments().getBoolean("guide")
    }

    /**
     * id 0 asks the server for the next song of the current type, and any other id fetches that
     * song. A failed response shows its usermsg and leaves the current song unchanged.
     */
    private fun loadSongInfo(id: Long = 0L) {
        dismiss()
        // 保存当前歌曲，供“上一首”恢复
        if (id == 0L) {
            songHistory.push(viewModel.songInfo)
            stateModel.hasSong = !songHistory.isEmpty()
        }

        songService.getNextSongInfo(id, viewModel.type)
            .bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }

                // Random songs are marked source 1; a song fetched by id inherits the current
                // song's source, or 0 when there is none.
                if (id == 0L) {
                    it.songInfo.source = 1
                } else {
                    it.songInfo.source = viewModel.songInfo?.source?:0
                }
                setSong(it.songInfo)
            }, Throwable::printStackTrace)
    }

    private fun loadSplaySong(isRefresh: Boolean) {
        val songSId = viewModel.songInfo?.sId ?: 0L
        // Refreshing with a current sId above 0 requests that sId, for example 42; anything else
        // requests 0.
        val sId = if (isRefresh && songSId > 0L) {
            songSId
        } else {
            0L
        }
        splayService.getNextSplaySong(sId)
            .bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                setSong(it.songInfo)
            }, Throwable::printStackTrace)
    }

    override fun setSong(songInfo: SongInfo?) {
        // Tags are built in order: cover_up first, only when isCustomSing is 0 and the screen is
        // not from mask, then song_record, then chorus when there is no invite and not from mask.
        // For example, isCustomSing 0 with no invite gives three tags and a flag of 1. A null song
        // gives the flag 0 and no cover_up tag.
        val tags = ArrayList<String>()
        val isCustomSing = if (songInfo?.isCustomSing == 0 && !viewModel.isFromMask) {
            tags.add(getString(R.string.cover_up))
            1
        } else {
            0
        }
        tags.add(getString(R.string.song_record))

        if (stateModel.bolInvite == 0 && !viewModel.isFromMask) {
            tags.add(getString(R.string.chorus))
        }

        // setData is called only when the new tag list differs from the current data.
        if (mBinding.recordControls.tabLayout.data != tags) {
            Logger.error("change typeTabLayout")
            mBinding.recordControls.tabLayout.setData(tags, isCustomSing)
        }

        mBinding.songInfo = songInfo
        viewModel.songInfo = songInfo
        // A new song drops the previous accompaniment. Set again when preLoadAccompany answers.
        viewModel.accompany = null

        updateSheetControls((viewModel.songInfo?.mSheetId?:0) > 0)

        songInfo?.mSheet
        // Type 3 does not play right away; onAccompanyChanged applies mode 3 once the
        // accompaniment is bound.
        if (viewModel.type != 3) {
            playIfSongLoaded()
        }

        // Each chord played is added to ChordRecorder while the headset flag is on, and sent to
        // the view model only during recording.
        mBinding.songRecordLayout.chordLayout.chordsView.mPlayConsumer = Consumer { chord ->
            if (viewModel.mIsHeadsetOn) {
                ChordRecorder.addChord(chord)
            }
            if (voiceRecorder.isRecording() && chord != null) {
                // Assumes the engine is non-null whenever isRecording is true. startTime is divided
                // by 1000 and truncated to Int.
                val startTime = (voiceRecorder.engine!!.getStartTime() / 1000).toInt()
                viewModel.playChord(chord, startTime)
            }
        }
        
        preLoadAccompany(SongRecordBindEvent13Listener(this))
    }

    /**
     * After the accompaniment is bound: type 3 applies mode 3 only now that it is there, and the
     * layout rebinds the song.
     */
    internal fun onAccompanyChanged() {
        if (viewModel.type == 3) {
            applyRecordMode(3)
        }
        mBinding.songInfo = viewModel.songInfo
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the chord view's pending load runnable after the base teardown.
        mBinding.songRecordLayout.chordLayout.chordsView.clearLoadedRunnable()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This can fire before createContentView, so the refresh runs only once the binding
        // exists.
        if (this::mBinding.isInitialized) {
            songRecordTitle.refreshTagStates()
            updateLayoutVisibility()
        }
    }

    private fun startRecordFlow() {
        // The callback hides secondText whatever boolean it receives.
        checkRecordPermission(object : BooleanCallback<Boolean> {
            override fun callback(data: Boolean) {
                mBinding.recordControls.secondText.visibility = View.GONE
            }
        })
    }

    fun pickSongImage() {
        // Requests a single image. Result code -1 is Activity.RESULT_OK. The first entry is parsed
        // as a Uri, then set on the lyric input and its preview, and the pick button is hidden; a
        // non-String entry would throw and is only printed.
        AppRouter.pickImages(requireActivity() as BaseActivity, 1).subscribe ({ result ->
            if (result.code == -1 && !result.data.isNullOrEmpty()) {
                try {
                    val src = result.data!!.firstOrNull() as String? ?: return@subscribe
                    val srcUri = Uri.parse(src)
                    if (srcUri != null) {
                        mBinding.lyricInput.imageUri = srcUri
                        mBinding.lyricInput.pickImageButton.visibility = View.GONE
                        mBinding.lyricInput.imagePreview.setImageUri(srcUri)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, Throwable::printStackTrace)
    }
}
