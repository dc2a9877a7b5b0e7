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

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.LyricTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentHarmonyEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView reRecordButton;

  @NonNull
  public final android.view.View saveDraftButton;

  @NonNull
  public final android.view.View selectCoverButton;

  @NonNull
  public final android.view.View selectCoverTextView;

  @NonNull
  public final android.view.View externalButton;

  @NonNull
  public final android.view.View harmonyPickerButton;

  @NonNull
  public final LyricTextView lyricView;

  @NonNull
  public final CircularProgressBar progressView;

  @Bindable
  protected int mHarmonyCount;

  @Bindable
  protected boolean mMultiHarmony;

  @Bindable
  protected boolean mProgressVisible;

  @Bindable
  protected StateViewModel mStateViewModel;

  protected FragmentHarmonyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reRecordButton,
      android.view.View saveDraftButton,
      android.view.View selectCoverButton,
      android.view.View selectCoverTextView,
      android.view.View externalButton,
      android.view.View harmonyPickerButton,
      LyricTextView lyricView,
      CircularProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reRecordButton = reRecordButton;
    this.saveDraftButton = saveDraftButton;
    this.selectCoverButton = selectCoverButton;
    this.selectCoverTextView = selectCoverTextView;
    this.externalButton = externalButton;
    this.harmonyPickerButton = harmonyPickerButton;
    this.lyricView = lyricView;
    this.progressView = progressView;
  }

  public abstract void setHarmonyCount(@Nullable int harmonyCount);

  @Nullable
  public int getHarmonyCount() {
    return mHarmonyCount;
  }

  public abstract void setMultiHarmony(@Nullable boolean multiHarmony);

  @Nullable
  public boolean getMultiHarmony() {
    return mMultiHarmony;
  }

  public abstract void setProgressVisible(@Nullable boolean progressVisible);

  @Nullable
  public boolean getProgressVisible() {
    return mProgressVisible;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static FragmentHarmonyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarmonyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarmonyEditBinding>inflateInternal(inflater, R.layout.fragment_harmony_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHarmonyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarmonyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarmonyEditBinding>inflateInternal(inflater, R.layout.fragment_harmony_edit, null, false, component);
  }

  public static FragmentHarmonyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHarmonyEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHarmonyEditBinding)bind(component, view, R.layout.fragment_harmony_edit);
  }
}
