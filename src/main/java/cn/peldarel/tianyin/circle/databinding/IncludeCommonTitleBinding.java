/*
 * Declares the binding for a title bar made of a back button and a title string. The subclass
 * implements setTitle and the click handling; getTitle returns the last stored value.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Set only through setTitle in the subclass, which also schedules the rebind that writes it to
   * the title text.
   */
  @Bindable
  protected String mTitle;

  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
