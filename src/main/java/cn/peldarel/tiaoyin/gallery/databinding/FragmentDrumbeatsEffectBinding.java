package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsEffectView;

public abstract class FragmentDrumbeatsEffectBinding extends ViewDataBinding {
  @NonNull
  public final DrumbeatsEffectView includedLayouts;

  protected FragmentDrumbeatsEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrumbeatsEffectView includedLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayouts = includedLayouts;
  }

  @NonNull
  public static FragmentDrumbeatsEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrumbeatsEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrumbeatsEffectBinding>inflateInternal(inflater, R.layout.fragment_drumbeats_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrumbeatsEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrumbeatsEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrumbeatsEffectBinding>inflateInternal(inflater, R.layout.fragment_drumbeats_effect, null, false, component);
  }

  public static FragmentDrumbeatsEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrumbeatsEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrumbeatsEffectBinding)bind(component, view, R.layout.fragment_drumbeats_effect);
  }
}
