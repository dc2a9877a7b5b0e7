package cn.peldarel.bblib.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps for a StaggeredGridLayoutManager list: horizontalSpace between columns, split so every
 * column keeps the same width, and verticalSpace below each item. Full-span items (headers and
 * footers) get no gap.
 */
class StaggeredGridSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val manager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        if (params.isFullSpan) {
            return
        }
        val spanCount = manager.spanCount
        val column = params.spanIndex
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.bottom = verticalSpace
    }
}
