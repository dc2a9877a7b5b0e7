/*
 * Binds a LiveMsg to the bullet text and a click on the root frame to LiveViewModel.jumpToRoom.
 * Setters OR their bit into mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * the flags, clears them, and updates only the views whose mask matches. The click listener is
 * attached once, on the first full pass, and reads both variables again at click time.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import gift.binding.GiftBindingAdapters;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class BulletBroadcastBindingImpl extends BulletBroadcastBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public BulletBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the content text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BulletBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiTextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1, with source id 1, forwards clicks to _internalCallbackOnClick. It must exist
        // before invalidateAll schedules the pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It makes executeBindings both bind the text and
                // attach the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel or liveMsg returns false and leaves both fields unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else if (BR.liveMsg == variableId) {
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new view model redraws
            // nothing. It only takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setLiveMsg(@Nullable LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask. Setting a new message therefore rebinds the text but
            // does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveMsg);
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
            // Copying and clearing the flags under the lock means a setter running concurrently
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsg liveMsg = mLiveMsg;
        // Mask 0x6 covers liveMsg (0x2) and a full rebind (0x4). For example, flags 0x2 rebind the
        // text and flags 0x1 skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            GiftBindingAdapters.bindTextMsg(this.contentText, liveMsg);
        }
        // The listener only needs setting on a full rebind, because mCallback1 itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        LiveViewModel viewModel = mViewModel;
        // liveMsg
        LiveMsg liveMsg = mLiveMsg;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // liveMsg.getZId()
        long liveMsgZId = 0L;
        // liveMsg != null
        boolean liveMsgJavaLangObjectNull = false;

        // If either variable is null the click does nothing. With both set, the message's ZId and
        // the root view's Context are passed to jumpToRoom.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            liveMsgJavaLangObjectNull = (liveMsg) != (null);
            if (liveMsgJavaLangObjectNull) {

                liveMsgZId = liveMsg.getZId();

                viewModel.jumpToRoom(getRoot().getContext(), liveMsgZId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): liveMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
