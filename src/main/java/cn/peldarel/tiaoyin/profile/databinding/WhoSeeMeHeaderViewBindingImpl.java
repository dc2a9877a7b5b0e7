package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.SeeMeList;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;
import com.suke.widget.SwitchButton;

public class WhoSeeMeHeaderViewBindingImpl extends WhoSeeMeHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hide_switch, 1);
        sViewsWithIds.put(R.id.notify_switch, 2);
        sViewsWithIds.put(R.id.count_layout, 5);
    }

    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = -1;

    public WhoSeeMeHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhoSeeMeHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (CheckBox) bindings[1]
            , (SwitchButton) bindings[2]
            );
        root.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.hideEnabled == variableId) {
            setHideEnabled(variable);
        }
        else if (BR.notifyEnabled == variableId) {
            setNotifyEnabled(variable);
        }
        else if (BR.seeMeList == variableId) {
            setSeeMeList((SeeMeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEnabled(@Nullable Object hideEnabled) {
        this.mHideEnabled = hideEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideEnabled);
        super.requestRebind();
    }

    @Override
    public void setNotifyEnabled(@Nullable Object notifyEnabled) {
        this.mNotifyEnabled = notifyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notifyEnabled);
        super.requestRebind();
    }

    @Override
    public void setSeeMeList(@Nullable SeeMeList seeMeList) {
        this.mSeeMeList = seeMeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seeMeList);
        super.requestRebind();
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
        // read seeMeList.todayNum and seeMeList.totalNum
        if ((dirtyFlags & 0xcL) != 0 && mSeeMeList != null) {
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(mSeeMeList.getTodayNum()));
            TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(mSeeMeList.getTotalNum()));
        }
    }
}
