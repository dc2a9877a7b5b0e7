/*
 * Abstract holder for the masked PK result item on the other side: it keeps the bindable Msg and
 * exposes three views as public fields. The constructor stores the views it is handed, and
 * subclasses supply them from the mapped layout and set mMsg.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget;

public abstract class ItemMsgMaskPkEndOppositeBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }

    // views
    @NonNull
    public final android.widget.ImageView mAvatarIcon;
    @NonNull
    public final cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget mVoiceWidget;
    @NonNull
    public final android.widget.ImageView mCloseIcon;

    /**
     * The parameters arrive in the order close icon, avatar icon, voice widget, which differs from
     * the field order above, so a subclass must pass its views in this parameter order.
     */
    protected ItemMsgMaskPkEndOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseIcon, ImageView mAvatarIcon, ImMaskVoiceWidget mVoiceWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarIcon = mAvatarIcon;
        this.mVoiceWidget = mVoiceWidget;
        this.mCloseIcon = mCloseIcon;
    }
}
