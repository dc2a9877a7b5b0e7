/*
 * Composes and publishes a circle post from editor text, up to nine gallery images, a recorded or
 * imported video, optional audio and link, a visibility choice and an optional circle.
 * CircleViewModel holds the draft, PostCircleModel refreshes the submit and media state, and
 * PostCircleMediaFragment shows the attached media above the gallery fragment. Publishing with a
 * video saves a draft through PostVideoDraftStore and closes the screen. Otherwise every unready
 * audio and picture is uploaded, and submitPost runs once a callback finds everything ready. Video
 * capture goes through a live check, a confirm dialog, two permission passes, recording, a
 * 3-second minimum and cover-frame extraction before the upload object is stored in the view
 * model.
 */
package cn.peldarel.tiaoyin.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quarofen.imageselector.ImageSelectorWithoutFolderFragment
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.Location
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.PostCircleActivityBinding
import cn.peldarel.tiaoyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CircleAddReplyData
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.post.bean.PicItem
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadService

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import cn.peldarel.bblib.network.RetrofitClient
import permission.PermissionHelper
import tools.FileService
import app.util.FileStorage
import tools.SoftKeyboardHelper
import app.util.ToastUtil
import cn.peldarel.tiaoyin.gift.GiftManager
import imageselect.ImageSelectorHelper
import user.UserManager
import videodraft.PostVideoDraftStore
import videoupload.PostVideoUpload
import app.context.AppContext
import navigation.RoomNavigator
import navigation.VideoRecorder
import navigation.WhoCanSeeNavigator
import api.CircleRepository
import postmodel.PostCircleModel
import bitmap.BitmapSaver
import rxlife.LifecycleBinder

import java.io.File

import io.reactivex.Observable

@Route(path = "/circle/post")
/**
 * 发送帖子
 */
class PostCircleActivity : BaseActivity() {

    /**
     * Shared draft state, created in onCreate before initViews, which reads and writes it right
     * away.
     */
    lateinit var viewModel: CircleViewModel

    private lateinit var binding: PostCircleActivityBinding

    /**
     * Built in onCreate from this activity and the binding; initViews uses it immediately, so it
     * must exist before initViews runs.
     */
    private lateinit var model: PostCircleModel

    /**
     * Created in initViews; refreshMedia, publishPost and the image selector callback dereference
     * it, so none of them may run before initViews.
     */
    private lateinit var mediaFragment: PostCircleMediaFragment

    /**
     * Holds the video confirm dialog so the recording, import and activity-result paths can
     * dismiss it once they finish.
     */
    private var dialog: Dialog? = null

    private val api = RetrofitClient.retrofit.create(CircleRepository::class.java)

    /**
     * Stays null until openImageSelector runs; hideGallery removes the fragment from the manager
     * but keeps this reference.
     */
    private var galleryFragment: ImageSelectorWithoutFolderFragment? = null

    private var enabled = true
    /**
     * Filled by the ARouter injector from the "circle" intent extra; stays null when the extra is
     * absent because required is false.
     */
    @JvmField
    @field:Autowired(name = "circle", required = false)
    var circle: Circle? = null

    /**
     * Refreshes submit and media state, then hands the gallery fragment the local paths of the
     * draft's current pictures so its selection matches; with no picture draft an empty list is
     * passed.
     */
    private fun refreshGalleryPics(refresh: Int) {
        model.refreshSubmitState()
        model.refreshMediaState()
        val imgs = ArrayList<String>()
        viewModel.picture?.picList?.forEach {
            imgs.add(it.localPath)
        }
        galleryFragment?.n0(imgs)
    }

    private fun initViews() {
        nh.c_2.b(binding.btnVideo).subscribe {
            checkLiveBeforeVideo()
        }

        // Finishing in the media fragment collapses the gallery below it.
        mediaFragment = PostCircleMediaFragment()
        mediaFragment.setOnFinishListener(object : PostCircleMediaFragment.OnFinishListener {
            override fun onFinish() {
                hideGallery()
            }

        })
        supportFragmentManager.beginTransaction().replace(R.id.container, mediaFragment)
            .commitAllowingStateLoss()


        // When the soft keyboard appears the gallery is hidden, so the two never share the screen.
        val softKeyboardHelper = SoftKeyboardHelper()
        softKeyboardHelper.attach(this)
        softKeyboardHelper.setListener(object : SoftKeyboardHelper.OnKeyboardVisibilityListener {

            override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                if (keyboardVisible) {
                    hideGallery()
                }
            }

        })

