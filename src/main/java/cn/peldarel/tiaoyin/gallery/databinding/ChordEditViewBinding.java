package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ChordEditViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final TextView text;

  @Bindable
  protected boolean mTopVisible;

  @Bindable
  protected boolean mBottomVisible;

  protected ChordEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.text = text;
  }

  public abstract void setTopVisible(@Nullable boolean topVisible);

  @Nullable
  public boolean getTopVisible() {
    return mTopVisible;
  }

  public abstract void setBottomVisible(@Nullable boolean bottomVisible);

  @Nullable
  public boolean getBottomVisible() {
    return mBottomVisible;
  }

  @NonNull
  public static ChordEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChordEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChordEditViewBinding>inflateInternal(inflater, R.layout.chord_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChordEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChordEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChordEditViewBinding>inflateInternal(inflater, R.layout.chord_edit_view, null, false, component);
  }

  public static ChordEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChordEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChordEditViewBinding)bind(component, view, R.layout.chord_edit_view);
  }
}
