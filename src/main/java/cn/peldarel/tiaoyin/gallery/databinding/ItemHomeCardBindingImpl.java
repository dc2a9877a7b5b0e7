/*
 * Binds a home-list card: a root RelativeLayout holds a LinearLayout (cardLayout) that hosts two
 * included layouts, a whisper header and a whisper card, each with its own child binding. Four
 * variables (highlighted, text, viewModel, data) arrive through the setters or through setVariable
 * by BR id. Each setter stores the value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, pushes only the changed values into
 * cardLayout and the two child bindings, and finally runs the children's own pending bindings. The
 * view model is also observed in registration slot 0, so its change notifications come back
 * through onFieldChange.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;

public class ItemHomeCardBindingImpl extends ItemHomeCardBinding {

    /**
     * Four binding slots in all. Slot 1 (cardLayout) includes two layouts, and mapBindings places
     * their child bindings in slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_whisper_top", "whisper_card"},
            new int[] {2, 3},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.include_item_whisper_top, cn.peldarel.tiaoyin.whisper.R.layout.whisper_card});
        // With no id-only views, the bindings array holds just the tagged views and the two
        // included bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding mboundView2;
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBinding mboundView3;

    public ItemHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the slot count given to sIncludes, or the array indexes used in
        // the private constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel
        // registers. bindings[1] becomes cardLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // Binding tags that mapBindings used to locate views are cleared once each view has been
        // captured.
        this.cardLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding) bindings[2];
        // Marks the header binding as a child of this one, so it is driven by this binding's
        // rebinds instead of scheduling its own.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Runs last so the first full bind sees every view and child binding already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every update mask in executeBindings (0x18, 0x14,
                // 0x10, 0x11, 0x12) contains it, so a full invalidation rewrites every view.
                // Assigning the value, rather than OR-ing it, also drops the all-ones initial
                // value.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because executeBindingsOn at the end of each pass only
        // does work when they have pending bindings.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not accepted. For example, BR.data is routed to setWhisperData.
        boolean variableSet = true;
        if (BR.highlighted == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (BR.data == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made (in setViewModel), so a notification for any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with BR._all marks the view model dirty. Any other property
     * id is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModel(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The value is stored in the highlighted field and flagged with bit 0x2, which
        // executeBindings maps to the card's muted state.
        this.highlighted = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.title = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM ViewModel) {
        // Swaps the object observed in slot 0 before the field is stored. Passing null ends
        // observation of the previous view model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.whisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.highlighted;
        java.lang.String text = this.title;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel = this.viewModel;
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = this.whisperData;
        // This one int first holds data.wType and is then overwritten with the resulting
        // visibility value.
        int javaLangStringIntegerWhisperDataWTypeLN5JavaLangInteger5 = 0;

        // Mask 0x18 means the data changed or a full invalidation happened. Example: wType 5 gives
        // 8 (View.GONE) and hides cardLayout, while wType 3 gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x18L) != 0) {

            // With null data, wType stays 0, so the card is shown.
            if (whisperData != null) {
                // read data.wType
                javaLangStringIntegerWhisperDataWTypeLN5JavaLangInteger5 = whisperData.getWType();
            }

            // read data.wType == 5
            boolean dataWTypeLN5JavaLangInteger5 = (javaLangStringIntegerWhisperDataWTypeLN5JavaLangInteger5) == (5);
            if((dirtyFlags & 0x18L) != 0) {
                if(dataWTypeLN5JavaLangInteger5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read data.wType == 5 ? 8 : 0
            javaLangStringIntegerWhisperDataWTypeLN5JavaLangInteger5 = ((dataWTypeLN5JavaLangInteger5) ? (8) : (0));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardLayout.setVisibility(javaLangStringIntegerWhisperDataWTypeLN5JavaLangInteger5);
            // The header receives the whole data object, not only the derived visibility.
            this.mboundView2.setData(whisperData);
        }
        // Mask 0x14 means the text changed or a full invalidation happened.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setText(text);
        }
        // These fixed values are written only on a full invalidation: the header is always
        // selected, and the card's progress is the default_gap_16 dimension in pixels.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setSelected(true);
            this.mboundView3.setProgress(getRoot().getResources().getDimension(cn.peldarel.tiaoyin.gallery.R.dimen.default_gap_16));
        }
        // Mask 0x11 means the view model changed or a full invalidation happened. Both children
        // share the same view model.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setViewModel(viewModel);
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The highlighted variable, stored in the highlighted field, drives the card's muted state. A null
            // value is passed through unchanged.
            this.mboundView3.setMuted(selected);
        }
        // The children run after their variables are set, so they show the new values in this same
        // pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): text
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.wType == 5 ? 8 : 0
        flag 6 (0x40L): data.wType == 5 ? 8 : 0
    flag mapping end*/
}
