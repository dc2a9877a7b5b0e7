/*
 * Abstract binding for the area code screen; it holds no bindable variables and only exposes the
 * list view and the included title bar as public fields fixed at construction.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityAreaCodeBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * Stores both views once; the fields are final and never reassigned.
     */
    protected ActivityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, final CommonRecyclerView recyclerView, final CommonTitleBinding commonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.commonTitle = commonTitle;
    }

}
