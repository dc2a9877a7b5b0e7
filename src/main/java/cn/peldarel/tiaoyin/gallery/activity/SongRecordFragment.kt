/*
 * Runs the song recording screen. It loads a song and a set of topic tags, records the user's
 * voice to an .aac file, plays the take back, and once the user moves on it uploads the voice and
 * opens an image picker. Song choices from the server or from routed pickers are written both to
 * the binding and to the activity-scoped PostViewModel, so other fragments see the same song.
 * Recorder events arrive through mListener and drive mBinding.state, and that state in turn
 * decides whether tag, next and more clicks are allowed. Clicked tag ids are kept in KVStore as a
 * comma-separated list with the newest first.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.SongTopictag
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordFragmentBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.BBNewRecorder
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.ISubFragment
import cn.peldarel.tiaoyin.square.post.PostCode
import cn.peldarel.tiaoyin.square.post.PostViewModel

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.math.ceil
import kotlin.math.max

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates startRecordWithPermissionCheck from this annotation, and the
 * record button calls it to reach startRecord.
 */
@RuntimePermissions
@SuppressLint("CheckResult")
class SongRecordFragment : BaseFragment() {

    /**
     * Holds the current recording target. startRecord sets it, and the RECORDED handler,
     * cancelRecord and onNext read it; none of them sets it back to null.
     */
    var file: File? = null

    /**
     * Read from the arguments in onCreate. When true, a back press skips the exit confirmation
     * even while a take is in progress.
     */
    var guide = false
    lateinit var mBinding: SongRecordFragmentBinding

    lateinit var mViewModel: PostViewModel

    /**
     * Notified after images come back in onActivityResult; when null, nothing is told.
     */
    var mSubListener: ISubFragment? = null

    val mSongService = RetrofitClient.retrofit.create(SongService::class.java)
    val mRecorder = BBNewRecorder()

    /**
     * The tag last picked. It is passed to startSongTags and replaced by the tag inside any
     * SongTagInfo result.
     */
    var mTag: SongTag? = null
    var mVoiceService: VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!

    val mAdapter = CommonRecyclerViewAdapter<SongTag>()
    /**
     * The stored value lists tag ids newest first, each followed by a comma, for example "7,3,".
     */
    val KV_CLICK: String = "click_tag"

