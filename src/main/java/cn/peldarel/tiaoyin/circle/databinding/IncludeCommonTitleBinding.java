/*
 * Declares a title bar layout with a back button and a bindable title string; a subclass
 * implements setTitle to store and display the title.
 */
package cn.peldarel.tiaoyin.circle.databinding;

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
   * Read back through getTitle; null is allowed.
   */
  @Bindable
  protected String title;

  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
