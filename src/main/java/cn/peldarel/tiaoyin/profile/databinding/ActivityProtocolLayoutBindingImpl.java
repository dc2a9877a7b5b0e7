/*
 * Binds the protocol layout, whose only changing output is the subtitle of an included title
 * layout. setProtocol stores the string, sets bit 0x1 and asks for a rebind; invalidateAll sets
 * 0x2 and invalidates the nested title binding. executeBindings takes and clears the bits under
 * the lock and turns on the back arrow only for a full rebind. It copies the protocol string into
 * the subtitle when either bit is set, then runs the title binding's pending work.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProtocolLayoutBindingImpl extends ActivityProtocolLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title layout at 1, and the web view found by id
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.webview, 2);
    }


    // views
    @Nullable
    private final CommonTitleBinding titleBinding;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProtocolLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the nested title binding is kept in a private field and not watched
        // for changes.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.webview.LollipopFixedWebView) bindings[2]
            );
        this.titleBinding = (CommonTitleBinding) bindings[1];
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its back arrow and subtitle are applied
        // again on the next pass.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.protocol == variableId) {
            setProtocol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocol(@Nullable java.lang.String Protocol) {
        this.mProtocol = Protocol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.protocol);
        super.requestRebind();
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
        java.lang.String protocol = this.mProtocol;

        if ((dirtyFlags & 0x2L) != 0) {

            this.titleBinding.setIsShowBack(true);
        }
        // The 0x3 mask matches a protocol change or a full rebind. A null protocol is passed on as
        // a null subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBinding.setSubtitle(protocol);
        }
        // Runs after the setters above, so the nested binding applies them in this same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
