/*
 * Exposes the recycler list view of a list fragment layout as a public field, for code that holds
 * only the binding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ProfileMsheetListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;

    /**
     * The local field count is passed through unchanged to ViewDataBinding.
     */
    protected ProfileMsheetListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
