/*
 * Declares the views of an invite list row and the InviteItem they show. The five non-null view
 * references are set once in the constructor. getInviteItem returns the stored item, and
 * setInviteItem is left to the subclass, which stores the item and schedules the views to be
 * refreshed.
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
import cn.peldarel.tiaoyin.common.bean.InviteItem;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemInivteSongListBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteText;

  @NonNull
  public final EmojiTextView nickName;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView sexIcon;

  /**
   * Current row item, null until set. The subclass setter writes it and the subclass refresh code
   * reads it.
   */
  @Bindable
  protected InviteItem inviteItem;

  protected ItemInivteSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteText, EmojiTextView nickName, BBImageView portrait, RelativeLayout container,
      ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteText = inviteText;
    this.nickName = nickName;
    this.portrait = portrait;
    this.container = container;
    this.sexIcon = sexIcon;
  }

    @Nullable
    public InviteItem getInviteItem() {
        return inviteItem;
    }

    public abstract void setInviteItem(@Nullable InviteItem inviteItem);
}
