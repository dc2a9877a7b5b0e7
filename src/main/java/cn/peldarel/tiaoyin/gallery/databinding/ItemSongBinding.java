/*
 * Declares the binding for a song row. A subclass casts seven text views from the inflated layout
 * into the public fields and supplies setSongInfo, which stores a bindable SongInfo and turns it
 * into view updates. getSongInfo returns the last stored value, or null.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView accompanyNameView;

  @NonNull
  public final TextView lyricView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final EmojiTextView userNameView;

  @NonNull
  public final EmojiTextView sheetNameView;

  @NonNull
  public final TextView playToggleView;

  @NonNull
  public final TextView updateTimeView;

  /**
   * Null until setSongInfo stores a value; the subclass reads it both when binding and when a
   * click arrives.
   */
  @Bindable
  protected SongInfo mSongInfo;

  /**
   * The parameter order fixes which inflated view lands in which field, so a subclass must pass
   * the views in exactly this order.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView accompanyNameView, TextView lyricView, TextView followView,
      EmojiTextView userNameView, EmojiTextView sheetNameView,
      TextView playToggleView, TextView updateTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyNameView = accompanyNameView;
    this.lyricView = lyricView;
    this.followView = followView;
    this.userNameView = userNameView;
    this.sheetNameView = sheetNameView;
    this.playToggleView = playToggleView;
    this.updateTimeView = updateTimeView;
  }

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    public abstract void setSongInfo(@Nullable SongInfo songInfo);
}
