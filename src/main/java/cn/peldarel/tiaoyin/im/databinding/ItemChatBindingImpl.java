package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

/**
 * Binds one Chat to a conversation row: the peer's avatar and nickname, the last message's summary,
 * its time and the unread count (shown only when above 0). The list's adapter takes the row's clicks.
 */
public class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        if (BR.item == variableId) {
            setItem((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Chat item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chat item = mItem;
        java.lang.String portraitUrl = null;
        java.lang.String nickName = null;
        java.lang.String lastMsgShow = null;
        java.lang.String timeStr = null;
        int unReadNum = 0;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            if (item.getUser().getUserBase() != null) {
                portraitUrl = item.getUser().getUserBase().getPortraitUrl();
                nickName = item.getUser().getUserBase().getNickName();
            }
            lastMsgShow = item.getLastMsgShow();
            timeStr = item.getTimeStr();
            unReadNum = item.getUnReadNum();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.mboundView1, portraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lastMsgShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.valueOf(unReadNum));
            this.mboundView5.setVisibility(unReadNum > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