    /**
     * The binding and view model must exist before nextData runs, because it reads
     * mViewModel.songInfo and writes mBinding.song. resetState then puts the UI into the idle NONE
     * state. Registration on AudioBus happens each time the view is created, but unregistration
     * happens only in onDestroy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.song_record_fragment, null, false)
        // The view model is scoped to the activity, so sibling fragments share the song, voice and
        // image data. The !! throws if the fragment is detached.
        mViewModel = activity!!.let {
            ViewModelProviders.of(it).get(PostViewModel::class.java)
        }
        nextData()

        initView()
        resetState()

        AudioBus.bus.register(this)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle throws here; a missing "guide" key reads as false.
        val arguments = arguments!!
        guide = arguments.getBoolean("guide")
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioBus.bus.unregister(this)
    }


    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.user = Account.mUser
        mBinding.wave.status = WaveView.Status.WAITING
        bindEvent()
        var manager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .setRowStrategy(1)
                .setScrollingEnabled(true)
                .build()


        // Loads the topic tags and marks as clicked each tag whose id appears in the stored list.
        // For example, the stored value "7,3," marks tags 3 and 7.
        mSongService.songTopictag().subscribe(Consumer<SongTopictag> {
            if (it.hasError) {
                ToastUtils.showToast(context, it.error.usermsg)
            } else {
                val click = KVStore.getString(KV_CLICK, "")!!
                // The trailing comma leaves an empty last element, which dropLastWhile removes. An
                // empty store gives [""], which becomes an empty list, so no tag is marked.
                val clicks = click.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val click_array = clicks.toMutableList()
                it?.topic?.tagList?.tag?.forEach {
                    if (click_array.contains(it.tagId.toString())) {
                        it.isClicked = true
                    }
                }
                // A response with no error but a null topic throws here.
                mAdapter.setNewData(it.topic!!.tagList.tag)
            }
        })

        mBinding.list.adapter = mAdapter
        mBinding.list.layoutManager = manager

        val delegate = ViewTypeDelegate<SongTag>()
        delegate.registerClassType(SongTag::class.java, R.layout.item_song_tag_light)
        mAdapter.setMultiTypeDelegate(delegate)
        // Tag taps are ignored unless the state is NONE or CANCELED. A tap highlights the tag,
        // saves its id, discards any take, and opens the song list for that tag.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding.state != RecordState.CANCELED && mBinding.state != RecordState.NONE) return@setOnItemClickListener

            mTag = adapter.getItem(position) as SongTag
            mTag?.isSelected = true
            mTag?.let {
                it.isSelected = true
                saveClickTag(it.tagId.toString())
            }
            mTag?.isClicked = true
            adapter.notifyItemChanged(position)

            cancelRecord()
            GalleryRouter.startSongList(activity as BaseActivity, adapter.getItem(position) as SongTag, mBinding.song)
                    .subscribe(Consumer<BBResult<Any>> {
                        // -1 is Activity.RESULT_OK. Only then does the picked song and tag replace
                        // the current ones.
                        if (it.code == -1) {
                            val data = it.data as SongTagInfo
                            val songInfo = data.song
                            mBinding.song = songInfo
                            mTag = data.tag
                            mViewModel.setSongInfo(songInfo)
                        }
                        // Runs for every result, so the highlight set above lasts only while the
                        // song list is open.
                        refreshTag(mAdapter)
                    })
        }

        // Search can return either a bare SongInfo or a SongTagInfo. Only the SongTagInfo branch
        // changes mTag and clears the highlights.
        RxView.clicks(mBinding.search).subscribe {
            GalleryRouter.startSearch(context as BaseActivity).subscribe(Consumer<BBResult<Any>> {
                if (it.code == -1) {
                    if (it.data is SongInfo) {
                        val songInfo = it.data as SongInfo
                        mViewModel.setSongInfo(songInfo)
                        mBinding.song = songInfo
                    } else if (it.data is SongTagInfo) {
                        val songTagInfo = it.data as SongTagInfo
                        val songInfo = songTagInfo.song
                        mBinding.song = songInfo
                        mTag = songTagInfo.tag
                        mViewModel.setSongInfo(songInfo)
                        refreshTag(mAdapter)
                    }
                }
            })
        }
    }

    /**
     * Clears only isSelected. isClicked stays set, so the marking of tapped tags survives this
     * call.
     */
    fun refreshTag(adapter: CommonRecyclerViewAdapter<SongTag>) {
        adapter.data.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
    }

