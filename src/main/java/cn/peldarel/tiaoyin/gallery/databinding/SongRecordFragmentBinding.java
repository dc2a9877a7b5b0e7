/*
 * Declares typed fields for each view of the song_record_fragment layout and three nested bindings
 * for included layouts. It also declares six bindable variables: state, user, song, who,
 * songCoverFrom and duration. Each variable has an abstract setter that a subclass implements to
 * feed the views, and a getter that returns the stored field. The constructor stores views already
 * resolved by its caller and registers the included bindings with the base class through
 * setContainedBinding. Every inflate and bind overload resolves through
 * R.layout.song_record_fragment and casts the result to this type.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class SongRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView about;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView chord;

  @NonNull
  public final TextView coverUp;

  @NonNull
  public final CheckBox forceMerge;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final ImageView reRecord;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final CircularProgressBar recordProgress;

  @NonNull
  public final ImageButton recordScreen;

  @NonNull
  public final FrameLayout recordView;

  @NonNull
  public final ImageView screenRecordTip;

  /**
   * This is a binding of an included layout, not a plain view. Its views are reached through its
   * own fields, and the same holds for songLayout and splayLayout.
   */
  @NonNull
  public final IncludeSelectPubBinding selectPub;

  @NonNull
  public final TextView songCover;

  @NonNull
  public final SongRecordLayoutBinding songLayout;

  @NonNull
  public final SplayRecordLayoutBinding splayLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadReport;

  @Bindable
  protected StateViewModel mState;

  @Bindable
  protected User mUser;

  @Bindable
  protected SongInfo mSong;

  @Bindable
  protected WhoCanSee mWho;

  @Bindable
  protected String mSongCoverFrom;

  @Bindable
  protected String mDuration;

  /**
   * Parameters follow the fields in name order and each is stored unchanged, so callers must pass
   * views in exactly this sequence.
   */
  protected SongRecordFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView about, TextView back, TextView chord, TextView coverUp,
      CheckBox forceMerge, TextView nextStep, ImageView reRecord, ImageButton record,
      CircularProgressBar recordProgress, ImageButton recordScreen, FrameLayout recordView,
      ImageView screenRecordTip, IncludeSelectPubBinding selectPub, TextView songCover,
      SongRecordLayoutBinding songLayout, SplayRecordLayoutBinding splayLayout, TextView title,
      TextView uploadReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.back = back;
    this.chord = chord;
    this.coverUp = coverUp;
    this.forceMerge = forceMerge;
    this.nextStep = nextStep;
    this.reRecord = reRecord;
    this.record = record;
    this.recordProgress = recordProgress;
    this.recordScreen = recordScreen;
    this.recordView = recordView;
    this.screenRecordTip = screenRecordTip;
    this.selectPub = selectPub;
    // Registering each included binding right after assigning it tells the base class that it
    // belongs to this one. songLayout and splayLayout get the same call below.
    setContainedBinding(this.selectPub);
    this.songCover = songCover;
    this.songLayout = songLayout;
    setContainedBinding(this.songLayout);
    this.splayLayout = splayLayout;
    setContainedBinding(this.splayLayout);
    this.title = title;
    this.uploadReport = uploadReport;
  }

  /**
   * Like the other five setters, this is abstract: storing mState, flagging the change and
   * refreshing views all happen in the concrete class.
   */
  public abstract void setState(@Nullable StateViewModel state);

  @Nullable
  public StateViewModel getState() {
    return mState;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSong(@Nullable SongInfo song);

  @Nullable
  public SongInfo getSong() {
    return mSong;
  }

  public abstract void setWho(@Nullable WhoCanSee who);

  @Nullable
  public WhoCanSee getWho() {
    return mWho;
  }

  public abstract void setSongCoverFrom(@Nullable String songCoverFrom);

  @Nullable
  public String getSongCoverFrom() {
    return mSongCoverFrom;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @NonNull
  public static SongRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates under root, attaching only when attachToRoot is true. Otherwise root just supplies
    // layout parameters.
    return (SongRecordFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.song_record_fragment, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static SongRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return (SongRecordFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.song_record_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SongRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongRecordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating. The cast succeeds only when the view's layout
    // resolves to this binding type.
    return (SongRecordFragmentBinding)bind(bindingComponent, view, R.layout.song_record_fragment);
  }
}
