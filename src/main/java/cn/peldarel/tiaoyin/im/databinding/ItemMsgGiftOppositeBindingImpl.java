package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdaptersKt;
import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.binder.ImBinderKt;

/** Gift row: the gift's picture (a tap shows the gift) and its title. */
public class ItemMsgGiftOppositeBindingImpl extends ItemMsgGiftOppositeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView giftImage;
    @NonNull
    private final TextView giftTitle;

    private long mDirtyFlags = -1;

    public ItemMsgGiftOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgGiftOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
        this.giftImage = (ImageView) bindings[1];
        this.giftImage.setTag(null);
        this.giftTitle = (TextView) bindings[2];
        this.giftTitle.setTag(null);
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
            setMsg((Msg) variable);
        }
        else if (BR.chat == variableId) {
            setChat((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable Msg msg) {
        this.mMsg = msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setChat(@Nullable Chat chat) {
        this.mChat = chat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chat);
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
        Msg msg = mMsg;
        if ((dirtyFlags & 0x7L) != 0) {
            ImBinderKt.showGiftAnim(this.giftImage, msg, mChat);
        }
        if ((dirtyFlags & 0x5L) != 0 && msg != null) {
            BindingAdaptersKt.setImageUrlIgnoreEmpty(this.giftImage, msg.getContent().getPicUrl());
            this.giftTitle.setText(msg.getContent().getTitle());
        }
    }
}
