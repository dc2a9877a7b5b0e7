package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentPostChorusRecordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final PostChorusRecordCompleteLayoutBinding contentLayout;

  @NonNull
  public final android.view.View againButton;

  @NonNull
  public final ImageButton publishButton;

  @NonNull
  public final TextView nextButton;

  @Bindable
  protected Object mStateModel;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected User mUser;

  protected FragmentPostChorusRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostChorusRecordCompleteLayoutBinding contentLayout,
      android.view.View againButton,
      ImageButton publishButton,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.againButton = againButton;
    this.publishButton = publishButton;
    this.nextButton = nextButton;
  }

  public abstract void setStateModel(@Nullable Object stateModel);

  @Nullable
  public Object getStateModel() {
    return mStateModel;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPostChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostChorusRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_post_chorus_record_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostChorusRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_post_chorus_record_complete, null, false, component);
  }

  public static FragmentPostChorusRecordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostChorusRecordCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostChorusRecordCompleteBinding)bind(component, view, R.layout.fragment_post_chorus_record_complete);
  }
}
