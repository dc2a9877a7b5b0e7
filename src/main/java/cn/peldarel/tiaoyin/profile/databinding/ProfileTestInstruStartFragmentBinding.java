/*
 * Declares the views of the test start screen: record and cancel buttons, chord views, a circular
 * progress bar and several text views. It also declares three bindable variables, a RecordState, a
 * Boolean loading flag and a TestInstruViewModel. The views come in through the constructor, so a
 * subclass decides which inflated views fill them. The setters are abstract, and each getter only
 * returns its protected field, which stays null until a setter stores a value.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProfileTestInstruStartFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton recordButton;
  @NonNull
  public final ChordsTextView chordsText;
  @NonNull
  public final ChordsView chordsView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ImageButton cancelButton;
  @NonNull
  public final CircularProgressBar progressBar;
  @NonNull
  public final FrameLayout progressContainer;
  /**
   * mRecordState is the first of the bindable variables. Like mLoading and mViewModel it is
   * protected, so the implementing subclass can store into it.
   */
  @NonNull
  public final TextView countText;  @Bindable
  protected RecordState mRecordState;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected TestInstruViewModel mViewModel;

  /**
   * Twelve views are passed in a fixed order that must match the assignments below, since several
   * share the same type and a swapped argument still compiles.
   */
  protected ProfileTestInstruStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton recordButton, ChordsTextView chordsText, ChordsView chordsView, TextView titleText,
        RelativeLayout contentLayout, TextView timeText, TextView hintText, TextView statusText,
        ImageButton cancelButton, CircularProgressBar progressBar, FrameLayout progressContainer,
        TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.chordsText = chordsText;
    this.chordsView = chordsView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.countText = countText;
  }

  public abstract void setRecordState(@Nullable RecordState recordState);

  /**
   * Loading is a boxed Boolean, so null is a third state, distinct from true and false, that
   * binding code must handle before unboxing.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable TestInstruViewModel viewModel);

  @Nullable
  public RecordState getRecordState() {
    return mRecordState;
  }

  @Nullable
  public TestInstruViewModel getViewModel() {
    return mViewModel;
  }
}
