/*
 * Binds a dialog row: the text goes to a TextView, and the hide flag decides whether a separate
 * View is shown. Each setter sets its own dirty bit, 0x1 for the flag and 0x2 for the text, beside
 * the full-rebind bit 0x4. executeBindings then updates only the views whose inputs changed.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.BR;

public class ItemMoreDialogBindingImpl extends ItemMoreDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container, the text view, and the view whose visibility follows
        // the hide flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The text is registered under BR.item rather than a separate id; each branch casts, so a
        // value of the wrong type fails there.
        if (BR.hideFlag == variableId) {
            setHideFlag((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHideFlag(@Nullable java.lang.Integer hideFlag) {
        this.mHideFlag = hideFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideFlag);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged uses BR.item because the text is bound under that id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hideFlag = mHideFlag;
        java.lang.String text = mText;
        int hideFlageq0BooleanGONEBooleanVISIBLE = 0;
        boolean hideFlageq0 = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox turns a null flag into 0, so a missing flag hides the view just as 0 does;
            // any other value, for example 3, makes it VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read hideFlag==0
                    hideFlageq0 = (androidx.databinding.ViewDataBinding.safeUnbox(hideFlag)) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(hideFlageq0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(hideFlageq0) {
                    hideFlageq0BooleanGONEBooleanVISIBLE = android.view.View.GONE;
                }
                else {
                    hideFlageq0BooleanGONEBooleanVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // Mask 0x6: the text is rewritten only on a text change or a full rebind, so changing only
        // the flag leaves the TextView untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // Mask 0x5: visibility is applied again only on a flag change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(hideFlageq0BooleanGONEBooleanVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
