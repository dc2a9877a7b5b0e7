/*
 * Abstract holder for the masked PK result item on the own side: it keeps the bindable Msg and
 * exposes a close icon, an avatar icon and a voice widget as public fields. Subclasses pass the
 * views in and set mMsg.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget;

public abstract class ItemMsgMaskPkEndOwnBinding extends androidx.databinding.ViewDataBinding {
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
     * the field order, so callers must pass them in this order.
     */
    protected ItemMsgMaskPkEndOwnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCloseIcon, ImageView mAvatarIcon, ImMaskVoiceWidget mVoiceWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarIcon = mAvatarIcon;
        this.mVoiceWidget = mVoiceWidget;
        this.mCloseIcon = mCloseIcon;
    }
}
