/*
 * Declares the views and the bindable Apm of one list row: a play button, a delete label, an
 * instrument icon, a nickname, a play-state icon and an avatar. Subclasses assign the views once
 * in the constructor and implement setApm. getApm reads back the stored Apm.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Apm;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemApmListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final BBImageView avatarView;

  /**
   * Set by the subclass setter and read both by the bind pass and by the avatar click handler.
   */
  @Bindable
  protected Apm apm;

  /**
   * Each view is passed in already cast. The instrument icon is stored here even though the row's
   * bound values never target it.
   */
  protected ItemApmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, TextView deleteView, ImageView iconView, EmojiTextView nickNameView,
      ImageView playIcon, BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.deleteView = deleteView;
    this.iconView = iconView;
    this.nickNameView = nickNameView;
    this.playIcon = playIcon;
    this.avatarView = avatarView;
  }

    @Nullable
    public Apm getApm() {
        return apm;
    }

    public abstract void setApm(@Nullable Apm apm);
}
