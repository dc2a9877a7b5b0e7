/*
 * A FrameLayout that, when a positive ratio is set, keeps the height it is offered and derives its
 * width. The ratio is content height divided by content width. Children are then measured against
 * the resulting exact size. The ratio comes from the targetAspect attribute of the
 * AspectFrameLayout styleable or from setAspectRatio, and 0 turns the behavior off.
 */
package cn.peldarel.tiaoyin.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.bblib.R;

public class AspectByHeightFrameLayout extends FrameLayout {
    /**
     * 0 means measure like a plain FrameLayout. A positive value is content height over content
     * width.
     */
    private float aspectRatio = 0f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int paddingWidth = getPaddingLeft() + getPaddingRight();
            int paddingHeight = getPaddingTop() + getPaddingBottom();

            int contentWidth = width - paddingWidth;
            int contentHeight = height - paddingHeight;

            // A zero content width makes this ratio infinite, which fails the 1% test below, so
            // the width is always recomputed in that case.
            double contentRatio = contentHeight / (double) contentWidth;

            // Within 1% the offered width is kept, so small rounding gaps do not resize the view.
            // Example: a ratio of 0.5 with a 300x200 content area gives a contentRatio of 0.667,
            // so the width becomes 400 whatever the width spec's mode.
            if (Math.abs(aspectRatio / contentRatio - 1) >= 0.01) {
                width = (int) (contentHeight / aspectRatio);
            } else {
                width = contentWidth;
            }

            // The height keeps the offered size, padding included. Only the width is derived.
            height = contentHeight + paddingHeight;

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + paddingWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // Reads the same styleable and attribute that AspectFrameLayout reads.
        TypedArray darray = context.obtainStyledAttributes(attributeSet, R.styleable.AspectFrameLayout);

        final float ratio = darray.getFloat(R.styleable.AspectFrameLayout_targetAspect, 0f);
        setAspectRatio(ratio);
        darray.recycle();
    }

    /**
     * A negative ratio throws. Setting the current value again skips requestLayout.
     */
    public void setAspectRatio(float aspectRatio) {
        if (aspectRatio < 0) {
            throw new IllegalArgumentException("ratio < 0");
        }

        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /**
     * With no attributes the ratio stays 0 until setAspectRatio is called.
     */
    public AspectByHeightFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AspectByHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AspectByHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
