/*
 * Links a FrameLayout root with an icon and a duration label to the abstract binding, without
 * binding any data. mapBindings fills three slots: 0 is the root, 1 the icon and 2 the duration
 * label. The constructor hands the two child views to the base and sets bit 0x1 so that one pass
 * is scheduled. executeBindings only clears the flags.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public class WidgetGuessSongPlayerBindingImpl extends WidgetGuessSongPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The constructor passes slot 2 before slot 1 because the base takes durationText first
        // and iconImage second.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.duration, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public WidgetGuessSongPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private WidgetGuessSongPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This makes hasPendingBindings true until the scheduled pass clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
