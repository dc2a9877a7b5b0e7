// Stands in for CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// lays the items out as a stack, the top card in front; the user drags the top card, and past the
// swipe threshold (in an allowed direction) it flies off and the next card comes up, else it goes
// back. Cards behind are smaller and shifted toward the StackFrom side, growing as the top one
// leaves.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final float density;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    private float dx;
    private float dy;
    private ValueAnimator running;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** In dp. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        float progress = Math.min(1f, ratio());
        int last = Math.min(count, topPosition + visibleCount) - 1;
        // the deepest card first, so the top card is drawn last
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            int depth = position - topPosition;
            if (depth == 0) {
                view.setTranslationX(dx);
                view.setTranslationY(dy);
                view.setRotation(getWidth() == 0 ? 0 : maxDegree * dx / getWidth());
                view.setScaleX(1f);
                view.setScaleY(1f);
            } else {
                // a card moves up one step as the top card leaves
                float step = depth - (depth < visibleCount - 1 || visibleCount == 1 ? progress : 0f);
                float scale = (float) Math.pow(scaleInterval, step);
                float shift = translationInterval * density * step;
                view.setRotation(0);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setTranslationX(stackFrom == StackFrom.Left ? -shift : stackFrom == StackFrom.Right ? shift : 0);
                view.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0);
            }
        }
    }

    private float ratio() {
        float rx = getWidth() == 0 ? 0 : Math.abs(dx) / getWidth();
        float ry = getHeight() == 0 ? 0 : Math.abs(dy) / getHeight();
        return Math.max(rx, ry);
    }

    private Direction direction() {
        return Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int by, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dx -= by;
        dragged(recycler, state);
        return by;
    }

    @Override
    public int scrollVerticallyBy(int by, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dy -= by;
        dragged(recycler, state);
        return by;
    }

    private void dragged(RecyclerView.Recycler recycler, RecyclerView.State state) {
        onLayoutChildren(recycler, state);
        listener.onCardDragging(direction(), Math.min(1f, ratio()));
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || running != null || (dx == 0 && dy == 0)) {
            return;
        }
        if (ratio() >= swipeThreshold && directions.contains(direction())) {
            flyOff(direction(), Duration.Normal.duration, overlayInterpolator);
        } else {
            animateTo(0, 0, Duration.Normal.duration, overlayInterpolator, listener::onCardCanceled);
        }
    }

    void swipe() {
        if (swipeableMethod.canSwipeAutomatically() && running == null && topPosition < getItemCount()) {
            flyOff(swipeSetting.direction, swipeSetting.duration, swipeSetting.interpolator);
        }
    }

    void rewind() {
        if (running != null || topPosition == 0) {
            return;
        }
        topPosition--;
        dx = -2 * getWidth();
        dy = 0;
        requestLayout();
        animateTo(0, 0, Duration.Normal.duration, overlayInterpolator, () -> {
            listener.onCardRewound();
            View top = findViewByPosition(topPosition);
            if (top != null) {
                listener.onCardAppeared(top, topPosition);
            }
        });
    }

    private void flyOff(Direction direction, int duration, Interpolator interpolator) {
        float tx = direction == Direction.Left ? -2 * getWidth() : direction == Direction.Right ? 2 * getWidth() : dx;
        float ty = direction == Direction.Top ? -2 * getHeight() : direction == Direction.Bottom ? 2 * getHeight() : dy;
        View gone = findViewByPosition(topPosition);
        int gonePosition = topPosition;
        animateTo(tx, ty, duration, interpolator, () -> {
            if (gone != null) {
                listener.onCardDisappeared(gone, gonePosition);
            }
            topPosition++;
            dx = 0;
            dy = 0;
            listener.onCardSwiped(direction);
            requestLayout();
            View top = findViewByPosition(topPosition);
            if (top != null) {
                listener.onCardAppeared(top, topPosition);
            }
        });
    }

    private void animateTo(float tx, float ty, int duration, Interpolator interpolator, Runnable end) {
        float fromX = dx;
        float fromY = dy;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dx = fromX + (tx - fromX) * f;
            dy = fromY + (ty - fromY) * f;
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                end.run();
            }
        });
        running = animator;
        animator.start();
    }
}
