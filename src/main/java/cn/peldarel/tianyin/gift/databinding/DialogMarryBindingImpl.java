package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.wed.MarryInfoResponse;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

public class DialogMarryBindingImpl extends DialogMarryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView grayDescText;

    public DialogMarryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMarryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.grayDescText = (android.widget.TextView) bindings[3];
        this.grayDescText.setTag(null);
        root.setTag(null);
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
        if (BR.gift == variableId) {
            setGift((GiftItemData) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.marryInfo == variableId) {
            setMarryInfo((MarryInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftItemData gift) {
        this.mGift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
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
    public void setMarryInfo(@Nullable MarryInfoResponse marryInfo) {
        this.mMarryInfo = marryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.marryInfo);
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
        MarryInfoResponse marryInfo = mMarryInfo;
        // the proposal's words, its note and the button's word, as the server names them
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, marryInfo != null ? marryInfo.getDesc() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grayDescText, marryInfo != null ? marryInfo.getGrayDesc() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, marryInfo != null ? marryInfo.getButtonText() : null);
        }
    }
}
