/*
 * Draws a row of page dots from drawables: count cells separated by spacing, with the first
 * goldCount cells using a gold variant, plus one selector drawable laid over the cell at a
 * possibly fractional position. An inner delegate does the measuring and drawing, and it can also
 * step position toward targetPosition over time through a handler. Measuring sizes the bounds of
 * all four drawables, and drawing reuses those bounds as cell widths. For that reason, changes to
 * the drawables or the count go through requestLayout before the next draw.
 */
package cn.peldarel.tiaoyin.common.gift.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.peldarel.tiaoyin.common.R;

public class IndicatorMultiView extends View {

    /**
     * Current selector offset in cells; fractional values place the selector between dots.
     */
    private float position;
    /**
     * End point an animation moves position toward; animate snaps position to it once it is
     * passed.
     */
    private float targetPosition;
    private int count;
    private Drawable drawable;
    private Drawable selector;
    private Drawable goldDrawable;
    private Drawable goldSelector;
    private int spacing;
    private boolean autoHide;
    /**
     * Cells with an index below this value, and a selector whose position is below it, use the
     * gold drawables.
     */
    private int goldCount = 0;
    private final IndicatorDelegate animator = new IndicatorDelegate();

    public IndicatorMultiView(Context context) {
        this(context, null, 0);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * Bounds of the new drawables are not set here; the requested layout pass gives them their
     * width and height. The measure methods also resize goldDrawable and goldSelector, so both
     * setters are needed before a layout with a non-zero count.
     */
    public void setDrawable(Drawable drawable, Drawable goldDrawable) {
        this.drawable = drawable;
        this.goldDrawable = goldDrawable;
        requestLayout();
        invalidate();
    }

    /**
     * Only redraws, because moving the selector changes no measured size.
     */
    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    public void setSelector(Drawable selector, Drawable goldSelector) {
        this.selector = selector;
        this.goldSelector = goldSelector;
        requestLayout();
        invalidate();
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        requestLayout();
        invalidate();
    }

    public IndicatorMultiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorMultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp rounded to pixels, e.g. density 1.5 gives 7.5 + 0.5 = 8.
        int defaultSpacing = (int) (5 * this.getResources().getDisplayMetrics().density + 0.5F);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        spacing = typedArray.getDimensionPixelSize(R.styleable.IndicatorView_spacing, defaultSpacing);
        count = typedArray.getInteger(R.styleable.IndicatorView_count, 0);
        drawable = typedArray.getDrawable(R.styleable.IndicatorView_drawable);
        if (drawable == null) {
            Log.d("IndicatorMultiView", "Drawable not defined in xml");
        } else {
            // Starts at intrinsic size; measuring later adjusts width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Log.d("IndicatorMultiView", "Drawable bounds=" + drawable.getBounds());
        }

        selector = typedArray.getDrawable(R.styleable.IndicatorView_selector);
        if (selector == null) {
            Log.d("IndicatorMultiView", "Selector not defined in xml");
        } else {
            selector.setBounds(0, 0, selector.getIntrinsicWidth(), selector.getIntrinsicHeight());
            Log.d("IndicatorMultiView", "Selector bound=" + selector.getBounds());
        }

        autoHide = typedArray.getBoolean(R.styleable.IndicatorView_autoHide, false);
        typedArray.recycle();
    }

