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

public abstract class DialogSelectLiveRecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendTitleList;

  @NonNull
  public final ImageView closeButton;

  protected DialogSelectLiveRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recommendTitleList,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendTitleList = recommendTitleList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogSelectLiveRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLiveRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLiveRecommendTitleBinding>inflateInternal(inflater, R.layout.dialog_select_live_recommend_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLiveRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLiveRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLiveRecommendTitleBinding>inflateInternal(inflater, R.layout.dialog_select_live_recommend_title, null, false, component);
  }

  public static DialogSelectLiveRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLiveRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectLiveRecommendTitleBinding)bind(component, view, R.layout.dialog_select_live_recommend_title);
  }
}
