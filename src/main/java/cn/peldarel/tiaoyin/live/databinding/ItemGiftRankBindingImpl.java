/*
 * Binds one contribution-ranking row. setRank and setUser store their value, mark bits 0x1 and 0x2
 * and request a rebind. executeBindings rebuilds the rank text when the rank changes, and the
 * grade, avatar, shortened name and contribution note when the user changes. The avatar click
 * listener is attached only on a full pass after invalidateAll, and a click opens the stored user
 * through UserRouter.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserDonate;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.UserBindingAdapters;
import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

import gift.binding.GiftBindingAdapters;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemGiftRankBindingImpl extends ItemGiftRankBinding implements OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView contributeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1: rank, 0x2: user, 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public ItemGiftRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots from the root: 0 layout, 1 rank, 2 avatar, 3 name, 4 grade view, 5
        // contribution.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGiftRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[4]
        );
        this.gradeView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankView = (android.widget.TextView) bindings[1];
        this.rankView.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.contributeView = (android.widget.TextView) bindings[5];
        this.contributeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is part of both the 0x5 and 0x6 masks, so a full pass rebinds rank and user
            // and also attaches the avatar listener.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rank == variableId) {
            // The value is unboxed to int, so the caller must pass a non-null Integer.
            setRank((int) variable);
        }
        else if (BR.item == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(int rank) {
        this.mRank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rank = mRank;
        User user = mUser;
        String rankStringValueOf;

        // Mask 0x5 means the rank changed or a full pass was requested; rank 0 becomes the text
        // "4" and rank 6 becomes "10".
        if ((dirtyFlags & 0x5L) != 0) {
                // the list shows ranks after the first few positions
                rankStringValueOf = String.valueOf(rank + 4);
        } else {
            rankStringValueOf = null;
        }
        String userUserBasePortraitUrl;
        String userBaseGetEllipsizeName8;
        String contributeText;
        // Mask 0x6 means the user changed or a full pass was requested; a null user gives a null
        // avatar URL and name and a donation count of 0.
        if ((dirtyFlags & 0x6L) != 0) {
                UserDonate userUserDonate;
                UserBase userUserBase;
                if (user != null) {
                    // read user.getUserDonate()
                    userUserDonate = user.getUserDonate();
                    // read user.getUserBase()
                    userUserBase = user.getUserBase();
                } else {
                    userUserDonate = null;
                    userUserBase = null;
                }

                // A missing UserDonate counts as 0, so the contribution note is still formatted
                // with 0 rather than left null.
                int usersUserDonateNum = userUserDonate != null ? userUserDonate.getNum() : 0;
                if (userUserBase != null) {
                    // read user.getUserBase().getPortraitUrl()
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.getUserBase().getEllipsizeName(8)
                    userBaseGetEllipsizeName8 = userUserBase.getEllipsizeName(8);
                } else {
                    userBaseGetEllipsizeName8 = null;
                    userUserBasePortraitUrl = null;
                }

                contributeText = contributeView.getResources().getString(R.string.contribute_note_format, usersUserDonateNum);
        } else {
            contributeText = null;
            userBaseGetEllipsizeName8 = null;
            userUserBasePortraitUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // bindUser receives the user as stored, which may be null.
            UserBindingAdapters.bindUser(this.gradeView, user);
            BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userBaseGetEllipsizeName8);
            GiftBindingAdapters.bindGiftContribution(this.contributeView, contributeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, rankStringValueOf);
        }
        // invalidateAll is the only source of bit 0x4, so the listener is attached on full passes
        // and not on every user change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
        }
    }

    /**
     * If UserRouter.INSTANCE is null the tap does nothing. A null user is passed through
     * unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The user is read at tap time, so a click after setUser opens the latest user.
        User user = mUser;
        UserRouter router = UserRouter.INSTANCE;
        if (router != null) {
            router.showUserWithAutoPlay(this.getRoot().getContext(), user, false);
        }
    }
}
