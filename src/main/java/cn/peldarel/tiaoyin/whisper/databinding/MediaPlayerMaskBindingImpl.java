/*
 * Binds a WhisperVM to a mask layout made of a RelativeLayout, a pin TextView, a gift rank view
 * and a BBImageView for a VIP card background. Calling setVm, or a dataChange notification from
 * the registered view model, sets dirty bit 0x1, and invalidateAll sets 0x2; each then requests a
 * rebind. executeBindings later copies and clears the flags under the instance lock. It walks
 * vm.whisper, then the whisper's user, then that user's VIP card, checking for null at every step.
 * It then pushes the pin visibility, the card visibility and URL, and the whisper itself to the
 * views.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.widget.CardGiftRankBindingAdapterKt;

import app.image.BindingAdaptersKt;

public class MediaPlayerMaskBindingImpl extends MediaPlayerMaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. Bits 0x4 to 0x20 are
     * only set on the local copy inside executeBindings, to record which branch of a condition was
     * taken. The field starts at -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;

    public MediaPlayerMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. The private constructor relies on slot 0 being the
        // RelativeLayout, slot 1 the TextView, slot 2 the gift rank view and slot 3 the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaPlayerMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model is observed; setVm registers it
        // as field 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.whisper.widget.CardGiftRankView) bindings[2]);
        // Each captured view has its layout binding tag cleared.
        this.giftRankView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views are filled (with fallbacks) even if setVm
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough to pass the 0x3 mask in
                // executeBindings and recompute everything.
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
        // Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm) {
        // Registers the view model as observed field 0 so that its notifications reach
        // onFieldChange. A new instance replaces the earlier registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisperVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.dataChange marks the view model dirty and returns true. Any other fieldId is
     * ignored.
     */
    private boolean onVmChanged(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm, int fieldId) {
        switch (fieldId) {
            case BR.dataChange: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change made while bindings run sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmWhisperBolStickTop = 0;
        cn.peldarel.tiaoyin.common.bean.PicBundle vmWhisperUserUserVipCardBg = null;
        int vmWhisperBolStickTopViewVISIBLEViewGONE = 0;
        int vmWhisperUserUserVipCardBgViewVISIBLEViewGONE = 0;
        cn.peldarel.tiaoyin.common.bean.User vmWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData vmWhisper = null;
        cn.peldarel.tiaoyin.common.bean.UserVip vmWhisperUserUserVip = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBg = null;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = this.mVm;
        boolean vmWhisperBolStickTopInt1Int0Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBgInt0Boolean = false;

        // Example: a whisper with bolStickTop 1 whose user has no VIP card makes the TextView
        // VISIBLE, the image GONE and the image URL null. A null vm or whisper leaves bolStickTop
        // at 0, so the TextView is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.whisper
                    vmWhisper = vm.getWhisper();
                }
                if (vmWhisper != null) {
                    // read vm.whisper.bolStickTop
                    vmWhisperBolStickTop = vmWhisper.getBolStickTop();
                    // read vm.whisper.user
                    vmWhisperUser = vmWhisper.getUser();
                }


                // read vm.whisper.bolStickTop == 1
                vmWhisperBolStickTopInt1Int0Boolean = vmWhisperBolStickTop == 1;
            // The 0x10/0x20 bits only note the branch taken on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWhisperBolStickTopInt1Int0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (vmWhisperUser != null) {
                    // read vm.whisper.user.userVip
                    vmWhisperUserUserVip = vmWhisperUser.getUserVip();
                }


                // read vm.whisper.bolStickTop == 1 ? View.VISIBLE : View.GONE
                vmWhisperBolStickTopViewVISIBLEViewGONE = ((vmWhisperBolStickTopInt1Int0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (vmWhisperUserUserVip != null) {
                    // read vm.whisper.user.userVip.card
                    vmWhisperUserUserVipCardBg = vmWhisperUserUserVip.getCard();
                }


            if(vmWhisperUserUserVipCardBg != null) {
                // read vm.whisper.user.userVip.card.bgUrl
                androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBg = vmWhisperUserUserVipCardBg.getBgUrl();
            }


            // read vm.whisper.user.userVip.card != null
            androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBgInt0Boolean = (vmWhisperUserUserVipCardBg) != (null);
            // 0x4 is set exactly when the card is null. So the GONE value below is computed only
            // then. Otherwise the visibility keeps its initial 0, which equals View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBgInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {



                // read vm.whisper.user.userVip.card != null ? View.VISIBLE : View.GONE
                vmWhisperUserUserVipCardBgViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBgInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The whisper is passed on even when it is null.
            CardGiftRankBindingAdapterKt.bindWhisperData(this.giftRankView, vmWhisper);
            this.mboundView1.setVisibility(vmWhisperBolStickTopViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmWhisperUserUserVipCardBgViewVISIBLEViewGONE);
            // The card's bgUrl is null whenever there is no card, and it is passed through as is.
            BindingAdaptersKt.setImageUrl(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmWhisperUserUserVipCardBg, false, false, null);
        }
    }
}
