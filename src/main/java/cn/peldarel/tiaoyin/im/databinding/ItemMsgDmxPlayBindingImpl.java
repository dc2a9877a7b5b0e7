package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

public class ItemMsgDmxPlayBindingImpl extends ItemMsgDmxPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final cn.peldarel.tiaoyin.im.widget.MsgDmxPlayView playView;

    public ItemMsgDmxPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMsgDmxPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.playView = (cn.peldarel.tiaoyin.im.widget.MsgDmxPlayView) bindings[0];
        this.playView.setTag(null);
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
        if (BR.chat == variableId) {
            setChat((Chat) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable Chat chat) {
        this.mChat = chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    public void setMsg(@Nullable Msg msg) {
        this.mMsg = msg;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the adapter requires both (requireAll), so a pass before both are set binds nothing
        if ((dirtyFlags & 0x7L) != 0 && mMsg != null && mChat != null) {
            cn.peldarel.tiaoyin.im.widget.MsgDmxPlayBindings.bindDmxPlay(this.playView, mMsg, mChat);
        }
    }
}
