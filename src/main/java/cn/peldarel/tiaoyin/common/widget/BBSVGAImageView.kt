/*
 * Extends the SVGA player view so it chooses the dynamic content for a loaded video, sizes itself
 * from the video or from screen ratios, and starts playback. showVideo picks the dynamic entity in
 * a fixed order: first the listener's entity, then pending layers parsed asynchronously into
 * images and texts, and otherwise an empty entity. Each of these paths ends in applyVideo.
 * applyVideo stores a density-scaled size, which onMeasure uses when resizable or fitWidth is set.
 * release detaches and cancels the base class's animator through cached reflection, then stops the
 * animation.
 */
package cn.peldarel.tiaoyin.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import app.util.ActivityChecker
import app.util.ScreenUtils

import cn.peldarel.tiaoyin.common.bean.SVGALayer
import cn.peldarel.tiaoyin.common.util.SvgaLayerParser

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.reflect.Field
import java.lang.reflect.Method

open class BBSVGAImageView : SVGAImageView {
    /**
     * Pixel size set by applyVideo or by onMeasure's ratio sizing. It stays zero until one of them
     * runs, and while it is zero the resizable and fitWidth branches of onMeasure are skipped.
     */
    private var width: Int = 0
    private var height: Int = 0

    var fitWidth: Boolean = false

    var clipChild: Boolean =false
    var resizable: Boolean = false

    /**
     * Width divided by height. onMeasure uses it to derive one side from the other: with
     * ratioWidth 0.5 on a 1080-pixel-wide screen and ratio 2.0, width is 540 and height is 270.
     */
    var ratio: Double = 0.0
    var ratioWidth: Double = 0.0
    var ratioHeight: Double = 0.0

    var autoPlay = true

    var layers: List<SVGALayer>? = null
        set(layers) {
            field = layers
            if (layers != null && !layers.isEmpty()) {
                layersPending = true
            }
        }

    private var layersPending: Boolean = false

    var onLoadVideoListener: OnLoadVideoListener? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * 通过反射移除SVGAImageView内部animator的所有监听器，取消动画并将animator置空。
     */
    private var animatorField: Field? = null
    private var removeAllListenersMethod: Method? = null
    private var removeAllUpdateListenersMethod: Method? = null

    /**
     * Any reflection failure is swallowed, so release still goes on to call stopAnimation.
     */
    private fun clearAnimator() {
        try {
            if (animatorField == null) {
                // The lookup is made on SVGAImageView itself, because getDeclaredField sees only
                // the fields declared by that exact class and not those of subclasses.
                var field = SVGAImageView::class.java.getDeclaredField("animator")
                animatorField = field
                field?.isAccessible = true
            }
            if (removeAllListenersMethod == null) {
                removeAllListenersMethod = Animator::class.java.getDeclaredMethod("removeAllListeners")
            }
            if (removeAllUpdateListenersMethod == null) {
                removeAllUpdateListenersMethod = ValueAnimator::class.java.getDeclaredMethod("removeAllUpdateListeners")
            }
            animatorField?.apply {
                var animator = this.get(this@BBSVGAImageView)

                if (animator != null) {
                    removeAllListenersMethod?.invoke(animator)
                    removeAllUpdateListenersMethod?.invoke(animator)
                    (animator as Animator).cancel()
                }
                // The field is nulled even when it was already null, so the base class no longer
                // refers to this animator.
                this.set(this@BBSVGAImageView, null)
            }
        } catch (e: Exception) {
        }
    }

    open fun showVideo(videoItem: SVGAVideoEntity) {
        // Nothing is shown when the activity behind the context is no longer alive.
        if (!ActivityChecker.isActivityAlive(context)) {
            return
        }
        val listener = onLoadVideoListener
        // A listener takes priority over layers and leaves layersPending set.
        if (listener != null) {
            applyVideo(videoItem, listener.createDynamicEntity())
            return
        }
        if (layersPending && layers != null && !layers!!.isEmpty()) {
            // The flag is cleared before parsing starts, so a second call during parsing shows the
            // video without layers. If parsing fails, the video is applied without layers.
            layersPending = false
            SvgaLayerParser.parseLayers(layers!!)
                .subscribe({ list ->
                    if (context == null) {
                        return@subscribe
                    }
                    val dynamicEntity = SVGADynamicEntity()
                    // The item type picks the setter: 2 sets a Bitmap image and 1 sets a
                    // StaticLayout text, each under the item's key. Other types are ignored.
                    list.forEach {
                        when (it.type) {
                            2 ->
                                dynamicEntity.setDynamicImage(it.obj as Bitmap, it.key)
                            1 ->
                                if (it.obj is StaticLayout) dynamicEntity.setDynamicText(it.obj as StaticLayout, it.key)
                        }
                    }
                    applyVideo(videoItem, dynamicEntity)
                }, { applyVideo(videoItem, SVGADynamicEntity()) })
            return
        }
        applyVideo(videoItem, SVGADynamicEntity())
        return
    }

    fun applyVideo(videoItem: SVGAVideoEntity, dynamicEntity: SVGADynamicEntity) {
        val drawable = SVGADrawable(videoItem, dynamicEntity)
        // The video size is scaled by density over 2.5: a 750-wide video at density 3.0 gives 750
        // * 3.0 / 2.5 = 900 pixels.
        this.width = ((videoItem.videoSize.width * ScreenUtils.getDensity() / 2.5).toInt())
        this.height = ((videoItem.videoSize.height.toInt() * ScreenUtils.getDensity() / 2.5).toInt())
        this.setImageDrawable(drawable)
        // The layout request is posted so that a later measure pass reads the new width and
        // height.
        post({ requestLayout() })
        if (autoPlay) {
            startAnimation()
        }
    }

    fun release() {
        clearAnimator()
        stopAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback restarts on every attach while autoPlay is set.
        if (autoPlay) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ratio sizing runs first and overwrites width and height. A positive ratioWidth wins over
        // ratioHeight.
        if (resizable && (ratioWidth != 0.0 || ratioHeight != 0.0)) {
            if (ratioWidth > 0) {
                width = (ScreenUtils.getScreenWidth(context) * ratioWidth).toInt()
                height = (width / ratio).toInt()
            } else {
                height = (ScreenUtils.getScreenHeight(context) * ratioHeight).toInt()
                width = (height * ratio).toInt()
            }
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        // With clipChild, each side is capped at the parent's spec size, unless that size is 0.
        if (resizable && width != 0 && height != 0) {
            if (clipChild) {
                val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
                val parentHeight = View.MeasureSpec.getSize(heightMeasureSpec)
                if (parentWidth != 0 && parentWidth < width) {
                    width = parentWidth
                }
                if (parentHeight != 0 && parentHeight < height) {
                    height = parentHeight
                }
            }
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            return
        } else if(fitWidth && width != 0 && height != 0) {
            // Fills the parent width and keeps the aspect: a stored size of 300x150 in a 600-wide
            // parent becomes 600x300. If the height then exceeds the parent height, scaleType
            // switches to CENTER_CROP and is not switched back here.
            val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val parentHeight = View.MeasureSpec.getSize(heightMeasureSpec)
            val rWidth = parentWidth
            val rHeight = height * parentWidth / width
            if (rHeight > parentHeight) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(rWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rHeight, View.MeasureSpec.EXACTLY)
            )
            return
        }
        // Normal measurement is used when neither sizing mode applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * When set, it supplies the dynamic entity directly and the layers are bypassed.
     */
    interface OnLoadVideoListener {
        fun createDynamicEntity(): SVGADynamicEntity
    }

}
