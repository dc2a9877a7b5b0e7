package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GuideResult;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class VoiceTestPlayerBinding extends ViewDataBinding {
  @Bindable
  protected GuideResult mGuideResult;

  protected VoiceTestPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideResult(@Nullable GuideResult guideResult);

  @Nullable
  public GuideResult getGuideResult() {
    return mGuideResult;
  }

  @NonNull
  public static VoiceTestPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTestPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceTestPlayerBinding>inflateInternal(inflater, R.layout.voice_test_player, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceTestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTestPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoiceTestPlayerBinding>inflateInternal(inflater, R.layout.voice_test_player, null, false, component);
  }

  public static VoiceTestPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceTestPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceTestPlayerBinding)bind(component, view, R.layout.voice_test_player);
  }
}
