// Stands in for SpannedGridLayoutManager (com.arasthel:spannedgridlayoutmanager, not served here):
// a grid of square cells, `spans` across; each item takes the cells its SpanSize asks for, placed
// in the first free spot in reading order. Every item is laid out, which suits the short picture
// grids it holds; the grid scrolls along its orientation.
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public static class SpanSizeLookup {
        private final Function1<Integer, SpanSize> lookupFunction;

        public SpanSizeLookup(Function1<Integer, SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public SpanSize getSpanSize(int position) {
            return lookupFunction != null ? lookupFunction.invoke(position) : new SpanSize(1, 1);
        }
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private int scroll;
    private int contentLength;

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        if (spans < 1) {
            throw new IllegalArgumentException("Spans must be bigger than 0");
        }
        this.orientation = orientation;
        this.spans = spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private boolean vertical() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int across = vertical() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = across / spans;
        List<int[]> cells = place(state.getItemCount());
        int usedLines = 0;
        for (int i = 0; i < cells.size(); i++) {
            int[] p = cells.get(i);
            int line = p[0];
            int col = p[1];
            int w = p[2];
            int h = p[3];
            usedLines = Math.max(usedLines, line + h);
            View view = recycler.getViewForPosition(i);
            addView(view);
            int a = col * cell;
            int b = line * cell - scroll;
            int aw = w * cell;
            int bh = h * cell;
            if (vertical()) {
                measure(view, aw, bh);
                layoutDecorated(view, getPaddingLeft() + a, getPaddingTop() + b, getPaddingLeft() + a + aw, getPaddingTop() + b + bh);
            } else {
                measure(view, bh, aw);
                layoutDecorated(view, getPaddingLeft() + b, getPaddingTop() + a, getPaddingLeft() + b + bh, getPaddingTop() + a + aw);
            }
        }
        contentLength = usedLines * cell + (vertical() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        int max = Math.max(0, contentLength - (vertical() ? getHeight() : getWidth()));
        if (scroll > max) {
            offset(scroll - max);
            scroll = max;
        }
    }

    private static boolean free(List<boolean[]> lines, int line, int col, int w, int h) {
        for (int l = line; l < line + h && l < lines.size(); l++) {
            for (int c = col; c < col + w; c++) {
                if (lines.get(l)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private void measure(View view, int width, int height) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
    }

    private void offset(int by) {
        if (vertical()) {
            offsetChildrenVertical(by);
        } else {
            offsetChildrenHorizontal(by);
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int across = (vertical() ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom());
        int length = contentFor(state.getItemCount(), across / spans);
        if (vertical() && View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            int want = length + getPaddingTop() + getPaddingBottom();
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(want, height) : want;
        } else if (!vertical() && View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
            int want = length + getPaddingLeft() + getPaddingRight();
            width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST ? Math.min(want, width) : want;
        }
        setMeasuredDimension(width, height);
    }

    /** Length of the grid for count items with the given cell size. */
    private int contentFor(int count, int cell) {
        int used = 0;
        for (int[] p : place(count)) {
            used = Math.max(used, p[0] + p[3]);
        }
        return used * cell;
    }

    /** Places count items, each in the first free spot in reading order: {line, column, across, along}. */
    private List<int[]> place(int count) {
        List<boolean[]> lines = new ArrayList<>();
        List<int[]> cells = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(i) : new SpanSize(1, 1);
            int w = Math.max(1, Math.min(spans, vertical() ? size.getWidth() : size.getHeight()));
            int h = Math.max(1, vertical() ? size.getHeight() : size.getWidth());
            int line = 0;
            int col = 0;
            search:
            for (line = 0; ; line++) {
                for (col = 0; col + w <= spans; col++) {
                    if (free(lines, line, col, w, h)) {
                        break search;
                    }
                }
            }
            for (int l = line; l < line + h; l++) {
                while (lines.size() <= l) {
                    lines.add(new boolean[spans]);
                }
                for (int c = col; c < col + w; c++) {
                    lines.get(l)[c] = true;
                }
            }
            cells.add(new int[]{line, col, w, h});
        }
        return cells;
    }

    @Override
    public boolean canScrollVertically() {
        return vertical();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !vertical();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, getHeight());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, getWidth());
    }

    private int scrollBy(int delta, int viewLength) {
        int max = Math.max(0, contentLength - viewLength);
        int target = Math.max(0, Math.min(max, scroll + delta));
        int consumed = target - scroll;
        scroll = target;
        offset(-consumed);
        return consumed;
    }
}
