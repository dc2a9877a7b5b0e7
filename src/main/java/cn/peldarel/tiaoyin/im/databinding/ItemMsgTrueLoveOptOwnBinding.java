/*
 * Base type for the local user's two-option message binding; it stores the bound Msg in a bindable
 * field and keeps the first and second option text views as public final fields. Both are set once
 * in the constructor from its arguments.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMsgTrueLoveOptOwnBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
    @NonNull
    public final android.widget.TextView firstOptionView;
    @NonNull
    public final android.widget.TextView secondOptionView;
    protected ItemMsgTrueLoveOptOwnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstOptionView, TextView secondOptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
    }
}
