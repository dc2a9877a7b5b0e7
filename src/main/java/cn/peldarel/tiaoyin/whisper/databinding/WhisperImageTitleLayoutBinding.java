/*
 * Declares the view holder for a title bar: a back button, an author text view and an operate
 * image, plus one nullable WhisperData variable. Subclasses supply setData. The constructor takes
 * the three views already found in the inflated hierarchy and keeps them in final fields.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class WhisperImageTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView author;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView operate;

  @Bindable
  protected WhisperData mData;

  /**
   * Returns whatever setData last stored, or null before any call.
   */
  @Nullable
  public WhisperData getData() {
    return mData;
  }
  protected WhisperImageTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView author, ImageButton back, ImageView operate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.back = back;
    this.operate = operate;
  }

  public abstract void setData(@Nullable WhisperData data);
}
