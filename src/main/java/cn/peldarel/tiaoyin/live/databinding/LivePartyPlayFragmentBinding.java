/*
 * Base binding for the party play layout. It exposes the container frame, an emoji-capable input
 * field, the icon and action images, the send text and the content row as public fields, plus a
 * bindable Boolean mEnabled for a subclass to fill. The constructor passes the observable slot
 * count to ViewDataBinding and stores each view it is given.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class LivePartyPlayFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText inputEdit;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView sendText;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView actionImage;

  @Bindable
  protected Boolean mEnabled;

  protected LivePartyPlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout container,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText inputEdit,
      android.widget.ImageView iconImage, android.widget.TextView sendText,
      android.widget.LinearLayout contentLayout, android.widget.ImageView actionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputEdit = inputEdit;
    this.iconImage = iconImage;
    this.sendText = sendText;
    this.contentLayout = contentLayout;
    this.actionImage = actionImage;
  }
}
