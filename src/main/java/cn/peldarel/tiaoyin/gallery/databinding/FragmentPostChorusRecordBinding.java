package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class FragmentPostChorusRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludePostChorusRecordButtonBinding button;

  @NonNull
  public final RecordTextView recordText;

  @NonNull
  public final LinearLayout chorusLayout;

  @NonNull
  public final TextView invitedText;

  @NonNull
  public final PostChorusRecordLayoutBinding layout;

  @NonNull
  public final IncludeChorusRecordTitleBinding title;

  @Bindable
  protected int mIndex;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected WhisperData mWhisperData;

  @Bindable
  protected StateViewModel mStateViewModel;

  protected FragmentPostChorusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePostChorusRecordButtonBinding button,
      RecordTextView recordText,
      LinearLayout chorusLayout,
      TextView invitedText,
      PostChorusRecordLayoutBinding layout,
      IncludeChorusRecordTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recordText = recordText;
    this.chorusLayout = chorusLayout;
    this.invitedText = invitedText;
    this.layout = layout;
    this.title = title;
  }

  public abstract void setIndex(@Nullable int index);

  @Nullable
  public int getIndex() {
    return mIndex;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static FragmentPostChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostChorusRecordBinding>inflateInternal(inflater, R.layout.fragment_post_chorus_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostChorusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostChorusRecordBinding>inflateInternal(inflater, R.layout.fragment_post_chorus_record, null, false, component);
  }

  public static FragmentPostChorusRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostChorusRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostChorusRecordBinding)bind(component, view, R.layout.fragment_post_chorus_record);
  }
}
