/*
 * Binds the high musician screen, whose root RelativeLayout includes the common_title layout as a
 * nested CommonTitleBinding. The nested binding is tracked as local field 0, so its changes reach
 * onFieldChange. invalidateAll, hasPendingBindings and setLifecycleOwner each also pass through to
 * it. On a full rebind, executeBindings turns on the title's back button and sets its subtitle
 * from R.string.high_ermi_musical; every pass then runs the nested binding's pending work.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.gallery.BR;

public class ActivityHighMusicianBindingImpl extends ActivityHighMusicianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_title, whose binding lands in slot 1. The upload
        // button and the image are found by id at slots 2 and 3, which makes four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHighMusicianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHighMusicianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included title binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (CommonTitleBinding) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested title is invalidated too, so a full rebind redoes its views as well.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title counts as pending here, even when this binding's own
        // flags are clear.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommonTitle((CommonTitleBinding) object, fieldId);
    }
    private boolean onChangeCommonTitle(CommonTitleBinding CommonTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1. Other field ids are ignored and report no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the back flag and the subtitle are pushed at
        // construction and on later full rebinds, not when only the title changed.
        if ((dirtyFlags & 0x2L) != 0) {
                commonTitle.setIsShowBack(Boolean.TRUE);
                commonTitle.setSubtitle(getRoot().getResources().getString(R.string.high_ermi_musical));
        }
        // This runs whatever the nested binding has pending, whether or not this pass changed
        // anything.
        executeBindingsOn(commonTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
