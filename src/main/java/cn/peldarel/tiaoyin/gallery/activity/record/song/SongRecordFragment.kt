/*
 * Drives a sing-along recording screen. It loads songs from the song services, shows their lyrics
 * with chord markers, records the user's voice (optionally together with a screen capture) and
 * remixes the take with sound effects before it is posted. A pick from search, tags, history or
 * the server goes through setUpSongInfo into the binding and the activity-scoped PostViewModel.
 * The record button runs prepareRecord, then either startRecordScreen (capture starts in
 * onActivityResult, which then calls startRecord) or startRecord directly, writing `file` and
 * `chordFile`. Effect and volume changes call updateFilter, which renders a new `filterFile`;
 * onNext hands the best available file on. resetState deletes both rendered files, so it runs
 * before any new take.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.audioeffect.BBAudioEffect
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.BBFile
import app.util.CacheFiles
import cn.peldarel.bblib.utils.Location
import cn.peldarel.bblib.utils.PickImageUtil
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.utils.UniqueIDGenerator
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.modules.Account
import app.session.SysDataManager
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.service.SplayService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.stat.AppStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.gallery.activity.CoverUpDialog
import cn.peldarel.tiaoyin.gallery.activity.SoundEditFragment
import cn.peldarel.tiaoyin.gallery.activity.SoundEditListener
import cn.peldarel.tiaoyin.gallery.activity.TagConfig
import cn.peldarel.tiaoyin.gallery.activity.error.UploadAndErrorPop
import cn.peldarel.tiaoyin.gallery.activity.record.SelectSongCoverActivity
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.chord.ChordRecorder
import cn.peldarel.tiaoyin.gallery.chord.ChordsUtils
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordFragmentBinding
import cn.peldarel.tiaoyin.gallery.guide.SongRecordGuideModel
import cn.peldarel.tiaoyin.media.util.HeadsetUtil
import cn.peldarel.tiaoyin.media.util.MediaUtil
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.BBAudioPlayer
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.square.post.ISubFragment
import cn.peldarel.tiaoyin.square.post.PostCode
import cn.peldarel.tiaoyin.square.post.PostViewModel

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import cn.peldarel.bblib.inter.BBResult
import com.hw.videoprocessor.VideoProcessor
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable

import net.yrom.screenrecorder.ScreenRecorder
import net.yrom.screenrecorder.VideoEncodeConfig

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * CheckResult is suppressed because the Rx subscribe calls throughout drop their Disposable;
 * RuntimePermissions pairs with the NeedsPermission methods below.
 */
@SuppressLint("CheckResult")
@RuntimePermissions
class SongRecordFragment : BaseFragment() {

    /**
     * Both Retrofit services are created once per fragment instance and reused by every request
     * this fragment makes.
     */
    private val mSongService = RetrofitClient.retrofit.create(SongService::class.java)
    private val mSplayService = RetrofitClient.retrofit.create(SplayService::class.java)

    /**
     * Taken from the host activity's ViewModelProvider in onCreateView, so sibling post fragments
     * share the song, volumes, filter, sheet type and upload data held here.
     */
    lateinit var mViewModel: PostViewModel

    lateinit var mBinding: SongRecordFragmentBinding

    /**
     * Its mListener is set to a SongRecordEventHandler at the end of bindEvent; the record button
     * reads isRecording to decide between start and stop.
     */
    val mRecorder = BBNewRecorder()

    var mWhisperService: WhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
    var mVoiceService: VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!

    /**
     * file holds the raw voice take, filterFile the latest effect-mixed render of it, and
     * chordFile the chord track captured during the same take.
     */
    var file: File? = null
    var filterFile: File? = null
    var chordFile: File? = null
    /**
     * Notified from onActivityResult once images have been picked for the post.
     */
    var mSubListener: ISubFragment? = null

    /**
     * Ambient effect tracks copied out of raw resources the first time filter 4 or 5 is chosen,
     * then reused for every later render.
     */
    private var mBirdEffectFile: File? = null
    private var mWaveEffectFile: File? = null

    /**
     * Key under which the recently clicked tag ids are stored as one comma-separated string,
     * newest first.
     */
    val KV_CLICK = "click_tag"
    var mTag: SongTag? = null

    /**
     * Layout state bound as mBinding.state; created before initView and resetState because both
     * write to it.
     */
    internal lateinit var mStateModel: StateViewModel

    /**
     * Read when the fragment is constructed, handed to the effect panel, and read again each time
     * a take starts.
     */
    var mIsHeadSetOn = HeadsetUtil.isHeadsetOn()
    /**
     * Songs already shown, used as a stack by previousSong; nextSong caps it at 50 entries.
     */
    private val mHistorySongs = mutableListOf<SongInfo>()

    internal lateinit var presenter: SongPreviewPresenter

    /**
     * 是否从引导页过来，判断返回
     */
    var guide: Boolean = false

