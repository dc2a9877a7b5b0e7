/*
 * Locates the KTV dialog's views by id and stores two variables without binding any expression to
 * them. mapBindings fills four slots: the LinearLayout root at 0 and the id-only trans view, tab
 * layout and view pager at 1 to 3. setVariable routes BR.selected and BR.item to plain setters
 * that only assign fields. executeBindings only clears the flags, so neither variable ever changes
 * a view.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.live.R;

public class KtvDialogBindingImpl extends KtvDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor casts: trans_view 1, tab_layout 2, view_pager
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trans_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public KtvDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KtvDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x4; executeBindings clears it without writing any
                // view.
                mDirtyFlags = 0x4L;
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
        // BR.selected expects a Boolean and BR.item a LivePostionUser; a value of the wrong type
        // throws ClassCastException, and unknown ids return false.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setLivePositionUser((LivePostionUser) variable);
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
        // Only zeroes the flags, which is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public void setLivePositionUser(@Nullable LivePostionUser livePositionUser) {
        // Stores the value only, with no dirty flag, notification or rebind request.
        this.livePositionUser = livePositionUser;
    }
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
    }
}
