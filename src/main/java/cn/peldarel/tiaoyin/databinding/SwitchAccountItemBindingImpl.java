package cn.peldarel.tiaoyin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.image.BindingAdaptersKt;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.R;
import cn.peldarel.tiaoyin.common.bean.UserBase;

/**
 * Cell showing an account's portrait, nickname and formatted id. An item without a uId is the
 * "new account" entry: it shows only that label.
 */
public class SwitchAccountItemBindingImpl extends SwitchAccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final BBImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    public SwitchAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwitchAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (BR.item == variableId) {
            setItem((UserBase) object);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable UserBase item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserBase item = this.mItem;
        String itemPortraitUrl = null;
        String itemNickName = null;
        String itemEyShowId = null;
        String itemUId = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.portraitUrl, item.nickName, item.eyShowId, item.uId
                itemPortraitUrl = item.getPortraitUrl();
                itemNickName = item.getNickName();
                itemEyShowId = item.getEyShowId();
                itemUId = item.getUId();
            }
            // read TextUtils.isEmpty(item.uId)
            boolean itemUIdIsEmpty = TextUtils.isEmpty(itemUId);
            int accountVisibility = itemUIdIsEmpty ? View.GONE : View.VISIBLE;
            BindingAdaptersKt.setImageUrl(this.mboundView1, itemPortraitUrl, false, false, null);
            this.mboundView1.setVisibility(accountVisibility);
            // read TextUtils.isEmpty(item.uId) ? @string/startjobs_new_account : item.nickName
            TextViewBindingAdapter.setText(this.mboundView2, itemUIdIsEmpty
                    ? this.mboundView2.getResources().getString(R.string.startjobs_new_account) : itemNickName);
            // read @string/personal_id1_format(item.eyShowId)
            TextViewBindingAdapter.setText(this.mboundView3,
                    this.mboundView3.getResources().getString(R.string.personal_id1_format, itemEyShowId));
            this.mboundView3.setVisibility(accountVisibility);
        }
    }
}
