package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;

public abstract class GiftTabDialogBinding extends ViewDataBinding {
  @NonNull
  public final LiveBigGiftBinding liveBigGift;

  @NonNull
  public final FrameLayout smallGiftFrame;

  protected GiftTabDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveBigGiftBinding liveBigGift,
      FrameLayout smallGiftFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBigGift = liveBigGift;
    this.smallGiftFrame = smallGiftFrame;
  }

  @NonNull
  public static GiftTabDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTabDialogBinding>inflateInternal(inflater, R.layout.gift_tab_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GiftTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftTabDialogBinding>inflateInternal(inflater, R.layout.gift_tab_dialog, null, false, component);
  }

  public static GiftTabDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftTabDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftTabDialogBinding)bind(component, view, R.layout.gift_tab_dialog);
  }
}
