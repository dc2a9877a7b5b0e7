/*
 * Draws a row of vertically centered rounded bars whose heights follow recent amplitude values,
 * like a level meter. The constructors read the bar count, color, width and minimum height from
 * XML attributes. Then reset fills a fixed-length list with zeros. pushValue shifts a new value in
 * at the left and drops the oldest, and onDraw spreads the bars across the full width.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.peldarel.tiaoyin.common.R
import java.util.LinkedList
import kotlin.math.max

class SoundRecordView : View {

    var soundLineNum = 16

    var soundLineColor = Color.RED
    var soundLineWidth = resources.getDimensionPixelSize(R.dimen.default_gap_5)
    var soundLineMinHeight = resources.getDimensionPixelSize(R.dimen.default_gap_10)

    private val amplitudes = LinkedList<Float>()
    private val paint = Paint()
    private val rect = RectF()

    /**
     * Keeps the list length constant, so it relies on reset having filled the list first; the
     * newest value is drawn leftmost.
     */
    fun pushValue(value: Float) {
        amplitudes.addFirst(value)
        amplitudes.removeLast()
        invalidate()
    }

    fun reset() {
        amplitudes.clear()
        // Adds one zero per bar, so a change to soundLineNum only affects the list at the next
        // reset.
        amplitudes.addAll((0 until soundLineNum).map { 0f })
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0 || width == 0) {
            return
        }

        paint.color = soundLineColor

        // Spreads the leftover width evenly between bars: a width of 300, a bar width of 10 and 16
        // bars give (300 - 160) / 15 ≈ 9.33 px.
        val gap = (width - soundLineWidth * soundLineNum) / (soundLineNum - 1f)
        amplitudes.forEachIndexed { index, fl ->
            val soundHeight = max(soundLineMinHeight.toFloat(), height * fl)
            // Each value is a fraction of the view height, never below the minimum height: with a
            // height of 100 and a value of 0.5, the bar spans from 25 to 75.
            rect.set(
                    index * (soundLineWidth + gap),
                    (height - soundHeight) / 2,
                    index * (soundLineWidth + gap) + soundLineWidth,
                    (height + soundHeight) / 2)
            canvas.drawRoundRect(rect, soundLineWidth / 2f, soundLineWidth / 2f, paint)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attrs?.apply {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SoundRecordView)
            soundLineNum = typeArray.getInt(R.styleable.SoundRecordView_sound_line_num, soundLineNum)
            soundLineColor = typeArray.getColor(R.styleable.SoundRecordView_sound_line_color, soundLineColor)
            soundLineMinHeight = typeArray.getDimensionPixelSize(R.styleable.SoundRecordView_sound_line_min_height, soundLineMinHeight)
            soundLineWidth = typeArray.getDimensionPixelSize(R.styleable.SoundRecordView_sound_line_width, soundLineWidth)
            typeArray.recycle()
        }
        // Runs after the attributes are read, so the list length matches the configured bar count.
        reset()
    }
}
