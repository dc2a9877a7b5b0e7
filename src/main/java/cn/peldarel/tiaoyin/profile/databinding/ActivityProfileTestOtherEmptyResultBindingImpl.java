/*
 * Binds a user's nickname into an empty-result layout with a root LinearLayout, one bound
 * TextView, and an image view and ImageButton that go to the base class. setUser stores the user,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes the dirty bits and clears them under the lock, then reads
 * user.userBase.nickName step by step so that a null stops the read. When either bit is set, it
 * writes the result to the TextView.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class ActivityProfileTestOtherEmptyResultBindingImpl extends ActivityProfileTestOtherEmptyResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and the button are located by id; they land in slots 2 and 3 of the
        // bindings array, which the private constructor casts in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.go_to_test, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityProfileTestOtherEmptyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 is the root layout, 1 the nickname TextView, 2 the image, 3 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileTestOtherEmptyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view in the layout, so that tag is not left on
        // the view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs before any setUser call, so the first pass already writes the text view (with a
        // null nickname if no user is set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 falls inside the 0x3 mask in executeBindings,
                // so a full invalidation refreshes the text exactly as a user change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.user, so the caller can tell the variable was not
        // handled. An object that is not a User fails the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during the pass
            // re-marks the flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user or a null userBase leaves the nickname null, and that null is what
                // is passed to the text adapter.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
