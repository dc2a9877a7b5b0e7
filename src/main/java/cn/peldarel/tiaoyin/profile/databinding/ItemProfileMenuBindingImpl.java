/*
 * Binds one ProfileMenu to a menu row: its title text and top drawable go on the title view, and a
 * dot view is shown or hidden by the menu's showDot flag. setProfileMenu stores the menu, sets bit
 * 0 of mDirtyFlags and requests a rebind; invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock and reads the three menu values. It turns showDot into a
 * visibility and applies all three values to the views when either bit is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.ProfileMenu;

import cn.peldarel.tiaoyin.profile.BR;
import common.binding.ViewBindingAdaptersKt;

public class ItemProfileMenuBindingImpl extends ItemProfileMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 1 title, 2 dot and 0 container, reordered to match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.dotView.setTag(null);
        this.menuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        boolean variableSet = true;
            // The menu is registered under BR.item, so the value passed must be a ProfileMenu.
            if (BR.item == variableId) {
                // A value that is not a ProfileMenu makes the cast throw a ClassCastException,
                // while null passes through.
                setProfileMenu((ProfileMenu) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProfileMenu(@Nullable ProfileMenu profileMenu) {
        this.mProfileMenu = profileMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long bindingDirtyFlags = 0;
        synchronized(this) {
            bindingDirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setProfileMenu call during this pass sets a new bit
            // that schedules another pass.
            mDirtyFlags = 0;
        }
        int drawable = 0;
        String titleViewTitle = null;
        ProfileMenu profileMenu = this.mProfileMenu;
        int dotViewViewVISIBLEViewGONE = 0;
        // These defaults are what a null menu binds: a null title, drawable 0 and a hidden dot.
        boolean showDot = false;

        if ((bindingDirtyFlags & 0x3L) != 0) {

                if (profileMenu != null) {
                    // read profileMenu.showDot
                    showDot = profileMenu.getShowDot();
                    // read profileMenu.title
                    titleViewTitle = profileMenu.getTitle();
                    // read profileMenu.drawable
                    drawable = profileMenu.getDrawable();
                }
            if((bindingDirtyFlags & 0x3L) != 0) {
                if(showDot) {
                        bindingDirtyFlags |= 0x8L;
                }
                else {
                        bindingDirtyFlags |= 0x4L;
                }
            }


                // read showDot ? VISIBLE : GONE
                dotViewViewVISIBLEViewGONE = ((showDot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((bindingDirtyFlags & 0x3L) != 0) {

            // The drawable id goes to the app's setDrawableTop adapter before the text is set; a
            // null menu passes 0.
            ViewBindingAdaptersKt.setDrawableTop(this.titleView, drawable);
            TextViewBindingAdapter.setText(this.titleView, titleViewTitle);
            this.dotView.setVisibility(dotViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
