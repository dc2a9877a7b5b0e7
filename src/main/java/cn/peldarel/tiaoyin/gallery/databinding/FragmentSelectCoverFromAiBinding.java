package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentSelectCoverFromAiBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected FragmentSelectCoverFromAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectCoverFromAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCoverFromAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCoverFromAiBinding>inflateInternal(inflater, R.layout.fragment_select_cover_from_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCoverFromAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCoverFromAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCoverFromAiBinding>inflateInternal(inflater, R.layout.fragment_select_cover_from_ai, null, false, component);
  }

  public static FragmentSelectCoverFromAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCoverFromAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectCoverFromAiBinding)bind(component, view, R.layout.fragment_select_cover_from_ai);
  }
}
