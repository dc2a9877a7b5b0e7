/*
 * A post-recording sound console screen that lets the user apply effects, volume and alignment,
 * and, when the app configuration allows, harmony and drumbeats, before saving a draft or moving
 * on to publishing. Effect changes reach refreshPreview through LiveData observers. refreshPreview
 * posts a render on the filtered ConsoleSoundEffectViewModel. That model's callback loads the
 * result into the player and then schedules a second render on the unfiltered model, which first
 * copies the filtered model's settings. Player status events are routed to the drumbeats or
 * harmony controller, depending on which mode flag is set. The fragment reads and writes shared
 * recording state through the activity-scoped PostViewModel and StateViewModel.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.console

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.R as GalleryR
import cn.peldarel.tiaoyin.gallery.activity.record.base.BaseRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.cover.DraftSaver
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsEffectFragment
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsRecorder
import cn.peldarel.tiaoyin.gallery.activity.record.harmony.HarmonyEditFragment
import cn.peldarel.tiaoyin.gallery.activity.record.reply.PostSongRequest
import cn.peldarel.tiaoyin.gallery.activity.record.song.SelectSongCoverDialog
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivityNew
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSoundConsoleBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.NavigationHelper
import cn.peldarel.tiaoyin.gallery.viewmodel.ConsoleSoundEffectViewModel
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import cn.peldarel.tiaoyin.square.post.RequestCodes
import com.google.gson.JsonObject
import draft.DraftManager
import com.hwangjr.rxbus.RxBus
import app.kv.KvStore
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import cn.peldarel.bblib.stat.Statistics
import app.util.AudioFileHelper
import app.util.ToastUtil

/**
 * 音效控制台页，
 * 包括音效、音量·对齐，以及按配置开启的和声、鼓点
 */
class SoundConsoleFragment : BaseRecordCompleteFragment() {
    /**
     * Set in createContentView; onBackPressed checks isInitialized because it can run before the
     * view exists.
     */
    lateinit var binding: FragmentSoundConsoleBinding

    /**
     * Must be set before createContentView, which passes it to PostSongRequest; saveSongDraft also
     * copies it into the draft, while onRecordFinished reads the "from" argument instead.
     */
    var from: Int = 0

    /**
     * These fragments and controllers are built in initView, so any method that touches them must
     * not run before createContentView.
     */
    private lateinit var drumbeatsEffectFragment: DrumbeatsEffectFragment
    private lateinit var drumbeatsEffectController: SoundConsoleActionHandler
    private lateinit var harmonyEditController: HarmonyEditController
    private lateinit var harmonyEditFragment: HarmonyEditFragment
    private lateinit var volumeChangeFragment: VolumeChangeFragment

    /**
     * Publishes the reply post when StateViewModel.type is 2.
     */
    private lateinit var presenter: PostSongRequest

    /**
     * Change through setDrumbeatsMode so that the binding's splay flag stays in step; read by the
     * player consumer, onPause and the preview callback to pick a behaviour.
     */
    private var drumbeatsMode = false
    val isDrumbeatsMode get() = drumbeatsMode

    /**
     * Change through setHarmonyMode so that the binding's loop flag matches; checked alongside
     * drumbeatsMode, and the preview auto-play runs only when both are false.
     */
    private var harmonyMode = false
    val isHarmonyMode get() = harmonyMode

    /**
     * Fragment-scoped state, unlike the activity-scoped mViewModel and mStateModel that are shared
     * with the other recording screens.
     */
    lateinit var viewModel: SoundConsoleViewModel

    fun setDrumbeatsMode(enable: Boolean) {
        this.drumbeatsMode = enable
        binding.setSplayEnabled(drumbeatsMode)
    }

    /**
     * Hands the filtered effect model to the base class.
     */
    override fun getVoiceController(): NavigationHelper? = viewModel.secondaryCallback

    fun setHarmonyMode(enable: Boolean) {
        this.harmonyMode = enable
        binding.setLoopEnabled(harmonyMode)
    }

