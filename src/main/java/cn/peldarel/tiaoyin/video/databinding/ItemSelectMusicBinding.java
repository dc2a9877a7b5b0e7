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
import cn.peldarel.tiaoyin.video.bean.Bgm;

public abstract class ItemSelectMusicBinding extends ViewDataBinding {
  @Bindable
  protected Bgm mItem;

  protected ItemSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Bgm item);

  @Nullable
  public Bgm getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMusicBinding>inflateInternal(inflater, R.layout.item_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMusicBinding>inflateInternal(inflater, R.layout.item_select_music, null, false, component);
  }

  public static ItemSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectMusicBinding)bind(component, view, R.layout.item_select_music);
  }
}
