/*
 * Holds a login account row's content view and name text, plus the bindable UserBase in mUser. No
 * setter is declared here, so how the user reaches the views is up to a subclass.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.UserBase;

public abstract class LoginAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @Bindable
    protected UserBase mUser;
    @NonNull
    public final TextView nameText;

    protected LoginAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.nameText = nameText;
    }
}
