/*
 * RecyclerView item decoration that reserves a strip after each child and paints the divider
 * drawable into it. The strip goes below each child for orientation 1 and to its right for
 * orientation 0. getItemOffsets and the draw methods use the same dividerSize, so the painted
 * strip matches the reserved space. The drawable comes either from the theme's listDivider or from
 * a given drawable resource.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private Paint paint;
    private Drawable divider;
    /**
     * Strip thickness in pixels: 2 by default, or the drawable's intrinsic height when one is
     * given; it is used as the width in the horizontal case.
     */
    private int dividerSize = 2;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    // 1 为纵向，0 为横向
    private int orientation;

    public RecycleViewDivider(Context context, int orientation) {
        // Any value other than 1 or 0 is rejected with IllegalArgumentException.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // With a null context no drawable is loaded and only the reserved space remains.
        if (null != context) {
            final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
            divider = typedArray.getDrawable(0);
            typedArray.recycle();
        }
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // The intrinsic height is taken even for orientation 0, where it sets the strip's width.
        dividerSize = divider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == 1) {
            // Only the bottom or right edge is offset, so the last item also gets a strip after
            // it.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The strip spans the parent's height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts after the child's right margin; e.g. right 300, margin 8 and size 2 give 308
            // to 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (null != divider) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (null != paint) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The strip spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin and is dividerSize tall, matching the offset
            // reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (null != divider) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (null != paint) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
