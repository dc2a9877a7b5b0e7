/*
 * Abstract base for the MVP donor row binding. It holds five typed view references and the bound
 * PkDonateUser, while PkDonateMvpBindingImpl fills them and writes the user's data into the views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.PkDonateUser;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class PkDonateMvpBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageView mvpIcon;

  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final ImageView sexIcon;

  /**
   * Set through setPkUser in the implementation, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected PkDonateUser pkUser;

  /**
   * The view arguments arrive already cast from the implementation's slot array.
   */
  protected PkDonateMvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gradeText, ImageView mvpIcon, EmojiTextView nickNameView, BBImageView avatarView,
      ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeText = gradeText;
    this.mvpIcon = mvpIcon;
    this.nickNameView = nickNameView;
    this.avatarView = avatarView;
    this.sexIcon = sexIcon;
  }
}
