/*
 * Builds the whisper preview-and-publish screen: the user adds images, edits text and picks a
 * topic over an already uploaded voice clip, and the preview is rebuilt through WDescBuilder after
 * each change. State is shared with the host activity through PostViewModel, so the image list,
 * preview text, voice data and song info set in earlier steps are read and written here. Picked
 * paths arrive through onActivityResult or the image editor into localImageArray, whose observer
 * merges them into imageList and refreshes the preview. Publishing runs uploadImages, which
 * uploads images lacking a photoKey one by one and then calls submitPost with the collected keys.
 */
package cn.peldarel.tiaoyin.square.post

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.imageselector.utils.ImageSelector
import app.logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import cn.peldarel.bblib.network.RetrofitClient
import app.post.WDescBuilder
import cn.peldarel.tiaoyin.square.post.service.PostService
import io.reactivex.schedulers.Schedulers
import app.session.AppSettings
import app.util.KeyboardVisibilityWatcher
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.WDescSong
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.router.SquareRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.SysService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.TopicSelectDialogBinding
import cn.peldarel.tiaoyin.square.databinding.WhisperPostFragmentBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jakewharton.rxbinding2.view.RxView
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import state.FlagState
import kotlin.math.ceil

/** 耳语预览/发布页。 */
class WhisperPostFragment : BaseFragment() {
    lateinit var binding: WhisperPostFragmentBinding
    lateinit var viewModel: PostViewModel
    lateinit var keyboardStatusDetector: KeyboardVisibilityWatcher

    var voicePlayer: PostStepListener? = null
    /** Whether the recording step was left ready; NewPostActivity carries it between the steps. */
    var inputState = true
    /**
     * Remembers whether the player was running when the keyboard opened or a drag began, so
     * playback can be resumed afterwards; it is cleared once used.
     */
    var playing = false
    /**
     * Keeps uploadImages from starting a second run; it is set back to false only when an upload
     * or the post request fails, because on success the activity is finished.
     */
    var submitting = false
    val maxTextLength = 150
    private val postService = RetrofitClient.retrofit.create(PostService::class.java)
    private val whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
    /**
     * Built from retrofitMedia rather than retrofit; here it is used only for speech recognition
     * of the voice key.
     */
    private val sysService: SysService = RetrofitClient.retrofitMedia.create(SysService::class.java)

    /**
     * Filled from the "topic" argument by the injector that onCreate runs, and read once in
     * initView to seed the topic layout.
     */
    @JvmField
    var topic: WhisperTopic? = null

