/*
 * Abstract base of the start-of-PK row for the other side: it holds the bindable Msg read through
 * getMsg and the actionImage and voiceWidget views received at construction.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemMsgMaskPkStartOppositeBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
    // views
    @NonNull
    public final android.widget.ImageView actionImage;
    @NonNull
    public final cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget voiceWidget;

    /**
     * Both views arrive already resolved and are kept as final public fields, so callers reach
     * them without lookups.
     */
    protected ItemMsgMaskPkStartOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionImage
        , cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget voiceWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.voiceWidget = voiceWidget;
    }
}
