/*
 * Binds the magic confirmation dialog so its reminder text shows the count from a MagicConfirmData
 * formatted into the magic_remind string. setData stores the data, marks bit 0x1 and requests a
 * rebind. executeBindings snapshots the bits and rewrites remindView when the data changed or
 * everything was invalidated. The cancel, confirm and close views are only located by id and carry
 * no bound expression.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import magic.MagicConfirmData;

import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

public class MagicConfirmDialogBindingImpl extends MagicConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The reminder view in slot 1 has no id entry because it is bound by expression and
        // located through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public MagicConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MagicConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order is cancel, close, confirm, remind, so the slots are passed as 2, 4, 3,
        // 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clears the tags used to locate the reminder view and the root; the id-found views keep
        // theirs.
        this.remindView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is full invalidation; together with 0x1 it forms the 0x3 mask tested in
        // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MagicConfirmData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MagicConfirmData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records a new data object; the rebind request applies it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a concurrent setData sets bits for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicConfirmData data = mData;
        java.lang.String remindViewAndroidStringMagicRemindDataITS = null;
        int dataIInt0 = 0;

        // 0x3 means the data was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            if(data != null) {
                // Null data leaves the count at 0, so the reminder is formatted with 0.
                dataIInt0 = data.getCount();
            }

            // The count is passed boxed to String.format with the default locale, e.g. a count of
            // 3 fills the string's argument with 3.
            remindViewAndroidStringMagicRemindDataITS = java.lang.String.format(remindView.getResources().getString(R.string.magic_remind), Integer.valueOf(dataIInt0));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.remindView, remindViewAndroidStringMagicRemindDataITS);
        }
    }
}
