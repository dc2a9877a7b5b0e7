/*
 * Shows the finished take of a joined chorus and moves it toward publishing. createContentView
 * builds the binding and calls initView, which wires the buttons, attaches a SoundEditFragment as
 * a child editor and, at progress 1, loads the take through onRecordCleared. At score level 0 the
 * editor is given the recording and the cut chorus, and its file callback later returns a filtered
 * mix. That filtered mix is stored as filterFile, played, and then allows the save-draft dialog to
 * open. Covers picked through SelectSongCoverDialog or returned by an image-picker activity both
 * land in localImageArray before progress moves on.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.join

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.SelectSongCoverDialog
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongPreviewPresenter
import cn.peldarel.tiaoyin.gallery.databinding.FragmentJoinChorusRecordCompleteBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.square.post.RequestCodes
import com.google.gson.JsonObject
import draft.DraftManager
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import app.util.ToastUtil
import java.io.File

/**
 * Completion screen for a joined chorus: previews the take, applies sound effects, saves drafts
 * and picks cover images before switching the state to progress 2.
 */
class JoinChorusRecordCompleteFragment : BaseRecordCompleteFragment() {
    private lateinit var presenter: SongPreviewPresenter
    private lateinit var mBinding: FragmentJoinChorusRecordCompleteBinding
    /**
     * One editor instance lives as long as this fragment; it is attached once and reused on every
     * record/clear cycle, and getVoiceController hands its effect model to the base class.
     */
    private val soundEditFragment = SoundEditFragment()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both lateinit fields must be set before initView runs, because initView and everything
        // it calls read mBinding.
        presenter = SongPreviewPresenter(requireActivity() as BaseActivity, mViewModel)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_join_chorus_record_complete,
            container,
            false
        )
        initView()
        return mBinding.root
    }

    override fun onRecordFinished() {
        // A new key on every finish, so finishing twice stores two separate drafts; a non-blank
        // key also makes onBackPressed finish without the exit dialog.
        mViewModel.mDraftKey = DraftManager.newSongDraftKey()
        val draft = mViewModel.toDraft()
        draft.songType = 4
        // The !! cannot fail here because the key was assigned two lines above.
        DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
        restartRecording(false)
        ToastUtil.postResToast(requireActivity(), R.string.save_draft_remind)
    }


    override fun onRecordCleared() {
        super.onRecordCleared()
        // Rebinds state, song and chorus singer so the views reflect the current view model after
        // a clear.
        mBinding.stateModel = mStateModel
        val songInfoTemp = mViewModel.songInfo
        mBinding.songInfo = songInfoTemp
        mBinding.chorusUser = mViewModel.chorus?.user
        // The player shows the duration divided by 1000, e.g. 65000 gives 65.
        mBinding.playerLayout.audioPlayer.mVoiceDuration = (mViewModel.recordDuration / 1000)


        // At score level 0 there is no playable mix yet, so the old URL is cleared and the cut chorus
        // is given to the editor, whose callback supplies the filtered file later. Otherwise play
        // the filtered file, or the raw recording if there is none.
        if (mStateModel.scoreLevel == 0) {
            mBinding.playerLayout.audioPlayer.mVoiceUrl = null
            // The lambda runs once the chorus has been cut from the accompaniment start, and only
            // then can the editor read both files.
            mViewModel.getCutChorusFile(getAccompanyStartDuration()) {
                soundEditFragment.processAudioFiles(
                    mViewModel.file,
                    mViewModel.chordFile
                )
                soundEditFragment.refreshVolumeView()
            }
        } else {
            // Falls back to the raw recording when no filtered file has been produced.
            mBinding.playerLayout.audioPlayer.mVoiceUrl = Uri.fromFile(
                mViewModel.filterFile ?: mViewModel.file
            ).toString()
            mBinding.playerLayout.audioPlayer.play()
        }

    }

    /**
     * filterFile is set only by onFilterFileReady, and a failed filter leaves it null, so the
     * dialog stays blocked until a filter succeeds.
     */
    override fun showSaveDraftDialog() {
        //生成滤镜文件后才可保存草稿
        if (mViewModel.filterFile == null) return
        super.showSaveDraftDialog()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Same result as applyChorusMode: store the chosen paths, then move to progress 2.
        if (requestCode == RequestCodes.imageSelectCode && data != null) {
            // If the extra is missing, localImageArray receives null.
            val imageArray = data.getStringArrayListExtra("select_result")
            mViewModel.localImageArray.value = imageArray
            setChorusMode()

            BehaviorReporter.sendRecord(
                26,
                JsonObject().apply { addProperty("type", 1) }.toString()
            )
        }
    }

    override fun onBackPressed() {
        // The base handler runs first in every case, even when the fragment then finishes.
        super.onBackPressed()
        if (!this::mBinding.isInitialized) {
            //未初始化直接退出
            activity?.finish()
            return
        }

        //已保存草稿，直接退出
        if (!mViewModel.mDraftKey.isNullOrBlank()) {
            activity?.finish()
            return
        }

        // No draft saved yet: ask whether to re-record, which resets playback and recording, or to
        // leave the activity.
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(),
            getString(cn.peldarel.tiaoyin.common.R.string.exit_remind),
            { onRerecordClick(this) },
            { onExitClick(this) },
            "重新录制",
            "退出"
        )
    }


    private fun onRerecordClick(fragment: JoinChorusRecordCompleteFragment) {
        fragment.resetPlayAndRecord(true)
    }

    private fun onExitClick(fragment: JoinChorusRecordCompleteFragment) {
        fragment.activity?.finish()
    }

    override fun getVoiceController(): SoundEffectViewModel = soundEditFragment.mSoundEffect


    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.stateModel = mStateModel


        mBinding.playerLayout.user = UserSession.user
        mBinding.songInfo = mViewModel.songInfo

        RxView.clicks(mBinding.playerLayout.closeButton)
            .subscribe { onBackClick(this, it) }

        RxView.clicks(mBinding.replaceButton)
            .subscribe { onReplaceClick(this, it) }

        RxView.clicks(mBinding.nextButton)
            .subscribe { onNextClick(this, it) }

        RxView.clicks(mBinding.playerLayout.closeButton)
            .subscribe { onCancelClick(this, it) }

        // The play button routes to the save-draft dialog, so it does nothing until a filtered
        // file exists.
        RxView.clicks(mBinding.playButton)
            .subscribe { onPlayClick(this, it) }


        // Must run before onRecordCleared below, so the editor has the state model and is attached
        // before setFiles is called.
        initEffectSelect()

        // Only at progress 1 is the take loaded straight away; other progress values wait for
        // onRecordCleared to be called later.
        if (mStateModel.progress == 1) {
            onRecordCleared()
        }
    }

    private fun onPlayClick(fragment: JoinChorusRecordCompleteFragment, it: Any) {
        fragment.showSaveDraftDialog()
    }

    private fun onCancelClick(fragment: JoinChorusRecordCompleteFragment, it: Any) {
        fragment.onBackPressed()
        Statistics.onEvent("lc_cancel")
    }

    private fun onNextClick(fragment: JoinChorusRecordCompleteFragment, it: Any) {
        fragment.onSelectCoverClick()
        val songInfo: SongInfo? = fragment.mViewModel.songInfo
        // The second argument is 1 only when songInfo exists and its source is 1; a null songInfo
        // or any other source gives 0.
        BehaviorReporter.reportTypeSource(
            3,
            if (songInfo != null) if (songInfo.source == 1) 1 else 0 else 0
        )
        Statistics.onEvent("lz_next")
    }

    private fun onReplaceClick(fragment: JoinChorusRecordCompleteFragment, it: Any) {
        fragment.showReRecordConfirm(true)
        val songInfo: SongInfo? = fragment.mViewModel.songInfo
        BehaviorReporter.reportTypeSource(
            2,
            if (songInfo != null) if (songInfo.source == 1) 1 else 0 else 0
        )
        Statistics.onEvent("lz_replace")
    }

    private fun onBackClick(fragment: JoinChorusRecordCompleteFragment, it: Any) {
        fragment.onBackPressed()
    }

    private fun initEffectSelect() {
        soundEditFragment.stateViewModel = mStateModel
        // The editor may deliver its file from any thread, so the callback only forwards to a
        // posted handler.
        soundEditFragment.fileCallback = Consumer { onEffectFileSelected(this, it) }

        // commitAllowingStateLoss does not throw after the state has been saved, but the attach
        // can then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.effect_select, soundEditFragment, "effect")
            .commitAllowingStateLoss()
    }

    private fun onEffectFileSelected(fragment: JoinChorusRecordCompleteFragment, it: File?) {
        // View.post moves the work to the main thread, where the binding and the player can be
        // touched.
        fragment.mBinding.root.post { onFilterFileReady(fragment, it) }
    }

    private fun onFilterFileReady(fragment: JoinChorusRecordCompleteFragment, it: File?) {
        // Results that arrive while the fragment is hidden are dropped, so filterFile keeps its
        // previous value.
        if (!fragment.isSupportVisible) return
        fragment.mViewModel.filterFile = it
        if (it == null) {
            ToastUtil.postTextToast(fragment.requireActivity(), "音频滤镜错误")
        } else {
            // Points the player at the new mix and taps its root layout so that the change takes
            // effect in the player at once.
            fragment.mBinding.playerLayout.audioPlayer.mVoiceUrl =
                Uri.fromFile(it).toString()
            (fragment.mBinding.playerLayout.audioPlayer.mBinding as LayoutAudioPlayerBinding).rootLayout.performClick();
        }
    }

    fun onSelectCoverClick() {

        selectCover()
    }


    private fun selectCover() {
        // The dialog limits the selection to maxImageNum images and passes the chosen paths to
        // applyChorusMode.
        SelectSongCoverDialog.show(
            this,
            mViewModel.maxImageNum
        ) { applyChorusMode(it) }
    }

    private fun setChorusMode() {
        mStateModel.progress = 2
    }

    private fun applyChorusMode(imageArray: ArrayList<String>) {
        mViewModel.localImageArray.value = imageArray
        setChorusMode()
    }
}
