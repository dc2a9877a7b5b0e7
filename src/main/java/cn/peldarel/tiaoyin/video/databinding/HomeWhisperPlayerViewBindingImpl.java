package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer;

public class HomeWhisperPlayerViewBindingImpl extends HomeWhisperPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_toggle, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.texture_view, 4);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.cover, 6);
    }

    private long mDirtyFlags = -1;

    public HomeWhisperPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeWhisperPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (ImageView) bindings[2]
            , (PlayTextureView) bindings[4]
            , (TextView) bindings[5]
            , (BBImageView) bindings[6]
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
        if (BR.cardPauseEnabled == variableId) {
            setCardPauseEnabled(variable);
        }
        else if (BR.playState == variableId) {
            setPlayState((int) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPauseEnabled(@Nullable Object cardPauseEnabled) {
        this.mCardPauseEnabled = cardPauseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardPauseEnabled);
        super.requestRebind();
    }

    @Override
    public void setPlayState(int playState) {
        this.mPlayState = playState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playState);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data) {
        this.mData = data;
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
