/*
 * A FrameLayout that, when a positive ratio is set, keeps the width it is offered and derives its
 * height. The ratio is content width divided by content height. Children are then measured against
 * the resulting exact size. The ratio comes from the targetAspect attribute or from
 * setAspectRatio, and 0 turns the behavior off.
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

public class AspectFrameLayout extends FrameLayout {
    /**
     * 0 means measure like a plain FrameLayout. A positive value is content width over content
     * height.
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

            // A zero content height, common when the height is unspecified, makes this infinite
            // and forces the height to be computed.
            double contentRatio = contentWidth / (double) contentHeight;

            // Example with a ratio of 1.5 and a content width of 300. An offered height of 180 is
            // off by 10%, so the height becomes 200. An offered height of 199 is within 1%, so 199
            // is kept.
            if (Math.abs(aspectRatio / contentRatio - 1) >= 0.01) {
                height = (int) (contentWidth / aspectRatio);
            } else {
                height = contentHeight;
            }

            // Padding is added back after the content height is chosen, so the ratio applies to
            // the area inside the padding.
            height += paddingHeight;

            // The width spec becomes EXACTLY at the offered size, whatever its original mode.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth + paddingWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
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
    public AspectFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
