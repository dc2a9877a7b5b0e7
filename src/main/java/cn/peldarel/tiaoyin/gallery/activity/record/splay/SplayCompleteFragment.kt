/*
 * Records a voice take over a song's chord-annotated lyrics, then lets the user play it back,
 * reset it or submit it. The fragment shares a SplayViewModel with its activity. From it, it reads
 * the song info and lyric source, and its progress value triggers loading the chords. The record
 * button toggles a VoiceRecorder, whose event listener drives the record state and progress bar.
 * When a take ends, the listener either discards it for being too short or loads the file into the
 * audio player. Submitting passes the current file to SplayCompletePresenter. onCreateView must
 * assign mBinding and mViewModel before initView runs.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.musical.ChordRecorder
import app.musical.MusicalRepository
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SplayCompleteFragmentBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment
import java.io.File
import kotlin.math.max

class SplayCompleteFragment : BaseFragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so values set by other fragments of the same
     * activity are visible here.
     */
    lateinit var mViewModel: SplayViewModel
    private lateinit var presenter: SplayCompletePresenter
    private lateinit var mBinding: SplayCompleteFragmentBinding

    /**
     * Replaced for each take in startRecording, and set to null if the file cannot be created.
     * Upload submits whatever value it holds at that moment.
     */
    private var recordFile: File? = null
    private val recorder = VoiceRecorder()

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        mBinding.recordButton.clicks().subscribe(::onRecordClicked)
        mBinding.stateText.clicks().subscribe(::onResetClicked)
        mBinding.recordHintText.clicks().subscribe(::onUploadClicked)

        recorder.recordEventListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    // Each RECORDING event stores the recorder's current duration as
                    // ChordRecorder's start time.
                    ChordRecorder.setStartTime(recorder.duration)
                    mBinding.recordState = RecordState.RECORDING
                    // The event duration is in milliseconds and shown in seconds, e.g. 2500
                    // becomes 2.5. The next line keeps it from going below zero.
                    mBinding.progressBar.progress = it.duration / 1000f
                    mBinding.progressBar.progress = max(mBinding.progressBar.progress, 0f)
                    // The maximum is the engine position divided by 1000; with no engine it falls
                    // back to 0.
                    val position = (recorder.engine?.getPosition() ?: 0L) / 1000
                    mBinding.progressBar.progressMax = position.toFloat()
                }
                RecordEventState.RECORDED -> {
                    // Takes of 4000 ms or less, including exactly 4000, are discarded. The state
                    // is reset before the dialog opens and again when it is confirmed.
                    if (it.duration <= 4000) {
                        resetRecordState()

                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            content = getString(R.string.voice_short_remind2),
                            buttonText = getString(R.string.i_know),
                            runnable = {
                                resetRecordState()
                            }
                        )
                    } else {
                        mBinding.recordState = RecordState.RECORDED

                        // With no file, the state is still RECORDED but the player stays hidden.
                        // Otherwise the duration is read asynchronously, then the player gets the
                        // file URI and the duration in seconds, and the simulated click starts
                        // playback.
                        recordFile?.let { file1 ->
                            (mBinding.audioPlayerView.mBinding as LayoutAudioPlayerBinding).rootLayout.isVisible = true

                            //duration
                            AudioFileHelper.getAudioDuration(file1)
                                .subscribe {
                                    mBinding.audioPlayerView.mVoiceUrl = Uri.fromFile(recordFile).toString()
                                    mBinding.audioPlayerView.mVoiceDuration = it / 1000
                                    (mBinding.audioPlayerView.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
                                }
                        }
                    }
                }
                RecordEventState.CANCELED -> {
                    resetRecordState()
                }
                else -> {
                }
            }
        }

        // The chords are rebuilt on every progress change, but showLyricChords acts only on the
        // value 3.
        mViewModel.progress.observe(this) {
            showLyricChords(it)
        }
    }

    private fun onRecordClicked(o: Any?) {
        // One button toggles the recorder: a click while recording pauses, otherwise a new take
        // starts.
        if (recorder.isRecording()) {
            pauseRecorder()
        } else {
            startRecordWithPermissionCheck()
        }
    }

    private fun showLyricChords(it: Int?) {
        if (it == 3) {
            mBinding.songInfo = mViewModel.songInfo
            // The song name and source are joined by a newline, and that single string is parsed
            // into lyric lines and chord indicators.
            val lyricWithChords = MusicalRepository.parseLyric("${mViewModel.name}\n${mViewModel.source}")

            mBinding.chordsView.loadChords(lyricWithChords.chordIndicators)
            mBinding.chordsTextView.mLyricWithChords = lyricWithChords

            // Every chord the view plays is also added to ChordRecorder.
            mBinding.chordsView.mPlayConsumer = Consumer {
                playChord(it)
            }
        }
    }

    private fun initView() {
        // The chord view shows at most 8 chords and moves the linked lyric view along with it.
        mBinding.chordsView.maxChordCount = 8
        mBinding.chordsView.setupChordTextView(mBinding.chordsTextView)

        bindEvents()

        mBinding.user = UserSession.user
        mBinding.songInfo = mViewModel.songInfo
    }

    fun resetAll() {
        resetRecordState()
        clearUpVoiceData()
        mBinding.chordsTextView.resetChordPosition()
    }

    fun resetRecordState() {
        // Stopping goes through PlayHub with a STOP request. The progress bar is then filled to
        // its maximum.
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", playRequest)
        mBinding.recordState = RecordState.NONE
        mBinding.progressBar.progress = mBinding.progressBar.progressMax
    }

    fun startRecording() {
        // The file name is the current millisecond timestamp with a .wav extension.
        val fileName = "${System.currentTimeMillis()}.wav"
        recordFile = FileStorage.getFile(fileName)
        if (recordFile == null) {
            ToastUtil.postTextToast(context, getString(R.string.error_create_file))
            return
        }
        // Chord positions restart with each take so they line up with the new recording.
        mBinding.chordsTextView.resetChordPosition()
        recorder.startRecording(recordFile!!, 30 * 1000, true)
    }

    fun stopPlayback() {
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", playRequest)
        if (recorder.isRecording()) {
            recorder.cancelRecording()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.splay_complete_fragment, container, false)
        mViewModel = ViewModelProvider(requireActivity())[SplayViewModel::class.java]
        initView()

        // Created after initView, so click handlers that use presenter only work once the view has
        // been returned.
        presenter = SplayCompletePresenter(this)
        return mBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and results on to the two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Leaving the screen stops playback and cancels any take still being recorded.
        stopPlayback()
    }

    override fun onBackPressedSupport(): Boolean {
        (activity as ISubFragment).onPostBack()

        // Returning true consumes the back press after the host, cast to ISubFragment, has handled
        // it.
        return true
    }

    private fun onResetClicked(o: Any?) {
        resetAll()
    }

    private fun onUploadClicked(o: Any?) {
        presenter.submit(recordFile)
    }

    private fun playChord(chord: Chord) {
        ChordRecorder.addChord(chord)
    }

    private fun clearUpVoiceData() {
        // Clears the upload data shared through the activity's view model.
        mViewModel.upVoiceData.value = null
    }

    fun pauseRecorder() {
        // Pausing calls release2 on the recorder.
        recorder.release2()
    }
}
