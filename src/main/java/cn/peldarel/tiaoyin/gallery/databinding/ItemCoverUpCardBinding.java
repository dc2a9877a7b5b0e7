/*
 * Declares the views and bindable variables of a card. The views are a share button, a like layout
 * and icon, and the content layout. The variables are a CvInfo item, a CoverUpViewModel and a
 * description string. Subclasses receive the resolved views through the constructor and must
 * implement the three setters, and the getters here return the protected fields those setters
 * fill.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.gallery.viewmodel.CoverUpViewModel;

public abstract class ItemCoverUpCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RelativeLayout likeLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout contentLayout;
    // variables
    @Bindable
    protected CvInfo cvInfo;
    @Bindable
    protected CoverUpViewModel viewModel;
    @Bindable
    protected String description;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the four views are stored
     * exactly as given.
     */
    protected ItemCoverUpCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareButton, RelativeLayout likeLayout, ImageView likeIcon, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.contentLayout = contentLayout;
    }
    /**
     * An implementation is expected to store the value in the cvInfo field, which getCvInfo
     * returns.
     */
    public abstract void setCvInfo(@Nullable CvInfo cvInfo);
    @Nullable
    public CvInfo getCvInfo() {
        return cvInfo;
    }

    @Nullable
    public CoverUpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CoverUpViewModel viewModel);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setDescription(@Nullable String description);
}
