package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import cn.peldarel.bblib.view.BBImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import image.ImageLoader2;

public class ViewLiveRoomBgImageBindingImpl extends ViewLiveRoomBgImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }

    private long mDirtyFlags = -1;

    public ViewLiveRoomBgImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLiveRoomBgImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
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
        boolean variableSet = true;
        if (BR.bgPicUrl == variableId) {
            setBgPicUrl((String) variable);
        }
        else if (BR.bgSvgaUrl == variableId) {
            setBgSvgaUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgPicUrl(@Nullable String BgPicUrl) {
        this.mBgPicUrl = BgPicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgPicUrl);
        super.requestRebind();
    }

    public void setBgSvgaUrl(@Nullable String BgSvgaUrl) {
        this.mBgSvgaUrl = BgSvgaUrl;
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
        if ((dirtyFlags & 0x1L) != 0 && mBgPicUrl != null) {
            ImageLoader2.INSTANCE.display(mBgPicUrl, this.img);
        }
    }
}
