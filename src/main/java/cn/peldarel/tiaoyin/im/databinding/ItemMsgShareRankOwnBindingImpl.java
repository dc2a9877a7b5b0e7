/*
 * Writes the title of a chat message's content into one text view inside a root container. setMsg,
 * directly or through setVariable, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * takes and clears the bits and sets the title, which is null when the message or its content is
 * missing.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareRankOwnBindingImpl extends ItemMsgShareRankOwnBinding  {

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
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mTitleText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMsgShareRankOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 views returned are the root container at index 0 and the title text at index 1, in
        // the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareRankOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for the full-refresh bit so the first pass binds the
        // title even with no message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; it is checked together with the message bit through
                // mask 0x3 in executeBindings.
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
        // Any id other than msg returns false; a value that is not a Msg throws a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // ORing keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setMsg during this pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left null when the message or its content is null, which clears the title text.
        java.lang.String msgContentTitle = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;

        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }
                if (msgContent != null) {
                    // read msg.content.title
                    msgContentTitle = msgContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every message change or full refresh, whether or not the title changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, msgContentTitle);
        }
    }
}
