package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;

public abstract class KtvSonglistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonRecyclerView list;

  protected KtvSonglistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.list = list;
  }

  @NonNull
  public static KtvSonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtvSonglistFragmentBinding>inflateInternal(inflater, R.layout.ktv_songlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KtvSonglistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KtvSonglistFragmentBinding>inflateInternal(inflater, R.layout.ktv_songlist_fragment, null, false, component);
  }

  public static KtvSonglistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvSonglistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (KtvSonglistFragmentBinding)bind(component, view, R.layout.ktv_songlist_fragment);
  }
}
