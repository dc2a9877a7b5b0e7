/*
 * Shows the open flag as the status icon. setOpen stores the flag, marks bit 0x1 and requests a
 * rebind. executeBindings then picks icon_lx_kai when open and icon_lx_guan when not, and sets it
 * on statusIcon. The tab layout and view pager are only located, never bound.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class PhoneListDialogBindingImpl extends PhoneListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // statusIcon carries a binding tag and takes slot 1, so only the tab layout and view pager
        // are looked up by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PhoneListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhoneListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusIcon's tag is cleared because it was tagged for binding; the other two views were
        // found by id.
        this.statusIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // A null value for open throws when it is unboxed for setOpen.
        if (BR.open == variableId) {
            setOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpen(boolean Open) {
        this.mOpen = Open;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.open);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable statusIconDrawable = null;
        boolean open = mOpen;

        // 0x3 covers an open change or a full rebind. With open false, as at construction, the
        // drawable is icon_lx_guan.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(open) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read open ? R.drawable.icon_lx_kai : R.drawable.icon_lx_guan
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), open ? R.drawable.icon_lx_kai : R.drawable.icon_lx_guan);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
        }
    }
    // dirty flags: 0x1 open, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
