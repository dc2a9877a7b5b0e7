package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class HomeDayRankBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final HeaderTotalRankBinding header;

  @NonNull
  public final CommonRecyclerView rankList;

  @Bindable
  protected boolean mVisible;

  protected HomeDayRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      HeaderTotalRankBinding header,
      CommonRecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.header = header;
    this.rankList = rankList;
  }

  public abstract void setVisible(@Nullable boolean visible);

  @Nullable
  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static HomeDayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDayRankBinding>inflateInternal(inflater, R.layout.home_day_rank, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDayRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeDayRankBinding>inflateInternal(inflater, R.layout.home_day_rank, null, false, component);
  }

  public static HomeDayRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDayRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDayRankBinding)bind(component, view, R.layout.home_day_rank);
  }
}
