/*
 * Binds a layout whose root LinearLayout hosts one included title bar and nothing else that is
 * bound. setTitle stores the title, marks bit 0x2 and requests a rebind, and executeBindings
 * passes the title to the title bar as its subtitle. On a full refresh (bit 0x4) it also sets the
 * title bar's fixed left icon and shows its back button, then runs the title bar binding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ActivityUserListShareBindingImpl extends ActivityUserListShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root in slot 0, which hosts the common_title include whose
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        // No views are looked up by id alone, so mapBindings gets a null id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUserListShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUserListShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the observed local fields: the title bar binding, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, which both the subtitle mask (0x6) and the icon and back
                // button mask (0x4) test. The title bar binding keeps its own flags, so it is
                // invalidated separately.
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
        boolean variableSet = true;
        // The title is registered under BR.title. Any other id is not accepted and returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored before bit 0x2 is set, so the rebind requested below reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified under BR.title, the same id setVariable accepts.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included title bar uses the same lifecycle owner.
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
            // Flags are taken and cleared under the lock, so a setTitle during this pass marks a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg = null;
        java.lang.Boolean titleBindingShowBackTrue = null;

        // These constants are computed only on a full refresh; a title change alone skips them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read title_binding.showBack.TRUE
                titleBindingShowBackTrue = (true);
                // read @drawable/titlebar_bg
                titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.im.R.drawable.titlebar_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is passed on to setSubtitle as it is.
            this.titleBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBinding.setIsShowBack(titleBindingShowBackTrue);
            this.titleBinding.setLeftIcon(titleBindingLeftIconAndroidxAppcompatResContentResAppCompatResourcesGetDrawableTitleBindingGetRootGetContextCnPeldarelTiaoyinImRDrawableTitlebarBg);
        }
        // Runs after the subtitle, back flag and icon have been set on it above.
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
