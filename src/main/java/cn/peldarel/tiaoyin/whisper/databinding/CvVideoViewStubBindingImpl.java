package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class CvVideoViewStubBindingImpl extends CvVideoViewStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_portrait, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.gif, 3);
        sViewsWithIds.put(R.id.id, 4);
        sViewsWithIds.put(R.id.user_portrait_view, 5);
        sViewsWithIds.put(R.id.logo_view, 6);
        sViewsWithIds.put(R.id.gif_view, 7);
        sViewsWithIds.put(R.id.erid_text, 8);
    }

    private long mDirtyFlags = -1;

    public CvVideoViewStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CvVideoViewStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (TextView) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setData((CvInfo) variable);
        }
        else if (BR.erId == variableId) {
            setErId(variable);
        }
        else if (BR.cvInfo == variableId) {
            setCvInfo((CvInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CvInfo data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setErId(@Nullable Object erId) {
        this.mErId = erId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.erId);
        super.requestRebind();
    }

    @Override
    public void setCvInfo(@Nullable CvInfo cvInfo) {
        this.mCvInfo = cvInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cvInfo);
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
