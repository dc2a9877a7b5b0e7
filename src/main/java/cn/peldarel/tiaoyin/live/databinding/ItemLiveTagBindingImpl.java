package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LiveTag;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;

public class ItemLiveTagBindingImpl extends ItemLiveTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1;

    public ItemLiveTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLiveTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.liveTag == variableId) {
            setLiveTag((LiveTag) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveTag(@Nullable LiveTag liveTag) {
        this.mLiveTag = liveTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveTag);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            mDirtyFlags = 0;
        }
        // the tag's name, marked while it is the selected one
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mLiveTag == null ? null : mLiveTag.getName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean selected = safeUnbox(mSelected);
            this.mboundView0.setSelected(selected);
            this.mboundView0.setTextColor(getColorFromResource(this.mboundView0, selected ? R.color.item_selected : R.color.color_333333));
        }
    }
}
