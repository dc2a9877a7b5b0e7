/*
 * A LinearLayout that always measures itself as a square whose side is the width offered by its
 * parent.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class RatioLinearLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        applyAttributes(attributeSet)
    }

    /**
     * Only the width size is used, and both specs become EXACTLY. For example, a 300 px width with
     * any height spec or mode measures as 300 x 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // square: the height follows the width
        val scalewidth = width
        val scaleHeight = width

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(scalewidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(scaleHeight, View.MeasureSpec.EXACTLY))
    }

    private fun applyAttributes(attrs: AttributeSet?) {}

}
