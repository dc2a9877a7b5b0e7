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

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentSongRecordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final SongRecordCompleteLayoutBinding includedLayouts;

  @NonNull
  public final android.view.View replaceButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final android.view.View previewButton;

  @Bindable
  protected Object mStateModel;

  @Bindable
  protected User mUser;

  @Bindable
  protected SongInfo mSongInfo;

  protected FragmentSongRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SongRecordCompleteLayoutBinding includedLayouts,
      android.view.View replaceButton,
      TextView nextButton,
      android.view.View previewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayouts = includedLayouts;
    this.replaceButton = replaceButton;
    this.nextButton = nextButton;
    this.previewButton = previewButton;
  }

  public abstract void setStateModel(@Nullable Object stateModel);

  @Nullable
  public Object getStateModel() {
    return mStateModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  @NonNull
  public static FragmentSongRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_song_record_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_song_record_complete, null, false, component);
  }

  public static FragmentSongRecordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongRecordCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongRecordCompleteBinding)bind(component, view, R.layout.fragment_song_record_complete);
  }
}
