package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class ActivityTagConfBindingImpl extends ActivityTagConfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityTagConfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTagConfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (CommonRecyclerView) bindings[3]
            , (CommonTitleBinding) bindings[1]
            );
        setContainedBinding(this.commonTitle);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // the title bar's action (the screen saves on it) is set once
        if ((dirtyFlags & 0x1L) != 0) {
            this.commonTitle.setIsShowBack(true);
            this.commonTitle.setIsShowTitle(true);
            this.commonTitle.setTitle(getRoot().getResources().getString(R.string.complete));
        }
        executeBindingsOn(commonTitle);
    }
}
