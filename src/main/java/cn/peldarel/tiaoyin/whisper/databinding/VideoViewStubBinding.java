/*
 * Declares the views and bindable values of the video layout binding: ten view references fixed at
 * construction and four nullable values readable through getters. Subclasses supply the setters
 * and decide which values mark views dirty. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view reference. Because the fields are
 * final, a subclass must pass every view through this constructor.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.common.widget.AutoSizeTextView;
import cn.peldarel.tiaoyin.whisper.widget.WhisperToVideoPlayerView;

public abstract class VideoViewStubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AutoSizeTextView lyricView;

  @NonNull
  public final BBImageView portraitView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final WhisperToVideoPlayerView playerView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final View gif;

  @NonNull
  public final TextView id_2;

  @NonNull
  public final ImageView user1Portrait;

  @NonNull
  public final ImageView user2Portrait;

  /** The er-id shown in id_2. */
  @Bindable
  protected Long mErId;

  /**
   * Returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public Long getErId() {
    return mErId;
  }

  /**
   * The viewer is held apart from mUser even though both are User values; the subclass decides
   * which one drives views.
   */
  @Bindable
  protected User mViewer;

  @Nullable
  public User getViewer() {
    return mViewer;
  }

  @Bindable
  protected WDesc mWdesc;

  @Nullable
  public WDesc getWdesc() {
    return mWdesc;
  }

  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The parameter order differs from the field order. logoView is the second view argument, right
   * after backLayout, so callers must follow this signature and not the field list.
   */
  protected VideoViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, ImageView logoView, AutoSizeTextView lyricView,
      BBImageView portraitView, BBImageView avatarView, WhisperToVideoPlayerView playerView,
      View gif, TextView id_2, ImageView user1Portrait, ImageView user2Portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.lyricView = lyricView;
    this.portraitView = portraitView;
    this.avatarView = avatarView;
    this.playerView = playerView;
    this.logoView = logoView;
    this.gif = gif;
    this.id_2 = id_2;
    this.user1Portrait = user1Portrait;
    this.user2Portrait = user2Portrait;
  }

  /**
   * These are abstract setters, so each implementation decides whether a value is only stored,
   * written straight to a view, or marked dirty for a rebind.
   */
  public abstract void setViewer(@Nullable User viewer);

  public abstract void setWdesc(@Nullable WDesc wdesc);

  public abstract void setUser(@Nullable User user);

  public abstract void setErId(@Nullable Long erId);
}
