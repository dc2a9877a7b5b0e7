/*
 * Binds a WhisperVM to the bottom action bar. setVm registers the view model for change
 * notifications, sets flag 0x8 and requests a rebind. executeBindings hides the more button when
 * vm.whisper.user.isSelf is 1 and passes the same vm to the share, reply and zan nested bindings.
 * Those three are contained bindings, so invalidation, pending checks, the lifecycle owner and
 * executeBindings are forwarded to them. A more-button click reaches _internalCallbackOnClick,
 * which opens the item through ImRouter. setData only stores its argument, because executeBindings
 * reads the item from the vm.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.whisper.BR;

public class WhisperItemBottomBindingImpl extends WhisperItemBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root LinearLayout at 0, the more button at 1, and the share,
        // reply and zan layouts included in the root as nested bindings in slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"whisper_share_view", "whisper_reply_view", "whisper_zan_view"},
            new int[] {2, 3, 4},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_share_view,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_reply_view,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_zan_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public WhisperItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WhisperItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: 0 reply, 1 zan, 2 share and 3 the vm, matching onFieldChange.
        // This field order differs from the slot order in the includes table.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) bindings[3]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding) bindings[2]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) bindings[4]
            );
        this.moreButton.setTag(null);
        setContainedBinding(this.replyBinding);
        setContainedBinding(this.shareBinding);
        setContainedBinding(this.zanBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time flag. It also falls inside the 0x18 mask, so an invalidate
                // recomputes the more button's visibility and passes the vm down again.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so executeBindingsOn redraws them in the
        // same pass.
        shareBinding.invalidateAll();
        replyBinding.invalidateAll();
        zanBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareBinding.hasPendingBindings()) {
            return true;
        }
        if (replyBinding.hasPendingBindings()) {
            return true;
        }
        if (zanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The data id is checked first and returns at once. Any other id falls through to the vm
        // check, and unknown ids return false.
        if (cn.peldarel.tiaoyin.whisper.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
            return true;
        }
        boolean variableSet = true;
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
        // Local field 3 observes the vm, so a BR._all notification from it sets 0x8 and schedules a
        // rebind.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shareBinding.setLifecycleOwner(lifecycleOwner);
        replyBinding.setLifecycleOwner(lifecycleOwner);
        zanBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data) {
        // Stored only. No dirty flag is set, and executeBindings reads the item from vm.whisper,
        // so this value does not reach the views.
        this.mData = data;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyBinding((cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) object, fieldId);
            case 1 :
                return onChangeZanBinding((cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) object, fieldId);
            case 2 :
                return onChangeShareBinding((cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding) object, fieldId);
            case 3 :
                return onChangeVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyBinding(cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding ReplyBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeZanBinding(cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding ZanBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareBinding(cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding ShareBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm, int fieldId) {
        switch (fieldId) {
            // Only a full-change notification from the vm marks 0x8. The more button is therefore
            // recomputed only after such a notification, a new setVm or invalidateAll.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperData vmWhisper = null;
        int vmWhisperUserIsSelf = 0;
        boolean vmWhisperUserIsSelfInt1 = false;
        cn.peldarel.tiaoyin.common.bean.User vmWhisperUser = null;
        int vmWhisperUserIsSelfViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = mVm;

        // 0x18 covers 0x8 (vm set or changed) and 0x10 (invalidateAll). Passes triggered only by
        // nested flags 0x1–0x4 go straight to executeBindingsOn.
        if ((dirtyFlags & 0x18L) != 0) {

                // Each step of vm.whisper.user.isSelf is null-checked. A null anywhere leaves
                // isSelf at 0, so the more button stays VISIBLE.
                if (vm != null) {
                    // read vm.whisper
                    vmWhisper = vm.getWhisper();
                }

                if (vmWhisper != null) {
                    // read vm.whisper.user
                    vmWhisperUser = vmWhisper.getUser();
                }

                if (vmWhisperUser != null) {
                    // read vm.whisper.user.isSelf
                    vmWhisperUserIsSelf = vmWhisperUser.isSelf();
                }

                // read vm.whisper.user.isSelf == 1
                vmWhisperUserIsSelfInt1 = (vmWhisperUserIsSelf) == (1);
            if((dirtyFlags & 0x18L) != 0) {
                if(vmWhisperUserIsSelfInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read vm.whisper.user.isSelf == 1 ? View.GONE : View.VISIBLE
                vmWhisperUserIsSelfViewGONEViewVISIBLE = ((vmWhisperUserIsSelfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on the first pass or after invalidateAll, because 0x10 is
        // set nowhere else.
        if ((dirtyFlags & 0x10L) != 0) {
            this.moreButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: isSelf 1 gives GONE; isSelf 0, 2 or a null chain gives VISIBLE.
            this.moreButton.setVisibility(vmWhisperUserIsSelfViewGONEViewVISIBLE);
            // The nested bindings receive the same vm and are then run by executeBindingsOn below,
            // in share, reply, zan order.
            this.replyBinding.setVm(vm);
            this.shareBinding.setVm(vm);
            this.zanBinding.setVm(vm);
        }
        executeBindingsOn(shareBinding);
        executeBindingsOn(replyBinding);
        executeBindingsOn(zanBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = mVm;
        // ImRouter.INSTANCE
        cn.peldarel.tiaoyin.common.router.ImRouter imRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.whisper != null
        boolean vmWhisperJavaLangObjectNull = false;
        // vm.whisper.user
        cn.peldarel.tiaoyin.common.bean.User vmWhisperUser = null;
        // vm.whisper
        cn.peldarel.tiaoyin.common.bean.WhisperData vmWhisper = null;

        if (imRouterINSTANCE != null) {

            // A click does nothing when the router instance, the vm or vm.whisper is null. The
            // user read from the whisper may itself be null when it is passed on.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // read vm.whisper
                vmWhisper = vm.getWhisper();

                vmWhisperJavaLangObjectNull = (vmWhisper) != (null);
                if (vmWhisperJavaLangObjectNull) {

                    // read vm.whisper.user
                    vmWhisperUser = vmWhisper.getUser();

                    // Opens the item with the root view's context, its user and the whisper
                    // itself.
                    imRouterINSTANCE.openWhisper(getRoot().getContext(), vmWhisperUser, vmWhisper);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyBinding
        flag 1 (0x2L): zanBinding
        flag 2 (0x4L): shareBinding
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.whisper.user.isSelf == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.whisper.user.isSelf == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
