/*
 * A LinearLayout that caps its own height at containerHeight minus the default_gap_468 dimension
 * once its content reaches that height. Setting containerHeight requests a new layout, and 0 turns
 * the cap off. The check reads measuredHeight from the previous measure pass, so the cap applies
 * only on the pass after the content first reaches the limit.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.peldarel.tiaoyin.gallery.R

class CoverUpLyricLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val defaultGap = context.resources.getDimensionPixelSize(R.dimen.default_gap_468)

    var containerHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 如果容器高度为0，使用系统默认测量逻辑
        if (containerHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // 检查当前测量的高度是否已经不小于容器高度减去defaultgap
            if (measuredHeight >= containerHeight - defaultGap) {
                val customHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    containerHeight - defaultGap,
                    MeasureSpec.EXACTLY
                )
                super.onMeasure(widthMeasureSpec, customHeightMeasureSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
