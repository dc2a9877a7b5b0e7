/*
 * Declares the avatar image and share layout views and the Chat variable for a row built from a
 * chat. ItemUserShareBindingImpl reads the chat's user to fill the avatar and nickname, and
 * getChat only returns the last chat set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Chat;

public abstract class ItemUserShareBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final RelativeLayout shareLayout;

  @Bindable
  protected Chat mChat;

  protected ItemUserShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarImage, RelativeLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.shareLayout = shareLayout;
  }

  @Nullable
  public Chat getChat() {
    return mChat;
  }
}
