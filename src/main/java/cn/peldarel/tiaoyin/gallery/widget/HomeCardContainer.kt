/*
 * A RelativeLayout whose measured height is limited to 1.45 times the width it is given.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class HomeCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = width * 1.45f
        // Example: width 1000 gives a maxHeight of 1450. An offered height of 1600 becomes 1450
        // with the parent's mode kept. An offered height of 1200 keeps the original spec.
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > MeasureSpec.getSize(heightMeasureSpec)) heightMeasureSpec else
                MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.getMode(heightMeasureSpec))
        )
    }
}
