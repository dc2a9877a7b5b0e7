/*
 * Declares the views of a list row showing a user with a play icon and follow text, plus the
 * WhisperData it displays. The six non-null view references are fixed in the constructor.
 * getWhisperData returns the stored value, and the subclass's setWhisperData stores new data and
 * schedules the views to be refreshed.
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

public abstract class ItemLearnSingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView followText;

  @NonNull
  public final EmojiTextView nickName;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView sexIcon;

  /**
   * Current row data, null until set. Both click handling and view refresh in the subclass read
   * it.
   */
  @Bindable
  protected WhisperData whisperData;

  protected ItemLearnSingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followText, EmojiTextView nickName, ImageView playIcon, BBImageView portrait,
      RelativeLayout container, ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.nickName = nickName;
    this.playIcon = playIcon;
    this.portrait = portrait;
    this.container = container;
    this.sexIcon = sexIcon;
  }

    @Nullable
    public WhisperData getWhisperData() {
        return whisperData;
    }

    public abstract void setWhisperData(@Nullable WhisperData whisperData);
}
