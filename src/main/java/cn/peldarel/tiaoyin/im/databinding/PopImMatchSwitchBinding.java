package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class PopImMatchSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout matchOpenLayout;

  @NonNull
  public final FrameLayout matchCloseLayout;

  @Bindable
  protected boolean mMatchOpen;

  protected PopImMatchSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout matchOpenLayout,
      FrameLayout matchCloseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchOpenLayout = matchOpenLayout;
    this.matchCloseLayout = matchCloseLayout;
  }

  public abstract void setMatchOpen(@Nullable boolean matchOpen);

  @Nullable
  public boolean getMatchOpen() {
    return mMatchOpen;
  }

  @NonNull
  public static PopImMatchSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopImMatchSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopImMatchSwitchBinding>inflateInternal(inflater, R.layout.pop_im_match_switch, root, attachToRoot, component);
  }

  @NonNull
  public static PopImMatchSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopImMatchSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopImMatchSwitchBinding>inflateInternal(inflater, R.layout.pop_im_match_switch, null, false, component);
  }

  public static PopImMatchSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopImMatchSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopImMatchSwitchBinding)bind(component, view, R.layout.pop_im_match_switch);
  }
}
