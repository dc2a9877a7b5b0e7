package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.InterestTagList;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemInterestTagListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected InterestTagList mInterestTagList;

  protected ItemInterestTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setInterestTagList(@Nullable InterestTagList interestTagList);

  @Nullable
  public InterestTagList getInterestTagList() {
    return mInterestTagList;
  }

  @NonNull
  public static ItemInterestTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestTagListBinding>inflateInternal(inflater, R.layout.item_interest_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestTagListBinding>inflateInternal(inflater, R.layout.item_interest_tag_list, null, false, component);
  }

  public static ItemInterestTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestTagListBinding)bind(component, view, R.layout.item_interest_tag_list);
  }
}
