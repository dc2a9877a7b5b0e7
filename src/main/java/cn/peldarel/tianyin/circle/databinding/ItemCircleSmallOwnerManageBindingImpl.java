/*
 * Fills a circle user row. The avatar and the nickname come from user.userBase, the owner label is
 * set through CircleBinderKt.bindCircleUserHasAuth with the whole User, and the member badge shows
 * only when role is 1. The bits 0x1 (setUser), 0x2 (setRole) and 0x4 (invalidateAll) in
 * mDirtyFlags decide which groups executeBindings redoes: mask 0x5 for the user data, 0x6 for the
 * badge and 0x4 for the avatar click listener. A tap on the avatar comes back through mCallback8
 * and opens the bound user through UserRouter.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.util.CircleBinderKt;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemCircleSmallOwnerManageBindingImpl extends ItemCircleSmallOwnerManageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemCircleSmallOwnerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the nickname, 3 the owner label and 4 the
        // member badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleSmallOwnerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ownerView.setTag(null);
        this.memberBadgeView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears the all-ones start value, and 0x4 matches every mask in
                // executeBindings, so the first pass binds everything.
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
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else if (BR.role == variableId) {
            setRole((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User user) {
        super.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setRole(int role) {
        super.role = role;
        synchronized(this) {
            // Matches only the 0x6 badge group, so the avatar, the nickname and the owner label
            // are not redone for a role change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.role);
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
        User user = super.user;
        int role = super.role;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePortraitUrl = null;
        boolean roleEq1 = false;
        int roleEq1ViewVISIBLEViewGONE = 0;
        UserBase userUserBase = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user or a null userBase leaves both strings null, but the user itself,
                // even when null, still goes to bindCircleUserHasAuth.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read role == 1
                roleEq1 = (role) == (1);
            // The 0x10 and 0x8 bits only note, in the local flags, which side of role == 1 was
            // taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(roleEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read role == 1 ? View.VISIBLE : View.GONE
                roleEq1ViewVISIBLEViewGONE = ((roleEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Called before the image and text setters whenever bit 0x1 or bit 0x4 is set, even
            // when user is null.
            CircleBinderKt.bindCircleUserHasAuth(this.ownerView, user);
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
        }
        // Example: role 1 gives VISIBLE, and role 0, 2 or any other value gives GONE. This runs
        // only for bit 0x2 or 0x4, so a change to the user alone leaves the badge as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.memberBadgeView.setVisibility(roleEq1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidation; the handler reads the user field at tap time, so
            // later setUser calls need no new listener.
            this.avatarView.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        User user = super.user;
        // The user is read at tap time and may be null. If UserRouter.INSTANCE is null, the tap
        // does nothing.
        UserRouter appRouter = UserRouter.INSTANCE;
        if (appRouter != null) {
            appRouter.showUser(getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): role
        flag 2 (0x4L): null
        flag 3 (0x8L): role == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): role == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
