/*
 * Base binding for the PK ask dialog: it exposes the cancel button, the ok button and the pk
 * layout, holds the bound User, and offers inflate helpers. Both inflate overloads end in
 * inflateInternal with R.layout.pk_ask_dialog, which returns the concrete binding for that layout.
 * A subclass implements setUser and the binding work, and getUser returns whatever was stored
 * last.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.live.R;

public abstract class PkAskDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout pkLayout;

  @Bindable
  protected User user;

  /**
   * Views are stored in the order received; the subclass passes the slots that match this order.
   */
  protected PkAskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, LinearLayout pkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.pkLayout = pkLayout;
  }

  /**
   * In PkAskDialogBindingImpl this stores the user, which may be null, and schedules a rebind.
   */
  public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return user;
  }
  /**
   * This overload uses DataBindingUtil's default component, so callers without a component of
   * their own can use it.
   */
  @NonNull
  public static PkAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is inflated into root and attached only if attachToRoot is true; the component is
    // passed through, and the binding created for the layout is returned.
    return ViewDataBinding.<PkAskDialogBinding>inflateInternal(inflater, R.layout.pk_ask_dialog, root, attachToRoot, component);
  }
}
