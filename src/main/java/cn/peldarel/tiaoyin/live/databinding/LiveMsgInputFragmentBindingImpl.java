/*
 * Binds one Boolean, showInput, to the visibility of the tip text; every other view is only
 * located and handed to the base class. setShowInput or invalidateAll sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under a lock before writing
 * the visibility.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.face.FaceToolLayout;
import cn.peldarel.tiaoyin.live.R;

public class LiveMsgInputFragmentBindingImpl extends LiveMsgInputFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Five id-only views take slots 2 to 6, slot 1 is the tip text and slot 0 the root, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.blank, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btn_emoji, 5);
        sViewsWithIds.put(R.id.emoji, 6);
    }

    public LiveMsgInputFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveMsgInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that sViewsWithIds gives: slot 5 is the emoji button, 4
        // the edit field, 6 the panel and 3 the input row.
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[5], (EmojiconEditText) bindings[4], (FaceToolLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full invalidation. It is enough for executeBindings, which tests
            // bits 1 and 2 together.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.showInput is taken and other ids return false. A non-Boolean value fails the
        // cast.
        if (BR.showInput == variableId) {
            setShowInput((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.peldarel.tiaoyin.live.databinding.LiveMsgInputFragmentBinding
    public void setShowInput(@Nullable Boolean showInput) {
        this.showInput = showInput;
        synchronized (this) {
            // Bit 1 marks showInput as changed for the next pass. The OR keeps any pending
            // invalidation bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.showInput);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released. A value set during this pass also sets a new bit, so it
        // is picked up by the following pass.
        Boolean showInput = this.showInput;
        int showInputViewVISIBLEViewGONE = 0;
        if ((j & 3) != 0) {
            // safeUnbox turns null into false. Example: showInput true gives visibility 0
            // (View.VISIBLE); false or null gives 8 (View.GONE).
            boolean showInputGetBoolean = ViewDataBinding.safeUnbox(showInput);
            if ((j & 3) != 0) {
                j = showInputGetBoolean ? j | 8 : j | 4;
            }
            showInputViewVISIBLEViewGONE = showInputGetBoolean ? 0 : 8;
        }
        if ((j & 3) != 0) {
            this.tipText.setVisibility(showInputViewVISIBLEViewGONE);
        }
    }
}
