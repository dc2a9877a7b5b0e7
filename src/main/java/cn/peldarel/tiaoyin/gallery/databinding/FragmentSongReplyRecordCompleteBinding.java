package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentSongReplyRecordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecordedReplyLayoutBinding playerLayout;

  @NonNull
  public final android.view.View btnSave;

  @NonNull
  public final android.view.View btnPost;

  @NonNull
  public final android.view.View btnDone;

  @Bindable
  protected Object mStateModel;

  @Bindable
  protected WhisperData mCard;

  @Bindable
  protected User mUser;

  protected FragmentSongReplyRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordedReplyLayoutBinding playerLayout,
      android.view.View btnSave,
      android.view.View btnPost,
      android.view.View btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerLayout = playerLayout;
    this.btnSave = btnSave;
    this.btnPost = btnPost;
    this.btnDone = btnDone;
  }

  public abstract void setStateModel(@Nullable Object stateModel);

  @Nullable
  public Object getStateModel() {
    return mStateModel;
  }

  public abstract void setCard(@Nullable WhisperData card);

  @Nullable
  public WhisperData getCard() {
    return mCard;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSongReplyRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReplyRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReplyRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_song_reply_record_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongReplyRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReplyRecordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReplyRecordCompleteBinding>inflateInternal(inflater, R.layout.fragment_song_reply_record_complete, null, false, component);
  }

  public static FragmentSongReplyRecordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongReplyRecordCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongReplyRecordCompleteBinding)bind(component, view, R.layout.fragment_song_reply_record_complete);
  }
}
