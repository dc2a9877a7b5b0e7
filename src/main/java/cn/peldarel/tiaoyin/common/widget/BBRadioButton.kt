/*
 * Draws a badge near the upper right of a radio button's center. The badge is either a small dot
 * or a rounded pill holding a count. The flags and text come from XML attributes in init, or later
 * from setNumberDot and setShowSmallDot, which each call invalidate. onDraw reads them after the
 * normal button drawing. When both flags are set, only the small dot is drawn.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.util.DensityUtil
import kotlin.math.abs

class BBRadioButton : AppCompatRadioButton {
    private var dotY: Float = 0f
    private var dotX: Float = 0f
    private var numberText: String? = null
    private var showNumDot: Boolean = false
    private var showSmallDot: Boolean = false
    private var paint: Paint? = null
    private val dotRadius: Int = DensityUtil.dpToPx(4f)
    private val dotSize: Int = DensityUtil.dpToPx(22f)
    private val offset: Int = DensityUtil.dpToPx(2f)
    private val horizontalPadding: Int = DensityUtil.dpToPx(4f)
    private val verticalPadding: Int = DensityUtil.dpToPx(3f)
    private val accentColor: Int = Color.parseColor("#FD481E")
    private var cornerRadius: Int = DensityUtil.dpToPx(8f)

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        paint = Paint()
        paint!!.strokeWidth = 2f
        paint!!.isAntiAlias = true
        paint!!.color = accentColor

        if (attrs != null) {
            val tp = context.obtainStyledAttributes(attrs, R.styleable.BBRadioButton)
            showNumDot = tp.getBoolean(R.styleable.BBRadioButton_showNumDot, false)
            showSmallDot = tp.getBoolean(R.styleable.BBRadioButton_showDot, false)
            numberText = tp.getString(R.styleable.BBRadioButton_newNum)
            tp.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Undoes the horizontal scroll offset, so the badge stays put relative to the view bounds
        // instead of moving with scrolled content.
        canvas.translate(scrollX.toFloat(), 0f)
        // The anchor sits half the dot size plus offset right of center and the same amount above
        // center. For example, a 100x80 px view at density 1 gives dotX = 50+11+2 = 63 and dotY =
        // 40-11-2 = 27.
        dotX = (width / 2 + dotSize / 2 + offset).toFloat()
        dotY = (height / 2 - dotSize / 2 - offset).toFloat()
        val y = dotY

        if (showSmallDot) {
            paint!!.color = accentColor
            canvas.drawCircle(this.dotX, y, dotRadius.toFloat(), paint!!)
        } else if (showNumDot && !TextUtils.isEmpty(numberText)) {
            // Counts above 99 are stored back as "99+", which is skipped by name on later draws.
            // Any other text must be an integer string, because parseInt throws otherwise.
            if (numberText != "99+" && Integer.parseInt(numberText!!) > 99) {
                numberText = "99+"
            }
            // The corner radius is recomputed on every draw so it follows the current text length:
            // 6dp for one character, 8dp otherwise.
            if (numberText!!.length == 1) {
                cornerRadius = DensityUtil.dpToPx(6f)
            } else {
                cornerRadius = DensityUtil.dpToPx(8f)
            }
            paint!!.color = accentColor
            paint!!.textSize = DensityUtil.dpToPx(12f).toFloat()

            val textWidth = paint!!.measureText(numberText)
            val fontMetrics = paint!!.fontMetrics
            // Half of |top+bottom| is used as the text's vertical half-extent. The pill therefore
            // spans that amount plus verticalPadding above and below the anchor.
            val textHeight = abs(fontMetrics.top + fontMetrics.bottom) / 2

            val rect = RectF(
                this.dotX - DensityUtil.dpToPx(4f),
                y - textHeight - verticalPadding,
                this.dotX + textWidth + horizontalPadding * 2,
                y + textHeight + verticalPadding
            )

            canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint!!)
            paint!!.color = Color.parseColor("#ffffff")
            // Centers the baseline vertically within the pill, then lifts it by 1dp.
            val centerY =
                (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2 - DensityUtil.dpToPx(1f)
            paint!!.textAlign = Paint.Align.CENTER
            // With centered alignment, x must be the pill's middle. The left edge is dotX-4dp and
            // the width is textWidth+12dp, so the middle is dotX + textWidth/2 + 2dp, which this
            // expression yields.
            canvas.drawText(
                numberText!!,
                this.dotX + textWidth / 2 + horizontalPadding - DensityUtil.dpToPx(4f) / 2,
                centerY,
                paint!!
            )
        }
    }

    /**
     * Turning the count on clears the small-dot flag so the count becomes visible. Turning it off
     * leaves the small dot as it was.
     */
    fun setNumberDot(isShowNumberDot: Boolean, text: String) {
        showNumDot = isShowNumberDot
        numberText = text
        if (showNumDot) {
            showSmallDot = false
        }
        invalidate()
    }

    /**
     * Setting this true hides a count badge without clearing it, because onDraw checks the small
     * dot first.
     */
    fun setShowSmallDot(isShowDot: Boolean) {
        showSmallDot = isShowDot
        invalidate()
    }
}
