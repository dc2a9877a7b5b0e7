package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class JoinChorusRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SplayPlayerView accompanyPlayer;

  @NonNull
  public final ChordsTextView chordsTextView;

  protected JoinChorusRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplayPlayerView accompanyPlayer, ChordsTextView chordsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyPlayer = accompanyPlayer;
    this.chordsTextView = chordsTextView;
  }

  @NonNull
  public static JoinChorusRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinChorusRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinChorusRecordLayoutBinding>inflateInternal(inflater, R.layout.join_chorus_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JoinChorusRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinChorusRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinChorusRecordLayoutBinding>inflateInternal(inflater, R.layout.join_chorus_record_layout, null, false, component);
  }

  public static JoinChorusRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinChorusRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinChorusRecordLayoutBinding)bind(component, view, R.layout.join_chorus_record_layout);
  }
}
