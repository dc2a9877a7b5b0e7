/*
 * Stacks two full-size child views: a ClipZoomImageView holding the picture, and a
 * ClipImageBorderView added after it so it draws on top. Both children receive the same horizontal
 * padding. The picture comes either from the imageUrl layout attribute at construction or later
 * from a PhotoWallItemData's local path through setData, and both paths load through ImageLoader2.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import image.ImageLoader2;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;

public class ClipImageLayout extends RelativeLayout {

    private ClipZoomImageView zoomImageView;
    private ClipImageBorderView borderView;

    private int horizontalPadding = 20;
    private String imageUrl;
    private PhotoWallItemData photoData;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipImageLayout);
        // Padding in pixels from the horizonPadding attribute, 20 when absent; it is passed to
        // both children at the end of the constructor.
        horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.ClipImageLayout_horizonPadding, 20);
        imageUrl = typedArray.getString(R.styleable.ClipImageLayout_imageUrl);
        typedArray.recycle();

        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Loading starts before the views are added, using whatever the imageUrl attribute held.
        ImageLoader2.INSTANCE.display(imageUrl, zoomImageView);

        addView(zoomImageView, lp);
        addView(borderView, lp);

        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }

    public void setData(PhotoWallItemData photoData) {
        this.photoData = photoData;
        // A missing item or a blank local path resets the image with resource id 0 instead of
        // loading anything.
        if (photoData == null || TextUtils.isEmpty(photoData.getLocalPath())) {
            zoomImageView.setImageResource(0);
        } else {
            ImageLoader2.INSTANCE.display(this.photoData.getLocalPath(), zoomImageView);
        }
    }

    public void setHorizontalPadding(int horizontalPadding) {
        // Only the field changes; the padding already handed to the two children in the
        // constructor stays as it was.
        this.horizontalPadding = horizontalPadding;
    }
}
