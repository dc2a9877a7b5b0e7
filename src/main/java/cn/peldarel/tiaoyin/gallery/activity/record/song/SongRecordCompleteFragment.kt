package cn.peldarel.tiaoyin.gallery.activity.record.song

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
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.square.post.RequestCodes
import com.google.gson.JsonObject
import draft.DraftManager
import io.reactivex.Observable
import app.musical.MusicalRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserSession
import tracking.EventTracker
import app.util.MediaPicker
import app.util.ToastUtil
import java.io.File
import java.util.concurrent.TimeUnit

class SongRecordCompleteFragment : BaseRecordCompleteFragment() {

    private lateinit var presenter: SongPreviewPresenter
    private lateinit var binding: FragmentSongRecordCompleteBinding

    private val soundEditFragment = SoundEditFragment()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting activity must be a BaseActivity or this cast throws.
        presenter = SongPreviewPresenter(requireActivity() as BaseActivity, postViewModel)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_song_record_complete,
            container,
            false
        )
        // initView reads binding, so it must follow the inflate.
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.setStateModel(stateModel)
        binding.setUser(UserSession.user)
        binding.setSongInfo(postViewModel.songInfo)
        RxView.clicks(binding.includedLayouts.cancelButton).subscribe { this.onBackClick(it) }
        RxView.clicks(binding.replaceButton).subscribe { this.onReplaceClick(it) }
        RxView.clicks(binding.nextButton).subscribe { this.onNextClick(it) }
        RxView.clicks(binding.previewButton).subscribe { this.onPreviewClick(it) }
        RxView.clicks(binding.includedLayouts.cancelButton).subscribe { this.onCancelClick(it) }
        RxView.clicks(binding.includedLayouts.recordScreenTip).subscribe {
            this.onRecordScreenClick(
                it
            )
        }
        initEffectFragment()

        // Only this recordType/draftType pair prepares lyrics and playback as soon as the view is
        // built.
        if (stateModel.recordType() == 1 && stateModel.draftType() == 0) {
            onRecordCleared()
        }
    }

    override fun onRecordFinished() {
        // Drafts of type 1 go through DraftSaver; any other record gets a fresh key on every save,
        // stored in mDraftKey so the back handler sees it.
        if (stateModel.draftType() == 1) {
            DraftSaver.saveDraft(postViewModel)
        } else {
            postViewModel.mDraftKey = DraftManager.newSongDraftKey()
            var draft = postViewModel.toDraft()
            // Without arguments the origin falls back to 0.
            draft.from = arguments?.getInt("from") ?: 0
            DraftManager.saveDraft(postViewModel.mDraftKey!!, draft)
        }
        BehaviorReporter.reportAction(5)
        restartRecording(false)
        ToastUtil.postResToast(requireActivity(), R.string.save_draft_remind)
    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()
        binding.setStateModel(stateModel)
        binding.setSongInfo(postViewModel.songInfo)
        updateLyric()
        // recordDuration is in milliseconds and the division truncates to whole seconds, e.g.
        // 83500 gives 83.
        binding.includedLayouts.audioPlayer.setMVoiceDuration(postViewModel.recordDuration / 1000)
        // With processState 0 the raw voice, chord file and cut accompaniment go to the effect
        // fragment; the cut file may be null and is passed on as is.
        if (stateModel.processState() == 0) {
            postViewModel.getCutAccompanyFile(accompanyStartDuration) { file: File? ->
                soundEditFragment.processAudioFiles(
                    postViewModel.file,
                    postViewModel.chordFile,
                    file
                )
                soundEditFragment.refreshVolumeView()
            }
        } else {
            // The filtered file is preferred; the raw recording plays only when no filter output
            // exists.
            var file = postViewModel.filterFile ?: postViewModel.file
            if (file != null) {
                binding.includedLayouts.audioPlayer.setMVoiceUrl(Uri.fromFile(file).toString())
                binding.includedLayouts.audioPlayer.play()
            }
        }
        if (stateModel.hasRecordScreen()) {
            binding.includedLayouts.recordScreenTip.visibility = View.VISIBLE
            // The tip touches views, so it is hidden on the main thread five seconds later.
            Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideWarning)
        }
    }

    /**
     * The timer value is unused; the parameter only matches the subscriber signature.
     */
    private fun hideWarning(aLong: Long) {
        binding.includedLayouts.recordScreenTip.visibility = View.GONE
    }

    private fun updateLyric() {
        // Without song info the lyric text is left unchanged.
        val songInfo = postViewModel.songInfo ?: return
        val lyricWithChords: LyricWithChords
        // Type 3 uses accompaniment lyrics, type 1 sheet lyrics, any other type plain lyrics;
        // draft type 1 shows the full text, otherwise the first part.
        if (postViewModel.type == 3) {
            lyricWithChords = if (stateModel.draftType() == 1) {
                MusicalRepository.instance.parseLyric(songInfo.accompanyAllLyric)
            } else {
                MusicalRepository.instance.parseLyric(songInfo.accompanyFirstLyric)
            }
        } else if (postViewModel.type == 1) {
            lyricWithChords = if (stateModel.draftType() == 1) {
                MusicalRepository.instance.parseLyric(songInfo.allSheetLyric)
            } else {
                MusicalRepository.instance.parseLyric(songInfo.sheetFirstLyric)
            }
        } else {
            lyricWithChords = if (stateModel.draftType() == 1) {
                MusicalRepository.instance.parseLyric(songInfo.allLyric)
            } else {
                MusicalRepository.instance.parseLyric(songInfo.firstLyric)
            }
        }
        binding.includedLayouts.lyricText.text = lyricWithChords.lyric
    }

    private fun showCoverSelector() {
        SelectSongCoverDialog.show(this, postViewModel.maxImageNum) {
            postViewModel.localImageArray.value = it
            switchToCoverMode()
        }
    }

    override fun showSaveDraftDialog() {
        // The save-draft dialog appears only once an effect-processed file exists; otherwise the
        // preview click does nothing.
        postViewModel.filterFile ?: return
        super.showSaveDraftDialog()
    }

    private fun onEffectFileReady(file: File?) {
        // The effect callback may run on any thread, so the result is posted to the view's queue
        // and applied on the UI thread after the current work.
        binding.root.post { applyFilterFile(file) }
    }

    private fun applyFilterFile(file: File?) {
        // While the fragment is hidden the result is dropped and filterFile keeps its old value.
        if (!isSupportVisible) return
        postViewModel.filterFile = file
        if (file == null) {
            ToastUtil.postTextToast(requireActivity(), "音频滤镜错误")
        } else {
            binding.includedLayouts.audioPlayer.setMVoiceUrl(Uri.fromFile(file).toString())
            (binding.includedLayouts.audioPlayer.getMBinding() as LayoutAudioPlayerBinding).rootLayout.performClick()
        }
    }

    private fun switchToCoverMode() {
        stateModel.setMode(2)
    }

    private fun initEffectFragment() {
        soundEditFragment.setStateViewModel(stateModel)
        soundEditFragment.setFileCallback { file: File? -> onEffectFileReady(file) }
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the
        // transaction not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.effect_select, soundEditFragment, "effect")
            .commitAllowingStateLoss()
    }

    private fun onReplaceClick(o: Any?) {
        confirmReRecord(true)
        var source =
            if (postViewModel.songInfo?.source == 1) {
                1
            } else {
                0
            }
        BehaviorReporter.reportTypeSource(2, source)
        EventTracker.instance.track("lz_replace")
    }

    @RequiresApi(21)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getStringArrayListExtra returns null when the key is absent, and that null replaces the
        // image list.
        if (requestCode == RequestCodes.instance.imageSelectCode && data != null) {
            val selectResult = data.getStringArrayListExtra("select_result")
            postViewModel.localImageArray.value = selectResult
            switchToCoverMode()

            val jsonObj = JsonObject()
            jsonObj.addProperty("type", 1)
            BehaviorReporter.sendRecord(26, jsonObj.toString())
        }
    }

    override fun getVoiceController(): SoundEffectViewModel? {
        return soundEditFragment.soundEffectViewModel
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val activity = activity
        // Back can arrive before the view is created; binding would throw then, so the activity
        // just finishes.
        if (!this::binding.isInitialized) {
            activity?.finish()
            return
        }
        if (!postViewModel.mDraftKey.isNullOrBlank()) {
            activity?.finish()
        }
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
        deleteRecordFiles()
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
        var source = if (postViewModel.songInfo?.source == 1) {1} else {0}
        BehaviorReporter.reportTypeSource(3, source)
        EventTracker.instance.track("lz_next")
    }

    fun goNext() {
        showCoverSelector()
    }

    private fun onCancelClick(o: Any) {
        onBackPressed()
        EventTracker.instance.track("lc_cancel")
    }

    private fun onRecordScreenClick(o: Any) {
        postViewModel.mRecordScreenFile?.apply {
            MediaPicker.openVideo(requireActivity(), Uri.parse(absolutePath))
        }
    }
}
