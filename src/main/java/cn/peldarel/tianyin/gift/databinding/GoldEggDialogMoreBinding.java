package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.GoldEgg;

public abstract class GoldEggDialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recordView;

  @NonNull
  public final MarryGiftRankView rankView;

  @Bindable
  protected GoldEgg mGoldEgg;

  protected GoldEggDialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recordView,
      MarryGiftRankView rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordView = recordView;
    this.rankView = rankView;
  }

  public abstract void setGoldEgg(@Nullable GoldEgg goldEgg);

  @Nullable
  public GoldEgg getGoldEgg() {
    return mGoldEgg;
  }

  @NonNull
  public static GoldEggDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldEggDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldEggDialogMoreBinding>inflateInternal(inflater, R.layout.gold_egg_dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static GoldEggDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldEggDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoldEggDialogMoreBinding>inflateInternal(inflater, R.layout.gold_egg_dialog_more, null, false, component);
  }

  public static GoldEggDialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldEggDialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoldEggDialogMoreBinding)bind(component, view, R.layout.gold_egg_dialog_more);
  }
}
