/*
 * Binds one DcGiftWallItem to a list row. setItem sets bit 0x1 and requests a rebind, and
 * executeBindings turns the item's counts into the row's look. A row whose upGiftNum differs from
 * giftNum is incomplete: the cover is dimmed and the progress text shows. A complete row hides
 * that text and shows the image at mboundView2 instead. The item is registered under the id data,
 * not item.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.gift.GiftBindings;

public class GiftwallDcItemBindingImpl extends GiftwallDcItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot is located through tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public GiftwallDcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the cover image and five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftwallDcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is read from slot 2, and so on up to mboundView5 from slot 6, because slot 1
        // holds the cover image passed to the parent.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Together with the item bit it forms the mask
                // 0x3 tested in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Callers must pass BR.data for this row. Any other id, including BR.item, returns false
        // and leaves the item unchanged.
        if (BR.data == variableId) {
            setItem((cn.peldarel.tiaoyin.common.bean.DcGiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because the parent declares no setter. setVariable and direct callers both
     * reach it here.
     */
    public void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.DcGiftWallItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. notifyPropertyChanged then reports the change
            // under the data id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and clear under one lock, so a setItem during the pass causes a later pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStrTime = null;
        java.lang.String itemDesc = null;
        int itemUpGiftNum = 0;
        int itemGiftNum = 0;
        int itemCoverGiftId = 0;
        float coverImageAlpha = 0;
        java.lang.String textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum = null;
        java.lang.String itemTitle = null;
        boolean itemUpGiftNumItemGiftNum = false;
        boolean itemUpGiftNumItemGiftNumItemGiftNumItemUpGiftNum = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        cn.peldarel.tiaoyin.common.bean.DcGiftWallItem item = this.mItem;

        // Runs on an item change (0x1) or a full refresh (0x2). A null item leaves both counts at
        // 0, which compare equal, so the row is drawn as complete with empty texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.upGiftNum
                    itemUpGiftNum = item.getUpGiftNum();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.giftNum
                    itemGiftNum = item.getGiftNum();
                    // read item.coverGiftId
                    itemCoverGiftId = item.getCoverGiftId();
                    // read item.strTime
                    itemStrTime = item.getStrTime();
                }
                // read mboundView1.getResources().getString(R.string.giftwall_dc_desc, item.upGiftNum, item.giftNum)
                textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum = mboundView1.getResources().getString(R.string.giftwall_dc_desc, itemUpGiftNum, itemGiftNum);
                // read (item.giftNum != item.upGiftNum)
                itemUpGiftNumItemGiftNum = (itemGiftNum != itemUpGiftNum);
                // read (item.upGiftNum == item.giftNum)
                itemUpGiftNumItemGiftNumItemGiftNumItemUpGiftNum = (itemUpGiftNum == itemGiftNum);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: upGiftNum 2 and giftNum 4 make the row incomplete, giving alpha 0.3,
                // the progress text visible and the icon hidden. With 4 and 4 the alpha is 1.0,
                // the icon is visible and the text is hidden.
                if(itemUpGiftNumItemGiftNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUpGiftNumItemGiftNumItemGiftNumItemUpGiftNum) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // read (item.upGiftNum != item.giftNum) ? (0.3f) : (1.0f)
                coverImageAlpha = ((itemUpGiftNumItemGiftNum) ? (0.3f) : (1.0f));
                // read (item.upGiftNum == item.giftNum) ? (View.VISIBLE) : (View.GONE)
                mboundView2Visibility = ((itemUpGiftNumItemGiftNumItemGiftNumItemUpGiftNum) ? (View.VISIBLE) : (View.GONE));
                // read (item.upGiftNum == item.giftNum) ? (View.GONE) : (View.VISIBLE)
                mboundView1Visibility = ((itemUpGiftNumItemGiftNumItemGiftNumItemUpGiftNum) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress text is set even for complete rows, where the same pass then hides the
            // view.
            TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemDesc);
            TextViewBindingAdapter.setText(this.mboundView5, itemStrTime);
            // The cover drawable is chosen from coverGiftId through GiftBindings. A null item
            // passes 0.
            GiftBindings.bindGiftDrawable(this.coverImage, itemCoverGiftId);
            // View.setAlpha needs API level 11, so the alpha is applied only when the build SDK
            // level reported by the binding is at least 11.
            if(getBuildSdkInt() >= 11) {

                this.coverImage.setAlpha(coverImageAlpha);
            }
        }
    }
    // dirty flag, all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
