// Stands in for GcsSloop's pager-layoutmanager (PagerGridLayoutManager, not served here), which
// the app carries in its own widget package: items laid out in pages of rows x columns, one page
// the width (or height) of the list, scrolled page by page.
package cn.peldarel.tiaoyin.common.widget.pager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /** Told when the number of pages or the current page changes. */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int onePageSize;
    private int orientation;
    private int offsetX;
    private int offsetY;
    private PageListener pageListener;
    private int lastPageCount = -1;
    private int lastPageIndex = -1;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        this.onePageSize = this.rows * this.columns;
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        lastPageCount = -1;
        lastPageIndex = -1;
    }

    public int setOrientationType(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
        return this.orientation;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTotalPageCount() {
        int count = getItemCount();
        return count <= 0 ? 0 : (count + onePageSize - 1) / onePageSize;
    }

    int getPageLength() {
        return orientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    int getOffset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    /** Page whose start is nearest to the current scroll offset. */
    int getPageIndexByOffset() {
        int length = getPageLength();
        if (length <= 0) {
            return 0;
        }
        int index = (getOffset() + length / 2) / length;
        return Math.max(0, Math.min(index, Math.max(getTotalPageCount() - 1, 0)));
    }

    /** Scroll distance from the current offset to the start of the page holding position. */
    int[] getSnapOffset(int position) {
        int page = position / onePageSize;
        int[] out = new int[2];
        if (orientation == HORIZONTAL) {
            out[0] = page * getUsableWidth() - offsetX;
        } else {
            out[1] = page * getUsableHeight() - offsetY;
        }
        return out;
    }

    int getFirstPositionOfPage(int page) {
        return page * onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            notifyPages();
            return;
        }
        int max = Math.max(getTotalPageCount() - 1, 0) * getPageLength();
        if (orientation == HORIZONTAL) {
            offsetX = Math.min(offsetX, max);
            offsetY = 0;
        } else {
            offsetY = Math.min(offsetY, max);
            offsetX = 0;
        }
        fill(recycler);
        notifyPages();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getUsableWidth();
        int height = getUsableHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int itemWidth = width / columns;
        int itemHeight = height / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / onePageSize;
            int index = i % onePageSize;
            int left = (index % columns) * itemWidth;
            int top = (index / columns) * itemHeight;
            if (orientation == HORIZONTAL) {
                left += page * width - offsetX;
            } else {
                top += page * height - offsetY;
            }
            if (left + itemWidth <= 0 || left >= width || top + itemHeight <= 0 || top >= height) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            measureChildWithMargins(child, width - itemWidth, height - itemHeight);
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + itemWidth, getPaddingTop() + top + itemHeight);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        int count = getTotalPageCount();
        if (count != lastPageCount) {
            lastPageCount = count;
            pageListener.onPageSizeChanged(count);
        }
        int index = getPageIndexByOffset();
        if (index != lastPageIndex) {
            lastPageIndex = index;
            pageListener.onPageSelect(index);
        }
    }

    private int scrollBy(int delta, int offset, RecyclerView.Recycler recycler) {
        int max = Math.max(getTotalPageCount() - 1, 0) * getPageLength();
        int target = Math.max(0, Math.min(offset + delta, max));
        int consumed = target - offset;
        if (orientation == HORIZONTAL) {
            offsetX = target;
        } else {
            offsetY = target;
        }
        if (consumed != 0) {
            fill(recycler);
            notifyPages();
        }
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, offsetX, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, offsetY, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition);
        return new PointF(Integer.signum(offset[0]), Integer.signum(offset[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / onePageSize);
    }

    /** Jumps to page pageIndex at once. */
    public void scrollToPage(int pageIndex) {
        int page = Math.max(0, Math.min(pageIndex, Math.max(getTotalPageCount() - 1, 0)));
        if (orientation == HORIZONTAL) {
            offsetX = page * getUsableWidth();
        } else {
            offsetY = page * getUsableHeight();
        }
        requestLayout();
    }

    /** Scrolls to page pageIndex with the list's smooth scroll. */
    public void smoothScrollToPage(int pageIndex) {
        if (recyclerView == null) {
            scrollToPage(pageIndex);
            return;
        }
        int page = Math.max(0, Math.min(pageIndex, Math.max(getTotalPageCount() - 1, 0)));
        int[] offset = getSnapOffset(getFirstPositionOfPage(page));
        recyclerView.smoothScrollBy(offset[0], offset[1]);
    }

    public void prePage() {
        smoothScrollToPage(getPageIndexByOffset() - 1);
    }

    public void nextPage() {
        smoothScrollToPage(getPageIndexByOffset() + 1);
    }
}
