/*
 * Draws lyric text in a default colour and sweeps a highlight colour across it as playback
 * progresses. highlightLine animates progressWidth linearly between two measured x positions, and
 * each animator update invalidates the view. onDraw then redraws the layout in the highlight
 * colour, clipped to that width spread across the wrapped lines, and resetHighlight stops the
 * sweep.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

class LyricTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val defaultColor = Color.parseColor("#333333")
    private val highlightColor = Color.parseColor("#fec403")

    /**
     * Current x extent of the highlight in pixels; the animator writes it and onDraw reads it.
     */
    private var progressWidth = 0f

    /**
     * The TextView's own paint, which its layout draws with, so changing its colour also recolours
     * layout.draw.
     */
    private val paint: TextPaint = super.getPaint()
    private val clipPath = Path()
    private var highlighted = false

    /**
     * lineIndex is used as a character offset: the sweep starts at the width of the first
     * lineIndex characters and ends the lyric's width further on. For example, 40 px of earlier
     * text and a 120 px lyric give a sweep from 40 to 160. A value of -1 turns highlighting on
     * without starting a new sweep.
     */
    fun highlightLine(lineIndex: Int, lyric: String, duration: Long) {
        highlighted = true
        if (lineIndex == -1) {
            return
        }
        var startX = paint.measureText(text.subSequence(0, lineIndex).toString())
        var endX = paint.measureText(lyric) + startX
        animator.also {
            it.setFloatValues(startX, endX)
            // A duration of zero or less becomes 1 ms, so the sweep jumps almost at once to its
            // end.
            it.duration = if (duration <= 0) 1 else duration
            it.start()
        }
    }

    fun resetHighlight() {
        highlighted = false
        // Reading the lazy animator here creates it if it does not exist yet.
        animator.cancel()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = defaultColor
        // Without a layout nothing can be measured, so the view asks for another frame.
        if (layout == null) {
            invalidate()
            return
        }
        if (highlighted) {
            clipPath.reset()

            val lineCount = layout.lineCount
            val chars = text.toString()

            // Clip to the part of the text covered by the current progress width
            var remainingWidth = progressWidth
            for (i in 0 until lineCount) {
                val lineText = chars.substring(layout.getLineStart(i), layout.getLineEnd(i))
                val lineWidth = paint.measureText(lineText)
                if (lineWidth > remainingWidth) {
                    clipPath.addRect(
                            layout.getLineLeft(i), layout.getLineTop(i).toFloat(),
                            layout.getLineLeft(i) + remainingWidth, layout.getLineBottom(i).toFloat(),
                            Path.Direction.CCW)
                    break
                } else {
                    remainingWidth -= lineWidth
                    clipPath.addRect(
                            layout.getLineLeft(i), layout.getLineTop(i).toFloat(),
                            layout.getLineRight(i), layout.getLineBottom(i).toFloat(),
                            Path.Direction.CCW
                    )
                }
            }

            // The highlighted copy is drawn over the default-coloured text that super.onDraw has
            // already drawn.
            canvas.clipPath(clipPath)
            paint.color = highlightColor
            layout.draw(canvas)
        }
    }

    /**
     * Created on first use; the linear interpolator moves the highlight at a constant rate, and
     * each frame stores the value and invalidates.
     */
    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 1f).also {
            it.interpolator = LinearInterpolator()
            it.addUpdateListener {
                progressWidth = it.animatedValue as Float
                invalidate()
            }
        }
    }
}
