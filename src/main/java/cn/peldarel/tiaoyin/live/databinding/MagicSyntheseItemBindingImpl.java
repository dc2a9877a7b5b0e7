/*
 * Shows one MagicSyntheseGift: its picture URL goes into pic, and its selected state decides
 * whether the root gets a border background. setItem stores the gift, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings redraws when either bit is present, so the first
 * pass after construction binds even with no gift set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class MagicSyntheseItemBindingImpl extends MagicSyntheseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public MagicSyntheseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views, root at index 0 and pic at index 1; neither needs an id lookup, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private MagicSyntheseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Clears the tags mapBindings used to locate these views.
        this.pic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class declares no setItem, so callers need this concrete type or setVariable with
     * BR.item to set the gift.
     */
    public void setItem(@Nullable cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift Item) {
        this.mItem = Item;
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
            // Snapshot and reset under the lock, so changes made while binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicUrl = null;
        android.graphics.drawable.Drawable selectedBorder = null;
        cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item reads as unselected with a null URL, so the cell shows no border and the
            // URL adapter receives null.
            boolean itemBolSelected = false;
            if (item != null) {
                itemPicUrl = item.getPicUrl();
                itemBolSelected = item.getBolSelected();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemBolSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // only a selected gift gets the border
            selectedBorder = (itemBolSelected) ? (AppCompatResources.getDrawable(root.getContext(), R.drawable.magic_synthese_border)) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears any border left from a previously selected gift when the same
            // binding is reused with an unselected one.
            ViewBindingAdapter.setBackground(this.root, selectedBorder);
            // Both views are set on every pass that changes item, even if only one of the two
            // properties differs.
            app.image.BindingAdaptersKt.setImageUrl(this.pic, itemPicUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
