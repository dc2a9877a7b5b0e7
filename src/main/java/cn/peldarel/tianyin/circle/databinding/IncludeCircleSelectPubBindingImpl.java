/*
 * Shows the content of a WhoCanSee value in the one text view of an included layout. setWhoCanSee
 * stores the value, sets dirty bit 0x1 and requests a rebind; executeBindings then clears the bits
 * under the lock and writes the content, or null, to contentText. Bit 0x2 stands for the full
 * refresh used on creation.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;

import cn.peldarel.tianyin.circle.BR;

public class IncludeCircleSelectPubBindingImpl extends IncludeCircleSelectPubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so the two mapped slots are just the root frame (0) and the text
        // view (1).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeCircleSelectPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCircleSelectPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the first pass, since the text branch tests 0x3.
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
        // Any other id leaves everything unchanged and returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.whoCanSee == variableId) {
            setWhoCanSee((WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhoCanSee(@Nullable WhoCanSee WhoCanSee) {
        this.mWhoCanSee = WhoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whoCanSee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a setter call made during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentWhoCanSee = null;
        cn.peldarel.tiaoyin.common.bean.song.WhoCanSee whoCanSee = mWhoCanSee;

        // Runs when whoCanSee changed or on a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null whoCanSee leaves the content null, so the text view is cleared rather
                // than keeping its old text.
                if (whoCanSee != null) {
                    // read whoCanSee.content
                    contentWhoCanSee = whoCanSee.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentWhoCanSee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whoCanSee
        flag 1 (0x2L): null
    flag mapping end*/
}
