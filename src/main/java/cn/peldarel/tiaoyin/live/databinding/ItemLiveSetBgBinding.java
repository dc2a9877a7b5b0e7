/*
 * Abstract base for a picture item binding. It holds the bound Pic in mPic and exposes the root
 * FrameLayout as rootFrame, which the Impl subclass passes in from binding slot 0.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Pic;

public abstract class ItemLiveSetBgBinding extends ViewDataBinding {

   @Bindable
   protected Pic mPic;
   @NonNull
   public final android.widget.FrameLayout rootFrame;
    protected ItemLiveSetBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rootFrame = rootFrame;
    }
}
