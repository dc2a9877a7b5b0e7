package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class HeaderHomeCircleCwBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final IncludeHomeCircleWhisperBinding whisperSection;

  @NonNull
  public final android.view.View headerPlaceholder;

  @Bindable
  protected boolean mVipVisible;

  @Bindable
  protected CWhisper mWhisper;

  @Bindable
  protected Object mVersion;

  protected HeaderHomeCircleCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView circleList,
      IncludeHomeCircleWhisperBinding whisperSection,
      android.view.View headerPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleList = circleList;
    this.whisperSection = whisperSection;
    this.headerPlaceholder = headerPlaceholder;
  }

  public abstract void setVipVisible(@Nullable boolean vipVisible);

  @Nullable
  public boolean getVipVisible() {
    return mVipVisible;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  public abstract void setVersion(@Nullable Object version);

  @Nullable
  public Object getVersion() {
    return mVersion;
  }

  @NonNull
  public static HeaderHomeCircleCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeCircleCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeCircleCwBinding>inflateInternal(inflater, R.layout.header_home_circle_cw, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeCircleCwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeCircleCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeCircleCwBinding>inflateInternal(inflater, R.layout.header_home_circle_cw, null, false, component);
  }

  public static HeaderHomeCircleCwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeCircleCwBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeCircleCwBinding)bind(component, view, R.layout.header_home_circle_cw);
  }
}
