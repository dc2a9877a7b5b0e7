package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemGiftWallProfileBinding extends ViewDataBinding {
  @Bindable
  protected GiftWall mItem;

  protected ItemGiftWallProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GiftWall item);

  @Nullable
  public GiftWall getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWallProfileBinding>inflateInternal(inflater, R.layout.item_gift_wall_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWallProfileBinding>inflateInternal(inflater, R.layout.item_gift_wall_profile, null, false, component);
  }

  public static ItemGiftWallProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWallProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftWallProfileBinding)bind(component, view, R.layout.item_gift_wall_profile);
  }
}
