/*
 * Shows a LiveMsg's content text in the bullet_notice layout, whose root is a
 * HorizontalScrollView. setLiveMsg records the message and a dirty bit under the instance lock and
 * requests a rebind. executeBindings then takes the bits and writes the content to contentText.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.R;

public class BulletNoticeBindingImpl extends BulletNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id scroll_view has no bound expression, so it is located by id into slot 2
        // and passed on as container.
        sViewsWithIds.put(R.id.scroll_view, 2);
    }
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public BulletNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BulletNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );

        // Only the views located by binding tags are cleared; container was found by id.
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the content, null when no message has been set.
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
        if (BR.liveMsg == variableId) {
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsg(@Nullable LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // The field is written before the bit, so the pass that consumes bit 0x1 reads this
            // message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so only setLiveMsg and invalidateAll make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter running during the pass triggers
            // another.
            mDirtyFlags = 0;
        }
        java.lang.String liveMsgContent = null;
        LiveMsg liveMsg = mLiveMsg;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the content null, which empties the text when it is
                // written below.
                if (liveMsg != null) {
                    // read liveMsg.content
                    liveMsgContent = liveMsg.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, liveMsgContent);
        }
    }
}
