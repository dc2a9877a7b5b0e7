/*
 * Shows the text of a message in one text view inside a root layout. setMsg stores the message,
 * raises dirty bit 0x1, notifies observers and schedules a rebind. executeBindings snapshots and
 * clears the bits under the instance lock. It writes msg.content.text when the message changed or
 * a full invalidation (0x2) is pending.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgDivorceRequestOwnBindingImpl extends ItemMsgDivorceRequestOwnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemMsgDivorceRequestOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 is the bindings array size: index 0 is the root layout and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgDivorceRequestOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the all-ones initial bits with
                // 0x2, so the first pass always sets the text.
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
        // Any other variable id is declined with false, so the caller can tell this layout lacks
        // it.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setMsg after this snapshot sets 0x1 anew and schedules another pass, so the latest
            // message is the one shown.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTextText = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                // With a null msg or content the text stays null and is still written. This clears
                // any text left from an earlier message in a reused view.
                if (msgContent != null) {
                    // read msg.content.text
                    contentTextText = msgContent.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
