/*
 * Base binding for a live link-message row, holding the bindable LiveMsg; the subclass keeps the
 * text view private.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public abstract class ItemLiveLinkMsgBinding extends ViewDataBinding {

    @Bindable
    protected LiveMsg msg;

    protected ItemLiveLinkMsgBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
