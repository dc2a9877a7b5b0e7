package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.databinding.ViewStubProxy;
import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;
import com.opensource.svgaplayer.SVGAImageView;

public class WhisperCardPlayerViewBindingImpl extends WhisperCardPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"whisper_card_mask"},
            new int[] {4},
            new int[] {R.layout.whisper_card_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_player, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.gift_stub, 3);
        sViewsWithIds.put(R.id.svga_view, 5);
        sViewsWithIds.put(R.id.card_container, 6);
    }

    private long mDirtyFlags = -1;

    public WhisperCardPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WhisperCardPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MediaPlayerView) bindings[1]
            , (ExpandTextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (FrameLayout) bindings[6]
            , (WhisperCardMaskBinding) bindings[4]
            , (SVGAImageView) bindings[5]
            );
        setContainedBinding(this.lyricBinding);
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
        return lyricBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.openPause == variableId) {
            setOpenPause((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WhisperVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((WhisperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenPause(boolean openPause) {
        this.mOpenPause = openPause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openPause);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WhisperVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable WhisperVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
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
        if ((dirtyFlags & 0xcL) != 0) {
            this.lyricBinding.setViewModel(mVm);
            // The whisper's words over the card (topic, invite, mood); none hides the view.
            cn.peldarel.tiaoyin.whisper.util.WhisperBinderKt.bindWhisperInfo(this.contentView, mVm != null ? mVm.getWhisper() : null, true);
            cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt.bindVm(this.mediaPlayer, mVm);
        }
        executeBindingsOn(lyricBinding);
    }
}
