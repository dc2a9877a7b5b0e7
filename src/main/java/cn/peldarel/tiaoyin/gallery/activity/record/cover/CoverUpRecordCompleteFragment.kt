/*
 * Shows a finished cover recording and lets the user preview it with sound effects, pick cover
 * images, set who can see it, save a draft or re-record. createContentView inflates the data-bound
 * layout and then runs initView, which binds the shared mViewModel and mStateModel, wires the
 * clicks and attaches a SoundEditFragment. onRecordCleared sets up the preview. When scoreLevel is
 * 0 it hands the vocal, chord and cut accompaniment files to the effect fragment. Otherwise it
 * plays the stored file directly. Each file the effect fragment produces comes back through its
 * callback, is stored as filterFile and is pushed into the preview player.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.cover

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.SelectSongCoverDialog
import cn.peldarel.tiaoyin.gallery.databinding.FragmentCoverUpRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostCode
import cn.peldarel.tiaoyin.square.post.RequestCodes

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.MediaPicker
import app.session.SysDataManager
import app.session.UserSession

class CoverUpRecordCompleteFragment : BaseRecordCompleteFragment() {

    private lateinit var binding: FragmentCoverUpRecordCompleteBinding
    /**
     * Created together with the fragment, so getVoiceController returns the effect model of this
     * same instance that setupEffectFragment attaches.
     */
    private val soundEditFragment = SoundEditFragment()

    @SuppressLint("CheckResult")
    private fun bindClickEvents() {
        RxView.clicks(binding.includeSelectPub.root).subscribe {
            val intent = Intent(requireContext(), WhoCanSeeActivity::class.java)
            // The current visibility choice goes in the "who" extra so the picker opens with it.
            intent.putExtra("who", mViewModel.whoCanSee)
            startActivityForResult(intent, PostCode.SONG_PREVIEW_WHO_CAN_SEE_CODE)
        }

        RxView.clicks(binding.rootLayout).subscribe {
            showReRecordConfirm(true)
        }

        RxView.clicks(binding.titleText).subscribe {
            selectCoverImages()
        }

        RxView.clicks(binding.contentLayout).subscribe {
            showSaveDraftDialog()
        }

        RxView.clicks(binding.descriptionText).subscribe {
            openApplyPage()
        }

        RxView.clicks(binding.recordCoverUpCompleteLayout.tipView).subscribe {
            MediaPicker.openVideo(
                requireActivity(), Uri.parse(
                    mViewModel.mRecordScreenFile?.absolutePath
                )
            )
        }
    }

    private fun setupEffectFragment() {
        soundEditFragment.stateViewModel = mStateModel
        soundEditFragment.fileCallback = Consumer { file ->
            binding.root.post {
                if (!isSupportVisible) {
                    return@post
                }
                // This is stored even when it is null, so a failed filter clears any earlier
                // filtered file and onRecordCleared falls back to mViewModel.file.
                mViewModel.filterFile = file
                if (file == null) {
                    ToastUtils.showToast(requireContext(), "音频滤镜错误")
                } else {
                    binding.recordCoverUpCompleteLayout.audioPlayerView.mVoiceUrl =
                        Uri.fromFile(file).toString()
                    // The new URL is started through the player's own tap handling rather than by
                    // calling play().
                    binding.recordCoverUpCompleteLayout.audioPlayerView.mBinding.rootLayout.performClick()
                }
            }

        }
        // commitAllowingStateLoss lets the transaction go through even after the state is saved,
        // at the cost of possibly losing it on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.effect_select, soundEditFragment, "effect")
            .commitAllowingStateLoss()
    }

    private fun stopPreviewPlayback() {
        // Only the STOP status matters here; every other field keeps its default.
        PlayHub.engine.post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0, activity = requireActivity() as BaseActivity)
        )
    }

    private fun initView() {
        binding.stateViewModel = mStateModel
        binding.user = UserSession.user
        // Integer division truncates milliseconds to whole seconds, e.g. 65400 gives "65''".
        binding.title = "${mViewModel.recordDuration / 1000}\'\'"
        binding.songInfo = mViewModel.songInfo

        bindClickEvents()

        setupEffectFragment()

        // If the screen is entered with progress 1 and singType 1, the preview is set up at once
        // without waiting for the base class to call onRecordCleared.
        if (mStateModel.progress == 1 && mStateModel.singType == 1) {
            onRecordCleared()
        }
    }

    /**
     * The dialog result and the imageSelectCode result in onActivityResult both store the images
     * and move progress to 2.
     */
    fun selectCoverImages() {
        SelectSongCoverDialog.show(this, mViewModel.maxImageNum) { imageList ->
            mViewModel.localImageArray.value = imageList
            mStateModel.progress = 2
        }
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cover_up_record_complete, container, false
        )
        initView()
        return binding.root
    }

    override fun getVoiceController(): SoundEffectViewModel {
        return soundEditFragment.mSoundEffect
    }

    override fun onRecordFinished() {
        // The draft is saved before the state is reset. Restarting with false keeps the recorded
        // file for the draft.
        DraftSaver.saveDraft(mViewModel)
        mStateModel.recordState = RecordState.NONE
        BehaviorReporter.reportType(4)
        ToastUtils.showToast(requireContext(), R.string.save_draft_remind)
        restartRecording(false)
    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()
        binding.stateViewModel = mStateModel
        // The height is read in a post because it is still zero before the first layout pass.
        binding.recordCoverUpCompleteLayout.root.post {
            binding.recordCoverUpCompleteLayout.lyricLayout.containerHeight =
                binding.recordCoverUpCompleteLayout.root.height
        }
        binding.songInfo = mViewModel.songInfo
        // The player takes whole seconds, so the milliseconds are divided by 1000.
        binding.recordCoverUpCompleteLayout.audioPlayerView.mVoiceDuration = mViewModel.recordDuration / 1000
        // At score level 0 the audio is remixed through the effect fragment. At any other level
        // the filtered file, or else the raw file, is played as is.
        if (mStateModel.scoreLevel == 0) {
            mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) { cutMusicFile ->
                soundEditFragment.processAudioFiles(mViewModel.file, mViewModel.chordFile, cutMusicFile)
                soundEditFragment.refreshVolumeView()
            }
        } else {
            binding.recordCoverUpCompleteLayout.audioPlayerView.mVoiceUrl =
                Uri.fromFile(mViewModel.filterFile ?: mViewModel.file).toString()
            binding.recordCoverUpCompleteLayout.audioPlayerView.play()
        }
        if (mStateModel.accompanyOn) {
            binding.recordCoverUpCompleteLayout.tipView.visibility = View.VISIBLE
            // The tip is shown for five seconds and hidden on the main thread.
            Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.recordCoverUpCompleteLayout.tipView.visibility = View.GONE
                }
        }
    }

    override fun restartRecording(deleteFile: Boolean) {
        super.restartRecording(deleteFile)
        // Stops every player after the base class resets the recording.
        AudioPlayManager.stopAll(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.imageSelectCode) {
            if (data != null) {
                // A missing extra sets localImageArray to null, but progress still becomes 2.
                val imageList = data.getStringArrayListExtra("select_result")
                mViewModel.localImageArray.value = imageList
                mStateModel.progress = 2
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back pressed before the view exists just closes the activity.
        if (!this::binding.isInitialized) {
            activity?.finish()
            return
        }
        // When a draft key exists the activity closes without asking.
        if (!mViewModel.mDraftKey.isNullOrBlank()) {
            activity?.finish()
            return
        }
        // The first action restarts recording with the default argument, and the second closes the
        // activity.
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(),
            getString(cn.peldarel.tiaoyin.common.R.string.exit_remind),
            {
                restartRecording()
            },
            {
                activity?.finish()
            },
            "重新录制",
            "退出"
        )
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Hiding the fragment stops preview playback through PlayHub.
        stopPreviewPlayback()
    }

    private fun openApplyPage() {
        // A null anywhere along the config chain falls back to an empty string, so openPath always
        // receives a non-null value.
        val url = SysDataManager.sysInitData?.appConfig?.asApplyH5Url ?: ""
        AppRouter.openPath(requireContext(), url)
    }
}
