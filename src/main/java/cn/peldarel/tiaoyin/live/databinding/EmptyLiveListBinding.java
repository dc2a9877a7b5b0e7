package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class EmptyLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected Object mEmptyText;

  protected EmptyLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
  }

  public abstract void setEmpty(@Nullable boolean empty);

  @Nullable
  public boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setEmptyText(@Nullable Object emptyText);

  @Nullable
  public Object getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static EmptyLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLiveListBinding>inflateInternal(inflater, R.layout.empty_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyLiveListBinding>inflateInternal(inflater, R.layout.empty_live_list, null, false, component);
  }

  public static EmptyLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyLiveListBinding)bind(component, view, R.layout.empty_live_list);
  }
}
