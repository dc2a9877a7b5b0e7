/*
 * Abstract base for a noble skill row; it holds the bindable Noble field mNoble for a subclass to
 * bind and adds nothing beyond the ViewDataBinding constructor.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Noble;

public abstract class ItemSkillNobleBinding extends ViewDataBinding {

    @Bindable
    protected Noble mNoble;

    protected ItemSkillNobleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
