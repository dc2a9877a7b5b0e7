package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class CardGiftRankViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected CardGiftRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardGiftRankViewBinding>inflateInternal(inflater, R.layout.card_gift_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardGiftRankViewBinding>inflateInternal(inflater, R.layout.card_gift_rank_view, null, false, component);
  }

  public static CardGiftRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGiftRankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardGiftRankViewBinding)bind(component, view, R.layout.card_gift_rank_view);
  }
}
