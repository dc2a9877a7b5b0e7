package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentJoinChorusRecordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final JoinChorusRecordCompleteLayoutBinding playerLayout;

  @NonNull
  public final android.view.View replaceButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView playButton;

  @Bindable
  protected Object mStateModel;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected Object mChorusUser;

  protected FragmentJoinChorusRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JoinChorusRecordCompleteLayoutBinding playerLayout,
      android.view.View replaceButton,
      TextView nextButton,
      ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerLayout = playerLayout;
    this.replaceButton = replaceButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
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

  public abstract void setChorusUser(@Nullable Object chorusUser);

  @Nullable
  public Object getChorusUser() {
    return mChorusUser;
  }

  @NonNull
  public static FragmentJoinChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinChorusRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_join_chorus_record_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinChorusRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinChorusRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_join_chorus_record_complete, null, false, component);
  }

  public static FragmentJoinChorusRecordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinChorusRecordCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinChorusRecordCompleteBinding)bind(component, view, R.layout.fragment_join_chorus_record_complete);
  }
}
