package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordEditView;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;

public abstract class SplaySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChordsView chordsView;

  @NonNull
  public final TextView next;

  @NonNull
  public final android.view.View clearCurrent;

  @NonNull
  public final android.view.View clearAll;

  @NonNull
  public final ChordEditView chordEditView;

  protected SplaySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChordsView chordsView,
      TextView next,
      android.view.View clearCurrent,
      android.view.View clearAll,
      ChordEditView chordEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsView = chordsView;
    this.next = next;
    this.clearCurrent = clearCurrent;
    this.clearAll = clearAll;
    this.chordEditView = chordEditView;
  }

  @NonNull
  public static SplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplaySettingFragmentBinding>inflateInternal(inflater, R.layout.splay_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SplaySettingFragmentBinding>inflateInternal(inflater, R.layout.splay_setting_fragment, null, false, component);
  }

  public static SplaySettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplaySettingFragmentBinding)bind(component, view, R.layout.splay_setting_fragment);
  }
}
