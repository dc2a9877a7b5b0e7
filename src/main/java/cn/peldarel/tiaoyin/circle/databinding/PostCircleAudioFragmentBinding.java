package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.widget.SoundRecordView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import postcircle.RecordStateHolder;

public abstract class PostCircleAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final android.view.View stopButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageButton toggleButton;

  @NonNull
  public final SoundRecordView waveView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView recordedTime;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final android.view.View btnRecord;

  @NonNull
  public final android.view.View btnReset;

  @NonNull
  public final android.view.View btnSubmit;

  @NonNull
  public final android.view.View btnPlay;

  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected String mTimeLabel;

  @Bindable
  protected RecordStateHolder mStateModel;

  @Bindable
  protected Object mTime;

  protected PostCircleAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageButton recordButton,
      android.view.View stopButton,
      TextView sendButton,
      ImageButton toggleButton,
      SoundRecordView waveView,
      CircularProgressBar progressBar,
      TextView recordedTime,
      ImageView btnClose,
      android.view.View btnRecord,
      android.view.View btnReset,
      android.view.View btnSubmit,
      android.view.View btnPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recordButton = recordButton;
    this.stopButton = stopButton;
    this.sendButton = sendButton;
    this.toggleButton = toggleButton;
    this.waveView = waveView;
    this.progressBar = progressBar;
    this.recordedTime = recordedTime;
    this.btnClose = btnClose;
    this.btnRecord = btnRecord;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.btnPlay = btnPlay;
  }

  public abstract void setPlaying(@Nullable boolean playing);

  @Nullable
  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setTimeLabel(@Nullable String timeLabel);

  @Nullable
  public String getTimeLabel() {
    return mTimeLabel;
  }

  public abstract void setStateModel(@Nullable RecordStateHolder stateModel);

  @Nullable
  public RecordStateHolder getStateModel() {
    return mStateModel;
  }

  public abstract void setTime(@Nullable Object time);

  @Nullable
  public Object getTime() {
    return mTime;
  }

  @NonNull
  public static PostCircleAudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleAudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCircleAudioFragmentBinding>inflateInternal(inflater, R.layout.post_circle_audio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleAudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCircleAudioFragmentBinding>inflateInternal(inflater, R.layout.post_circle_audio_fragment, null, false, component);
  }

  public static PostCircleAudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleAudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCircleAudioFragmentBinding)bind(component, view, R.layout.post_circle_audio_fragment);
  }
}
