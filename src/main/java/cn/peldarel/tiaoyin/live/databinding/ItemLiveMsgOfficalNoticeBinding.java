/*
 * Abstract base for a notice row binding that keeps one LiveMsg in mLiveMsg;
 * ItemLiveMsgOfficalNoticeBindingImpl sets it and binds its text view from it.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public abstract class ItemLiveMsgOfficalNoticeBinding extends ViewDataBinding {

   @Bindable
   protected LiveMsg mLiveMsg;
    protected ItemLiveMsgOfficalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
