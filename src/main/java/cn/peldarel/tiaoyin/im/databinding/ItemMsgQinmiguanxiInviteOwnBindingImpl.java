package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

/** The asker's own prop (relationship) invitation: title, content, and its answer (waiting until given). */
public class ItemMsgQinmiguanxiInviteOwnBindingImpl extends ItemMsgQinmiguanxiInviteOwnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mStatus;

    public ItemMsgQinmiguanxiInviteOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgQinmiguanxiInviteOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
        mTitle = (TextView) bindings[1];
        mContent = (TextView) bindings[2];
        mStatus = (TextView) bindings[3];
        for (int i = 1; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
        // the chat's rows hand their message as msg
        if (BR.item == variableId || BR.msg == variableId) {
            setItem((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Msg item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        Msg item = mItem;
        int status = item == null ? 0 : item.getContent().getStatus();
        TextViewBindingAdapter.setText(mTitle, item == null ? null : item.getContent().getTitle());
        TextViewBindingAdapter.setText(mContent, item == null ? null : item.getContent().getContent());
        TextViewBindingAdapter.setText(mStatus, mStatus.getResources().getString(
                status == 0 ? R.string.wait : status == 1 ? R.string.has_agree : R.string.has_refuse));
    }
}
