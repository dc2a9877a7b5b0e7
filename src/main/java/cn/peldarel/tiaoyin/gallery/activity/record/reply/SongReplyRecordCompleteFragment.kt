/*
 * Drives the screen shown after a song reply has been recorded: playback, sound effects, saving a
 * draft and publishing. A child SoundEditFragment is attached in onViewCreated, and
 * onRecordCleared prepares the player. At score level 0 the recording is first run through that
 * child's effects, and its fileCallback later stores the result as filterFile and plays it.
 * Otherwise the recording plays at once. Publishing and the save-draft dialog both wait until
 * filterFile exists. After a successful publish, the activity finishes with SUCCESS and the
 * recorded files are deleted.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import com.hwangjr.rxbus.RxBus
import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongReplyRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.NavigationHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import draft.DraftManager
import app.kv.KvStore
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.ToastUtil

class SongReplyRecordCompleteFragment : BaseRecordCompleteFragment() {

    private lateinit var mBinding: FragmentSongReplyRecordCompleteBinding
    /**
     * The same instance serves as the voice controller and is the child placed in the
     * effect_select container.
     */
    private val soundEditFragment = SoundEditFragment()
    private lateinit var presenter: PostSongRequest

    /**
     * Set through setFrom and defaults to 0. It is read when the presenter is built in
     * onViewCreated and again each time a draft is saved, so it must be set before onViewCreated
     * for publishing to use it.
     */
    private var from = 0

    override fun initViewModels() {
        super.initViewModels()
        // Mirrors the state model's loading flag onto the player card.
        mStateModel.liveData.observe(this) {
            mBinding.playerLayout.card.mBinding.loading = it.loading
        }
    }

    override fun getVoiceController(): NavigationHelper? = soundEditFragment.mSoundEffect

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_reply_record_complete, container, false)
        mBinding.stateModel = mStateModel
        return mBinding.root
    }

    override fun onRecordFinished() {
        // Each finished recording gets a fresh draft key, so repeated saves create separate drafts
        // instead of overwriting one.
        mViewModel.mDraftKey = DraftManager.newSongDraftKey()
        val draft = mViewModel.toDraft().apply {
            from = this@SongReplyRecordCompleteFragment.from
            songType = 1
        }
        DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
        // The state is reset before restarting, and false asks the base restart not to delete the
        // recorded files.
        mStateModel.recordState = RecordState.NONE
        BehaviorReporter.sendTabEvent(6)

        restartRecording(false)
        ToastUtil.postResToast(requireContext(), R.string.save_draft_remind)
    }

    @SuppressLint("CheckResult")
    override fun onRecordCleared() {
        super.onRecordCleared()

        mBinding.stateModel = mStateModel
        mBinding.card = mViewModel.card
        // The recorded duration is divided by 1000 before it is given to the player, e.g. 65000
        // becomes 65.
        mBinding.playerLayout.audioPlayer.mVoiceDuration = (mViewModel.recordDuration / 1000)

        // At score level 0 the old URL is cleared so nothing stale plays. The accompaniment is
        // then cut from getAccompanyStartDuration, and the vocal, chord and cut accompaniment
        // files go to the effect fragment. Playback starts later, from fileCallback.
        if (mStateModel.scoreLevel == 0) {
            mBinding.playerLayout.audioPlayer.mVoiceUrl = null

            mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) {
                soundEditFragment.processAudioFiles(mViewModel.file, mViewModel.chordFile, it)
                soundEditFragment.refreshVolumeView()
            }

        } else {
            // Prefers the filtered file and falls back to the raw recording when no filter output
            // exists.
            mBinding.playerLayout.audioPlayer.mVoiceUrl = Uri.fromFile(mViewModel.filterFile ?: mViewModel.file).toString()
            mBinding.playerLayout.audioPlayer.play()
        }
    }

    override fun restartRecording(deleteFile: Boolean) {
        super.restartRecording(deleteFile)
        AudioPlayManager.stopAll(false)
    }

    override fun showSaveDraftDialog() {
        // No draft dialog is offered until an effect-processed file exists.
        mViewModel.filterFile ?: return
        super.showSaveDraftDialog()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.user = UserSession.user

        // The presenter takes the value of from at this moment; later setFrom calls do not reach
        // it.
        presenter = PostSongRequest(requireActivity(), from)

        mBinding.playerLayout.card.mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))
        mBinding.playerLayout.card.mBinding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))

        RxView.clicks(mBinding.btnSave).subscribe {
            showReRecordConfirm(true)
            BehaviorReporter.reportType(2)
        }

        RxView.clicks(mBinding.btnPost).subscribe {
            submitSong()
        }

        RxView.clicks(mBinding.playerLayout.card).subscribe {
            togglePlayback()
        }

        RxView.clicks(mBinding.btnDone).subscribe {
            showSaveDraftDialog()
        }

        // The effect fragment must be wired and attached before onRecordCleared below hands it
        // files to process.
        setUpEffectSelector()

        // At progress 1 this step is already current when the view is created, so the setup in
        // onRecordCleared is run here directly.
        if (mStateModel.progress == 1) {
            onRecordCleared()
        }
    }

    private fun togglePlayback() {
        mBinding.playerLayout.card.let { playerView ->
            if (!playerView.isPlaying()) {
                playerView.togglePlayback()
            } else {
                playerView.stop()
            }
        }
    }

    private fun setUpEffectSelector() {
        soundEditFragment.stateViewModel = mStateModel
        soundEditFragment.fileCallback = Consumer {
            // The result is applied on the UI thread and ignored if this fragment is no longer
            // visible. A null file keeps filterFile null and shows an error toast instead of
            // playing.
            mBinding.root.post {
                if (!this.isSupportVisible) return@post

                mViewModel.filterFile = it
                if (it == null) {
                    ToastUtil.postTextToast(requireContext(), "音频滤镜错误")
                } else {
                    mBinding.playerLayout.audioPlayer.mVoiceUrl = Uri.fromFile(it).toString()
                    // Clicking the player's root layout starts playback of the newly set file.
                    mBinding.playerLayout.audioPlayer.mBinding.rootLayout.performClick()
                }
            }
        }

        // commitAllowingStateLoss lets the child be attached even if the host state has already
        // been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.effect_select, soundEditFragment, "effect")
            .commitAllowingStateLoss()
    }

    /**
     * The inline player is stopped first. The card's playing state then decides whether the
     * activity finishes with PLAYING or PAUSED.
     */
    fun syncPlayState() {
        mBinding.playerLayout.audioPlayer.stop()
        if (mBinding.playerLayout.card.isPlaying()) {
            (requireActivity() as BaseActivity).finishWithResult(BBResult(-1, SongReplyState.PLAYING))
        } else {
            (requireActivity() as BaseActivity).finishWithResult(BBResult(-1, SongReplyState.PAUSED))
        }
    }

    fun stopPlayRequest() {
        val request = PlayRequest(
            RequestStatus.STOP,
            0,
            activity = requireActivity() as BaseActivity
        )
        // The STOP request goes to the shared play engine under the "play_request" key.
        PlayHub.engine.post("play_request", request)
    }

    @SuppressLint("CheckResult")
    private fun submitSong() {
        // Publishing needs the filtered file, so taps before effect processing finishes do
        // nothing.
        mViewModel.filterFile ?: return
        presenter.publish(mViewModel.toSongPost()).bindToLifecycle2(this)
            .subscribe({
                mStateModel.recordState = RecordState.NONE
                stopPlayRequest()
                // The stored draft is cleared and VIDEO_POST_DONE is broadcast only when this
                // recording had been saved under a draft key.
                mViewModel.mDraftKey?.let {
                    KvStore.putValue(it, null)
                    RxBus.get().post("VIDEO_POST_DONE", Any())
                }
                (requireActivity() as BaseActivity).finishWithResult(BBResult(-1, SongReplyState.SUCCESS))

                // The deletions are subscribed without lifecycle binding, so they still run after
                // the activity has been asked to finish. Their errors are only printed.
                mViewModel.file?.let {
                    AudioFileHelper.delete(it)
                        .subscribe({}, { e -> e.printStackTrace() })
                }
                mViewModel.chordFile?.let {
                    AudioFileHelper.delete(it)
                        .subscribe({}, { e -> e.printStackTrace() })
                }
                mViewModel.filterFile?.let {
                    AudioFileHelper.delete(it)
                        .subscribe({}, { e -> e.printStackTrace() })
                }

            }, { e -> e.printStackTrace() })
    }

    /**
     * Call before the view is created so the publish request uses this value.
     */
    fun setFrom(from: Int) {
        this.from = from
    }
}
