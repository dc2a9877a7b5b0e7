/*
 * Fills a waiting-user row with the user's avatar and nickname; the accept and reject views are
 * only found by id and never bound to data. setLivePostionUser stores the entry in the parent's
 * field, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, follows the chain from entry to user
 * to userBase with a null check at each step, and writes the portrait URL and nickname to their
 * views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class ItemPhoneWaitUserListBindingImpl extends ItemPhoneWaitUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.reject to slot 3 and R.id.accept to slot 4, so mapBindings fills those slots
        // by view id while slots 0 to 2 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reject, 3);
        sViewsWithIds.put(R.id.accept, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemPhoneWaitUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, avatar, nickname, reject and accept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhoneWaitUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (accept) is passed before slot 3 (reject), matching the parent's parameter order
        // of acceptButton then rejectButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and, like 0x1, passes the 0x3 mask in
                // executeBindings.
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
        // Only BR.item is accepted; a value that is not a LivePostionUser throws
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setLivePostionUser((LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivePostionUser(@Nullable LivePostionUser LivePostionUser) {
        // Writes the protected field declared in the parent, which executeBindings reads back
        // later.
        super.mLivePostionUser = LivePostionUser;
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

    /**
     * Flags are taken and cleared under the lock, so a setter call made during the pass leads to
     * another pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String livePostionUserMUserUserBasePortraitUrl = null;
        UserBase userBase = null;
        String livePostionUserMUserUserBaseNickName = null;
        User user = null;
        LivePostionUser livePostionUser = mLivePostionUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // If any link is null, both strings stay null, and null is what the avatar and
                // nickname views receive.
                if (livePostionUser != null) {
                    // read livePostionUser.user
                    user = livePostionUser.getUser();
                }

                if (user != null) {
                    // read livePostionUser.user.userBase
                    userBase = user.getUserBase();
                }

                if (userBase != null) {
                    // read livePostionUser.user.userBase.portraitUrl
                    livePostionUserMUserUserBasePortraitUrl = userBase.getPortraitUrl();
                    // read livePostionUser.user.userBase.nickName
                    livePostionUserMUserUserBaseNickName = userBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.mboundView1, livePostionUserMUserUserBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, livePostionUserMUserUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
