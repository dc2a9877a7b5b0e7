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
import cn.peldarel.tiaoyin.common.bean.GiftWallInfo;
import cn.peldarel.tiaoyin.profile.R;

public abstract class FragmentGiftWallProfileBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final View wall;

  @Bindable
  protected GiftWallInfo mGiftWallInfo;

  protected FragmentGiftWallProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      View wall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.wall = wall;
  }

  public abstract void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo);

  @Nullable
  public GiftWallInfo getGiftWallInfo() {
    return mGiftWallInfo;
  }

  @NonNull
  public static FragmentGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftWallProfileBinding>inflateInternal(inflater, R.layout.fragment_gift_wall_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftWallProfileBinding>inflateInternal(inflater, R.layout.fragment_gift_wall_profile, null, false, component);
  }

  public static FragmentGiftWallProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWallProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftWallProfileBinding)bind(component, view, R.layout.fragment_gift_wall_profile);
  }
}
