/*
 * Binds a four-entry panel layout to an ExpandMoreVM: each of four FrameLayouts gets a click
 * listener that forwards to a different select method on the current view model. The constructor
 * maps the inflated views into an array, keeps the frames, passes four id'd TextViews to the base
 * class and then calls invalidateAll. The 0x2 bit that invalidateAll sets makes the next
 * executeBindings attach the listeners. setViewModel records the model and marks bit 0x1, but
 * executeBindings reacts to 0x2 alone, so views are not touched again; the listeners read
 * mViewModel at click time instead.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

public class ExpandMoreLayoutBindingImpl extends ExpandMoreLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4, the root and the four
        // frames, are found through their binding tags instead, and slots 5 to 8 are these id'd
        // TextViews, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite, 5);
        sViewsWithIds.put(R.id.zxh, 6);
        sViewsWithIds.put(R.id.dmx, 7);
        sViewsWithIds.put(R.id.guess_song, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout firstLayout;
    @NonNull
    private final android.widget.FrameLayout secondLayout;
    @NonNull
    private final android.widget.FrameLayout thirdLayout;
    @NonNull
    private final android.widget.FrameLayout fourthLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags, see the flag mapping at the end
    private long dirtyFlags = -1L;
    @Override
    public void setViewModel(@Nullable ExpandMoreVM viewModel) {
        // Observes the model as local field 0, so its whole-object change notifications arrive
        // through onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public ExpandMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExpandMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed. Slots 7, 8, 5 and 6 hold
        // the dmx, guess_song, invite and zxh TextViews in the order the base constructor takes
        // them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.rootLayout.setTag(null);
        this.firstLayout = (android.widget.FrameLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.FrameLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.FrameLayout) bindings[3];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (android.widget.FrameLayout) bindings[4];
        this.fourthLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone drives every
                // view update in this binding.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm; any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setViewModel((ExpandMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChange((ExpandMoreVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmChange(ExpandMoreVM ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; notifications for single properties
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread while views are updated
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. They need no rebinding when the model
        // changes because they look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLayout.setOnClickListener(mCallback1);
            this.secondLayout.setOnClickListener(mCallback2);
            this.thirdLayout.setOnClickListener(mCallback3);
            this.fourthLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
        // A click before any model is set, or after it is set to null, does nothing.
        cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM vm = mViewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.selectModeOne();
        }
        break;
            }
            case 2: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM vm = mViewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.selectModeTwo();
        }
        break;
            }
            case 3: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM vm = mViewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.selectModeThree();
        }
        break;
            }
            case 4: {
        cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM vm = mViewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Source 4 comes from fourthLayout and calls selectModeSix.
            vm.selectModeSix();
        }
        break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
