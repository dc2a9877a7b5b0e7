/*
 * Binds a group screen: the group's name goes to the included title as its subtitle, and the whole
 * group info goes to the download item view through ExpressionBindingAdapter. The included
 * CommonTitleBinding is registered as a child, so invalidation, pending-binding checks, the
 * lifecycle owner and execution are all passed down to it. Bit 0x1 marks a groupInfo change and
 * 0x2 a full refresh.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ExpressionBindingAdapter;
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo;
import cn.peldarel.tiaoyin.face.R;

import cn.peldarel.tiaoyin.face.BR;

public class ExpressGroupActivityBindingImpl extends ExpressGroupActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes common_title, whose binding goes to slot 2. list is found by
        // id into slot 3; of the 4 slots, the container is at 0 and the download item view at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"common_title"},
            new int[]{2},
            new int[]{cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final cn.peldarel.tiaoyin.face.widget.DownloadItemView downloadItemView;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;

    public ExpressGroupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpressGroupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            );
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2];
        // Registering the included binding lets the framework treat it as a child of this one.
        setContainedBinding(this.commonTitle);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.downloadItemView = (cn.peldarel.tiaoyin.face.widget.DownloadItemView) bindings[1];
        this.downloadItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so the next pass sets the constant title options
                // as well as the group fields.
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
        // Pending work in the included title also counts, even when this binding itself is clean.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.groupInfo == variableId) {
            setGroupInfo((ExpressionGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupInfo(@Nullable ExpressionGroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title observes the same lifecycle.
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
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
        cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo groupInfo = this.mGroupInfo;
        java.lang.String groupInfoGetGroupName = null;

        // A null groupInfo leaves the name null, and that null is then sent as the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            if (groupInfo != null) {
                // read groupInfo.getGroupName()
                groupInfoGetGroupName = groupInfo.getGroupName();
            }
        }
        // The back and right title options are constants, so they are set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.commonTitle.setIsShowBack(true);
            this.commonTitle.setIsShowRight(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commonTitle.setSubtitle(groupInfoGetGroupName);
            // Also called with null when no group is set; what happens then is up to the adapter.
            ExpressionBindingAdapter.bindExpressGroup(this.downloadItemView, groupInfo);
        }
            // Runs the included title's own pending bindings after this binding has pushed its
            // values into it.
            executeBindingsOn(commonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
