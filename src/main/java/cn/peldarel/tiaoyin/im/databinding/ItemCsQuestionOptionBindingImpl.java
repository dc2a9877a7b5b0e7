/*
 * Binds one EvaluationOption to optionText. setOption or setVariable with BR.item stores the
 * option, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the bits under the lock and, when either bit is set, writes the option's text into the
 * view. The layout has no included bindings and no observed fields, so nothing else can mark it
 * dirty.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ItemCsQuestionOptionBindingImpl extends ItemCsQuestionOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemCsQuestionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots, 0 for the root FrameLayout and 1 for optionText. Neither has a view-id
        // entry, so both are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCsQuestionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable children, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1]
            );
        this.optionText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the all bit, so the next pass re-reads the option
                // whatever was pending.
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
        // The option arrives under the shared id BR.item, not under an option-specific id.
        if (BR.item == variableId) {
            setOption((cn.peldarel.tiaoyin.common.bean.EvaluationOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable cn.peldarel.tiaoyin.common.bean.EvaluationOption Option) {
        this.mOption = Option;
        // Marks bit 0x1 under the lock before requesting the rebind, so the scheduled pass is sure
        // to see the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionTextValue = null;
        cn.peldarel.tiaoyin.common.bean.EvaluationOption option = this.mOption;

        // Mask 0x3 covers both the option bit and the all bit. A null option leaves
        // optionTextValue null, and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                // read option.text
                optionTextValue = option.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, optionTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
