/*
 * Binds deleteCount and editMode to a delete text view and an included common_title bar. Setters
 * and change callbacks set bits in mDirtyFlags, and executeBindings reads and clears those bits.
 * It then updates only the views whose inputs changed, and at the end runs any pending bindings of
 * the included title bar. Bits: 0x1 title bar changed, 0x2 deleteCount, 0x4 editMode, 0x8 full
 * invalidation.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.im.R;

public class ActivityExprcustomBindingImpl extends ActivityExprcustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; the common_title layout is included into the root, slot 0,
        // and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The list view goes to slot 3 and the delete view to slot 4; slot 4 is passed to the
        // superclass as its container field.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityExprcustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExprcustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the included title bar that onFieldChange
        // listens to.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included title bar so that its changes and lifecycle follow this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8 alone, the bit that every block in
                // executeBindings tests. The constructor calls this, so the all-ones start value
                // of mDirtyFlags never reaches executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so the next pass fully rebinds it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.deleteCount == variableId) {
            setDeleteCount((Integer) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteCount(@Nullable Integer DeleteCount) {
        this.mDeleteCount = DeleteCount;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteCount);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, as registered by setContainedBinding in the
                // constructor.
                return onChangeTitleBar((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(CommonTitleBinding TitleBar, int fieldId) {
        // Only a change to the whole object marks 0x1. No block in executeBindings tests that bit,
        // so it only makes hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter running
            // during this pass marks its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deleteCount = this.mDeleteCount;
        int androidStringExprcustomDeleteColorWhiteColorWhiteMText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeleteCountInt0 = false;
        java.lang.CharSequence androidStringExprcustomDeleteMergeSpan3ColorWhiteMTextDeleteCount = null;
        java.lang.Boolean editMode = this.mEditMode;
        android.graphics.drawable.Drawable textViewAndroidStringExprcustomDeleteColorWhiteColorWhiteM = null;
        java.lang.String androidxLifecycleLiveDataTitleBarEditCompleteLiveValue = null;

        // 0xa means deleteCount changed or there was a full invalidation. Example: deleteCount 3
        // gives white text, the shanchu_select icon and the format string filled with 3. A null
        // deleteCount unboxes to 0, which gives white_50 text and the shanchu icon.
        if((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxDeleteCountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(deleteCount)) > (0);
            if(androidxDatabindingViewDataBindingSafeUnboxDeleteCountInt0) {
                    // These branch bits are set only in the local copy and are not tested again in
                    // this method.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            androidStringExprcustomDeleteColorWhiteColorWhiteMText = getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxDeleteCountInt0 ? R.color.white : R.color.white_50);
            androidStringExprcustomDeleteMergeSpan3ColorWhiteMTextDeleteCount = java.lang.String.format(mboundView1.getResources().getString(R.string.exprcustom_delete), deleteCount);
            textViewAndroidStringExprcustomDeleteColorWhiteColorWhiteM = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxDeleteCountInt0 ? R.drawable.shanchu_select : R.drawable.shanchu);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeBoolean1 = false;
        // 0xc means editMode changed or there was a full invalidation. Edit mode true shows the
        // complete label and false shows the edit label; a null value unboxes to false.
        if((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEditModeBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeBoolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxEditModeBoolean1) {
                androidxLifecycleLiveDataTitleBarEditCompleteLiveValue = getRoot().getResources().getString(R.string.complete);
            }
            else {
                androidxLifecycleLiveDataTitleBarEditCompleteLiveValue = getRoot().getResources().getString(R.string.edit);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setTextColor(androidStringExprcustomDeleteColorWhiteColorWhiteMText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, textViewAndroidStringExprcustomDeleteColorWhiteColorWhiteM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringExprcustomDeleteMergeSpan3ColorWhiteMTextDeleteCount);
        }
        // Fixed title bar settings are applied only on a full invalidation, not on each variable
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
                titleBar.setSubtitle(getRoot().getResources().getString(R.string.exprcustom_title));
                titleBar.setIsShowBack(true);
                titleBar.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.titlebar_bg));
                titleBar.setTitleColor(getColorFromResource(getRoot(), R.color.text_yellow));
                titleBar.setIsShowTitle(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                titleBar.setTitle(androidxLifecycleLiveDataTitleBarEditCompleteLiveValue);
        }
        // Runs the included title bar's own pending bindings right away, after its setters above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
