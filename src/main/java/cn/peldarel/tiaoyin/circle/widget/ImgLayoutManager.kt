/*
 * A non-scrolling RecyclerView layout manager that places image items by count: one item at full
 * width, 2 or 4 items in two columns, and any other count in a three-column grid. Each layout pass
 * scraps the attached views, then measures every item through obtainChildView and places it
 * through layoutChild, starting at position 0. Afterwards it calls applyGap or applyGapWithSize on
 * the RecyclerView captured in onAttachedToWindow, using the default_gap_14 dimension. If no
 * RecyclerView was captured, those calls are skipped.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.R
import util.ViewGapHelper.applyGap
import util.ViewGapHelper.applyGapWithSize

/**
 * spaceX and spaceY are the pixel gaps between columns and between rows.
 */
class ImgLayoutManager(val spaceX: Int, private val spaceY: Int): RecyclerView.LayoutManager() {

    private var recyclerView: RecyclerView? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Lets RecyclerView size itself by running this layout, so a wrap_content height fits the
     * placed children.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    private var recycleOnDetach = false
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // When the flag is set, detaching removes every child and clears the recycler's cache.
        if (recycleOnDetach) {
            removeAndRecycleAllViews(recycler!!)
            recycler.clear()
        }
    }

    override fun canScrollHorizontally(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (recycler == null || state == null) return
        val itemCount = itemCount
        // Nothing is placed for zero items or during the pre-layout pass.
        if (itemCount <= 0 || state.isPreLayout) return
        // Every pass re-adds all items, so the old views are scrapped first.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 1) {
            layoutSingleItem(recycler)
        } else if (itemCount == 2 || itemCount == 4) {
            layoutTwoColumns(recycler, 0, itemCount, 0)
        } else {
            layoutGrid(recycler, 3, 0, itemCount, 0)
            recyclerView?.let {
                it.applyGap(it.context.resources.getDimension(R.dimen.default_gap_14))
            }
        }
    }

    private fun layoutChild(childView: View, offsetX: Int, offsetY: Int) {
        // The position comes from the decorated measured size, and the view is added only after it
        // has been laid out.
        layoutDecoratedWithMargins(
            childView, offsetX, offsetY,
            offsetX + getDecoratedMeasuredWidth(childView), offsetY + getDecoratedMeasuredHeight(childView)
        )
        addView(childView)
    }

    private fun layoutGrid(recycler: RecyclerView.Recycler, column: Int, startPos: Int, stopPos: Int, initTop: Int) {
        var top = initTop
        var end = startPos
        val spaceX = spaceX
        val spaceY = spaceY
        // Example: a width of 900 with 3 columns gives 300 per child.
        val expectChildWidth = (width / column)
        var offsetX = 0
        while (end < stopPos) {
            val childView = obtainChildView(recycler, end, expectChildWidth)
            // Column 0 resets x to 0; later columns add this child's width plus spaceX, so
            // 300-wide children with spaceX 10 land at 0, 310 and 620.
            offsetX = when (end % column == 0) {
                true -> 0
                else -> offsetX + (getDecoratedMeasuredWidth(childView) + spaceX)
            }
            // Each new row after the first moves down by this child's height plus spaceY: position
            // 3 at a height of 300 with spaceY 10 gets top 310.
            top = when (end > 0 && end % column == 0) {
                true -> top + (getDecoratedMeasuredHeight(childView) + spaceY)
                else -> top
            }
            layoutChild(childView, offsetX, top)
            end++
        }
    }

    private fun layoutSingleItem(recycler: RecyclerView.Recycler) {
        // Passing the full width makes the used width 0, so the single child may span the whole
        // width.
        val childView = obtainChildView(recycler, 0, width)
        layoutChild(childView, 0, 0)
        val measuredWidth = getDecoratedMeasuredWidth(childView)
        val measuredHeight = getDecoratedMeasuredHeight(childView)
        recyclerView?.let {
            it.applyGapWithSize(it.context.resources.getDimension(R.dimen.default_gap_14),
                measuredWidth, measuredHeight)
        }
    }

    private fun layoutTwoColumns(recycler: RecyclerView.Recycler, startPos: Int, stopPos: Int, initTop: Int) {
        var top = initTop
        val column = 2
        var end = startPos
        val spaceX = spaceX
        val spaceY = spaceY
        // Each of the two columns gets one third of the width, not one half.
        val expectChildWidth = (width / 3)
        var offsetX = 0
        var lastX = 0
        var lastY = 0
        var lastWidth = 0
        var lastHeight = 0
        while (end < stopPos) {
            val childView = obtainChildView(recycler, end, expectChildWidth)
            offsetX = when (end % column == 0) {
                true -> 0
                else -> offsetX + (getDecoratedMeasuredWidth(childView) + spaceX)
            }
            top = when (end > 0 && end % column == 0) {
                true -> top + (getDecoratedMeasuredHeight(childView) + spaceY)
                else -> top
            }
            // Keeps the last child's right and bottom edges, which are passed as the size to
            // applyGapWithSize. A child at x 310 with width 300 gives 610.
            if (end == stopPos - 1) {
                lastX = offsetX
                lastY = top
                lastWidth = getDecoratedMeasuredWidth(childView) + lastX
                lastHeight = getDecoratedMeasuredHeight(childView) + lastY
            }
            layoutChild(childView, offsetX, top)
            end++
        }
        recyclerView?.let {
            it.applyGapWithSize(it.context.resources.getDimension(R.dimen.default_gap_14),
                lastWidth, lastHeight)
        }
    }

    private fun obtainChildView(recycler: RecyclerView.Recycler, position: Int, expectChildWidth: Int): View {
        val childView = recycler.getViewForPosition(position)
        // The used width is width minus the expected width, so the child can be at most the
        // expected width. A width of 900 with an expected 300 uses 600 and leaves 300; no height
        // is used.
        measureChildWithMargins(childView, width - expectChildWidth, 0)
        return childView
    }

}
