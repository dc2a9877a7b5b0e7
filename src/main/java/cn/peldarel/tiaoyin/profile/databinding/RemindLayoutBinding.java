package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.common.bean.RemindReply;
import cn.peldarel.tiaoyin.profile.R;

public abstract class RemindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected RemindReply mData;

  protected RemindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setData(@Nullable RemindReply data);

  @Nullable
  public RemindReply getData() {
    return mData;
  }

  @NonNull
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindLayoutBinding>inflateInternal(inflater, R.layout.remind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemindLayoutBinding>inflateInternal(inflater, R.layout.remind_layout, null, false, component);
  }

  public static RemindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemindLayoutBinding)bind(component, view, R.layout.remind_layout);
  }
}
