/*
 * Shows a CountryIndex's index text in a single TextView inside a RelativeLayout. setCountryIndex,
 * or setVariable with BR.item, stores the value, sets dirty bit 1 and requests a rebind.
 * invalidateAll sets bit 2 and runs from the constructor. executeBindings reads and clears the
 * bits under the lock, then writes the index text whenever either bit was set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.CountryIndex;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemCountryIndexBindingImpl extends ItemCountryIndexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    public ItemCountryIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the index text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCountryIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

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
        // Nothing is observed, so a change inside a CountryIndex is not displayed until it is set
        // again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        if (BR.item == variableId) {
            // Passing the wrong type for BR.item throws ClassCastException. Other ids return
            // false without touching state.
            this.setCountryIndex((CountryIndex) object);
            rt = true;
        }
        return rt;
    }

    public void setCountryIndex(@Nullable CountryIndex countryIndex) {
        this.mCountryIndex = countryIndex;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged lets registered property callbacks see the new value, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the same lock as the read, so a setter that runs during
            // this pass re-marks the flags for the next pass instead of being wiped.
            this.mDirtyFlags = 0;
        }

        CountryIndex countryIndex = this.mCountryIndex;

        String countryIndexIndexText = null;
        if ((mDirtyFlags & 3) != 0) {

                // A null CountryIndex writes null text, which clears the header.
                if (countryIndex != null) {
                    // read countryIndex.indexText
                    countryIndexIndexText = countryIndex.getIndexText();
                }
        }
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countryIndexIndexText);
        }
    }
}
