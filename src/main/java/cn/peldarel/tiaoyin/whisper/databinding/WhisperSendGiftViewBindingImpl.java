/*
 * Binds a WhisperVM to a gift row made of a RelativeLayout container, a gain TextView and a gift
 * ImageView. The row hides the container when the vm's whisper has wType 8, shows the whisper's
 * total-gain string, and sends container clicks to vm.showGiftPanel. setVm registers the vm for
 * observation and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes a snapshot
 * of the bits, clears them under the lock, and applies only the updates those bits select. Change
 * notifications from the vm come back through onFieldChange and onChangeVm, which set 0x1 again.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class WhisperSendGiftViewBindingImpl extends WhisperSendGiftViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_gift is looked up by id, into slot 2. mapBindings fills slots 0 and 1, the
        // container and the gain text, from the layout's binding tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds.put(R.id.icon_gift, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mContainer;
    @NonNull
    private final android.widget.TextView mGainText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WhisperSendGiftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each bound view (indices 0 to 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WhisperSendGiftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields. Only slot 0, the vm, is ever registered, in
        // setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mGainText = (android.widget.TextView) bindings[1];
        this.mGainText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first binding pass, which is also the only pass that attaches the click
        // listener (flag 0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the vm-derived values are recomputed
                // as well.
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
        // Any id other than BR.vm leaves the binding untouched and returns false, so the caller
        // can tell that the variable does not belong to this layout.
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
        // Swaps the object observed in local slot 0, so later notifications from the new vm reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls in a row fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm, int fieldId) {
        // Only a BR._all notification marks the vm dirty. A change reported for a single property
        // does not refresh this view.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWhisperStrTotalGainNum = null;
        int vmWhisperWType = 0;
        boolean vmWhisperWTypeEq8 = false;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = mVm;
        cn.peldarel.tiaoyin.common.bean.WhisperData vmWhisper = null;

        // The 0x3 mask fires when the vm changed (0x1) or on full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.whisper
                    vmWhisper = vm.getWhisper();
                }


                // With a null vm or a null whisper, wType stays 0 and the text stays null. The
                // container then stays VISIBLE (0 is not 8) and the gain text is cleared.
                if (vmWhisper != null) {
                    // read vm.whisper.wType
                    vmWhisperWType = vmWhisper.getWType();
                    // read vm.whisper.strTotalGainNum
                    vmWhisperStrTotalGainNum = vmWhisper.getStrTotalGainNum();
                }


                // read vm.whisper.wType == 8
                vmWhisperWTypeEq8 = (vmWhisperWType) == (8);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWhisperWTypeEq8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The callback object never changes, so it is attached only on full invalidation and not
        // on every vm change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a whisper with wType 8 gives GONE, and one with wType 3 gives VISIBLE.
                this.mContainer.setVisibility(((vmWhisperWTypeEq8) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGainText, vmWhisperStrTotalGainNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The check skips the click when no vm is bound, for example before setVm has been called.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showGiftPanel(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.whisper.wType == 8 is false
        flag 3 (0x8L): vm.whisper.wType == 8 is true
    flag mapping end*/
}
