package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.live.R;

public abstract class PkRoundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView fog;

  @NonNull
  public final android.view.View leftView;

  @NonNull
  public final ImageView mfb;

  @NonNull
  public final ConstraintLayout pkMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final android.view.View rightView;

  @NonNull
  public final TextView tvSelfScore;

  @NonNull
  public final TextView tvOtherScore;

  @NonNull
  public final android.view.View splitLine;

  @Bindable
  protected PkLiveInfo mLiveInfo;

  protected PkRoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView fog,
      android.view.View leftView,
      ImageView mfb,
      ConstraintLayout pkMask,
      ProgressBar progressBar,
      android.view.View rightView,
      TextView tvSelfScore,
      TextView tvOtherScore,
      android.view.View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fog = fog;
    this.leftView = leftView;
    this.mfb = mfb;
    this.pkMask = pkMask;
    this.progressBar = progressBar;
    this.rightView = rightView;
    this.tvSelfScore = tvSelfScore;
    this.tvOtherScore = tvOtherScore;
    this.splitLine = splitLine;
  }

  public abstract void setLiveInfo(@Nullable PkLiveInfo liveInfo);

  @Nullable
  public PkLiveInfo getLiveInfo() {
    return mLiveInfo;
  }

  @NonNull
  public static PkRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkRoundLayoutBinding>inflateInternal(inflater, R.layout.pk_round_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PkRoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PkRoundLayoutBinding>inflateInternal(inflater, R.layout.pk_round_layout, null, false, component);
  }

  public static PkRoundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkRoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkRoundLayoutBinding)bind(component, view, R.layout.pk_round_layout);
  }
}
