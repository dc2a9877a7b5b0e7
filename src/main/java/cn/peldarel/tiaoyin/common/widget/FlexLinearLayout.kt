/*
 * A horizontal row container: visible children are measured and then placed left to right with
 * their margins, vertically aligned by the gravity attribute. One child, named by the flexViewId
 * attribute, can be shrunk to fit the space its siblings leave, but only when this layout's width
 * is exact; otherwise measuring just sums the children's widths. onMeasure picks between those two
 * paths, and onLayout then walks the children in index order using their measured sizes. The flex
 * child is looked up again in onFinishInflate, because inflated children are added only after
 * construction.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.peldarel.tiaoyin.common.R

/**
 * The secondary constructors delegate here with null attrs and a defStyleAttr of 0.
 */
class FlexLinearLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ViewGroup(context, attrs, defStyleAttr) {
    private var gravity = Gravity.TOP
    private var flexViewId = 0
    private var flexView: View? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlexLinearLayout)
        flexViewId = a.getResourceId(R.styleable.FlexLinearLayout_flexViewId, 0)
        if (flexViewId != 0) {
            // No children exist yet while the constructor runs, so the lookup that matters is the
            // one in onFinishInflate.
            flexView = findViewById(flexViewId)
        }
        // onLayout compares this value for exact equality, so a combination such as
        // center_vertical|end matches none of its cases.
        gravity = a.getInt(R.styleable.FlexLinearLayout_android_gravity, Gravity.TOP)
        a.recycle()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated children get MarginLayoutParams, which the casts in measuring and layout rely on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (flexViewId != 0) {
            flexView = findViewById(flexViewId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // An empty layout skips the child walk and leaves measurement to the default ViewGroup
        // behavior.
        if (flexView == null && childCount == 0) {
            super.onMeasure(widthMeasureSpec, resolveSizeAndState(0, heightMeasureSpec, 0))
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With wrap_content or AT_MOST width, the flex child is measured like any other child.
        if (flexView != null && widthMode == MeasureSpec.EXACTLY) {
            measureWithFixedChild(widthMeasureSpec, heightMeasureSpec)
        } else {
            measureWrapContent(widthMeasureSpec, heightMeasureSpec)
        }

    }

    private fun measureWithFixedChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: width 300, padding 10 on each side, fixed children 80 and 60 wide with no
        // margins leave 150 for the flex child.
        var remainedWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        var maxChildHeight = 0

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view.visibility != View.VISIBLE) {
                continue
            }
            // A widthUsed of 0 measures each child against the full width, independent of its
            // siblings.
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val params = view.layoutParams as MarginLayoutParams
            maxChildHeight = Math.max(
                maxChildHeight,
                view.measuredHeight + params.topMargin + params.bottomMargin
            )

            if (view != flexView) {
                remainedWidth -= (view.measuredWidth + params.leftMargin + params.rightMargin)
            }
        }
        // The flex child is only ever narrowed, never widened; its new height is not fed back into
        // maxChildHeight.
        if (flexView!!.measuredWidth > remainedWidth) {
            flexView!!.measure(
                MeasureSpec.makeMeasureSpec(remainedWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }

        // Width keeps the exact spec size, and height is the tallest child plus its vertical
        // margins unless the height spec is exact.
        setMeasuredDimension(
            resolveSizeAndState(Math.max(0, suggestedMinimumWidth), widthMeasureSpec, 0),
            resolveMeasureSpec(maxChildHeight, heightMeasureSpec)
        )
    }

    /**
     * 宽度为所有可见子布局（含边距）宽度之和加上左右内边距
     */
    private fun measureWrapContent(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = 0
        var maxChildHeight = 0

        measuredWidth += paddingLeft + paddingRight
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view.visibility != View.VISIBLE) {
                continue
            }
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val params: MarginLayoutParams = view.layoutParams as MarginLayoutParams
            measuredWidth += view.measuredWidth + params.leftMargin + params.rightMargin
            // Vertical padding is not added to the resulting height.
            maxChildHeight = Math.max(
                maxChildHeight,
                view.measuredHeight + params.topMargin + params.bottomMargin
            )
        }

        setMeasuredDimension(
            resolveMeasureSpec(measuredWidth, widthMeasureSpec),
            resolveMeasureSpec(maxChildHeight, heightMeasureSpec)
        )

    }

    /**
     * Wraps the chosen size in an EXACTLY spec; AT_MOST does not clamp, so a child size of 400
     * under AT_MOST 300 yields 400.
     */
    private fun resolveMeasureSpec(childSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var measureSize = 0
        when (mode) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> measureSize = childSize
            MeasureSpec.EXACTLY -> measureSize = MeasureSpec.getSize(measureSpec)
        }
        return MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentHeight = measuredHeight
        var curLeft = paddingStart
        var curTop: Int

        // Only GONE children are skipped here, while measuring skips every non-VISIBLE child, so
        // an INVISIBLE child still takes up its last measured width.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view.visibility == View.GONE) {
                continue
            }
            val params = view.layoutParams as MarginLayoutParams
            when (gravity) {
                Gravity.TOP -> {
                    curLeft += params.leftMargin
                    // Only this branch offsets by the top padding.
                    curTop = paddingTop + params.topMargin
                    layoutChild(
                        view,
                        curLeft,
                        curTop,
                        view.measuredWidth,
                        view.measuredHeight
                    )
                    curLeft += view.measuredWidth + params.rightMargin
                }
                Gravity.CENTER, Gravity.CENTER_VERTICAL -> {
                    curLeft += params.leftMargin
                    // Centered on the full measured height, ignoring padding and margins: height
                    // 100 with a 40-tall child gives a top of 30.
                    curTop = (parentHeight - view.measuredHeight) / 2
                    layoutChild(
                        view,
                        curLeft,
                        curTop,
                        view.measuredWidth,
                        view.measuredHeight
                    )
                    curLeft += view.measuredWidth + params.rightMargin
                }
                Gravity.BOTTOM -> {
                    curLeft += params.leftMargin
                    // The child's bottom edge meets the layout's bottom edge, without bottom
                    // padding or margin.
                    curTop = parentHeight - view.measuredHeight
                    layoutChild(
                        view,
                        curLeft,
                        curTop,
                        view.measuredWidth,
                        view.measuredHeight
                    )
                    curLeft += view.measuredWidth + params.rightMargin
                }
                else -> {
                    // 其他 gravity 不布局该子 View
                }
            }
        }
    }

    /**
     * Converts a position and size into the left, top, right and bottom edges that View.layout
     * expects.
     */
    private fun layoutChild(child: View, l: Int, t: Int, width: Int, height: Int) {
        val right = l + width
        val bottom = t + height
        child.layout(l, t, right, bottom)
    }



    /**
     * Used for children added without params, which then wrap their content with zero margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Margins are kept when the params are MarginLayoutParams; any other params lose their width
     * and height and fall back to wrap_content.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {

        if (p is MarginLayoutParams) {
            return MarginLayoutParams(p)
        }
        return generateDefaultLayoutParams()

    }
}
