/*
 * Abstract binding for a dialog layout with an emoji-capable edit field, an edit icon, a hint text
 * and a sub icon. Each is a public final field that the generated subclass supplies through the
 * constructor, and the class declares no bindable variables.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

public abstract class PartyPlayDialogBinding extends ViewDataBinding {

  @NonNull
  public final EmojiconEditText contentEdit;
  @NonNull
  public final ImageView editIcon;
  @NonNull
  public final TextView editHintText;
  @NonNull
  public final ImageView subIcon;

  protected PartyPlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EmojiconEditText contentEdit, ImageView editIcon,
                                   TextView editHintText, ImageView subIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.editIcon = editIcon;
    this.editHintText = editHintText;
    this.subIcon = subIcon;
  }

}
