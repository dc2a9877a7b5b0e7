package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portrait_view, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
    }

    @NonNull
    private final TextView mboundView3;

    private long mDirtyFlags = -1;

    public ItemUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PortraitView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        root.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (BR.data == variableId) {
            setData((User) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable User data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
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
        User data = mData;
        String nickName = null;
        if (data != null && data.getUserBase() != null) {
            nickName = data.getUserBase().getNickName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, data, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
            TextViewBindingAdapter.setText(this.mboundView3, nickName);
        }
    }
}
