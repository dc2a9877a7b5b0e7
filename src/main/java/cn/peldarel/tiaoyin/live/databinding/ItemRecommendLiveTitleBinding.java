/*
 * Abstract base holding the Title shown in a recommended-live heading row; its subclass reads this
 * field to fill a text view.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Title;

public abstract class ItemRecommendLiveTitleBinding extends ViewDataBinding {

    @Bindable
    protected Title title;

    protected ItemRecommendLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
