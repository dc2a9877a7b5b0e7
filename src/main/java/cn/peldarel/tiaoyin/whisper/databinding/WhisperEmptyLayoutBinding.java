/*
 * Declares the binding for the whisper empty-state layout, exposing its tip and reload text views,
 * and offers static factories that inflate that layout. The short inflate forms fill in
 * DataBindingUtil's default component and forward to the forms that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.whisper_empty_layout.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class WhisperEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView reloadView;

  @NonNull
  public final TextView tipView;

  protected WhisperEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reloadView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadView = reloadView;
    this.tipView = tipView;
  }

  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WhisperEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.whisper_empty_layout,
        null, false, component);
  }

  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhisperEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WhisperEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.whisper_empty_layout,
        root, attachToRoot, component);
  }
}
