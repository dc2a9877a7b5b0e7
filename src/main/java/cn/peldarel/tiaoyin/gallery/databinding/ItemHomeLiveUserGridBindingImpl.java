/*
 * Binds one HomeLiveRoomPageView from a single HomeLiveRoomPage variable. setRoomPage, or
 * setVariable with BR.data, stores the page, sets bit 0x1 and requests a rebind. executeBindings
 * then hands the page, which may be null, to bindHomeLiveRoomPage whenever the page changed or a
 * full invalidation happened. No fields are observed.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;

public class ItemHomeLiveUserGridBindingImpl extends ItemHomeLiveUserGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.tiaoyin.gallery.widget.HomeLiveRoomPageView mboundView0;

    public ItemHomeLiveUserGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root view itself, which is the room page view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeLiveUserGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cn.peldarel.tiaoyin.gallery.widget.HomeLiveRoomPageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. The update mask 0x3 covers it and the page
                // bit alike.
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
            setRoomPage((cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage) variable);
        }
        else {
            // Any id other than BR.data is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomPage(@Nullable cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage RoomPage) {
        this.mRoomPage = RoomPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage data = mRoomPage;
        // Example: after setRoomPage(null) the flags are 0x1, so bindHomeLiveRoomPage still runs,
        // with a null page.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.tiaoyin.gallery.widget.HomeLiveRoomPageBindingsKt.bindHomeLiveRoomPage(this.mboundView0, data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
