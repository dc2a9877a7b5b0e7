package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.FateboxlLog;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected FateboxlLog mItem;

  protected GallarexRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FateboxlLog item);

  @Nullable
  public FateboxlLog getItem() {
    return mItem;
  }

  @NonNull
  public static GallarexRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRecordItemBinding>inflateInternal(inflater, R.layout.gallarex_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRecordItemBinding>inflateInternal(inflater, R.layout.gallarex_record_item, null, false, component);
  }

  public static GallarexRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRecordItemBinding)bind(component, view, R.layout.gallarex_record_item);
  }
}
