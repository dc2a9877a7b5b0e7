/*
 * Abstract base for a record row binding, holding the bindable WheelLog entry whose fields its
 * subclass writes into views.
 */
package cn.peldarel.tianyin.gift.databinding;

public abstract class ItemUserRecordBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.WheelLog mLog;

    protected ItemUserRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
