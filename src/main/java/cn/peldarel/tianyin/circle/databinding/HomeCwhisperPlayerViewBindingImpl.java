package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public class HomeCwhisperPlayerViewBindingImpl extends HomeCwhisperPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_view, 1);
        sViewsWithIds.put(R.id.duration_text, 3);
        sViewsWithIds.put(R.id.texture_view, 4);
        sViewsWithIds.put(R.id.toggle_view, 5);
        sViewsWithIds.put(R.id.mute_view, 6);
        sViewsWithIds.put(R.id.play_button, 8);
        sViewsWithIds.put(R.id.mute_button, 9);
        sViewsWithIds.put(R.id.muted, 10);
    }

    private long mDirtyFlags = -1;

    public HomeCwhisperPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeCwhisperPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[3]
            , (PlayTextureView) bindings[4]
            , (ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.playState == variableId) {
            setPlayState((int) variable);
        }
        else if (BR.cardPauseEnabled == variableId) {
            setCardPauseEnabled((boolean) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayState(int playState) {
        this.mPlayState = playState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playState);
        super.requestRebind();
    }

    @Override
    public void setCardPauseEnabled(boolean cardPauseEnabled) {
        this.mCardPauseEnabled = cardPauseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardPauseEnabled);
        super.requestRebind();
    }

    @Override
    public void setWhisper(@Nullable CWhisper whisper) {
        this.mWhisper = whisper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setCardMuted(@Nullable Boolean cardMuted) {
        this.mCardMuted = cardMuted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
