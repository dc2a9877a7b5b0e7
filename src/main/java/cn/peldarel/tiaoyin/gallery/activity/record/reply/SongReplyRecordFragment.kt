/*
 * Runs the reply recording screen for a card. Once the activity is created, it asks
 * SongPlayService for the next song and stores that song and its accompaniment on the shared
 * viewModel. A recording mode, read from KvStore with a server-configured default, selects a tab
 * and is passed to SwitchRecordModelController (popupHelper), which drives the chord and
 * accompaniment panels. Starting a take creates a new wav file, plays the chord track and only
 * then calls prepareRecord. The base-class record callbacks release chords and move the progress
 * views, and both resetting and re-recording delete the previous temp file first.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import cn.peldarel.bblib.utils.Location
import popup.MorePopWindow
import permission.PermissionHelper
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.SongPlayService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.widget.ImgTabLayout
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.ReplyTipManager
import cn.peldarel.tiaoyin.gallery.activity.CoverUpDialog
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.controller.SwitchRecordModelController
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongReplyRecordBinding
import cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import app.session.SysDataManager
import app.musical.ChordRecorder
import app.musical.MusicalRepository
import app.kv.KvStore
import app.network.HttpClient
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil

class SongReplyRecordFragment : BaseRecordFragment() {
    internal lateinit var mBinding: FragmentSongReplyRecordBinding
    /**
     * Created once per fragment from the shared Retrofit instance; only getNextSplaySong is called
     * on it.
     */
    private var mSplayService: SongPlayService = HttpClient.retrofit.create(SongPlayService::class.java)
    /**
     * Kept so onDestroyView can dispose the pending song request, which stops onSongInfoLoaded
     * from running against a view that is gone.
     */
    private var songInfoDisposable: Disposable? = null

    /**
     * Mode 1 also anchors the popup to the more button before the mode is applied. Every switch
     * refreshes the lyric and stops both the sing-test and the accompaniment players, so audio
     * from the old mode does not carry over. It also persists the mode under the key onViewCreated
     * reads back and reports the click.
     */
    internal fun switchMode(mode: Int) {
        if (mode == 1) {
            popupHelper?.showAnchoredTo(mBinding.more)
        }
        popupHelper?.setMode(mode)
        updateLyric()

        mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.stop()
        mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.stop()
        KvStore.putInt2("chord_switch_show_reply_mode", mode)
        EventStat.newEvent("va_clickmode").putInt("mode", mode).send()
    }

    /**
     * The viewModel references are cleared at once, whatever the asynchronous delete later
     * reports. That is why beginRecording can assign a new file right after calling this. A failed
     * delete is only printed.
     */
    private fun deleteTempFile() {
        val file = viewModel.file
        if (file != null) {
            AudioFileHelper.delete(file).subscribe({
                onDeleteSuccess(it)
            }, {
                onDeleteError(it)
            })
        }
        viewModel.file = null
        viewModel.filterFile = null
    }

    /**
     * Type 1 parses the sheet's first lyric through MusicalRepository and shows its lyric field,
     * type 3 shows the accompaniment's first lyric, and any other type shows the plain first
     * lyric. Each refresh also calls the controller's onPlay.
     */
    internal fun updateLyric() {
        if (viewModel.type == 1) {
            mBinding.recordReplyLayout.firstLyric.text = MusicalRepository.parseLyric(viewModel.songInfo!!.getSheetFirstLyric()).lyric
        } else if (viewModel.type == 3) {
            mBinding.recordReplyLayout.firstLyric.text = viewModel.songInfo!!.getAccompanyFirstLyric()
        } else {
            mBinding.recordReplyLayout.firstLyric.text = viewModel.songInfo!!.getFirstLyric()
        }
        popupHelper?.onPlay()
    }

    /**
     * Maps mode to tab index: 0 goes to tab 1, 3 goes to tab 2, and anything else goes to tab 0.
     * Mode 3 drops to 0 only when the config's bolUseApm is exactly 0; a missing config leaves it
     * at 3. For example, a stored 3 with bolUseApm 0 becomes mode 0 and selects index 1.
     */
    private fun applyMode(mode: Int) {
        var resolvedMode = mode
        if (resolvedMode == 3) {
            val appConf = SysDataManager.sysResumeData?.appConf
            // 不使用伴奏时退回模式0
            if (appConf?.bolUseApm == 0) {
                resolvedMode = 0
            }
        }
        val index = when (resolvedMode) {
            0 -> 1
            3 -> 2
            else -> 0
        }
        mBinding.recordControls.mSegmentBinding.imgTabLayout.currentItem = index
        switchMode(resolvedMode)
    }

    /**
     * The binding is inflated before the controller because the controller receives the chord
     * views and this fragment. Both mBinding and popupHelper exist from here on, ahead of
     * onViewCreated.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_reply_record, container, false)
        mBinding.stateViewModel = stateModel
        popupHelper = SwitchRecordModelController(requireContext(), viewModel, stateModel, mBinding.recordReplyLayout.chordsTextView, mBinding.recordReplyLayout.chordLayout, this)
        return mBinding.root
    }

    override fun onRecordPrepared(recordEvent: RecordEvent) {
        super.onRecordPrepared(recordEvent)
        mBinding.recordReplyLayout.chordLayout.chordsView.releaseChords()
    }

    /**
     * Playback is stopped before the chords are released, so nothing keeps playing once the take
     * ends.
     */
    override fun onRecordCompleted(recordEvent: RecordEvent) {
        super.onRecordCompleted(recordEvent)
        AudioPlayManager.stopAll(false)
        // 释放和弦
        mBinding.recordReplyLayout.chordLayout.chordsView.releaseChords()
    }

    override fun onRecordDiscarded(recordEvent: RecordEvent) {
        super.onRecordDiscarded(recordEvent)
        // 释放和弦播放
        mBinding.recordReplyLayout.chordLayout.chordsView.releaseChords()
    }

    /**
     * Both times are divided by 1000. Total uses Long division and drops the fraction, while
     * current keeps it as a float. For example, engine position 65400 gives a total of 65, and
     * duration 12345 gives 12.345. A missing engine gives a total of 0, and a negative duration is
     * clamped to 0.
     */
    override fun onRecording(recordEvent: RecordEvent) {
        super.onRecording(recordEvent)
        val totalDuration = (voiceRecorder.engine?.getPosition() ?: 0L) / 1000
        var currentDuration = recordEvent.duration / 1000f
        if (currentDuration < 0f) {
            currentDuration = 0f
        }
        mBinding.recordControls.mProgressBar.progressMax = totalDuration.toFloat()
        mBinding.recordControls.mProgressBar.progress = currentDuration
        mBinding.recordProgressView.startRecord(currentDuration, totalDuration)
    }

    /**
     * Refills the bar to its max, matching its state on view creation, then stops audio, resets
     * the progress view and removes the temp file.
     */
    override fun resetPlayback() {
        super.resetPlayback()
        stateModel.recordState = RecordState.NONE
        mBinding.recordControls.mProgressBar.progress = mBinding.recordControls.mProgressBar.progressMax
        AudioPlayManager.stopAll(false)
        mBinding.recordProgressView.stopAndReset()
        deleteTempFile()
    }

    /**
     * The progress view starts at once with maxDuration/1000 as its total, but the rest waits
     * until the controller's popup has hidden.
     */
    override fun beginRecording() {
        mBinding.recordProgressView.startRecord(0f, stateModel.maxDuration / 1000L)

        popupHelper?.runAfterHide {
            BehaviorReporter.sendRecord(1, null)

            deleteTempFile()
            // The timestamp name gives each take its own wav file in inner storage. If creation
            // fails, a toast is shown and no chords are played.
            viewModel.file = FileStorage.createFile(System.currentTimeMillis().toString() + ".wav", Location.INNER)
            if (viewModel.file == null) {
                ToastUtil.postTextToast(requireContext(), getString(R.string.error_create_file))
                return@runAfterHide
            }
            // prepareRecord is called only from playMusical's callback, so recording starts after
            // the chord track is set up.
            mBinding.recordReplyLayout.chordLayout.chordsView.playMusical {
                prepareRecord()
            }
        }
    }

    /**
     * sId and wId fall back to 0 when the card or its song info is missing. The disposable is
     * stored so onDestroyView can dispose it.
     */
    @SuppressLint("CheckResult")
    fun setUpSongInfo(songInfo: SongInfo?) {
        val sId = viewModel.card?.getSongInfo()?.sId ?: 0L
        val wId = viewModel.card?.wId ?: 0L
        songInfoDisposable = mSplayService.getNextSplaySong(sId, wId).subscribe({
            onSongInfoLoaded(it)
        }, {
            onLoadError(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpSongInfo(viewModel.card?.getSongInfo())
    }

    /**
     * The request is disposed before super tears down the view, so a late response is dropped
     * rather than written into the binding.
     */
    override fun onDestroyView() {
        songInfoDisposable?.dispose()
        songInfoDisposable = null
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.card = viewModel.card
        mBinding.recordReplyLayout.firstLyric.movementMethod = ScrollingMovementMethod.getInstance()
        // A saved mode wins. Otherwise the server's sPlayReplyMode is used, or 0 when no config is
        // loaded.
        val mode = KvStore.getInt(
            "chord_switch_show_reply_mode",
            SysDataManager.sysResumeData?.appConf?.sPlayReplyMode ?: 0
        )
        applyMode(mode)
        ReplyTipManager.dismissReplyTip()
        mBinding.recordControls.mProgressBar.progress = mBinding.recordControls.mProgressBar.progressMax
        // The click and long click both go through the same steps: nothing happens during a
        // countdown, a running take is finished, otherwise the record permission is checked.
        RxView.clicks(mBinding.recordControls.mRecordButton).subscribe {
            onRecordClick()
        }
        RxView.longClicks(mBinding.recordControls.mRecordButton).subscribe {
            onPlayClick()
        }
        RxView.clicks(mBinding.tone).subscribe {
            onToneClick()
        }
        mBinding.delayContainer.root.setOnClickListener {
            onMoreClick(it)
        }
        RxView.clicks(mBinding.more).subscribe {
            showPopupWindow()
        }

        val accompanyPlayer = mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView
        // The accompaniment starts at the controller's volume, or at full volume 1.0 when there is
        // no controller.
        accompanyPlayer.setVolume(popupHelper?.volume ?: 1.0f)
        RxView.clicks(mBinding.chorusVolumeView).subscribe {
            onLyricClick()
        }
        RxView.clicks(mBinding.recordReplyLayout.chordLayout.songSelectAccompany.accompanyText).subscribe {
            onCoverUpClick()
        }
        mBinding.recordControls.mSegmentBinding.imgTabLayout.setOnSelectChangedListener(object : ImgTabLayout.OnSelectChangedListener {
            override fun onSelectChanged(index: Int) {
                // 标签页下标对应的录制模式
                val targetMode = when (index) {
                    1 -> 0
                    2 -> 3
                    else -> 1
                }
                switchMode(targetMode)
            }
        })
        RxView.clicks(mBinding.recordControls.mContainer).subscribe {
            showCoverDialog()
        }
        stateModel.allowReplay = true

        mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.listener = object : AccompanySingTestPlayer.OnStatusChangeListener {
            override fun onStatusChanged(status: PlayStatus) {
                when (status) {
                    PlayStatus.PLAYING -> {
                        // Seek到开始演唱时间
                        val startTime = viewModel.accompany!!.secondStartTime - viewModel.accompany!!.apmRule.getStartTime()
                        mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer.seekTo(startTime)

                        popupHelper?.onHide()
                        mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.singTestPlayer
                    }
                    PlayStatus.STOPPED, PlayStatus.END -> {
                        // The controller is dismissed only when no take is running or counting
                        // down, so a test-play ending mid-recording leaves it in place.
                        if (!stateModel.isRecording && !stateModel.isCountingDown) {
                            popupHelper?.onDismiss()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun createParentBinding(): ViewDataBinding {
        return mBinding
    }

    /**
     * A tap during a countdown is ignored. Otherwise the tap either finishes the current take or
     * starts the permission check that leads to recording.
     */
    private fun onRecordClick() {
        if (stateModel.isCountingDown) {
            return
        }
        if (voiceRecorder.isRecording()) {
            finishRecord()
        } else {
            checkRecordPermission()
        }
    }

    private fun onPlayClick() {
        if (stateModel.isCountingDown) {
            return
        }
        if (voiceRecorder.isRecording()) {
            finishRecord()
        } else {
            checkRecordPermission()
        }
    }

    private fun onToneClick() {
        // The pitch target is set only in record mode 1; other modes ignore the tone button.
        if (stateModel.recordMode == 1) {
            mBinding.recordReplyLayout.chordLayout.chordsView.setPitchTarget(mBinding.tone)
        }
    }

    private fun onMoreClick(view: View) {
        // The delay dialog gets the controller's current mode, or 0 when there is no controller.
        cantataDelayTimeDialog.show(requireContext(), mBinding.root as ViewGroup, popupHelper?.currentMode ?: 0)
    }

    private fun showPopupWindow() {
        val window = MorePopWindow(requireContext(), stateModel, onRecordScreenClick = { toggleScreenRecord() })
        window.showAsDropDown(mBinding.more)
    }

    private fun onLyricClick() {
        // The chosen chorus volume is applied straight to the accompaniment player.
        popupHelper?.showChorusVolumeDialog(requireContext(), mBinding.root as ViewGroup) { volume: Float ->
            mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.setVolume(volume)
        }
    }

    private fun onCoverUpClick() {
        // The accompaniment text asks for RECORD_AUDIO before the cover dialog opens. The
        // container click in onViewCreated opens the same dialog without asking.
        PermissionHelper.requestPermissions(
            requireContext(),
            getString(R.string.whisper_audio_permission),
            arrayOf("android.permission.RECORD_AUDIO"),
            { showCoverDialog() },
            null
        )
    }

    private fun showCoverDialog() {
        val dialog = CoverUpDialog()
        dialog.setSourceType(1).show(childFragmentManager, "cover")
    }

    /**
     * A response flagged hasError is dropped silently and leaves the viewModel unchanged.
     */
    private fun onSongInfoLoaded(songInfoData: SongInfoData) {
        if (songInfoData.hasError) {
            return
        }
        val songInfo = songInfoData.songInfo
        viewModel.songInfo = songInfo
        viewModel.accompany = songInfoData.songInfo.apm
        // The flag is 1 when the song carries an accompaniment and 0 when it does not.
        viewModel.songInfo?.bolApm = if (viewModel.accompany == null) 0 else 1

        if (viewModel.type == 3) {
            switchMode(3)
        }

        mBinding.songInfo = songInfo
        songInfo.mSheet
        updateLyric()

        // Each chord that is played is added to ChordRecorder while a headset is on. While
        // recording, it is also passed to viewModel.playChord with the engine start time divided
        // by 1000 and cast to Int.
        mBinding.recordReplyLayout.chordLayout.chordsView.mPlayConsumer = Consumer {
            if (viewModel.mIsHeadsetOn) {
                ChordRecorder.addChord(it)
            }
            if (voiceRecorder.isRecording() && it != null) {
                viewModel.playChord(it, ((voiceRecorder.engine!!.getStartTime() / 1000).toInt()))
            }
        }

        // Auto-stop is enabled only when the song has a positive sheet id and a loaded sheet.
        stateModel.autoStop = songInfo.mSheetId > 0 && songInfo.mSheet != null

        // The lyric is refreshed again once the bound views have been laid out.
        mBinding.root.post {
            updateLyric()
        }
    }

    /**
     * Load failures are only printed; the screen keeps whatever state it had.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onDeleteSuccess(result: Int?) {
    }

    private fun onDeleteError(throwable: Throwable) {
        throwable.printStackTrace()
    }


}
