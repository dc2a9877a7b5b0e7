/*
 * Extends a rounded image view with sizing rules read from XML attributes. Measuring takes one of
 * three paths: a fixed width-to-height ratio when both ratio attributes are non-zero, a height
 * taken from the drawable's own proportions when isAdaptive is set, or the parent's normal
 * measuring otherwise. The suffix and blur values are only stored here, for other code to read.
 */
package cn.peldarel.bblib.view

import android.content.Context
import android.util.AttributeSet
import cn.peldarel.bblib.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.ceil
import kotlin.math.max

open class BBImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attributeSet, defStyleAttr) {

    /**
     * These are ratio terms from the aspectRatioWidth and aspectRatioHeight attributes; if either
     * one is zero, the ratio path is off.
     */
    var mAspectRatioWidth = 0
    var mAspectRatioHeight = 0
    var isAdaptive = false
    var mSuffix: String? = null
    var mBlur = 0

    init {
        readAttributes(attributeSet)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.BBImageView
            )
            mAspectRatioWidth = ta.getInt(R.styleable.BBImageView_aspectRatioWidth, 0)
            mAspectRatioHeight = ta.getInt(R.styleable.BBImageView_aspectRatioHeight, 0)
            isAdaptive = ta.getBoolean(R.styleable.BBImageView_isAdaptive, false)
            mSuffix = ta.getString(R.styleable.BBImageView_suffix)
            mBlur = ta.getInt(R.styleable.BBImageView_blur,0)
            ta.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize =
            max(minimumWidth, Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec)))
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //按宽高比测量
        if (mAspectRatioHeight != 0 && mAspectRatioWidth != 0) {
            // Integer division truncates, so width 300 at a 16:9 ratio gives 300*9/16 = 168.
            val h = widthSize * mAspectRatioHeight / mAspectRatioWidth
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
            return
        }
        if (isAdaptive) {
            val drawable = drawable
            if (drawable != null) {
                // This uses the raw spec width without the min/max clamp above, and it ignores the
                // height spec entirely.
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Rounding up keeps the image from being cut short: width 300 with a 100x150
                // drawable gives height 450.
                val height = ceil((width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toDouble())
                    .toInt()
                setMeasuredDimension(width, height)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setSuffix(suffix: String) {
        mSuffix = suffix
    }
}
