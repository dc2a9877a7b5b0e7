/*
 * Spaces RecyclerView items in linear or grid layouts and can paint a divider into the gaps.
 * getItemOffsets works out each item's insets from its column and line and gives outer edges
 * either full or zero space. It also stores the layout orientation in a field. onDraw reads that
 * field to choose between strips below rows and strips right of columns. With skipHeaderFooter set
 * and a CommonRecyclerViewAdapter, header and footer positions get no insets and no divider.
 */
package cn.peldarel.bblib.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel gap between neighbouring columns, and on the next line the gap between rows.
     */
    private int horizontalSpace;
    private int verticalSpace;

    /**
     * When an edge flag is set, that outer edge gets the full space; when it is clear, the edge
     * gets none.
     */
    private boolean includeLeftEdge;
    private boolean includeRightEdge;
    private boolean includeTopEdge;
    private boolean includeBottomEdge;

    private boolean skipHeaderFooter = false;

    /**
     * Optional; when null, only spacing is applied and nothing is drawn.
     */
    private Drawable divider;

    /**
     * Written by getItemOffsets and read by onDraw. Before the first getItemOffsets call it is 0,
     * which equals LinearLayout.HORIZONTAL.
     */
    private int orientation;

    /**
     * Leaves every edge flag, skipHeaderFooter and divider unset, so only inner gaps are added.
     */
    public CommonSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        super();
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public CommonSpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeLeftEdge, boolean includeRightEdge, boolean includeTopEdge, boolean includeBottomEdge, boolean skipHeaderFooter,Drawable divider) {
        super();
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeLeftEdge = includeLeftEdge;
        this.includeRightEdge = includeRightEdge;
        this.includeTopEdge = includeTopEdge;
        this.includeBottomEdge = includeBottomEdge;
        this.skipHeaderFooter = skipHeaderFooter;
        this.divider = divider;
    }

    /**
     * Used for horizontal layouts: paints a strip horizontalSpace wide just right of each child.
     * Here left/right hold the vertical extent and top/bottom hold x coordinates, so setBounds
     * gets them in x0, y0, x1, y1 order.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingTop();
        final int right = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();

        int headLayoutCount = 0;
        int footLayoutCount = 0;
        if (parent.getAdapter() instanceof CommonRecyclerViewAdapter) {
            headLayoutCount = ((CommonRecyclerViewAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footLayoutCount = ((CommonRecyclerViewAdapter) parent.getAdapter()).getFooterLayoutCount();
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getRight() + params.rightMargin;
            final int bottom = top + horizontalSpace;

            final int position = parent.getChildAdapterPosition(child);
            // Uses the full header and footer counts to decide which children to skip.
            if (!(skipHeaderFooter && ((position < headLayoutCount) || (position >= parent.getAdapter().getItemCount() - footLayoutCount)))){
                if (divider != null) {
                    divider.setBounds(top, left, bottom, right);
                    divider.draw(c);
                }
            }
        }
    }

    /**
     * Used for vertical layouts: paints a strip verticalSpace tall under each child, across the
     * parent's width inside its padding.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        int headLayoutCount = 0;
        int footLayoutCount = 0;
        if (parent.getAdapter() instanceof CommonRecyclerViewAdapter) {
            headLayoutCount = ((CommonRecyclerViewAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footLayoutCount = ((CommonRecyclerViewAdapter) parent.getAdapter()).getFooterLayoutCount();
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + verticalSpace;

            final int position = parent.getChildAdapterPosition(child);
            if (!(skipHeaderFooter && ((position < headLayoutCount) || (position >= parent.getAdapter().getItemCount() - footLayoutCount)))){
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int headLayoutCount = 0;
        int footLayoutCount = 0;
        if (parent.getAdapter() instanceof CommonRecyclerViewAdapter) {
            // Counts are reduced to 0 or 1, so at most the first and the last adapter position
            // count as header or footer.
            headLayoutCount =  ((CommonRecyclerViewAdapter) parent.getAdapter()).getHeaderLayoutCount()>0?1:0;
            footLayoutCount = ((CommonRecyclerViewAdapter) parent.getAdapter()).getFooterLayoutCount()>0?1:0;
        }

        orientation = LinearLayout.VERTICAL;
        int count = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first to read its
        // span count. Any other layout manager falls back to vertical with one span.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }

        if (skipHeaderFooter && ((itemPosition < headLayoutCount) || (itemPosition >= count - footLayoutCount))){
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }

        int position = itemPosition - headLayoutCount;

        int column = position % spanCount;
        int line = position / spanCount;
        //总行数
        int maxLine = (count - headLayoutCount - footLayoutCount - 1) / spanCount + footLayoutCount;

        // These halves apply to inner cells; the branches below override any side that touches an
        // edge.
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace / 2;
        outRect.top = verticalSpace / 2;
        outRect.bottom = verticalSpace / 2;

        if (orientation == GridLayoutManager.VERTICAL) {
            if (includeLeftEdge) {
                // With both side edges set, left shrinks and right grows across columns, so every
                // item gives up the same width. With 3 spans and space 30, the (left, right) pairs
                // are (30,10), (20,20), (10,30).
                outRect.left = (spanCount - column) * horizontalSpace / spanCount;
                if (includeRightEdge) {
                    outRect.right = (column + 1) * horizontalSpace / spanCount;
                } else {
                    // Left edge only: every item gets the full space on its left and none on its
                    // right.
                    outRect.left = horizontalSpace;
                    outRect.right = 0;
                }
            } else {
                outRect.left = column * horizontalSpace / spanCount;
                if (includeRightEdge) {
                    // Right edge only mirrors this, with the full space on the right.
                    outRect.left = 0;
                    outRect.right = horizontalSpace;
                } else {
                    // No side edges: with 3 spans and space 30 the pairs are (0,20), (10,10),
                    // (20,0), so each inner gap still totals 30.
                    outRect.right = (spanCount - column - 1) * horizontalSpace / spanCount;
                }
            }

            // The first and last content lines use the top and bottom flags, and a single-line
            // grid matches both.
            if (line == 0) {
                if (includeTopEdge) {
                    outRect.top = verticalSpace;
                } else {
                    outRect.top = 0;
                }
            }
            //最后一行判断
            if (line == maxLine-footLayoutCount) {
                if (includeBottomEdge) {
                    outRect.bottom = verticalSpace;
                } else {
                    outRect.bottom = 0;
                }
            }
        } else {
            // In horizontal layouts spans stack top to bottom and lines run left to right. So
            // column decides the top and bottom edges, and line decides the left and right edges.
            if (column == 0) {
                if (includeTopEdge) {
                    outRect.top = verticalSpace;
                } else {
                    outRect.top = 0;
                }
            }

            // With one span, column 0 is also the last column, so both top and bottom are set.
            if (column == spanCount - 1) {
                if (includeBottomEdge) {
                    outRect.bottom = verticalSpace;
                } else {
                    outRect.bottom = 0;
                }
            }

            if (line == 0) {
                if (includeLeftEdge) {
                    outRect.left = horizontalSpace;
                } else {
                    outRect.left = 0;
                }
            }

            if (line == maxLine-footLayoutCount) {
                if (includeRightEdge) {
                    outRect.right = horizontalSpace;
                } else {
                    outRect.right = 0;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Depends on the orientation saved by the latest getItemOffsets call.
        if (orientation == LinearLayout.HORIZONTAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
