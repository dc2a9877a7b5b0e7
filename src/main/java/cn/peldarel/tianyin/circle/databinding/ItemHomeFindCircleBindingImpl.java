/*
 * Implements ItemHomeFindCircleBinding for a root LinearLayout whose BBImageView child is found by
 * its R.id.head id rather than by a binding tag. A String passed under BR.data is stored through
 * setText. invalidateAll in the constructor marks the binding dirty, and executeBindings, which
 * touches no view, just clears the flag.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.circle.BR;

public class ItemHomeFindCircleBindingImpl extends ItemHomeFindCircleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping R.id.head to slot 1 lets mapBindings put the image into bindings[1] even though
        // the view carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tianyin.circle.R.id.head, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeFindCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout, slot 1 the head image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passes bindings[1] up to the base constructor, which assigns it to the public image field
     * before the root is set up here.
     */
    private ItemHomeFindCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses, so it replaces the all-ones initial value
                // set by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // BR.data is cast to String, so a value of any other type throws ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text without marking a dirty bit or requesting a rebind; no view here is updated
     * from it.
     */
    public void setText(@Nullable String Text) {
        this.text = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no view bound to a variable, a bind pass only clears the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
