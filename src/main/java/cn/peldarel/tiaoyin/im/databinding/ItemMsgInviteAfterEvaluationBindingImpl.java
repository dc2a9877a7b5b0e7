/*
 * Concrete binding for the invite item. It keeps a bit set of pending changes, and
 * executeBindings, run when a requested rebind is processed, copies data.content.text into the
 * invite TextView. setData and invalidateAll only set bits and request a rebind, so several calls
 * before the next pass collapse into one text update.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgInviteAfterEvaluationBindingImpl extends ItemMsgInviteAfterEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMsgInviteAfterEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields two bound views, slot 0 for the root FrameLayout and slot 1 for the
        // text view, so mapBindings is asked for an array of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgInviteAfterEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.invite.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass writes the text even before any Msg is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers the data bit as well;
                // executeBindings tests both bits together.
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
            setData((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Msg data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 marks the Msg as changed. The lock guards mDirtyFlags against the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshots and clears the flags under the lock, so a setData arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentText = null;
        cn.peldarel.tiaoyin.common.bean.Msg data = mData;
        cn.peldarel.tiaoyin.common.bean.MsgContent dataContent = null;

        // Mask 0x3 accepts either bit. For example, a new binding followed by setData has flags
        // 0x2 | 0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Msg or a null content leaves dataContentText null, and that null is what
                // gets written to the text view.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }


                if (dataContent != null) {
                    // read data.content.text
                    dataContentText = dataContent.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so a full rebind rewrites the text even when the Msg is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invite, dataContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
