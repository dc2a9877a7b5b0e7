package cn.peldarel.tiaoyin.common.widget.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out along an {@link Arc}, each centred on its point of the arc.
 */
public class ArcLayout extends ViewGroup {

    private static final int DEFAULT_RADIUS_DP = 80;

    private Arc arc;
    private int gravity = Gravity.CENTER;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int radius = (int) (DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        arc = new Arc(180, 180, radius);
    }

    public Arc getArc() {
        return arc;
    }

    public void setArc(Arc arc) {
        this.arc = arc;
        requestLayout();
    }

    private int absoluteGravity() {
        return GravityUtils.toAbsoluteGravity(gravity, getLayoutDirection());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        int g = absoluteGravity();
        int width = arc.computeWidth(g) + maxChildWidth + getPaddingLeft() + getPaddingRight();
        int height = arc.computeHeight(g) + maxChildHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(ArcMath.resolveSize(widthMeasureSpec, width),
                ArcMath.resolveSize(heightMeasureSpec, height));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int g = absoluteGravity();
        int originX = Arc.computeOriginX(g, getPaddingLeft(), r - l - getPaddingRight());
        int originY = Arc.computeOriginY(g, getPaddingTop(), b - t - getPaddingBottom());
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            float degrees = arc.computeDegrees(index++, count);
            int x = originX + Math.round(ArcMath.projectX(arc.radius, degrees)) - child.getMeasuredWidth() / 2;
            int y = originY + Math.round(ArcMath.projectY(arc.radius, degrees)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
