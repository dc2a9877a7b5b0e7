/*
 * Shows a Country's area code and name in two TextViews inside a LinearLayout row. setCountry, or
 * setVariable with BR.item, stores the country, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the lock. When
 * either bit is set, it reads both strings from the country and writes them to the views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Country;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemAreaCodeBindingImpl extends ItemAreaCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;


    public ItemAreaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, index 1 the name text and
        // index 2 the area-code text, which matches the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAreaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order: bindings[2] becomes areaCodeText and
        // bindings[1] becomes nameText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        this.areaCodeText.setTag(null);

        this.nameText.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first pass binds even if setCountry is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        // Only BR.item is accepted. Other ids return false and leave the country unchanged.
        if (BR.item == variableId) {
            this.setCountry((Country) object);
            rt = true;
        }
        return rt;
    }

    public void setCountry(@Nullable Country country) {
        this.mCountry = country;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Country country = this.mCountry;

        String countryAreaCode = null;
        String countryName = null;
        // Mask 3 covers both the country bit (1) and the invalidate-all bit (2). For example,
        // after only invalidateAll the flags are 2, 2 & 3 = 2, and the views are rebound.
        if ((mDirtyFlags & 3) != 0) {

                // With a null country both strings stay null, so the views are set to null text
                // instead of keeping their old values.
                if (country != null) {
                    countryAreaCode = country.getAreaCode();
                    countryName = country.getName();
                }
        }
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.areaCodeText, countryAreaCode);
            TextViewBindingAdapter.setText(this.nameText, countryName);
        }
    }
}
