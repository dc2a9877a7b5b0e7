package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.MoreFloor;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class ItemReplyMoreBinding extends ViewDataBinding {
  @Bindable
  protected MoreFloor mItem;

  protected ItemReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MoreFloor item);

  @Nullable
  public MoreFloor getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyMoreBinding>inflateInternal(inflater, R.layout.item_reply_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyMoreBinding>inflateInternal(inflater, R.layout.item_reply_more, null, false, component);
  }

  public static ItemReplyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplyMoreBinding)bind(component, view, R.layout.item_reply_more);
  }
}
