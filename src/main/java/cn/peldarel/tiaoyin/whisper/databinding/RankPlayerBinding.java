package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class RankPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ImageView voiceStatus;

  @NonNull
  public final ImageView voiceStatusAnim;

  @NonNull
  public final TextView voiceTime;

  @Nullable
  protected WhisperData mData;

  protected RankPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout playerLayout,
      ImageView voiceStatus,
      ImageView voiceStatusAnim,
      TextView voiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerLayout = playerLayout;
    this.voiceStatus = voiceStatus;
    this.voiceStatusAnim = voiceStatusAnim;
    this.voiceTime = voiceTime;
  }

  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  @NonNull
  public static RankPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankPlayerBinding>inflateInternal(inflater, R.layout.rank_player, root, attachToRoot, component);
  }

  @NonNull
  public static RankPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RankPlayerBinding>inflateInternal(inflater, R.layout.rank_player, null, false, component);
  }

  public static RankPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankPlayerBinding)bind(component, view, R.layout.rank_player);
  }
}
