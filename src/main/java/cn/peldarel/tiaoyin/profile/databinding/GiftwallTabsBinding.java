/*
 * Base type for the gift wall tab bar. It exposes a RadioGroup and its three RadioButtons to
 * callers and holds a User that getUser returns.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class GiftwallTabsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton dcRadio;

  @NonNull
  public final RadioButton jdRadio;

  @NonNull
  public final RadioGroup tabGroup;

  @Bindable
  protected User mUser;

  /**
   * The radio buttons arrive in the order all, dc, jd, followed by the group. The subclass takes
   * them from slots 3, 2, 1 and 0.
   */
  protected GiftwallTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRadio, RadioButton dcRadio, RadioButton jdRadio, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = allRadio;
    this.dcRadio = dcRadio;
    this.jdRadio = jdRadio;
    this.tabGroup = tabGroup;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
