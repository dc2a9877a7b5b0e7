package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemLyricListBinding extends ViewDataBinding {
  @Bindable
  protected SongInfo mItem;

  protected ItemLyricListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SongInfo item);

  @Nullable
  public SongInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLyricListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLyricListBinding>inflateInternal(inflater, R.layout.item_lyric_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLyricListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLyricListBinding>inflateInternal(inflater, R.layout.item_lyric_list, null, false, component);
  }

  public static ItemLyricListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLyricListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLyricListBinding)bind(component, view, R.layout.item_lyric_list);
  }
}
