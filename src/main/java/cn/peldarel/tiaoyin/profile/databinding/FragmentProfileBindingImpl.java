package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.activity.search.SearchRecommendTopLayout;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.refreshlayout, 5);
        sViewsWithIds.put(R.id.voice_test, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.tag_btn, 8);
        sViewsWithIds.put(R.id.layout_see_me, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.tip, 11);
        sViewsWithIds.put(R.id.recycler_photo, 12);
        sViewsWithIds.put(R.id.menu_section, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.top_binding, 15);
        sViewsWithIds.put(R.id.toolbar_layer, 16);
        sViewsWithIds.put(R.id.share_icon, 17);
    }

    private long mDirtyFlags = -1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (AppBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[12]
            , (CommonTabLayout) bindings[13]
            , (RecyclerRefreshLayout) bindings[14]
            , (SearchRecommendTopLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (ImageView) bindings[17]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEdit == variableId) {
            setIsEdit((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.hasNewVisit == variableId) {
            setHasNewVisit((boolean) variable);
        }
        else if (BR.news == variableId) {
            setNews((boolean) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setHasNewVisit(boolean hasNewVisit) {
        this.mHasNewVisit = hasNewVisit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasNewVisit);
        super.requestRebind();
    }

    @Override
    public void setNews(boolean news) {
        this.mNews = news;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    }
}
