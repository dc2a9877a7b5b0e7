/*
 * Renders one partner entry. A CpItem set through setCpItem or setVariable is read on the next
 * binding pass for its user's portrait, nickname and eyId and for its cpInfo day count. Whether
 * eyId is zero switches between two groups of views. The day count and cpInfo are handed to
 * UserBindingUtil helpers. Bit 0x1 marks an item change and 0x2 a full rebind, and the object's
 * lock guards them.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.BR;

import app.image.BindingAdaptersKt;

public class ItemPartnerBindingImpl extends ItemPartnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each private view field; with no id table, every view is found
        // through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit: the first pass binds even with no item, which leaves every view
                // in its empty-item state.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCpItem((cn.peldarel.tiaoyin.common.bean.CpItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a pass; nothing on screen changes until executeBindings runs.
     */
    public void setCpItem(@Nullable cn.peldarel.tiaoyin.common.bean.CpItem cpItem) {
        this.mCpItem = cpItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CpItem cpItem = mCpItem;
        int eyIdVISIBLEEyIdGONE = 0;
        int eyIdGONEEyId0VISIBLEEyIdGONE = 0;
        java.lang.String userPortraitUrl = null;
        int cpInfoDayNum = 0;
        cn.peldarel.tiaoyin.common.bean.CpInfo cpInfo = null;
        int eyId = 0;
        boolean eyIdEq0 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase user = null;
        java.lang.String userNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // Each read is guarded, so a null item, user or cpInfo keeps the defaults: null
                // portrait and nickname, eyId 0 and day count 0.
                if(cpItem != null) {
                    // read cpItem.user
                    user = cpItem.getUser();
                }
                if(cpItem != null) {
                    // read cpItem.cpInfo
                    cpInfo = cpItem.getCpInfo();
                }
                if(user != null) {
                    // read cpItem.user.eyId
                    eyId = user.getEyId();
                    // read cpItem.user.portraitUrl
                    userPortraitUrl = user.getPortraitUrl();
                    // read cpItem.user.nickName
                    userNickName = user.getNickName();
                }
                if(cpInfo != null) {
                    // read cpItem.cpInfo.dayNum
                    cpInfoDayNum = cpInfo.getDayNum();
                }
                // read cpItem.user.eyId==0
                eyIdEq0 = (eyId) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(eyIdEq0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // eyId 0 shows mboundView6 and hides mboundView2 and mboundView7; any other value
                // does the reverse. For example, a missing user gives eyId 0, so only mboundView6
                // of the three is shown.
                if(eyIdEq0) {
                    eyIdVISIBLEEyIdGONE = android.view.View.VISIBLE;
                }
                else {
                    eyIdVISIBLEEyIdGONE = android.view.View.GONE;
                }
                if(eyIdEq0) {
                    eyIdGONEEyId0VISIBLEEyIdGONE = android.view.View.GONE;
                }
                else {
                    eyIdGONEEyId0VISIBLEEyIdGONE = android.view.View.VISIBLE;
                }
            }
        }
        // The whole row is rewritten together on an item change or a full rebind; bindCpDay gets 0
        // and bindCpInfo gets null when cpInfo is missing.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView1, userPortraitUrl, false, false, null);
            this.mboundView2.setVisibility(eyIdGONEEyId0VISIBLEEyIdGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickName);
            cn.peldarel.tiaoyin.common.util.UserBindingUtil.bindCpDay(this.mboundView4, cpInfoDayNum);
            cn.peldarel.tiaoyin.common.util.UserBindingUtil.bindCpInfo(this.mboundView5, cpInfo);
            this.mboundView6.setVisibility(eyIdVISIBLEEyIdGONE);
            this.mboundView7.setVisibility(eyIdGONEEyId0VISIBLEEyIdGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
