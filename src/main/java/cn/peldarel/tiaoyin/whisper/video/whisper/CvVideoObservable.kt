/*
 * Records a video for a CvInfo, drawing a stub layout on every frame and, only when mode is 2, a
 * rap header that fades out after two seconds. Audio is the single voiceUrl and duration is
 * msDuration, both handed to the base recorder. Subscribing runs the base recording setup first
 * and only then binds cvInfo into the stub. Each frame, onFrame updates the views and drawOverlay
 * measures and paints them at full video size.
 */
package cn.peldarel.tiaoyin.whisper.video.whisper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.viewrecorder.bean.Size
import image.ImageLoader2
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.CvVideoViewStubBinding
import cn.peldarel.tiaoyin.whisper.databinding.VideoRapHeaderBinding
import io.reactivex.Observer

class CvVideoObservable(context: Context, private val cvInfo: CvInfo, id: String) :
    VideoRecordObservable(context, id) {

    private var bindingStub: CvVideoViewStubBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cv_video_view_stub,
            null,
            false
        )
    /**
     * Any other mode leaves this null, so drawOverlay and onFrame skip the header entirely.
     */
    private var bindingRap: VideoRapHeaderBinding? = if (cvInfo.mode == 2) {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.video_rap_header,
            null,
            false
        )
    } else {
        null
    }

    private fun bindRapTitle(binding: VideoRapHeaderBinding, data: CvInfo) {
        binding.title.text = data.songName
        binding.singer.text = "${data.user.userBase?.nickName}"
        binding.executePendingBindings()
    }

    override fun getDuration(): Long {
        return cvInfo.msDuration.toLong()
    }

    override fun getAudioUrls(): ArrayList<String> {
        return arrayListOf(cvInfo.voiceUrl)
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun dispose() {
        recorder?.cancel()
        disposed = true
    }


    /**
     * Paint order is the base overlay, then the stub, then the header, so the header ends up on
     * top.
     */
    override fun drawOverlay(canvas: Canvas) {
        super.drawOverlay(canvas)

        bindingStub?.root?.let {
            drawOnCanvas(canvas, it, videoSize)
        }
        bindingRap?.root?.let {
            drawOnCanvas(canvas, it, videoSize)
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        super.subscribeActual(observer)
        bindingStub?.cvInfo = cvInfo
        bindingStub?.executePendingBindings()
    }

    companion object {
        /**
         * Views are not attached to a window, so each draw forces an exact measure and layout to
         * videoSize before painting onto the recorder canvas.
         */
        private fun drawOnCanvas(canvas: Canvas, view: View, videoSize: Size) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, videoSize.width, videoSize.height)
            view.draw(canvas)
        }
    }

    override fun onFrame(drawOffset: Long) {
        super.onFrame(drawOffset)

        bindingRap?.let { it ->
            bindRapTitle(it, cvInfo)
            // Fade trace: up to 2000 ms alpha clamps to 1, at 2250 it is 1 - 250/500 = 0.5, and
            // past 2500 the binding is cleared so the alpha line and later frames skip it.
            if (drawOffset > 2500) {
                bindingRap = null
            }
            val alpha = Math.min(1f, (1 - (drawOffset - 2000) / 500f))
            bindingRap?.rootLayout?.alpha = alpha
        }
        // The portrait load is requested on every frame until the image view holds a drawable.
        if (bindingStub?.userPortraitView!!.drawable == null) {
            val identifyPic = cvInfo.user.userBase?.portraitUrl
            ImageLoader2.displaySized(identifyPic, bindingStub?.userPortraitView!!)
        }
        // Visibility is reapplied on every frame, so these views show from the first frame.
        bindingStub?.logoView?.visibility = View.VISIBLE
        bindingStub?.gifView?.visibility = View.VISIBLE
        bindingStub?.eridText?.visibility = View.VISIBLE
    }
}
