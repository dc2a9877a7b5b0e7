/*
 * Data-binding class for the activity_cover_up layout. It exposes every view with an id as a final
 * field and embeds three included layouts as child bindings. It also holds five bindable
 * variables, read through plain getters and written through abstract setters that a subclass
 * supplies. The static inflate and bind methods all resolve to DataBindingUtil with this layout
 * id, optionally with a DataBindingComponent. When none is given, DataBindingUtil's default
 * component is used.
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

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityCoverUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chord;

  @NonNull
  public final ImageView reRecord;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final CircularProgressBar recordProgress;

  @NonNull
  public final ImageButton recordScreen;

  @NonNull
  public final RecordTextView recordText;

  @NonNull
  public final FrameLayout recordView;

  @NonNull
  public final ImageView screenRecordTip;

  @NonNull
  public final IncludeSelectPubBinding selectPub;

  @NonNull
  public final CoverUpSongLayoutBinding songLayout;

  @NonNull
  public final CoverUpSplayLayoutBinding splayLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tipsMore;

  @NonNull
  public final TextView title;

  @Bindable
  protected StateViewModel mState;

  @Bindable
  protected WhoCanSee mWho;

  @Bindable
  protected User mUser;

  @Bindable
  protected SongInfo mSong;

  @Bindable
  protected String mDuration;

  protected ActivityCoverUpBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView back, TextView chord, ImageView reRecord, ImageButton record,
      CircularProgressBar recordProgress, ImageButton recordScreen, RecordTextView recordText,
      FrameLayout recordView, ImageView screenRecordTip, IncludeSelectPubBinding selectPub,
      CoverUpSongLayoutBinding songLayout, CoverUpSplayLayoutBinding splayLayout, TextView submit,
      TextView tipsMore, TextView title) {
    // localFieldCount tells ViewDataBinding how many observable fields the layout expressions
    // track.
    super(bindingComponent, root, localFieldCount);
    this.back = back;
    this.chord = chord;
    this.reRecord = reRecord;
    this.record = record;
    this.recordProgress = recordProgress;
    this.recordScreen = recordScreen;
    this.recordText = recordText;
    this.recordView = recordView;
    this.screenRecordTip = screenRecordTip;
    this.selectPub = selectPub;
    // Registering each included binding with this one makes this binding its container, so the
    // include is handled together with the parent rather than separately.
    setContainedBinding(this.selectPub);
    this.songLayout = songLayout;
    setContainedBinding(this.songLayout);
    this.splayLayout = splayLayout;
    setContainedBinding(this.splayLayout);
    this.submit = submit;
    this.tipsMore = tipsMore;
    this.title = title;
  }

  /**
   * Only the getters are concrete here, and each simply returns the stored field, which may be
   * null.
   */
  public abstract void setState(@Nullable StateViewModel state);

  @Nullable
  public StateViewModel getState() {
    return mState;
  }

  public abstract void setWho(@Nullable WhoCanSee who);

  @Nullable
  public WhoCanSee getWho() {
    return mWho;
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

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @NonNull
  public static ActivityCoverUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoverUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class generated for
    // R.layout.activity_cover_up, which is this type.
    return (ActivityCoverUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cover_up, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityCoverUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoverUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCoverUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cover_up, null, false, component);
  }

  @NonNull
  public static ActivityCoverUpBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_cover_up. The view must be that layout's
    // root for the lookup to yield this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoverUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind resolves the binding for the given view and layout id through the static helper
    // inherited from ViewDataBinding, using the supplied component.
    return (ActivityCoverUpBinding)bind(component, view, R.layout.activity_cover_up);
  }
}
