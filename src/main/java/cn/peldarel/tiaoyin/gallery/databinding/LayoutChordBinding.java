package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.gallery.chord.Musical;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class LayoutChordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chordsContainer;

  @NonNull
  public final TextView guitar;

  @NonNull
  public final TextView guitarSenior;

  @NonNull
  public final ImageView guitarString;

  @NonNull
  public final LinearLayout instrument;

  @NonNull
  public final TextView piano;

  @NonNull
  public final TextView synthesizer;

  @NonNull
  public final ImageView tone;

  @NonNull
  public final RecyclerView chordList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Musical mMusical;

  @Bindable
  protected Boolean mPlaying;

  @Bindable
  protected Integer mSelectedIndex;

  @Bindable
  protected Boolean mHasLocked;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Integer mMode;

  protected LayoutChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chordsContainer,
      TextView guitar,
      TextView guitarSenior,
      ImageView guitarString,
      LinearLayout instrument,
      TextView piano,
      TextView synthesizer,
      ImageView tone,
      RecyclerView chordList,
      ImageView coverImage,
      LinearLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsContainer = chordsContainer;
    this.guitar = guitar;
    this.guitarSenior = guitarSenior;
    this.guitarString = guitarString;
    this.instrument = instrument;
    this.piano = piano;
    this.synthesizer = synthesizer;
    this.tone = tone;
    this.chordList = chordList;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /** The instrument whose chords are shown; no view binds it. */
  public void setMusical(@Nullable Musical musical) {
    mMusical = musical;
  }

  @Nullable
  public Musical getMusical() {
    return mMusical;
  }

  /** Whether a chord sound is loading or playing; no view binds it. */
  public void setPlaying(@Nullable Boolean playing) {
    mPlaying = playing;
  }

  @Nullable
  public Boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setHasLocked(@Nullable Boolean hasLocked);

  @Nullable
  public Boolean getHasLocked() {
    return mHasLocked;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  @NonNull
  public static LayoutChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordBinding>inflateInternal(inflater, R.layout.layout_chord, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordBinding>inflateInternal(inflater, R.layout.layout_chord, null, false, component);
  }

  public static LayoutChordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChordBinding)bind(component, view, R.layout.layout_chord);
  }
}
