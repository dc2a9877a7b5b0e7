/*
 * Declares the views and three bindable values for a mask PK item: a listen/vote label, count
 * text, detail image, listened label, two GalleryMaskVoiceWidgets and two side labels. A subclass
 * locates the views and passes them to the constructor, and it implements the abstract setters for
 * maskPkInfo and viewModel so it can schedule its own rebinds. The getters only return the stored
 * fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo;
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget;

public abstract class ItemWhisperMaskPkBinding extends ViewDataBinding {
    @NonNull
    public final TextView listenVote;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView detailCount;
    @NonNull
    public final TextView listenedText;
    @NonNull
    public final GalleryMaskVoiceWidget voiceMask;
    @NonNull
    public final GalleryMaskVoiceWidget voiceMask1;
    @NonNull
    public final TextView voiceText1;
    @NonNull
    public final TextView voiceText2;
    /**
     * A primitive, so getPosition returns 0 until a subclass assigns it.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected MaskPkInfo mMaskPkInfo;
    @Bindable
    protected WhisperMaskItemViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * can register.
     */
    protected ItemWhisperMaskPkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView listenVote, TextView countText, ImageView detailCount, TextView listenedText, GalleryMaskVoiceWidget voiceMask, GalleryMaskVoiceWidget voiceMask1, TextView voiceText1, TextView voiceText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listenVote = listenVote;
        this.countText = countText;
        this.detailCount = detailCount;
        this.listenedText = listenedText;
        this.voiceMask = voiceMask;
        this.voiceMask1 = voiceMask1;
        this.voiceText1 = voiceText1;
        this.voiceText2 = voiceText2;
    }


    @Nullable
    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public MaskPkInfo getMaskPkInfo() {
        return mMaskPkInfo;
    }

    /**
     * Left abstract so the implementing class can both store the value and mark its views for
     * rebinding.
     */
    public abstract void setMaskPkInfo(@Nullable MaskPkInfo maskPkInfo);

    @Nullable
    public WhisperMaskItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WhisperMaskItemViewModel viewModel);
}
