package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.live.R;

public abstract class DialogSelectLiveTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentLiveTagList;

  @NonNull
  public final RecyclerView allLiveTagList;

  @NonNull
  public final ImageView closeButton;

  protected DialogSelectLiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recentLiveTagList,
      RecyclerView allLiveTagList,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentLiveTagList = recentLiveTagList;
    this.allLiveTagList = allLiveTagList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogSelectLiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLiveTagBinding>inflateInternal(inflater, R.layout.dialog_select_live_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLiveTagBinding>inflateInternal(inflater, R.layout.dialog_select_live_tag, null, false, component);
  }

  public static DialogSelectLiveTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLiveTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectLiveTagBinding)bind(component, view, R.layout.dialog_select_live_tag);
  }
}
