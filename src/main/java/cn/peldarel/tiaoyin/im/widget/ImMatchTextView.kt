/*
 * Text view whose glyphs are filled with a horizontal gradient from startColor to endColor. Each
 * colour setter calls invalidate, and onDraw rebuilds the gradient for the current size before the
 * normal text drawing.
 */
package cn.peldarel.tiaoyin.im.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

class ImMatchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Defaults to 0, a fully transparent colour, so with both ends at 0 the text draws invisible
     * until colours are set.
     */
    var startColor = 0
        set(value) {
            field = value
            invalidate()
        }
    private val rectF = RectF()
    var endColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var bgColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }


    /**
     * The gradient depends on width, so a new one is allocated on every draw; this annotation
     * silences the lint warning about that.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // Spans x from 0 to width at mid-height, and CLAMP repeats the end colours beyond those
        // edges.
        val gradient = LinearGradient(
            0f,
            height / 2f,
            width.toFloat(),
            height / 2f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        // Setting the shader on the text paint before super.onDraw makes the text itself use the
        // gradient.
        paint.shader = gradient
        super.onDraw(canvas)
    }

}
