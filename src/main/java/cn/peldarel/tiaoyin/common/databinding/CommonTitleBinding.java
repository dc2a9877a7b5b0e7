/*
 * Declares the bindable state of a title bar (drawables, colours, texts and visibility switches,
 * including a divider switch) and the four views a subclass binds them to. Every setter is
 * abstract, so how a value reaches the views depends on the implementing subclass. The getters
 * return whatever sits in the protected fields. The view references are fixed in the constructor
 * and stay final.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Drawable background;
    @Bindable
    protected Drawable leftIcon;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Integer backgroundColor;
    @Bindable
    protected Boolean isShowRight;
    @Bindable
    protected String title;
    @Bindable
    protected Integer titleColor;
    @Bindable
    protected Boolean isShowTitle;
    @Bindable
    protected Boolean isShowBack;
    @Bindable
    protected Drawable rightIcon;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final TextView subtitleView;

  @androidx.databinding.Bindable
  protected java.lang.Boolean mShowDiv;

  public abstract void setShowDiv(@androidx.annotation.Nullable java.lang.Boolean showDiv);

  @androidx.annotation.Nullable
  public java.lang.Boolean getShowDiv() {
    return mShowDiv;
  }

    /**
     * The four views are assigned after ViewDataBinding is set up with the component, root and
     * local field count.
     */
    protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIconView, TextView titleView, ImageView rightIconView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIconView = leftIconView;
        this.titleView = titleView;
        this.rightIconView = rightIconView;
        this.subtitleView = subtitleView;
    }
    /**
     * Every setter accepts null. The boxed Integer and Boolean types let null be passed for
     * colours and switches as well as for drawables and strings.
     */
    public abstract void setBackground(@Nullable Drawable background);
    public abstract void setLeftIcon(@Nullable Drawable leftIcon);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);
    public abstract void setIsShowRight(@Nullable Boolean isShowRight);
    public abstract void setIsShowTitle(@Nullable Boolean isShowTitle);
    public abstract void setIsShowBack(@Nullable Boolean isShowBack);
    public abstract void setTitleColor(@Nullable Integer titleColor);
    public abstract void setTitle(@Nullable String title);
    public abstract void setRightIcon(@Nullable Drawable rightIcon);

    /**
     * Getters do no work of their own. Each returns its current field, which is null until
     * something assigns it.
     */
    @Nullable
    public Drawable getBackground() {
        return background;
    }

    @Nullable
    public Drawable getLeftIcon() {
        return leftIcon;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Nullable
    public Boolean getIsShowRight() {
        return isShowRight;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Integer getTitleColor() {
        return titleColor;
    }

    @Nullable
    public Boolean getIsShowTitle() {
        return isShowTitle;
    }

    @Nullable
    public Boolean getIsShowBack() {
        return isShowBack;
    }

    @Nullable
    public Drawable getRightIcon() {
        return rightIcon;
    }
}
