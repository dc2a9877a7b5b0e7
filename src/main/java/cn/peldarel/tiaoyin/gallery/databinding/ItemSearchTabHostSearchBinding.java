package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemSearchTabHostSearchBinding extends ViewDataBinding {
  protected cn.peldarel.tiaoyin.common.bean.Word word;

  protected Integer position;

  protected ItemSearchTabHostSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchTabHostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTabHostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTabHostSearchBinding>inflateInternal(inflater, R.layout.item_search_tab_host_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTabHostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTabHostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTabHostSearchBinding>inflateInternal(inflater, R.layout.item_search_tab_host_search, null, false, component);
  }

  public static ItemSearchTabHostSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTabHostSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchTabHostSearchBinding)bind(component, view, R.layout.item_search_tab_host_search);
  }
}
