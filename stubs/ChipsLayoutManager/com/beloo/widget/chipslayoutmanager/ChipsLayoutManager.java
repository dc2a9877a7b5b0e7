// Stands in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served here):
// lays items out in rows that wrap when full (left-aligned, or centred by STRATEGY_CENTER), and
// scrolls vertically when allowed. Every item is laid out, which suits the short chip lists it holds.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    public static final int STRATEGY_DEFAULT = 1;
    public static final int STRATEGY_FILL_VIEW = 2;
    public static final int STRATEGY_FILL_SPACE = 4;
    public static final int STRATEGY_CENTER = 5;
    public static final int STRATEGY_CENTER_DENSE = 6;

    private int orientation = HORIZONTAL;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private int scrollOffset;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setOrientation(int orientation) {
            ChipsLayoutManager.this.orientation = orientation;
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            ChipsLayoutManager.this.rowStrategy = rowStrategy;
            return this;
        }

        public Builder setScrollingEnabled(boolean scrollingEnabled) {
            ChipsLayoutManager.this.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            ChipsLayoutManager.this.maxViewsInRow = maxViewsInRow < 1 ? Integer.MAX_VALUE : maxViewsInRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int rowStart = 0;
        int inRow = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            if (inRow > 0 && (x + width > right || inRow >= maxViewsInRow)) {
                finishRow(rowStart, getChildCount() - 1, right - x);
                x = left;
                y += rowHeight;
                rowHeight = 0;
                rowStart = getChildCount() - 1;
                inRow = 0;
            }
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + width, y - scrollOffset + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
            inRow++;
        }
        finishRow(rowStart, getChildCount(), right - x);
        contentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            int back = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(back);
        }
    }

    /** Shifts the children [from, to) of a finished row right by half its free space when centring. */
    private void finishRow(int from, int to, int freeSpace) {
        if ((rowStrategy != STRATEGY_CENTER && rowStrategy != STRATEGY_CENTER_DENSE) || freeSpace <= 0) {
            return;
        }
        for (int i = from; i < to; i++) {
            getChildAt(i).offsetLeftAndRight(freeSpace / 2);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
