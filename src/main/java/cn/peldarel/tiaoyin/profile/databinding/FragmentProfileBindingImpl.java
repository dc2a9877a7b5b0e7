package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.tiaoyin.common.bean.HeadLineNews;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"fragment_profile_top", "include_profile_menu"}, new int[] {1, 2}, new int[] {R.layout.fragment_profile_top, R.layout.include_profile_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.setting, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.voice_test, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.tag_btn, 10);
        sViewsWithIds.put(R.id.layout_see_me, 11);
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.recycler_photo, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.toolbar_layer, 16);
        sViewsWithIds.put(R.id.share_icon, 17);
    }

    private long mDirtyFlags = -1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ViewPager) bindings[3]
            , (SlidingTabLayout) bindings[4]
            , (AppBarLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerRefreshLayout) bindings[15]
            , (View) bindings[16]
            , (ImageView) bindings[17]
            , (FragmentProfileTopBinding) bindings[1]
            , (IncludeProfileMenuBinding) bindings[2]
            );
        setContainedBinding(this.topBinding);
        setContainedBinding(this.menuSection);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topBinding.invalidateAll();
        menuSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (menuSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.hasNewVisit == variableId) {
            setHasNewVisit((Boolean) variable);
        }
        else if (BR.news == variableId) {
            setNews((HeadLineNews) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setHasNewVisit(boolean hasNewVisit) {
        this.mHasNewVisit = hasNewVisit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasNewVisit);
        super.requestRebind();
    }

    public void setNews(@Nullable HeadLineNews news) {
        this.mNews = news;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        menuSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes take the layout's user, flag and view model, as the include tags pass them.
        if ((dirtyFlags & 0x42L) != 0) {
            topBinding.setUser(mUser);
            menuSection.setUser(mUser);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            topBinding.setFlag(mFlag);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            menuSection.setViewModel(mViewModel);
        }
        executeBindingsOn(topBinding);
        executeBindingsOn(menuSection);
    }
}
