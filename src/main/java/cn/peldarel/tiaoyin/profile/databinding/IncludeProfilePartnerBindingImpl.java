/*
 * Fills the partner card from two inputs: the CpCabin supplies the day count and the left
 * portrait, and the User's UserBase supplies the right portrait. setUser and setCpCabin each set
 * their own dirty bit, and a full-rebind bit covers both. executeBindings takes and clears those
 * bits, then redraws only the views tied to the bits it finds.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.util.UserBindingUtil;
import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class IncludeProfilePartnerBindingImpl extends IncludeProfilePartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title is found by id into slot 4, after the four
        // tagged views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * Bits: 0x1 user, 0x2 cpCabin, 0x4 full rebind. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView partnerDaysText;
    @NonNull
    private final BBImageView partnerImageLeft;
    @NonNull
    private final BBImageView partnerImageRight;

    public IncludeProfilePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeProfilePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange never has a field to handle, and it
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partnerDaysText = (TextView) bindings[1];
        this.partnerDaysText.setTag(null);
        this.partnerImageLeft = (BBImageView) bindings[2];
        this.partnerImageLeft.setTag(null);
        this.partnerImageRight = (BBImageView) bindings[3];
        this.partnerImageRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the next pass runs both the 0x5 and the 0x6 groups,
                // since each mask includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.cpCabin == variableId) {
            setCpCabin((CpCabin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpCabin(@Nullable CpCabin cpCabin) {
        this.mCpCabin = cpCabin;
        synchronized(this) {
            // Only the cpCabin bit is set, so the next pass redraws the day text and left portrait
            // but leaves the right portrait alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cpCabin);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Reading and zeroing the flags in one locked step keeps any change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        User user = mUser;
        CpCabin cpCabin = mCpCabin;
        int cpCabinGetDayNum = 0;
        String cpCabinGetPortraitUrl = null;
        String userUserBaseGetPortraitUrl = null;

        // 0x5 means user or a full rebind. A null user or UserBase leaves the URL null, and that
        // null is still passed to setImageUrl for the right image.
        if ((dirtyFlags & 0x5L) != 0) {
            UserBase userUserBase = user != null ? user.getUserBase() : null;
            if (userUserBase != null) {
                userUserBaseGetPortraitUrl = userUserBase.getPortraitUrl();
            }
        }
        // 0x6 means cpCabin or a full rebind. With no cpCabin the day count falls back to 0 and
        // the left portrait URL to null, and both defaults are still passed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (cpCabin != null) {
                    cpCabinGetDayNum = cpCabin.getDayNum();
                    cpCabinGetPortraitUrl = cpCabin.getPortraitUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The two groups are independent: a cpCabin change leaves the right portrait
            // untouched, and a user change leaves the day text and left portrait untouched.
            UserBindingUtil.bindCpDay(this.partnerDaysText, cpCabinGetDayNum);
            BindingAdaptersKt.setImageUrl(this.partnerImageLeft, cpCabinGetPortraitUrl, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setImageUrl(this.partnerImageRight, userUserBaseGetPortraitUrl, false, false, null);
        }
    }
}
