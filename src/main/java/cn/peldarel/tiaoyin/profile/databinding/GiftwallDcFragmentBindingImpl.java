/*
 * Binds one DcGiftWallItem and a highlighted flag to a header layout. The setters set per-variable
 * bits in mDirtyFlags and request a rebind, and executeBindings takes a snapshot of those bits to
 * decide which views to refresh. An item change updates the cover image, title, description, time,
 * and a progress text built from upGiftNum and giftNum. A highlight change swaps the root
 * background and the divider visibility. The cover art URL comes from GiftManager, looked up by
 * coverGiftId.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.gift.GiftManager;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

import image.ImageLoader2;

public class GiftwallDcFragmentBindingImpl extends GiftwallDcFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // back and dc_list are reached by id at slots 7 and 8. Slots 0 to 6 are found through tags
        // in the layout.
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.dc_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public GiftwallDcFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the six views written by bindings and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftwallDcFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameters: 7 is the back button, 8 the list, 1 the
        // divider and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and matches both masks, 0x5 and 0x6, that
                // executeBindings tests.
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
        // Each id maps to its typed setter. An object of the wrong type for either id fails at the
        // cast rather than being ignored.
        if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.common.bean.DcGiftWallItem) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.DcGiftWallItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Using OR keeps a pending highlight or
            // full-refresh bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x2 marks the highlight as changed; it is matched by the mask 0x6 in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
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
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets fresh bits and requests another pass, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.DcGiftWallItem item = this.mItem;
        java.lang.Boolean highlighted = this.mHighlighted;
        // These defaults remain when item is null: counts and cover id 0, texts null.
        int itemUpGiftNum = 0;
        java.lang.String itemDesc = null;
        int itemGiftNum = 0;
        int itemCoverGiftId = 0;
        java.lang.String itemStrTime = null;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftManagerGetInstanceGetGiftItemItemCoverGiftId = null;
        boolean itemUpGiftNumItemGiftNum = false;
        java.lang.String itemTitle = null;
        java.lang.String textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum = null;
        java.lang.String giftManagerGetInstanceGetGiftItemItemCoverGiftIdGPicUrl = null;
        android.graphics.drawable.Drawable mboundView4DrawableEnd = null;
        boolean javaLangBooleanSafeUnboxHighlighted = false;
        int dividerVisibility = 0;
        android.graphics.drawable.Drawable mboundView0Background = null;

        // Runs when the item changed (0x1) or a full refresh is pending (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the lookup below still runs with id 0, and 0 equals 0, so the
                // set is drawn as complete with empty texts.
                if (item != null) {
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
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // read GiftManager.getInstance().getGiftItem(item.coverGiftId)
                giftManagerGetInstanceGetGiftItemItemCoverGiftId = GiftManager.getInstance().getGiftItem(itemCoverGiftId);
                // read mboundView4.getResources().getString(R.string.giftwall_dc_desc, item.upGiftNum, item.giftNum)
                textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum = mboundView4.getResources().getString(R.string.giftwall_dc_desc, itemUpGiftNum, itemGiftNum);
                // read (item.upGiftNum == item.giftNum)
                itemUpGiftNumItemGiftNum = (itemUpGiftNum == itemGiftNum);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: upGiftNum 3 and giftNum 5 compare unequal, so the description is
                // formatted with 3 and 5 and no end drawable is set. With 5 and 5, the
                // icon_lwq_wmtd drawable is added at the end.
                if(itemUpGiftNumItemGiftNum) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (giftManagerGetInstanceGetGiftItemItemCoverGiftId != null) ? (giftManagerGetInstanceGetGiftItemItemCoverGiftId.GPicUrl) : (null)
                giftManagerGetInstanceGetGiftItemItemCoverGiftIdGPicUrl = ((giftManagerGetInstanceGetGiftItemItemCoverGiftId != null) ? (giftManagerGetInstanceGetGiftItemItemCoverGiftId.getGPicUrl()) : (null));
                // read (item.upGiftNum == item.giftNum) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_lwq_wmtd)) : (null)
                mboundView4DrawableEnd = (itemUpGiftNumItemGiftNum) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_lwq_wmtd)) : (null);
        }
        // Runs when the highlight changed (0x2) or on a full refresh (0x4). A null highlighted
        // unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Boolean.safeUnbox(highlighted)
                javaLangBooleanSafeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x6L) != 0) {
                // true hides the divider and uses giftwall_corner_bg. false or null shows the
                // divider over giftwall_bg.
                if(javaLangBooleanSafeUnboxHighlighted) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read Boolean.safeUnbox(highlighted) ? View.GONE : View.VISIBLE
                dividerVisibility = (javaLangBooleanSafeUnboxHighlighted) ? (View.GONE) : (View.VISIBLE);

                // read Boolean.safeUnbox(highlighted) ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_corner_bg) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_bg)
                mboundView0Background = ((javaLangBooleanSafeUnboxHighlighted) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_corner_bg)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_bg)));
        }
        // View writes happen only after every value is computed, and they are grouped by the same
        // masks, so a highlight-only change leaves the item views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A missing gift entry yields a null URL, which is handed to the image adapter
            // unchanged.
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView3, giftManagerGetInstanceGetGiftItemItemCoverGiftIdGPicUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidStringGiftwallDcDescItemUpGiftNumItemGiftNum);
            // A null drawable clears any end icon left over from an earlier complete item.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, mboundView4DrawableEnd);
            TextViewBindingAdapter.setText(this.mboundView5, itemDesc);
            TextViewBindingAdapter.setText(this.mboundView6, itemStrTime);
            // titleView is a public field from the parent class, written here together with the
            // private views.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag, all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