    lateinit var topicDialogBinding: TopicSelectDialogBinding
    private var topicDialog: Dialog? = null
    /**
     * Holds the topic chips shown in the selection dialog; loadTopics and loadTopicsAndShowDialog
     * both replace its data.
     */
    private val topicAdapter =
        CommonRecyclerViewAdapter<WhisperTopic>()
    private val topicAdapterBackup =
        CommonRecyclerViewAdapter<WhisperTopic>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because initView reads topic.
        ARouter.getInstance().inject(this)
        // Scoped to the activity, so every step hosted by the same activity sees one
        // PostViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.whisper_post_fragment, null, false)
        // initView must come before bindListeners, which attaches a click to topicDialogBinding,
        // created in initView.
        initView()
        bindListeners()
        return binding.root
    }

    private fun initView() {
        keyboardStatusDetector = KeyboardVisibilityWatcher()
        keyboardStatusDetector.attachTo(requireActivity())
        // Opening the keyboard stops playback and records whether it was running; closing it
        // rebuilds the preview from the stored text and passes that flag on, so playback restarts
        // only once the server preview returns, and never when the text is empty.
        keyboardStatusDetector.setListener(object : KeyboardVisibilityWatcher.VisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                if (keyboardVisible) {
                    playing = binding.mediaPlayerView.isPlaying()
                    binding.mediaPlayerView.stop()
                } else {
                    updatePreview(viewModel.previewText, playing)
                    if (playing) playing = false
                }
                // The failure button is hidden while the keyboard is up and shown again once it
                // closes.
                binding.failureButton.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            }
        })

        // Merges picked paths into imageList: existing items whose path is still picked are kept
        // together with their upload data, dropped paths are removed, and new paths are appended
        // as fresh items. For example, imageList [a, b] with picks [b, c] becomes [b, c], where b
        // keeps its photoKey and c has none.
        viewModel.localImageArray.observe(viewLifecycleOwner) { list ->
            if (list != null && list.size != 0) {
                val arrayList = ArrayList<String?>()
                val arrayList2 = ArrayList<PhotoWallItemData>()
                // imageList must already be non-null whenever a non-empty pick arrives.
                arrayList2.addAll(viewModel.imageList!!)
                viewModel.imageList?.forEach {
                    arrayList.add(it.localPath)
                }
                viewModel.imageList?.forEach {
                    if (!list.contains(it.localPath)) {
                        arrayList2.remove(it)
                    }
                }

                list.forEach {
                    if (!arrayList.contains(it)) {
                        arrayList2.add(PhotoWallItemData(localPath = it))
                    }
                }
                viewModel.imageList = arrayList2
                binding.imageContainer.mData = viewModel.imageList!!
                refreshPreview()
            } else {
                // A null or empty pick clears the images in both the view model and the container.
                viewModel.imageList = ArrayList()

                binding.imageContainer.mData = ArrayList()
            }
        }
        viewModel.upVoiceData.observe(viewLifecycleOwner) {
            if (it != null)
                // Allows one image for each started block of 4 in the voice duration: a duration
                // of 9 gives ceil(9 / 4.0) = 3.
                binding.imageContainer.mMaxNum = ceil(it.duration / 4.0).toInt()
        }
        topicDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.topic_select_dialog,
            null,
            false
        )
        binding.topicLayout.setTopic(topic)
        topicDialogBinding.topicList.run {
            // Lays the topics out as wrapped chips, with scrolling turned off.
            layoutManager = ChipsLayoutManager.newBuilder(this@WhisperPostFragment.context)
                .setOrientation(1)
                .setRowStrategy(4)
                .setScrollingEnabled(false)
                .build()

            adapter = topicAdapter
        }
        ViewTypeDelegate<WhisperTopic>()
            .registerClassType(WhisperTopic::class.java, R.layout.post_topic_item)

        val topicDelegate = ViewTypeDelegate<WhisperTopic>()
        topicDelegate.registerClassType(WhisperTopic::class.java, R.layout.select_topic_item)
        topicAdapter.setMultiTypeDelegate(topicDelegate)
        // Choosing a topic puts it on topicLayout, where submitPost reads topicId, and then closes
        // the dialog.
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as WhisperTopic?)?.let { it2 ->
                binding.topicLayout.setTopic(it2)
             topicDialog?.dismiss()
            }
        }


        // Preloads the topics so the adapter already has data before the dialog is first opened.
        loadTopics()
    }

    private fun bindListeners() {
        // The failure button starts the whole upload-and-publish path.
        RxView.clicks(binding.failureButton).subscribe {
            uploadImages()
        }
        // This text view clears the entered text and resets the preview.
        RxView.clicks(binding.textView).subscribe {
            clearPost()
        }
        RxView.clicks(binding.imageContainer.addImage!!.root).subscribe {
            openImagePicker()
        }
        // Tapping an image opens the editor at that position.
        binding.imageContainer.mAdapter!!.setOnItemClickListener { adapter, view, position ->
            previewImage(position)
        }
        // A drag pauses playback; on release, the adapter's reordered data becomes imageList, so
        // the preview and the upload order follow the new order, and playback resumes if it had
        // been running.
        binding.imageContainer.mAdapter!!.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(binding.imageContainer.rotateAnim)
                playing= binding.mediaPlayerView.isPlaying()
                binding.mediaPlayerView.stop()
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
                viewModel.imageList = binding.imageContainer.mAdapter!!.data
                refreshPreview()
                if(playing){
                    playing=false
                    binding.mediaPlayerView.play()
                }
            }
        })
        // Each edit stores the text in the view model and asks the server for a new preview, so
        // every change sends one contentPreview call.
        binding.postTextContent.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.postTextContent.textLength.text = (
                        s?.length
                            ?: maxTextLength - s!!.length
                        ).toString()
                viewModel.previewText = s.toString()
                updatePreview(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        RxView.clicks(binding.dateBtn).subscribe {
            // The date button acts like back, handing control to voicePlayer.
            onBackPressed()
        }
        RxView.clicks(binding.topicLayout.clearTopicButton).subscribe {
           clearTopic()
        }
        RxView.clicks(binding.topicLayout.selectTopicButton).subscribe {
            loadTopicsAndShowDialog()

        }
        RxView.clicks(topicDialogBinding.close).subscribe {
            topicDialog?.dismiss()
        }
    }

    fun loadTopics(){
        // Errors are ignored, which leaves any earlier topics in the adapter.
        whisperService.wTopiclist().subscribe {
            if (it.hasError) return@subscribe
            topicAdapter.setNewData(it.topicList.topic)
        }
    }

    fun clearTopic() {
        binding.topicLayout.setTopic(null)
    }

    /**
     * Fetches topics again on every open; the dialog is created once around
     * topicDialogBinding.root and simply shown again after that, and it is not opened if the
     * request reports an error.
     */
    fun loadTopicsAndShowDialog() {
        whisperService.wTopiclist().subscribe {
            if (it.hasError) return@subscribe
            topicAdapter.setNewData(it.topicList.topic)
            if (topicDialog == null)
                topicDialog = DialogHelper.showPopupDialog(
                    requireContext(), topicDialogBinding.root,
                    1,
                    resources.getDimensionPixelOffset(R.dimen.default_gap_560)
                )
            else topicDialog?.show()
        }
    }


    /**
     * Passes the current picks as already selected, so the selector returns the full set, which
     * onActivityResult writes to localImageArray under codeB.
     */
    fun openImagePicker() {
        ImageSelector.builder()
            .useCamera(true)
            .setMaxSelectCount(viewModel.maxImageNum)
            .setSelected(viewModel.localImageArray.value as ArrayList<String>?)
            .setSingle(false)
            .start(this, RequestCodes.codeB)
    }

    /**
     * Stops playback and empties the input, which also fires the text watcher, then rebuilds the
     * preview with no text content; upVoiceData and imageList must both be non-null.
     */
    fun clearPost() {
        binding.mediaPlayerView.stop()
        binding.postTextContent.input.text.clear()
        val song =
            WDescSong(
                viewModel.songInfo?.songName ?: "",
                viewModel.songInfo?.singerName ?: ""
            )
        binding.descData =
            WDescBuilder.build(viewModel.upVoiceData.value!!, viewModel.imageList!!, song, null)
        binding.executePendingBindings()
    }

    /**
     * Opens the image editor at pos. A result whose localimages list is non-empty replaces
     * imageList and then localImageArray, and setting the latter runs the merge observer, which
     * refreshes the preview.
     */
    fun previewImage(pos: Int) {
        SquareRouter.openImageEdit(
            activity as BaseActivity, viewModel.maxImageNum,
            viewModel.localImageArray.value as ArrayList<String>?, viewModel.imageList, position = pos
        ).subscribe() { it ->
            if (it == null) return@subscribe
            var images = it.data as ImageEditResult?
            if (images?.localimages == null) return@subscribe
            // A null or empty local list from the editor leaves the current images unchanged.
            if (images?.localimages!!.size > 0) {
                viewModel.imageList = images.imagelist
                viewModel.localImageArray.value = images.localimages!!
            }
        }
    }

    /**
     * Makes no network call: it reuses viewModel.content from the last server preview, so only
     * images and song info change.
     */
    fun refreshPreview() {
        if (viewModel.imageList != null) {
            var song =
                WDescSong(
                    viewModel.songInfo?.songName ?: "",
                    viewModel.songInfo?.singerName ?: ""
                )
            binding.descData =
                WDescBuilder.build(
                    viewModel.upVoiceData.value!!,
                    viewModel.imageList!!,
                    song,
                    viewModel.content
                )
            binding.executePendingBindings()
        }
    }

    fun uploadImages() {
        if (submitting) return
        submitting = true

        // Collects picture keys in image order for submitPost.
        val keywords = ArrayList<String>()
        val observfables = ArrayList<Observable<UpPicData>>()
        viewModel.imageList?.forEach {
            // Images without a photoKey are uploaded; images that already have one are wrapped to
            // emit their stored key and url, so both kinds go through the same observer.
            if (TextUtils.isEmpty(it.photoKey)) {
                observfables.add(
                    MediaUploader.uploadPicFromPath(it.localPath, type = 1)
                )
            } else {
                observfables.add(
                    Observable.create<UpPicData> { emitter ->
                        var up = UpPicData(it.photoKey, it.picUrl)
                        up.error = ErrorData(200, "", "")
                        emitter.onNext(up)
                        emitter.onComplete()
                    }
                )
            }
        }
        if (observfables.size > 0) {
            // concat subscribes to each source only after the previous one completes, so uploads
            // run one at a time and the keys keep the order of imageList.
            Observable.concat(observfables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpPicData> {
                    override fun onComplete() {
                        // Publishing starts only after every source has completed.
                        submitPost(keywords)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: UpPicData) {
                        // A result that carries an error adds no key, and the post still goes out
                        // with the remaining keys.
                        if (t.hasError) {
                            Logger.debugFormat("error", "error")
                            return
                        }
                        keywords.add(t.picKey)
                    }

                    // A thrown error stops the chain, skips submitPost and lets the user try
                    // again.
                    override fun onError(e: Throwable) {
                        ToastUtil.postTextToast(context, "图片上传失败")
                        submitting = false
                    }
                })
        } else {
            // With no images, the post is sent at once with an empty key list.
            submitPost(keywords)
        }
    }

    @SuppressLint("CheckResult")
    fun submitPost(picKeyList: List<String>) {
        val totalText = binding.postTextContent.input.text.toString()
        val toSubmitImages = picKeyList.joinToString(",")

        DialogHelper.showColoredToast(requireContext(), "记录发布中...")

        postService.add(totalText, 4, toSubmitImages, viewModel.upVoiceData.value?.voiceKey ?: "", viewModel.upVoiceData.value?.duration ?: 0, topicId = binding.topicLayout.topic?.topicId?:0)
            .subscribe {
                // On failure, submitting is reset and the server's message replaces the progress
                // toast.
                if (it.hasError) {
                    submitting = false
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    DialogHelper.hideToast()
                    return@subscribe
                }
                FlagState.enable()
                // Auto-download runs only when the setting is on, the response carries a whisper
                // with a desc, and the activity is not finishing.
                if (AppSettings.isAutoSaveVideo && it.whisper?.wDesc != null && activity?.isFinishing == false){
                    WhisperRouter.downloadWhisper(requireContext(), it.whisper!!, false).subscribe { }
                    EventStat.newEvent("w_autodownload").withFrom(it.whisper!!.eventFrom).send()
                }
                (activity as BaseActivity?)?.finishWithResult(BBResult(Activity.RESULT_OK, 1))

                DialogHelper.hideToast()

                ToastUtil.postTextToast(context, getString(R.string.whisper_submit_done))
            }
    }


    /**
     * With no stored text, the input is cleared and filled from speech recognition of the voice
     * key; otherwise the stored text is put back. In both cases the preview is rebuilt.
     */
    fun fillTextFromAsr() {
        if (TextUtils.isEmpty(viewModel.previewText)) {
            binding.postTextContent.input.setText("")
            sysService.sAsr(viewModel.upVoiceData.value!!.voiceKey).subscribe {
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                binding.postTextContent.input.setText(it.asrText)
                updatePreview(it.asrText)
            }
        } else {
            binding.postTextContent.input.setText(viewModel.previewText!!)
            updatePreview(viewModel.previewText)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only codeB results that carry data are handled; anything else leaves the images as they
        // were.
        if (requestCode == RequestCodes.codeB && data != null) {
            val imagePath = data.getStringArrayListExtra("select_result")
            viewModel.localImageArray.value = imagePath
        }
    }

    /**
     * Does nothing until voice data exists. Empty content rebuilds the preview locally with no
     * text; otherwise the server's contentPreview result for this duration is stored in
     * viewModel.content, which refreshPreview reuses. isPlay restarts playback only after that
     * response arrives.
     */
    fun updatePreview(content: String?, isPlay: Boolean = false) {
        if (viewModel.upVoiceData.value == null) return
        if (content.isNullOrEmpty()) {
            val song =
                WDescSong(
                    viewModel.songInfo?.songName ?: "",
                    viewModel.songInfo?.singerName ?: ""
                )
            binding.descData =
                WDescBuilder.build(viewModel.upVoiceData.value!!, viewModel.imageList!!, song, null)
            binding.executePendingBindings()
            return
        }

        val duration = viewModel.upVoiceData.value!!.duration
        val msDuration = viewModel.upVoiceData.value!!.msDuration
        whisperService.contentPreview(content, duration, msDuration).subscribe {
            if (it.hasError) return@subscribe
            viewModel.content = it.content
            val song =
                WDescSong(
                    viewModel.songInfo?.songName ?: "",
                    viewModel.songInfo?.singerName ?: ""
                )
            binding.descData =
                WDescBuilder.build(viewModel.upVoiceData.value!!, viewModel.imageList!!, song, it.content)
            binding.executePendingBindings()

            if (isPlay) binding.mediaPlayerView.play()
        }
    }

    /**
     * Hands back handling to voicePlayer's onReset; if no listener is set, nothing happens.
     */
    override fun onBackPressed() {
        voicePlayer?.onReset()
    }

}
