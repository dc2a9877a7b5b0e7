/*
 * Shows a LiveMsg's sender name and message text in two EmojiTextViews of the
 * bullet_guard_enter_common_content layout. setLiveMsg records the message and a dirty bit under
 * the instance lock and requests a rebind. executeBindings then takes the bits, walks from liveMsg
 * to user to userBase, and sets both texts together. When this layout is included in a guard
 * bullet, the parent passes the message in and runs this pass through executeBindingsOn.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public class BulletGuardEnterCommonContentBindingImpl extends BulletGuardEnterCommonContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views located only by id: all three slots are filled from
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;
    private long mDirtyFlags = -1L;

    public BulletGuardEnterCommonContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BulletGuardEnterCommonContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout root is itself the container, so slot 0 serves as both the root and the
        // public container field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );

        this.container.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Initial full invalidation so the first pass sets both texts, to null if no message has
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and bit 0x1, set by setLiveMsg, for a new
                // message; either one triggers a rewrite of both texts.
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
        if (BR.liveMsg == variableId) {
            // Any other id returns false, and a value that is not a LiveMsg fails the cast.
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsg(@Nullable LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that consumes the bit reads
            // this message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so only setLiveMsg and invalidateAll make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set while the pass runs start another pass.
            mDirtyFlags = 0;
        }
        LiveMsg liveMsg = mLiveMsg;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        java.lang.String liveMsgContent = null;
        java.lang.String userbaseEllipsizeName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userbase = null;

        // Each null along liveMsg, user and userBase stops the chain and leaves the later values
        // null; a message without a user still shows its content while the name text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveMsg != null) {
                    // read liveMsg.content
                    liveMsgContent = liveMsg.getContent();
                    // read liveMsg.user
                    user = liveMsg.getUser();
                }


                if (user != null) {
                    // read user.userBase
                    userbase = user.getUserBase();
                }


                if (userbase != null) {
                    // read userBase.getEllipsizeName(6)
                    userbaseEllipsizeName = userbase.getEllipsizeName(6);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userbaseEllipsizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveMsgContent);
        }
    }
}
