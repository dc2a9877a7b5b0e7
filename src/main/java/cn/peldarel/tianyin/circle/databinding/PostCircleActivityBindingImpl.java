package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.common.widget.edit.TEditText;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhoCanSeeBinding;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhoCanSeeBinding;

public class PostCircleActivityBindingImpl extends PostCircleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_who_can_see", "activity_who_can_see"},
            new int[] {1, 6},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.item_who_can_see, cn.peldarel.tiaoyin.gallery.R.layout.activity_who_can_see});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recommend_list, 3);
        sViewsWithIds.put(R.id.gallery_container, 4);
        sViewsWithIds.put(R.id.btn_video, 5);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.circle_list, 8);
        sViewsWithIds.put(R.id.gallery_layout, 9);
    }

    private long mDirtyFlags = -1;

    public PostCircleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostCircleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemWhoCanSeeBinding) bindings[1]
            , (TEditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (ActivityWhoCanSeeBinding) bindings[6]
            , (TEditText) bindings[7]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[9]
            );
        setContainedBinding(this.whoCanSeeItem);
        setContainedBinding(this.whoCanSeeLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        whoCanSeeItem.invalidateAll();
        whoCanSeeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whoCanSeeItem.hasPendingBindings()) {
            return true;
        }
        if (whoCanSeeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.whoCanSee == variableId) {
            setWhoCanSee((WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhoCanSee(@Nullable WhoCanSee whoCanSee) {
        this.mWhoCanSee = whoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whoCanSee);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whoCanSeeItem.setLifecycleOwner(lifecycleOwner);
        whoCanSeeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(whoCanSeeItem);
        executeBindingsOn(whoCanSeeLayout);
    }
}
