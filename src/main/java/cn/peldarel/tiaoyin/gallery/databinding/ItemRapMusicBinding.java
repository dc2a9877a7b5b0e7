package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Music;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemRapMusicBinding extends ViewDataBinding {
  @Bindable
  protected Music mItem;

  protected ItemRapMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Music item);

  @Nullable
  public Music getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRapMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapMusicBinding>inflateInternal(inflater, R.layout.item_rap_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRapMusicBinding>inflateInternal(inflater, R.layout.item_rap_music, null, false, component);
  }

  public static ItemRapMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRapMusicBinding)bind(component, view, R.layout.item_rap_music);
  }
}
