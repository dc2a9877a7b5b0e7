/*
 * Binds a GiftWall to the send-gift dialog's views. setGiftWall stores the value, sets a dirty bit
 * and requests a rebind. Later, executeBindings copies and clears the dirty bits under the lock,
 * reads the description, name and marry-propose flag null-safely, and pushes them into the image,
 * two text views and a tip text. invalidateAll sets the full-rebind bit, so the first pass after
 * construction fills every view even with no GiftWall. The close and confirm buttons, found by id,
 * go to the parent; the other views stay private fields.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.GiftWall;

public class DialogSendGiftBindingImpl extends DialogSendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the close and confirm ids to slots 5 and 6 of the bindings array, the slots the
        // private constructor hands to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView giftImage;
    @NonNull
    private final android.widget.TextView giftDescText;
    @NonNull
    private final android.widget.TextView giftNameText;
    @NonNull
    private final android.widget.TextView tipText;

    public DialogSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: slots 0 to 4 hold the tagged
        // views and 5 and 6 the id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings matched on; each bound view below gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.giftImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.giftImage.setTag(null);
        this.giftDescText = (android.widget.TextView) bindings[2];
        this.giftDescText.setTag(null);
        this.giftNameText = (android.widget.TextView) bindings[3];
        this.giftNameText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit so the views are filled before any
        // GiftWall arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only accepted id and is cast to GiftWall, so a different object type
        // throws ClassCastException; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setGiftWall((GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftWall(@Nullable GiftWall GiftWall) {
        this.mGiftWall = GiftWall;
        synchronized(this) {
            // Bit 0x1 marks a new GiftWall; under the 0x3 mask it triggers the same full update as
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the item changed, then
        // requestRebind schedules executeBindings.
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String giftWallGiftDec = null;
        boolean giftWallGiftInfoMarryPropose = false;
        java.lang.String giftWallGiftInfoName = null;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftWallGiftInfo = null;
        java.lang.String tipTextAndroidStringGiftWallMarryDescTipTextAndroidStringGiftWallDesc = null;
        cn.peldarel.tiaoyin.common.bean.GiftWall giftWall = mGiftWall;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null GiftWall leaves the description and giftInfo null, and a null giftInfo
                // leaves the name null and the flag false, so views are cleared instead of
                // throwing.
                if (giftWall != null) {
                    // read giftWall.giftDec
                    giftWallGiftDec = giftWall.getGiftDec();
                    // read giftWall.giftInfo
                    giftWallGiftInfo = giftWall.getGiftInfo();
                }


                if (giftWallGiftInfo != null) {
                    // read giftWall.giftInfo.marryPropose
                    giftWallGiftInfoMarryPropose = giftWallGiftInfo.isMarryPropose();
                    // read giftWall.giftInfo.name
                    giftWallGiftInfoName = giftWallGiftInfo.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallGiftInfoMarryPropose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read giftWallGiftInfoMarryPropose ? @string/gift_wall_marry_desc : @string/gift_wall_desc
                tipTextAndroidStringGiftWallMarryDescTipTextAndroidStringGiftWallDesc = ((giftWallGiftInfoMarryPropose) ? (tipText.getResources().getString(R.string.gift_wall_marry_desc)) : (tipText.getResources().getString(R.string.gift_wall_desc)));
        }
        // Example: a GiftWall whose giftInfo has marryPropose true shows gift_wall_marry_desc and
        // the name. Setting null afterwards clears both texts and shows the plain gift_wall_desc
        // tip.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the whole giftInfo, which may be null.
            cn.peldarel.tiaoyin.gift.GiftBindings.bindGiftWallDrawable(this.giftImage, giftWallGiftInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftDescText, giftWallGiftDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, giftWallGiftInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextAndroidStringGiftWallMarryDescTipTextAndroidStringGiftWallDesc);
        }
    }
    // dirty flags: 0x1 giftWall set, 0x2 full rebind, 0x4/0x8 marryPropose false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
