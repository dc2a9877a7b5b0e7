/*
 * Binds a layout made of a root LinearLayout, a TextView, a recycler view and an included title
 * bar. setTitle stores the title, marks bit 0x2 and requests a rebind, and executeBindings then
 * writes the title into the TextView. On a full refresh (bit 0x4) it also gives the title bar a
 * fixed left icon and shows its back button, and it always runs the title bar binding last.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ActivitySelectUserListBindingImpl extends ActivitySelectUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the common_title include, whose binding lands in slot 2. Slot 1
        // holds the TextView and slot 3 the recycler view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySelectUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the two tables, and the private constructor casts
        // that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the observed local fields: the title bar binding, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, which both the title text mask (0x6) and the title bar's icon
                // and back button mask (0x4) test.
                mDirtyFlags = 0x4L;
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.title; a value that is not a String throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored before bit 0x2 is set, so the requested rebind reads it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title bar binding marks bit 0x1; other field ids
        // return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg = null;
        java.lang.Boolean titleBindingShowBackTrue = null;

        // The back flag and icon are constants, so they are computed only on a full refresh, and a
        // title change alone skips them. The drawable is resolved through the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {

                // read title_binding.showBack.TRUE
                titleBindingShowBackTrue = (true);
                // read @drawable/titlebar_bg
                titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.im.R.drawable.titlebar_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a title change or a full refresh; a null title goes to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBinding.setLeftIcon(titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg);
            this.titleBinding.setIsShowBack(titleBindingShowBackTrue);
        }
        // The title bar binding is executed after its icon and back flag are set above.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
