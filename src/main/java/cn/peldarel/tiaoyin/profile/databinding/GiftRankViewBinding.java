package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class GiftRankViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final ImageView more;

  @Bindable
  protected Boolean mIsDark;

  protected GiftRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.more = more;
  }

  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static GiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftRankViewBinding>inflateInternal(inflater, R.layout.gift_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftRankViewBinding>inflateInternal(inflater, R.layout.gift_rank_view, null, false, component);
  }

  public static GiftRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftRankViewBinding)bind(component, view, R.layout.gift_rank_view);
  }
}
