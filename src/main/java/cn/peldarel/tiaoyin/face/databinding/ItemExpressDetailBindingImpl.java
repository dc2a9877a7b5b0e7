/*
 * Binds an ExpressionInfo to a row's ImageView. setExpressionInfo stores the object, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads the thumbnail URL and passes it to
 * BindingAdaptersKt.setImageUrl. The constructor maps both views from the inflated root, then
 * calls invalidateAll, which sets bit 0x2 so the first pass runs before any item is set. The
 * setters, hasPendingBindings and executeBindings all touch dirtyFlags inside synchronized blocks
 * on this object.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.BR;

import app.image.BindingAdaptersKt;

/**
 * Binding for a row whose root LinearLayout holds one ImageView showing an expression thumbnail.
 * It has a single variable, BR.item.
 */
public class ItemExpressDetailBindingImpl extends ItemExpressDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ItemExpressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, one per bound view: index 0 is the root layout and index 1 the
        // ImageView. sIncludes and sViewsWithIds are null because no view is looked up by id or
        // comes from an included layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExpressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping at the end of the class. Any nonzero
                // value makes hasPendingBindings true and passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, so the caller can tell the variable is not
        // part of this layout.
        if (BR.item == variableId) {
            setExpressionInfo((cn.peldarel.tiaoyin.common.bean.ExpressionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressionInfo(@Nullable cn.peldarel.tiaoyin.common.bean.ExpressionInfo expressionInfo) {
        this.mExpressionInfo = expressionInfo;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged then tells observers of
            // BR.item before the rebind is scheduled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A setter called during this pass
            // then sets fresh bits and schedules another rebind, instead of its change being lost.
            this.dirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.ExpressionInfo expressionInfo = mExpressionInfo;
        java.lang.String expressionInfoThumbnailUrl = null;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one refreshes the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and that null is still passed to setImageUrl
                // below.
                if (expressionInfo != null) {
                    // read expressionInfo.thumbnailUrl
                    expressionInfoThumbnailUrl = expressionInfo.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.thumbnailView, expressionInfoThumbnailUrl, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): expressionInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