    /**
     * The order matters: the binding, the shared view model, the presenter and mStateModel must
     * all exist before initView and resetState touch them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.song_record_fragment, null, false)

        mViewModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)

        presenter = SongPreviewPresenter(requireActivity() as BaseActivity, mViewModel)
        //监听状态
        mStateModel = StateViewModel(Consumer { mBinding.state = mStateModel }, 1)


        initView()
        resetState()
        // The fragment stays on the audio bus until onDestroy unregisters it.
        AudioBus.bus.register(this)

        // A bundle value of 3 opens straight into sheet mode with type 1; a missing bundle gives
        // null, which leaves the defaults.
        val from = arguments?.getInt("from")
        if (from == 3) {
            mStateModel.showSplay = true
            mViewModel.type = 1
        }

        val songInfo = mViewModel.songInfo
        // Passing the current song's id (0 when there is none) asks the server for the song after
        // it; nextSong first pushes that current song onto the history.
        nextSong(songInfo?.sId ?: 0)

        mBinding.state = mStateModel


        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments; a fragment created without a bundle throws here.
        guide = arguments!!.getBoolean("guide")
    }

    /**
     * Stops the screen recorder and the media projection, leaves the bus, detaches the effect
     * listener so no render result reaches this fragment again, and frees the chord player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mScreenRecorder?.quit()
        mScreenRecorder = null
        mMediaProjection?.stop()
        mMediaProjection = null
        AudioBus.bus.unregister(this)
        BBAudioEffect.setListener(null)
        mBinding.splayLayout.chordsView.releaseChords()
    }

    private fun initView() {
        mBinding.user = Account.mUser
        mStateModel.unfoldKeys = KVStore.getBoolean("chord_switch_show", true)
        // The cover-up entry appears only when the server config flag is exactly 1; missing resume
        // data counts as off.
        mStateModel.showCoverUp = SysDataManager.sysResumeData?.appConf?.bolCVSing == 1
        mBinding.splayLayout.chordsView.setupChordTextView(mBinding.splayLayout.chordsTextView)
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        initSplayHotList()


        bindEvent()


        // 音效选择
        setUpSoundEffectView()
        ChipsLayoutManager.newBuilder(context).setOrientation(1).setRowStrategy(1).setScrollingEnabled(true).build()
        mBinding.who = mViewModel.whoCanSee
        // The chosen visibility comes back through onActivityResult under
        // SONG_PREVIEW_WHO_CAN_SEE_CODE.
        RxView.clicks(mBinding.selectPub.root).subscribe {
            val intent = Intent(context, WhoCanSeeActivity::class.java)
            intent.putExtra("who", mViewModel.whoCanSee as Serializable)
            startActivityForResult(intent, PostCode.SONG_PREVIEW_WHO_CAN_SEE_CODE)
        }

        // The default cover option decides through canSubmitDirect whether the button posts
        // directly or leads to another step.
        mBinding.songCoverFrom = SelectSongCoverActivity.getDefault(requireContext())
        canSubmitDirect()
        RxView.clicks(mBinding.songCover).subscribe {
            val intent = Intent(context, SelectSongCoverActivity::class.java)
            intent.putExtra("option", mBinding.songCoverFrom)
            startActivityForResult(intent, PostCode.SONG_PREVIEW_SELECT_COVER_CODE)
        }
    }

    /**
     * The adapter is attached at once while the topic tags load asynchronously; the list fills
     * when the response arrives, and an error response shows its message and leaves the list
     * empty.
     */
    private fun initSplayHotList() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val adapter = CommonRecyclerViewAdapter<SongTag>()
        mSongService.getSongTopicTag().subscribe { topictag ->
            if (topictag.hasError) {
                ToastUtils.showToast(context, topictag.error.usermsg)
                return@subscribe
            }
            val tagList = topictag.topic!!.tagList.tag
            // Each tag is formatted before display; onSupportVisible formats them again whenever
            // the fragment becomes visible.
            tagList.forEach(TagConfig::formatTag)
            adapter.setNewData(tagList)
        }
        mBinding.splayLayout.listView.adapter = adapter
        mBinding.splayLayout.listView.layoutManager = layoutManager

        val delegate = ViewTypeDelegate<SongTag>()
        delegate.registerClassType(SongTag::class.java,
                R.layout.item_splay_hot_tags)
        adapter.setMultiTypeDelegate(delegate)

