/*
 * Declares the title bar layout: back button, title text, three icons and an included timer
 * binding, plus three bindable variables, a mode number, the title text and a StateViewModel.
 * Setters are left to subclasses; the getters return the stored values.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class IncludeSingSameTitleBinding extends ViewDataBinding {
    @Bindable
    protected int mMode;
    @NonNull
    public final ImageView mLeftIcon;
    @NonNull
    public final ImageView mBackButton;
    @NonNull
    public final RelativeLayout mTitleBar;
    @Bindable
    protected String mTitleText;
    @NonNull
    public final ImageView mPrimaryIcon;
    /**
     * Binding of the included timer layout; the subclass shows or hides its root and passes it the
     * mode value.
     */
    @NonNull
    public final IncludeCantataTimerBinding mTimerBinding;
    @NonNull
    public final ImageView mSecondaryIcon;
    @Bindable
    protected StateViewModel mStateViewModel;

    /**
     * Every view arrives already found by the subclass, so this class only keeps the references.
     */
    protected IncludeSingSameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mLeftIcon, ImageView mBackButton, RelativeLayout mTitleBar,
            ImageView mPrimaryIcon, IncludeCantataTimerBinding mTimerBinding,
            ImageView mSecondaryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLeftIcon = mLeftIcon;
        this.mBackButton = mBackButton;
        this.mTitleBar = mTitleBar;
        this.mPrimaryIcon = mPrimaryIcon;
        this.mTimerBinding = mTimerBinding;
        this.mSecondaryIcon = mSecondaryIcon;
    }

    public abstract void setMode(int mode);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    @Nullable
    public int getMode() {
        return mMode;
    }

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return mStateViewModel;
    }
}
