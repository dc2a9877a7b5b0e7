/*
 * Declares the included title bar binding and a bindable title for a screen binding.
 * Implementations must supply setTitle, and getTitle returns null until a title is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityUserListShareBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding titleBinding;
  @Bindable
  protected String mTitle;

  @Nullable
  public String getTitle() {
    return mTitle;
  }
    /**
     * _localFieldCount is passed straight to the base class.
     */
    protected ActivityUserListShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
    }
    public abstract void setTitle(@Nullable String Title);
}
