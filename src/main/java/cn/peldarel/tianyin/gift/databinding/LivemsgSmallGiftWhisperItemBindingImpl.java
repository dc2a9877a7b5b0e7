/*
 * Binds a UserGuard to the guard badge of a whisper gift row, and only locates the other nine
 * views. setUserGuard stores the guard, marks bit 0x1 and requests a rebind. executeBindings reads
 * guard type and level, looks up the large icon for them, and hides the badge when the type is 0.
 * Slot 1 is found by its binding tag and slots 2 to 9 by view id; gift_num comes before gift_area
 * and gift here.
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

public class LivemsgSmallGiftWhisperItemBindingImpl extends LivemsgSmallGiftWhisperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 by id. Here gift_num is 7, gift_area is 8 and gift is 9, and the casts
        // below must follow the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.portrait, 3);
        sViewsWithIds.put(R.id.grade, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.msg_content, 6);
        sViewsWithIds.put(R.id.gift_num, 7);
        sViewsWithIds.put(R.id.gift_area, 8);
        sViewsWithIds.put(R.id.gift, 9);
    }
    /**
     * Slot 1; its image and visibility come from the bound guard.
     */
    @NonNull
    private final android.widget.ImageView guardIcon;

    public LivemsgSmallGiftWhisperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, because this layout has no gift icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LivemsgSmallGiftWhisperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: content, gift, gift area, gift count, root,
        // grade, message, nickname, portrait.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.peldarel.tiaoyin.common.gift.view.StrokeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            );
        this.guardIcon = (android.widget.ImageView) bindings[1];
        // The binding tags only located these views, so they are cleared here.
        this.guardIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the badge is resolved from a null guard even if none is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which is enough to pass the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while the all-ones start value remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userGuard is handled, and false tells the caller that any other id is not
        // declared here.
        if (BR.userGuard == variableId) {
            setUserGuard((UserGuard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserGuard(@Nullable UserGuard userGuard) {
        // Writes the field before setting the dirty bit under the lock.
        this.mUserGuard = userGuard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.userGuard are told before the rebind is scheduled.
        notifyPropertyChanged(BR.userGuard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits while holding the lock means a setter during binding triggers a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userGuardGuardType = 0;
        boolean userGuardGuardTypeZero = false;
        int guardIconLarge = 0;
        // The field is read once so type and level come from one guard.
        cn.peldarel.tiaoyin.common.bean.user.UserGuard userGuard = mUserGuard;
        int userGuardGuardLevel = 0;
        int userGuardGuardTypeZeroViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null guard leaves type and level at 0.
                if (userGuard != null) {
                    // read userGuard.guardType
                    userGuardGuardType = userGuard.getGuardType();
                    // read userGuard.guardLevel
                    userGuardGuardLevel = userGuard.getGuardLevel();
                }


                // Runs even for a type of 0. Example: a null guard gives getGuardIconLarge(0, 0)
                // and then GONE.
                guardIconLarge = GuardImageLookup.INSTANCE.getGuardIconLarge(userGuardGuardType, userGuardGuardLevel);
                userGuardGuardTypeZero = (userGuardGuardType) == (0);
            // Bits 0x4 and 0x8 record, in the local copy, whether the type was 0.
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

            // The image is applied before visibility on every pass that has dirty bits set.
            BindingAdaptersKt.setSrc(this.guardIcon, guardIconLarge);
            this.guardIcon.setVisibility(userGuardGuardTypeZeroViewGONEViewVISIBLE);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
