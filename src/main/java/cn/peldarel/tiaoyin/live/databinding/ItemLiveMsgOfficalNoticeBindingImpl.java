/*
 * Binds one LiveMsg to a row made of a root layout and a single text view. setLiveMsg and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock, reads fixColor when the message is non-null, and hands the message to
 * GiftBindingAdapters.bindLiveMsgNotice. Bit 0x1 means a new message and 0x2 a full refresh, and
 * either rewrites both colour and text.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import gift.binding.GiftBindingAdapters;

/**
 * Official notice row. The colour comes from the message, and bindLiveMsgNotice fills the text from
 * the whole message.
 */
public class ItemLiveMsgOfficalNoticeBindingImpl extends ItemLiveMsgOfficalNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView contentText;

    public ItemLiveMsgOfficalNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root RelativeLayout and 1 for the EmojiTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgOfficalNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.contentText.setTag(null);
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
        // Any id other than BR.item returns false. A non-LiveMsg value under BR.item throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setLiveMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg) {
        // The dirty bit is set before requestRebind so the scheduled pass sees the new message.
        this.mLiveMsg = liveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block means a message set mid-pass gets its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg = mLiveMsg;
        int liveMsgFixColor = 0;

        // Only the colour is read here. With a null message it stays 0, which setTextColor treats
        // as fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (liveMsg != null) {
                    // read liveMsg.fixColor
                    liveMsgFixColor = liveMsg.getFixColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentText.setTextColor(liveMsgFixColor);
            // The message is passed even when it is null, so bindLiveMsgNotice receives null in
            // that case.
            GiftBindingAdapters.bindLiveMsgNotice(this.contentText, liveMsg);
        }
    }

}
