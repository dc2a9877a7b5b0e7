package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.BBRippleView;
import cn.peldarel.tiaoyin.gallery.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class WidgetDrumbeatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final BBRippleView rippleView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BBRippleView pulseRipple;

  @NonNull
  public final CircularProgressBar progressBar;

  @Bindable
  protected boolean mMuted;

  @Bindable
  protected int mBeatIndex;

  @Bindable
  protected boolean mLooping;

  @Bindable
  protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mStateViewModel;

  @Bindable
  protected Boolean mPlaying;

  protected WidgetDrumbeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText,
      TextView labelText,
      ImageButton recordButton,
      TextView countText,
      TextView hintText,
      TextView titleText,
      TextView valueText,
      TextView tipText,
      TextView subtitleText,
      TextView timerText,
      TextView footerText,
      ImageView iconView,
      BBRippleView rippleView,
      ImageView closeIcon,
      BBRippleView pulseRipple,
      CircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.labelText = labelText;
    this.recordButton = recordButton;
    this.countText = countText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.tipText = tipText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.footerText = footerText;
    this.iconView = iconView;
    this.rippleView = rippleView;
    this.closeIcon = closeIcon;
    this.pulseRipple = pulseRipple;
    this.progressBar = progressBar;
  }

  public abstract void setMuted(@Nullable boolean muted);

  @Nullable
  public boolean getMuted() {
    return mMuted;
  }

  public abstract void setBeatIndex(@Nullable int beatIndex);

  @Nullable
  public int getBeatIndex() {
    return mBeatIndex;
  }

  public abstract void setLooping(@Nullable boolean looping);

  @Nullable
  public boolean getLooping() {
    return mLooping;
  }

  public abstract void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel);

  @Nullable
  public cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setPlaying(@Nullable Boolean playing);

  @Nullable
  public Boolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static WidgetDrumbeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDrumbeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDrumbeatsBinding>inflateInternal(inflater, R.layout.widget_drumbeats, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDrumbeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDrumbeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetDrumbeatsBinding>inflateInternal(inflater, R.layout.widget_drumbeats, null, false, component);
  }

  public static WidgetDrumbeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDrumbeatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDrumbeatsBinding)bind(component, view, R.layout.widget_drumbeats);
  }
}
