/*
 * Shows the title string of a Title in a single text view inside a LinearLayout row. setTitle or
 * setVariable stores the Title, marks bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and writes the title text whenever bit 0x1 or 0x2
 * is set. The constructor sets 0x2 through invalidateAll so the first pass always runs.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.Title;

public class ItemRecommendLiveTitleBindingImpl extends ItemRecommendLiveTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so every mapped view here is one the layout tags itself.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    // Property Setters
    public void setTitle(@Nullable Title title) {
        // Stores the Title first, then flags it under the lock; the change is notified as BR.item,
        // matching setVariable.
        super.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ItemRecommendLiveTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root, 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendLiveTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything; it replaces any flags already pending.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled and its value is cast to Title; other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setTitle during binding schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTitle = null;
        cn.peldarel.tiaoyin.common.bean.Title title = super.title;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Title leaves the text null, which clears the view's text.
                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either flag bit, so an invalidateAll with no Title still writes (null)
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
        // batch finished
    }
}
