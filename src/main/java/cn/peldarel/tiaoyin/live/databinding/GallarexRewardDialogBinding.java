package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.GallarexInfo;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected GallarexInfo mInfo;

  protected GallarexRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rewardList,
      ImageView closeButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardList = rewardList;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setInfo(@Nullable GallarexInfo info);

  @Nullable
  public GallarexInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static GallarexRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRewardDialogBinding>inflateInternal(inflater, R.layout.gallarex_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRewardDialogBinding>inflateInternal(inflater, R.layout.gallarex_reward_dialog, null, false, component);
  }

  public static GallarexRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRewardDialogBinding)bind(component, view, R.layout.gallarex_reward_dialog);
  }
}
