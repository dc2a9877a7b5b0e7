/*
 * Declares the views of one applicant row as public final fields set once by the constructor: an
 * avatar image, a nickname text, and accept and reject buttons. It also declares the room user
 * data the row displays.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData;

public abstract class LianmaiApplyedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final BBImageView avatarImage;

  /**
   * LianmaiApplyedItemBindingImpl stores this in setRoomUserData and reads it in executeBindings.
   */
  @Bindable
  protected SZRoomUserData mRoomUserData;

  protected LianmaiApplyedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptButton, TextView rejectButton, TextView nicknameText, BBImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.nicknameText = nicknameText;
    this.avatarImage = avatarImage;
  }
}