    public int getCount() {
        return this.count;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public float getPosition() {
        return this.position;
    }

    public Drawable getSelector() {
        return this.selector;
    }

    public int getSpacing() {
        return this.spacing;
    }

    /**
     * Example: with count 5, position 3.5 still has a next cell and position 4 does not.
     */
    public boolean hasNext() {
        return this.position < (float) (this.count - 1);
    }

    /**
     * Any position above 0, including 0.2, counts as having a previous cell.
     */
    public boolean hasPrevious() {
        return this.position > 0.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.animator.drawIndicators(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.animator.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    /**
     * Keeps animation state and does the measuring and drawing for the outer view, reading and
     * writing its fields directly.
     */
    private class IndicatorDelegate {
        private final AnimationHandler handler;
        private final int oneDp;
        private boolean animating;
        /**
         * Position the animation has reached. It is kept apart from position so an overshoot is
         * caught before it is shown.
         */
        private float currentPosition;
        private long lastTime;
        private long nextFrameTime;
        /**
         * Speed in cells per second; its sign picks which overshoot check animate uses.
         */
        private int velocity;

        private IndicatorDelegate() {
            this.handler = new AnimationHandler();
            this.oneDp = (int) (1 * IndicatorMultiView.this.getResources().getDisplayMetrics().density + 0.5F);
        }

        /**
         * Advances one frame. It moves currentPosition by velocity times the seconds since
         * lastTime, then either snaps position to targetPosition once that point is passed, or
         * publishes the new position and schedules another frame.
         */
        private void animate() {
            long now = SystemClock.uptimeMillis();
            float seconds = (float) (now - this.lastTime) / 1000.0F;
            // Example: velocity 3 with 50 ms elapsed moves the position by 3 * 0.05 = 0.15 cells.
            float pendingVelocity = this.velocity * seconds;
            this.currentPosition += pendingVelocity;
            this.lastTime = now;
            // Next frame is 16 ms later, roughly 60 frames a second.
            this.nextFrameTime = 16L + now;

            if (this.velocity < 0) {
                if (this.currentPosition < IndicatorMultiView.this.targetPosition) {
                    IndicatorMultiView.this.position = IndicatorMultiView.this.targetPosition;
                    this.animating = false;
                } else {
                    IndicatorMultiView.this.position = this.currentPosition;
                    // Clearing pending frames first keeps at most one frame message queued.
                    this.handler.removeMessages(1000);
                    this.handler.sendEmptyMessageAtTime(1000, this.nextFrameTime);
                }
            } else if (this.currentPosition > IndicatorMultiView.this.targetPosition) {
                IndicatorMultiView.this.position = IndicatorMultiView.this.targetPosition;
                this.animating = false;
            } else {
                IndicatorMultiView.this.position = this.currentPosition;
                this.handler.removeMessages(1000);
                this.handler.sendEmptyMessageAtTime(1000, this.nextFrameTime);
            }

            IndicatorMultiView.this.invalidate();
        }

        /**
         * Resolves the view height from the spec. In the three known modes it also stretches each
         * drawable's bounds to that height while keeping each one's current width.
         */
        private int measureHeight(int measureSpec) {
            // These masks are View.MeasureSpec's mode bits (the top two) and size bits (the lower
            // 30).
            int mode = -1073741824 & measureSpec;
            int heightSize = 1073741823 & measureSpec;
            // Needed height is the taller of the dot and selector drawables; the gold variants are
            // not considered.
            int height = Math.max(IndicatorMultiView.this.drawable.getIntrinsicHeight(), IndicatorMultiView.this.selector.getIntrinsicHeight());

            int totalHeight;
            switch (mode) {
                // AT_MOST: use the needed height, capped at the parent's limit, e.g. needed 24
                // with a limit of 20 gives 20.
                case Integer.MIN_VALUE:
                    totalHeight = Math.min(heightSize, height);
                    IndicatorMultiView.this.drawable.setBounds(0, 0, IndicatorMultiView.this.drawable.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.selector.setBounds(0, 0, IndicatorMultiView.this.selector.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, IndicatorMultiView.this.goldDrawable.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, IndicatorMultiView.this.goldSelector.getBounds().width(), totalHeight);
                    return totalHeight;
                // UNSPECIFIED: use the needed height as is.
                case 0:
                    IndicatorMultiView.this.drawable.setBounds(0, 0, IndicatorMultiView.this.drawable.getBounds().width(), height);
                    IndicatorMultiView.this.selector.setBounds(0, 0, IndicatorMultiView.this.selector.getBounds().width(), height);
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, IndicatorMultiView.this.goldDrawable.getBounds().width(), height);
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, IndicatorMultiView.this.goldSelector.getBounds().width(), height);
                    return height;
                // EXACTLY: every drawable fills the given height, even if that stretches or
                // squashes it.
                case 1073741824:
                    totalHeight = heightSize;
                    IndicatorMultiView.this.drawable.setBounds(0, 0, IndicatorMultiView.this.drawable.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.selector.setBounds(0, 0, IndicatorMultiView.this.selector.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, IndicatorMultiView.this.goldDrawable.getBounds().width(), totalHeight);
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, IndicatorMultiView.this.goldSelector.getBounds().width(), totalHeight);
                    return totalHeight;
                // Any other mode reports the raw size and leaves bounds untouched.
                default:
                    return heightSize;
            }
        }

        /**
         * Resolves the view width from count, spacing and drawable widths, and sets each
         * drawable's bound width to match.
         */
        private int measureWidth(int measureSpec) {
            int mode = -1073741824 & measureSpec;
            int widthSize = 1073741823 & measureSpec;
            // Example: count 5, spacing 10, a dot 20 wide and a selector 24 wide give 4 * 10 + 24
            // * 5 = 160.
            int width = (IndicatorMultiView.this.count - 1) * IndicatorMultiView.this.spacing + Math.max(IndicatorMultiView.this.drawable.getIntrinsicWidth(), IndicatorMultiView.this.selector.getIntrinsicWidth()) * IndicatorMultiView.this.count;

            int totalWidth;
            switch (mode) {
                // AT_MOST: the reported width is the smaller of the limit and the needed width,
                // while the drawables keep their intrinsic widths.
                case Integer.MIN_VALUE:
                    totalWidth = Math.min(widthSize, width);
                    IndicatorMultiView.this.drawable.setBounds(0, 0, IndicatorMultiView.this.drawable.getIntrinsicWidth(), IndicatorMultiView.this.drawable.getBounds().height());
                    IndicatorMultiView.this.selector.setBounds(0, 0, IndicatorMultiView.this.selector.getIntrinsicWidth(), IndicatorMultiView.this.selector.getBounds().height());
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, IndicatorMultiView.this.goldDrawable.getIntrinsicWidth(), IndicatorMultiView.this.goldDrawable.getBounds().height());
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, IndicatorMultiView.this.goldSelector.getIntrinsicWidth(), IndicatorMultiView.this.goldSelector.getBounds().height());
                    return totalWidth;
                case 0:
                    // UNSPECIFIED: heights are zeroed here. measure calls measureHeight right
                    // afterwards, which sets them again.
                    IndicatorMultiView.this.drawable.setBounds(0, 0, IndicatorMultiView.this.drawable.getIntrinsicWidth(), 0);
                    IndicatorMultiView.this.selector.setBounds(0, 0, IndicatorMultiView.this.selector.getIntrinsicWidth(), 0);
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, IndicatorMultiView.this.goldDrawable.getIntrinsicWidth(), 0);
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, IndicatorMultiView.this.goldSelector.getIntrinsicWidth(), 0);
                    return width;
                case 1073741824:
                    totalWidth = widthSize;
                    // EXACTLY: the cells share the width left after spacing, e.g. 300 wide with
                    // count 5 and spacing 10 gives (300 - 40) / 5 = 52 per cell.
                    int  width1 = (int) ((float) (totalWidth - IndicatorMultiView.this.spacing * (IndicatorMultiView.this.count - 1)) / (float) IndicatorMultiView.this.count);
                    IndicatorMultiView.this.selector.setBounds(0, 0, width1, IndicatorMultiView.this.selector.getBounds().height());
                    IndicatorMultiView.this.drawable.setBounds(0, 0, width1, IndicatorMultiView.this.drawable.getBounds().height());
                    IndicatorMultiView.this.goldDrawable.setBounds(0, 0, width1, IndicatorMultiView.this.goldDrawable.getBounds().height());
                    IndicatorMultiView.this.goldSelector.setBounds(0, 0, width1, IndicatorMultiView.this.goldSelector.getBounds().height());
                    return totalWidth;
                // Any other mode reports the raw size and leaves bounds untouched.
                default:
                    return widthSize;
            }
        }

        /**
         * Draws count cells from left to right, then draws the selector on its own translated
         * layer. The canvas is restored after each pass so the two sets of offsets do not add up.
         */
        public void drawIndicators(Canvas canvas) {
            int save = canvas.save();

            int i;
            for (i = 0; i < IndicatorMultiView.this.count; ++i) {
                if (i != 0) {
                    // Cell pitch is the gold drawable's bound width plus spacing for every cell,
                    // gold or not.
                    canvas.translate(IndicatorMultiView.this.goldDrawable.getBounds().width() + IndicatorMultiView.this.spacing, 0.0F);
                }

                if (i < goldCount) {
                    IndicatorMultiView.this.goldDrawable.draw(canvas);
                } else {
                    IndicatorMultiView.this.drawable.draw(canvas);
                }
            }

            canvas.restoreToCount(save);
            i = canvas.save();
            // Selector offset is position times its own width plus spacing, e.g. position 1.5,
            // width 24 and spacing 10 give 1.5 * 34 = 51 pixels.
            canvas.translate((float) (IndicatorMultiView.this.selector.getBounds().width() + IndicatorMultiView.this.spacing) * IndicatorMultiView.this.position, 0.0F);
            // Compared as a float, so with goldCount 2 a selector at position 1.5 still uses the
            // gold selector.
            if (IndicatorMultiView.this.position < goldCount) {
                IndicatorMultiView.this.goldSelector.draw(canvas);
            } else {
                IndicatorMultiView.this.selector.draw(canvas);
            }
            canvas.restoreToCount(i);
        }

        public void measure(int widthMeasureSpec, int heightMeasureSpec) {
            // With no drawable, no selector or a zero count, the view measures 0 by 0 and marks
            // itself as not drawing.
            if (IndicatorMultiView.this.drawable == null || IndicatorMultiView.this.selector == null || IndicatorMultiView.this.count == 0) {
                IndicatorMultiView.this.setWillNotDraw(true);
                IndicatorMultiView.this.setMeasuredDimension(0, 0);
                return;
            }

            IndicatorMultiView.this.setWillNotDraw(false);
            // Width must be measured before height, because the UNSPECIFIED width case zeroes the
            // heights.
            int width = measureWidth(widthMeasureSpec);
            int height = measureHeight(heightMeasureSpec);
            IndicatorMultiView.this.setMeasuredDimension(width, height);
        }

        /**
         * Created with the default constructor, so it posts to the looper of the thread that built
         * the delegate.
         */
        private class AnimationHandler extends Handler {
            private AnimationHandler() {
            }

            @Override
            public void handleMessage(Message message) {
                // Message 1000 is the only frame tick; each one runs a single animate step.
                if (message.what == 1000) {
                    IndicatorDelegate.this.animate();
                }
            }
        }
    }
}
