/*
 * Binding holder for a reminder like row. It keeps the like icon, the content image and the audio
 * player, plus a bindable RemindLike that the concrete subclass fills through setVariable with
 * BR.data and uses to set those views' visibility and content.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.RemindLike;
import cn.peldarel.tiaoyin.profile.widget.RemindAudioPlayerView;

public abstract class LikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView likeIcon;

  @NonNull
  public final BBImageView contentImage;

  @NonNull
  public final RemindAudioPlayerView audioPlayer;

  /**
   * Null until set, in which case getRemindLike returns null.
   */
  @Bindable
  protected RemindLike mRemindLike;

  protected LikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView likeIcon, BBImageView contentImage, RemindAudioPlayerView audioPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeIcon = likeIcon;
    this.contentImage = contentImage;
    this.audioPlayer = audioPlayer;
  }

  @Nullable
  public RemindLike getRemindLike() {
    return mRemindLike;
  }
}
