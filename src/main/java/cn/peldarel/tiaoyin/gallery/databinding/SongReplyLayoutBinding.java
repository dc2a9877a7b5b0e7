/*
 * Declares the abstract binding for the song_reply_layout layout. It exposes seven of the layout's
 * views as final typed fields and four bindable variables: state, user, data and duration. Each
 * variable has a getter here and an abstract setter that a concrete subclass implements. The
 * static inflate and bind methods go through DataBindingUtil, using the default binding component
 * when none is passed, and cast the result to this type.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.CardPlayerView;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class SongReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final CardPlayerView cardPlayer;

  @NonNull
  public final FrameLayout effectSelect;

  @NonNull
  public final AudioPlayerView player;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final BBImageView portraitBg;

  @NonNull
  public final WaveView wave;

  /**
   * The variable fields are protected so the implementing subclass can assign them in its setters.
   * Each getter returns the last value set, or null before any set.
   */
  @Bindable
  protected StateViewModel mState;

  @Bindable
  protected User mUser;

  @Bindable
  protected WhisperData mData;

  @Bindable
  protected Integer mDuration;

  /**
   * _localFieldCount is passed up unchanged and tells the base class how many observable fields
   * the concrete binding tracks. The view arguments are stored as they are given.
   */
  protected SongReplyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout card, CardPlayerView cardPlayer,
      FrameLayout effectSelect, AudioPlayerView player, BBImageView portrait,
      BBImageView portraitBg, WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardPlayer = cardPlayer;
    this.effectSelect = effectSelect;
    this.player = player;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
    this.wave = wave;
  }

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

  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  @NonNull
  public static SongReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only as
    // the parent when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((SongReplyLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.song_reply_layout, root, attachToRoot, component));
  }

  @Nullable
  public static SongReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ((SongReplyLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.song_reply_layout, null, false, component));
  }

  @NonNull
  public static SongReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongReplyLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of song_reply_layout and casts the result to this type.
    return (SongReplyLayoutBinding)bind(component, view, R.layout.song_reply_layout);
  }
}
