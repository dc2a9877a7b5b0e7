/*
 * Declares the views of a whisper item (avatar, badge, emoji content text, cover image, time text
 * and root layout). It also holds a bindable WhisperData that the getter returns. A concrete
 * subclass supplies the view instances through the constructor.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemCoverUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected WhisperData whisper;

  /**
   * Views arrive in the order timeText, contentText, avatarView, coverImage, rootLayout,
   * badgeView. avatarView and badgeView are both ImageView, so passing them swapped compiles but
   * binds each field to the other view.
   */
  protected ItemCoverUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, EmojiTextView contentText, ImageView avatarView, BBImageView coverImage,
      RelativeLayout rootLayout, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.contentText = contentText;
    this.avatarView = avatarView;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.badgeView = badgeView;
  }

    @Nullable
    public WhisperData getWhisper() {
        return whisper;
    }
}
