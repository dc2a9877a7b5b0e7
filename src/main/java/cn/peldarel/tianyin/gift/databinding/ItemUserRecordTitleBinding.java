/*
 * Abstract base for a record title row binding, holding the bindable title string that subclasses
 * display.
 */
package cn.peldarel.tianyin.gift.databinding;

public abstract class ItemUserRecordTitleBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mTitle;

    protected ItemUserRecordTitleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