    /**
     * Sends a STOP request with position 0 to the shared play engine on the "play_request"
     * channel.
     */
    fun stopPlayback() {
        PlayHub.engine
            .post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    /**
     * Leaves drumbeats mode and, if an output file exists, either keeps it or drops it. When
     * chords were recorded, it waits until the last chord time plus 1000 (e.g. 5000 becomes 6000)
     * and marks busyLive true, whose observer re-renders the preview. Otherwise the file is
     * deleted in the background, the recorder is released and the beats are reset.
     */
    fun deleteCurrentRecording() {
        stopPlayback()
        setDrumbeatsMode(false)
        binding.drumbeatsLayout.stopCountDown()
        drumbeatsEffectFragment.stopDrumbeats()
        viewModel.outputFile?.let {
            if (DrumbeatsRecorder.getChords().isNotEmpty()) {
                DrumbeatsRecorder.awaitDuration(
                    DrumbeatsRecorder.getLastTime() + 1000
                )
                viewModel.busyLive.value = true
            } else {
                AudioFileHelper.delete(it)
                    .subscribe({}, { it.printStackTrace() })
                DrumbeatsRecorder.release()
                binding.drumbeatsLayout.resetBeats()
                viewModel.outputFile = null
                DialogHelper.hideToast()
            }
        }
    }

    /**
     * Leaves harmony mode without touching any recorded harmony files.
     */
    fun cancelHarmonyRecording() {
        stopPlayback()
        setHarmonyMode(false)
        binding.drumbeatsLayout.stopCountDown()
    }

    /**
     * The output file reference and the harmony list are always cleared, but files are deleted
     * only when deleteFile is true. Deletions run asynchronously, and their errors are only
     * printed.
     */
    override fun deleteRecordFiles(deleteFile: Boolean) {
        super.deleteRecordFiles(deleteFile)
        viewModel.outputFile?.let {
            if (deleteFile) {
                AudioFileHelper.delete(it).subscribe({}, { it1 -> it1.printStackTrace() })
            }
            viewModel.outputFile = null
        }
        val list = viewModel.harmonyList
        if (deleteFile) {
            for (harmony in list) {
                AudioFileHelper.delete(harmony.file).subscribe({}, { it1 -> it1.printStackTrace() })
            }
        }
        viewModel.harmonyList.clear()
    }

    /**
     * Picks one draft path in priority order: singType 1, then type 2, then a non-empty chorus
     * URL, and otherwise a plain song draft. The song and chorus paths save nothing when there is
     * no filtered file. The console is then restarted without deleting files.
     */
    override fun onRecordFinished() {
        mViewModel.recordDuration = viewModel.selectedIndex
        if (mStateModel.singType == 1) {
            DraftSaver.saveDraft(mViewModel)
            BehaviorReporter.reportType(4)
        } else if (mStateModel.type == 2) {
            saveSongDraft()
        } else if (!TextUtils.isEmpty(mViewModel.chorusUrl)) {
            saveChorusDraft()
        } else {
            mViewModel.mDraftKey = DraftManager.newSongDraftKey()
            val draft = mViewModel.toDraft()
            draft.from = arguments?.getInt("from") ?: 0
            DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
            BehaviorReporter.reportType(5)
        }
        restartRecording(false)
        ToastUtil.postResToast(requireActivity(), GalleryR.string.save_draft_remind)
    }

    /**
     * Re-syncs the player, the beat layout and the selected index with the recorded duration, then
     * starts a new preview render.
     */
    override fun onRecordCleared() {
        super.onRecordCleared()
        refreshPreview()
        resetEffectFragments()
        viewModel.selectedIndex = mViewModel.recordDuration
        binding.soundConsolePlayerView.duration = mViewModel.recordDuration
        // The countdown value is passed as given.
        binding.drumbeatsLayout.setCountDownTime(3000)
        binding.drumbeatsLayout.setDuration(mViewModel.recordDuration)
        binding.drumbeatsLayout.setVolumeList(mViewModel.volumeList)
        binding.drumbeatsLayout.setBeatTip(mViewModel.chordInfo, mViewModel.recordDuration)
    }

    /**
     * Leaves both modes, resets the harmony editor and clears the beats. Setting busyLive to false
     * makes its observer drop outputFile and re-render.
     */
    override fun restartRecording(delete: Boolean) {
        super.restartRecording(delete)
        if (drumbeatsMode) {
            resetPlayAndRecord()
        }
        if (harmonyMode) {
            stopHarmonyEdit()
        }
        harmonyEditFragment.reset()
        binding.drumbeatsLayout.clearBeats()
        viewModel.busyLive.value = false
    }

    /**
     * A draft dialog makes sense only once a preview file is loaded and no drumbeats or harmony
     * session is running.
     */
    override fun showSaveDraftDialog() {
        if (TextUtils.isEmpty(binding.soundConsolePlayerView.mVoiceUrl)) {
            return
        }
        if (harmonyMode || drumbeatsMode) {
            return
        }
        super.showSaveDraftDialog()
    }

    /**
     * Handles the image-picker result for codeD: stores the selected paths, sets progress to 2,
     * and reports the event for the song record activity when singType is 0.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.codeD && data != null) {
            val strings = data.getStringArrayListExtra("select_result")
            mViewModel.localImageArray.value = strings
            notifyRecordDone()
            if (activity is SongRecordActivityNew && mStateModel.singType == 0) {
                val json = JsonObject()
                json.addProperty("type", 1)
                BehaviorReporter.sendRecord(26, json.toString())
            }
        }
    }

    /**
     * Re-record calls restartRecording(true), which deletes files; exit finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!this::binding.isInitialized) {
            activity?.finish()
            return
        }
        DialogHelper.showMessageTwoButtonDialog(
            requireContext(),
            getString(
                R.string.exit_remind
            ),
            { restartRecording(true) },
            { activity?.finish() }, "重新录制", "退出"
        )
    }

    /**
     * Marks the screen inactive so that a late preview callback will not auto-play, and ends any
     * drumbeats recording or harmony edit.
     */
    override fun onPause() {
        super.onPause()
        active = false
        if (drumbeatsMode) {
            resetPlayAndRecord()
        }
        stopHarmonyEdit()
    }

    /**
     * True only between resume/visible and pause/invisible; it gates auto-play in the
     * filtered-file callback.
     */
    private var active = false

    override fun onResume() {
        super.onResume()
        active = true
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        active = false
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        active = true
    }

    /**返回创建的 View，并创建带滤镜与不带滤镜的两个音效模型*/
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: the binding and the three view models must exist before the effect
        // models, initView and observeViewModel use them.
        binding = DataBindingUtil.inflate(
            inflater,
            GalleryR.layout.fragment_sound_console,
            container,
            false
        )
        mViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        mStateModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        viewModel = ViewModelProvider(this).get(SoundConsoleViewModel::class.java)
        // Filtered effect model; its finished file becomes the playable preview.
        val filterEffectModel = ConsoleSoundEffectViewModel(mViewModel)
        viewModel.secondaryCallback = filterEffectModel
        // Posted to the root view so that it runs on the main thread. A null file only hides the
        // progress toast. A file arriving when nothing is recorded is ignored. Otherwise the
        // player is loaded, the unfiltered render is scheduled, and, when idle and active,
        // playback starts from the beginning (position 0) or seeks back to the saved position.
        filterEffectModel.callback = Consumer { file ->
            binding.root.post {
                if (file == null) {
                    DialogHelper.hideToast()
                    return@post
                }
                if (!mStateModel.isRecorded) return@post
                mViewModel.filterFile = file
                binding.soundConsolePlayerView.mVoiceUrl = file?.absolutePath
                schedulePreviewUpdate()
                if (!harmonyMode && !drumbeatsMode && active) {
                    if (viewModel.playPosition == 0L) {
                        binding.drumbeatsLayout.stopCountDown()
                        binding.soundConsolePlayerView.performClick()
                    } else {
                        binding.soundConsolePlayerView.seekTo(viewModel.playPosition)
                    }
                }
            }
        }
        // Second model with the filter disabled; its output is kept as unfilteredFile, and its
        // callback hides the progress toast shown by refreshPreview.
        val plainEffectModel = ConsoleSoundEffectViewModel(mViewModel)
        plainEffectModel.filterEnabled = false
        viewModel.playerCallback = plainEffectModel
        plainEffectModel.callback = Consumer { file ->
            viewModel.unfilteredFile = file
            DialogHelper.hideToast()
        }
        viewModel.selectedIndex = mViewModel.recordDuration
        presenter = PostSongRequest(requireActivity(), from)
        initView()
        observeViewModel()
        return binding.root
    }

