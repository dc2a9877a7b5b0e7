package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityTagConfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  protected ActivityTagConfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout,
      CommonRecyclerView recyclerView,
      CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.commonTitle = commonTitle;
  }

  @NonNull
  public static ActivityTagConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagConfBinding>inflateInternal(inflater, R.layout.activity_tag_conf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagConfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagConfBinding>inflateInternal(inflater, R.layout.activity_tag_conf, null, false, component);
  }

  public static ActivityTagConfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagConfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTagConfBinding)bind(component, view, R.layout.activity_tag_conf);
  }
}
