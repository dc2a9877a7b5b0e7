/*
 * Reveals text from left to right by masking its drawn content with a horizontal alpha gradient in
 * DST_IN mode inside an offscreen layer. Setting spanFactor rebuilds the gradient as a near-hard
 * edge at that fraction of the width and invalidates the view, but only once a width is known and
 * showAnimator is true. Setting it repeatedly moves the edge and so animates the reveal.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet

import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView

class FadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): EmojiTextView(context, attrs) {
    private val paint = Paint()
    private var height = 0f
    private var width = 0f
    /**
     * Must be true before spanFactor changes, or those changes leave the mask unchanged.
     */
    var showAnimator: Boolean = false

    var spanFactor = 0f
    set(value) {
        field = value
        if(width > 0 && showAnimator){
            // The stops are 0, spanFactor - 0.01, spanFactor and 1: the text is opaque up to just
            // before the edge and transparent after it. At 0.5 on a 400-pixel view, the text shows
            // up to x=196 and is hidden from x=200. At 1f the second stop is pinned to 1.
            val linearGradient = LinearGradient(
                0f, 0f, width,
                0f,
                intArrayOf(0xFF000000.toInt(), 0xFF000000.toInt(), 0x00000000, 0),
                floatArrayOf(0f, if(spanFactor == 1f) 1f else spanFactor - 0.01f, spanFactor, 1f),
                Shader.TileMode.CLAMP
            )
            paint.shader = linearGradient
            invalidate()
        }
    }

    init {
        paint.isAntiAlias = true;                                           // 抗锯齿
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // The initial mask spans a fixed 1080 pixels and, with spanFactor at 0, is transparent
        // from the left edge onward.
        paint.shader = LinearGradient(
            0f, 0f, 1080f,
            0f,
            intArrayOf(0xFF000000.toInt(), 0, 0),
            floatArrayOf(0f, spanFactor, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas?.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)
        canvas?.drawRect(0f, 0f, width, height, paint)
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
        // The width recorded here gates the spanFactor setter. A resize on its own does not
        // rebuild the gradient.
        width = w.toFloat()
    }
}
