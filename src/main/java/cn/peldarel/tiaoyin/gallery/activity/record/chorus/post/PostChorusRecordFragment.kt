/*
 * Runs the chorus recording screen. It inflates the layout, builds a SwitchRecordModelController
 * for the chord, text and accompaniment modes, and wires the buttons to fetch songs, switch modes,
 * set volume and start or stop takes. Songs arrive from two Retrofit services and all pass through
 * setSong, which updates the binding and view model, may fetch a song again, refreshes chords and
 * preloads the accompaniment. Skipped songs go on a history stack so the divider can step back to
 * them. beginRecording makes a fresh wav file and plays the chord view before prepareRecord, and
 * onRecording then drives the progress bar and timer text.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.post

import cn.peldarel.bblib.utils.Location
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.kv.KvStore
import io.reactivex.functions.Consumer
import app.musical.ChordRecorder
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import cn.peldarel.bblib.stat.Statistics
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.service.SongPlayService
import cn.peldarel.tiaoyin.common.widget.ImgTabLayout
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.RecordFragmentHost
import cn.peldarel.tiaoyin.gallery.activity.record.base.SongHistory
import cn.peldarel.tiaoyin.gallery.activity.record.controller.SwitchRecordModelController
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordTitle
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.gallery.databinding.FragmentPostChorusRecordBinding
import cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusRecordTitleBinding
import cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import cn.peldarel.tiaoyin.square.post.PostViewModel

/**
 * Fragment for recording a chorus.
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "PrivatePropertyName")
class PostChorusRecordFragment : BaseRecordFragment(), RecordFragmentHost {
    private lateinit var mSongRecordTitle: SongRecordTitle
    lateinit var mBinding: FragmentPostChorusRecordBinding
    /**
     * Fetches songs by id and viewModel.type for the next and initial loads in loadSongInfo.
     */
    private val mSongService = HttpClient.retrofit.create(SongService::class.java)
    /**
     * Fetches songs by id for restoreSongInfo, used when the current song has a sheet id but no
     * loaded sheet.
     */
    private val mSplayService = HttpClient.retrofit.create(SongPlayService::class.java)
    /**
     * Stack of songs left by the next button, popped by the divider click.
     */
    private val mRecordSongInfoHistory = SongHistory()

    private fun initView() {
        // Preview is enabled only when the remote config flag equals 1, and it stays off when the
        // config is absent.
        stateModel.previewEnabled = SysDataManager.sysResumeData?.appConf?.bolCVSing == 1
        bindEvent()
        // Keeps the record button disabled while the chord view loads chords, so a take cannot
        // start on a half-loaded song.
        mBinding.layout.chordLayout.chordsView.onLoadChordCompleteListener =
            object : ChordsView.OnLoadChordCompleteListener {
                override fun onLoadStart() {
                    mBinding.button.recordButton.isEnabled = false
                }

                override fun onLoadComplete() {
                    mBinding.button.recordButton.isEnabled = true
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun bindEvent() {
        // The hint text skips to the next song: it stops the preview, loads by id 0, which pushes
        // the current song onto the history, and forgets the chosen accompaniment URL.
        RxView.clicks(mBinding.button.hintText).subscribe {
            dismiss()
            loadSongInfo()
            viewModel.accompanyUrl = null
        }
        // The divider steps back through the history instead of fetching.
        RxView.clicks(mBinding.layout.divider)
            .subscribe {
                dismiss()
                popSongHistory()
                viewModel.accompanyUrl = null
            }
        // Click and long click share the same handling. A tap during the countdown is ignored, a
        // tap while recording ends the take, and otherwise the permission check starts the take.
        RxView.clicks(mBinding.button.recordButton).subscribe {
            if (stateModel.isCountingDown) {
                return@subscribe
            }
            if (voiceRecorder.isRecording()) {
                finishRecord()
                Statistics.onEvent("lc_stop")
            } else {
                // If the song preview is playing, it is stopped first and the permission check
                // waits 500 ms.
                if (mBinding.songInfo?.isPlaying == true) {
                    dismiss()
                    mBinding.root.postDelayed({ checkRecordPermission() }, 500)
                } else {
                    checkRecordPermission()
                }
                Statistics.onEvent("lc_record")
            }
        }
        RxView.longClicks(mBinding.button.recordButton).subscribe {
            if (stateModel.isCountingDown) {
                return@subscribe
            }
            if (voiceRecorder.isRecording()) {
                finishRecord()
                Statistics.onEvent("lc_stop")
            } else {
                if (mBinding.songInfo?.isPlaying == true) {
                    dismiss()
                    mBinding.root.postDelayed({ checkRecordPermission() }, 500)
                } else {
                    checkRecordPermission()
                }
                Statistics.onEvent("lc_record")
            }
        }
        // Tab positions map to modes as 1 to 0, 2 to 3 and anything else to 1. This is the inverse
        // of the table in applyShowMode.
        mBinding.layout.segmentLayout.imgTabLayout
            .setOnSelectChangedListener(object : ImgTabLayout.OnSelectChangedListener {
                override fun onSelectChanged(position: Int) {
                    setShowMode(when (position) {
                        1 -> 0
                        2 -> 3
                        else -> 1
                    })
                }
            })
        // Applies the sheet state of whatever song the view model already holds before any fetch
        // returns.
        hasSplayChanged((viewModel.songInfo?.mSheetId ?: 0) > 0)
        RxView.clicks(mBinding.title.backButton).subscribe {
            onBackPressed()
            Statistics.onEvent("lc_cancel")
        }
        // After an accompaniment is picked, the chords are redrawn for it.
        RxView.clicks(mBinding.layout.chordLayout.songSelectAccompany.accompanyText)
            .subscribe { selectAccompany { refreshChords() } }
        val selectPlayerView: SelectAccompanyPlayerView=
            mBinding.layout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView
        // The player starts at the controller's volume, or full volume 1f when there is no
        // controller.
        selectPlayerView.setVolume(
            popupHelper?.volume ?: 1f)
        RxView.clicks(mBinding.title.titleIcon).subscribe {
            popupHelper?.showChorusVolumeDialog(requireContext(), mBinding.root as ViewGroup) {
                refreshChords()
            }
        }
        mBinding.layout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.listener =
            object : AccompanySingTestPlayer.OnStatusChangeListener {
                override fun onStatusChanged(playStatus: PlayStatus) {
                    when (playStatus) {
                        PlayStatus.PLAYING -> {
                            popupHelper?.onDismiss()
                        }
                        PlayStatus.STOPPED, PlayStatus.END -> {
                            // The controller is hidden on stop or end only when no take or
                            // countdown is running, so a finished sing test does not pull the
                            // panel away mid-record.
                            if (!stateModel.isRecording && !stateModel.isCountingDown) {
                                popupHelper?.onHide()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        // The timer dialog opens on the controller's current mode, falling back to 0.
        mBinding.title.timerBinding.root.setOnClickListener {
            cantataDelayTimeDialog.show(
                requireContext(),
                mBinding.root as ViewGroup,
                popupHelper?.currentMode ?: 0)
        }
    }

    /**
     * Switches the controller to a mode, redraws chords and stops both the sing-test and
     * accompaniment players so no audio from the old mode keeps playing. Mode 1 also anchors the
     * popup to the more button.
     */
    private fun setShowMode(mode: Int) {
        if (mode == 1 && popupHelper != null) {
            popupHelper?.showAnchoredTo(mBinding.title.moreButton)
        }
        popupHelper?.setMode(mode)
        refreshChords()
        // This stores viewModel.type under the key that createContentView reads back as the
        // starting mode.
        KvStore.putInt2("chord_switch_show_mode", viewModel.type)
        mBinding.layout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.stop()
        mBinding.layout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.stop()
    }

    /**
     * An id of 0 asks for the next song and records the current one in the history first. A
     * non-zero id reloads that song. Error responses only show their user message.
     */
    @SuppressLint("CheckResult")
    private fun loadSongInfo(id: Long = 0L) {
        dismiss()
        if (id == 0L) {
            mRecordSongInfoHistory.push(viewModel.songInfo)
            // paused is true while the history holds anything.
            stateModel.paused = !mRecordSongInfoHistory.isEmpty()
        }
        mSongService.getNextSongInfo(id, viewModel.type).bindToLifecycle2(this)
            .subscribe({ songInfoData ->
                if (songInfoData.hasError) {
                    ToastUtil.postTextToast(context, songInfoData.error.usermsg)
                    return@subscribe
                }
                // Songs fetched as the next song get source 1, while a reload keeps the current
                // song's source, or 0 if there is none.
                if (id == 0L) {
                    songInfoData.songInfo.source = 1
                } else {
                    songInfoData.songInfo.source = viewModel.songInfo?.source ?: 0
                }
                setSong(songInfoData.songInfo)
            }, { it.printStackTrace() })
    }

    /**
     * The current sId is sent only when isRefresh is true and the id is positive, otherwise 0. For
     * example, sId 42 with isRefresh false sends 0.
     */
    @SuppressLint("CheckResult")
    private fun restoreSongInfo(isRefresh: Boolean) {
        var id: Long = 0
        if (viewModel.songInfo != null) {
            id = viewModel.songInfo!!.sId
            if (!isRefresh || id <= 0) {
                id = 0
            }
        }
        mSplayService.getNextSplaySong(id).bindToLifecycle2(this)
            .subscribe({ songInfoData ->
                if (songInfoData.hasError) {
                    ToastUtil.postTextToast(context, songInfoData.error.usermsg)
                    return@subscribe
                }
                setSong(songInfoData.songInfo)
            }, { it.printStackTrace() })
    }

    // Goes back to the song shown before the last one was loaded.
    private fun popSongHistory() {
        val info = mRecordSongInfoHistory.pop()
        if (info != null) {
            setSong(info)
        }
        if (mRecordSongInfoHistory.isEmpty()) {
            stateModel.paused = false
        }
    }

    /**
     * Does nothing without a song. Otherwise it tells the controller to play and hands the song to
     * the chord text view.
     */
    private fun refreshChords() {
        if (viewModel.songInfo == null) {
            return
        }
        popupHelper?.onPlay()
        mBinding.layout.chordsText.setSong(viewModel.songInfo)
    }

    /**
     * Maps a mode to a tab and applies it. Mode 3 becomes 0 when the config's bolUseApm is 0, so
     * it lands on tab 1. Mode 0 maps to tab 1, mode 3 to tab 2, and any other mode to tab 0.
     */
    private fun applyShowMode(mode: Int) {
        var m: Int = mode
        if (m == 3 && SysDataManager.sysResumeData?.appConf?.bolUseApm == 0) {
            m = 0
        }
        mBinding.layout.segmentLayout.imgTabLayout.currentItem = when (m) {
            0 -> 1
            3 -> 2
            else -> 0
        }
        setShowMode(m)
    }

    /**
     * A song has a sheet when mSheetId > 0. In record mode 1 with a sheet, the popup is anchored
     * to the record-more button.
     */
    private fun hasSplayChanged(hasSplay: Boolean) {
        if (hasSplay && stateModel.recordMode == 1) {
            popupHelper?.showAnchoredTo(mBinding.title.recordMoreButton)
        }
        // A song with a sheet id but no loaded mSheet is fetched again through restoreSongInfo,
        // which calls setSong once more. This repeats while the returned song still has a sheet id
        // and no mSheet.
        if (hasSplay && stateModel.enabled && hasSplay && viewModel.songInfo?.mSheet == null) {
            restoreSongInfo(hasSplay)
        }
        stateModel.hasSong = hasSplay
        stateModel.allowReplay = true
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the controller, the title and applyShowMode below, since
        // they all read views from it.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_post_chorus_record,
            container,
            false
        )
        popupHelper = SwitchRecordModelController(
            requireContext(),
            viewModel,
            stateModel,
            mBinding.layout.chordsText,
            mBinding.layout.chordLayout,
            this)
        mSongRecordTitle = SongRecordTitle(this, mBinding.root)
        mBinding.whisperData = viewModel.card
        val config = SysDataManager.sysResumeData?.appConf
        // The saved mode is used only for users with bolSuperiorSinger == 1, defaulting to the
        // config's sPlayMode. Everyone else starts in mode 0.
        val mode: Int = if (config?.bolSuperiorSinger == 1) {
            KvStore.getInt("chord_switch_show_mode", config.sPlayMode)
        } else {
            0
        }
        applyShowMode(mode)
        initView()
        // With no song yet, this passes 0 and so fetches the next song. Otherwise it reloads the
        // current song by its sId.
        loadSongInfo(viewModel.songInfo?.sId ?: 0)
        mBinding.stateViewModel = stateModel
        mSongRecordTitle.stateViewModel = stateModel
        // Stops any preview playback left over from setup.
        dismiss()
        return mBinding.root
    }

    /**
     * The chord view releases its chords on prepare, pause and resume of a take.
     */
    override fun onRecordPrepared(recordEvent: RecordEvent) {
        super.onRecordPrepared(recordEvent)
        mBinding.layout.chordLayout.chordsView.releaseChords()
    }

    fun onRecordPause(recordEvent: RecordEvent) {
        mBinding.layout.chordLayout.chordsView.releaseChords()
    }

    fun onRecordResume(recordEvent: RecordEvent) {
        mBinding.layout.chordLayout.chordsView.releaseChords()
    }

    /**
     * Divides the engine position and the event duration by 1000 for the bar and timer. For
     * example, a position of 30000 and a duration of 12500 give a maximum of 30 and progress 12.5.
     * A negative duration is clamped to 0.
     */
    override fun onRecording(recordEvent: RecordEvent) {
        super.onRecording(recordEvent)
        val max: Long = (voiceRecorder.engine?.getPosition() ?: 0L) / 1000
        var e: Float = recordEvent.duration.toFloat() / 1000f
        if (e < 0) {
            e = 0f
        }
        mBinding.button.progressBar.progressMax = max.toFloat()
        mBinding.button.progressBar.progress = e
        mBinding.recordText.startRecord(e, max)
    }

    /**
     * Besides the base reset, this clears the record state, the progress bar and the timer text.
     */
    override fun resetPlayback() {
        super.resetPlayback()
        stateModel.recordState = RecordState.NONE
        mBinding.button.progressBar.progress = 0f
        mBinding.recordText.stopAndReset()
    }

    /**
     * The timer shows maxDuration / 1000 as its limit. The file work waits until the controller
     * panel has hidden.
     */
    override fun beginRecording() {
        mBinding.recordText.startRecord(
            0f, (stateModel.maxDuration / 1000L))
        popupHelper?.runAfterHide {
            // The previous take's file is deleted asynchronously before a new name is made from
            // the current time in milliseconds.
            if (viewModel.file != null) {
                AudioFileHelper.delete(viewModel.file!!)
                    .subscribe({ integer: Int -> }, { it.printStackTrace() })
            }
            viewModel.file = null
            viewModel.file =
                FileStorage.createFile(System.currentTimeMillis().toString() + ".wav", Location.INNER)
            // If no file could be created, a toast is shown and the take does not start.
            if (viewModel.file == null) {
                ToastUtil.postTextToast(context, getString(R.string.error_create_file))
                return@runAfterHide
            }
            // prepareRecord runs only after the chord view has started playing.
            mBinding.layout.chordLayout.chordsView.playMusical { prepareRecord() }
        }
    }

    override fun setSong(song: SongInfo?) {
        mBinding.songInfo = song
        viewModel.songInfo = song
        // The accompaniment is cleared for the new song and fetched again below in preLoadAccompany.
        viewModel.accompany = null
        // Recomputes the sheet state and may trigger a refetch, as in hasSplayChanged.
        hasSplayChanged((viewModel.songInfo?.mSheetId ?: 0) > 0)
        song?.mSheet
        // Type 3 skips the chord refresh here, because setShowMode(3) in the accompaniment
        // callback does it after loading.
        if (viewModel.type != 3) {
            refreshChords()
        }
        // Each chord the view plays is saved to ChordRecorder when a headset is on. During a take,
        // a non-null chord is also sent to the view model with the engine start time divided by
        // 1000.
        mBinding.layout.chordLayout.chordsView.mPlayConsumer = Consumer { chord ->
            if (viewModel.mIsHeadsetOn) {
                ChordRecorder.addChord(chord)
            }
            if (voiceRecorder.isRecording() && chord != null) {
                viewModel.playChord(chord, (voiceRecorder.engine!!.getStartTime() / 1000).toInt())
            }
        }
        // When the accompaniment arrives, the binding's song is set again and the accompany
        // selector shows the result.
        preLoadAccompany { accompaniInfo ->
            if (viewModel.type == 3) {
                setShowMode(3)
            }
            mBinding.songInfo = viewModel.songInfo
            mBinding.layout.chordLayout.songSelectAccompany.setAccompany(accompaniInfo)
        }
    }

    /**
     * The chord view's loaded runnable is cleared after the base class is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.layout.chordLayout.chordsView.clearLoadedRunnable()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // onSupportVisible can arrive before createContentView has set up the binding and the title.
        if (this::mBinding.isInitialized) {
            mSongRecordTitle.refreshTagStates()
        }
    }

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
     * Returns the binding's song, which setSong keeps in step with viewModel.songInfo.
     */
    override fun getSongInfo2(): SongInfo? {
        return mBinding.songInfo
    }

    override fun getPostViewModel(): PostViewModel {
        return viewModel
    }

    override fun getHostActivity(): Activity {
        return requireActivity()
    }

    override fun createParentBinding(): ViewDataBinding {
        return mBinding
    }
}
