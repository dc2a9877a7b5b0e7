/*
 * Shows a banner for one video post while it is prepared, uploaded and published, and drives every
 * step from RxBus events. A "VIDEO_PREPARE" event only shows the preparing state; a "VIDEO_POST"
 * event or the retry button runs a chain that trims the video, uploads the first frame and the
 * cover, uploads the video with progress, then submits the post. Each finished upload stores its
 * key on the shared `postData` and saves the draft, and a step whose key is already set is
 * skipped. Outcomes go out as "VIDEO_POST_DONE" or "VIDEO_POST_FAIL", and `uploadStatus` is 1
 * while running, 2 after the video upload and -1 on failure.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.kv.KvStore
import app.network.HttpClient
import app.session.AppSettings
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.BitmapUtil
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.UpVideoData
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.util.VideoUploadCallback
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.UploadProgressLayoutBinding
import cn.peldarel.tianyin.circle.util.VideoPreprocessor
import com.hwangjr.rxbus.thread.EventThread
import com.hwangjr.rxbus.RxBus
import draft.DraftManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.io.File
import io.reactivex.schedulers.Schedulers
import video.VideoFrameUtil
import state.FlagState
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class UploadProgressFrament : BaseFragment() {
    private lateinit var mBinding: UploadProgressLayoutBinding
    /**
     * The post currently handled; it stays null until the first "VIDEO_POST" event, so the retry
     * button does nothing before then.
     */
    private var postData: PostVideoData? = null
    private lateinit var mService: MainApi

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.upload_progress_layout,
            container,
            false
        )

        mService = HttpClient.retrofit.create(MainApi::class.java)

        // A retry reruns the whole chain on the same object, so the first frame, cover and video
        // are uploaded again only if their keys are still empty.
        RxView.clicks(mBinding.reUploadBtn).subscribe {
            postData?.let {
                startUpload(it)
            }
        }
        // Registered only after `mBinding` is assigned, because every subscriber writes to the
        // binding.
        RxBus.get().register(this)
        updateUploadView()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        updateUploadView()
    }

    private fun updateUploadView() {
        // The title is the number of stored keys starting with "draft_", so it drops by one when a
        // post succeeds and its draft is deleted.
        val count = KvStore.getKeysWithPrefix("draft_").size
        mBinding.title = count.toString()
        // With no post yet the status is taken as -1: the banner is hidden and marked done.
        val status = postData?.uploadStatus?.get() ?: -1
        val isInProgress = status == 1
        mBinding.isUploadDone = !(isInProgress)
        // The banner is visible only while the status is 1; after a failure it stays shown until
        // this refresh runs again.
        mBinding.root.visibility = if (isInProgress) View.VISIBLE else View.GONE
    }

    @Subscribe(tags = [Tag("VIDEO_PREPARE")], thread = EventThread.MAIN_THREAD)
    fun prepareUpload(data: PostVideoData) {
        // Unlike `startUpload`, this does not set `postData`, so the retry button stays inert
        // during preparation.
        mBinding.postVideoData = data
        mBinding.isPreparing = true
        mBinding.isUploadDone = false
        mBinding.root.visibility = View.VISIBLE
    }

    @Subscribe(tags = [Tag("VIDEO_POST")], thread = EventThread.MAIN_THREAD)
    @SuppressLint("CheckResult")
    fun startUpload(data: PostVideoData) {
        // `postData` is stored before the empty-path check, so a later retry reuses this object.
        postData = data
        if (data.localPath == "") {
            return
        }
        mBinding.postVideoData = data
        mBinding.isPreparing = true
        data.uploadStatus.set(1)
        updateUploadView()
        // The timestamp keeps each trimmed output file name unique.
        val dstPath =
            FileStorage.resolveFile("trim${System.currentTimeMillis()}.mp4", Location.INNER).absolutePath

        val trimVideoTask = VideoPreprocessor.prepareVideo(
            data.localPath!!,
            dstPath
        ).map {
            // Later steps and the video upload read `localPath`, so they work on the trimmed file
            // rather than the source.
            data.localPath = it
            data
        }
        // Extracts and uploads the first frame unless it was uploaded before
        val firstFrameTask = Observable.create<PostVideoData> {
            if (data.localFirstFrameKey.isNullOrEmpty()) {
                // `Observable.create` is lazy and `concat` subscribes to it only after the trim
                // completes, so this reads the trimmed path.
                val bitmap = VideoFrameUtil.extractFrame(data.localPath)
                val picPath =
                    FileStorage.createFile(
                        "/screenshot/${System.currentTimeMillis()}.png",
                        Location.EXTERN
                    )
                // Saved as a PNG at quality 75.
                BitmapUtil.saveBitmapToFile(bitmap, picPath.absolutePath, 75)
                data.localFirstFramePath = picPath.absolutePath
                data.firstFrameWidth = bitmap.width
                data.firstFrameHeight = bitmap.height
                MediaUploader.uploadPicFromPath(data.localFirstFramePath!!).subscribe({ response ->
                    if (response.hasError) {
                        it.onError(Exception(response.error.usermsg))
                        return@subscribe
                    }
                    // The temporary screenshot is deleted only after a successful upload; on error
                    // the file stays on disk.
                    FileStorage.deleteFile(picPath)
                    data.localFirstFrameKey = response.picKey
                    DraftManager.saveDraft(data.draftKey, data)
                    it.onNext(data)
                    it.onComplete()
                }, { e -> it.onError(e) })
            } else {
                it.onNext(data)
                it.onComplete()
            }
        }
        // Uploads the chosen cover, or falls back to the first frame as cover
        val cover = Observable.create<PostVideoData> {
            // Three cases: a cover key already set passes through; an empty key with a local
            // picture uploads it; an empty key with no picture reuses the first-frame key.
            if (data.coverKey.isEmpty() && !data.localCoverPic.isNullOrEmpty()) {
                MediaUploader.uploadPicFromPath(data.localCoverPic!!).subscribe({ response ->
                    if (response.hasError) {
                        it.onError(Exception(response.error.usermsg))
                        return@subscribe
                    }
                    data.coverKey = response.picKey
                    DraftManager.saveDraft(data.draftKey, data)
                    it.onNext(data)
                    it.onComplete()
                }, { e -> it.onError(e) })
            } else {
                if (data.coverKey.isEmpty()) {
                    // Safe to unwrap only because `firstFrameTask` ran earlier in the same
                    // `concat` and set this key.
                    data.coverKey = data.localFirstFrameKey!!
                }
                it.onNext(data)
                it.onComplete()
            }
        }
        // `concat` runs the three tasks one after another on the io scheduler; their items are
        // ignored, the first error stops the chain, and completion starts the video stage.
        Observable.concat(
            listOf(trimVideoTask, firstFrameTask, cover)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({}, {
            mBinding.postVideoData?.uploadStatus?.set(-1)
            // The same object is assigned again so the binding re-reads the failed status.
            mBinding.postVideoData = mBinding.postVideoData
            RxBus.get().post("VIDEO_POST_FAIL", postData)
        }, {
            mBinding.isPreparing = false
            // A video key from an earlier attempt skips the upload and goes straight to
            // submitting.
            if (data.videoKey.isNotEmpty()) {
                data.progress.set(100)
                data.uploadStatus.set(2)
                submitPost()
            } else {
                MediaUploader.uploadVideo(
                    data,
                    object : VideoUploadCallback {
                        override fun onProgress(progress: Int) {
                            data.progress?.set(progress)
                        }

                        override fun onError(errCode: Int) {
                            data.uploadStatus.set(-1)
                            // Forces the failed state into the layout at once instead of on the
                            // next frame.
                            mBinding.executePendingBindings()
                            RxBus.get().post("VIDEO_POST_FAIL", postData)
                        }

                        override fun onUploadSuccess(content: UpVideoData) {
                            data.progress.set(100)
                            data.uploadStatus.set(2)
                            data.videoKey = content.videoKey
                            // The draft now holds the video key, so a retry after a failed submit
                            // will not upload the video again.
                            DraftManager.saveDraft(data.draftKey, data)
                            submitPost()
                        }

                    })
            }

        })
    }


    @SuppressLint("CheckResult")
    private fun submitPost() {
        // Type 1 posts go to `publishCircle`; every other type goes to `addVideo`.
        if (postData?.type == 1) {
            publishCircle()
            return
        }
        // `duration` is passed twice, once divided by 1000 and once whole; for 12345 the arguments
        // are 12 and 12345.
        mService.addVideo(
            postData!!.content!!,
            6,
            postData!!.coverKey!!,
            postData!!.videoKey!!,
            (postData!!.duration / 1000).toInt(),
            postData!!.duration.toInt(),
            topicId = postData!!.topicIdStr!!,
            addSource = postData!!.addSource,
            abstract = postData!!.abstract!!,
            firstFramePicKey = postData?.localFirstFrameKey ?: "",
            firstFrameWidth = postData?.firstFrameWidth ?: 0,
            firstFrameHeight = postData?.firstFrameHeight ?: 0
        )
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.postTextToast(context, data.error.usermsg)
                    markPostFailed()
                    return@subscribe
                }
                (FlagState.enable())
                // Deleting the draft on success is what lowers the count shown by
                // `updateUploadView`.
                DraftManager.delete(postData!!.draftKey)
                post {
                    updateUploadView()
                }
                // The whisper is downloaded only when auto-save is enabled, the activity is alive
                // and `whisperNew` has a description.
                if (AppSettings.isAutoSaveVideo && (activity != null && !activity?.isFinishing!!)) {
                    if (data.whisperNew?.wDesc != null) {
                        WhisperRouter.downloadWhisper(requireContext(), data.whisperNew!!, false).subscribe {}
                    }
                }
                UserSession.eventLive.postValue(data.whisper)
                RxBus.get().post("VIDEO_POST_DONE", postData)
                // Removes the local cover and first-frame files; a null path becomes an empty
                // `File` path, and errors are only printed.
                AudioFileHelper.delete(File(postData?.localCoverPic ?: "")).subscribe({}, {
                    it.printStackTrace()
                })
                AudioFileHelper.delete(File(postData?.localFirstFramePath ?: "")).subscribe({}, {
                    it.printStackTrace()
                })
            }, { markPostFailed() })
    }

    /** Shows the post as failed and tells its listeners, whether the server refused it or the request failed. */
    private fun markPostFailed() {
        // The binding is refreshed only when a post exists, but the failure event is posted even
        // with a null payload.
        postData?.uploadStatus?.set(-1)
        postData?.let {
            mBinding.postVideoData = it
        }
        RxBus.get().post("VIDEO_POST_FAIL", postData)
    }

    @SuppressLint("CheckResult")
    private fun publishCircle() {
        // Values may be null while the map is filled; they become empty strings when the request
        // is built.
        val map = hashMapOf<String, String?>()
        postData?.let { vData ->
            map["text"] = vData.content
            // "position" is added only when the post has a location.
            vData.location?.let { map["position"] = it }
            map["videoKey"] = vData.videoKey
            map["videoMsDuration"] = vData.duration.toString()
            map["coverKey"] = vData.coverKey
            // The cover size sent is always the first frame's size, even when a separate cover
            // picture was uploaded.
            map["coverWidth"] = vData.firstFrameWidth.toString()
            map["coverHeight"] = vData.firstFrameHeight.toString()
            // `circleId` and `pub` go as separate arguments; everything else travels in the string
            // map.
            mService.addCircleReply(vData.circleId, vData.pub, map.mapValues { it.value.orEmpty() })
                .subscribe({ data ->
                    if (data.hasError) {
                        ToastUtil.postTextToast(context, data.error.usermsg)
                        markPostFailed()
                        return@subscribe
                    }
                    (FlagState.enable())
                    DraftManager.delete(postData!!.draftKey)
                    post {
                        updateUploadView()
                    }
                    RxBus.get().post("VIDEO_POST_DONE", postData)
                    AudioFileHelper.delete(File(postData?.localCoverPic ?: "")).subscribe({}, {
                        it.printStackTrace()
                    })
                    AudioFileHelper.delete(File(postData?.localFirstFramePath ?: "")).subscribe({}, {
                        it.printStackTrace()
                    })
                    // Unlike the video path, circle replies skip auto-save and publish `cWhisper`
                    // after the cleanup calls.
                    UserSession.eventLive.postValue(data.cWhisper)
                }, { markPostFailed() })
        }
    }
}
