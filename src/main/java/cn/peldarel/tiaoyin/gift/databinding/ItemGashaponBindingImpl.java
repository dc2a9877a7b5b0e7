/*
 * Shows one GashaponInfo in a row. Its picture URL goes to an image view, its name to one text
 * view, and its count, formatted with the gift_num_format string, to another. Setting the item
 * marks it dirty and schedules a rebind, and executeBindings reads the item once and writes all
 * three views. The setter and executeBindings share the dirty flags under a lock on this object.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.GashaponInfo;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class ItemGashaponBindingImpl extends ItemGashaponBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView numView;

    /**
     * Bit 0x1 means the item was set and bit 0x2 means a full invalidation; executeBindings
     * updates the views when either is set.
     */
    private long mDirtyFlags = -1L;

    public ItemGashaponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGashaponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.numView = (android.widget.TextView) bindings[3];
        this.numView.setTag(null);
        setRootTag(root);
        // The initial pass fills the views even before an item is set.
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
        // Only BR.item is taken, as a GashaponInfo; another type makes the cast throw, and another
        // id returns false.
        if (BR.item == variableId) {
            setGashaponInfo((GashaponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGashaponInfo(@Nullable GashaponInfo GashaponInfo) {
        this.mGashaponInfo = GashaponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for BR.item, then schedules executeBindings for later rather
        // than binding now.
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
            // The flags are copied and cleared together under the lock, so an item set during
            // binding is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String gashaponInfoPicUrl = null;
        java.lang.String gashaponInfoName = null;
        int gashaponInfoNum = 0;
        cn.peldarel.tiaoyin.common.bean.GashaponInfo gashaponInfo = mGashaponInfo;
        java.lang.String numViewResourcesGetStringGiftNumFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the URL and name stay null and the count stays 0. The count
                // text is still built afterwards, outside this null check, by formatting 0 into
                // gift_num_format, which is read through numView's resources.
                if (gashaponInfo != null) {
                    // read gashaponInfo.picUrl
                    gashaponInfoPicUrl = gashaponInfo.getPicUrl();
                    // read gashaponInfo.name
                    gashaponInfoName = gashaponInfo.getName();
                    // read gashaponInfo.num
                    gashaponInfoNum = gashaponInfo.getNum();
                }


                // read numView.getResources().getString(R.string.gift_num_format)
                numViewResourcesGetStringGiftNumFormat = numView.getResources().getString(R.string.gift_num_format);


                // read String.format(numView.getResources().getString(R.string.gift_num_format), gashaponInfo.num)
                numViewResourcesGetStringGiftNumFormat = java.lang.String.format(numViewResourcesGetStringGiftNumFormat, gashaponInfoNum);
        }
        // Example: a num of 3 reaches numView as String.format(gift_num_format, 3). The picture
        // URL is passed to setImageUrl with both boolean arguments false and a null last argument.
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.BindingAdaptersKt.setImageUrl(this.picView, gashaponInfoPicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gashaponInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, numViewResourcesGetStringGiftNumFormat);
        }
    }
}
