/*
 * Drives the expand_view layout from an ExpandVM. Three boolean getters control the visibility of
 * expandIcon and two dividers, while the Integer LiveData from getMode picks the gif and close
 * drawables and the visibility of dividerView; five click listeners forward to view-model actions.
 * setVm observes the model as local field 0, and executeBindings observes the mode LiveData as
 * field 1, so a change to either sets bit 0x1 or 0x2 and requests a rebind. invalidateAll sets
 * 0x4, which attaches the listeners and, being inside both masks 0x5 and 0x7, forces every value
 * to be computed.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

public class ExpandViewBindingImpl extends ExpandViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only container is found by id, at slot 11. Slots 0 to 10 are filled from binding tags,
        // so mapBindings is asked for 12 entries.
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView gifIcon;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.widget.ImageView thirdIcon;
    @NonNull
    private final android.widget.RelativeLayout firstRow;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.widget.RelativeLayout secondRow;
    @NonNull
    private final android.view.View secondDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags, see the flag mapping at the end
    private long dirtyFlags = -1L;
    @Override
    public void setVm(@Nullable ExpandVM vm) {
        // Observes the model as local field 0; a whole-object change then arrives through
        // onFieldChange case 0 and sets 0x1.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public ExpandViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExpandViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the view model and its mode LiveData. Slot 11 is container, 5
        // expandIcon and 8 closeIcon; these base-class views are untagged below through their
        // inherited fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.expandIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gifIcon = (android.widget.ImageView) bindings[1];
        this.gifIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[10];
        this.dividerView.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[3];
        this.thirdIcon.setTag(null);
        this.firstRow = (android.widget.RelativeLayout) bindings[4];
        this.firstRow.setTag(null);
        this.firstDivider = (android.view.View) bindings[6];
        this.firstDivider.setTag(null);
        this.secondRow = (android.widget.RelativeLayout) bindings[7];
        this.secondRow.setTag(null);
        this.secondDivider = (android.view.View) bindings[9];
        this.secondDivider.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4. Because masks 0x5 and 0x7 both include it, every value is
                // recomputed from the current model on the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ExpandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChange((ExpandVM) object, fieldId);
            case 1 :
                // Local field 1 is whichever LiveData executeBindings last registered from
                // vm.getMode().
                return onCountChange((cn.peldarel.bblib.lifecycle.BBMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onVmChange(ExpandVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A mode value change sets 0x2, which falls under mask 0x7 only. Just the mode-driven
     * drawables and dividerView are refreshed; the three boolean-driven visibilities keep their
     * values.
     */
    private boolean onCountChange(cn.peldarel.bblib.lifecycle.BBMutableLiveData<java.lang.Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass mark bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmModeTwoIconShxGifNorVmModeTwoIconShxGifSelJavaLangObjectNull = null;
        boolean giftEnabled = false;
        boolean sendGiftNew = false;
        int vmModeZeroViewGONEViewVISIBLE = 0;
        int expandIconVsibleVmGiftEnabledViewVISIBLEViewGONE = 0;
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        android.graphics.drawable.Drawable vmModeFourIconShxJiahaoGuanbiVmModeFourIconShxJiahaoJavaLangObjectNull = null;
        java.lang.Integer vmModeJavaLangObjectNull = null;
        int vmModeInt = 0;
        boolean sendInputNew = false;
        boolean vmModeTwo = false;
        androidx.lifecycle.LiveData<java.lang.Integer> count = null;
        int sendGiftDotVsibleVmSendGiftNewViewVISIBLEViewGONE = 0;
        boolean vmModeFour = false;
        int sendInputDotVsibleVmSendInputNewViewVISIBLEViewGONE = 0;
        boolean vmModeZero = false;

        // Runs when the model was replaced or everything was invalidated, and reads the three
        // booleans. With no model they stay false, so expandIcon and both dividers become GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if(vm != null) {
                // read vm.giftEnabled
                giftEnabled = vm.getGiftEnabled();
                // read vm.sendGiftNew
                sendGiftNew = vm.getSendGiftNew();
                // read vm.sendInputNew
                sendInputNew = vm.getSendInputNew();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(giftEnabled) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(sendGiftNew) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(sendInputNew) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
                // read giftEnabled ? View.VISIBLE : View.GONE
                expandIconVsibleVmGiftEnabledViewVISIBLEViewGONE = ((giftEnabled) ? (View.VISIBLE) : (View.GONE));
                // read sendGiftNew ? View.VISIBLE : View.GONE
                sendGiftDotVsibleVmSendGiftNewViewVISIBLEViewGONE = ((sendGiftNew) ? (View.VISIBLE) : (View.GONE));
                // read sendInputNew ? View.VISIBLE : View.GONE
                sendInputDotVsibleVmSendInputNewViewVISIBLEViewGONE = ((sendInputNew) ? (View.VISIBLE) : (View.GONE));
        }
        // Any of the three bits re-reads the mode LiveData from the current model, so a new
        // model's LiveData takes over field 1.
        if((dirtyFlags & 0x7L) != 0) {
            if(vm != null) {
                // read vm.mode
                count = vm.getMode();
            }
            // Registers count as local field 1, so later changes to its value reach onCountChange
            // and trigger a rebind.
            updateLiveDataRegistration(1, count);


            if (count != null) {
                // read vm.mode.getValue()
                vmModeJavaLangObjectNull = count.getValue();
            }

                // read ViewDataBinding.safeUnbox(vm.mode.getValue())
                vmModeInt = androidx.databinding.ViewDataBinding.safeUnbox(vmModeJavaLangObjectNull);
                vmModeTwo = (vmModeInt) == (2);
                vmModeFour = (vmModeInt) == (4);
                vmModeZero = (vmModeInt) == (0);
        if((dirtyFlags & 0x7L) != 0) {
            if(vmModeTwo) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmModeFour) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmModeZero) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                vmModeTwoIconShxGifNorVmModeTwoIconShxGifSelJavaLangObjectNull = AppCompatResources.getDrawable(gifIcon.getContext(), (vmModeTwo) ? (R.drawable.icon_sx_gif_sel) : (R.drawable.icon_sx_gif_nor));
                vmModeFourIconShxJiahaoGuanbiVmModeFourIconShxJiahaoJavaLangObjectNull = AppCompatResources.getDrawable(closeIcon.getContext(), (vmModeFour) ? (R.drawable.icon_sx_jiahao_guanbi) : (R.drawable.icon_sx_jiahao));
                // read vmModeZero ? View.GONE : View.VISIBLE
                vmModeZeroViewGONEViewVISIBLE = ((vmModeZero) ? (View.GONE) : (View.VISIBLE));
        }
        // Applies the boolean-driven visibilities only on a model change or full invalidation; a
        // mode change alone leaves these views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.expandIcon.setVisibility(expandIconVsibleVmGiftEnabledViewVISIBLEViewGONE);
            this.firstDivider.setVisibility(sendGiftDotVsibleVmSendGiftNewViewVISIBLEViewGONE);
            this.secondDivider.setVisibility(sendInputDotVsibleVmSendInputNewViewVISIBLEViewGONE);
        }
        // Listeners are attached once per full invalidation. Each reads mVm when clicked, so they
        // keep working across model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gifIcon.setOnClickListener(mCallback1);
            this.secondIcon.setOnClickListener(mCallback2);
            this.thirdIcon.setOnClickListener(mCallback3);
            this.firstRow.setOnClickListener(mCallback4);
            this.secondRow.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawables were resolved through AppCompatResources using each view's own
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gifIcon, vmModeTwoIconShxGifNorVmModeTwoIconShxGifSelJavaLangObjectNull);
            this.dividerView.setVisibility(vmModeZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, vmModeFourIconShxJiahaoGuanbiVmModeFourIconShxJiahaoJavaLangObjectNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
        // Nothing happens while no model is bound; every case reads mVm at click time rather than
        // at bind time.
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.selectSendAction();
        }
        break;
            }
            case 3: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.selectGiftAction();
        }
        break;
            }
            case 1: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.toggleMorePanel();
        }
        break;
            }
            case 4: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openGiftMode();
        }
        break;
            }
            case 5: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandVM vm = this.mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openInputMode();
        }
        break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.mode
        flag 2 (0x4L): null
    flag mapping end*/
}
