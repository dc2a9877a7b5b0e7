/*
 * Drives the screen shown after a chorus recording ends: it inflates the binding, wires a
 * SoundEffectViewModel whose callback hands filtered audio files back to the fragment, and plays
 * or remixes the take. When the recording state is cleared, lyrics and duration are refreshed and
 * either the existing output replays or the accompaniment is cut and passed to the sound-effect
 * model after a short delay. Saving a draft and publishing both wait until a filtered file has
 * been stored. Publishing uploads through ChorusPostHelper and finishes the activity with the
 * returned whisper, while saving writes a draft under a new key and restarts recording.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.post

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.rx.bindToLifecycle2
import app.session.UserSession
import app.musical.MusicalRepository
import app.util.MediaPicker
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R as GalleryR
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.databinding.FragmentPostChorusRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import draft.DraftManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

class PostChorusRecordCompleteFragment : BaseRecordCompleteFragment() {

    /**
     * The draft model is built from the view model, including the trimmed description, before
     * restartRecording(false) runs, and it is stored with songType 3.
     */
    override fun onRecordFinished() {
        mViewModel.chorusDesc = mBinding.contentLayout.commentInput.text.toString().trim()
        mViewModel.mDraftKey = DraftManager.newSongDraftKey()
        val model = mViewModel.toDraft()
        model.songType = 3
        // The key cannot be null here because it was assigned two lines above; onBackPressed later
        // treats a non-blank key as meaning the take was saved and exits without asking.
        DraftManager.saveDraft(mViewModel.mDraftKey!!, model)
        restartRecording(false)
        ToastUtil.postResToast(requireActivity(), GalleryR.string.save_draft_remind)
    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()
        mBinding.stateModel = mStateModel
        mBinding.songInfo = mViewModel.songInfo
        updateLyric()
        mBinding.contentLayout.playerView.mVoiceDuration = mViewModel.recordDuration / 1000
        // With a score level set, the existing output is replayed and the description restored;
        // otherwise the accompaniment is cut from accompanyStartDuration and mixed again.
        if (mStateModel.scoreLevel != 0) {
            // The filtered file is preferred, and the raw recording is the fallback when no filter
            // output exists yet.
            mBinding.contentLayout.playerView.mVoiceUrl =
                Uri.fromFile(mViewModel.filterFile ?: mViewModel.file).toString()
            mBinding.contentLayout.playerView.play()
            if (!mViewModel.chorusDesc.isNullOrEmpty()) {
                mBinding.contentLayout.commentInput.setText(mViewModel.chorusDesc)
            }
        } else {
            // The cut accompaniment arrives in the callback as it and is mixed with the voice and
            // chord files.
            mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) {
                startMixing(mViewModel.file, mViewModel.chordFile, it)
            }
        }
        if (mStateModel.accompanyOn) {
            mBinding.contentLayout.screenRecordedText.visibility = View.VISIBLE
            // The recorded-screen hint is hidden again after five seconds; the result is observed
            // on the main thread because the view must be changed there.
            Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.contentLayout.screenRecordedText.visibility = View.GONE
                }
        }
    }

    override fun showSaveDraftDialog() {
        // Without a filtered file there is nothing to save, so the dialog is not shown.
        if (mViewModel.filterFile == null) return
        super.showSaveDraftDialog()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If the view was never created there is no state to protect, so the activity simply
        // closes.
        if (!::mBinding.isInitialized) {
            activity?.finish()
            return
        }
        val key = mViewModel.mDraftKey
        // A non-blank draft key means onRecordFinished already saved the take, so leaving loses
        // nothing.
        if (!key.isNullOrBlank()) {
            activity?.finish()
            return
        }
        // Otherwise the user chooses between restarting the recording and finishing the activity.
        DialogHelper.showMessageTwoButtonDialog(requireContext(),
            getString(R.string.exit_remind),
            { restartRecording() }, { activity?.finish() }, "重新录制", "退出")
    }


    private lateinit var mBinding: FragmentPostChorusRecordCompleteBinding
    private lateinit var mSoundEffect: SoundEffectViewModel

    override fun getVoiceController(): SoundEffectViewModel {
        return mSoundEffect
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sound-effect model is created before inflation because initView passes it to the
        // volume view.
        mSoundEffect = SoundEffectViewModel(mViewModel)
        mSoundEffect.setCallback {
            // Posting to the root view runs applyFilterFile on the UI thread, whichever thread
            // delivers the callback.
            mBinding.root.post {
                applyFilterFile(it)
            }
        }
        mBinding = DataBindingUtil.inflate(
            inflater,
            GalleryR.layout.fragment_post_chorus_record_complete, container, false
        )
        // initView needs both mBinding and mSoundEffect assigned, so it must stay after both.
        initView()
        return mBinding.root
    }


    private fun applyFilterFile(file: File?) {
        // Results that arrive while the fragment is not visible are dropped, leaving filterFile
        // unchanged.
        if (!isSupportVisible) return
        // A null file is still stored, which keeps showSaveDraftDialog and publish blocked until a
        // later filter result succeeds.
        mViewModel.filterFile = file
        if (file == null) {
            ToastUtil.postTextToast(requireActivity(), "音频滤镜错误")
        } else {
            mBinding.contentLayout.playerView.mVoiceUrl = Uri.fromFile(file).toString()
            // Clicking the player's root layout starts playback of the newly set filtered file.
            if (this.isSupportVisible) {
                (mBinding.contentLayout.playerView.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
            }
        }
    }

    // The lyric source depends on the song type and on whether the full song is used
    private fun updateLyric() {
        // Without song info the lyric text keeps whatever it showed before.
        val songInfo = mViewModel.songInfo ?: return
        // Type 3 uses accompaniment lyrics, type 1 sheet lyrics, others plain lyrics; singType 1
        // picks the full text, any other mode the first part.
        val withChords = when {
            mViewModel.type == 3 -> {
                when {
                    mStateModel.singType == 1 -> MusicalRepository
                        .parseLyric(songInfo.getAccompanyAllLyric())
                    else -> MusicalRepository
                        .parseLyric(songInfo.getAccompanyFirstLyric())
                }
            }
            mViewModel.type == 1 -> {
                when {
                    mStateModel.singType == 1 -> MusicalRepository
                        .parseLyric(songInfo.getAllSheetLyric())
                    else -> MusicalRepository
                        .parseLyric(songInfo.getSheetFirstLyric())
                }
            }
            else -> {
                when {
                    mStateModel.singType == 1 -> MusicalRepository
                        .parseLyric(songInfo.getAllLyric())
                    else -> MusicalRepository.parseLyric(songInfo.getFirstLyric())
                }
            }
        }
        mBinding.contentLayout.lyricText.text = withChords.lyric
    }

    private fun startMixing(file: File?, chordFile: File?, accompany: File?) {
        mBinding.contentLayout.volumeView.refreshState()
        // The update waits 500 ms after the volume view refresh; if the voice file is null the
        // delayed block returns without touching the sound-effect model.
        mBinding.root.postDelayed({
            mSoundEffect.updateFile(
                file ?: return@postDelayed,
                chordFile,
                accompany
            )
        }, 500)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.stateModel = mStateModel
        mBinding.user = UserSession.user
        mBinding.songInfo = mViewModel.songInfo
        mBinding.contentLayout.volumeView.mViewModel = mViewModel
        mBinding.contentLayout.volumeView.mStateModel = mStateModel
        mBinding.contentLayout.volumeView.mSoundEffect = mSoundEffect

        // Each click stream is subscribed once per createContentView call.
        RxView.clicks(mBinding.contentLayout.backButton).subscribe {
            onBackPressed()
        }
        RxView.clicks(mBinding.againButton).subscribe {
            showReRecordConfirm(true)
        }
        RxView.clicks(mBinding.publishButton).subscribe {
            publish()
        }
        RxView.clicks(mBinding.contentLayout.backButton).subscribe {
            onBackPressed()
        }
        RxView.clicks(mBinding.nextButton).subscribe {
            showSaveDraftDialog()
        }
        RxView.clicks(mBinding.contentLayout.screenRecordedText).subscribe {
            // Tapping the hint opens the screen recording only when one was captured.
            mViewModel.mRecordScreenFile?.let {
                MediaPicker.openVideo(requireActivity(), Uri.parse(it.absolutePath))
            }
        }

        // If this step is already current, onRecordCleared is run here directly.
        if (mStateModel.progress == 1) {
            onRecordCleared()
        }
    }

    @SuppressLint("CheckResult")
    fun publish() {
        // Publishing does nothing until a filter result has been stored; a missing raw file is
        // reported with a toast instead.
        if (mViewModel.filterFile == null) return
        if (mViewModel.file == null) {
            ToastUtil.toastText("录音文件丢失，请重录")
            return
        }
        // bolAlign becomes 1 when the sound-effect model reports ready and 0 otherwise, set before
        // the upload reads the view model.
        mViewModel.bolAlign = if (mSoundEffect.isReady()) 1 else 0
        // The upload is bound to the fragment lifecycle; on success the activity finishes with
        // RESULT_OK carrying the returned whisper, and on failure the trace is printed and a toast
        // is shown.
        ChorusPostHelper.uploadChorus(
            requireContext(), mViewModel,
            mBinding.contentLayout.commentInput.text.toString().trim(), false
        ).bindToLifecycle2(this).subscribe({
            (activity as BaseActivity?)?.finishWithResult(BBResult(Activity.RESULT_OK, it.whisper))
        }, {
            it.printStackTrace()
            ToastUtil.toastText("发布失败，请重试")
        })

    }
}
