/*
 * Binds one EffectsItemInfo to a cell. Its resource id becomes the icon image, its name becomes
 * the label text, and its selected state hides the image in slot 3. setEffectsItem, or setVariable
 * with BR.item, stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and reapplies all three values whenever either bit is
 * set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class ItemKtvEffectBindingImpl extends ItemKtvEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view with id iv_effects is found by id, into slot 4. The constructor passes it
        // to the base class as selectedMark, and no binding expression touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_effects, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    // dirty flags for updating the bindings
    private long mDirtyFlags = -1L;

    public ItemKtvEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKtvEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so there is never a field
        // change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.effectIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.effectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, since 0x2 on its own already makes
                // executeBindings reapply every value.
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
        // Only the variable id BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            // The cast throws ClassCastException for an object that is not an EffectsItemInfo;
            // null is accepted.
            setEffectsItem((cn.peldarel.tiaoyin.live.zego.model.EffectsItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEffectsItem(@Nullable cn.peldarel.tiaoyin.live.zego.model.EffectsItemInfo EffectsItem) {
        this.mEffectsItem = EffectsItem;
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
        cn.peldarel.tiaoyin.live.zego.model.EffectsItemInfo effectsItem = mEffectsItem;
        boolean effectsItemIsSelected = false;
        int effectsItemIsSelectedViewGONEViewVISIBLE = 0;
        int effectsItemResId = 0;
        java.lang.String effectsItemItemName = null;

        // With a null item the defaults stand: icon resource 0, text null and, because it counts
        // as not selected, mboundView3 VISIBLE. A selected item sets mboundView3 to GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (effectsItem != null) {
                    // read effectsItem.isSelected
                    effectsItemIsSelected = effectsItem.getIsSelected();
                    // read effectsItem.resId
                    effectsItemResId = effectsItem.getResId();
                    // read effectsItem.itemName
                    effectsItemItemName = effectsItem.getItemName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(effectsItemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read effectsItem.isSelected ? View.GONE : View.VISIBLE
            effectsItemIsSelectedViewGONEViewVISIBLE = ((effectsItemIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's own adapter receives the raw resource id, which is 0 when no item is set.
            BindingAdaptersKt.setSrc(this.effectIcon, effectsItemResId);
            this.mboundView3.setVisibility(effectsItemIsSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectName, effectsItemItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): effectsItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !effectsItem.isSelected
        flag 3 (0x8L): effectsItem.isSelected
    flag mapping end*/
}
