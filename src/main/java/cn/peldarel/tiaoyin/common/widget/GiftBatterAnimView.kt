/*
 * Plays an SVGA animation with a gift image placed in one of its layers. setData checks both urls,
 * stores the gift url and layer name, and starts SvgaLoader. showVideo receives a parsed movie and
 * loads the gift image at a fixed square size, then scales it. On success, playAnimation puts the
 * bitmap into the named dynamic layer and starts playback. pendingVideo and cancelLoad let a
 * detach dispose the image load, and a later reattach then retries it.
 */
package cn.peldarel.tiaoyin.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.util.BitmapUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import image.ImageLoader2
import svga.SvgaLoader
import app.util.ActivityChecker

class GiftBatterAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BBSVGAImageView(context, attrs, defStyleAttr) {
    private var giftUrl: String? = null
    private var batterLayer: String? = null
    private var bitmap: Bitmap? = null
    private var ani = false
    /**
     * The gift image is both requested and scaled down to this pixel size.
     */
    private val mImageSize = context.resources.getDimensionPixelSize(R.dimen.default_gap_80)
    private var cancelLoad: (() -> Unit)? = null
    private var pendingVideo: SVGAVideoEntity? = null

    @SuppressLint("CheckResult")
    override fun showVideo(videoItem: SVGAVideoEntity) {
        // Nothing happens when the hosting activity is not alive, and pendingVideo keeps its
        // previous value.
        if (ActivityChecker.isActivityAlive(context)) {
            val local = this.giftUrl
            if (local != null) {
                // Stored before loading so that onAttachedToWindow can retry if a detach cancels
                // this load.
                pendingVideo = videoItem
                val d = ImageLoader2.loadUrlObservable(
                    local,
                    mImageSize,
                    mImageSize
                ).map {
                    processBitmap(it)
                }.subscribe({
                    onBitmapLoaded(videoItem, it)
                }, {
                    logError(it)
                })
                // onDetachedFromWindow invokes this to dispose the image subscription.
                cancelLoad = { d.dispose() }
            }

        }
    }


    fun setData(giftUrl: String?, svgaUrl: String?, batterLayer: String?) {
        // An empty gift url or svga url hides the view and leaves the earlier urls and layer in
        // place.
        if (TextUtils.isEmpty(giftUrl) || TextUtils.isEmpty(svgaUrl)) {
            visibility = View.GONE
            return
        }
        if (TextUtils.isEmpty(giftUrl)) {
            visibility = View.GONE

        } else {
            visibility = View.VISIBLE
            // While ani is true, the current urls and layer are kept and no new load starts.
            if (ani) {
                return
            }
            this.batterLayer = batterLayer
            this.giftUrl = giftUrl
            SvgaLoader.load(this, svgaUrl)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A retry happens only while a movie is still pending, meaning its image never arrived.
        pendingVideo?.let { showVideo(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelLoad?.invoke()
        cancelLoad = null
    }

    private fun onBitmapLoaded(videoItem: SVGAVideoEntity, bitmap: Bitmap) {
        // Clearing these stops a later attach from loading the same image again.
        pendingVideo = null
        cancelLoad = null
        this.bitmap = bitmap
        playAnimation(videoItem)
    }

    private fun playAnimation(videoItem: SVGAVideoEntity) {
        // If setData hid the view in the meantime, the bitmap is kept but nothing plays.
        if (visibility == View.GONE) {
            return
        }
        val bitmap = this.bitmap ?: return
        ani = false
        val dynamicItem = SVGADynamicEntity()
        // When no layer name was given, the image goes into the layer keyed "batter".
        dynamicItem.setDynamicImage(bitmap, batterLayer ?:"batter")
        setImageDrawable(SVGADrawable(videoItem, dynamicItem))
        startAnimation()
    }

    private fun processBitmap(bitmap: Bitmap): Bitmap {
        return BitmapUtils.scaleDown(bitmap, mImageSize)
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

}
