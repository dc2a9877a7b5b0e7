/*
 * Abstract base binding for a hot-word item holding one bindable Word. The getter returns the
 * stored value, and the subclass implements the setter that triggers the rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Word mWord;

    protected ItemHotBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.Word getWord() {
        return mWord;
    }

    public abstract void setWord(@Nullable cn.peldarel.tiaoyin.common.bean.Word word);
}
