/*
 * Abstract base for a PK invite list item binding, holding five typed views and a bindable User
 * for the row.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class PkInviteItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final ImageView sexIcon;

  /**
   * The bound user for the row; no setter is declared in this class.
   */
  @Bindable
  protected User user;

  /**
   * Stores each view passed by a subclass, after the superclass constructor receives the
   * component, root and local field count.
   */
  protected PkInviteItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gradeText, TextView positionText, EmojiTextView nickNameView, BBImageView avatarView,
      ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeText = gradeText;
    this.positionText = positionText;
    this.nickNameView = nickNameView;
    this.avatarView = avatarView;
    this.sexIcon = sexIcon;
  }
}
