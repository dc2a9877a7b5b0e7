/*
 * Base binding for a refreshable list layout. It exposes the layout's CommonRecyclerView as a
 * public final field, set in the constructor after ViewDataBinding receives the component, root
 * and local field count.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class CommonRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;
    protected CommonRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    
}