    /**
     * Wires the player, builds the tab pages and connects them to the pager and tab bar.
     */
    private fun initView() {
        binding.setSplayEnabled(drumbeatsMode)
        binding.setLoopEnabled(harmonyMode)
        binding.soundPath = mViewModel.card?.playVoiceUrl
        binding.playerContainer.setOnClickListener {
            binding.soundConsolePlayerView.performClick()
        }
        binding.backButton.setOnClickListener { onBackPressed() }
        viewModel.playerView = binding.soundConsolePlayerView
        // Routes player status events. PLAYING goes to the active mode's controller, or stops the
        // beats when no mode is active. PAUSED cancels the beats and clears the player URL in
        // either mode. In drumbeats mode it also tries to drop the recording, and in harmony mode
        // it notifies the controller.
        binding.soundConsolePlayerView.mConsumer = Consumer {
            if (it.status === PlayStatus.PLAYING) {
                if (!drumbeatsMode && !harmonyMode) {
                    binding.drumbeatsLayout.stopBeats()
                } else if (drumbeatsMode) {
                    drumbeatsEffectController.onPlayEvent(it)
                } else if (harmonyMode) {
                    harmonyEditController.onPlayEvent(it)
                }
            } else
                if (it.status === PlayStatus.PAUSED) {
                    binding.drumbeatsLayout.cancelBeats()
                    if (drumbeatsMode) {
                        binding.soundConsolePlayerView.mVoiceUrl = null
                        deleteCurrentRecording()
                    }
                    if (harmonyMode) {
                        binding.soundConsolePlayerView.mVoiceUrl = null
                        harmonyEditController.onPlayPaused()
                    }
                } else {
                    if (!drumbeatsMode) {
                        binding.drumbeatsLayout.stopCountDown()
                    }
                    if (drumbeatsMode && it.status == PlayStatus.END) {
                        binding.soundConsolePlayerView.mVoiceUrl = null
                        deleteCurrentRecording()
                    }
                    if (harmonyMode && it.status == PlayStatus.END) {
                        binding.soundConsolePlayerView.mVoiceUrl = null
                    }
                }
        }
        // titles, icons and fragmentList are parallel lists and must keep the same order and
        // length for tabLayout.setViewPager.
        val titles = arrayListOf("音效")
        val icons = arrayListOf(GalleryR.drawable.icon_effect)
        harmonyEditFragment = HarmonyEditFragment()
        harmonyEditController = HarmonyEditController(this, harmonyEditFragment)
        drumbeatsEffectFragment = DrumbeatsEffectFragment()
        drumbeatsEffectController =
            SoundConsoleActionHandler(this, drumbeatsEffectFragment)
        volumeChangeFragment = VolumeChangeFragment()

        val fragmentList = arrayListOf<Fragment>(
            SoundEffectSelectFragment()
        )
        titles += "音量·对齐"
        icons += GalleryR.drawable.icon_volume
        fragmentList += volumeChangeFragment

        // Harmony and drumbeats pages are added only when their config flags are 1; their
        // controllers stay disabled otherwise.
        if (isHarmonyEnabled()) {
            titles += getString(GalleryR.string.harmony)
            icons += GalleryR.drawable.icon_hesheng
            fragmentList += harmonyEditFragment
            harmonyEditController.enabled = true
        }

        if (isDrumbeatsEnabled()) {
            titles += getString(GalleryR.string.drumbeats)
            icons += GalleryR.drawable.icon_gudian
            fragmentList += drumbeatsEffectFragment
            drumbeatsEffectController.setEnabled(true)
        }

        // Keeping every page alive lets this fragment call the page fragments it holds directly at
        // any time.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fragmentList[position]
            override fun getCount() = fragmentList.size
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Switching tabs draws all beats only on the drumbeats page, and always ends drumbeats
            // recording and harmony editing.
            override fun onPageSelected(position: Int) {
                if (isDrumbeatsEnabled()) {
                    binding.drumbeatsLayout.setDrawAllBeats(position == fragmentList.indexOf(drumbeatsEffectFragment))
                }
                resetPlayAndRecord()
                stopHarmonyEdit()
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager, icons, titles)
    }

