/*
 * Lays out a fixed, non-scrolling image grid whose shape depends on the item count. One item takes
 * the full width, 2 or 4 items go in two-column rows, and any other count goes in three columns.
 * Each layout pass scraps the attached views, measures each child against a width budget, places
 * it by its index and adds it. The single and pair layouts then pass their content size to
 * ScreenUtils.applyGapWithSize, while the column layout calls ScreenUtils.setRadius. These calls
 * need the RecyclerView captured in onAttachedToWindow; before attach they are skipped.
 */
package cn.peldarel.tianyin.circle.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils
import cn.peldarel.tianyin.circle.R

class ImgLayoutManager(
    val spaceX : Int,
    private val spaceY : Int
) :
    RecyclerView.LayoutManager() {

    private var recyclerView : RecyclerView? = null
    private var removeOnDetach = false

    /**
     * Lets a wrap_content RecyclerView size itself from the children laid out in onLayoutChildren.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    private fun layoutChild(view: View, left: Int, top: Int) {
        layoutDecoratedWithMargins(
            view,
            left,
            top,
            left + getDecoratedMeasuredWidth(view),
            top + getDecoratedMeasuredHeight(view)
        )
        addView(view)
    }

    private fun layoutColumns(
        recycler: RecyclerView.Recycler,
        column: Int,
        startPos : Int = 0,
        stopPos : Int = itemCount,
        initTop: Int = 0
    ) {
        var left = 0
        var top = initTop
        val expectWidth = width / column
        for (i in startPos until stopPos) {
            val view = measureChild(recycler, i, expectWidth)
            // Position in the row is i % column. Steps assume equal item sizes: left grows by the
            // current item's width plus spaceX, and a new row moves top by that item's height plus
            // spaceY. E.g. 5 items in 3 columns: items 0–2 form row 0, item 3 starts row 1 at left
            // 0, and item 4 sits one width plus spaceX to its right.
            if (i % column == 0) {
                left = 0
            } else {
                left += getDecoratedMeasuredWidth(view) + spaceX
            }
            if (i > 0 && i % column == 0) {
                top += getDecoratedMeasuredHeight(view) + spaceY
            }
            layoutChild( view, left, top)
        }
    }

    private fun measureChild(
        recycler: RecyclerView.Recycler,
        i: Int,
        expectWidth: Int,
    ): View {
        val view = recycler.getViewForPosition(i)
        // widthUsed is width minus the budget, so the child measures against expectWidth; e.g.
        // width 900 and expectWidth 300 give widthUsed 600 and 300 px available.
        measureChildWithMargins(view, width - expectWidth, 0)
        return view
    }

    private fun layoutSingle(recycler: RecyclerView.Recycler) {
        // A budget of the full width means widthUsed is 0.
        val view = measureChild(recycler, 0, width)
        layoutChild(view, 0, 0)
        recyclerView?.let {
            ScreenUtils.applyGapWithSize(
                it,it.context.resources.getDimension(
                R.dimen.default_gap_14),
                getDecoratedMeasuredWidth(view),
                getDecoratedMeasuredHeight(view)
            )
        }
    }

    private fun layoutPairs(
        recycler: RecyclerView.Recycler,
        startPos: Int = 0,
        stopPos: Int = itemCount,
        initTop : Int = 0,
    ) {
        // This local width hides getWidth(), which is why the budget below calls getWidth()
        // explicitly.
        var width = 0
        var height = 0
        var left = 0
        var top = initTop
        // Each of the two children per row gets a third of the width as its budget.
        val expectWidth = getWidth() / 3
        for (i in startPos until stopPos) {
            val view = measureChild(recycler, i, expectWidth)
            if (i % 2 == 0) {
                left = 0
            } else {
                left += getDecoratedMeasuredWidth(view) + this.spaceX
            }
            if (i > 0 && i % 2 == 0) {
                top += getDecoratedMeasuredHeight(view) + this.spaceY
            }
            // The last item's right and bottom edges give the content size passed on for the gap.
            if (i == stopPos - 1) {
                width = getDecoratedMeasuredWidth(view) + left
                height = getDecoratedMeasuredHeight(view) + top
            }
            layoutChild(view, left, top)
        }
        recyclerView?.let {
            ScreenUtils.applyGapWithSize(
                it,it.context.resources.getDimension(
                R.dimen.default_gap_14),
                width,
                height
            )
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        if (removeOnDetach) {
            removeAndRecycleAllViews(recycler!!)
            recycler.clear()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        recycler?:return
        state?:return
        val itemCount = itemCount
        // Pre-layout passes and empty adapters return before any views are scrapped.
        if (itemCount <= 0 || state.isPreLayout) {
            return
        }
        // Scrapping first lets every pass rebuild all children from the recycler.
        detachAndScrapAttachedViews(recycler)
        when(itemCount) {
            1 -> {
                layoutSingle(recycler)
            }
            2, 4 -> {
                layoutPairs(recycler)
            }
            else -> {
                layoutColumns(recycler, 3)
                recyclerView?.let {
                    ScreenUtils.setRadius(
                        it,it.context.resources.getDimension(
                        R.dimen.default_gap_14))
                }
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Equivalent to MATCH_PARENT width and WRAP_CONTENT height.
        return RecyclerView.LayoutParams(-1, -2)
    }

    override fun canScrollVertically(): Boolean {
        // Neither axis scrolls, so every item is laid out in one pass.
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
