/*
 * Shows the screen after an accompaniment sing-along recording, where the user can add a sound
 * effect, listen to the result and upload it. The raw, filtered and processed files and the song
 * info are kept in an activity-scoped AccompanyRecordUploadViewModel, so this fragment reads,
 * replaces and clears them there. When the record is cleared, the raw take goes to the player, and
 * the raw voice plus the cut accompaniment go to the embedded SoundEditFragment. Each result from
 * that fragment's callback is stored as filterFile and replayed. Next applies the effect if it has
 * not been applied yet, then uploads the recording and finishes the activity on success.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.databinding.FragmentAccompanySingRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import java.io.File

class AccompanySingRecordCompleteFragment : BaseRecordCompleteFragment() {
    private lateinit var mBinding: FragmentAccompanySingRecordCompleteBinding
    private lateinit var uploadViewModel: AccompanyRecordUploadViewModel

    /**
     * Created once with this fragment and reused across re-records, so getVoiceController hands
     * the base class the same effect model every time.
     */
    private val soundEditFragment = SoundEditFragment()

    override fun getVoiceController(): SoundEffectViewModel =
        soundEditFragment.mSoundEffect

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoping to the activity means other fragments of the activity get this same instance. It
        // must be assigned before initView, which reads songInfo from it.
        uploadViewModel = ViewModelProvider(requireActivity()).get(AccompanyRecordUploadViewModel::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_accompany_sing_record_complete, container, false
        )

        initView()

        return mBinding.root
    }

    private fun initEffectFragment() {
        soundEditFragment.stateViewModel = mStateModel
        // The body is posted to the root view, so it runs on the UI thread. If the fragment is no
        // longer visible by then, the result is dropped and filterFile keeps its old value.
        soundEditFragment.fileCallback = Consumer {
            mBinding.root.post {
                if (!isSupportVisible()) {
                    return@post
                }
                // A null result is stored as well, which clears any earlier filtered file and
                // makes onNext return without uploading.
                uploadViewModel.filterFile = it
                if (it == null) {
                    ToastUtil.postTextToast(requireActivity(), "音频滤镜错误")
                } else {
                    mBinding.completeLayout.player.mVoiceUrl = Uri.fromFile(it).toString()
                    (mBinding.completeLayout.player.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick()
                }
            }

        }
        // The editor goes into the effect_select container under the tag "effect". The state-loss
        // variant avoids throwing if the state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.effect_select,
                soundEditFragment,
                "effect"
            )
            .commitAllowingStateLoss()

    }

    private fun stopPlayback() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Stops the shared play engine whenever this screen stops being visible.
        stopPlayback()
    }

    @SuppressLint("CheckResult")
    private fun uploadRecording() {
        if (uploadViewModel.filterFile == null && uploadViewModel.file == null) {
            ToastUtil.toastText("发生未知错误，请重新录制试唱")
            return
        }
        // If upload returns null, nothing subscribes and no toast is shown. When the result
        // carries an error, the server's user message is shown and the screen stays open.
        uploadViewModel.upload(requireActivity())?.subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            ToastUtil.toastText("伴奏上传成功")
            requireActivity().finish()
        }, {
            it.printStackTrace()
            ToastUtil.toastText("伴奏上传失败，请重试")
        })
    }

    @SuppressLint("CheckResult")
    fun onNext() {
        // Without a filtered file, pressing Next does nothing.
        if (uploadViewModel.filterFile == null) {
            return
        }
        if (uploadViewModel.processedFile == null) {
            // The upload is switched onto the UI thread with runOnUiThread because it shows toasts
            // and may finish the activity.
            uploadViewModel.applyAudioEffect {
                requireActivity().runOnUiThread {
                    uploadRecording()
                }
            }
        } else {
            uploadRecording()
        }
    }

    override fun onRecordFinished() {

    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()
        // Replaces the base class's duration with the sung duration from the shared model.
        mViewModel.recordDuration = uploadViewModel.singDurationMs
        mBinding.songInfo = uploadViewModel.songInfo

        mBinding.completeLayout.player.mVoiceUrl =
            Uri.fromFile(uploadViewModel.filterFile ?: uploadViewModel.file).toString()
        // Integer division truncates, so 65400 ms shows as 65 seconds.
        mBinding.completeLayout.player.mVoiceDuration = uploadViewModel.singDurationMs / 1000

        // hand the recorded voice and the cut accompaniment to the effect editor
        uploadViewModel.getCutAccompanyFile(getAccompanyStartDuration()) { cutFile ->
            mBinding.root.post {
                // The editor gets the raw file, not filterFile, so each effect starts again from
                // the unprocessed voice.
                soundEditFragment.processAudioFiles(uploadViewModel.file, null, cutFile)
                soundEditFragment.refreshVolumeView()
            }
        }

    }

    override fun deleteRecordFiles(deleteFile: Boolean) {
        super.deleteRecordFiles(deleteFile)

        // Deletion runs through a subscription whose result is ignored. The reference is cleared
        // at once, so the guards in uploadRecording and onNext treat the file as gone.
        uploadViewModel.file?.let {
            AudioFileHelper.delete(it).subscribe {}
            uploadViewModel.file = null
        }

        uploadViewModel.filterFile?.let {
            AudioFileHelper.delete(it).subscribe {}
            uploadViewModel.filterFile = null
        }
    }

    override fun restartRecording(deleteFile: Boolean) {
        super.restartRecording(deleteFile)
        if (deleteFile) {
            deleteRecordFiles(deleteFile)
        } else {
            // keep the files, only drop the references
            uploadViewModel.file = null
            uploadViewModel.filterFile = null
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.stateViewModel = mStateModel
        mBinding.user = UserSession.user
        mBinding.songInfo = uploadViewModel.songInfo
        // The back button and the re-record area both go through onBackPressed, so both lead to
        // the same dialog.
        RxView.clicks(mBinding.backButton)
            .subscribe {
                onBackPressed()
            }
        RxView.clicks(mBinding.reRecordLayout)
            .subscribe {
                onBackPressed()
            }
        RxView.clicks(mBinding.nextStepButton).subscribe {
            onNext()
        }
        initEffectFragment()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If the binding was never inflated, the dialog is skipped and the activity closes
        // directly.
        if (!this::mBinding.isInitialized) {
            activity?.finish()
            return
        }
        // The first runnable deletes the record files and sets progressLiveData to 2. The second
        // closes the activity.
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(), getString(CommonR.string.exit_remind),
            Runnable {
                restartRecording(true)
                uploadViewModel.progressLiveData.value = 2
            },
            Runnable {
                activity?.finish()
            },
            "重新录制",
            "退出"
        )
    }
}
