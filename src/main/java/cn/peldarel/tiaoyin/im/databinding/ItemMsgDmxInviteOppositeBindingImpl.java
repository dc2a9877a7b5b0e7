/*
 * Binds an invite view from both the chat and the message. setChat and setMsg each store their
 * value, raise a dirty bit, notify observers and schedule a rebind. executeBindings then passes
 * both current values to MsgDmxInviteBindings.bindDmxInvite in one call. The constructor's
 * invalidateAll sets bit 0x4, so the first pass runs even before any variable is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgDmxInviteOppositeBindingImpl extends ItemMsgDmxInviteOppositeBinding  {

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
    private final cn.peldarel.tiaoyin.im.widget.MsgDmxInviteView inviteView;

    public ItemMsgDmxInviteOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the bindings array size; the invite view is the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMsgDmxInviteOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.inviteView = (cn.peldarel.tiaoyin.im.widget.MsgDmxInviteView) bindings[0];
        this.inviteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial bits with 0x4, the full-invalidation bit.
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
        // Any id other than chat or msg returns false, telling the caller this layout has no such
        // variable.
        if (BR.chat == variableId) {
            setChat((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // The OR keeps other pending bits, so setting chat and then msg before a pass can be
            // served by a single pass that sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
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
            // The flags are cleared under the lock before the fields are read. A setter racing
            // with this pass raises its bit again and schedules another pass, so the newest pair
            // is bound in the end.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Chat chat = this.mChat;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;

        // 0x7 is chat (0x1), msg (0x2) or a full invalidation (0x4). A change to either variable
        // rebinds with both current values.
        // the adapter requires both (requireAll) and receives them even when either is null
        if ((dirtyFlags & 0x7L) != 0) {

            cn.peldarel.tiaoyin.im.widget.MsgDmxInviteBindings.bindDmxInvite(this.inviteView, msg, chat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
