/*
 * Binds a LiveRoom to a followed-user row. The whole room goes to bindPortraitLive on the portrait
 * view, and the room's user nickname goes to a TextView. setLiveRoom and invalidateAll set dirty
 * bits 0x1 and 0x2 under the binding's lock. executeBindings copies and clears those bits, then
 * reads the nickname along room, user and userBase, stopping at the first null.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemMyFollowLiveUserBindingImpl extends ItemMyFollowLiveUserBinding {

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
    private final cn.peldarel.tiaoyin.common.widget.PortraitView portraitView;
    @NonNull
    private final android.widget.TextView nickNameText;

    public ItemMyFollowLiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 root layout, 1 portrait view, 2 nickname text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyFollowLiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portraitView = (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1];
        this.portraitView.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        setRootTag(root);
        // The first full bind is requested only after all three views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value so exactly one full bind is
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false.
        if (BR.item == variableId) {
            setLiveRoom((cn.peldarel.tiaoyin.common.bean.live.LiveRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveRoom LiveRoom) {
        // Null is accepted. The portrait adapter then receives a null room, and the nickname is
        // bound as null.
        this.mLiveRoom = LiveRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing inside one lock means a setLiveRoom made during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom = mLiveRoom;
        UserBase userbase = null;
        User user = null;
        java.lang.String userbaseNickName = null;

        // Either a new room (0x1) or a full invalidate (0x2) recomputes the nickname.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null room, user or userBase leaves the nickname null.
                if (liveRoom != null) {
                    // read liveRoom.user
                    user = liveRoom.getUser();
                }


                if (user != null) {
                    // read liveRoom.user.userBase
                    userbase = user.getUserBase();
                }
                // read liveRoom.user.userBase.nickName
                if (userbase != null) {
                    userbaseNickName = userbase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The room is passed even when null. The size is looked up from the view's resources
            // on every bind, as a float in pixels.
            cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitLive(this.portraitView, liveRoom, true, this.portraitView.getResources().getDimension(cn.peldarel.tiaoyin.gallery.R.dimen.default_gap_80));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userbaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
