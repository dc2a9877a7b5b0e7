/*
 * Animates two phase-shifted sine waves on an ImageView, with an amplitude that follows a smoothed
 * volume. Setting status restarts the animation clock and, for PLAYING or WAITING, pushes a preset
 * volume. onDraw rebuilds both paths from the elapsed time and the volume, then schedules another
 * draw 12 ms later. The loop keeps running only while status is RECORDING, PLAYING or WAITING, and
 * it stops once a draw finds NONE.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import cn.peldarel.tiaoyin.common.R
import kotlin.math.min
import kotlin.math.sin

/**
 * 绘制两条随音量起伏的正弦波纹
 */
class WaveView : ImageView {

    enum class Status {
        NONE, WAITING, RECORDING, PLAYING
    }

    var status = Status.NONE
        set(value) {
            // Ignores a repeated status so that it does not restart the wave phase.
            if (field == value) {
                return
            }
            field = value
            startTime = System.currentTimeMillis()

            if (field == Status.PLAYING) {
                // Goes through the smoothing setter, so starting from the initial 0.05 this gives
                // 0.2*0.05 + 0.8*0.8 = 0.65, not 0.9.
                volume = 0.9f
            }

            if (field == Status.WAITING) {
                volume = 0.01f
            }
            // Restarts the draw loop, which ends whenever a draw sees NONE.
            postInvalidate()
        }
    var period = 4000f
    var offset = 0f

    val pathPrimary = Path()
    val pathSecondary = Path()
    val widthPrimary = context.resources.getDimensionPixelSize(R.dimen.default_gap_7).toFloat()
    val widthSecondary = context.resources.getDimensionPixelSize(R.dimen.default_gap_4).toFloat()
    val lineOffset = context.resources.getDimensionPixelSize(R.dimen.default_gap_6).toFloat()

    /**
     * Input is capped at 0.8 and blended as 80% new and 20% old, so the volume needs several sets
     * to settle on a value.
     */
    var volume = 0.05f
        set(value) {
            // 对音量做平滑
            field = 0.2f * field + 0.8f * min(value, 0.8f)
        }

    var startTime = System.currentTimeMillis()

    val paint = Paint()

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        paint.color = resources.getColor(R.color.yellow)
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height

        when (status) {
            Status.RECORDING, Status.PLAYING, Status.WAITING -> {
                // The phase moves left by one unit every 700 ms; at 3π per unit, that is 1.5
                // wavelengths per 700 ms.
                offset = -(System.currentTimeMillis() - startTime) / 700f

                paint.strokeWidth = 10f
                paint.style = Paint.Style.STROKE

                // 先清掉
                pathPrimary.reset()
                // The two paths start from baselines placed lineOffset above and below the
                // vertical center.
                pathPrimary.moveTo(0f, height / 2f - lineOffset)
                pathSecondary.reset()
                pathSecondary.moveTo(0f, height / 2f + lineOffset)

                // 每18个像素取值
                for (x in 0..width step 18) {
                    // The envelope 4t(t-1) is zero at both edges and -1 at mid-width, so the swing
                    // peaks in the middle at volume times half the height.
                    val scalingInX = 4 * (x / width.toFloat()) * (x / width.toFloat() - 1) * volume
                    val y = scalingInX * sin(Math.PI * 3 * ((x / width.toFloat()) + offset)) * (height / 2) - lineOffset + (height / 2)
                    pathPrimary.lineTo(x.toFloat(), y.toFloat())

                    // The quarter-period shift keeps the second wave out of step with the first.
                    val ys = scalingInX * sin(Math.PI * 3 * ((x / width.toFloat()) + offset) + Math.PI / 2) * (height / 2) + lineOffset + (height / 2)
                    pathSecondary.lineTo(x.toFloat(), ys.toFloat())
                }

                // Stroke width is set before each path because both paths share one Paint.
                paint.strokeWidth = widthPrimary
                canvas.drawPath(pathPrimary, paint)

                paint.strokeWidth = widthSecondary
                canvas.drawPath(pathSecondary, paint)

                // 重绘
                postInvalidateDelayed(12)
            }
            else -> return
        }
    }
}
