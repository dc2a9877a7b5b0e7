/*
 * Declares the fans-list header binding's public views and two bindable variables, userId and
 * visible, whose setters the implementation supplies. Each getter returns the last value set, or
 * null before any set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFansListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView vipText;

  /**
   * Read by the click handlers at click time rather than during binding.
   */
  @Bindable
  protected String mUserId;

  /**
   * A Boolean rather than a boolean, so it can be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mVisible;

  protected HeaderFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView followView, TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.followView = followView;
    this.vipText = vipText;
  }

  public abstract void setUserId(@Nullable String userId);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
