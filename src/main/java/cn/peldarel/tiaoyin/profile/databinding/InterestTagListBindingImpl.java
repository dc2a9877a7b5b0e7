/*
 * Binds one InterestTagList into a layout whose root LinearLayout holds an InterestTagItemView,
 * and hands the drawing to InterestTagBindings.bindInterestTag. Callers set the list through
 * setInterestTagList or through setVariable with BR.item; each set marks dirty bit 1 and requests
 * a rebind. The constructor maps both views and then calls invalidateAll, so the first
 * executeBindings pass always binds. executeBindings reads and clears the dirty bits under the
 * object lock, so a value set during binding schedules another pass instead of being lost.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.InterestTagList;
import cn.peldarel.tiaoyin.profile.login.InterestTagBindings;
import cn.peldarel.tiaoyin.profile.login.InterestTagItemView;

import cn.peldarel.tiaoyin.profile.BR;

public class InterestTagListBindingImpl extends InterestTagListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 1 means the list changed and 2 means everything was invalidated. The constructor
     * replaces this starting value with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final InterestTagItemView mboundView1;


    public InterestTagListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to map: index 0 is the root layout and index 1 is the tag
        // item view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InterestTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (InterestTagItemView) bindings[1];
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
        // No observable fields are registered (field count 0), so a change inside the list does
        // not trigger a rebind by itself.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        // Only BR.item is accepted and any other id returns false. An object that is not an
        // InterestTagList throws ClassCastException here.
        if (BR.item == variableId) {
            this.setInterestTagList((InterestTagList) object);
            rt = true;
        }
        return rt;
    }

    public void setInterestTagList(@Nullable InterestTagList interestTagList) {
        this.mInterestTagList = interestTagList;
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

        InterestTagList interestTagList = this.mInterestTagList;

        if ((mDirtyFlags & 3) != 0) {
            InterestTagBindings.bindInterestTag(this.mboundView1, interestTagList);
        }
    }
}
