/*
 * Maps the party list layout's root RelativeLayout and four id-tagged children into the base class
 * fields. It keeps a dirty-flag word that invalidateAll and executeBindings set and clear. The
 * layout declares a view model variable, but no expression reads it. executeBindings therefore
 * only resets the flags, and setViewModel just stores the reference.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.ActivityViewModel;

public class ActivityPartyListLayoutBindingImpl extends ActivityPartyListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 4 are these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banners, 1);
        sViewsWithIds.put(R.id.egg_view, 2);
        sViewsWithIds.put(R.id.egg_new, 3);
        sViewsWithIds.put(R.id.egg_act, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPartyListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPartyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 (banners) becomes viewPager, 4 (egg_act) becomes leftImage,
        // 3 (egg_new) becomes rightImage, and 2 (egg_view) becomes bannerImage.
        super(bindingComponent, root, 0
            , (BBWowoViewPager) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (BBImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones flag value is replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so callers can tell that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, because
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind consists only of clearing the pending
            // flags under the same lock the setters use.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
