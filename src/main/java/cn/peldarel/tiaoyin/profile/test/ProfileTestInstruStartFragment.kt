/*
 * Records the user playing along with a chord sheet and hands the recorded audio file to an
 * activity-scoped TestInstruViewModel. onCreateView wires the views in initView and then asks for
 * paper info; the paper-info observer selects a tone and loads the song's chords and lyrics. The
 * record button goes through a permission check, then prepareRecording plays the musical intro and
 * starts the recorder. Recorder events drive the progress bar and recordState, and a long enough
 * recording is paired with its duration and passed to validVoice. recordFile and recordState are
 * shared by the event listener, playback and discardRecording, which resets both and deletes the
 * file.
 */
package cn.peldarel.tiaoyin.profile.test

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R as GalleryR
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruStartFragmentBinding
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.context.AppContext
import app.musical.MusicalRepository
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionHelper
import com.jakewharton.rxbinding2.view.RxView
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import java.io.File

class ProfileTestInstruStartFragment : BaseFragment() {


    /**
     * Both lateinit fields are set in onCreateView before initView runs, so initView must not be
     * called earlier.
     */
    private lateinit var viewModel: TestInstruViewModel
    private lateinit var binding: ProfileTestInstruStartFragmentBinding

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.chordsView.mBinding.titleText.visibility = View.GONE
        binding.chordsView.setupChordTextView(binding.chordsText)
        // The toggle depends on recorder.isRecording() at click time: a click while recording
        // stops it, otherwise recording starts after permissions.
        RxView.clicks(binding.recordButton).subscribe {
            if (recorder.isRecording()) {
                stopRecording()
            } else {
                checkPermissionAndRecord()
            }
        }

        RxView.clicks(binding.statusText).subscribe {
            discardRecording()
        }

        // binding.loading doubles as the playing flag, and null counts as false, so the first tap
        // plays and the next one pauses.
        RxView.clicks(binding.timeText).subscribe {
            playRecording(!(binding.loading ?: false))
        }
        recorder.recordEventListener = listener@{ event ->
            when (event.status) {
                RecordEventState.RECORDING -> {
                    // Both values are converted from milliseconds to seconds; max uses Long
                    // division, so a position of 35999 gives 35, while an event duration of 2500
                    // gives a progress of 2.5, clamped at 0 if negative.
                    val max = (recorder.engine?.getPosition() ?: 0L) / 1000
                    var realP = event.duration.toFloat() / 1000
                    if (realP < 0f) {
                        realP = 0f
                    }
                    binding.progressBar.progressMax = max.toFloat()
                    binding.progressBar.progress = realP
                    recordState = RecordState.RECORDING
                    binding.recordState=recordState
                }

                RecordEventState.ERROR -> {
                    recordState = RecordState.NONE
                    binding.recordState=recordState
                }
                RecordEventState.RECORDED -> {
                    binding.chordsView.releaseChords()
                    // A recording of exactly 4000 ms is still discarded; 4001 ms goes on to
                    // validation.
                    if (event.duration <= 4000) {
                        discardRecording()
                        DialogHelper.showMessageDialog(
                            requireContext(),
                            getString(R.string.voice_short_remind2),
                            null
                        )
                        return@listener
                    }
                    // zip waits for both the file read and the duration lookup. Under RxJava 2, an
                    // exception thrown by validVoice is routed to the error handler, so a rejected
                    // voice is discarded with the same reminder dialog.
                    recordFile?.let { file ->
                        Observable.zip(
                            AudioFileHelper.readText(file),
                            AudioFileHelper.getAudioDuration(file),
                            { md5, duration ->
                                LocalVoiceData(md5, duration / 1000, duration, file)
                            }).subscribe(this::validVoice, {
                            it.printStackTrace()
                            discardRecording()
                            DialogHelper.showMessageDialog(
                                requireContext(),
                                getString(R.string.voice_short_remind2),
                                null
                            )
                        })
                    }
                }
                RecordEventState.CANCELED -> {
                    discardRecording()
                }
                else -> {
                }
            }
        }

        // Each new paper info re-binds the view model and reloads the chords for its song.
        viewModel.paperInfoLiveData.observe(viewLifecycleOwner) {
            binding.viewModel=viewModel
            binding.chordsView.selectMusical(
                mapToneToIndex(it.toneType),
                false
            )
            bindSong(it.songInfo)
        }
        // The record button stays disabled while chords load, so recording cannot start against a
        // half-loaded sheet.
        binding.chordsView.onLoadChordCompleteListener = object :
            ChordsView.OnLoadChordCompleteListener {
            override fun onLoadStart() {
                binding.recordButton.isEnabled = false
            }

            override fun onLoadComplete() {
                binding.recordButton.isEnabled = true
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Skipped once the fragment is detached, because requireContext would throw.
            if(activity==null){
                return@observe
            }
            if (it) {
                DialogHelper.showColoredToast(requireContext(), "正在分析中...")
            } else {
                DialogHelper.hideToast()
            }
        }
    }
    /**
     * A null song leaves the chords view and lyrics untouched.
     */
    private fun bindSong(song: SongInfo?) {
        if (song == null) {
            return
        }
        loadLyrics(song)
        // Each chord played while the recorder is running is appended to viewModel.sheetChords as
        // {"chord": value}. prepareRecording resets that array before each take.
        binding.chordsView.mPlayConsumer = Consumer<Chord> {
            if (recorder.isRecording()) {
                val obj = JSONObject()
                obj.put("chord", it.chord)
                viewModel.sheetChords.put(obj)
            }
        }
    }

