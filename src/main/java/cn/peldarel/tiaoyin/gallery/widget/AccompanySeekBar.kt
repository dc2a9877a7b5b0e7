/*
 * Draws a horizontal value picker: a dashed baseline, seven tick marks, the two range ends as
 * labels, and a triangle pointer with the current value above it. Setting value clamps it into
 * leftProgress..rightProgress, notifies the listener and redraws. onLayout sets edgePadding from
 * the wider end label before drawing uses it. onDraw then runs baseline, ticks, end labels and
 * indicator in that order, and all four share one Paint that each step restyles or resets.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

class AccompanySeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var edgePadding = 0f

    /**
     * Value drawn at the horizontal middle; values below it are placed on the left half, all
     * others on the right half.
     */
    private var centerValue = 0
    var value: Int = 0
        set(value) {
            field = value
            // Clamps into the range. For example, with -320..320 an assignment of 330 is stored as
            // 320. The listener fires with the stored value on every assignment, even when it did
            // not change.
            if (value < leftProgress) {
                field = leftProgress
            } else if (value > rightProgress) {
                field = rightProgress
            }
            listener?.onValueChanged(field)
            invalidate()
        }
    /**
     * 刻度线宽度
     */
    private var tickStrokeWidth = 10f

    /**
     * 刻度线短条高度，一般刻度
     */
    private var tickShortHeight = 30

    /**
     * 刻度线长条高度，中间刻度
     */
    private var tickLongHeight = 50

    /**
     * Range ends; changing them neither re-clamps value nor recomputes edgePadding until the next
     * layout.
     */
    var leftProgress = -320
    var rightProgress = 320

    private var labelTextSize = 30f

    private var valueTextSize = 36f

    private val paint = Paint()

    /**
     * Gap between the top of the long tick and the pointer tip; the value text is placed relative
     * to it as well.
     */
    private val labelOffset = 15

    var listener: OnValueChangeListener? = null

    /**
     * Span between the two edge paddings; drawTicks splits it into six equal gaps.
     */
    private val lineWidth: Float
        get() = width - edgePadding * 2

    init {
        paint.isAntiAlias = true
        paint.isDither = true
    }

    /**
     * 绘制基准线
     * @param canvas Canvas
     */
    private fun drawBaseline(canvas: Canvas) {
        // Moves the origin to the vertical centre so the line is drawn at y = 0. The restore below
        // pops the save made in onDraw, so the later steps draw in untranslated coordinates.
        canvas.translate(0f, (height / 2).toFloat())
        paint.color = Color.parseColor("#bbbbbb")
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        canvas.drawLine(edgePadding, 0f, width - edgePadding, 0f, paint)
        canvas.restore()
        // Clears the dash effect so the ticks are drawn solid.
        resetPaint()
    }

    /**
     * 绘制数值两端数值
     * @param canvas Canvas
     */
    private fun drawEndLabels(canvas: Canvas) {
        canvas.save()
        paint.color = Color.parseColor("#888888")
        paint.textSize = labelTextSize
        // Baseline sits labelTextSize below the bottom of the long tick; the left label starts at
        // x = 0.
        canvas.drawText(
            "$leftProgress",
            0f,
            (height / 2 + tickLongHeight / 2 + labelTextSize),
            paint
        )
        // Right label starts at width - 2 * edgePadding.
        canvas.drawText(
            "$rightProgress", width - edgePadding * 2, (height / 2 + tickLongHeight / 2 + labelTextSize), paint
        )
        canvas.restore()
    }

    /**
     * 绘制刻度线
     * @param canvas Canvas
     */
    private fun drawTicks(canvas: Canvas) {
        canvas.save()
        // Example: width 700 and edgePadding 20 give lineWidth 660 and spacing 110, so ticks fall
        // at x = 20, 130, ..., 680.
        val tickSpacing = lineWidth / 6
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = tickStrokeWidth
        var startX = edgePadding
        for (i in 0..6) {
            //绘制竖条
            if (i == 3) {
                paint.color = Color.parseColor("#888888")
                canvas.drawLine(
                    startX, (height / 2 - tickLongHeight / 2).toFloat(), startX, (height / 2 + tickLongHeight / 2).toFloat(), paint
                )
            } else {
                paint.color = Color.parseColor("#bbbbbb")
                canvas.drawLine(
                    startX, (height / 2 - tickShortHeight / 2).toFloat(), startX, (height / 2 + tickShortHeight / 2).toFloat(), paint
                )
            }
            startX += tickSpacing
        }
        canvas.restore()
    }

    /**
     * 绘制当前数值指示
     * @param canvas Canvas
     */
    private fun drawIndicator(canvas: Canvas) {
        resetPaint()
        paint.textSize = valueTextSize
        paint.color = Color.parseColor("#888888")
        // Half the text width, so the number is centred over the pointer.
        val startOffset = paint.measureText("$value") / 2
        if (value < centerValue) {
            // Example: value -160, range -320..320, centre 0, width 700, edgePadding 20 gives
            // ratio 0.5 and startX = 350 - 330 * 0.5 = 185.
            val ratio = abs(value).toFloat() / (centerValue - leftProgress)
            val startX = width / 2 - (width / 2 - edgePadding) * ratio
            drawPointer(canvas, startX)
            canvas.drawText(
                "$value", startX - startOffset, (height / 2 - tickLongHeight / 2 - labelOffset - 35).toFloat(), paint
            )
        } else {
            // Uses the right span as the divisor. With a range of -320..320, the value 320
            // lands at width - edgePadding.
            val ratio = (value - centerValue).toFloat() / (rightProgress - centerValue)
            val startX = width / 2 + (width / 2 - edgePadding) * ratio
            drawPointer(canvas, startX)
            canvas.drawText(
                "$value", startX - startOffset, (height / 2 - tickLongHeight / 2 - labelOffset - 35).toFloat(), paint
            )
        }
        resetPaint()
    }

    /**
     * 绘制指示三角
     * @param canvas Canvas
     * @param startX Float
     */
    private fun drawPointer(canvas: Canvas, startX: Float) {
        val path = Path()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = Color.parseColor("#888888")
        // Tip points down toward the ticks; the base is 25 px higher and 30 px wide, and the value
        // text baseline is 10 px above the base.
        path.moveTo(startX, (height / 2 - tickLongHeight / 2 - labelOffset).toFloat())
        val halfOffset = 15f
        path.lineTo(startX - halfOffset, (height / 2 - tickLongHeight / 2 - labelOffset - 25).toFloat())
        path.lineTo(startX + halfOffset, (height / 2 - tickLongHeight / 2 - labelOffset - 25).toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * 设置边界间距
     */
    private fun updateEdgePadding() {
        val left = "$leftProgress"
        val right = "$rightProgress"
        paint.textSize = valueTextSize
        // With -320..320, "-320" is longer than "320", so the padding is half the width of "-320"
        // at valueTextSize. Labels of equal length use the right one.
        edgePadding = paint.measureText(if (left.length <= right.length) right else left) / 2
    }

    /**
     * 重置Paint
     */
    private fun resetPaint() {
        // Drops text size, stroke, cap and path effect left by earlier steps.
        paint.reset()
        paint.isAntiAlias = true
        paint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        drawBaseline(canvas)
        drawTicks(canvas)
        drawEndLabels(canvas)
        drawIndicator(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on every layout because edgePadding depends on the range labels and
        // valueTextSize.
        updateEdgePadding()
    }

    /**
     * Receives the clamped value after every assignment to value.
     */
    interface OnValueChangeListener {
        fun onValueChanged(value: Int)
    }
}
