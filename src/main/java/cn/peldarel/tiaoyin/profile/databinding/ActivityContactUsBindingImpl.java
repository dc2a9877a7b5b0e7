/*
 * Binds the contact-us screen, whose only bound value is the title's subtitle, taken from the
 * setting_contact string resource. invalidateAll sets 0x2 for a full rebind, and a change to all
 * of the contained title binding's properties sets 0x1. executeBindings applies the subtitle only
 * when 0x2 is set, then runs the title binding's own pending work.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included common_title, 2 the version text, 3 the send
        // button and 4 the delete button. The last three are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.app_version, 2);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.send_msg, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.del_account, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (del_account) goes to deleteAccountButton and slot 3 (send_msg) to sendMsgButton,
        // following the id map above rather than the order of the slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the id and value are not read or stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return localFieldIsCommonTitle((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean localFieldIsCommonTitle(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding CommonTitle, int fieldId) {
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
        // The subtitle is set only on a full rebind. A change to the title binding alone (0x1)
        // skips this step but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x2L) != 0) {
            // commonTitle.setSubtitle(String)
            this.commonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.setting_contact));
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonTitle);
    }
}
