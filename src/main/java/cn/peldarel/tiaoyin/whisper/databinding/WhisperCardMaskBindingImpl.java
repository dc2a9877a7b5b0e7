/*
 * Shows an SVGA animation taken from viewModel.whisper.user.userVip.card.svgaUrl and hides the
 * image view when that URL is empty. The WhisperVM is registered as an observable in local field
 * slot 0, so a whole-object notification from it (BR._all) sets bit 0x1 just as setViewModel does.
 * invalidateAll sets bit 0x2, which also applies the one-time autoplay and clip settings.
 * executeBindings takes and clears the flags under the instance lock before touching the views.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class WhisperCardMaskBindingImpl extends WhisperCardMaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no ID table here; both views come out of the 2-slot array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView1;

    public WhisperCardMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WhisperCardMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM ViewModel) {
        // This moves the slot-0 listener to the new view model before storing it, so later
        // notifications come from the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the view model, and changes reported for any other slot are ignored.
            case 0 :
                return onViewModelChanged((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM ViewModel, int fieldId) {
        // Only a BR._all notification counts. A change to a single named property returns false
        // and sets no bit, so the card is not redrawn for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel = this.mViewModel;
        java.lang.String whisperUserUserVipCardSvgaUrl = null;
        boolean isEmptyWhisperUserUserVipCardSvgaUrl = false;
        cn.peldarel.tiaoyin.common.bean.User viewModelWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData viewModelWhisper = null;
        cn.peldarel.tiaoyin.common.bean.UserVip whisperUserUserVip = null;
        int booleanIsEmptyWhisperUserUserVipCardSv = 0;
        cn.peldarel.tiaoyin.common.bean.PicBundle whisperUserUserVipCard = null;

        // Mask 0x3 covers a new or notified view model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Five links are null-checked in turn, from viewModel through whisper, user,
                // userVip and card. Any null leaves the URL null.
                if (viewModel != null) {
                    // read viewModel.whisper
                    viewModelWhisper = viewModel.getWhisper();
                }


                if (viewModelWhisper != null) {
                    // read viewModel.whisper.user
                    viewModelWhisperUser = viewModelWhisper.getUser();
                }


                if (viewModelWhisperUser != null) {
                    // read viewModel.whisper.user.userVip
                    whisperUserUserVip = viewModelWhisperUser.getUserVip();
                }


                if (whisperUserUserVip != null) {
                    // read viewModel.whisper.user.userVip.card
                    whisperUserUserVipCard = whisperUserUserVip.getCard();
                }


                if (whisperUserUserVipCard != null) {
                    // read viewModel.whisper.user.userVip.card.svgaUrl
                    whisperUserUserVipCardSvgaUrl = whisperUserUserVipCard.getSvgaUrl();
                }


                // read android.text.TextUtils.isEmpty(viewModel.whisper.user.userVip.card.svgaUrl)
                isEmptyWhisperUserUserVipCardSvgaUrl = android.text.TextUtils.isEmpty(whisperUserUserVipCardSvgaUrl);
            // TextUtils.isEmpty is true for null and for zero-length strings, so a broken chain
            // and an empty URL both hide the view. Bits 0x8 and 0x4 record the branch in the local
            // snapshot only.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyWhisperUserUserVipCardSvgaUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read android.text.TextUtils.isEmpty(viewModel.whisper.user.userVip.card.svgaUrl) ? View.GONE : View.VISIBLE
            booleanIsEmptyWhisperUserUserVipCardSv = ((isEmptyWhisperUserUserVipCardSvgaUrl) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility is set before the URL is bound, and bindSvgaUrl still receives the URL when
        // it is null or empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(booleanIsEmptyWhisperUserUserVipCardSv);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView1, whisperUserUserVipCardSvgaUrl);
        }
        // Only a full invalidate (0x2) applies autoplay and the two TRUE clip flags. The
        // constructor's invalidateAll makes this happen on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.mboundView1, true);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindResizableClip(this.mboundView1, Boolean.TRUE, Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
