package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ActivitySelectSongCoverBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView selectCoverTip;

  @Bindable
  protected int mType;

  protected ActivitySelectSongCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      TextView complete,
      TextView selectCoverTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.complete = complete;
    this.selectCoverTip = selectCoverTip;
  }

  public abstract void setType(@Nullable int type);

  @Nullable
  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivitySelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSongCoverBinding>inflateInternal(inflater, R.layout.activity_select_song_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSongCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSongCoverBinding>inflateInternal(inflater, R.layout.activity_select_song_cover, null, false, component);
  }

  public static ActivitySelectSongCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSongCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSongCoverBinding)bind(component, view, R.layout.activity_select_song_cover);
  }
}
