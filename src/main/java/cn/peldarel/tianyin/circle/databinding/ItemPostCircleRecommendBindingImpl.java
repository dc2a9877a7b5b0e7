package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;

public class ItemPostCircleRecommendBindingImpl extends ItemPostCircleRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public ItemPostCircleRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPostCircleRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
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
        if (BR.circle == variableId) {
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable Circle circle) {
        this.mCircle = circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        Circle circle = mCircle;
        // The entry without a name (cId 0) opens the list of all circles.
        ((TextView) getRoot()).setText(circle == null ? null : circle.getName() != null ? circle.getName()
                : getRoot().getResources().getString(R.string.notyet_more_circles));
        getRoot().setSelected(circle != null && circle.isSelected());
    }
}
