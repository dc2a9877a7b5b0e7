/*
 * Binds a UserGuard to the guard badge of a small gift message row, while every other view is only
 * located and exposed. setUserGuard stores the guard, sets a dirty bit and requests a rebind.
 * executeBindings then reads the guard type and level, looks up the large guard icon for that
 * pair, and shows the badge only when the type is not 0. Slot 1, the badge, is found by its
 * binding tag, and slots 2 to 10 are found by view id.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.user.UserGuard;

import app.image.BindingAdaptersKt;
import app.room.GuardImageLookup;

public class LivemsgSmallGiftItemBindingImpl extends LivemsgSmallGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are listed by id with their slot numbers, 2 to 10.
        // Their order must match the casts passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.portrait, 3);
        sViewsWithIds.put(R.id.grade, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.msg_content, 6);
        sViewsWithIds.put(R.id.gift_area, 7);
        sViewsWithIds.put(R.id.gift, 8);
        sViewsWithIds.put(R.id.icon_pic, 9);
        sViewsWithIds.put(R.id.gift_num, 10);
    }
    /**
     * Slot 1; the only view whose image and visibility follow the bound guard.
     */
    @NonNull
    private final android.widget.ImageView guardIcon;

    public LivemsgSmallGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0, the root, through index 10, the gift count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LivemsgSmallGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from sViewsWithIds, and the order follows the parent
        // constructor's parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.peldarel.tiaoyin.common.gift.view.StrokeTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            );
        this.guardIcon = (android.widget.ImageView) bindings[1];
        // Clears the binding tags once the views are held in fields, since the tags served only to
        // find them.
        this.guardIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the badge is set up even when no guard is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, which still passes the 0x3 test and
                // recomputes all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.userGuard. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.userGuard == variableId) {
            setUserGuard((UserGuard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserGuard(@Nullable UserGuard userGuard) {
        // Sets the field first and then the dirty bit under the lock, so the bit is never visible
        // before the new guard is.
        this.mUserGuard = userGuard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.userGuard before the rebind is scheduled.
        notifyPropertyChanged(BR.userGuard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a guard set during binding
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userGuardGuardType = 0;
        boolean userGuardGuardTypeZero = false;
        int guardIconLarge = 0;
        // Reading the field once keeps type and level from the same guard.
        cn.peldarel.tiaoyin.common.bean.user.UserGuard userGuard = mUserGuard;
        int userGuardGuardLevel = 0;
        int userGuardGuardTypeZeroViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null guard, both type and level stay 0.
                if (userGuard != null) {
                    // read userGuard.guardType
                    userGuardGuardType = userGuard.getGuardType();
                    // read userGuard.guardLevel
                    userGuardGuardLevel = userGuard.getGuardLevel();
                }


                // Called on every pass, even when the badge is about to be hidden. Example: type
                // 2, level 3 calls getGuardIconLarge(2, 3). A null guard calls it with (0, 0).
                guardIconLarge = GuardImageLookup.INSTANCE.getGuardIconLarge(userGuardGuardType, userGuardGuardLevel);
                userGuardGuardTypeZero = (userGuardGuardType) == (0);
            // Bits 0x4 and 0x8 mark in the local copy whether the type was 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(userGuardGuardTypeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // a guard type of 0 means no guard, so the badge is hidden
            userGuardGuardTypeZeroViewGONEViewVISIBLE = userGuardGuardTypeZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The looked-up value is passed to setSrc before visibility is applied, so a hidden
            // badge still receives an image.
            BindingAdaptersKt.setSrc(this.guardIcon, guardIconLarge);
            this.guardIcon.setVisibility(userGuardGuardTypeZeroViewGONEViewVISIBLE);
        }
    }
    /**
     * All ones at start makes the binding report pending work until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
