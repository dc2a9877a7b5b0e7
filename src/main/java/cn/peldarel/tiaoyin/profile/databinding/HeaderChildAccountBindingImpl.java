/*
 * Binds a User to a header row: an avatar, a nickname, a formatted id, and a status label that is
 * shown only when the bound user's UId equals the UId of the signed-in user held by UserSession.
 * setUser sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, reads both users, and writes all four views in one pass. The constructor
 * maps five views from the root and calls invalidateAll, so the first rebind fills every view even
 * before a user is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import app.session.UserSession;

public class HeaderChildAccountBindingImpl extends HeaderChildAccountBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView idView;
    @NonNull
    private final android.widget.TextView statusView;

    public HeaderChildAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected; the private constructor reads indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderChildAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle; bindings[1] becomes the inherited avatar view.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        // Each mapped view's binding tag is cleared once it has been used to find the view;
        // setRootTag then records this binding on the root.
        this.avatar.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.idView = (android.widget.TextView) bindings[3];
        this.idView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 0x2 lies inside
                // the 0x3 mask that executeBindings tests, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 are ever stored in the field; the branch bits 0x4 and 0x8 live
            // in a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.account is recognised; for any other id nothing changes and false is returned.
        if (BR.account == variableId) {
            // A value that is not a User throws ClassCastException here.
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // The field is assigned before the bit is raised, so the rebind requested below reads the
        // new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setUser that lands mid-pass raises a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        cn.peldarel.tiaoyin.common.bean.User User = mUser;
        // userUserBase != null ? userUserBase.getPortraitUrl() : null
        java.lang.String userUserBasePortraitUrl = null;
        // userUserBase != null ? userUserBase.getNickName() : null
        java.lang.String userUserBaseNickName = null;
        // @personal_id1_format with userUserBase.getEyShowId()
        java.lang.String idViewPersonalIdFormat = null;
        // user is the signed-in user ? View.VISIBLE : View.INVISIBLE
        int statusViewVisibility = 0;

        // Mask 0x3 covers a user change (0x1) and a full invalidate (0x2); either recomputes all
        // four values.
        if ((dirtyFlags & 0x3L) != 0) {
            // signed-in user
            cn.peldarel.tiaoyin.common.bean.User currentUser = UserSession.INSTANCE.getUser();
            cn.peldarel.tiaoyin.common.bean.UserBase currentUserBase = null;
            // user != null ? user.getUserBase() : null
            cn.peldarel.tiaoyin.common.bean.UserBase UserUserBase = null;
            // userUserBase != null ? userUserBase.getEyShowId() : null
            java.lang.String userUserBaseEyShowId = null;
            // userUserBase != null ? userUserBase.getUId() : null
            java.lang.String userUserBaseUId = null;

            if (currentUser != null) {
                currentUserBase = currentUser.getUserBase();
            }
            if (User != null) {
                // read user.getUserBase()
                UserUserBase = User.getUserBase();
            }
            // Null when there is no signed-in user or it has no UserBase.
            java.lang.String currentUserUId = (currentUserBase != null) ? (currentUserBase.getUId()) : (null);

            if (UserUserBase != null) {
                userUserBasePortraitUrl = UserUserBase.getPortraitUrl();
                userUserBaseNickName = UserUserBase.getNickName();
                userUserBaseEyShowId = UserUserBase.getEyShowId();
                userUserBaseUId = UserUserBase.getUId();
            }

            // When the bound user or its UserBase is null, a null show id is passed to the format
            // string as is.
            idViewPersonalIdFormat = idView.getResources().getString(R.string.personal_id1_format, userUserBaseEyShowId);

            // userUserBase.getUId().equals(currentUser.userBase.UId)
            boolean userUserBaseUIdEqualsCurrentUserUId = (userUserBaseUId != null) ? (userUserBaseUId.equals(currentUserUId)) : (false);
            // The branch bits are set only in the local copy and do not change what is written
            // below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userUserBaseUIdEqualsCurrentUserUId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // INVISIBLE keeps the label's space in the layout, so the row does not shift between
            // users.
            statusViewVisibility = (userUserBaseUIdEqualsCurrentUserUId) ? (View.VISIBLE) : (View.INVISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no UserBase, a null URL is passed; the three trailing arguments are fixed for
            // every call.
            app.image.BindingAdaptersKt.setImageUrl(this.avatar, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, idViewPersonalIdFormat);
            this.statusView.setVisibility(statusViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user is the signed-in user == false
        flag 3 (0x8L): user is the signed-in user == true
    flag mapping end*/
}
