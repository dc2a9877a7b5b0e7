/*
 * Implements the matching-layout binding. The constructor resolves the views once, and each
 * binding pass pushes the user's portrait URL into the portrait view. setUser and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, then reads user.userBase.portraitUrl with a null check at each step.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class LayoutMatchingBindingImpl extends LayoutMatchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array filled by mapBindings. Slots 0 and 1 (the
        // root and portrait) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 2);
        sViewsWithIds.put(R.id.yuan1, 3);
        sViewsWithIds.put(R.id.yuan2, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views the base class takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Assigning it instead of or-ing is harmless, because
                // executeBindings tests 0x3, which covers both flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables generically can tell this
        // layout has no such variable.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Example: after a pass has cleared the flags, setUser leaves them at 0x1, which the
            // 0x3 mask in executeBindings still catches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen together under the lock. A setUser arriving mid-pass
            // therefore sets fresh bits and gets its own pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.String userPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userPortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached with a null URL when either the user or its userBase is null.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
