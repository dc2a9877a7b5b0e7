/*
 * Binds item_image by pushing the picUrl of the current PhotoWallItemData into the image view. The
 * constructor finds the layout's two views, clears their tags and marks everything dirty. setData
 * sets bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and calls imageUrl on the image. mDirtyFlags is the only state shared between setters and
 * the binding pass, and every access to it is synchronized on this.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemImageBindingImpl extends ItemImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root LinearLayout
        // and slot 1 the image. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the image is bound even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. Any later pass sees dirtyFlags & 0x3 as
                // non-zero and refreshes the image with the current data, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ignores every id except BR.data and returns false so the caller knows the variable was
        // not taken. A value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.PhotoWallItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.PhotoWallItemData Data) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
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
            // Copies and resets the bits in one locked step. A setter running during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PhotoWallItemData data = mData;
        // With null data this stays null, and imageUrl is still called with null.
        java.lang.String dataPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.image, dataPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