    /**
     * Unlike deleteCurrentRecording, this always deletes the drumbeats output at once, without
     * waiting on recorded chords.
     */
    private fun resetPlayAndRecord() {
        if (drumbeatsMode) {
            stopPlayback()
            setDrumbeatsMode(false)
            binding.drumbeatsLayout.stopCountDown()
            drumbeatsEffectFragment.stopDrumbeats()
            binding.drumbeatsLayout.resetBeats()
            viewModel.outputFile?.let {
                AudioFileHelper.delete(it)
                    .subscribe({}, { it.printStackTrace() })
                DrumbeatsRecorder.release()
                viewModel.outputFile = null
            }
        }
    }

    private fun stopHarmonyEdit() {
        if (harmonyMode) {
            harmonyEditController.stopEdit()
        }
    }

    /**
     * Uses the longest of the main recording and each harmony, e.g. 30000 with harmonies of 28000
     * and 32000 gives 32000.
     */
    private fun updateRecordDuration() {
        var duration = mViewModel.recordDuration
        val list = viewModel.harmonyList
        for (harmony in list) {
            if (harmony.recordDuration > duration) {
                duration = harmony.recordDuration
            }
        }
        binding.soundConsolePlayerView.duration = duration
    }

    /**
     * Shows progress and cancels any pending unfiltered render, since it would use stale settings.
     * It then posts a filtered render, whose callback schedules a fresh unfiltered one.
     */
    private fun refreshPreview() {
        if(!mStateModel.isRecorded) return
        showProgress()
        if (binding.drumbeatsLayout.isBeatShowing()) {
            binding.drumbeatsLayout.cancelBeats()
        }
        binding.root.removeCallbacks(updateFileWithoutFilterRunnable)
        binding.root.post(updateFileRunnable)
    }

