/*
 * Binds one gift-wall header: the user's avatar and nickname, taken from its UserBase, and the
 * count as text. setCount raises 0x1, setUser raises 0x2 and invalidateAll raises 0x4.
 * executeBindings writes the count when mask 0x5 matches and writes the avatar and nickname when
 * mask 0x6 matches, so changing one variable leaves the other's views untouched. No session state
 * is read.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import app.image.BindingAdaptersKt;

public class HeaderGiftListWallBindingImpl extends HeaderGiftListWallBinding  {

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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarView;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView countView;

    public HeaderGiftListWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the avatar, the nickname and the count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderGiftListWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rewrites every
                // view.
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
        // Two ids are recognised; a value of the wrong type throws ClassCastException on the cast.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The field is assigned before the bit is raised, so the requested rebind reads the new
        // count.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Bit 0x2 falls only in the 0x6 mask, so a user change does not rewrite the count.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
        // localize variables for thread safety
        // String.valueOf(count)
        java.lang.String CountJavaLangStringValueOfCount = null;
        // count
        java.lang.Integer Count = this.mCount;
        // user
        cn.peldarel.tiaoyin.common.bean.User User = this.mUser;
        // userUserBase != null ? userUserBase.getNickName() : null
        java.lang.String userUserBaseNickName = null;
        // userUserBase != null ? userUserBase.getPortraitUrl() : null
        java.lang.String userUserBasePortraitUrl = null;
        // user != null ? user.getUserBase() : null
        cn.peldarel.tiaoyin.common.bean.UserBase UserUserBase = null;
        // userUserBase
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        // safeUnbox turns a null Integer into 0, so an unset count shows "0", while 12 shows "12".
        if ((dirtyFlags & 0x5L) != 0) {


                // read String.valueOf(count), null counts as 0
                CountJavaLangStringValueOfCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(Count));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user or a null UserBase leaves the nickname and portrait URL null; both
                // nulls are still passed to the view writers below.
                if (User != null) {
                    // read user.getUserBase()
                    UserUserBase = User.getUserBase();
                }

                userUserBase = UserUserBase;

                if (userUserBase != null) {
                    // read userUserBase.getNickName()
                    userUserBaseNickName = userUserBase.getNickName();
                    // read userUserBase.getPortraitUrl()
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three trailing arguments to setImageUrl are fixed and match the other headers'
            // avatar calls.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, CountJavaLangStringValueOfCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
