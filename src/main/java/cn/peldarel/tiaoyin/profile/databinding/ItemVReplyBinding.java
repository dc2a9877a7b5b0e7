/*
 * Binding holder for a reply item layout: the constructor stores six view references, and
 * getWhisperData reads back the bindable WhisperData field.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView;

/**
 * Abstract, so a subclass supplies setVariable and executeBindings and calls the protected
 * constructor.
 */
public abstract class ItemVReplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ReplyPlayerView replyPlayer;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Space bottomSpace;

  @Bindable
  protected WhisperData mWhisperData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
   * from it; the six views are assigned once here and, being final, never change.
   */
  protected ItemVReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView portraitImage, ImageView badgeImage, ReplyPlayerView replyPlayer,
      ImageView statusImage, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.portraitImage = portraitImage;
    this.badgeImage = badgeImage;
    this.replyPlayer = replyPlayer;
    this.statusImage = statusImage;
    this.bottomSpace = bottomSpace;
  }

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