        RxView.clicks(mBinding.splayLayout.more).subscribe {
            songLayoutMoreClick()
        }
        adapter.setOnItemClickListener { ada, _, position ->
            songAdapterItemClick(ada, position)
        }
        RxView.clicks(mBinding.splayLayout.search).subscribe {
            // A result code of -1 means something was picked; a plain SongInfo only changes the
            // song, while a SongTagInfo also makes its tag current.
            SongRouter.searchSongs(activity as BaseActivity).subscribe { result ->
                if (result.code == -1) {
                    val data = result.data
                    if (data is SongInfo) {
                        setUpSongInfo(data)
                    } else if (data is SongTagInfo) {
                        val song = data.song
                        setUpSongInfo(song)
                        mTag = data.tag
                    }
                }
            }
        }
    }

    /**
     * Opens the tag browser with the current tag and song and applies its pick the same way as the
     * search result.
     */
    private fun songLayoutMoreClick() {
        GalleryRouter.startSongTags(activity as BaseActivity, mTag, mBinding.song).subscribe {
            if (it.code == -1) {
                val data = it.data
                if (data is SongInfo) {
                    setUpSongInfo(data)
                } else if (data is SongTagInfo) {
                    val song = data.song
                    setUpSongInfo(song)
                    mTag = data.tag
                }
            }
        }
        Statistics.onEvent("lc_ch_more")
    }

    /**
     * Marks the clicked tag as selected and clicked, moves its id to the front of the stored click
     * list, discards any take in progress and then opens that tag's song list.
     */
    private fun songAdapterItemClick(ada: BaseQuickAdapter<*, *>, position: Int) {
        mTag = ada.getItem(position) as SongTag
        if (mTag!!.isTopTag) {
            TagConfig.onTopTagClick(mTag!!, 1)
        }
        mTag!!.isSelected = true

        mTag!!.isSelected = true
        saveClickTag(mTag!!.tagId.toString())
        mTag!!.isClicked = true
        ada.notifyItemChanged(position)
        // Cancelling before leaving means a half-finished take never carries over to the next
        // song.
        cancelRecord()

        GalleryRouter.startSongList(activity as BaseActivity, ada.getItem(position) as SongTag, mBinding.song).subscribe {
            if (it.code == -1) {
                val data = it.data
                if (data is SongInfo) {
                    setUpSongInfo(data)
                } else if (data is SongTagInfo) {
                    val song = data.song
                    setUpSongInfo(song)
                    mTag = data.tag
                }
            }
        }

    }

    /**
     * Volume sliders map through volume / 5 - 10: 50 gives 0, 55 gives 1, 100 gives 10 and 0 gives
     * -10, assuming slider values from 0 to 100.
     */
    internal fun setUpSoundEffectView() {
        val effectFragment = SoundEditFragment()
        effectFragment.mIsHeadSetOn = mIsHeadSetOn
        effectFragment.setOnSoundEditListener(object : SoundEditListener {
            override fun onEffect(effect: Int) {
                changeFilter(effect)
            }

            override fun onVolume(volume: Int) {
                var min = (volume / 5f) - 10f
                changeVolume(min)
            }

            override fun onSecondVolume(volume: Int) {
                val min = (volume / 5f) - 10f
                changeSecondVolume(min)
            }
        })
        // commitAllowingStateLoss lets the replace go through even after the host has saved its
        // state, rather than throwing.
        val fragmentManager = fragmentManager
        fragmentManager?.beginTransaction()
                ?.replace(R.id.effect_select, effectFragment, "effect")
                ?.commitAllowingStateLoss()
    }

    /**
     * Clears the selection on every tag and redraws the whole list.
     */
    fun refreshTag(mAdapter: CommonRecyclerViewAdapter<SongTag>) {
        for (tag in mAdapter.data) {
            tag.isSelected = false
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Wires every button; the recorder listener is attached last, so events from mRecorder reach
     * SongRecordEventHandler.
     */
    private fun bindEvent() {
        RxView.clicks(mBinding.splayLayout.next).subscribe {
            stopPlayAll()
            nextSong()
            Statistics.onEvent("lc_random")
        }
        RxView.clicks(mBinding.splayLayout.previous).subscribe {
            stopPlayAll()
            previousSong()
            Statistics.onEvent("lc_last")
        }
        // 切换是否同时录屏
        RxView.clicks(mBinding.recordScreen).subscribe {
            // accompanyOn is read by prepareRecord to choose screen plus voice, and by the record
            // button to also stop the screen capture.
            mStateModel.accompanyOn = !mStateModel.accompanyOn
        }
        // One button both starts and stops; when stopping, the screen capture is stopped too only
        // if screen recording is switched on.
        RxView.clicks(mBinding.record).subscribe {
            if (mRecorder.isRecording) {
                stopRecord()
                if (mStateModel.accompanyOn) {
                    stopRecordScreen()
                }
            } else {
                prepareRecord()
            }
        }
        RxView.clicks(mBinding.reRecord).subscribe {
            reRecord()
            Statistics.onEvent("lz_replace")
        }
        RxView.clicks(mBinding.nextStep).subscribe {
            onNext()
            Statistics.onEvent("lz_next")
        }
        RxView.clicks(mBinding.chord).subscribe {
            // The choice persists under chord_switch_show, which initView reads back; type becomes
            // 1 when chords are hidden and 0 when shown.
            if (mStateModel!!.unfoldKeys!!) {//展开
                mStateModel!!.unfoldKeys = false
                mBinding.splayLayout.chordsTextView.clearChords()
                KVStore.putBoolean("chord_switch_show", false)
                mViewModel.type = 1
                Statistics.onEvent("lc_tc")
            } else {
                mBinding.splayLayout.chordsTextView.refresh()
                mStateModel!!.unfoldKeys = true
                KVStore.putBoolean("chord_switch_show", true)
                mViewModel.type = 0
                Statistics.onEvent("lc_qc")
            }
        }

        KVStore.putBoolean("SHOW_SPLAY_TIP", true)

        val mSheetNum = mViewModel.songInfo?.mSheetNum
        // Songs with at least one sheet switch to sheet mode; a null count counts as 0.
        showSplay((mSheetNum ?: 0) > 0)

        RxView.clicks(mBinding.back).subscribe { onBackPressed(); Statistics.onEvent("lc_cancel") }
        RxView.clicks(mBinding.coverUp).subscribe {
            stopPlayAll()
            CoverUpDialog().setSourceType(0).show(parentFragmentManager, "cover")
            Statistics.onEvent("lc_cover")
        }
        RxView.clicks(mBinding.uploadReport).subscribe {
            mViewModel.songInfo?.let {
                // The song id is narrowed to Int for the report popup.
                UploadAndErrorPop(it.sId.toInt(), this@SongRecordFragment).showAsDropDown(mBinding.uploadReport)
            }
            Statistics.onEvent("lc_upload")

        }
        RxView.clicks(mBinding.about).subscribe {
            // Pauses track 0 before playing the bundled guide video, addressed through an
            // android.resource URI built from the package name.
            AudioBus.bus.post(
                    "play_request",
                    PlayRequest(RequestStatus.PAUSE, 0))

            val videoUrl = Uri.parse("android.resource://" + AppContext.application!!.packageName + "/" + R.raw.lcyd).toString()
            VideoRouter.openPlay(activity!!, videoUrl, 2)
        }

        RxView.clicks(mBinding.songLayout.screenRecordedView).subscribe {
            PickImageUtil.showVideo(activity!!, Uri.parse(mRecordScreenFile?.absolutePath))
        }

        RxView.clicks(mBinding.splayLayout.playButton).subscribe {
            onPlayorStop()
        }
        // From here on, recorder events are handled by SongRecordEventHandler, which keeps a
        // reference to this fragment.
        mRecorder.mListener = SongRecordEventHandler(this)
    }

    /**
     * RxPermissions emits true only when all three permissions are granted; otherwise nothing
     * starts. With screen recording on, audio starts only after the capture consent in
     * onActivityResult.
     */
    internal fun prepareRecord() {
        RxPermissions(activity!!)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe { granted ->
                    if (!granted) {
                        return@subscribe
                    }
                    if (mStateModel.accompanyOn) {
                        startRecordScreen()
                    } else {
                        startRecord()
                    }
                }
    }


    private fun showSplay(hasSplay: Boolean) {
        // The guide video plays only the first time this method ever runs on the device, because
        // the flag is stored before playing.
        if (!KVStore.getBoolean("has_show_msheet_guide", false)) {
            KVStore.putBoolean("has_show_msheet_guide", true)
            AudioBus.bus.post(
                    "play_request",
                    PlayRequest(RequestStatus.PAUSE, 0))

            val videoUrl = Uri.parse("android.resource://" + AppContext.application!!.packageName + "/" + R.raw.lcyd).toString()
            VideoRouter.openPlay(activity!!, videoUrl, 2)
        }
        if (hasSplay) {
            mViewModel.type = 1
            // The fetched song goes back through setUpSongInfo, which calls showSplay again; the
            // mSheet check is what stops that chain once a sheet is loaded.
            if (hasSplay && mViewModel.songInfo?.mSheet == null) {
                nextSplaySong(hasSplay)
            }
        } else {
            mViewModel.type = 0
        }
        mStateModel.hasSplay = hasSplay
        mStateModel.showSplay = true
    }


    /**
     * 调音
     */
    private fun changeVolume(volume: Float) {
        // An unchanged value returns early so that dragging a slider does not start a new render
        // on every repeated value.
        if (mViewModel.volume == volume) {
            return
        }
        mViewModel.volume = volume
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    private fun changeSecondVolume(volume: Float) {
        if (mViewModel.mSecondVolume == volume) {
            return
        }

        mViewModel.mSecondVolume = volume
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    /**
     * 原声特效
     */
    private fun changeFilter(filter: Int) {
        if (filter == mViewModel.audioFilter) {
            return
        }
        mViewModel.audioFilter = filter
        updateFilter(mViewModel.audioFilter, mViewModel.volume, mViewModel.mSecondVolume)
    }

    /**
     * Counts effect renders started by updateFilter.
     */
    internal var mPendingEffects = 0
    /**
     * Stores the settings even when nothing has been recorded, so the next take uses them. Inputs
     * are the voice, then the chord track if any, then an ambient track for filter 4 or 5, which
     * is sent as filter 0. Example: filter 4 with a chord track sends [voice, chord, bird], filter
     * 0 and a duration of 12.5 for a 12500 ms take.
     */
    internal fun updateFilter(filter: Int, volume: Float, volume2: Float) {
        mViewModel.audioFilter = filter
        mViewModel.volume = volume
        mViewModel.mSecondVolume = volume2
        if (file == null) {
            return
        }
        val lastFilterFile = filterFile
        // A timestamped name keeps each render apart from the previous one, which is deleted only
        // after the new render has been started.
        filterFile = File(file!!.absolutePath + System.currentTimeMillis() + ".aac")
        val volumeList = mutableListOf(mViewModel.volume, mViewModel.mSecondVolume)
        val path = mutableListOf<String?>(file!!.absolutePath)
        if (chordFile != null) {
            path.add(chordFile!!.absolutePath)
        }

        var finalFilter = mViewModel.audioFilter
        when (finalFilter) {
            4 -> {

                if (mBirdEffectFile == null) {
                    CacheFiles.copyRawResource(activity, R.raw.sound_bird, "effect_bird.aac", BBFile.INNER_PATH)
                    mBirdEffectFile = BBFile.getFile("effect_bird.aac")
                }
                path.add(mBirdEffectFile?.absolutePath)
                finalFilter = 0
            }

            5 -> {

                if (mWaveEffectFile == null) {
                    CacheFiles.copyRawResource(activity, R.raw.sound_wave, "effect_wave.aac", BBFile.INNER_PATH)
                    mWaveEffectFile = BBFile.getFile("effect_wave.aac")
                }
                path.add(mWaveEffectFile?.absolutePath)
                finalFilter = 0
            }

            else -> {
            }
        }
        mPendingEffects += 1
        // The listener is replaced on every call so that it is bound to this render's output file.
        BBAudioEffect.setListener(SongRecordFragmentUpdateFilterListener(filterFile!!, this))
        BBAudioEffect.audioEffect(path.toTypedArray(),
                filterFile!!.absolutePath, finalFilter, volumeList.toFloatArray(), mViewModel.recordDuration.toFloat() / 1000)
        // 删除上次的
        if (lastFilterFile != null) {
            RxFile.delete(lastFilterFile).subscribe()
        }
    }

    private fun previousSong() {
        // Pops the newest history entry; once the stack is empty the previous button is disabled.
        if (mHistorySongs.isEmpty()) {
            return
        }
        val index = mHistorySongs.size - 1
        val previousSong = mHistorySongs.removeAt(index)
        if (mHistorySongs.isEmpty()) {
            mStateModel.hasPrevious = false
        }
        setUpSongInfo(previousSong)
    }

    private fun nextSong(sId: Long = 0L) {
        // The current song is pushed only if it is not already in the history; past 50 entries the
        // oldest is dropped, so the stack stays at 50 at most.
        mViewModel.songInfo?.let {
            if (!mHistorySongs.contains(it)) {
                mHistorySongs.add(it)
                if (mHistorySongs.size > 50) {
                    mHistorySongs.removeAt(0)
                }
                if (mHistorySongs.size > 0) {
                    mStateModel.hasPrevious = true
                }
            }
        }
        mSongService.getNextSongInfo(sId).subscribe { data ->
            if (data.hasError) {
                ToastUtils.showToast(context, data.error.usermsg)
                return@subscribe
            }
            setUpSongInfo(data.songInfo)
        }
    }

    private fun nextSplaySong(isRefresh: Boolean) {
        val sId = mViewModel.songInfo?.sId
        // Only a refresh with a positive current id asks for the next sheet after that song;
        // otherwise 0 is sent.
        mSplayService.next(if (isRefresh && sId != null && sId > 0) sId.toInt() else 0).subscribe { data ->
            if (data.hasError) {
                ToastUtils.showToast(context, data.error.usermsg)
                return@subscribe
            }
            setUpSongInfo(data.songInfo)
        }
    }


    /**
     * Request code taken from the generator so it does not collide with the PostCode codes handled
     * in onActivityResult.
     */
    val REQUEST_RECORD_SCREEN = UniqueIDGenerator.nextID()

    /**
     * Obtained from the application context when the fragment is constructed.
     */
    val mMediaProjectionManager: MediaProjectionManager =
            AppContext.application!!.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    /**
     * Only asks the system for capture consent; ScreenRecorder and the voice take start in
     * onActivityResult once the user accepts.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecordScreen() {
        //获得录制的权限

        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_RECORD_SCREEN)
    }


    var mRecordScreenFile: File? = null
    var mScreenRecorder: ScreenRecorder? = null
    private var mMediaProjection: MediaProjection? = null

    /**
     * With deleteFile the raw capture is deleted and nothing else happens. Otherwise, if a voice
     * take exists, the voice is merged into the capture on the IO scheduler, written to a new DCIM
     * movie, announced to the media store, and mScreenRecorder's raw file is replaced by that
     * movie.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun stopRecordScreen(deleteFile: Boolean = false) {
        // The let block runs whether or not a recorder existed, so the field always ends up null.
        mScreenRecorder?.apply {
            quit()
        }.let {
            mScreenRecorder = null
        }
        if (deleteFile) {
            // The return fires only when a capture file exists; with none, the merge step below is
            // skipped anyway because there is nothing to merge.
            mRecordScreenFile?.let {
                RxFile.delete(it).subscribe()
                return
            }
        }

        if (file != null) {
            mRecordScreenFile?.let {
                Observable.just(it)
                        .observeOn(Schedulers.io())
                        .subscribe { recordedFile: File ->
                            val targetFile = MediaUtil.createDCIMMovieFile()
                            VideoProcessor.addOrReplaceVoice(AppContext.application, recordedFile.absolutePath, file!!.absolutePath, targetFile!!.absolutePath)
                            MediaUtil.notifyVideoFile(targetFile)
                            RxFile.delete(recordedFile).subscribe()
                            mRecordScreenFile = targetFile
                        }
            }

        }
    }


    /**
     * Deletes the previous raw and rendered takes and creates a new timestamped file; if the file
     * cannot be created a toast is shown and nothing records. Voice and chord capture start inside
     * the callback handed to playMusical.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord() {
        if (filterFile != null) {
            RxFile.delete(filterFile!!).subscribe()
        }
        filterFile = null
        if (file != null) {
            RxFile.delete(file!!).subscribe()
        }
        file = null
        file = BBFile.getFile(System.currentTimeMillis().toString() + ".aac")
        if (file == null) {
            ToastUtils.showToast(context, getString(R.string.error_create_file))
            return
        }
        mBinding.splayLayout.chordsView.playMusical(Runnable {
            // Headset state and the instrument set are reset per take, so they describe only this
            // recording.
            mViewModel.mIsHeadsetOn = HeadsetUtil.isHeadsetOn()
            mViewModel.instrumentSet.clear()
            mRecorder.startRecording(file!!)
            if (chordFile != null) {
                RxFile.delete(chordFile!!).subscribe()
            }
            // Each take gets a new chord file; the previous one is deleted just before it is
            // replaced.
            chordFile = BBFile.getFile("chord_" + System.currentTimeMillis().toString() + ".wav")
            ChordRecorder.startRecord(chordFile!!)

            mBinding.splayLayout.chordsTextView.resetFirstChord()
            mBinding.splayLayout.chordsView.stopPlaying()
            mIsHeadSetOn = HeadsetUtil.isHeadsetOn()
        })

    }

    /**
     * Stops only the voice recorder; the record button stops the screen capture itself.
     */
    fun stopRecord() {
        mRecorder.stopRecording()
    }

    /**
     * Aborts the recorder and the chord capture, then resets state, which also deletes the voice
     * and rendered files.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()
        ChordRecorder.cancel()
        resetState()
        if (file != null) {
            RxFile.delete(file!!).subscribe()
        }
    }

    /**
     * Besides the local reset, clears the uploaded voice and the selected images in the shared
     * view model.
     */
    fun reRecord() {
        resetState()
        resetVoiceData()
    }


    fun resetState() {
        // Both track 0 and the TRACK_APM track are stopped, progress is set back to full, volumes
        // to 1.0 and the filter to 0, and any recorded or rendered file is deleted.
        AudioBus.bus.post(
                "play_request",
                PlayRequest(RequestStatus.STOP, 0))
        AudioBus.bus.post(
                "play_request",
                PlayRequest(RequestStatus.STOP, BBAudioPlayer.TRACK_APM))
        mBinding.songLayout.wave.status = WaveView.Status.WAITING
        mBinding.splayLayout.chordsTextView.resetFirstChord()
        mBinding.songLayout.wave.postInvalidate()
        mStateModel.recordState = RecordState.NONE
        mBinding.recordProgress.progress = mBinding.recordProgress.progressMax
        mViewModel.volume = 1.0f
        mViewModel.mSecondVolume = 1.0f
        mViewModel.audioFilter = 0
        if (file != null) {
            RxFile.delete(file!!).subscribe()
            file = null
        }
        if (filterFile != null) {
            RxFile.delete(filterFile!!).subscribe()
            filterFile = null
        }
        mBinding.splayLayout.recordText.stopAndReset()
    }

    internal fun uploadVoice(voice: LocalVoiceData) {
        // The progress dialog shows only in direct-post mode, which canSubmitDirect signals by
        // selecting the button.
        if (mBinding.nextStep.isSelected) {
            val mMDialogConfig = MDialogConfig.Builder()
                    // 自定义dialog背景颜色
                    .setBackgroundViewColor(2147483648.toInt())
                    // 设置dialog圆角
                    .setCornerRadius(15f)
                    // 设置进度颜色
                    .setProgressColor(ContextCompat.getColor(requireContext(), cn.peldarel.tiaoyin.whisper.R.color.yellow))
                    // 设置提示文字颜色
                    .setTextColor(ContextCompat.getColor(requireContext(), cn.peldarel.tiaoyin.whisper.R.color.white))
                    .build()
            MProgressDialog.showProgress(activity, "领唱发布中...", mMDialogConfig)
        }
        // Uploads on the IO scheduler and delivers on the main thread; on failure the dialog is
        // dismissed, a timeout toast is shown and the button disabled by onNext is enabled again.
        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, 0, 0, 0, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SongRecordFragmentUploadVoiceConsumer(this), Consumer {
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, R.string.net_timeout)
                    mBinding.nextStep.isEnabled = true
                })
    }


    fun resetVoiceData() {
        mViewModel.upVoiceData.value = null
        mViewModel.maxImageNum = 0
        // The image list is cleared only when it is actually mutable; otherwise it is left as is.
        mViewModel.localImageArray.value = ArrayList()
        (mViewModel.imageList as? MutableList<*>)?.clear()
    }


    fun stopAll() {
        // Stops both playback tracks and cancels, rather than stops, a take still in progress, so
        // nothing is kept.
        AudioBus.bus.post(
                "play_request",
                PlayRequest(RequestStatus.STOP, 0))
        AudioBus.bus.post(
                "play_request",
                PlayRequest(RequestStatus.STOP, BBAudioPlayer.TRACK_APM))
        if (mRecorder.isRecording) {
            mRecorder.cancelRecording()
        }

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // May run before onCreateView has created the binding; the guard skips the refresh in that
        // case.
        if (!::mBinding.isInitialized) return
        val mAdapter = mBinding.splayLayout.listView.adapter as CommonRecyclerViewAdapter<SongTag>
        val data = mAdapter.data
        data.forEach { TagConfig.formatTag(it) }
        mAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // With no binding there is no state to check, so playback stops and the activity closes at
        // once.
        if (!::mBinding.isInitialized) {
            stopAll()
            activity?.finish()
            return
        }
        if (!guide) {
            // Outside the guide flow, leaving while not idle asks for confirmation first; from the
            // guide, the activity finishes without asking.
            if (!mStateModel.isIdle) {
                DialogHelper.showMessageDialog(context!!, getString(cn.peldarel.tiaoyin.common.R.string.exit_remind), Runnable {
                    stopAll()
                    activity?.finish()
                })
                return
            }
        }
        stopAll();
        activity?.finish()
    }

    /**
     * Prefers the effect render and falls back to the raw take; with neither, nothing happens. The
     * button stays disabled until an upload error turns it back on.
     */
    fun onNext() {
        // 前置条件
        val file: File = filterFile ?: this@SongRecordFragment.file ?: return
        mBinding.nextStep.isEnabled = false
        Observable.just(file).subscribeOn(Schedulers.io()).map(ConstantFileFunction(file))
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(RecordedFileConsumer(this@SongRecordFragment))
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_RECORD_SCREEN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK from the consent screen comes with its data intent, which
                    // getMediaProjection needs.
                    val mediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data!!)
                    mMediaProjection = mediaProjection
                    // Encodes 720x1280 AVC video at 6,000,000 bit/s.
                    val mVideoEncodeConfig = VideoEncodeConfig(
                            720,
                            1280,
                            6000000,
                            25,
                            10,
                            null,
                            MediaFormat.MIMETYPE_VIDEO_AVC,
                            null)
                    // The raw capture goes to the cache location; stopRecordScreen later swaps it
                    // for the merged DCIM movie.
                    mRecordScreenFile = BBFile.getFile("record_screen${System.currentTimeMillis()}.mp4", Location.CACHE)
                    mScreenRecorder = ScreenRecorder(
                            activity, mVideoEncodeConfig,
                            null,
                            ViewUtil.mDpi.toInt(),
                            mediaProjection,
                            mRecordScreenFile?.absolutePath)
                    mScreenRecorder?.start()
                    // The voice take starts right after the capture starts, so the two recordings
                    // begin together.
                    startRecord()
                }
            }
            PostCode.SONG_RECORD_REQUEST_CODE -> {
                if (data != null) {
                    // Stores the picked image paths for the post, advances the parent flow and
                    // reports the step.
                    val localImageArray = data.getStringArrayListExtra("select_result")
                    mViewModel.localImageArray.value = localImageArray
                    mSubListener?.onNext()


                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", 1)
                    BehaviorReporter.sendRecord(26, jsonObject.toString())
                }
            }
            PostCode.SONG_PREVIEW_WHO_CAN_SEE_CODE -> {
                // WhoCanSeeActivity hands its pick back as a BBResult (BaseActivity.finishWithResult).
                val json = data?.getStringExtra(BaseActivity.getResultDataId())
                if (json != null) {
                    // The TypeToken keeps the generic BBResult<WhoCanSee> type at runtime so the
                    // nested data is parsed as WhoCanSee.
                    val who = BaseActivity.getSerializationService().parseObject<BBResult<WhoCanSee>>(json, object : TypeToken<BBResult<WhoCanSee>>() {}.type).data
                    mViewModel.whoCanSee = who
                    mBinding.who = mViewModel.whoCanSee
                }
            }
            PostCode.SONG_PREVIEW_SELECT_COVER_CODE -> {
                if (data != null) {
                    // A new cover option can switch the button between posting and a further step.
                    mBinding.songCoverFrom = data.getStringExtra("option")
                    canSubmitDirect()
                }
            }
        }
    }

    private fun canSubmitDirect() {
        // Choosing the personal avatar as cover means nothing else is needed, so the button is
        // selected and labelled as posting.
        if (mBinding.songCoverFrom == getString(R.string.personal_head)) {
            mBinding.nextStep.isSelected = true
            mBinding.nextStep.text = getString(R.string.post)
        } else {
            mBinding.nextStep.isSelected = false
            mBinding.nextStep.text = getString(R.string.next_step)
        }
    }

    /**
     * Example: stored "3,7," with a click on 7 becomes "7,3,". With nothing stored, "" splits to
     * [""], dropLastWhile removes it, and the else branch writes "7,". An id is never stored
     * twice.
     */
    private fun saveClickTag(inputText: String?) {
        if (TextUtils.isEmpty(inputText)) {
            return
        }
        val lastUseStr = KVStore.getString(KV_CLICK, "")
        val lastRows = lastUseStr!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        if (lastRows.size > 0) {//说明以前存有记录
            for (i in lastRows.indices) {
                if (inputText == lastRows.get(i)) {
                    lastRows.removeAt(i)
                    break
                }
            }
            //放到第一个
            lastRows.add(0, inputText!!)
            val builder = StringBuilder()
            for (i in lastRows.indices) {
                builder.append(lastRows[i] + ",")
            }
            KVStore.putString(KV_CLICK, builder.toString())
        } else {
            //如果一条都没有，就直接放到第一个
            KVStore.putString((KV_CLICK), inputText!! + ",")
        }
    }

    /**
     * The cover-up button stays visible unless isCustomSing is exactly 1, so a null song or null
     * flag shows it. The accompaniment is cleared for every new song.
     */
    fun setUpSongInfo(song: SongInfo?) {
        val isCustomSing = song?.isCustomSing
        mBinding.coverUp.visibility = if (isCustomSing != 1) View.VISIBLE else View.GONE
        mBinding.song = song
        mViewModel.songInfo = song
        mViewModel.accompany = null


        showSplay((mViewModel.songInfo?.mSheetNum ?: 0) > 0)

        // The sheet's first lyric wins when there is a sheet; with no sheet, the song itself must
        // be non-null or this line throws.
        val lyric: String = song?.mSheet?.getSheetFirstLyric() ?: song!!.getFirstLyric()

        // Chord markers are parsed from the lyric text; each chord played is recorded into the
        // chord track and its instrument string is collected for the upload.
        val lyricWithChords = ChordsUtils.parserLyric(lyric)
        mBinding.splayLayout.chordsView.loadChords(lyricWithChords.chordIndicators)
        mBinding.splayLayout.chordsTextView.mLyricWithChords = lyricWithChords
        mBinding.splayLayout.chordsView.mPlayConsumer = Consumer { chord: Chord ->
            ChordRecorder.recordChord(chord)

            val instrumentDetail = ChordsUtils.getChordInstrumentString(chord)
            if (instrumentDetail != null) {
                mViewModel.instrumentSet.add(instrumentDetail)
            }
        }

        //开关为关
        if (!mStateModel.unfoldKeys) {
            // The chords are loaded first and then cleared from the text view when the switch is
            // off, so switching it on later only needs a refresh.
            mBinding.splayLayout.chordsTextView.clearChords()
        }
    }

    /**
     * Runs at most once per device and only for songs with sheets; the overlay is attached to the
     * root's grandparent, and the method returns if that does not exist.
     */
    private fun addGuideMaskIfNeed() {
        val mSheetNum = mViewModel.songInfo?.mSheetNum
        if ((mSheetNum ?: 0) == 0) {
            return
        }
        if (KVStore.getBoolean("song_record_guide", false)) {
            return
        }
        KVStore.putBoolean("song_record_guide", true)
        val model = SongRecordGuideModel(activity!!)
        // 添加到布局中
        val view = mBinding.root.parent?.parent as ViewGroup? ?: return
        // After a 1000 ms delay the overlay hides the surrounding controls and starts; on
        // completion it restores them and resets the first chord.
        view.addView(model.root(), ViewGroup.LayoutParams(-1, -1))
        mBinding.root.postDelayed({
            changeVisibilityForGuide(true)
            model.start()
        }, 1000)
        model.completeConsumer = Consumer {
            changeVisibilityForGuide(false)
            // 刷新和弦
            mBinding.splayLayout.chordsTextView.resetFirstChord()
        }
    }


    /**
     * Uses INVISIBLE rather than GONE so the layout keeps its positions while the guide overlay
     * points at them.
     */
    private fun changeVisibilityForGuide(hide: Boolean) {
        if (hide) {
            mBinding.about.visibility = View.INVISIBLE
            mBinding.coverUp.visibility = View.INVISIBLE
            mBinding.chord.visibility = View.INVISIBLE
            mBinding.uploadReport.visibility = View.INVISIBLE
            mBinding.splayLayout.header.visibility = View.INVISIBLE
            mBinding.splayLayout.divider.visibility = View.INVISIBLE
            mBinding.recordScreen.visibility = View.INVISIBLE
        } else {
            mBinding.about.visibility = View.VISIBLE
            mBinding.coverUp.visibility = View.VISIBLE
            mBinding.chord.visibility = View.VISIBLE
            mBinding.uploadReport.visibility = View.VISIBLE
            mBinding.splayLayout.header.visibility = View.VISIBLE
            mBinding.splayLayout.divider.visibility = View.VISIBLE
            mBinding.recordScreen.visibility = View.VISIBLE
        }
    }


    /**
     * Toggles the audition clip; songs without a non-empty audition URL do nothing, and a report
     * is sent only when playback starts.
     */
    private fun onPlayorStop() {
        val song = mBinding.song
        val url = song?.auditionVoiceUrl ?: return
        if (url.isEmpty()) return

        //是否播放
        val play = !song.isPlaying
        // The song's isPlaying flag is flipped and rebound so the button shows the new state
        // before the request is posted on the bus.
        if (play) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("tab", 1)
            BehaviorReporter.sendRecord(27, jsonObject.toString())
        }
        song.isPlaying = (play)
        mBinding.song = song
        val list = mutableListOf(song?.auditionVoiceUrl!!)
        val status = if (play) RequestStatus.PLAY else RequestStatus.PAUSE
        //开始播放
        AudioBus.bus.post("play_request", PlayRequest(status, 0, list, activity as BaseActivity, null, true))

    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any audition that is still playing.
        stopPlayAll()
    }

    /**
     * 停止播放
     */
    internal fun stopPlayAll() {
        // Posts a stop only when the current song is marked as playing, and clears that mark first
        // so the binding shows it as stopped.
        if (mViewModel.songInfo?.isPlaying ?: false) {
            mViewModel.songInfo?.isPlaying = (false)
            mBinding.song = mViewModel.songInfo
            val mediaItem = PlayRequest(RequestStatus.STOP, 0)
            AudioBus.bus.post("play_request", mediaItem)
        }
    }

}
