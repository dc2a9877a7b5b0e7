package cn.peldarel.tiaoyin.im.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

/**
 * Shows the two frames around the actions only when the user is not CS.
 */
public class LayoutInputExpandBindingImpl extends LayoutInputExpandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id rather than by tag, in slots 3, 4 and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.take_photo, 3);
        sViewsWithIds.put(R.id.gallery, 4);
        sViewsWithIds.put(R.id.invite, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public LayoutInputExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, frames 1 and 2 from tags, and 3 to 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutInputExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order is gallery, invite, takePhoto, which take slots 4, 5 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 check, so the visibility is applied on the first pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (BR.isCS == variableId) {
            setIsCS((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCS(@Nullable Boolean isCS) {
        this.mIsCS = isCS;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCS);
        super.requestRebind();
    }
    /**
     * Stores the Chat without setting a flag or requesting a rebind. executeBindings never reads
     * mData.
     */
    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Data) {
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCS = mIsCS;
        int isCSViewGONEViewVISIBLE = 0;
        boolean isCSBoolean = false;

        // Runs when isCS changed (0x1) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isCS)
            isCSBoolean = ViewDataBinding.safeUnbox(isCS);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCSBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isCS) ? View.GONE : View.VISIBLE
                isCSViewGONEViewVISIBLE = ((isCSBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both frames always get the same visibility.
            this.mboundView1.setVisibility(isCSViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isCSViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCS
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isCS) is false
        flag 4 (0x10L): safeUnbox(isCS) is true
    flag mapping end*/
}
