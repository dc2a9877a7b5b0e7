/*
 * Draws a PK bar as a blue rounded track overlaid by a pink rounded fill up to a clamped x
 * position, with a white label at each end. Changing progress, leftText or rightText invalidates
 * the view, and onDraw recomputes the fill edge from the current text widths. The shared paint is
 * reconfigured for each pass: the track color, then the text size for measuring, then the fill
 * color, then white for the labels.
 */
package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import cn.peldarel.tiaoyin.live.R

/**
 * PK进度条
 */
class PKProgressBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    private val progressColor by lazy {
        Color.parseColor("#ff649c")
    }
    private val trackColor by lazy {
        Color.parseColor("#66c1ff")
    }
    /**
     * Each rounded rect is inset by half of this on all sides.
     */
    private val strokeWidth = 6f

    /**
     * Used twice on the left: as the text inset, and again as the gap after the text when the fill
     * edge is clamped.
     */
    private val leftTextMargin = 30

    private val rightTextMargin = 30

    private val textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_28)

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * 0-1
     */
    var progress = 0.5f
        set(value) {
            field = value
            invalidate()
        }

    var leftText = "我方 0"
        set(value) {
            field = value
            invalidate()
        }


    var rightText = "0 对方"
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private fun drawTexts(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.textSize = textSize.toFloat()
        paint.color = Color.WHITE
        // This turns the vertical center into a baseline. For example, with fontMetrics top -30
        // and bottom 8, it gives 38/2 - 8 = 11, so the baseline sits 11 px below height/2 and the
        // text box is vertically centered.
        val baseX = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
        canvas.drawText(leftText, leftTextMargin.toFloat(), height / 2 + baseX, paint)
        canvas.drawText(rightText, width - paint.measureText(rightText) - rightTextMargin, height / 2 + baseX, paint)
    }

    /**
     * This repeats the clamp in onDraw. It measures with the paint's current text size, which is
     * the default until the first draw sets it. Example: width 600, left text 80 px wide, so
     * leftEnd = 30 + 80 + 30 = 140. Progress 0.1 gives 60, which is below 140, so it returns 140.
     */
    fun getProgressX(): Float {
        val leftEnd = leftTextMargin + paint.measureText(leftText) + leftTextMargin
        val rightStart = width - rightTextMargin - paint.measureText(rightText) - rightTextMargin
        return if (width * progress < leftEnd) {
            leftEnd
        } else if (width * progress > rightStart) {
            rightStart
        } else {
            width.toFloat() * progress
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The save and restore pair limits the clip to the pink rect, so the labels drawn
        // afterwards are not cut off.
        canvas.save()
        // draw track
        paint.color = trackColor
        canvas.drawRoundRect(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2,
            (height / 2).toFloat(),
            (height / 2).toFloat(),
            paint
        )

        // Text widths depend on the text size, so it is set before measuring.
        paint.textSize = textSize.toFloat()
        val leftEnd = leftTextMargin + paint.measureText(leftText) + leftTextMargin
        val rightStart = width - rightTextMargin - paint.measureText(rightText) - rightTextMargin
        val progressX = if (width * progress < leftEnd) {
            leftEnd
        } else if (width * progress > rightStart) {
            rightStart
        } else {
            width.toFloat() * progress
        }

        // draw progress
        canvas.clipRect(0f, 0f, progressX, height.toFloat())

        paint.color = progressColor
        canvas.drawRoundRect(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2,
            (height / 2).toFloat(),
            (height / 2).toFloat(),
            paint
        )
        canvas.restore()
        drawTexts(canvas)
    }
}
