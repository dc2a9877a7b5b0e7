/*
 * Declares the abstract binding for a party seat mask item: three public views fixed by the
 * constructor and two bindable variables, a selected flag and a seat user, whose setters a
 * subclass implements while the getters here return the stored fields.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;

public abstract class ItemPartyUserMaskBinding extends ViewDataBinding {

  @NonNull
  public final EmojiTextView bidStatusView;

  @NonNull
  public final BBImageView portraitView;

  @NonNull
  public final BBSVGAImageView avatarFrameView;

  /**
   * Written by subclass setters and returned by getSelect; may be null.
   */
  @Bindable
  protected Boolean select;

  @Bindable
  protected LivePostionUser postionUser;

  /**
   * The views arrive already resolved from the layout; the local field count goes straight to the
   * parent.
   */
  protected ItemPartyUserMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView bidStatusView, BBImageView portraitView, BBSVGAImageView avatarFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidStatusView = bidStatusView;
    this.portraitView = portraitView;
    this.avatarFrameView = avatarFrameView;
  }

  public abstract void setSelect(@Nullable Boolean select);


  @Nullable
  public Boolean getSelect() {
    return select;
  }
  public abstract void setPostionUser(@Nullable LivePostionUser postionUser);

  @Nullable
  public LivePostionUser getPostionUser() {
    return postionUser;
  }
}
