/*
 * Turns a whisper post into a recorded video by supplying its audio URLs and duration to
 * VideoRecordObservable and drawing a data-bound info view plus an SVGA avatar animation over each
 * frame. subscribeActual binds the stub layout and loads one of two SVGA assets, chosen by whether
 * a chorus or reply user exists. It fills the animation's avatar slots inside startThread and then
 * starts the base recording. onFrame steps the animation to the frame that matches the playback
 * offset. drawOverlay paints the stub and that frame into the output canvas through a reused
 * off-screen bitmap, which onStopped recycles.
 */
package cn.peldarel.tiaoyin.whisper.video.whisper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.util.BitmapUtils
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.VideoViewStubBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import image.ImageLoader2
import io.reactivex.Observer
import svga.SvgaLoader
import app.thread.startThread

open class WhisperToVideoObservable(
    context: Context,
    val whisper: WhisperData,
    id: String
) : VideoRecordObservable(context, id) {

    private var headerBinding: ViewDataBinding? = null

    val svgaView = SVGAImageView(context)
    var entity: SVGAVideoEntity? = null
    var frameCount = 1
    var speed = 1

    private var stubBinding: VideoViewStubBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_view_stub, null, false)

    /**
     * Uses the list of audio clips when it has entries and otherwise falls back to the single
     * voice URL; a null wDesc makes the !! throw.
     */
    override fun getAudioUrls(): ArrayList<String> {
        val urls = ArrayList<String>()
        val desc = whisper.wDesc!!
        if (desc.audio.isNullOrEmpty()) {
            urls.add(desc.voice.url)
        } else {
            desc.audio.forEach {
                urls.add(it.url)
            }
        }
        return urls
    }

    /**
     * Sums the clip durations, or takes the voice duration, and adds a 2000 ms tail; for example,
     * clips of 3000 and 4500 ms give 9500.
     */
    override fun getDuration(): Long {
        val desc = whisper.wDesc!!
        val msec = if (desc.audio.isNullOrEmpty()) {
            desc.voice.msDuration
        } else {
            desc.audio.map { it.msDuration }.sum()
        }
        return msec.toLong() + 2000
    }

    /**
     * Drops the overlay bitmap; drawOverlay checks for null, so a later call allocates a new one.
     */
    override fun onStopped() {
        super.onStopped()
        frameBitmap?.recycle()
        frameBitmap = null
        frameCanvas = null
    }

    /**
     * Downloads avatars synchronously and puts the author in slot "3" and the chorus user, or else
     * the reply user, in slot "4"; a missing URL or a null download leaves that slot unset.
     */
    private fun buildDynamicEntity(videoItem: SVGAVideoEntity): SVGADrawable {
        val dynamicEntity = SVGADynamicEntity()
        val size = context.resources.getDimensionPixelSize(R.dimen.default_gap_142)
        whisper.user?.userBase?.portraitUrl?.let {
            ImageLoader2.downloadBitmap(it, size, size)?.let { map ->
                dynamicEntity.setDynamicImage(BitmapUtils.toPortraitBitmap(map, size), "3")
            }
        }
        if (whisper.chorusUser != null) {
            whisper.chorusUser?.userBase?.portraitUrl?.let {
                ImageLoader2.downloadBitmap(it, size, size)?.let { map ->
                    dynamicEntity.setDynamicImage(BitmapUtils.toPortraitBitmap(map, size)!!, "4")
                }
            }
        } else if (whisper.replyUser != null) {
            whisper.replyUser?.userBase?.portraitUrl?.let {
                ImageLoader2.downloadBitmap(it, size, size)?.let { map ->
                    BitmapUtils.toPortraitBitmap(map, size)?.let { portrait ->
                        dynamicEntity.setDynamicImage(portrait, "4")
                    }
                }
            }
        }
        return SVGADrawable(videoItem, dynamicEntity)
    }

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>?) {
        // Without wDesc, the failure is posted through mainHandler and the base recording is never
        // started.
        if (whisper.wDesc == null) {
            mainHandler.post {
                emitFailure(observer)
            }
            return
        }
        val desc = whisper.wDesc!!
        desc.user = whisper.user
        stubBinding?.user = whisper.user
        stubBinding?.viewer = whisper.chorusUser ?: whisper.replyUser

        // bind the stub with the reply flag cleared, then restore it
        val isReply = desc.isVreply
        desc.isVreply = false
        stubBinding?.wdesc = desc
        stubBinding?.executePendingBindings()
        desc.isVreply = isReply

        headerBinding = createHeaderBinding()

        // The two-user asset is used when a second user exists. In either branch, a null entity
        // still starts recording, with no animation, and frameCount and speed stay at 1.
        if (whisper.chorusUser != null || whisper.replyUser != null) {
            SvgaLoader.load(context, "whisper_download_users.svga", {
                if (it == null) {
                    super.subscribeActual(observer)
                } else {
                    entity = it
                    // Falls back to 1 when the entity is null, so the modulo in onFrame never
                    // divides by an unset count.
                    frameCount = entity?.frames ?: 1
                    speed = entity?.fps ?: 1
                    startThread {
                        // The drawable is attached before super.subscribeActual runs, so the
                        // avatars are ready for the first frame; stopAnimation leaves frame
                        // stepping to onFrame.
                        svgaView.setImageDrawable(buildDynamicEntity(entity!!))
                        svgaView.stopAnimation()
                        super.subscribeActual(observer)
                    }
                }
            })
        } else {
            SvgaLoader.load(context, "whisper_download_user.svga", {
                if (it == null) {
                    super.subscribeActual(observer)
                } else {
                    entity = it
                    frameCount = entity?.frames ?: 1
                    speed = entity?.fps ?: 1
                    startThread {
                        svgaView.setImageDrawable(buildDynamicEntity(entity!!))
                        svgaView.stopAnimation()
                        super.subscribeActual(observer)
                    }
                }
            })
        }
    }

    /**
     * Reports failure as a FAIL ProgressEvent with progress 0 through onNext, not through onError.
     */
    private fun emitFailure(observer: Observer<in Any>?) {
        observer?.onNext(
            ProgressEvent(
                EventID.FAIL,
                0, null
            )
        )
    }

    protected open fun createHeaderBinding(): ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_splay_header, null, false)

    /**
     * Cancels the recorder and sets the flag that isDisposed returns.
     */
    override fun dispose() {
        recorder?.cancel()
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed

    private var frameBitmap: Bitmap? = null
    private var frameCanvas: Canvas? = null
    /**
     * The stub is laid out at the full video size and drawn straight onto the frame; the SVGA is
     * drawn afterwards into its own bitmap.
     */
    override fun drawOverlay(canvas: Canvas) {
        stubBinding?.root?.apply {
            measure(
                makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
                makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, videoSize.width, videoSize.height)
            draw(canvas)
        }
        val svgWidth = context.resources.getDimensionPixelSize(R.dimen.default_gap_440)
        val svgHeight = context.resources.getDimensionPixelSize(R.dimen.default_gap_240)
        svgaView.measure(
            makeMeasureSpec(svgWidth, View.MeasureSpec.EXACTLY),
            makeMeasureSpec(svgHeight, View.MeasureSpec.EXACTLY)
        )
        svgaView.layout(0, 0, svgWidth, svgHeight)
        // Allocated once and reused on every frame; its size comes from the dimensions read on the
        // first call.
        if (frameBitmap == null) {
            frameBitmap = Bitmap.createBitmap(svgWidth, svgHeight, Bitmap.Config.ARGB_8888)
            frameCanvas = Canvas(frameBitmap!!)
        }
        frameCanvas?.apply {
            // CLEAR mode wipes the previous frame to transparent whatever colour is passed.
            drawColor(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.CLEAR)
            svgaView.draw(this)
            // Centres the SVGA box horizontally and then shifts it right by default_gap_30; for
            // example, a 1080 px video and a 440 px box give 320 plus that gap.
            val x = videoSize.width.toFloat().minus(svgWidth) / 2 +
                    context.resources.getDimensionPixelSize(R.dimen.default_gap_30)
            val viewer = whisper.chorusUser ?: whisper.replyUser

            // With no second user, the single-user layout sits a further default_gap_80 to the
            // right.
            val xx = if (viewer == null) {
                x + context.resources.getDimensionPixelSize(R.dimen.default_gap_80)
            } else {
                x
            }
            // Places the top of the bitmap default_gap_300 above the bottom edge of the video.
            val y =
                videoSize.height - context.resources.getDimensionPixelSize(R.dimen.default_gap_300)
            canvas.drawBitmap(frameBitmap!!, xx, y.toFloat(), null)
        }
    }

    override fun onFrame(offset: Long) {
        stubBinding?.playerView?.updateImagesAt(offset, getDuration(), true)

        // Steps the animation only while at least 2000 ms remain, so the tail added in getDuration
        // holds the last frame. For example, at 20 fps an offset of 1500 ms gives 30, which wraps
        // to 5 for a 25-frame animation.
        if (getDuration() - offset >= 2000) {
            val idx = (offset * speed / 1000) % frameCount
            svgaView.stepToFrame(idx.toInt(), false)
        }
    }
}
