package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GiftWallInfo;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class FragmentGiftWallProfileBindingImpl extends FragmentGiftWallProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.wall, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentGiftWallProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGiftWallProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[1]
            , (View) bindings[2]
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
        if (BR.giftWallInfo == variableId) {
            setGiftWallInfo((GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo) {
        this.mGiftWallInfo = giftWallInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftWallInfo);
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
    }
}
