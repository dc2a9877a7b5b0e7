package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo;
import cn.peldarel.tiaoyin.profile.R;

public abstract class LayoutDetailAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView voiceTime;

  @Bindable
  protected LocalVoiceInfo mData;

  protected LayoutDetailAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPlay,
      ImageView play,
      TextView voiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlay = llPlay;
    this.play = play;
    this.voiceTime = voiceTime;
  }

  public abstract void setData(@Nullable LocalVoiceInfo data);

  @Nullable
  public LocalVoiceInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_detail_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_detail_audio_player, null, false, component);
  }

  public static LayoutDetailAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailAudioPlayerBinding)bind(component, view, R.layout.layout_detail_audio_player);
  }
}
