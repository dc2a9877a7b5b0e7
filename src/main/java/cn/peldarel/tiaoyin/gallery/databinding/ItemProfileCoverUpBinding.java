/*
 * Declares the profile cover item binding: a bindable CvInfo field with its getter and abstract
 * setter, plus eight public final views. A subclass resolves those views and passes them into the
 * constructor so callers can use them directly.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.CvInfo;

public abstract class ItemProfileCoverUpBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the last CvInfo given to setCvInfo, and is null until one is set.
     */
    @Bindable
    protected CvInfo mCvInfo;
    @NonNull

    public final android.widget.TextView titleText;

    @NonNull

    public final android.widget.TextView descText;

    @NonNull

    public final android.widget.ImageView coverImage;

    @NonNull

    public final android.widget.LinearLayout contentLayout;

    @NonNull

    public final cn.peldarel.bblib.view.BBImageView photoView;

    @NonNull

    public final android.widget.RelativeLayout headerLayout;

    @NonNull

    public final android.widget.TextView countText;

    @NonNull

    public final android.widget.TextView timeText;

    /**
     * Each view is stored in its matching public field. Because several parameters share a type, a
     * subclass must pass the views in exactly this parameter order, or text and image fields get
     * swapped without any error.
     */
    protected ItemProfileCoverUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView descText, android.widget.ImageView coverImage, android.widget.LinearLayout contentLayout, cn.peldarel.bblib.view.BBImageView photoView, android.widget.RelativeLayout headerLayout, android.widget.TextView countText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.titleText = titleText;
        this.descText = descText;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.timeText = timeText;
    }

    /**
     * Returns the stored CvInfo, which is null before any value has been set.
     */
    @Nullable
    public CvInfo getCvInfo() {
        return mCvInfo;
    }

    public abstract void setCvInfo(@Nullable CvInfo cvInfo);
}
