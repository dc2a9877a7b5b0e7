/*
 * Draws two progress arcs on a circle, one on each side, each with a text label at its tip. The
 * left arc fills clockwise from lower left to upper left in one solid colour. The right arc fills
 * counter-clockwise from lower right to upper right with a sweep gradient. 60-degree gaps stay
 * open at the top and bottom. onSizeChanged builds the arc bounds and the gradient. Each progress,
 * text or colour setter that changes a value asks for a redraw, and onDraw then paints the faint
 * tracks, both fills and both labels.
 */
package cn.peldarel.tiaoyin.gift.wheel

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
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class ProgressView : AppCompatImageView {

    enum class Status {
        NONE, WAITING, PLAYING
    }


    /**
     * Inset from each view edge to the arc bounds. The labels are drawn inside this margin.
     */
    val PADDING = resources.getDimensionPixelSize(R.dimen.default_gap_70)
    val PROCESS_WIDTH = resources.getDimensionPixelSize(R.dimen.default_gap_12).toFloat()
    var shaderRight: SweepGradient? = null
    val mProgressPaint = Paint()
    val ANGLE_OFFSET = 30f
    val mTextPaint = Paint()

    /**
     * With an offset of 30, the right arc starts at 60 degrees, which is lower right with angles
     * growing clockwise from three o'clock, and sweeps -120 to end at -60. The left arc starts at
     * 120 and sweeps +120 to end at 240.
     */
    val RIGLT_START = 90 - ANGLE_OFFSET
    val RIGLT_SWEEP = -(180 - 2 * ANGLE_OFFSET)
    val LEFT_START = 90 + ANGLE_OFFSET
    val LEFT_SWEEP = 180 - 2 * ANGLE_OFFSET

    val mRectF = RectF()
    // region data
    var mLeftProcess = 0f
        set(process) {
            // Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. An unchanged value skips the
            // redraw.
            val finalProcess = max(0f, min(1f, process))
            if (field == finalProcess) {
                return
            }
            field = finalProcess
            postInvalidate()
        }

    var mRightProcess: Float = 0f
        set(process) {
            val finalProcess = max(0f, min(1f, process))
            if (field == finalProcess) {
                return
            }
            field = finalProcess
            postInvalidate()
        }

    var leftColor = 0


    /**
     * These colours are read only when onSizeChanged builds shaderRight, so each setter rebuilds it.
     */
    var rightStartColor = 0
        set(color) {
            if (field != color) {
                field = color
                onSizeChanged(width, height, width, height)
                postInvalidate()
            }
        }
    var rightEndColor = 0
        set(color) {
            if (field != color) {
                field = color
                onSizeChanged(width, height, width, height)
                postInvalidate()
            }
        }

    /**
     * When this is set and right progress passes 0.8, the right label is pinned at the arc's top
     * end instead of following the tip.
     */
    var mRightEclude = false

    var mLeftText = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }
    var mRightText = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }

    constructor (context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0)
            // A missing attribute falls back to 0, a fully transparent colour, until it is set in
            // code.
            leftColor = a.getColor(R.styleable.ProgressView_left_color, 0)
            rightStartColor = a.getColor(R.styleable.ProgressView_right_start_color, 0)
            rightEndColor = a.getColor(R.styleable.ProgressView_right_end_color, 0)
            a.recycle()
        }
        mProgressPaint.strokeWidth = PROCESS_WIDTH
        mProgressPaint.strokeCap = Paint.Cap.ROUND
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true

        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.default_size_22).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = canvas.width
        val centerY = canvas.height
        // The colour is set before the alpha because setting a colour replaces the alpha. The
        // shader is null here because the previous draw cleared it, so both tracks are plain white
        // at alpha 100.
        mProgressPaint.color = Color.WHITE
        mProgressPaint.alpha = 100
        canvas.drawArc(mRectF, LEFT_START, LEFT_SWEEP, false, mProgressPaint)
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP, false, mProgressPaint)

        mProgressPaint.alpha = 255
        mProgressPaint.shader = shaderRight
        // The sweep is progress times -120. At 0.5 the fill ends at 0 degrees, which is three
        // o'clock.
        canvas.drawArc(mRectF, RIGLT_START, mRightProcess * RIGLT_SWEEP, false, mProgressPaint)

        // The label point sits at the tip angle on a radius of half the width minus half the
        // padding, which places it in the margin outside the arc. centerX and centerY hold the
        // full canvas size, and their halves use integer division.
        var endX = centerX / 2 + cos(toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble()) * (centerX / 2 - PADDING / 2)
        var endY = centerY / 2 + sin(toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble()) * (centerY / 2 - PADDING / 2)
        var textWidth = mTextPaint.measureText(mRightText)
        // Pinned case: the angle is fixed at -60 degrees and the whole text width is subtracted,
        // so the label ends at that point.
        if (mRightProcess > 0.8f && mRightEclude) {
            endX = centerX / 2 + cos(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()) * (centerX / 2 - PADDING / 2) - textWidth
            endY = +centerY / 2 + sin(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()) * (centerY / 2 - PADDING / 2)
        } else {
            // Otherwise the label is centred horizontally on the tip. The y value is the text
            // baseline.
            endX -= textWidth / 2
        }
        canvas.drawText(mRightText, endX.toFloat(), endY.toFloat(), mTextPaint)

        // Cleared so the left arc is drawn in solid leftColor, including that colour's own alpha,
        // instead of the right gradient.
        mProgressPaint.shader = null
        mProgressPaint.color = leftColor
        canvas.drawArc(mRectF, LEFT_START, mLeftProcess * LEFT_SWEEP, false, mProgressPaint)
        var width = mTextPaint.measureText(mLeftText) / 2

        endX = (centerX / 2 + cos(toRadians(LEFT_START + LEFT_SWEEP * mLeftProcess).toDouble()) * (centerX / 2 - PADDING / 2))
        endY = (centerY / 2 + sin(toRadians(LEFT_START + LEFT_SWEEP * mLeftProcess).toDouble()) * (centerY / 2 - PADDING / 2))
        canvas.drawText(mLeftText, (endX - width).toFloat(), endY.toFloat(), mTextPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val cx = w / 2f
        val cy = h / 2f

        // The gradient positions are (60 - 120 + 90) / 360 = 30/360 and (60 + 90) / 360 = 150/360.
        // After the -90 degree rotation below, these land at -60 and 60 degrees, the two ends of
        // the right arc. The fill therefore runs from rightStartColor at the bottom to
        // rightEndColor at the top.
        shaderRight = SweepGradient(
            cx,
            cy,
            intArrayOf(rightEndColor, rightStartColor),
            floatArrayOf((RIGLT_START + RIGLT_SWEEP + 90) / 360, (RIGLT_START + 90) / 360)
        )
        val rotateMatrix = Matrix()//着色器矩阵
        rotateMatrix.setRotate(-90f, cx, cy)
        shaderRight?.setLocalMatrix(rotateMatrix)

        // The bounds are inset by the padding plus half the stroke width, so the whole stroke
        // stays inside the padded area.
        mRectF.set(PROCESS_WIDTH / 2 + PADDING, PROCESS_WIDTH / 2 + PADDING, w - PROCESS_WIDTH / 2 - PADDING, h - PROCESS_WIDTH / 2 - PADDING)
    }

    /**
     * Converts degrees to radians, so 60 becomes about 1.047.
     */
    fun toRadians(angdeg: Float): Float {
        return (angdeg / 180f * Math.PI).toFloat()
    }
}
