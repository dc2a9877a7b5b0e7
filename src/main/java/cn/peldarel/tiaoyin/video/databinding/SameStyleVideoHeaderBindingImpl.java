package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public class SameStyleVideoHeaderBindingImpl extends SameStyleVideoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_folder, 1);
        sViewsWithIds.put(R.id.img_folder, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.btn_mate, 5);
    }

    private long mDirtyFlags = -1;

    public SameStyleVideoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SameStyleVideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (cn.peldarel.tiaoyin.video.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.SameStyleFlow) variable);
            return true;
        }
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }
    @Override
    public void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.SameStyleFlow data) {
        this.mData = data;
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
    }
}