    private fun resetEffectFragments() {
        volumeChangeFragment.invalidateVolumeView()
        if (isDrumbeatsEnabled()) {
            drumbeatsEffectFragment.updateView()
        }
        if (isHarmonyEnabled()) {
            harmonyEditFragment.refreshLyric()
        }
    }

    private val updateFileRunnable = Runnable {
        updateFileWithAccompany()
    }

    /**
     * Each effect change saves the current player position so that the new preview resumes there;
     * busy and visibility changes reset the position to 0.
     */
    private fun observeViewModel() {
        viewModel.apply {
            indexLive.observe(this@SoundConsoleFragment) {
                viewModel.playPosition = binding.soundConsolePlayerView.getCurrentDuration()
                // Only the filtered model receives the change; the unfiltered one copies its
                // settings later through onData.
                viewModel.secondaryCallback?.onEffect(it, false)
                refreshPreview()
            }
            modeLive.observe(this@SoundConsoleFragment) {
                viewModel.playPosition = binding.soundConsolePlayerView.getCurrentDuration()
                viewModel.secondaryCallback?.onChorusEffect(it, false)
                refreshPreview()
            }
            countLive.observe(this@SoundConsoleFragment) {
                viewModel.playPosition = binding.soundConsolePlayerView.getCurrentDuration()
                refreshPreview()
            }
            busyLive.observe(this@SoundConsoleFragment) {
                // A busy change means the drumbeats output changed; false also drops outputFile
                // and resets the beats before the duration is recomputed.
                viewModel.playPosition = 0L
                refreshPreview()
                if (it == false) {
                    viewModel.outputFile = null
                    binding.drumbeatsLayout.resetBeats()
                }
                updateRecordDuration()
            }
            visibleLive.observe(this@SoundConsoleFragment) {
                viewModel.playPosition = 0L
                // The draft's harmony flag follows whether any harmony exists.
                mViewModel.bolHarmony = harmonyList.size > 0
                volumeChangeFragment.invalidateVolumeView()
                refreshPreview()
                updateRecordDuration()
            }
            // Plain string actions sent from the child pages; unknown strings are ignored.
            actionConsumer = Consumer {
                when(it) {
                    "selectCover" -> {
                        selectCover()
                    }
                    "save_draft" -> {
                        showSaveDraftDialog()
                    }
                    "reRecord" -> {
                        showReRecordConfirm(true)
                    }
                }
            }
            // Only a true value shows the beat tip; null hides it.
            enabledLive.observe(this@SoundConsoleFragment) {
                setEffectPanelVisible(it == true)
            }
        }
    }

