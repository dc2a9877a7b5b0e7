/*
 * Runs the screen shown after a song recording, binding state, user and song info into a
 * data-bound layout and sending each button's clicks to a handler. An embedded SoundEditFragment
 * receives the raw voice, chord file and cut accompaniment, then returns a filtered file through
 * fileCallback. That file is stored in mViewModel.filterFile and played in the included audio
 * player. From here the user can save a draft, re-record, preview, or pick cover images, which
 * sets mStateModel.progress to 2. Back closes the activity at once when a draft key exists;
 * otherwise it asks whether to re-record or exit.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.cover.DraftSaver
import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.square.post.RequestCodes
import com.google.gson.JsonObject
import draft.DraftManager
import io.reactivex.Observable
import app.musical.MusicalRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserSession
import cn.peldarel.bblib.stat.Statistics
import app.util.MediaPicker
import app.util.ToastUtil
import java.io.File
import java.util.concurrent.TimeUnit

class SongRecordCompleteFragment : BaseRecordCompleteFragment() {

    /**
     * Built in createContentView from the hosting activity, which must be a BaseActivity or the
     * cast throws.
     */
    private lateinit var presenter: SongPreviewPresenter
    /**
     * Stays unset until createContentView runs, so onBackPressed checks isInitialized before
     * touching the view or view model.
     */
    private lateinit var binding: FragmentSongRecordCompleteBinding

    /**
     * Created together with this fragment and attached as a child in initEffectFragment;
     * getVoiceController reads its mSoundEffect.
     */
    private val soundEditFragment = SoundEditFragment()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        presenter = SongPreviewPresenter(requireActivity() as BaseActivity, mViewModel)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_song_record_complete,
            container,
            false
        )
        // initView reads binding, so it must run after the inflate above has assigned it.
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.setStateModel(mStateModel)
        binding.setUser(UserSession.user)
        binding.setSongInfo(mViewModel.songInfo)
        // Each click stream calls one handler; the returned subscriptions are dropped, which is
        // why CheckResult is suppressed on initView.
        RxView.clicks(binding.includedLayouts.cover).subscribe { this.onBackClick(it) }
        RxView.clicks(binding.replaceButton).subscribe { this.onReplaceClick(it) }
        RxView.clicks(binding.nextButton).subscribe { this.onNextClick(it) }
        RxView.clicks(binding.previewButton).subscribe { this.onPreviewClick(it) }
        RxView.clicks(binding.includedLayouts.cover).subscribe { this.onCancelClick(it) }
        RxView.clicks(binding.includedLayouts.nameText).subscribe {
            this.onRecordScreenClick(
                it
            )
        }
        // The effect fragment gets its state model and file callback here, before onRecordCleared
        // can feed it audio files.
        initEffectFragment()

        // Only a song record (type 1) that is no solo take (singType 0) prepares lyrics and
        // playback as soon as the view is built.
        if (mStateModel.type == 1 && mStateModel.singType == 0) {
            onRecordCleared()
        }
    }

    override fun onRecordFinished() {
        // Solo takes (singType 1) go through DraftSaver; any other record gets a fresh key on every save,
        // stored in mDraftKey so the back handler sees it.
        if (mStateModel.singType == 1) {
            DraftSaver.saveDraft(mViewModel)
        } else {
            mViewModel.mDraftKey = DraftManager.newSongDraftKey()
            var draft = mViewModel.toDraft()
            // A missing "from" argument is saved as 0.
            draft.from = arguments?.getInt("from") ?: 0
            DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
        }
        BehaviorReporter.reportType(5)
        // After either save path the recorder is restarted with false and a reminder toast is
        // posted.
        restartRecording(false)
        ToastUtil.postResToast(requireActivity(), R.string.save_draft_remind)
    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()
        binding.setStateModel(mStateModel)
        binding.setSongInfo(mViewModel.songInfo)
        updateLyric()
        // recordDuration is divided by 1000 before it reaches the player, so 65000 becomes 65.
        binding.includedLayouts.audioPlayer.mVoiceDuration = mViewModel.recordDuration / 1000
        // With scoreLevel 0 (a fresh take, not a restored draft) the raw voice, chord file and cut
        // accompaniment go to the effect fragment; the cut file may be null and is passed on as is.
        if (mStateModel.scoreLevel == 0) {
            // Processing waits for the cut accompaniment, which starts at
            // getAccompanyStartDuration(); the callback hands all three files to the effect
            // fragment.
            mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) { file: File? ->
                soundEditFragment.processAudioFiles(
                    mViewModel.file,
                    mViewModel.chordFile,
                    file
                )
                // The volume view is refreshed only after the new files are in place.
                soundEditFragment.refreshVolumeView()
            }
        } else {
            // A filtered file wins over the raw recording; when both are null nothing is loaded or
            // played.
            var file = mViewModel.filterFile ?: mViewModel.file
            if (file != null) {
                binding.includedLayouts.audioPlayer.mVoiceUrl = Uri.fromFile(file).toString()
                binding.includedLayouts.audioPlayer.play()
            }
        }
        if (mStateModel.accompanyOn) {
            binding.includedLayouts.nameText.visibility = View.VISIBLE
            // While accompaniment is on, the warning text stays visible for five seconds; the
            // timer result is observed on the main thread so hideWarning can change the view.
            Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideWarning)
        }
    }

    private fun hideWarning(aLong: Long) {
        // The Long emitted by the timer is ignored.
        binding.includedLayouts.nameText.visibility = View.GONE
    }

    private fun updateLyric() {
        // Without song info the lyric text is left as it was.
        val songInfo = mViewModel.songInfo ?: return
        val lyricWithChords: LyricWithChords
        // Type 3 uses accompaniment lyrics, type 1 sheet lyrics, any other type plain lyrics;
        // a solo take (singType 1) shows the full text, otherwise the first part.
        if (mViewModel.type == 3) {
            lyricWithChords = if (mStateModel.singType == 1) {
                MusicalRepository.parseLyric(songInfo.getAccompanyAllLyric())
            } else {
                MusicalRepository.parseLyric(songInfo.getAccompanyFirstLyric())
            }
        } else if (mViewModel.type == 1) {
            lyricWithChords = if (mStateModel.singType == 1) {
                MusicalRepository.parseLyric(songInfo.getAllSheetLyric())
            } else {
                MusicalRepository.parseLyric(songInfo.getSheetFirstLyric())
            }
        } else {
            lyricWithChords = if (mStateModel.singType == 1) {
                MusicalRepository.parseLyric(songInfo.getAllLyric())
            } else {
                MusicalRepository.parseLyric(songInfo.getFirstLyric())
            }
        }
        // Only the lyric text is shown; any chords parsed with it are not used here.
        binding.includedLayouts.timeText.text = lyricWithChords.lyric
    }

    private fun showCoverSelector() {
        // The dialog limits the choice to maxImageNum images; the chosen list goes into
        // localImageArray, just as the image picker result does in onActivityResult.
        SelectSongCoverDialog.show(this, mViewModel.maxImageNum) {
            mViewModel.localImageArray.value = it
            switchToCoverMode()
        }
    }

    override fun showSaveDraftDialog() {
        // The draft dialog is not shown until a filtered file exists.
        mViewModel.filterFile ?: return
        super.showSaveDraftDialog()
    }

    private fun onEffectFileReady(file: File?) {
        // Posting to the root view's message queue runs applyFilterFile on the main thread,
        // whatever thread delivered the callback.
        binding.root.post { applyFilterFile(file) }
    }

    private fun applyFilterFile(file: File?) {
        // A result that arrives while the fragment is not visible is dropped, and filterFile keeps
        // its old value.
        if (!isSupportVisible) return
        mViewModel.filterFile = file
        if (file == null) {
            // A null result still clears filterFile before the error toast is posted.
            ToastUtil.postTextToast(requireActivity(), "音频滤镜错误")
        } else {
            binding.includedLayouts.audioPlayer.mVoiceUrl = Uri.fromFile(file).toString()
            // Clicking the player's root layout starts playback through the player's own click
            // handling rather than by calling play.
            binding.includedLayouts.audioPlayer.mBinding.rootLayout.performClick()
        }
    }

    private fun switchToCoverMode() {
        // Progress value 2 is the step that follows cover selection.
        mStateModel.progress = 2
    }

    private fun initEffectFragment() {
        soundEditFragment.stateViewModel = mStateModel
        soundEditFragment.fileCallback = Consumer { file: File? -> onEffectFileReady(file) }
        // commitAllowingStateLoss lets the transaction go through even after the host state has
        // been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.effect_select, soundEditFragment, "effect")
            .commitAllowingStateLoss()
    }

    private fun onReplaceClick(o: Any?) {
        showReRecordConfirm(true)
        // Source is 1 only when songInfo.source is 1; a null songInfo or any other source reports
        // 0.
        var source =
            if (mViewModel.songInfo?.source == 1) {
                1
            } else {
                0
            }
        BehaviorReporter.reportTypeSource(2, source)
        Statistics.onEvent("lz_replace")
    }

    @RequiresApi(21)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with the image select code and non-null data is accepted; the selected paths
        // replace localImageArray, and behavior record 26 is sent with type 1.
        if (requestCode == RequestCodes.imageSelectCode && data != null) {
            val selectResult = data.getStringArrayListExtra("select_result")
            mViewModel.localImageArray.value = selectResult
            switchToCoverMode()

            val jsonObj = JsonObject()
            jsonObj.addProperty("type", 1)
            BehaviorReporter.sendRecord(26, jsonObj.toString())
        }
    }

    override fun getVoiceController(): SoundEffectViewModel? {
        return soundEditFragment.mSoundEffect
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val activity = activity
        // Back can arrive before the view exists; the activity is then closed without a dialog.
        if (!this::binding.isInitialized) {
            activity?.finish()
            return
        }
        // A non-blank draft key means this take was already saved, so leaving needs no
        // confirmation.
        if (!mViewModel.mDraftKey.isNullOrBlank()) {
            activity?.finish()
            return
        }
        // The first runnable re-records by deleting the record files; the second closes the
        // activity.
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(),
            getString(cn.peldarel.tiaoyin.common.R.string.exit_remind),
            Runnable { onRetryRecord() },
            Runnable { onExitCancel() },
            "重新录制",
            "退出"
        )
    }

    private fun onRetryRecord() {
        // Record files are deleted with true, which is the same flag this class passes on every
        // re-record path shown here.
        deleteRecordFiles(true)
    }

    private fun onExitCancel() {
        activity?.finish()
    }

    private fun onBackClick(o: Any?) {
        onBackPressed()
    }

    private fun onPreviewClick(o: Any?) {
        showSaveDraftDialog()
    }

    private fun onNextClick(o: Any?) {
        goNext()
        // Uses the same source mapping as onReplaceClick.
        var source = if (mViewModel.songInfo?.source == 1) {1} else {0}
        BehaviorReporter.reportTypeSource(3, source)
        Statistics.onEvent("lz_next")
    }

    fun goNext() {
        showCoverSelector()
    }

    private fun onCancelClick(o: Any) {
        onBackPressed()
        Statistics.onEvent("lc_cancel")
    }

    private fun onRecordScreenClick(o: Any) {
        // Only acts when a screen recording file exists; its absolute path is parsed into a Uri
        // and opened as a video.
        mViewModel.mRecordScreenFile?.apply {
            MediaPicker.openVideo(requireActivity(), Uri.parse(absolutePath))
        }
    }
}
