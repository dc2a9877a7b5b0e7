/*
 * Base binding for a layout with an SVGA animation view and a message text, plus a bindable
 * LiveMsg. Subclasses set the message through setLiveMsg and callers read it with getLiveMsg. The
 * view fields are assigned once in the constructor and never change.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveNewUserGiftDialogBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView giftAnimation;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected LiveMsg liveMsg;

    protected LiveNewUserGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView giftAnimation, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftAnimation = giftAnimation;
        this.messageText = messageText;
    }

    /**
     * Implementations store the message and schedule a rebind so the views pick it up.
     */
    public abstract void setLiveMsg(@Nullable LiveMsg liveMsg);

    @Nullable
    public LiveMsg getLiveMsg() {
        return liveMsg;
    }
}
