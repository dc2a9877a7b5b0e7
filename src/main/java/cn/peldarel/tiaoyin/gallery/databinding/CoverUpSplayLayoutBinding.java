package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class CoverUpSplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView;

  @NonNull
  public final cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView chordsView;

  @Bindable
  @Nullable
  protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mState;

  @Bindable
  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.SongInfo mSong;

  protected CoverUpSplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView,
      cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView chordsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsTextView = chordsTextView;
    this.chordsView = chordsView;
  }

  public abstract void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state);

  public abstract void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo song);

  @NonNull
  public static CoverUpSplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpSplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverUpSplayLayoutBinding>inflateInternal(inflater, R.layout.cover_up_splay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverUpSplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpSplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverUpSplayLayoutBinding>inflateInternal(inflater, R.layout.cover_up_splay_layout, null, false, component);
  }

  public static CoverUpSplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverUpSplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverUpSplayLayoutBinding)bind(component, view, R.layout.cover_up_splay_layout);
  }
}
