/*
 * Provides the header view for a pull-to-refresh layout. The constructor inflates refresh_view
 * into this LinearLayout through data binding and loads an animated GIF into its imageView with
 * Glide. The refresh library drives the view through IRefreshStatus callbacks: refreshing starts
 * the animator, while reset and detaching from the window reset it. The other callbacks leave the
 * view as it is.
 */
package cn.peldarel.tiaoyin.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.databinding.RefreshViewBinding;

import com.bumptech.glide.Glide;
import com.dinuscxj.refresh.IRefreshStatus;

public class RefreshView extends LinearLayout implements IRefreshStatus {
    private static final int DEFAULT_START_DEGREES = 285;
    private static final int MAX_ARC_DEGREE = 330;
    private static final int ANIMATION_DURATION = 888;
    private static final int DEFAULT_STROKE_WIDTH = 2;

    private float mStartDegrees;
    private float mSwipeDegrees;
    private float mStrokeWidth;
    private final Paint mPaint = new Paint();

    private final RectF mArcBounds = new RectF();

    private ValueAnimator mRotateAnimator;
    private boolean mHasTriggeredRefresh;

    private RefreshViewBinding mBinding;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as parent with attachToRoot true makes the layout's views children of this
        // LinearLayout, and the binding kept in mBinding is how imageView is reached next.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_view, this, true);

        // Glide.with(this) ties the request to the lifecycle of whatever hosts this view, and
        // asGif decodes the resource as an animated GIF rather than a still bitmap.
        Glide.with(this)
                .asGif()
                .load(R.drawable.ermi)
                .into(mBinding.imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is reset before the superclass handles detachment, so animation state does
        // not outlive the window.
        resetAnimator();
        super.onDetachedFromWindow();
    }


    public void setSwipeDegrees(float degrees) {
        mSwipeDegrees = degrees;
        // postInvalidate only schedules a redraw, so this setter may be called from a thread other
        // than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void reset() {
        resetAnimator();
    }

    @Override
    public void pullToRefresh() {

    }

    @Override
    public void releaseToRefresh() {

    }

    @Override
    public void refreshing() {
        // Pairs with reset, which resets the same animator when the refresh ends.
        startAnimator();
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void pullProgress(float percent, float offset) {
    }

    private void startAnimator() {
    }

    private void resetAnimator() {
    }

}
