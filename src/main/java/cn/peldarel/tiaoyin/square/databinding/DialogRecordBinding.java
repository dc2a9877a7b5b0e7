/*
 * Exposes the dialog_record layout's recording controls as public final fields, plus two bindable
 * variables: a RecordState and an Integer duration. The constructor stores the view references a
 * subclass locates in the inflated tree. Setting either variable is left to the abstract setters,
 * and the getters return the last stored values. Static inflate and bind overloads resolve the
 * square module's dialog_record layout through DataBindingUtil and cast the result to this type.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DialogRecordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final cn.peldarel.tiaoyin.square.post.widget.RecordPlayerView playerLayout;
  @NonNull
  public final android.widget.LinearLayout reRecord;
  @NonNull
  public final android.widget.ImageButton record;
  @NonNull
  public final android.widget.RelativeLayout recordLayout;
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress;
  @NonNull
  public final android.widget.FrameLayout root;
  @NonNull
  public final android.widget.LinearLayout submit;
  @NonNull
  public final cn.peldarel.tiaoyin.common.widget.WaveView wave;
  /**
   * Null until setState is called. getState returns it unchanged.
   */
  @Bindable
  protected cn.peldarel.tiaoyin.common.record.RecordState mState;
  /**
   * Held boxed, so it is null before setDuration is called. A caller unboxing getDuration must
   * handle that null.
   */
  @Bindable
  protected Integer mDuration;

  protected DialogRecordBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount
      , cn.peldarel.tiaoyin.square.post.widget.RecordPlayerView playerLayout,
      android.widget.LinearLayout reRecord, android.widget.ImageButton record,
      android.widget.RelativeLayout recordLayout,
      com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress,
      android.widget.FrameLayout root, android.widget.LinearLayout submit,
      cn.peldarel.tiaoyin.common.widget.WaveView wave) {
    // _root is the binding's root view handed to ViewDataBinding. The separate root parameter
    // fills the view field of that name, so the two must not be swapped.
    super(bindingComponent, _root, localFieldCount);
    this.playerLayout = playerLayout;
    this.reRecord = reRecord;
    this.record = record;
    this.recordLayout = recordLayout;
    this.recordProgress = recordProgress;
    this.root = root;
    this.submit = submit;
    this.wave = wave;
  }

  /**
   * Abstract, so storing the state and scheduling any view update is up to the subclass.
   */
  public abstract void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState State);

  @Nullable
  public cn.peldarel.tiaoyin.common.record.RecordState getState() {
    return mState;
  }

  /**
   * Takes a nullable Integer, so null is accepted as a value.
   */
  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (DialogRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.square.R.layout.dialog_record, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.square.R.layout.dialog_record, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_record instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast to this type holds only if the binding found for the view belongs to dialog_record.
    return (DialogRecordBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.square.R.layout.dialog_record);
  }
}
