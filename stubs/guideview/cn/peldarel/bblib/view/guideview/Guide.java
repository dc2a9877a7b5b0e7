// Stands in for GuideView (com.binioter:guideview, kept by the app under bblib; not served here):
// a mask over the activity with a hole around the target and the components beside it.
package cn.peldarel.bblib.view.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private boolean checkLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Whether the target's place is taken in the window rather than on the screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || mask != null) {
            return;
        }
        Rect target = new Rect();
        if (builder.targetView != null) {
            int[] location = new int[2];
            if (checkLocInWindow) {
                builder.targetView.getLocationInWindow(location);
            } else {
                builder.targetView.getLocationOnScreen(location);
            }
            int[] origin = new int[2];
            content.getLocationInWindow(origin);
            int left = location[0] - (checkLocInWindow ? origin[0] : 0);
            int top = location[1] - (checkLocInWindow ? origin[1] : 0);
            target.set(left - builder.paddingLeft, top - builder.paddingTop,
                    left + builder.targetView.getWidth() + builder.paddingRight,
                    top + builder.targetView.getHeight() + builder.paddingBottom);
        }
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int x = target.left;
            int y = target.top;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT: x = target.left - width; break;
                case Component.ANCHOR_RIGHT: x = target.right; break;
                case Component.ANCHOR_TOP: y = target.top - height; break;
                case Component.ANCHOR_BOTTOM: y = target.bottom; break;
                default: break;
            }
            boolean alongX = component.getAnchor() == Component.ANCHOR_TOP
                    || component.getAnchor() == Component.ANCHOR_BOTTOM;
            int span = alongX ? target.width() : target.height();
            int size = alongX ? width : height;
            int shift = component.getFitPosition() == Component.FIT_END ? span - size
                    : component.getFitPosition() == Component.FIT_CENTER ? (span - size) / 2 : 0;
            if (alongX) {
                x += shift;
            } else {
                y += shift;
            }
            params.leftMargin = x + component.getXOffset();
            params.topMargin = y + component.getYOffset();
            mask.addView(view, params);
        }
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final Rect target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            int color = builder.fullingColorId != 0
                    ? context.getResources().getColor(builder.fullingColorId) : Color.BLACK;
            paint.setColor(color);
            paint.setAlpha(builder.alpha);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            if (builder.highTargetGraphStyle == 1) {
                canvas.drawCircle(target.exactCenterX(), target.exactCenterY(),
                        Math.max(target.width(), target.height()) / 2f, clear);
            } else {
                canvas.drawRect(new RectF(target), clear);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = target.contains((int) event.getX(), (int) event.getY());
            if (event.getAction() == MotionEvent.ACTION_UP && (builder.outsideTouchable || !onTarget)) {
                dismiss();
            }
            // Touches on the target go through only when the builder asked for it.
            return !(builder.overlayTarget && onTarget);
        }
    }
}
