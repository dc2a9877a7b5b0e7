/*
 * Implements the combo progress binding by mapping the inflated layout into five slots and writing
 * the combo count as text whenever it changes. setComboCount stores the value, sets dirty bit 1
 * under the object lock and requests a rebind. executeBindings later snapshots and clears the
 * bits, and it only touches the text view when bit 1 (new count) or bit 2 (full invalidation) is
 * set. The constructor ends with invalidateAll, so the first pass writes the text even before any
 * count is set.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.widget.arclayout.ArcLayout;
import cn.peldarel.tiaoyin.gift.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import cn.peldarel.tiaoyin.gift.BR;

public class IncludeGiftComboProgressBindingImpl extends IncludeGiftComboProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 are the views found by id; slots 0 and 1, the root frame and the combo
        // text, are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.combo, 3);
        sViewsWithIds.put(R.id.arc_layout, 4);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView comboText;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to bit 2
     * before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public IncludeGiftComboProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeGiftComboProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ArcLayout) bindings[4], (LinearLayout) bindings[3], (CircularProgressBar) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.comboText = (TextView) bindings[1];
        this.comboText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComboCount(int combo) {
        this.comboCount = combo;
        // The count is written before taking the lock and the bit is set under it, so a concurrent
        // executeBindings either sees this update or leaves the bit for the next pass.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.comboCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so updates arriving after this point set
            // new bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int comboCount = this.comboCount;
        // Mask 3 covers both bit 1 and bit 2; for example a count of 12 becomes the text 12, and
        // the initial count 0 shows as 0.
        String comboLabel = (dirtyFlags & 3) != 0 ? String.valueOf(comboCount) : null;

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.comboText, comboLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.comboCount == variableId) {
            // The value is unboxed, so a null or non-Integer variable throws instead of being
            // ignored.
            setComboCount((Integer) variable);
            return true;
        }
        return false;
    }
}
