/*
 * Base type for a list item binding that exposes two ImageViews, hangUpView and statusImage, and
 * holds a bindable LivePostionUser; subclasses pass both views into the constructor and bind the
 * seat data.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class ItemPhoneOnlineUserListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hangUpView;
    @NonNull
    public final ImageView statusImage;
    @Bindable
    protected LivePostionUser postionUser;
    
    protected ItemPhoneOnlineUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hangUpView, ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hangUpView = hangUpView;
        this.statusImage = statusImage;
    }

}
