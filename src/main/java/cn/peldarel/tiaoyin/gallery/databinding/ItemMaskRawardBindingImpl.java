/*
 * Shows one mask reward as a single background image, choosing the locked or unlocked image URL
 * from the reward's isLock value. setRaward stores the reward and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the binding's
 * lock before it binds. Inside executeBindings, the local bits 0x8 and 0x4 record which branch was
 * chosen, so only the matching URL getter is called.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

import app.image.BindingAdaptersKt;

public class ItemMaskRawardBindingImpl extends ItemMaskRawardBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView bgImage;

    public ItemMaskRawardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root layout and 1 is the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMaskRawardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.bgImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones starting value with 0x2 forces one full bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false.
        if (BR.item == variableId) {
            setRaward((cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRaward(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward Raward) {
        // Null is accepted, and the image then receives a null URL.
        this.mRaward = Raward;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward raward = mRaward;
        java.lang.String rawardIsLockRawardUnlockBgUrlRawardLockBgUrl = null;
        boolean rawardIsLockInt11 = false;
        java.lang.String rawardUnlockBgUrl = null;
        java.lang.String rawardLockBgUrl = null;
        int rawardIsLock = 0;



        // Either a new reward (0x1) or a full invalidate (0x2) recomputes the image URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (raward != null) {
                    // read raward.isLock
                    rawardIsLock = raward.isLock();
                }

            // read (raward.isLock) == (1)
            rawardIsLockInt11 = (rawardIsLock) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the locked branch and 0x4 the unlocked one. They live only in the
                // local copy and steer the reads just below.
                if(rawardIsLockInt11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Because the branch bits are set, only the URL that will be shown is read: a locked
        // reward never calls getUnlockBgUrl, and an unlocked one never calls getLockBgUrl.
        if ((dirtyFlags & 0x8L) != 0) {

                if (raward != null) {
                    // read raward.lockBgUrl

                    rawardLockBgUrl = raward.getLockBgUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (raward != null) {
                    // read raward.unlockBgUrl

                    rawardUnlockBgUrl = raward.getUnlockBgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (raward.isLock) == (1) ? raward.lockBgUrl : raward.unlockBgUrl
                rawardIsLockRawardUnlockBgUrlRawardLockBgUrl = ((rawardIsLockInt11) ? (rawardLockBgUrl) : (rawardUnlockBgUrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.bgImage, rawardIsLockRawardUnlockBgUrlRawardLockBgUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
