package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.video.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class PostAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView danmakuText;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final cn.peldarel.tiaoyin.video.view.ToggleProgressBar segmentProgress;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final FrameLayout doneLayout;

  @NonNull
  public final RadioGroup selectTime;

  @NonNull
  public final android.view.View backgroundButton;

  @NonNull
  public final android.view.View coverButton;

  @NonNull
  public final android.view.View deleteButton;

  @NonNull
  public final android.view.View doneButton;

  @NonNull
  public final android.view.View imageButton;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final CircularProgressBar recordProgress;

  @NonNull
  public final RadioButton time15s;

  @NonNull
  public final RadioButton time59s;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final BBWowoViewPager imagePager;

  @Bindable
  protected RecordState mRecordState;

  protected PostAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView danmakuText,
      FrameLayout backgroundLayout,
      FrameLayout coverLayout,
      TextView countdownText,
      cn.peldarel.tiaoyin.video.view.ToggleProgressBar segmentProgress,
      FrameLayout deleteLayout,
      FrameLayout imageLayout,
      LinearLayout recordLayout,
      FrameLayout doneLayout,
      RadioGroup selectTime,
      android.view.View backgroundButton,
      android.view.View coverButton,
      android.view.View deleteButton,
      android.view.View doneButton,
      android.view.View imageButton,
      ImageButton recordButton,
      CircularProgressBar recordProgress,
      RadioButton time15s,
      RadioButton time59s,
      TextView durationText,
      BBWowoViewPager imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuText = danmakuText;
    this.backgroundLayout = backgroundLayout;
    this.coverLayout = coverLayout;
    this.countdownText = countdownText;
    this.segmentProgress = segmentProgress;
    this.deleteLayout = deleteLayout;
    this.imageLayout = imageLayout;
    this.recordLayout = recordLayout;
    this.doneLayout = doneLayout;
    this.selectTime = selectTime;
    this.backgroundButton = backgroundButton;
    this.coverButton = coverButton;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.imageButton = imageButton;
    this.recordButton = recordButton;
    this.recordProgress = recordProgress;
    this.time15s = time15s;
    this.time59s = time59s;
    this.durationText = durationText;
    this.imagePager = imagePager;
  }

  public abstract void setRecordState(@Nullable RecordState recordState);

  @Nullable
  public RecordState getRecordState() {
    return mRecordState;
  }

  @NonNull
  public static PostAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostAudioRecordBinding>inflateInternal(inflater, R.layout.post_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static PostAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostAudioRecordBinding>inflateInternal(inflater, R.layout.post_audio_record, null, false, component);
  }

  public static PostAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostAudioRecordBinding)bind(component, view, R.layout.post_audio_record);
  }
}
