package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

public class ItemMsgCommonOwnBindingImpl extends ItemMsgCommonOwnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.click_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.resend, 4);
    }

    private long mDirtyFlags = -1;

    public ItemMsgCommonOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgCommonOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        root.setTag(null);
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
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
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
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        // a message whose send failed shows the resend icon over its tap surface
        if ((dirtyFlags & 0x6L) != 0) {
            int failed = msg != null && msg.getMSendStatus() == cn.peldarel.tiaoyin.common.bean.SendStatus.INSTANCE.getSEND_FAIL() ? View.VISIBLE : View.GONE;
            this.clickView.setVisibility(failed);
            this.resend.setVisibility(failed);
        }
    }
}
