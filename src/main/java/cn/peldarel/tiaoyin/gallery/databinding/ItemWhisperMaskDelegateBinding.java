/*
 * Declares the views and the bound variable for a masked-card delegate item: a user name, an
 * avatar image and a WhisperMaskLayout, plus a MaskPkInfoResponse whose setter is left abstract so
 * the implementing class can mark its own dirty state.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gallery.widget.WhisperMaskLayout;

public abstract class ItemWhisperMaskDelegateBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView userName;
    @NonNull
    public final BBImageView userImage;
    @NonNull
    public final WhisperMaskLayout whisperMaskLayout;
    /**
     * Protected so the implementing class writes it directly; the getter returns whatever was last
     * stored, or null before any set.
     */
    @Bindable
    protected MaskPkInfoResponse mMaskPkInfoResponse;
    protected ItemWhisperMaskDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView userName, BBImageView userImage, WhisperMaskLayout whisperMaskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userName = userName;
        this.userImage = userImage;
        this.whisperMaskLayout = whisperMaskLayout;
    }


    @Nullable
    public MaskPkInfoResponse getMaskPkInfoResponse() {
        return mMaskPkInfoResponse;
    }

    public abstract void setMaskPkInfoResponse(@Nullable MaskPkInfoResponse maskPkInfoResponse);
}
