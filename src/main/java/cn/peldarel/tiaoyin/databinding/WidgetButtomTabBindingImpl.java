package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.tiaoyin.R;

public class WidgetButtomTabBindingImpl extends WidgetButtomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_button, 1);
        sViewsWithIds.put(R.id.publish_button, 2);
        sViewsWithIds.put(R.id.tab_group, 3);
        sViewsWithIds.put(R.id.home_tab, 4);
        sViewsWithIds.put(R.id.message_tab, 5);
        sViewsWithIds.put(R.id.profile_tab, 6);
        sViewsWithIds.put(R.id.discover_tab, 7);
        sViewsWithIds.put(R.id.mine_tab, 8);
    }

    private long mDirtyFlags = -1;

    public WidgetButtomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetButtomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        this.tabRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.tabColor == variableId) {
            setTabColor((Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.iconRes == variableId) {
            setIconRes((Integer) variable);
        }
        else if (BR.selectedTab == variableId) {
            setSelectedTab((Integer) variable);
        }
        else if (BR.tabsVisible == variableId) {
            setTabsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabColor(@Nullable Integer tabColor) {
        this.tabColor = tabColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabColor);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer textColor) {
        this.textColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    public void setSelectedTab(@Nullable Integer selectedTab) {
        this.selectedTab = selectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedTab);
        super.requestRebind();
    }

    @Override
    public void setTabsVisible(boolean tabsVisible) {
        this.tabsVisible = tabsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabsVisible);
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
