/*
 * Binds the contact-list screen: the title string goes to the included title's subtitle, and the
 * user count from the user list is formatted into a hint text view. Each setter sets its own dirty
 * bit (0x2 title, 0x4 user list), and invalidateAll sets 0x8 for a full rebind. executeBindings
 * reads the bits under the lock and updates only the views whose inputs changed. The title binding
 * is registered both as a contained binding and as local field 0, so its changes can mark this
 * binding dirty.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the hint text view, 2 the included common_title, and
        // 3 the recycler view, which is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.recycler_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bits: 0x1 the title binding changed, 0x2 title, 0x4 user list, 0x8 full rebind. The starting
     * value of -1 is replaced by 0x8 in invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Dispatches BR.title and BR.userList to their setters. Any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.userList == variableId) {
            setUserList((cn.peldarel.tiaoyin.common.bean.ResultUserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setUserList(@Nullable cn.peldarel.tiaoyin.common.bean.ResultUserList UserList) {
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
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
    /**
     * Only a change to all of the title binding's properties (BR._all) marks this binding dirty.
     * Returning true asks for a rebind, while returning false for any other property leaves this
     * binding as it is.
     */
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
        java.lang.String title = this.mTitle;
        java.lang.String contactListHint = null;
        cn.peldarel.tiaoyin.common.bean.ResultUserList userList = this.mUserList;
        int userListUserCount = 0;

        // The mask 0xc matches a user-list change or a full rebind. With a user count of 5, the
        // contact_list_hint string is formatted with 5. With a null list, it is formatted with 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (userList != null) {
                    // read userList.userCount
                    userListUserCount = userList.getUserCount();
                }
            contactListHint = String.format(mboundView1.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.contact_list_hint), Integer.valueOf(userListUserCount));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText(TextView, CharSequence)
            TextViewBindingAdapter.setText(this.mboundView1, contactListHint);
        }
        // The mask 0xa matches a title change or a full rebind, so a null title is still passed on
        // to the subtitle.
        if ((dirtyFlags & 0xaL) != 0) {
            // commonTitle.setSubtitle(String)
            this.commonTitle.setSubtitle(title);
        }
        // The back button and left icon never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.commonTitle.setIsShowBack(Boolean.TRUE);
            this.commonTitle.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.profile.R.drawable.titlebar_bg));
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonTitle);
    }
}