    private fun showProgress() {
        DialogHelper.showColoredToast(requireContext())
    }

    private fun setEffectPanelVisible(visible: Boolean) {
        binding.drumbeatsLayout.setShowBeatTip(visible)
    }

    /**
     * Kept as a field so that refreshPreview can remove this exact instance from the view's queue.
     */
    private val updateFileWithoutFilterRunnable = Runnable { updateFileWithoutFilter() }

    /**
     * The unfiltered render starts 100 ms later, and refreshPreview can cancel it before then.
     */
    private fun schedulePreviewUpdate() {
        binding.root.postDelayed(updateFileWithoutFilterRunnable, 100L)
    }

    // 不带滤镜的模型先同步带滤镜模型的设置，再用裁剪后的伴奏与合唱文件更新
    private fun updateFileWithoutFilter() {
        viewModel.playerCallback?.onData(viewModel.secondaryCallback)
        // The chorus cut is requested only after the accompaniment cut returns, and both use the
        // same start offset; mViewModel.file must be non-null here.
        mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) {
            accompanyPath ->
            mViewModel.getCutChorusFile(getAccompanyStartDuration()){
                chorusPath->
                viewModel.playerCallback?.updateFile(
                    mViewModel.file!!,
                    mViewModel.chordFile,
                    accompanyPath,
                    chorusPath,
                    viewModel.outputFile,
                    viewModel.harmonyList
                )

            }
        }
    }

    /**
     * Same chain as updateFileWithoutFilter but on the filtered model, whose result comes back
     * through the callback set in createContentView.
     */
    private fun updateFileWithAccompany() {
        mViewModel.getCutAccompanyFile(getAccompanyStartDuration()) {
            accompanyPath ->
            mViewModel.getCutChorusFile(getAccompanyStartDuration()){
                chorusPath->
                viewModel.secondaryCallback?.updateFile(
                    mViewModel.file!!,
                    mViewModel.chordFile,
                    accompanyPath,
                    chorusPath,
                    viewModel.outputFile,
                    viewModel.harmonyList
                )
            }
        }

    }

    /**
     * A missing config at any level counts as disabled; only a value of 1 enables the feature.
     */
    private fun isDrumbeatsEnabled(): Boolean {
        return SysDataManager.sysResumeData
            ?.appConf
            ?.bolOpenDrums == 1
    }

    private fun isHarmonyEnabled(): Boolean {
        return SysDataManager
            .sysResumeData
            ?.appConf
            ?.bolOpenHarmony == 1
    }

    /**
     * Maps to the volume page's first harmony offset; the next three getters return its first
     * harmony volume, second harmony offset and second harmony volume.
     */
    fun getVolumeChangeFader(): Int = volumeChangeFragment.getHarmony1Offset()

    fun getVolumeChangeRate(): Float = volumeChangeFragment.getHarmony1Volume()

    fun getVolumeChangeOffset(): Int = volumeChangeFragment.getHarmony2Offset()

    fun getVolumeChangeGain(): Float = volumeChangeFragment.getHarmony2Volume()
    /**
     * Marks alignment as 1 only when the filtered model reports ready. A reply (type 2) is
     * published directly; otherwise a cover dialog opens, and the chosen images mark the recording
     * as done.
     */
    private fun selectCover() {
        stopPlayback()
        mViewModel.bolAlign = if (viewModel.secondaryCallback?.isReady() == true) 1 else 0
        if (mStateModel.type == 2) {
            postReply()
        } else {
            if (activity is SongRecordActivityNew && mStateModel.singType == 0) {
                val info = mViewModel.songInfo
                BehaviorReporter.reportTypeSource(
                    3,
                    if (info != null && info.source == 1) 1 else 0
                )
                Statistics.onEvent("lz_next")
            }
            SelectSongCoverDialog.show(this, mViewModel.maxImageNum) {
                mViewModel.localImageArray.value = it
                notifyRecordDone()
            }
        }
    }

    /**
     * Does nothing without a filtered file. On success it removes the stored draft and broadcasts
     * completion, finishes the activity with OK/SUCCESS, and deletes every working audio file in
     * the background. Errors are only printed. The subscription is tied to this fragment's
     * lifecycle.
     */
    @SuppressLint("CheckResult")
    private fun postReply() {
        if (mViewModel.filterFile == null) {
            return
        }
        presenter.publish(mViewModel.toSongPost())
            .bindToLifecycle2(
                this
            )
            .subscribe(
                {
                    stopPlayback()
                    if (mViewModel.mDraftKey != null) {
                        KvStore.putValue(mViewModel.mDraftKey!!, null)
                        RxBus.get().post("VIDEO_POST_DONE", Any())
                    }
                    (requireActivity() as BaseActivity).finishWithResult(
                        BBResult(
                            Activity.RESULT_OK,
                            SongReplyState.SUCCESS
                        )
                    )
                    mViewModel.file?.let {
                        AudioFileHelper
                            .delete(it)
                            .subscribe({}, { it1 -> it1.printStackTrace() })
                    }
                    mViewModel.chordFile?.let {
                        AudioFileHelper
                            .delete(it)
                            .subscribe({}, { it1 -> it1.printStackTrace() })
                    }
                    mViewModel.filterFile?.let {
                        AudioFileHelper
                            .delete(it)
                            .subscribe({}, { it1 -> it1.printStackTrace() })
                    }
                    viewModel.outputFile?.let {
                        AudioFileHelper
                            .delete(it)
                            .subscribe({}, { it1 -> it1.printStackTrace() })
                    }
                    for (harmony in viewModel.harmonyList) {
                        AudioFileHelper
                            .delete(harmony.file)
                            .subscribe({}, { it1 -> it1.printStackTrace() })
                    }
                    mStateModel.recordState = RecordState.NONE
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Chorus drafts are saved with songType 4 under a fresh key.
     */
    private fun saveChorusDraft() {
        if (mViewModel.filterFile == null) {
            return
        }
        mViewModel.mDraftKey = DraftManager.newSongDraftKey()
        val draft = mViewModel.toDraft()
        draft.songType = 4
        DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
    }

    /**
     * Reply-song drafts are saved with songType 1 and the fragment's from value.
     */
    private fun saveSongDraft() {
        if (mViewModel.filterFile == null) {
            return
        }
        mViewModel.mDraftKey = DraftManager.newSongDraftKey()
        val draft = mViewModel.toDraft()
        draft.from = from
        draft.songType = 1
        DraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
        BehaviorReporter.reportType(
            6
        )
    }

    /**
     * Progress 2 is the value this screen writes once images are chosen.
     */
    private fun notifyRecordDone() {
        mStateModel.progress =  2
    }
}
