/*
 * Binds one Circle into a row: its avatar URL goes into avatarView and its name into a TextView.
 * setCircle stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings then snapshots and clears the bits and, if either bit is set, reads the
 * avatar and name and pushes them to the views. Because the local field count is 0 and
 * onFieldChange matches nothing, changes inside the Circle object are not observed; calling
 * setCircle again is how the row refreshes.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

public class ItemHomeCircleFollowBindingImpl extends ItemHomeCircleFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the three
        // tagged views into slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeCircleFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCircleFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind even if setCircle is never called; in that case null
        // is passed for both the avatar and the name.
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
        // Only BR.bindingValue is accepted and mapped to setCircle. Any other id returns false.
        if (BR.bindingValue == variableId) {
            setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The change is announced under BR.bindingValue, the same id that setVariable maps to this
     * setter.
     */
    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        this.circle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Circle circle = this.circle;
        java.lang.String circleName = null;
        java.lang.String circleAvatar = null;

        // 0x3 covers both the setCircle bit and the full-rebind bit. A null circle leaves both
        // values null, and those nulls are passed to the image and text adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (circle != null) {
                    // read circle.avatar
                    circleAvatar = circle.getAvatar();
                    // read circle.name
                    circleName = circle.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.avatarView, circleAvatar, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, circleName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
