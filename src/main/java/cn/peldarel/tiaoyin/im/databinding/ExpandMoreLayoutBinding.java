package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM;

public abstract class ExpandMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dmx;

  @NonNull
  public final TextView guessSong;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView zxh;

  @Bindable
  protected ExpandMoreVM mViewModel;

  protected ExpandMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dmx,
      TextView guessSong,
      TextView invite,
      TextView zxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmx = dmx;
    this.guessSong = guessSong;
    this.invite = invite;
    this.zxh = zxh;
  }

  public abstract void setViewModel(@Nullable ExpandMoreVM viewModel);

  @Nullable
  public ExpandMoreVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandMoreLayoutBinding>inflateInternal(inflater, R.layout.expand_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpandMoreLayoutBinding>inflateInternal(inflater, R.layout.expand_more_layout, null, false, component);
  }

  public static ExpandMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandMoreLayoutBinding)bind(component, view, R.layout.expand_more_layout);
  }
}
