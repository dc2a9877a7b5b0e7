/*
 * Records the user's part for joining an existing chorus, building on BaseRecordFragment's
 * recorder and state handling. Once the activity exists, the song and chorus data are fetched by
 * the chorus ids and then applied to the bindings, the lyric view and the accompaniment player.
 * The record button either finishes a running take or goes through the permission check.
 * beginRecording starts the chorus through JoinChorusRecorderHelper and, in its callback, creates
 * a fresh wav file before prepareRecord. Recorder callbacks drive the progress bar and waveform
 * and stop all audio, and shared results such as file, chorus and chorusUrl live on viewModel.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.join

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import audio.cache.AccompanyAudioCache
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.CoverUpDialog
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordFragment
import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords
import cn.peldarel.tiaoyin.gallery.databinding.FragmentJoinChorusRecordBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.RecordEvent
import app.logging.Logger
import app.musical.MusicalRepository
import app.network.HttpClient
import popup.MorePopWindow
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil

class JoinChorusRecordFragment : BaseRecordFragment() {

    private val songService = HttpClient.retrofit.create(SongService::class.java)

    /**
     * Assigned in createContentView, and createParentBinding returns it, so reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentJoinChorusRecordBinding

    private lateinit var recorderHelper: JoinChorusRecorderHelper

    override fun createParentBinding(): ViewDataBinding {
        return binding
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The helper is built from viewModel before inflation, so it exists before any click
        // handler or recorder callback can use it.
        recorderHelper = JoinChorusRecorderHelper(viewModel, this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_join_chorus_record,
            container,
            false
        )
        binding.stateViewModel = this.stateModel
        return binding.root
    }

    override fun discardRecording() {
        // Stops the recorder first, then resetRecord stops audio, resets the views and deletes the
        // take's file.
        voiceRecorder.cancelRecording()
        resetRecord()
        viewModel.file?.let {
            AudioFileHelper.delete(it)
                .subscribe {
                    viewModel.file = null
                }
        }
    }

    /** The chorus's first part goes with the post; set once a take is kept (onRecordCompleted). */
    private fun fillPostData() {
        // Copies the chorus URL onto viewModel for posting, and stays null when there is no
        // chorus.
        viewModel.chorusUrl = viewModel.chorus?.chorusUrl
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fetches the song once the activity exists, and applySongInfo applies the result
        // asynchronously.
        requestSongInfo(viewModel.card?.getSongInfo())
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stateModel.previewEnabled = true
        viewModel.type = 0

        binding.chorus = viewModel.chorus
        // Sets the bar to its maximum so it shows full before any take, and resetRecord restores
        // the same state.
        binding.progressLayout.progressBar.progress = binding.progressLayout.progressBar.progressMax

        // Tapping toggles recording: a running take is finished, otherwise recording begins via
        // the permission check, and taps during the countdown are ignored.
        RxView.clicks(binding.progressLayout.recordButton).subscribe {
            if (stateModel.isCountingDown) return@subscribe
            if (voiceRecorder.isRecording()) {
                finishRecord()
            } else {
                checkRecordPermission()
            }
        }
        // A long press uses the same toggle logic as a tap, so both gestures behave alike.
        RxView.longClicks(binding.progressLayout.recordButton).subscribe {
            if (stateModel.isCountingDown) return@subscribe
            if (voiceRecorder.isRecording()) {
                finishRecord()
            } else {
                checkRecordPermission()
            }
        }

        RxView.clicks(binding.volumeButton).subscribe {
            // The dialog's chosen volume is applied only to the accompaniment player in the record
            // layout.
            recorderHelper.showChorusVolumeDialog(
                requireContext(),
                binding.root as ViewGroup
            ) {
                binding.recordLayout.accompanyPlayer.setVolume(it)
            }
        }
        RxView.clicks(binding.menuButton).subscribe {
            MorePopWindow(
                requireContext(),
                stateModel,
                onRecordScreenClick = { toggleScreenRecord() }
            ).showAsDropDown(binding.menuButton)
        }
        RxView.clicks(binding.progressLayout.coverButton).subscribe {
            CoverUpDialog()
                .setSourceType(1)
                .show(childFragmentManager, "cover")
        }

        stateModel.allowReplay = true
    }

    private fun applyLyric(lyric: LyricWithChords) {
        binding.recordLayout.chordsTextView.mLyricWithChords = lyric
        binding.recordLayout.chordsTextView.currentLine = 0
    }

    private fun applySongInfo(data: SongInfoData) {
        // An error response is dropped, leaving the previous song, chorus and lyric state
        // untouched.
        if (data.hasError) return
        val songInfo = data.songInfo
        viewModel.songInfo = songInfo
        // The chorus from the response replaces the one the fragment started with, and the binding
        // is rebound to it.
        viewModel.chorus = data.songInfo.chorus
        binding.chorus = viewModel.chorus
        binding.songInfo = songInfo
        applyLyric(
            MusicalRepository.parseLyric(
                viewModel.songInfo!!.getFirstLyric()
            )
        )
        // Auto-stop needs both a positive sheet id and a loaded sheet, so mSheetId 0 or a null
        // mSheet gives false.
        stateModel.autoStop = songInfo.mSheetId > 0 && songInfo.mSheet != null
        // The accompaniment starts playing only when scoreLevel is 0.
        if (stateModel.scoreLevel == 0) {
            binding.recordLayout.accompanyPlayer.play()
        }
        viewModel.chorus?.chorusUrl?.also {
            // Prefetches the chorus audio into AccompanyAudioCache, ignoring its progress and the
            // resulting file and only printing errors.
            AccompanyAudioCache.getAudioObservable(it) { progress ->
            }.subscribe({ file ->
            }, { error ->
                error.printStackTrace()
            })
        }
    }

    @SuppressLint("CheckResult")
    fun requestSongInfo(songInfo: SongInfo?) {
        // Without a chorus both ids fall back to 0L.
        val songId = viewModel.chorus?.sId ?: 0L
        val chorusId = viewModel.chorus?.chorusId ?: 0L
        songService.getNextSongInfo(songId, chorusId = chorusId)
            .subscribe({
                applySongInfo(it)
            }, { e ->
                e.printStackTrace()
                // The toast is shown only while the fragment still has a context, so a late
                // failure after detach only prints the trace.
                context?.let { ctx ->
                    ToastUtil.postTextToast(ctx, e.localizedMessage ?: e.toString())
                }
            })
    }

    /**
     * Returns the screen to RecordState.NONE with a full bar, stopped audio, reset chords and
     * waveform, and no record file.
     */
    fun resetRecord() {
        stateModel.recordState = RecordState.NONE
        binding.progressLayout.progressBar.progress = binding.progressLayout.progressBar.progressMax
        AudioPlayManager.stopAll(false)
        binding.recordLayout.chordsTextView.resetChordPosition()
        binding.waveformView.stopAndReset()
        deleteRecordFile()
    }

    override fun onRecordCompleted(recordEvent: RecordEvent) {
        super.onRecordCompleted(recordEvent)
        // Runs after the base handling so chorusUrl is set once a take is kept, then all audio and
        // the chorus stop.
        fillPostData()
        AudioPlayManager.stopAll(false)
        recorderHelper.stopChorus()
    }

    override fun onRecordPrepared(recordEvent: RecordEvent) {
        super.onRecordPrepared(recordEvent)
        // Stores the helper's play position at the moment recording is prepared, and the debug log
        // prints the same value.
        viewModel.accompanyStartRecordDuration = recorderHelper.getPlayPosition()
        Logger.debug("tester : onRecordPrepared ${viewModel.accompanyStartRecordDuration}")
    }

    override fun onRecordError(recordEvent: RecordEvent) {
        super.onRecordError(recordEvent)
        AudioPlayManager.stopAll(false)
        recorderHelper.stopChorus()
    }

    override fun onRecordDiscarded(recordEvent: RecordEvent) {
        super.onRecordDiscarded(recordEvent)
        AudioPlayManager.stopAll(false)
        recorderHelper.stopChorus()
    }

    override fun onRecording(recordEvent: RecordEvent) {
        super.onRecording(recordEvent)
        // Both values are converted from milliseconds to seconds, so an engine position of 45000
        // gives a max of 45, and a duration of 12500 gives progress 12.5, while negative durations
        // are clamped to 0.
        var maxDuration = (voiceRecorder.engine?.getPosition() ?: 0L) / 1000L
        var progress = recordEvent.duration / 1000.0f
        if (progress < 0) {
            progress = 0.0f
        }
        binding.progressLayout.progressBar.progressMax = maxDuration.toFloat()
        binding.progressLayout.progressBar.progress = progress
        binding.waveformView.startRecord(progress, maxDuration)
    }

    override fun beginRecording() {
        // The maximum duration is converted from milliseconds to seconds to match
        // onRecording.
        binding.waveformView.startRecord(0.0f, stateModel.maxDuration / 1000L)

        // Stops any preview and the chorus before the helper starts a new run.
        stopPlayback()
        // The callback reports the source, deletes any earlier take and creates a new wav named by
        // the current time in milliseconds, and prepareRecord runs only if that file exists,
        // otherwise an error toast is shown.
        recorderHelper.start(requireContext(), binding.root as ViewGroup) {
            BehaviorReporter.reportTypeSource(1)
            deleteRecordFile()

            viewModel.file = FileStorage.getFile("${System.currentTimeMillis()}.wav")

            viewModel.file?.let {
                prepareRecord()
            } ?: run {
                ToastUtil.postTextToast(requireContext(), getString(R.string.error_create_file))
            }
        }
    }

    override fun stopPlayback() {
        super.stopPlayback()
        recorderHelper.stopChorus()
    }

    override fun finishRecord() {
        super.finishRecord()
        // The helper is released after the base class finishes the take.
        recorderHelper.release()
    }

    private fun deleteRecordFile() {
        viewModel.file?.let {
            // Deletion is asynchronous and only errors are handled, so the file may still exist
            // for a moment after this returns.
            AudioFileHelper.delete(it)
                .subscribe({ integer ->

                }, { e ->
                    e.printStackTrace()
                })
        }
        // The references are cleared at once without waiting for the delete, so the next take
        // always gets a new file and filterFile is dropped too.
        viewModel.file = null
        viewModel.filterFile = null
    }
}
