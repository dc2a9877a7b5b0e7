/*
 * Binds a LiveMsg into the emoji text view of a live link-message row. setMsg stores the message,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the flags under the
 * lock, then hands the text view and the message to GiftBindingAdapters.bindTextMsg. The
 * constructor's invalidateAll sets bit 0x2, so the adapter also runs before any message is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;


import cn.peldarel.tiaoyin.live.BR;

public class ItemLiveLinkMsgBindingImpl extends ItemLiveLinkMsgBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EmojiTextView msgText;

    public ItemLiveLinkMsgBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // With no id map, both slots come from binding tags: 0 is the root layout and 1 the text
        // view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemLiveLinkMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgText = (EmojiTextView) bindings[1];
        this.msgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The message is accepted under the BR.item id; any other id returns false.
        if (BR.item == variableId) {
            setMsg((LiveMsg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable LiveMsg msg) {
        this.msg = msg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Change notification uses the same BR.item id that setVariable accepts.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveMsg msg = this.msg;
        // Either the message bit or the full-rebind bit triggers the adapter call, which receives
        // the message even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves the text as it is.
            gift.binding.GiftBindingAdapters.bindTextMsg(msgText, msg);
        }
    }
}
