/*
 * Base for the screens shown after recording that share the activity's PostViewModel and
 * StateViewModel with the host and its other fragments. Both view models are bound in onCreateView
 * before the subclass builds its view. A re-record goes from the confirm dialog through
 * restartRecording, which stops all playback, resets the voice controller, drops the record files,
 * resets progress and record state, clears post data, and then reports by host activity type. The
 * draft dialog passes its confirm button to onRecordFinished.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.reply.SongReplyActivityNew
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivityNew
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.viewmodel.NavigationHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.util.AudioFileHelper
import cn.peldarel.bblib.stat.Statistics
/**
 * Base for the fragments shown once a recording is complete. Wires the shared
 * view models and handles re-recording and saving to drafts.
 */
abstract class BaseRecordCompleteFragment : BaseFragment() {

    protected lateinit var mViewModel: PostViewModel
    protected lateinit var mStateModel: StateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs first so that subclasses can already use mViewModel and mStateModel inside
        // createContentView.
        initViewModels()
        return createContentView(inflater, container, savedInstanceState)
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    protected open fun initViewModels() {
        // Both are scoped to the activity, so the host and sibling fragments see the same file,
        // song and state data.
        mViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        mStateModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
    }

    open fun onBackPressedFlow() {
        // The isInitialized guard keeps a back press before onCreateView from throwing. Elvis
        // binds tighter than !=, so this reads (filterFile ?: file) != null: with filterFile null
        // and file set, the hook still runs, and it is skipped only when both are null.
        if (::mViewModel.isInitialized && mViewModel.filterFile ?: mViewModel.file != null) {
            onRecordCleared()
        }
    }

    /** Subclass hook, called by [onBackPressedFlow] when a recorded file exists. */
    protected open fun onRecordCleared() {}

    /** Playback controller that is reset when playback and recording are reset. */
    abstract fun getVoiceController(): NavigationHelper?

    /** Called when saving to the drafts is confirmed. */
    abstract fun onRecordFinished()

    /** Resets playback, record files and view model data, then reports the re-record. */
    protected open fun restartRecording(deleteFile: Boolean = true) {
        // Playback and files are reset before the post data, and the report is sent only after
        // both resets.
        resetPlayAndRecord(deleteFile)
        resetViewModelData()
        when (activity) {
            is SongRecordActivityNew -> {
                // A null songInfo or any source other than 1 reports 0, so only source == 1
                // reports 1.
                val source = if (mViewModel.songInfo?.source == 1) 1 else 0
                BehaviorReporter.reportTypeSource(
                    2, source
                )
                Statistics.onEvent("lz_replace")
            }
            is SongReplyActivityNew -> {
                BehaviorReporter.reportType(2)
            }
        }
    }

    protected fun showReRecordConfirm(deleteFile: Boolean) {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let { ctx ->
            DialogHelper.showMessageDialog(ctx, "确定重录该作品吗") {
                restartRecording(deleteFile)
            }
        }
    }

    protected open fun getAccompanyStartDuration(): Long =
        mViewModel.accompanyStartRecordDuration

    protected open fun deleteRecordFiles(deleteFile: Boolean) {
        // When true, each non-null file is deleted asynchronously and its reference is cleared at
        // once without waiting for the result. When false, only the references are cleared and the
        // files stay on disk.
        if (deleteFile) {
            mViewModel.file?.let {
                AudioFileHelper.delete(it).subscribe { code -> onFileDeleted(code) }
                mViewModel.file = null
            }
            mViewModel.chordFile?.let {
                AudioFileHelper.delete(it).subscribe { code -> onChordFileDeleted(code) }
                mViewModel.chordFile = null
            }
            mViewModel.filterFile?.let {
                AudioFileHelper.delete(it).subscribe { code -> onFilterFileDeleted(code) }
                mViewModel.filterFile = null
            }
        } else {
            mViewModel.file = null
            mViewModel.chordFile = null
            mViewModel.filterFile = null
        }
    }

    open fun showSaveDraftDialog() {
        // requireContext throws if the fragment is not attached.
        DialogHelper.showTitledTwoButtonDialog(
            requireContext(), "确定保存到草稿箱吗",
            getString(R.string.sure_save), Runnable { onRecordFinished() },
            getString(R.string.goon_edit), Runnable { onGoOnEditClicked() }
        )
    }

    protected fun resetPlayAndRecord(deleteFile: Boolean) {
        // This stops channel 0 and then every other channel, so all are stopped before the record
        // state is reset.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        // Needs initViewModels to have run, because the mStateModel writes below throw on an
        // uninitialized lateinit.
        AudioPlayManager.stopAll()
        getVoiceController()?.reset()
        deleteRecordFiles(deleteFile)
        // Progress 0 and RecordState.NONE put the state model back to before any recording.
        mStateModel.progress = 0
        mStateModel.recordState = RecordState.NONE
    }

    private fun resetViewModelData() {
        mViewModel.upVoiceData.value = null
        mViewModel.maxImageNum = 0
        // A fresh list is assigned so observers of localImageArray receive an empty value.
        mViewModel.localImageArray.value = ArrayList()
        (mViewModel.imageList as? MutableList<*>)?.clear()
    }

    private fun onFileDeleted(code: Int) {}
    private fun onChordFileDeleted(code: Int) {}
    private fun onFilterFileDeleted(code: Int) {}
    private fun onGoOnEditClicked() {}
}
