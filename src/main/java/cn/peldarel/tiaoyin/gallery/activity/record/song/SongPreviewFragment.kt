/*
 * Previews a recorded song post before it is published and lets the user edit it first.
 * synthesizeChorus uploads the recorded or filtered audio and requests a server preview.
 * newPreview stores the result, and refreshPreview rebuilds the displayed WhisperData from the
 * uploaded voice, the images and the song info. Most state lives in the activity-scoped
 * PostViewModel and StateViewModel, so it outlives this fragment, and onBackPressed must reset it.
 * Topic, mask and invite tags are inserted into the input as typed objects 1, 2 and 3, and
 * onObjectDeleted keeps the view model flags in step when the user deletes them.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.bblib.utils.RxFile
import app.rx.bindToLifecycle2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tiaoyin.square.post.ISubFragment
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.stat.Statistics
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ContentPreview
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.WDescSong
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.SquareRouter
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.widget.edit.TEditText
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SongPreviewFragmentBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.chad.library.adapter.base.listener.OnItemDragListener
import tobject.TEditObject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.logging.Logger
import app.network.HttpClient
import app.post.WDescBuilder
import app.session.SysDataManager
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.ToastUtil

class SongPreviewFragment : BaseFragment(), TEditText.ObjectDeleteListener {

    /**
     * Supplies the recommended topic list and the lyricPreview request that produces the
     * ContentPreview.
     */
    private val chorusService =
        HttpClient.retrofit.create(WhisperService::class.java)
    /**
     * Used only for getExtraCardInfo when the 打擂 checkbox text is tapped.
     */
    private val propCardService =
        HttpClient.retrofit.create(MaskApi::class.java)

    /**
     * The first item is always a placeholder with topicId 0 that opens the topic picker instead of
     * selecting a topic.
     */
    private val topicAdapter = CommonRecyclerViewAdapter<WTopic>()

    //预览接口
    private var preview: ContentPreview? = null

    /**
     * Set from the preview's bolSelectMask == 1 in newPreview. When true, tapping pubText toggles
     * the mask tag directly without the card info request, and refreshPreview applies the tag for
     * posts coming from 打擂.
     */
    private var maskSelected: Boolean = false

    /**
     * The host screen that back leaves the preview to.
     */
    var mSubListener: ISubFragment? = null

    private lateinit var binding: SongPreviewFragmentBinding
    private lateinit var viewModel: PostViewModel

    //ViewModel
    private lateinit var stateModel: StateViewModel

    /**
     * Performs the actual publish for the complete button, using the shared PostViewModel.
     */
    private lateinit var presenter: SongPreviewPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models come from the activity, so image lists, topic and mask flags are shared
        // with the other screens of the same activity. initView needs binding, both models and
        // presenter set before it runs.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.song_preview_fragment, container, false
        )
        viewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        stateModel = ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
        presenter = SongPreviewPresenter(requireActivity() as BaseActivity, viewModel)
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initTopicList() {
        binding.topicList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val delegate = ViewTypeDelegate<WTopic>()
        delegate.registerClassType(WTopic::class.java, R.layout.item_wtopic_recommend)
        topicAdapter.setMultiTypeDelegate(delegate)

        binding.topicList.adapter = topicAdapter

        // The request is bound to the fragment lifecycle. A successful response shows the
        // placeholder plus at most the first five topics, so a server list of 8 topics yields 6
        // adapter items.
        chorusService.topicList().bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }
                val list = ArrayList<WTopic>()
                list.add(WTopic(0, 0, 0, ""))
                list.addAll(it.topicList.topic.take(5))
                topicAdapter.setNewData(list)
            }, {
                it.printStackTrace()
            })
        topicAdapter.setOnItemClickListener { _, _, index ->
            val data = topicAdapter.getItem(index) ?: return@setOnItemClickListener

            // The placeholder opens the topic picker. A result code of -1 carries the chosen
            // WTopic, and any other code leaves the selection unchanged.
            if (data.topicId == 0L) {
                SongRouter.pickTopic(requireActivity() as BaseActivity)
                    .subscribe({
                        if (it.code == -1) {
                            val topic = it.data as WTopic
                            selectTopic(topic)
                        }
                    }, {
                        it.printStackTrace()
                    })
            } else {
                selectTopic(data)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {
        //图片选择回调
        viewModel.localImageArray.observe(viewLifecycleOwner, Observer<ArrayList<String>> { t ->
            if (t == null || t.size == 0) {
                // A null or empty list drops the image data entirely, so the next non-empty update
                // rebuilds it from paths.
                viewModel.imageList = null
                binding.imagePicker.mData = ArrayList()
            } else {
                // imageList is rebuilt from the paths only when it is null. Otherwise the existing
                // list, which keeps editor results and drag order, is reused. This is why
                // pickImages appends to imageList itself.
                if (viewModel.imageList == null) {
                    val udatas = ArrayList<PhotoWallItemData>()
                    t.forEach {
                        udatas.add(
                            PhotoWallItemData(
                                localPath = it
                            )
                        )
                    }
                    viewModel.imageList = udatas
                }
                binding.imagePicker.mData = viewModel.imageList!!
                binding.checked = false
                binding.stateViewModel = stateModel
                binding.whoCanSee = viewModel.whoCanSee
            }
        })

        binding.postViewModel = viewModel

        binding.stateViewModel = stateModel

        binding.whoCanSee = viewModel.whoCanSee

        // Opens the visibility picker with the current choice. Only result code -1 replaces
        // whoCanSee.
        RxView.clicks(binding.pubInclude.root).subscribe {
            SongRouter.pickWhoCanSee(requireActivity() as BaseActivity, viewModel.whoCanSee)
                .subscribe({
                    if (it.code == -1) {
                        viewModel.whoCanSee = it.data as WhoCanSee?
                        binding.whoCanSee = viewModel.whoCanSee
                    }
                }, {
                    it.printStackTrace()
                })
        }

        RxView.clicks(binding.imagePicker.addImage!!.root)
            .subscribe {
                pickImages()
                Statistics.onEvent("is_more")
            }

        RxView.clicks(binding.complete).subscribe {
            // Compares the selected cover label against the user-portrait string. A match gives
            // type 1 and any other value gives 0.
            val type =
                if (viewModel.selectCoverType == getString(R.string.use_user_portrait)) 1 else 0

            // A post with pub == 1 and the mask flag set is stopped here with a dialog and never
            // reaches the presenter.
            if (viewModel.whoCanSee?.pub == 1 && viewModel.bolMask == 1) {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    content = "私密作品暂时无法参赛，请修改作品状态哦~",
                    buttonText = getString(R.string.confirm)
                )
                return@subscribe
            }

            // On success the hosting activity finishes with result code -1 and the published
            // whisper. Errors are only printed.
            presenter.publishSong(type, stateModel.singType, stateModel.paused)
                .subscribe({
                    val activity = activity as BaseActivity?
                    activity?.finishWithResult(BBResult(-1, it.whisper))
                    ToastUtil.toastText(getString(R.string.submit_succ))
                }, {
                    it.printStackTrace()
                })
            Statistics.onEvent("is_confirm")
        }
        //详情退出点击
        RxView.clicks(binding.back).subscribe {
            onBackPressed()
            Statistics.onEvent("is_back")
        }

        //打擂勾选点击
        binding.pubText.setOnClickListener {

            // When the preview already allows selection, the tap toggles between applyMaskTag and
            // cancelMask with no network call.
            if (maskSelected) {
                if (binding.checked != true) {
                    applyMaskTag()
                } else {
                    cancelMask()
                }
                return@setOnClickListener
            }

            //获取打擂道具卡信息
            propCardService.getExtraCardInfo()
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    // isShow == 0 toggles the tag like the branch above. Otherwise the prop card
                    // screen opens and the tag is left as it is.
                    if (it.isShow == 0) {
                        if (binding.checked != true) {
                            applyMaskTag()
                        } else {
                            cancelMask()
                        }
                    } else {
                        SongRouter.openPropCard(binding.root.context, it, true)
                    }
                }, {
                    it.printStackTrace()
                })
        }

        //单张图片点击
        binding.imagePicker.mAdapter!!.setOnItemClickListener { adapter, view, position ->
            //打开图片编辑器
            openImageEditor(position)
        }

        //添加拖动
        binding.imagePicker.mAdapter!!.setOnItemDragListener(object :
            OnItemDragListener {
            // Playback is stopped while an image is dragged, and the item wobbles until the drag
            // ends.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(binding.imagePicker.rotateAnim)
                binding.mediaPlayer.stop()
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
                // After a drag, the adapter's reordered data becomes imageList, and the preview is
                // rebuilt so its images follow the new order.
                viewModel.imageList = binding.imagePicker.mAdapter!!.data
                refreshPreview()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                source?.itemView?.clearAnimation()
            }
        })

        binding.input.setmOnTObjectDeleteListener(this)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                var mood =
                    binding.input.contentWithoutTObject.replace("<mask> ${preview?.maskTagText}", "")
                mood = mood.replace("<invite> 应${viewModel.singInvite?.user?.userBase?.nickName}邀请", "")
                viewModel.mood = mood.trim()

                // whisperData stays null until refreshPreview has run, so edits made before the
                // upload finishes only update viewModel.mood.
                val data = binding.whisperData ?: return
                data.mood = viewModel.mood
                binding.whisperData = data
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        initTopicList()

    }

    /**
     * Because the view models outlive this fragment, back clears their text, images, mask flag and
     * topic before handing control to mSubListener. The isInitialized check covers a call made
     * before onCreateView.
     */
    override fun onBackPressed() {
        stopLoadingAnim()
        if (::binding.isInitialized) {
            binding.input.clear()
            (viewModel.imageList as? MutableList<*>)?.clear()
            viewModel.localImageArray.value = ArrayList()
            viewModel.showMaskTag = 0
            clearTopic()
            mSubListener?.onPostBack()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Re-reads the shared imageList on becoming visible, so changes made by other screens
        // while hidden show up. A null list shows an empty picker.
        binding.imagePicker.mData = viewModel.imageList ?: ArrayList()
    }

    //打开图片编辑器
    @SuppressLint("CheckResult")
    fun openImageEditor(startPos: Int) {
        // The editor result is applied only when it carries a non-empty localimages list. Null
        // data or an empty list keeps the current images.
        stopLoadingAnim()
        SquareRouter.openImageEdit(
            activity as BaseActivity,
            viewModel.maxImageNum,
            viewModel.localImageArray.value,
            viewModel.imageList,
            position = startPos
        ).subscribe({
            if (it != null) {
                val data = it.data as ImageEditResult?
                if (data == null || data.localimages == null) {
                    return@subscribe
                }
                if (data.localimages!!.size > 0) {
                    viewModel.imageList = data.imagelist
                    viewModel.localImageArray.value = data.localimages
                    refreshPreview()
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Guarded so that it can be called from onBackPressed and the other paths even before the view
     * exists.
     */
    private fun stopLoadingAnim() {
        if (::binding.isInitialized) {
            binding.mediaPlayer.stop()
        }
    }

    //本地图片选取
    private fun pickImages() {
        stopLoadingAnim()
        // The picker is limited to the remaining slots. With maxImageNum 9 and 3 images already
        // chosen, at most 6 more can be picked.
        SelectSongCoverDialog.show(
            this, viewModel.maxImageNum - (viewModel.localImageArray.value?.size ?: 0)
        ) { paths ->
            if (paths.isEmpty()) {
                return@show
            }
            // New paths go into imageList directly, because the observer does not rebuild a
            // non-null imageList.
            paths.forEach {
                (viewModel.imageList as? MutableList<PhotoWallItemData>)?.add(PhotoWallItemData(localPath = it))
            }
            // Mutating the list in place does not notify observers. Reassigning the same value on
            // the next line re-fires the observer.
            viewModel.localImageArray.value?.addAll(paths)
            viewModel.localImageArray.value = viewModel.localImageArray.value //触发
        }
    }

    @SuppressLint("CheckResult")
    fun synthesizeChorus() {
        // Returns silently when the fragment is detached. A user-portrait cover limits the picker
        // to one image.
        context ?: return
        if (viewModel.selectCoverType == getString(R.string.use_user_portrait)) {
            binding.imagePicker.mMaxNum = 1
        } else {
            binding.imagePicker.mMaxNum = viewModel.maxImageNum
        }

        DialogHelper.showColoredToast(requireContext(), "领唱合成中...")

        // Prefers the filtered file over the raw one. The md5 and the millisecond duration are
        // zipped into LocalVoiceData with whole seconds as duration/1000, so 2500 ms gives 2 s.
        // Anything under 1000 ms gives 0, which fails with error_too_short before the upload.
        Observable.just(viewModel.filterFile ?: viewModel.file)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { file ->
                //准备音频信息
                Observable.zip(
                    RxFile.md5(file),
                    AudioFileHelper.getAudioDuration(file),
                    BiFunction<String, Int, LocalVoiceData> { md5, duration ->
                        LocalVoiceData(
                            md5,
                            duration / 1000,
                            duration,
                            file
                        )
                    })
            }
            .flatMap {
                //上传音频数据
                if (it.duration <= 0) throw IllegalStateException(getString(R.string.error_too_short))
                // Uploads as type 2 with bolAsr 0. A response with hasError is turned into an
                // exception for the final error handler, and a good one is stored in upVoiceData,
                // which the preview request and refreshPreview read.
                MediaUploader.uploadVoice(
                    it.file, it.duration, it.msDuration,
                    bolAsr = 0,
                    type = 2
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (it.hasError) throw IllegalStateException(it.error.usermsg)
                        viewModel.upVoiceData.value = it
                    }
                    .doOnError {
                        DialogHelper.hideToast()
                    }
            }
            .flatMap {
                //准备合成音频
                chorusService.lyricPreview(
                    viewModel.songInfo!!.sId, viewModel.upVoiceData.value!!.duration,
                    viewModel.upVoiceData.value!!.msDuration, stateModel.singType + 1, viewModel.chorus?.chorusId ?: 0L
                )
            }
            .subscribe({
                // The preview request uses the uploaded durations, singType + 1 and the chorus id,
                // or 0 when there is no chorus. Its response is handled by newPreview.
                newPreview(it)
            }, {
                // Any failure in the chain, whether file reading, the too-short check, the upload
                // or the preview, hides the progress toast and shows the exception message.
                DialogHelper.hideToast()
                ToastUtil.toastText(it.message)
                it.printStackTrace()
            })
    }

    /**
     * Stores the server preview and decides whether the mask option is shown. All three conditions
     * must hold: the system config bolShowMask == 1, the preview bolShowAddMask == 1 and
     * stateModel.type == 1.
     */
    private fun newPreview(it: ContentPreview) {
        DialogHelper.hideToast()

        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
            return
        }
        viewModel.content = it.content
        maskSelected = (it.bolSelectMask == 1)

        var bolShow = SysDataManager.sysResumeData?.appConf?.bolShowMask == 1
        if (bolShow) {
            bolShow = it.bolShowAddMask == 1 && stateModel.type == 1
        }

        binding.visibleFlag = bolShow

        preview = it

        refreshPreview()
    }

    //刷新预览页面
    fun refreshPreview() {
        // Does nothing until the voice upload has succeeded, so drag or editor callbacks before
        // that only update the lists.
        if (viewModel.upVoiceData.value == null)
            return
        val song = WDescSong(
            viewModel.songInfo?.songName ?: "",
            viewModel.songInfo?.singerName ?: ""
        )
        val postDesc = WDescBuilder.build(
            viewModel.upVoiceData.value!!,
            viewModel.imageList,
            song,
            viewModel.content
        )

        val userData = UserSession.user

        val tagData = SongTag(0L, viewModel.songInfo?.songName ?: "")
        val tagData2 = SongTag(0L, viewModel.songInfo?.singerName ?: "")

        val whisperData = WhisperData(
            user = userData,
            wDesc = postDesc,
            songTagInfo = tagData,
            singerTagInfo = tagData2
        )

        binding.whisperData = whisperData


        // For invited songs, an invite object of type 3 is put in the input showing the inviter's
        // nickname, and bolShowInvite records that it is present.
        if (viewModel.bolInvite == 1) {
            val info = viewModel.singInvite
            if (info != null) {
                val obj = TEditObject()
                obj.prefix = "<invite> "
                obj.str = "应${info.user.userBase?.nickName}邀请"

                obj.type = 3
                binding.input.setObject(obj, 3)
                viewModel.bolShowInvite = 1
            }
        }


        // Posts from 打擂 get the tag only when the preview allows selection and show maskToast
        // otherwise. Other posts get it only when bolDefaultSelect is 1.
        if (viewModel.isFromMask) {
            if (maskSelected) {
                applyMaskTag()
            } else {
                ToastUtil.toastText(preview?.maskToast)
            }
        } else {
            if (preview?.bolDefaultSelect == 1) {
                applyMaskTag()
            }
        }
    }

    /**
     * With no preview yet, only the checkbox and bolMask are set and no text object is inserted.
     */
    private fun applyMaskTag() {
        binding.checked = true
        viewModel.bolMask = 1
        preview?.run {
            viewModel.showMaskTag = 1

            val obj = TEditObject()
            obj.prefix = "<mask> "
            obj.str = this.maskTagText

            obj.type = 2
            binding.input.setObject(obj, 2)
        }
    }

    /**
     * Does nothing when no topic is selected. It otherwise deselects the topic, redraws that item
     * and clears the bound topic.
     */
    private fun clearTopic() {
        val topic = viewModel.wTopic ?: return
        topic.isSelected = false
        viewModel.wTopic = null
        topicAdapter.refreshItem(topic)
        binding.topic = viewModel.wTopic
    }

    /**
     * Unchecking is refused for posts that come from 打擂, leaving all mask flags set.
     */
    private fun cancelMask() {
        if (viewModel.isFromMask) {
            ToastUtil.toastText("正在参与打擂，无法取消勾选哦")
            return
        }
        binding.checked = false
        viewModel.showMaskTag = 0
        viewModel.bolMask = 0
        binding.input.removeObjectByType(2)
    }

    /**
     * Reselecting the current topic is a no-op. The topic is kept as the object's data so that
     * deleting the tag can be matched back to it in removeTopicTag.
     */
    private fun selectTopic(topic: WTopic) {
        if (topic == viewModel.wTopic) return
        viewModel.wTopic?.isSelected = false
        topic.isSelected = true

        viewModel.wTopic = topic

        topicAdapter.notifyDataSetChanged()

        binding.topic = viewModel.wTopic

        val obj = TEditObject()
        obj.prefix = "#"
        obj.str = topic.topicName
        obj.type = 1
        obj.data = topic
        binding.input.setObject(obj, 1)
    }


    /**
     * Deleting a type 2 tag clears only showMaskTag, while bolMask and the checkbox keep their
     * values. Type 1 clears the topic, type 3 clears bolShowInvite, and other types are ignored.
     */
    override fun onObjectDeleted(obj: TEditObject) {
        when (obj.type) {
            2 -> {
                viewModel.showMaskTag = 0
                Logger.debug("showMaskTag: false")
            }

            1 -> removeTopicTag(obj)

            3 -> viewModel.bolShowInvite = 0
        }
    }

    /**
     * Only a deleted tag whose topic equals the current selection clears it. Objects without
     * WTopic data are ignored.
     */
    private fun removeTopicTag(obj: TEditObject) {
        val topic = obj.data as? WTopic ?: return
        if (topic != viewModel.wTopic) return
        clearTopic()
    }
}