    private fun bindEvent() {
        // Clears tag highlights every time the fragment resumes, for example when returning from a
        // picker.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resume() {
                refreshTag(mAdapter)
            }
        })
        // The same idle gate as tag taps; nextData asks for the song after the current one.
        RxView.clicks(mBinding.next).subscribe {
            if (mBinding.state != RecordState.CANCELED && mBinding.state != RecordState.NONE) return@subscribe
            nextData()
        }

        RxView.clicks(mBinding.more).subscribe {
            if (mBinding.state != RecordState.CANCELED && mBinding.state != RecordState.NONE) return@subscribe
            GalleryRouter.startSongTags(activity as BaseActivity, mTag, mBinding.song)
                    .subscribe(Consumer<BBResult<Any>> {
                        if (it.code == -1) {
                            if (it.data is SongInfo) {
                                val songInfo = it.data as SongInfo
                                mViewModel.setSongInfo(songInfo)
                                mBinding.song = songInfo
                            } else if (it.data is SongTagInfo) {
                                val songTagInfo = it.data as SongTagInfo
                                val songInfo = songTagInfo.song
                                mBinding.song = songInfo
                                mTag = songTagInfo.tag
                                mViewModel.setSongInfo(songInfo)
                                refreshTag(mAdapter)
                            }
                        }
                    })
        }
        // The record button toggles between stopping an active recording and starting one through
        // the permission check.
        RxView.clicks(mBinding.record).subscribe {
            if (mRecorder.isRecording) {
                stopRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }

        RxView.clicks(mBinding.reRecord).subscribe {
            reRecord()
        }

        RxView.clicks(mBinding.nextStep).subscribe {
            onNext()
        }

        RxView.clicks(mBinding.back).subscribe {
            onBackPressed()
        }

        // Maps each recorder event onto the binding. mBinding.state set here is what the click
        // gates and onBackPressed check.
        mRecorder.mListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.status = WaveView.Status.RECORDING
                    // Amplitude is scaled by 1/100; for example, 4200 gives a volume of 42.0.
                    mBinding.wave.volume = it.amplitude / 100f
                    // Progress is shown in seconds; 2500 ms becomes 2.5, and the next line keeps
                    // it from going below 0.
                    mBinding.recordProgress.progress = (it.duration / 1000f)
                    mBinding.recordProgress.progress = max(mBinding.recordProgress.progress, 0f)
                }
                RecordEventState.RECORDED -> {
                    // Takes of 5000 ms or less are rejected, so exactly 5 s counts as too short.
                    // The UI is reset right away and again when the dialog is confirmed.
                    if (it.duration <= 5 * 1000) {
                        resetState()
                        DialogHelper.showCommonDialog(context!!, message = getString(R.string.voice_short_remind2), positiveRunnable = Runnable {
                            resetState()
                        })
                    } else {
                        mBinding.state = RecordState.RECORDED
                        mBinding.wave.status = WaveView.Status.NONE
                        file?.let {
                            mBinding.player.mBinding.audioLayout.visibility = View.VISIBLE
                            // Reads the file's real length. Integer division gives whole seconds,
                            // so 7800 ms shows as 7. The simulated tap on the audio layout acts on
                            // the new URL.
                            RxFile.durationMs(it).subscribe { duration ->
                                mBinding.player.mVoiceUrl = Uri.fromFile(file).toString()
                                mBinding.player.mVoiceDuration = duration / 1000
                                mBinding.player.mBinding.audioLayout.performClick()
                            }
                        }
                    }
                }

                RecordEventState.CANCELED -> {
                    resetState()
                }

            }
        }
    }

    private fun nextData() {
        // Sends the current song's sId, or 0 when there is none, and shows the returned song in
        // both the view model and the binding.
        mSongService.next(mViewModel.songInfo?.sId ?: 0).subscribe(Consumer<SongInfoData> {
            if (it.hasError) {
                ToastUtils.showToast(context, it.error.usermsg)
            } else {
                mViewModel.setSongInfo(it.songInfo)
                mBinding.song = it.songInfo
            }
        })
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord() {
        // The file name comes from the current time in milliseconds. BBFile.getFile may return
        // null, in which case a toast is shown and nothing is recorded.
        file = BBFile.getFile("${System.currentTimeMillis()}.aac")
        if (file == null) {
            ToastUtils.showToast(context, getString(R.string.error_create_file))
        } else {
            mRecorder.startRecording(file!!)
        }
    }

    fun stopRecord() {
        mRecorder.stopRecording()
    }

    /**
     * Discards the take. The recorder is cancelled, the UI goes back to NONE, and the current file
     * is passed to RxFile.delete.
     */
    fun cancelRecord() {
        mRecorder.cancelRecording()
        resetState()
        file?.let {
            RxFile.delete(it)
        }
    }

    /**
     * Resets the UI and the uploaded voice and image data in the view model; the file field keeps
     * its last value.
     */
    fun reRecord() {
        resetState()

        resetVoiceData()
    }

    /**
     * Posts a STOP request so any playback ends, then shows the idle wave with state NONE and a
     * full progress bar.
     */
    fun resetState() {
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.bus.post("play_request", playRequest)
        mBinding.wave.status = WaveView.Status.WAITING
        mBinding.wave.postInvalidate()
        mBinding.state = RecordState.NONE
        mBinding.recordProgress.progress = mBinding.recordProgress.progressMax

    }

    private fun uploadVoice(voice: LocalVoiceData) {

        // After a successful upload the server's duration sets the image limit, and the image
        // picker returns its result through onActivityResult.
        UploadUtil.uploadVoice(voice.file, voice.duration, voice.msDuration, type = 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<UpVoiceData> {
                    if (it.hasError) {
                        ToastUtils.showToast(context, it.error.usermsg)
                        return@Consumer
                    } else {
                        // One image is allowed per started 4 seconds; for example, 13 s gives
                        // ceil(3.25) = 4 images.
                        mViewModel.setMaxImageNum(ceil(it.duration / 4.0).toInt())
                        mViewModel.upVoiceData.postValue(it)
                        ImageSelector.builder()
                                .useCamera(true) // Set to use camera display, default false
                                .setSingle(false)  //Set to single mode, default false
                                .setMaxSelectCount(mViewModel.maxImageNum) // Set the maximum number of images
                                .setSelected(mViewModel.localImageArray.value as ArrayList<String>?)// Set default selected
                                .setViewImage(true)//Set whether to display pictures, the default is false
                                .start(this, PostCode.SONG_RECORD_REQUEST_CODE); // Open photo selector
                    }
                }, Consumer<Throwable> {
                    // Upload failures show the throwable's message, or its toString when the
                    // message is null.
                    ToastUtils.showToast(context, it.message ?: it.toString())
                })
    }

    /**
     * Clears everything the upload and the image picker put into the shared view model.
     */
    fun resetVoiceData() {
        mViewModel.upVoiceData.value = null
        mViewModel.maxImageNum = 0
        mViewModel.localImageArray.value = arrayListOf()
        mViewModel.imageList?.clear()
    }

    /**
     * Stops playback and cancels the recorder only if it is recording; the take's file is not
     * deleted here.
     */
    fun stopAll() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        if (mRecorder.isRecording) {
            mRecorder.cancelRecording()
        }
    }

    override fun onBackPressed() {
        // The view may not have been created yet
        if (!this::mBinding.isInitialized) {
            stopAll()
            activity?.finish()
            return
        }
        // A confirmation dialog appears only outside guide mode and while a take is recording or
        // recorded. Otherwise the screen closes at once.
        if (!guide && (mBinding.state == RecordState.RECORDED || mBinding.state == RecordState.RECORDING)) {
            DialogHelper.showMessageDialog(context!!, getString(cn.peldarel.tiaoyin.common.R.string.exit_remind), Runnable {
                stopAll()
                activity?.finish()
            })
        } else {
            stopAll()
            activity?.finish()
        }
    }

    /**
     * Does nothing when no file has been recorded. md5 and duration are read from the file in
     * parallel and combined into LocalVoiceData(md5, seconds, ms, file).
     */
    fun onNext() {
        file?.let {
            Observable.zip(RxFile.md5(it), RxFile.durationMs(it), BiFunction<String, Int, LocalVoiceData> { t1, t2 ->
                LocalVoiceData(t1, t2 / 1000, t2, it)
            }).subscribe(Consumer {
                // Seconds come from integer division, so 4900 ms (4 s) is rejected while 5999 ms
                // (5 s) passes. Upload happens only when md5 is non-null.
                if (it.duration < 5) {
                    ToastUtils.showToast(context!!, getString(R.string.error_too_short))
                } else if (it.md5 != null) {
                    uploadVoice(it)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent is ignored. Otherwise the picked paths replace the view model's image
        // list, and the sub-listener is told to move on.
        if (requestCode == PostCode.SONG_RECORD_REQUEST_CODE) {
            if (data == null) return
            val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            mViewModel.localImageArray.value = images
            mSubListener?.onNext()
        }
    }

    /**
     * Moves inputText to the front of the stored list and removes its earlier copy. For example,
     * "7,3," with input "3" becomes "3,7,".
     */
    private fun saveClickTag(inputText: String) {
        if (TextUtils.isEmpty(inputText)) return
        val click = KVStore.getString(KV_CLICK, "") as String
        val clicks = click.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val click_array = clicks.toMutableList()

        // When the store is empty, the else branch writes just "3," for input "3".
        if (click_array.size > 0) {
            for (i in 0 until click_array.size) {
                // Only the first match is removed; the break also prevents indexing past the
                // shortened list.
                if (inputText.equals(click_array.get(i))) {
                    click_array.removeAt(i)
                    break
                }
            }

            click_array.add(0, inputText)
            var inputTexts = ""

            // Every id, the last included, gets a trailing comma, which the readers strip with
            // dropLastWhile.
            for (item in click_array) {
                inputTexts += item + ","
            }
            KVStore.putString(KV_CLICK, inputTexts)

        } else {
            KVStore.putString(KV_CLICK, inputText + ",")
        }
    }
}
