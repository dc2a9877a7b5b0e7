/*
 * Bottom-sheet dialog that lets the user record or pick a video, checks it, and hands it to the
 * activity-scoped CircleViewModel. After the view is created a confirm dialog appears, and
 * confirming it runs two permission requests in turn before opening the recorder, whose result
 * goes through processVideo. A second entry is onActivityResult with request code 101, where the
 * first selected path goes to the trim screen and then to processVideo. processVideo reads the
 * duration, rejects clips under 3000 ms, builds a cover image off the main thread, then stores the
 * draft and sets uploadProgress to 2 on the main thread.
 */
package cn.peldarel.tianyin.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import io.reactivex.schedulers.Schedulers
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.BitmapUtil
import io.reactivex.Observable
import mediaupload.MediaUploadInfo
import permission.PermissionHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class PostCircleVideoFragment : DialogFragment() {

    /**
     * Cleared once the permission flow starts, so closing the select dialog no longer closes this
     * fragment; it is never set back to true.
     */
    private var dismissEnabled = true

    private lateinit var viewModel: CircleViewModel

    @SuppressLint("CheckResult")
    private fun processVideo(src: PostVideoData) {
        val video = MediaUploadInfo(src.localPath)
        AudioFileHelper.getAudioDuration(File(src.localPath))
            .subscribe({ onDurationChecked(video, src, it) }, { onDurationError(it) })
    }

    private fun onDurationChecked(video: MediaUploadInfo, src: PostVideoData, duration: Int?) {
        // A null duration counts as 0 and is rejected, so duration!! below only sees a non-null
        // value; for example 2500 is rejected and 3000 is accepted.
        if ((duration ?: 0) < 3000) { // 视频时长大于3s
            ToastUtil.postResToast(AppContext.application!!, R.string.circle_post_video_error)
        } else {
            video.videoMsDuration = duration!!
            video.photoList = src.photoList
            // Cover extraction and file writing run on the io scheduler, and the result comes back
            // on the main thread before the ViewModel is touched.
            Observable.just(src.localPath)
                .subscribeOn(Schedulers.io())
                .map { prepareCoverPic(src, video, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onVideoReady(video, it) }, { onProcessError(it) })
        }
    }

    private fun onVideoReady(video: MediaUploadInfo, unit: Unit) {
        viewModel.videoDraft = video
        viewModel.uploadProgress.value = 2
    }

    /**
     * Returns Unit and only sets video.localCover. With no supplied cover it grabs a frame with
     * MediaMetadataRetriever and saves it as a PNG at quality 100 under /screenshot, named by the
     * current time in milliseconds.
     */
    private fun prepareCoverPic(src: PostVideoData, video: MediaUploadInfo, it: String) {
        if (src.localCoverPic.isNullOrBlank()) {
            val retriever = MediaMetadataRetriever()
            val bitmap = try {
                retriever.setDataSource(src.localPath)
                retriever.frameAtTime
            } finally {
                retriever.release()
            }
            FileStorage.getFile("/screenshot/${System.currentTimeMillis()}.png", Location.EXTERN).run {
                BitmapUtil.saveBitmapToFile(
                    bitmap,
                    this.absolutePath,
                    100
                )
                video.localCover = this.absolutePath
            }

        } else {
            video.localCover = src.localCoverPic
        }
    }

    private fun onProcessError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onDurationError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Dismisses in every case. A successful result starts processVideo, which keeps running after
     * the dismissal and writes to the activity-scoped ViewModel.
     */
    private fun onVideoSelected(result: BBResult<*>) {
        if (result.code == Activity.RESULT_OK) {
            val path = result.data!! as String
            processVideo(PostVideoData(path))
        }
        dismiss()
    }

    private fun onSelectError(it: Throwable) {
        it.printStackTrace()
    }

    private fun showSelectVideoDialog() {
        // The confirm button starts the permission flow and the cancel action is null. The dismiss
        // listener closes this fragment when the dialog goes away, unless the permission flow has
        // already begun.
        DialogHelper.showMessageTwoButtonDialog(requireActivity(),
            getString(R.string.circle_select_video_tip),
            {
                requestVideoPermissions()
            },
            null,
            "确认", "取消", false)?.setOnDismissListener { onSelectDialogDismissed(it) }
    }

    private fun showSelectDialogLater() {
        showSelectVideoDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
        val view = inflater.inflate(R.layout.container_layout, container, false)
        // Scoped to the activity, so the draft written here is shared with anything using the same
        // activity's CircleViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        // The select dialog opens 300 ms after the view is created rather than at once.
        view.postDelayed({ showSelectDialogLater() }, 300)

        return view
    }

    private fun requestVideoPermissions() {
        dismissEnabled = false
        PermissionHelper.requestPermissions(
            requireContext(),
            getString(R.string.circle_video_permission_tips),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            { onVideoPermissionsGranted() },
            null
        )
    }

    private fun onVideoPermissionsGranted() {
        // Runs only after PermissionHelper reports a grant. The same three permissions are then
        // requested again through RxPermissions before recording.
        requestRecordPermissions()
    }

    @SuppressLint("CheckResult")
    private fun requestRecordPermissions() {
        RxPermissions(requireActivity())
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe {
                // The emitted value is false if any of the three permissions is denied, which
                // shows a toast and closes the fragment.
                if (!it) {
                    ToastUtil.postTextToast(requireContext(), "权限申请被拒绝，无法开始录制")
                    dismiss()
                } else {
                    // The recorder result arrives in onRecordResult, which casts its data to
                    // PostVideoData.
                    VideoRouter.openPost(activity as BaseActivity, pageFrom = 3)
                        .subscribe({ onRecordResult(it) }, { onVideoPickError(it) })
                }
            }
    }

    private fun onRecordResult(result: BBResult<*>) {
        if (result.code == Activity.RESULT_OK) {
            processVideo(result.data as PostVideoData)
        }
        dismiss()
    }

    private fun onVideoPickError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onSelectDialogDismissed(di: DialogInterface) {
        if(dismissEnabled) {
            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled. Any other result, or an empty or
        // missing select_result list, closes the fragment, and only the first path is sent to
        // trimming.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val result = data?.getStringArrayListExtra("select_result")
            if (result.isNullOrEmpty()) {
                dismiss()
            } else {
                VideoRouter.openTrim(activity as BaseActivity, result[0], 90)
                    .subscribe({ onVideoSelected(it) }, { onSelectError(it) })
            }
        } else {
            dismiss()
        }
    }
}
