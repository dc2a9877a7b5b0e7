package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class LayoutRecordableChordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chordsContainer;

  protected LayoutRecordableChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chordsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsContainer = chordsContainer;
  }

  @NonNull
  public static LayoutRecordableChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordableChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordableChordBinding>inflateInternal(inflater, R.layout.layout_recordable_chord, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordableChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordableChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordableChordBinding>inflateInternal(inflater, R.layout.layout_recordable_chord, null, false, component);
  }

  public static LayoutRecordableChordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordableChordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecordableChordBinding)bind(component, view, R.layout.layout_recordable_chord);
  }
}
