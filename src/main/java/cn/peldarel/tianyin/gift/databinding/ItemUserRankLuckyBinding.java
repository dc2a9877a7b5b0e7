/*
 * Abstract base for the lucky ranking row binding; it holds the bindable WheelRank entry that its
 * subclass shows in views.
 */
package cn.peldarel.tianyin.gift.databinding;

public abstract class ItemUserRankLuckyBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.WheelRank mRank;

    protected ItemUserRankLuckyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
