/*
 * Holds the rap video header's background image, root layout, singer and title views as final
 * fields, each set once in the constructor; it declares no bindable variable, so there is no data
 * to bind.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class VideoRapHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.bblib.view.BBImageView backgroundImage;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView singer;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView title;

  /**
   * Receives views the subclass has already resolved and cast; the binding component, root and
   * observed-field count go to ViewDataBinding.
   */
  protected VideoRapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.bblib.view.BBImageView backgroundImage,
      android.widget.RelativeLayout rootLayout,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView singer,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.singer = singer;
    this.title = title;
  }
}
