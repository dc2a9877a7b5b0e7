/*
 * Typed handle for the voice_test_record layout. It exposes nine views (back navigation, a guide
 * text, a MeasureRecyclerView list, record and re-record controls, a CircularProgressBar, and
 * remind and submit texts) plus four bindable variables of types RecordState, User, SongInfo and
 * Topic. A subclass receives the resolved views through the constructor and provides the four
 * abstract setters. Instances come from the inflate overloads, which load voice_test_record
 * through DataBindingUtil, or from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.bblib.view.MeasureRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.Topic;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.record.RecordState;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class VoiceTestRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView guide1;

  @NonNull
  public final MeasureRecyclerView list;

  @NonNull
  public final TextView reRecord;

  @NonNull
  public final ImageButton record;

  /**
   * recordButton is the FrameLayout container, a separate view from the ImageButton held in
   * record.
   */
  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final CircularProgressBar recordProgress;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView submit;

  /**
   * Protected so a subclass setter can assign it; getState returns it as it is, null until it is
   * set.
   */
  @Bindable
  protected RecordState mState;

  @Bindable
  protected User mUser;

  @Bindable
  protected SongInfo mSong;

  @Bindable
  protected Topic mTopic;

  /**
   * The nine views must arrive in this parameter order, and each is stored unchanged in the
   * matching final field; a swapped argument of the same type, such as two TextViews, would
   * silently bind the wrong view.
   */
  protected VoiceTestRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView guide1, MeasureRecyclerView list,
      TextView reRecord, ImageButton record, FrameLayout recordButton, CircularProgressBar recordProgress,
      TextView remind, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide1 = guide1;
    this.list = list;
    this.reRecord = reRecord;
    this.record = record;
    this.recordButton = recordButton;
    this.recordProgress = recordProgress;
    this.remind = remind;
    this.submit = submit;
  }

  @Nullable
  public RecordState getState() {
    return mState;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public SongInfo getSong() {
    return mSong;
  }

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  public abstract void setSong(@Nullable SongInfo song);

  public abstract void setState(@Nullable RecordState state);

  public abstract void setTopic(@Nullable Topic topic);

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static VoiceTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies LayoutParams, and the returned binding's root is
    // not yet added to it.
    return (VoiceTestRecordBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_record, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static VoiceTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null, so the root gets no LayoutParams until a container adds it.
    return (VoiceTestRecordBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_record, null, false, bindingComponent);
  }

  @NonNull
  public static VoiceTestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree that already holds voice_test_record; the cast relies on the layout id
    // mapping to this binding type.
    return (VoiceTestRecordBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_record);
  }
}
