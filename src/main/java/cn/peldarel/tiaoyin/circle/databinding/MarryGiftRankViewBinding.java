package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.circle.R;

public abstract class MarryGiftRankViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected MarryGiftRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarryGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarryGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarryGiftRankViewBinding>inflateInternal(inflater, R.layout.marry_gift_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarryGiftRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarryGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarryGiftRankViewBinding>inflateInternal(inflater, R.layout.marry_gift_rank_view, null, false, component);
  }

  public static MarryGiftRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarryGiftRankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarryGiftRankViewBinding)bind(component, view, R.layout.marry_gift_rank_view);
  }
}