    private val recorder = VoiceRecorder()
    private var recordFile: File? = null
    private var recordState: RecordState = RecordState.NONE

    /**
     * A non-negative duration marks the take as recorded, clears the playing flag and hands
     * recordFile to the view model; a negative one throws into the subscriber's error path.
     */
    private fun validVoice(data: LocalVoiceData) {
        if (data.duration >= 0) {
            recordState = RecordState.RECORDED
            binding.loading = false
            binding.recordState=recordState
            binding.chordsView.stopPlaying()
            viewModel.setFile(recordFile)
        } else {
            throw IllegalStateException(AppContext.application!!.getString(GalleryR.string.error_too_short))
        }
    }

    private fun playRecording(toPlay: Boolean) {
        // Without a file there is nothing to play or pause, so nothing is posted.
        if (recordFile == null) return
        binding.loading = toPlay
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                track = 0,
                status = if (toPlay) RequestStatus.PLAY else RequestStatus.PAUSE,
                urls = mutableListOf(recordFile!!.absolutePath),
                activity = activity as BaseActivity
            )
        )
    }

    @SuppressLint("CheckResult")
    private fun checkPermissionAndRecord() {
        // PermissionHelper shows the rationale text first, and RxPermissions then requests the
        // same three permissions. Its single emitted boolean is true only when every one is
        // granted.
        PermissionHelper.requestPermissions(
            requireContext(),
            getString(R.string.record_test_permission),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ),
            Runnable {
                val rxPermissions = RxPermissions(requireActivity())
                rxPermissions
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                    .subscribe { granted ->
                        if (!granted) {
                            // 用户拒绝了其中一个或多个权限
                            ToastUtil.postTextToast(requireContext(), "权限申请被拒绝，无法开始录制")
                            return@subscribe
                        }
                        prepareRecording()
                    }
            },
            null
        )
    }

    /**
     * Clears the collected chords, deletes any previous take asynchronously and names the new file
     * after the current time in milliseconds with an .aac extension.
     */
    fun prepareRecording() {
        viewModel.sheetChords = JSONArray()
        recordFile?.apply {
            AudioFileHelper.delete(this)
                .subscribe({}, { it.printStackTrace() })
        }
        recordFile =
            null
        recordFile =
            FileStorage.resolveFile("${System.currentTimeMillis()}.aac")
        // The recorder only starts from the playMusical callback, and it is passed 35 * 1000 =
        // 35000. The chord text is then reset and the chords view stops playing.
        binding.chordsView.playMusical {
            recorder.startRecording(recordFile!!, 35 * 1000)
            binding.chordsText.resetChordPosition()
            binding.chordsView.stopPlaying()
        }
    }

    /**
     * Only release2 is called here; the result is handled by whatever event recordEventListener
     * then receives.
     */
    private fun stopRecording() {
        recorder.release2()
    }

    /**
     * Stops shared playback and resets the state and chord position. It deletes the file
     * asynchronously and clears the reference, so later playRecording calls do nothing until a new
     * take exists.
     */
    private fun discardRecording() {
        recordState = RecordState.NONE
        binding.recordState=recordState
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                track = 0,
                status = RequestStatus.STOP,
            )
        )
        binding.chordsText.resetChordPosition()
        if (recordFile != null) {
            AudioFileHelper.delete(recordFile!!)
                .subscribe({}, { it.printStackTrace() })
            recordFile = null
        }
    }

    private fun loadLyrics(song: SongInfo) {
        // The parsed result goes both ways: its chord indicators drive the chords view, and the
        // whole structure drives the chord text display.
        val songWithChords = MusicalRepository.parseLyric(song.getAllSheetLyric())
        binding.chordsView.loadChords(songWithChords.chordIndicators)
        binding.chordsText.mLyricWithChords = songWithChords
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the same view model instance is shared with anything else in
        // that activity that requests it.
        viewModel =
            ViewModelProvider(requireActivity()).get(TestInstruViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.profile_test_instru_start_fragment,
            container,
            false
        )
        binding.viewModel = viewModel
        initView()
        // Requested only after initView has registered the observers that consume the result.
        viewModel.loadPaperInfo()
        return binding.root
    }

    /**
     * Pauses playback of the take whenever the fragment stops; it does nothing if no file exists.
     */
    override fun onStop() {
        super.onStop()
        playRecording(false)
    }

    /**
     * Tone 1 maps to 1, 2 to 4, 3 to 5, 4 to 6 and 5 to 3; any other tone falls back to 1. For
     * example, tone 3 selects index 5.
     */
    private fun mapToneToIndex(tone: Int): Int =
        when (tone) {
            1 -> 1
            2 -> 4
            3 -> 5
            4 -> 6
            5 -> 3
            else -> 1
        }
}
