/*
 * Hosts a trimmer view for the video at videoPath and acts as that view's trim listener.
 * maxDuration is handed to VideoEditor before the layout is inflated and the video loaded.
 * onStartTrim shows one reused progress dialog, and onFinishTrim dismisses it, shows a toast and
 * returns the trimmed path. onPause pauses playback and flags the view to restore its state.
 */
package cn.peldarel.tiaoyin.video.trim

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoTrimBinding
import app.util.ToastUtil
import cn.peldarel.tiaoyin.video.interfaces.VideoTrimListener
import app.video.VideoEditor
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Trimming screen. A successful trim finishes with RESULT_OK and the trimmed clip's path; cancelling
 * releases the trimmer and finishes with RESULT_CANCELED.
 */
@Route(path = "/video/trim")
class VideoTrimmerActivity : BaseActivity(), VideoTrimListener {

    private var progressDialog: ProgressDialog? = null
    private var binding: ActivityVideoTrimBinding? = null
    @JvmField
    var videoPath = ""
    @JvmField
    var maxDuration = 59

    /**
     * Initializers run in declaration order, so isCompress starts at maxDuration's initial value,
     * 59.
     */
    @JvmField
    var isCompress : Int = maxDuration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initBinding so the limit is in place before loadVideo runs.
        VideoEditor.setMaxDuration(maxDuration)
        initBinding()
    }


    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim)
        if (binding!!.trimmerView != null) {
            binding!!.trimmerView.setOnTrimVideoListener(this)
            binding!!.trimmerView.loadVideo(Uri.parse(videoPath))
        }
    }


    /**
     * Expects onStartTrim to have run first, because progressDialog is only created in
     * showProgress.
     */
    override fun onFinishTrim(path: String) {
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }

        ToastUtil.postTextToast(this, getString(R.string.trimmed_done))
        // the trimmed clip's path, which both callers (the video post's and the circle's pickers) read
        finishWithResult(BBResult(Activity.RESULT_OK, path))
    }


    override fun onCancel() {
        binding!!.trimmerView.release()
        finishWithResult(BBResult(RESULT_CANCELED, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs here as well as in onCancel, so after a cancel it is called twice.
        binding!!.trimmerView.release()
    }

    override fun onPause() {
        super.onPause()
        binding!!.trimmerView.pauseVideo()
        binding!!.trimmerView.setRestoreState(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStartTrim() {
        val msg = resources.getString(R.string.trimming)
        showProgress(msg).show()
    }

    private fun showProgress(msg: String): ProgressDialog {
        // The dialog is created once with an empty title; later calls only replace its message.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", msg)
        }
        progressDialog!!.setMessage(msg)
        return progressDialog!!
    }
}
