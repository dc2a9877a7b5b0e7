/*
 * Draws an arc-shaped progress bar with rounded caps. A background arc spans sweepAngle, and a
 * foreground arc covers progress percent of it, both starting at startAngle. Attributes are read
 * only when attrs is present. onMeasure forces a square and insets bounds by half the stroke width
 * so the stroke stays inside the view. setProgress recomputes the foreground sweep and redraws.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.peldarel.tiaoyin.common.R

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint()
    private val bounds = RectF()
    private var progressColor: Int = 0
    private var bgColor: Int = 0
    private var startAngle: Float = 0f
    private var barWidth: Float = 0f
    private var sweepAngle: Float = 0f
    private var progress: Int = 0
    private var progressSweep: Float = 0f

    init {
        // Without attrs every field stays zero, including sweepAngle and barWidth, and the paint
        // keeps its default settings.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
            progressColor = typedArray.getColor(R.styleable.CircleProgressView_progress_color, 0xffffff00.toInt())
            bgColor = typedArray.getColor(R.styleable.CircleProgressView_bg_color, 0xff888888.toInt())
            startAngle = typedArray.getFloat(R.styleable.CircleProgressView_start_angle, 0f)
            barWidth = typedArray.getDimension(R.styleable.CircleProgressView_bar_width, 10f)
            sweepAngle = typedArray.getFloat(R.styleable.CircleProgressView_sweep_angle, 180f)
            progress = typedArray.getInt(R.styleable.CircleProgressView_progress, 0)
            typedArray.recycle()
            // Example: a sweep of 180 with progress 40 gives 72 degrees. The value is not clamped,
            // so progress above 100 draws past the background arc.
            progressSweep = sweepAngle * progress / 100
            paint.run {
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeWidth = barWidth
                strokeCap = Paint.Cap.ROUND
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = bgColor
        // Angles are in degrees, clockwise from the 3 o'clock position. Passing false for
        // useCenter draws an open arc with no wedge.
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)
        paint.color = progressColor
        canvas.drawArc(bounds, startAngle, progressSweep, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The smaller spec size is used whatever the measure mode, so specs of 300 by 200 give a
        // 200 by 200 view.
        val size = Math.min(width, height)
        setMeasuredDimension(size, size)
        // If the view is narrower than twice the stroke, bounds keep their previous value, which
        // starts out empty.
        if (size >= barWidth * 2) {
            bounds.set(barWidth / 2, barWidth / 2, size - barWidth / 2, size - barWidth / 2)
        }
    }

    /**
     * Only progressSweep changes here, and the progress field keeps the value read from
     * attributes.
     */
    fun setProgress(progress: Int) {
        progressSweep = sweepAngle * progress / 100
        invalidate()
    }
}
