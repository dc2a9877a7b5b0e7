/*
 * Renders one CategoryItem into a single TextView root, showing its text and a background drawable
 * chosen by its selected state. setCategory or invalidateAll sets bits in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * text and background onto the view. Bit 0x1 marks a new category and 0x2 a full refresh; either
 * one is enough to redo both view updates.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;

import app.items.CategoryItem;

public class DpvideoCategoryItemBindingImpl extends DpvideoCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * Maps the root into one binding slot; no included layouts or id-only views are used, so both
     * lookup tables are null.
     */
    public DpvideoCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DpvideoCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Slot 0 is the root TextView itself. Its tag is cleared once captured, and the root tag
        // is set before the first refresh is queued.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setCategory((CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then marks bit 0x1 before requesting a rebind so the scheduled
     * executeBindings sees the change; a null item is accepted.
     */
    public void setCategory(@Nullable CategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setCategory with selected true, the snapshot holds 0x1, so 0x1 & 0x3 is
     * nonzero, the text is read and dp_category_sel is loaded. With a null category the text stays
     * null and selected stays false, so the view is blanked and shows dp_category_unsel.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryText = null;
        boolean categorySelected = false;
        CategoryItem category = mCategory;
        android.graphics.drawable.Drawable mboundView0Androidx_databindingAdaptersViewBindingAdapterGetBackgroundMboundView0JavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.text
                    categoryText = category.getText();
                    // read category.selected
                    categorySelected = category.getBolSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(categorySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (categorySelected) ? @drawable/dp_category_sel : @drawable/dp_category_unsel
                mboundView0Androidx_databindingAdaptersViewBindingAdapterGetBackgroundMboundView0JavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), categorySelected ? cn.peldarel.dpvideo.R.drawable.dp_category_sel : cn.peldarel.dpvideo.R.drawable.dp_category_unsel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Androidx_databindingAdaptersViewBindingAdapterGetBackgroundMboundView0JavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): categorySelected == false
        flag 3 (0x8L): categorySelected == true
    flag mapping end*/
}