        // Visibility starts as public (pub 0) and is replaced only when the selector returns
        // RESULT_OK.
        applyWhoCanSee(defaultWhoCanSee())
        binding.whoCanSeeLayout.root.setOnClickListener {
            WhoCanSeeNavigator.selectWhoCanSee(this, viewModel.whoCanSee)
                .subscribe({ data ->
                    if (data.code == Activity.RESULT_OK) {
                        val result = data.data as WhoCanSee
                        applyWhoCanSee(result)
                    }
                }, { e -> e.printStackTrace() })
        }

        binding.edit.setmOnTObjectDeleteListener(model)
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stores the text without tagged objects, so the back-press emptiness check and
                // the "text" field both see plain text only.
                viewModel.content = binding.edit.getContentWithoutTObject()
                model.refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Each value, including the 2 set after a video is prepared, re-syncs gallery and submit
        // state.
        viewModel.resultLiveData.observe(this) { refresh ->
            refreshGalleryPics(refresh)
        }
        // Below Android 13 the storage permissions must be granted before the selector opens; from
        // 13 on it opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.request(
                this,
                getString(CommonR.string.browser_pic_permission),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
                {
                    openGalleryAfterPermission()
                },
                null
            )
        } else {
            openImageSelector()
        }
        initRecommendList()
    }

    /**
     * Fills a horizontal list whose first item is a placeholder with cId 0 meaning "no circle".
     * The placeholder shows at once, then page 1 from the server replaces the list with the
     * placeholder plus the first five circles. For example, 8 returned circles give 6 rows.
     */
    @SuppressLint("CheckResult")
    private fun initRecommendList() {
        binding.circleList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = CommonRecyclerViewAdapter<Circle>()
        adapter.setMultiTypeDelegate(ViewTypeDelegate<Any>().apply {
            registerItemType(
                Circle::class.java, R.layout
                    .item_post_circle_recommend
            )
        })
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Circle? ?: return@OnItemClickListener

            // Only the cId 0 placeholder clears the selection; a null cId goes to selectCircle
            // like any real circle.
            if (item.cId != null && item.cId == 0L) {
                // “不选择圈子点击”
                model.clearCircle()
            } else {
                // 选择圈子
                model.selectCircle(item)
            }
            // Redraws every row so the previous selection's highlight is cleared too.
            adapter.notifyDataSetChanged()
        })

        binding.circleList.adapter = adapter
        val data = arrayListOf<Circle>()
        val defaultItem = Circle().apply {
            this.cId = 0
        }
        data.add(defaultItem)
        // The placeholder-only list lets the user choose no circle before the request returns, and
        // it stays if the request fails.
        adapter.setNewData(data)
        LifecycleBinder.bind(api.getCircleList(1), this).subscribe({ data ->
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
                return@subscribe
            }
            val circles = data.circleList.circle
            val newdata = arrayListOf<Circle>()
            newdata.add(Circle().apply {
                this.cId = 0
            })
            if (circles.isNotEmpty()) {
                newdata.addAll(circles.take(5).toList())
            }
            adapter.setNewData(newdata)
        }, { e -> e.printStackTrace() })
    }

    /**
     * Keeps the view model and the bound layout showing the same visibility.
     */
    private fun applyWhoCanSee(whoCanSee: WhoCanSee) {
        viewModel.whoCanSee = whoCanSee
        binding.setWhoCanSee(whoCanSee)
    }

    private fun defaultWhoCanSee(): WhoCanSee {
        return WhoCanSee(
            0,
            getString(CommonR.string.who_can_see_public),
            getString(CommonR.string.who_can_see_public_desc),
            true
        )
    }

    /**
     * Acts only while the gallery is visible, so repeated calls do not issue extra fragment
     * transactions.
     */
    fun hideGallery() {
        if (binding.galleryLayout.visibility != View.GONE) {
            binding.galleryLayout.visibility = View.GONE
            galleryFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Pauses any media playing in the media fragment.
     */
    fun refreshMedia() {
        mediaFragment.pausePlayback()
    }

    /**
     * Blocks posting into a selected circle whose bolCanAdd is 0 and shows that circle's tipMsg
     * instead.
     */
    fun publishPost() {
        val cid = viewModel.circle
        if (cid != null && cid.bolCanAdd == 0) {
            ToastUtil.postTextToast(this, cid.tipMsg)
            return
        }

        // Deletes the files at the video's photo paths asynchronously; progress and failures are
        // only logged or ignored.
        viewModel.video?.let {
            it.photoPaths()?.forEach { path ->
                FileService.delete(File(path)).subscribe({ ignoreProgress(it) }, {
                    onDeleteFileError(it)
                })
            }
        }

        // A video post does not go through submitPost here: the built video data is stored as a
        // draft, a tip is shown and the screen closes.
        if (viewModel.video != null && viewModel.createPostVideoData() != null) {
            PostVideoDraftStore.save(viewModel.createPostVideoData()!!)
            ToastUtil.postTextToast(this, CommonR.string.circle_posting_video_tip)
            finish()
            return
        }

        // Photo keys are synced before readiness is checked, so the upload decisions below see
        // current keys.
        mediaFragment.syncPhotoKeys()
        // Stays true only if neither audio nor pictures need uploading; otherwise the upload
        // callbacks call submitPost.
        var isSendReady = true
        DialogHelper.showLoading(this, "帖子发布中...")
        viewModel.postAudio?.let {
            if (!it.isReady) {
                isSendReady = false
                // Duration goes as whole seconds and as milliseconds; 4500 ms gives 4 seconds by
                // integer division.
                UploadService.uploadVoice(
                    File(it.localPath),
                    it.voiceMsDuration / 1000,
                    it.voiceMsDuration,
                    source = 0,
                    scene = 2
                ).subscribe({ data ->
                    onAudioUploaded(it, data)
                }, { e ->
                    onAudioUploadError(e)
                })
            }
        }
        viewModel.picture?.let {
            if (!it.isReady) {
                isSendReady = false
                // Each unready picture uploads on its own, and each success callback checks
                // readiness independently.
                for (pic in it.picList) {
                    if (!pic.isReady) {
                        UploadService.uploadPic(
                            pic.localPath,
                            is_original = false
                        ).subscribe({ data ->
                            onPicUploaded(pic, data)
                        }, { e ->
                            onPicUploadError(e)
                        })
                    }
                }
            }
        }
        if (isSendReady) {
            submitPost()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitPost() {
        val map = HashMap<String, String>()
        map["text"] = viewModel.content
        viewModel.picture?.let { map["pic"] = it.toJsonString() }
        viewModel.postAudio?.let {
            map["voiceKey"] = it.voiceKey!!
            map["voiceMsDuration"] = it.voiceMsDuration.toString()
        }
        viewModel.hyperLink?.let { map["url"] = it.content }
        val cid = viewModel.circle?.cId ?: 0

        api.addPost(cid, viewModel.whoCanSee?.pub ?: 0, map)
            .subscribe({ data ->
                onPostSubmitted(data)
            }, { e -> onSubmitError(e) })
    }

    /**
     * GiftManager.dismiss runs on both outcomes. On success the new cWhisper is posted to
     * UserManager's LiveData and returned to the caller with RESULT_OK.
     */
    private fun onPostSubmitted(data: CircleAddReplyData) {
        GiftManager.dismiss()
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        UserManager.getPostedWhisper().postValue(data.cWhisper)
        ToastUtil.postTextToast(this, CommonR.string.submit_succ)
        finishWithResult(BBResult(Activity.RESULT_OK, data.cWhisper));
    }

    private fun onSubmitError(e: Throwable) {
        e.printStackTrace()
        GiftManager.dismiss()
        ToastUtil.postTextToast(this, "帖子发布失败")
    }

    /**
     * Multi-select with at most nine images, no camera and no preview; every selection change
     * replaces the media fragment's image list with the mapped items.
     */
    private fun openImageSelector() {

        galleryFragment = ImageSelectorHelper.builder()
            .useCamera(false)
            .setSingle(false)
            .canPreview(false)
            .setMaxSelectCount(9)
            .setOnSelectListener { image, isCameraImage, images ->
                val imgs = images!!.map {
                    it.a()
                }
                mediaFragment.setImages(ArrayList(imgs))
            }
            .createFragment()
        galleryFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.gallery_container, it
                ).commitAllowingStateLoss()
        }
    }

    private fun openGalleryAfterPermission() {
        openImageSelector()
    }

    /**
     * Refuses to record while a live radio stream is playing, then defers to the model's own check
     * before asking to confirm.
     */
    private fun checkLiveBeforeVideo() {
        if (RoomNavigator.isListeningLive()) {
            ToastUtil.postTextToast(this, "当前有正在收听的电台直播")
            return
        }
        if (!model.canRecordVideo()) {
            return
        }
        dialog = DialogHelper.showConfirmDialog(
            this,
            getString(R.string.circle_select_video_tip),
            {
                discardAndRecord()
            }, null, "确认", "取消"
            , false
        )
    }

    /**
     * Hides the gallery before permissions and recording start.
     */
    private fun discardAndRecord() {
        hideGallery()
        requestCameraPermission()
    }

    /**
     * Two passes: PermissionHelper shows the rationale text, and on grant RxPermissions makes the
     * actual request for both permissions.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        PermissionHelper.request(
            this,
            getString(CommonR.string.post_circle_video_permission_tips),
            permissions,
            {
                requestRecordPermissions(permissions)
            }, null
        )
    }

    private fun requestRecordPermissions(permissions: Array<String>) {
        RxPermissions(this)
            .request(*permissions)
            .subscribe({ allGranted ->
                onPermissionGranted(allGranted)
            }, { error -> onPermissionDenied(error) })
    }

    /**
     * allGranted is true only when camera and audio permissions were both granted; any refusal
     * shows a toast and nothing is recorded.
     */
    private fun onPermissionGranted(all: Boolean) {
        if (all) {
            VideoRecorder.record(this, mode = 3)
                .subscribe { data ->
                    onVideoRecorded(data)
                }
        } else {
            ToastUtil.postTextToast(this, "权限申请被拒绝，无法开始录制")
        }
    }

    /**
     * The confirm dialog is dismissed whether or not recording succeeded.
     */
    private fun onVideoRecorded(data: BBResult<*>) {
        if (data.code == Activity.RESULT_OK) {
            startVideoCompress(data.data as PostVideoData)
        }
        dialog?.dismiss()
    }

    /**
     * Wraps the file in an upload object, then reads the duration before any further work.
     */
    private fun startVideoCompress(data: PostVideoData) {
        val uploadData = PostVideoUpload(data.localPath)
        FileService.getVideoDuration(File(data.localPath))
            .subscribe({ duration ->
                onVideoDurationChecked(uploadData, data, duration)
            }, { e ->
                onFrameLoadError(e)
            })
    }

    private fun onVideoDurationChecked(
        uploadData: PostVideoUpload,
        data: PostVideoData,
        duration: Int?
    ) {
        // Clips under 3000 ms are rejected; 2500 ms or a null duration (treated as 0) shows an
        // error toast, so duration!! below only runs with a value of at least 3000.
        if ((duration ?: 0) < 3000) {
            ToastUtil.postResToast(AppContextProvider.getApplication()!!, R.string.circle_post_video_error)
            return
        }
        uploadData.setDuration(duration!!)
        uploadData.setPhotoList(data.photoList)
        // Cover extraction runs inside the Observable chain; completion stores the upload, and any
        // failure is only logged.
        Observable.just(data.localPath)
            .subscribeOn(cm.b_2.b())
            .map { saveCoverFrame(data, uploadData, it) }
            .observeOn(tl.a_2.a())
            .subscribe({ onCompressFinished(uploadData) }, { e -> onCompressError(e) })
    }

    /**
     * Reuses a non-blank local cover. Otherwise it grabs a frame from the video, always releases
     * the retriever, saves the frame as a PNG named by the current millisecond under /screenshot
     * in external storage, and uses that file as the cover.
     */
    private fun saveCoverFrame(
        data: PostVideoData,
        uploadData: PostVideoUpload,
        it: String
    ) {
        if (data.localCoverPic.isNullOrBlank()) {
            val mmr = MediaMetadataRetriever()
            val frame = try {
                mmr.setDataSource(data.localPath)
                mmr.getFrameAtTime()
            } finally {
                mmr.release()
            }
            val path = FileStorage.getFile(
                "/screenshot/${System.currentTimeMillis()}.png",
                Location.EXTERN
            )
            BitmapSaver.save(AppContextProvider.getApplication()!!, path.absolutePath, frame)
            uploadData.setCoverPic(path.absolutePath)
        } else {
            uploadData.setCoverPic(data.localCoverPic)
        }
    }

    private fun onFrameLoadError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Storing the upload and then setting 2 makes the observer refresh the submit and media state
     * with the video included.
     */
    private fun onCompressFinished(uploadData: PostVideoUpload) {
        viewModel.video = uploadData
        viewModel.resultLiveData.value = 2
    }

    private fun onCompressError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onPermissionDenied(error: Throwable) {

    }

    /**
     * Only request 101 with RESULT_OK imports a video, using the first path in "select_result"; an
     * empty or missing list or any other result just dismisses the confirm dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val paths =
                data?.getStringArrayListExtra("select_result")
            if (paths != null && paths.isNotEmpty()) {
                VideoRecorder.importVideo(this, paths[0], 90)
                    .subscribe(
                        { data ->
                            onVideoPicked(data)
                        },
                        { e ->
                            onVideoPickError(e)
                        }
                    )
            } else {
                dialog?.let {
                    it.dismiss()
                    return
                }
            }
        } else {
            dialog?.dismiss()
        }

    }

    private fun onVideoPickError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * An imported path goes through the same duration and cover steps as a recorded video.
     */
    private fun onVideoPicked(data: BBResult<*>) {
        if (data.code == Activity.RESULT_OK) {
            val uri = data.data as String
            startVideoCompress(PostVideoData(uri))
        }
        dialog?.dismiss()
    }

    /**
     * Records the picture's key; on a server error it shows a toast and stops.
     */
    private fun onPicUploaded(item: PicItem, data: UpPicData) {
        if (data.hasError) {
            GiftManager.dismiss()
            ToastUtil.postResToast(this, R.string.upload_pic_fail)
            return
        }
        item.picKey = data.picKey
        // Whichever upload callback finishes last and sees both audio and pictures ready calls
        // submitPost.
        if (viewModel.postAudio == null || viewModel.postAudio!!.isReady) {
            if (viewModel.picture == null || viewModel.picture!!.isReady) {
                submitPost()
            }
        }
    }

    private fun onPicUploadError(e: Throwable) {
        GiftManager.dismiss()
    }

    /**
     * Takes the key and the server-reported duration, replacing the local duration sent with the
     * upload.
     */
    private fun onAudioUploaded(audio: PostAudio, data: UpVoiceData) {
        if (data.hasError) {
            GiftManager.dismiss()
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        audio.voiceKey = data.voiceKey
        audio.voiceMsDuration = data.msDuration
        if (viewModel.picture == null || viewModel.picture!!.isReady) {
            submitPost()
        }
    }

    private fun onAudioUploadError(e: Throwable) {
        e.printStackTrace()
        GiftManager.dismiss()
    }

    private fun ignoreProgress(data: Int?) {

    }

    private fun onDeleteFileError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Order matters: the binding, view model and model must exist before initViews wires listeners
     * that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_circle_activity)
        viewModel = ViewModelProvider(this).get(
            CircleViewModel::class.java
        )
        model = PostCircleModel(this, binding)
        initViews()
    }

    /**
     * Forwards permission results to the gallery fragment, which can still receive them after
     * hideGallery removes it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        galleryFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Back first closes a showing GiftManager. It leaves directly only when text, audio, video,
     * pictures and link are all empty; visibility and circle choice are ignored. Otherwise a quit
     * dialog asks before finish.
     */
    override fun onBackPressedSupport() {
        if (GiftManager.isShowing()) {
            GiftManager.dismiss()
            return
        }
        if (TextUtils.isEmpty(viewModel.content) && viewModel.postAudio == null && viewModel.video == null
            && viewModel.picture == null && viewModel.hyperLink == null
        ) {
            super.onBackPressedSupport()
        } else {
            DialogHelper.showQuitDialog(this, "当前已有编辑的内容，是否退出") {
                finish()
            }
        }

    }

}
