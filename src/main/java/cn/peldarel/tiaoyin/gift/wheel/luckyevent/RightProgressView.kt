/*
 * Draws the right third of a ring, made of a translucent white track and a gradient progress arc,
 * plus a text label placed just outside the ring at the progress end. mRightProcess is clamped to
 * 0..1, thickens the stroke above two thirds and triggers a redraw, as does changing mRightText.
 * onSizeChanged builds the gradient shader and the arc bounds that onDraw relies on. The gradient
 * colors come from the start_color and end_color attributes and default to 0.
 */
package cn.peldarel.tiaoyin.gift.wheel.luckyevent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.peldarel.tianyin.gift.R
import kotlin.math.max
import kotlin.math.min

class RightProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * Insets the ring on every side; the label sits on a circle PADDING/2 larger than the ring.
     */
    val PADDING = resources.getDimensionPixelSize(R.dimen.default_gap_84).toFloat()
    /**
     * Starts at the wide value even though progress starts at 0, until the first progress change
     * sets it.
     */
    var mProgressWidth = resources.getDimensionPixelSize(R.dimen.default_gap_12).toFloat() //圆环的宽度

    //圆弧进度
    var mRightProcess = 0f
        set(value) {
            // Example: 1.5 becomes 1, -0.2 becomes 0; an unchanged clamped value skips the redraw.
            val rightProcess = max(0f, min(1f, value))
            if (field == rightProcess) {
                return
            }
            field = rightProcess
            // Example: 0.7 selects default_gap_12 and 0.5 selects default_gap_8.
            mProgressWidth = if (value > 0.666666667f) {
                (resources.getDimensionPixelOffset(R.dimen.default_gap_12)).toFloat()
            } else {
                (resources.getDimensionPixelOffset(R.dimen.default_gap_8)).toFloat()
            }
            mProgressPaint.strokeWidth = mProgressWidth
            postInvalidate() //Can be called from a non-UI thread
        }

    /**
     * 角度偏移值
     */
    val ANGLE_OFFSET = 30f

    /**
     * 右侧起始值
     */
    val RIGLT_START = 90 - ANGLE_OFFSET

    /**
     * 右侧旋转的角度
     */
    val RIGLT_SWEEP = -(180 - ANGLE_OFFSET * 2)

    /**
     * 开始颜色
     */
    var rightStartColor: Int
    /**
     * 结束颜色
     */
    var rightEndColor: Int

    /**
     * 右侧圆弧渐变覆盖
     */
    var shaderRight: SweepGradient? = null

    /**
     * 圆环的画笔
     */
    val mProgressPaint: Paint
    val mTextPaint: Paint
    /**
     * Changing the text redraws only when the value actually differs.
     */
    var mRightText = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }
    /**
     * Empty until onSizeChanged sets it, so a draw before the first size change has no area.
     */
    val mRectF: RectF
    /**
     * 是否要避开右下角
     */
    var mRightEclude = false

    //角度转弧度
    fun toRadians(angle: Float): Float {
        // Example: 60 degrees gives about 1.047 radians.
        return (angle / 180f * Math.PI).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height

        //右侧背景色
        mProgressPaint.color = Color.WHITE
        // Alpha 102 of 255 gives the track about 40% opacity.
        mProgressPaint.alpha = 102
        mProgressPaint.shader = null
        // RIGLT_START is 60 and RIGLT_SWEEP is -120, so the arc runs counterclockwise from lower
        // right (60°) to upper right (-60°) in canvas angles, which go clockwise from 3 o'clock.
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP, false, mProgressPaint)

        //画进度
        mProgressPaint.alpha = 255
        mProgressPaint.shader = shaderRight
        // Example: progress 0.5 gives a -60° sweep that ends at 0°, the 3 o'clock point.
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP * mRightProcess, false, mProgressPaint)

        //绘制文字
        val textWidth = mTextPaint.measureText(mRightText)
        // Anchor x at the progress end on radius width/2 - PADDING/2; at progress 0 the angle is
        // 60°, so cos is 0.5.
        val textPaintversPadding = width / 2 + Math.cos(toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess)
            .toDouble()) * (width / 2 - PADDING / 2)
        // Anchor y on the same angle; at progress 0, sin 60° ≈ 0.866 puts it below the center.
        var textPaintHeightPadding = height / 2 + Math.sin(
            toRadians(
                RIGLT_START + RIGLT_SWEEP * mRightProcess
            ).toDouble()
        ) * (height / 2 - PADDING / 2)
        val xPaint: Double
        // Above 0.8 with mRightEclude set, the label is pinned to the arc's far end at -60° and
        // right-aligned there, instead of following the progress end.
        if (mRightProcess > 0.8f && mRightEclude) { //避开右下角
            xPaint = width / 2 + Math.cos(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()) * (width / 2 - PADDING / 2) - textWidth
            textPaintHeightPadding = height / 2 + Math.sin(
                toRadians(
                    RIGLT_START + RIGLT_SWEEP
                ).toDouble()
            ) * (height / 2 - PADDING / 2)
        } else {
            // Otherwise the label is centered horizontally on the anchor.
            xPaint = textPaintversPadding - textWidth / 2
        }
        // The y value is used as the text baseline.
        canvas.drawText(mRightText, xPaint.toFloat(), textPaintHeightPadding.toFloat(), mTextPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val xCenter = w / 2f
        val yCenter = h / 2f
        // Positions work out to (60 - 120 + 90)/360 ≈ 0.083 for the end color and (60 + 90)/360 ≈
        // 0.417 for the start color.
        var landSweepGradient = SweepGradient(
            xCenter,
            yCenter,
            intArrayOf(rightEndColor, rightStartColor),
            floatArrayOf(
                (RIGLT_START + RIGLT_SWEEP + 90) / 360,
                (RIGLT_START + 90) / 360
            )
        )
        var matrix = Matrix()
        // Rotating by -90° moves those stops to -60° and 60°, so the start color sits at the arc
        // start and the end color at full progress.
        matrix.setRotate(-90f, xCenter, yCenter)
        landSweepGradient.setLocalMatrix(matrix)
        shaderRight = landSweepGradient
        // The ring's radius is half the view size minus PADDING.
        mRectF.set(PADDING, PADDING, (w - PADDING), (h - PADDING))
    }

    init {
        // With no attributes, both colors stay 0, which is fully transparent.
        if (attrs != null) {
            val array = getContext().obtainStyledAttributes(attrs, R.styleable.RightProgressView, 0, 0)
            rightStartColor = array.getColor(R.styleable.RightProgressView_start_color, 0)
            rightEndColor = array.getColor(R.styleable.RightProgressView_end_color, 0)
            array.recycle()
        } else {
            rightStartColor = 0
            rightEndColor = 0
        }
        // Round caps make the ends of the progress arc rounded.
        mProgressPaint = Paint()
        mProgressPaint.strokeWidth = mProgressWidth //线宽
        mProgressPaint.strokeCap = Paint.Cap.ROUND //圆角端点
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true //设置画笔的锯齿效果
        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.default_size_22).toFloat()
        mRectF = RectF()
    }
}
