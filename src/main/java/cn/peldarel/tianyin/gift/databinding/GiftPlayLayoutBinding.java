package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class GiftPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GiftPlayerView giftPlayerView;

  @Bindable
  protected WhisperData mViewModel;

  @Bindable
  protected WhisperData mWhisper;

  protected GiftPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPlayerView giftPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPlayerView = giftPlayerView;
  }

  public abstract void setViewModel(@Nullable WhisperData viewModel);

  @Nullable
  public WhisperData getViewModel() {
    return mViewModel;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static GiftPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPlayLayoutBinding>inflateInternal(inflater, R.layout.gift_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftPlayLayoutBinding>inflateInternal(inflater, R.layout.gift_play_layout, null, false, component);
  }

  public static GiftPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftPlayLayoutBinding)bind(component, view, R.layout.gift_play_layout);
  }
}
