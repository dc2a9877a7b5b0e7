/*
 * Binds one SelectItem to a four-view cell. The item's select flag sets the main image's alpha,
 * its source is loaded into that image through setSrc, and its locked and new flags show or hide
 * two badge images. setSelectItem and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and, when either low bit
 * was set, reads the item and writes all four view properties in one pass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.widget.SelectItem;

import app.image.BindingAdaptersKt;

public class ItemSelectViewBindingImpl extends ItemSelectViewBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views to find by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemSelectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, as the casts below show: 0 is the root FrameLayout, 1
        // the BBImageView, and 2 and 3 the badge images that only this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Each captured view's tag is reset to null once the view is held in a field.
        this.imageView.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views keep their layout defaults until
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings rewrites
                // every view whenever either low bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a set or an invalidate whose pass has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item maps to a variable here. Any other id returns false and changes nothing,
        // and a value that is not a SelectItem throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSelectItem((SelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectItem(@Nullable SelectItem SelectItem) {
        this.mSelectItem = SelectItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the rebind request runs executeBindings later
            // instead of updating the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field notifications
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a set that arrives while the
            // views are being written leaves fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mSelectItemIsSelect = false;
        int mSelectItemSource = 0;
        boolean mSelectItemIsLocked = false;
        boolean mSelectItemIsNew = false;
        int mboundView3Androidx = 0;
        int mboundView2Androidxandroid = 0;
        float f = 0;
        cn.peldarel.tiaoyin.gallery.widget.SelectItem selectItem = mSelectItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: alpha 0.3, both badges GONE
                // (8), and source 0 passed to setSrc.
                if (selectItem != null) {
                    // read selectItem.isSelect
                    mSelectItemIsSelect = selectItem.isSelect();
                    // read selectItem.source
                    mSelectItemSource = selectItem.getSource();
                    // read selectItem.isLocked
                    mSelectItemIsLocked = selectItem.isLocked();
                    // read selectItem.isNew
                    mSelectItemIsNew = selectItem.isNew();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mSelectItemIsSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mSelectItemIsLocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mSelectItemIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mSelectItem.isSelect ? 1.0f : 0.3f
                f = mSelectItemIsSelect ? 1.0f : 0.3f;
                // read mSelectItem.isLocked ? 0 : 8
                mboundView2Androidxandroid = mSelectItemIsLocked ? 0 : 8;
                // read mSelectItem.isNew ? 0 : 8
                mboundView3Androidx = mSelectItemIsNew ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha exists only from API level 11, so builds reporting a lower level skip the
            // alpha.
            if (getBuildSdkInt() >= 11) {
                this.imageView.setAlpha(f);
            }
            BindingAdaptersKt.setSrc(this.imageView, mSelectItemSource);
            this.mboundView2.setVisibility(mboundView2Androidxandroid);
            this.mboundView3.setVisibility(mboundView3Androidx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectItem
        flag 1 (0x2L): null
        flag 2 (0x3L): selectItem.isNew ? 0 : 8
        flag 3 (0x4L): selectItem.isNew ? 0 : 8
        flag 4 (0x5L): selectItem.isLocked ? 0 : 8
        flag 5 (0x6L): selectItem.isLocked ? 0 : 8
        flag 6 (0x7L): selectItem.isSelect ? 1.0f : 0.3f
        flag 7 (0x8L): selectItem.isSelect ? 1.0f : 0.3f
    flag mapping end*/
}
