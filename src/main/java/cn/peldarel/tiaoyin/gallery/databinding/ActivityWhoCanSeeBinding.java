/*
 * Declares the binding contract for a layout with a recycler view, an included common title and
 * one bindable string label. The concrete subclass supplies setLabel, which must store the label
 * in the protected field so that getLabel can return it.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

/**
 * Subclasses pass in the views they found in the layout; both fields are final and set once, in
 * the constructor.
 */
public abstract class ActivityWhoCanSeeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleBinding titleBinding;

    /**
     * Marked bindable so a setter can notify observers when it changes; it is null until setLabel
     * is called.
     */
    @Bindable
    protected String label;

    /**
     * _localFieldCount tells the base binding how many observable fields the subclass watches.
     */
    protected ActivityWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CommonTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }

    /**
     * Implemented by the subclass, which also schedules the rebind that pushes the new label into
     * the views.
     */
    public abstract void setLabel(@Nullable String label);


    @Nullable
    public String getLabel() {
        return label;
    }
}
