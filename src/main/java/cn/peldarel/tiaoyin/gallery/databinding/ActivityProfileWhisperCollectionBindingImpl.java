/*
 * Binds a layout whose root LinearLayout includes a shared title layout and holds a FrameLayout
 * container. The included title gets its own child binding, registered with setContainedBinding.
 * Invalidation, pending checks and lifecycle owner changes are all passed on to that child. On a
 * full rebind this class gives the title a white background, a visible back button and the
 * my_collect string, then runs the child's bindings in the same pass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.R;

public class ActivityProfileWhisperCollectionBindingImpl extends ActivityProfileWhisperCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Within the root at slot 0, the common_title include is bound into slot 1, so bindings[1]
        // holds a CommonTitleBinding rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {1},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id into slot 2, which gives three slots in all.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding titleBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityProfileWhisperCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileWhisperCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.titleBinding = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1];
        // Registering the child marks this binding as its container.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title counts as pending here even when this binding's own bits
        // are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                    // The title's variables are set before executeBindingsOn below, so the child
                    // applies them within this same pass.
                    this.titleBinding.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_white));
                    this.titleBinding.setIsShowBack(true);
                    this.titleBinding.setTitle(getRoot().getResources().getString(R.string.my_collect));
        }
        // This call sits outside the flag check, so the title's own pending changes are applied on
        // every pass, not only on full rebinds.
        executeBindingsOn(titleBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
