/*
 * Fills a user search row from a User and an int role. The avatar image and the nickname come from
 * user.userBase, and role picks which badges show: adminTextView for role 0 or 3, memberTextView
 * for role 2 or 5. setUser sets dirty bit 0x1, setRole sets bit 0x2 and invalidateAll sets bit
 * 0x4. executeBindings takes and clears these bits under the lock, recomputes only the groups
 * whose mask matches and pushes them to the views. A tap on the avatar goes through mCallback1
 * back into _internalCallbackOnClick, which opens the user that is bound at that moment.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemCircleSearchUserBindingImpl extends ItemCircleSearchUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCircleSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root RelativeLayout, 1 the avatar, 2 the nickname, 3 the admin
        // badge and 4 the member badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adminTextView.setTag(null);
        this.memberTextView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees bit 0x4 and attaches the listener and binds
        // all values, even if no user or role has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside all three masks (0x4, 0x5 and 0x6), so one invalidation
                // redoes the listener, the user fields and the badges together.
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
            // Bit 0x2 alone matches only the 0x6 badge group, so the avatar and nickname are not
            // rebound for a role change.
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
            // Flags set by a setter after this point stay in mDirtyFlags and are handled on the
            // next pass.
            mDirtyFlags = 0;
        }
        User user = super.user;
        int role = super.role;
        java.lang.String userUserBaseNickName = null;
        boolean roleEq0 = false;
        java.lang.String userUserBasePortraitUrl = null;
        UserBase userUserBase = null;
        boolean roleEq2 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user, or a user with a null userBase, leaves the URL and the nickname
                // null, and those nulls are still pushed to the views instead of being skipped.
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
        // This block is skipped when only the user changed, so the role locals stay false and the
        // badge views keep their current visibility.
        if ((dirtyFlags & 0x6L) != 0) {


                // read role == 0
                roleEq0 = (role) == (0);
                // read role == 2
                roleEq2 = (role) == (2);
            // The 0x400/0x200 and 0x40/0x20 bits record, in the local copy only, which side of
            // role == 0 and role == 2 was taken; the 0x200 and 0x20 bits then gate the role == 3
            // and role == 5 checks below.
            if((dirtyFlags & 0x6L) != 0) {
                if(roleEq0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(roleEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // role == 5 is only read when role != 2
        boolean roleEq5 = ((dirtyFlags & 0x20L) != 0) && ((role) == (5));
        // role == 3 is only read when role != 0
        boolean roleEq3 = ((dirtyFlags & 0x200L) != 0) && ((role) == (3));

        int memberTextViewVISIBLEViewGONE = 0;
        int adminTextViewVISIBLEViewGONE = 0;

        // Example: role 3 makes roleEq0 false, so 0x200 is set and roleEq3 is true, and the admin
        // badge becomes VISIBLE. roleEq2 is false, so 0x20 is set, but roleEq5 is false, and the
        // member badge is GONE. Role 1, or any value outside 0, 2, 3 and 5, leaves both badges
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read role == 2 || role == 5
                boolean roleEq2OrEq5 = roleEq2 || roleEq5;
                // read role == 0 || role == 3
                boolean roleEq0OrEq3 = roleEq0 || roleEq3;
            if((dirtyFlags & 0x6L) != 0) {
                if(roleEq2OrEq5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(roleEq0OrEq3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read role == 0 || role == 3 ? View.VISIBLE : View.GONE
                adminTextViewVISIBLEViewGONE = ((roleEq0OrEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read role == 2 || role == 5 ? View.VISIBLE : View.GONE
                memberTextViewVISIBLEViewGONE = ((roleEq2OrEq5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.adminTextView.setVisibility(adminTextViewVISIBLEViewGONE);
            this.memberTextView.setVisibility(memberTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This needs only the invalidation bit, so the listener is set on the first pass and
            // after invalidateAll, not on each user or role change.
            this.avatarView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The portrait URL goes to setImageUrl with the fixed arguments false, false and null.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        User user = super.user;
        // The user is read when the tap happens, so it is the latest one set and may be null. If
        // UserRouter.INSTANCE is null, the tap does nothing.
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
        flag 3 (0x8L): role == 2 || role == 5 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): role == 2 || role == 5 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): role == 2 ? true : role == 5
        flag 6 (0x40L): role == 2 ? true : role == 5
        flag 7 (0x80L): role == 0 || role == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): role == 0 || role == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): role == 0 ? true : role == 3
        flag 10 (0x400L): role == 0 ? true : role == 3
    flag mapping end*/
}
