package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemWhisperCardLittleBinding extends ViewDataBinding {
  protected ItemWhisperCardLittleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperCardLittleBinding>inflateInternal(inflater, R.layout.item_whisper_card_little, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperCardLittleBinding>inflateInternal(inflater, R.layout.item_whisper_card_little, null, false, component);
  }

  public static ItemWhisperCardLittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhisperCardLittleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWhisperCardLittleBinding)bind(component, view, R.layout.item_whisper_card_little);
  }
}
