package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.bean.GifDecals;

public abstract class ItemGifDecalsBinding extends ViewDataBinding {
  @Bindable
  protected GifDecals mItem;

  protected ItemGifDecalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GifDecals item);

  @Nullable
  public GifDecals getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGifDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifDecalsBinding>inflateInternal(inflater, R.layout.item_gif_decals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifDecalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGifDecalsBinding>inflateInternal(inflater, R.layout.item_gif_decals, null, false, component);
  }

  public static ItemGifDecalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifDecalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifDecalsBinding)bind(component, view, R.layout.item_gif_decals);
  }
}
