/*
 * Base binding for a layout with a notice icon, a notice LinearLayout and a bindable User that
 * getUser returns, or null before any setUser. Both inflate overloads inflate one fixed layout
 * resource into this binding type. The three-argument form passes DataBindingUtil's default
 * component to the four-argument form.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

/**
 * Base for the match-notice popup. Two views are public, and the bound User lives in a protected
 * field that is set through the subclass's setUser.
 */
public abstract class PopImMatchNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final LinearLayout noticeLayout;

  @Bindable
  protected User user;

  protected PopImMatchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noticeIcon, LinearLayout noticeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static PopImMatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that give no component get whatever DataBindingUtil's default component is, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopImMatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding typed by generic inference; the component is passed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, 2131494067, root, attachToRoot, component);
  }
}
