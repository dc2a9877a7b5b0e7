package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.profile.R;

public abstract class HeaderRemindLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView identityList;

  @NonNull
  public final TextView totalZan;

  protected HeaderRemindLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView identityList,
      TextView totalZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityList = identityList;
    this.totalZan = totalZan;
  }

  @NonNull
  public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderRemindLikeBinding>inflateInternal(inflater, R.layout.header_remind_like, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRemindLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderRemindLikeBinding>inflateInternal(inflater, R.layout.header_remind_like, null, false, component);
  }

  public static HeaderRemindLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRemindLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderRemindLikeBinding)bind(component, view, R.layout.header_remind_like);
  }
}
