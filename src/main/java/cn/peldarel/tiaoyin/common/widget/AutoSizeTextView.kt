package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows its text at the largest size up to maxTextSize (pixels) at which every line fits the
 * view's width, shrinking no lower than minTextSize.
 */
class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var maxTextSize = textSize
    var minTextSize = 8 * resources.displayMetrics.scaledDensity

    fun setMaxTextSize(size: Float) {
        maxTextSize = size
        fitText(width)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fitText(w)
    }

    private fun fitText(viewWidth: Int) {
        val available = viewWidth - paddingLeft - paddingRight
        if (available <= 0 || maxTextSize <= 0f) return
        val lines = text?.toString()?.split('\n') ?: return
        val measure = TextPaint(paint)
        var size = maxTextSize
        while (size > minTextSize) {
            measure.textSize = size
            if (lines.all { measure.measureText(it) <= available }) break
            size -= 1f
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
