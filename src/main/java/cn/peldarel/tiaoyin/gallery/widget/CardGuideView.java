/*
 * Covers an Activity's window with a guide overlay: a background colour with holes cut over target
 * views, and an explanation layout inflated next to each hole. show() builds the view and adds it
 * to the window's decor FrameLayout. The constructor registers a one-shot global-layout listener,
 * and on the first layout addGuideViews measures each target's on-screen centre and half-size,
 * then inflates its layout and places it with RelativeLayout rules and margins. onDraw reads those
 * same target fields to clear an ellipse, rounded rectangle or circle per target. Every touch is
 * consumed, and each release notifies the listener.
 */
package cn.peldarel.tiaoyin.gallery.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * There is no (Context, AttributeSet) constructor, so this view can't be inflated from XML;
 * instances come from show().
 */
@SuppressLint("ViewConstructor")
public class CardGuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Shared state: addGuideViews writes each target's centre and half-sizes into these objects,
     * and onDraw reads them back to cut the holes.
     */
    private GuideTarget[] targets;
    private Context context;
    private int backgroundColor;
    private OnCardClickListener clickListener;
    private boolean removeOnDismiss;

    /**
     * Set on the first release so that removal with removeOnDismiss happens once, even if more
     * releases arrive.
     */
    private boolean dismissed;

    private Paint maskPaint;
    private RectF highlightRect;

    protected CardGuideView() {
        super(null);
    }

    private CardGuideView(Context context, OnCardClickListener clickListener, int backgroundColor,
            boolean removeOnDismiss, GuideTarget[] targets) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        this.backgroundColor = backgroundColor;
        this.removeOnDismiss = removeOnDismiss;
        this.targets = targets;
        // The highlight shapes clear the dimmed background, which needs a software layer.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        highlightRect = new RectF();
        // A ViewGroup skips onDraw by default; without this neither the background nor the holes
        // would be drawn.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Target positions are only known after the window is laid out, so placing the guide
        // layouts waits for the first global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Covers the activity's window (context must be an Activity) with the guide: backgroundColor
     * everywhere, the targets cut out, each target's layout placed beside it. A touch tells
     * clickListener; with removeOnDismiss the first touch also takes the guide off.
     */
    public static CardGuideView show(OnCardClickListener clickListener, int backgroundColor,
            boolean removeOnDismiss, Context context, GuideTarget... targets) {
        // The casts need context to be an Activity whose decor view is a FrameLayout; any other
        // context fails with ClassCastException.
        CardGuideView view = new CardGuideView(context, clickListener, backgroundColor, removeOnDismiss, targets);
        ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Takes the guide off the window. */
    public void remove() {
        // Does nothing when the guide is not attached to a ViewGroup.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }



    protected void addGuideViews() {

        for (GuideTarget target : targets) {
            if (target.targetView != null) {
                // Integer halves: a 101×50 target gives halfWidth 50 and halfHeight 25.
                target.halfWidth = target.targetView.getWidth() / 2;
                target.halfHeight = target.targetView.getHeight() / 2;
                // location becomes the centre in screen coordinates: top-left (100, 300) with
                // halves 100 and 40 gives (200, 340). A caller-supplied array is overwritten in
                // place.
                target.targetView.getLocationOnScreen(target.location);
                target.location[0] += target.halfWidth;
                target.location[1] += target.halfHeight;
            }

            // Inflated against this parent but not attached, so the params come back as
            // RelativeLayout.LayoutParams built from the layout's root attributes, which the cast
            // below relies on.
            View view = LayoutInflater.from(getContext()).inflate(target.layoutId, this, false);

            RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();

            if (target.direction != null) {

                // l, r, t and b rebuild the hole's edges from its centre; the overlay's own width
                // and height turn a left or top edge into a margin from the far side.
                int width = getWidth();
                int height = getHeight();
                int l = target.location[0] - target.halfWidth;
                int r = target.location[0] + target.halfWidth;
                int t = target.location[1] - target.halfHeight;
                int b = target.location[1] + target.halfHeight;

                switch (target.direction) {
                    case LEFT: // 目标显示在外层左边
                        // The layout is pinned to the right edge, so its right edge lands marginX
                        // left of the hole: width 1080, l 600 and marginX 20 give a right margin
                        // of 500 and a right edge at x 580.
                        params.addRule(ALIGN_PARENT_RIGHT);
                        params.setMargins(0, t + target.marginY, width - l + target.marginX, 0);
                        break;
                    case TOP: // 目标显示在外层上面
                        params.addRule(ALIGN_PARENT_BOTTOM);
                        // The layout is pinned to the bottom, so its bottom edge sits marginY
                        // above the hole's top t.
                        params.setMargins(l + target.marginX, 0, 0, height - t + target.marginY);
                        break;
                    case RIGHT: // 目标显示在外层右面
                        // Without alignment rules the layout hangs from the top-left, so these
                        // margins put its top-left corner at the hole's right edge plus marginX.
                        params.setMargins(r + target.marginX, t + target.marginY, 0, 0);
                        break;
                    case BOTTOM: // 目标显示在外层底部
                        params.setMargins(l + target.marginX, b + target.marginY, 0, 0);
                        break;
                    case LEFT_TOP: // 目标显示在外层左上方
                        params.addRule(ALIGN_PARENT_BOTTOM);
                        params.addRule(ALIGN_PARENT_RIGHT);
                        params.setMargins(0, 0, width - l + target.marginX, height - t + target.marginY);
                        break;
                    case LEFT_BOTTOM: // 目标显示在外层左下方
                        params.addRule(ALIGN_PARENT_RIGHT);
                        params.setMargins(0, b + target.marginY, width - l + target.marginX, 0);
                        break;
                    case RIGHT_TOP: // 目标显示在外层右上方
                        params.addRule(ALIGN_PARENT_BOTTOM);
                        params.setMargins(r + target.marginX, 0, 0, height - t + target.marginY);
                        break;
                    case RIGHT_BOTTOM: // 目标显示在外层右下方
                        params.setMargins(r + target.marginX, b + target.marginY, 0, 0);
                        break;
                    case CENTER: // 目标显示在外层中间
                        params.addRule(CENTER_IN_PARENT);
                        break;
                    // START reaches here: no rule is added and the XML margins are kept, so the
                    // layout sits at the top-left corner.
                    default:
                        break;
                }
            } else { // 未指定显示参数 默认居中
                params.addRule(CENTER_IN_PARENT);
            }

            // Passing true adds each child without requesting a layout; the single requestLayout
            // after the loop lays them all out together.
            addViewInLayout(view, -1, params, true);
        }
        requestLayout();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is painted first so that the CLEAR shapes below can erase it where the holes
        // go.
        canvas.drawColor(backgroundColor);
        for (GuideTarget target : targets) {
            // A hidden or zero-sized target is skipped and gets no cutout.
            if (target.halfWidth == 0 || target.halfHeight == 0 || !target.visible) {
                continue;
            }
            // 显示镂空
            if (target.shape == Shape.ELLIPSE) { // 椭圆形
                highlightRect.left = target.location[0] - target.halfWidth;
                highlightRect.top = target.location[1] - target.halfHeight;
                highlightRect.right = target.location[0] + target.halfWidth;
                highlightRect.bottom = target.location[1] + target.halfHeight;
                canvas.drawOval(highlightRect, maskPaint);
            } else if (target.shape == Shape.RECTANGULAR) { // 圆角矩形
                highlightRect.left = target.location[0] - target.halfWidth;
                highlightRect.top = target.location[1] - target.halfHeight;
                highlightRect.right = target.location[0] + target.halfWidth;
                highlightRect.bottom = target.location[1] + target.halfHeight;
                // The corner radius is a fixed 16 pixels, whatever the target's size.
                canvas.drawRoundRect(highlightRect, 16f, 16f, maskPaint);
            } else if (target.shape == Shape.CIRCULAR) { // 圆形
                // The radius is halfWidth only: for a 200×80 target the circle spans 200 pixels
                // vertically as well, well past the target's height.
                canvas.drawCircle(target.location[0], target.location[1], target.halfWidth, maskPaint);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before adding so that a later layout pass can't inflate every
        // guide layout a second time.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        addGuideViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("cardGuideview","l="+l+";t="+t+";r="+r+";b="+b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Non-release events are consumed without dismissing; a release dismisses once.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (!dismissed) {
            dismissed = true;
            // This removes through the activity's decor view again, so it depends on the same
            // Activity-context cast as show().
            if (removeOnDismiss) {
                ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this);
            }
        }

        // The listener runs once per release.
        if (clickListener != null) {
            clickListener.onClick(this);
        }
        return true;
    }

    /**
     * Holds a target's settings plus three measured fields: halfWidth, halfHeight and location are
     * filled in by addGuideViews when targetView is set.
     */
    public static class GuideTarget {
        private View targetView;
        private Direction direction;
        private Shape shape;
        // 镂空半长宽
        private int halfWidth;
        private int halfHeight;
        /**
         * marginX and marginY widen the gap between the hole's edge and the layout in the chosen
         * direction; they are not used for CENTER.
         */
        private int marginX;
        private int marginY;
        private int layoutId;
        private int[] location;
        // 镂空区域是否可见
        private boolean visible;

        /** A null location is measured from targetView when the guide is laid out. */
        public GuideTarget(View targetView, int[] location, Shape shape, int layoutId, Direction direction,
                int marginX, int marginY, boolean visible) {
            this.targetView = targetView;
            // Without a targetView, nothing sets halfWidth or halfHeight, so they stay 0: onDraw
            // cuts no hole and the layout is placed around this location.
            this.location = location != null ? location : new int[2];
            this.shape = shape;
            this.layoutId = layoutId;
            this.direction = direction;
            this.marginX = marginX;
            this.marginY = marginY;
            this.visible = visible;
        }
    }

    /**
     * START has no case in addGuideViews and falls to its default branch.
     */
    public enum Direction {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        START,
        CENTER
    }

    public enum Shape {
        CIRCULAR,
        ELLIPSE,
        RECTANGULAR
    }

    /**
     * Receives the guide view itself on every release.
     */
    public interface OnCardClickListener {
        void onClick(View view);
    }
}
