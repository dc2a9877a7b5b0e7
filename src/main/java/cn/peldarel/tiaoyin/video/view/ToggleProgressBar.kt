/*
 * A ProgressBar that records progress values as marks and draws a white vertical line at each mark
 * that is not beyond the current progress. removeMarksAboveProgress drops marks past the current
 * progress.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import cn.peldarel.tiaoyin.video.R

class ToggleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private var progressMarks = mutableListOf<Int>()
    private val paint = Paint()
    private var strokeWidth = context.resources.getDimension(R.dimen.default_gap_4)

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
    }

    fun addMark() {
        progressMarks.add(progress)
        // The marks are kept in ascending order after each insert.
        progressMarks.sort()
        invalidate()
    }

    fun removeMarksAboveProgress() {
        // No invalidate is needed here, because onDraw already skips marks above progress.
        progressMarks.removeAll {
            it > progress
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);
        for (i in progressMarks) {
            if (i <= progress) {
                // With width 400, max 100 and a mark at 25, x is 100.
                val x = (width * i).toFloat() / max
                canvas!!.drawLine(x, 0f, x, height.toFloat(), paint)
            }
        }
    }
}
