/*
 * Binds one row of a banned-member list to a User: the root LinearLayout holds a portrait image,
 * the nickname, a sex icon and a ban-duration line, and the cancel_ban text is passed up to
 * ItemCircleBanBinding. Setting the user through setVariable or setUser marks dirty bit 0x1 and
 * requests a rebind, while the constructor's invalidateAll marks 0x2. executeBindings later copies
 * and clears mDirtyFlags under the instance lock. It then derives every display value from the
 * user and writes them to the four bound views in one pass. The dirty bits are the only state the
 * setters share with executeBindings.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.R;

import cn.peldarel.tiaoyin.circle.BR;

public class ItemCircleBanBindingImpl extends ItemCircleBanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-carrying cancel_ban view to slot 5 of the bindings array; slots 0 to 4 hold
        // the tagged bound views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_ban, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCircleBanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated root, and the private constructor
        // casts each slot to a fixed view type, so the slot order must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCircleBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // By this point mapBindings has placed each view in its slot, so the tag is cleared on
        // every bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings passes the 0x3 check even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit; that is harmless because
                // 0x2 alone passes the same 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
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
        // Only the item id is accepted, and any other id returns false. A non-User object under
        // this id fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings clearing mDirtyFlags at the
            // same moment cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only setUser and
        // invalidateAll ever lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs after
            // this point marks a new rebind and is not absorbed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.Circle> userCircle = null;
        java.lang.String portraitUrlUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.String nullCheckNickNameUserUserBase = null;
        int userBaseSex = 0;
        cn.peldarel.tiaoyin.common.bean.Circle userCircle0 = null;
        java.lang.String stringValueOfBanDuration0Resour = null;
        boolean boolSexUserUserBase0 = false;
        android.graphics.drawable.Drawable sexDrawableMBoundView30 = null;
        java.lang.String resourcesGetStringR_stringBanTimeFor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, userCircle and userBase stay null, so the portrait URL,
                // nickname and ban duration all bind as null and sex stays 0.
                if (user != null) {
                    // read user.userCircle
                    userCircle = user.getUserCircle();
                    // read user.userBase
                    userBase = user.getUserBase();
                }


                // Only the first circle in the list feeds the ban text; getFromList yields null
                // for an empty or null list.
                // read user.userCircle.get(0)
                userCircle0 = getFromList(userCircle, 0);
                // A null userBase leaves sex at 0, which the test below treats the same as any
                // value other than 1.
                if (userBase != null) {
                    // read user.userBase.portraitUrl
                    portraitUrlUserUserBase = userBase.getPortraitUrl();
                    // read user.userBase.nickName
                    nullCheckNickNameUserUserBase = userBase.getNickName();
                    // read user.userBase.sex
                    userBaseSex = userBase.getSex();
                }


                // read user.userBase.sex == 1
                boolSexUserUserBase0 = userBaseSex == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // Only sex equal to 1 selects btn_me_nan for the sex icon; sex 0, sex 2 or a
                // missing userBase all select btn_me_nv.
                if(boolSexUserUserBase0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Without a first circle the duration stays null and is still passed as the
                // argument to the ban_time_format string.
                if (userCircle0 != null) {
                    // read user.userCircle.get(0).banDurationStr
                    stringValueOfBanDuration0Resour = userCircle0.getBanDurationStr();
                }

                // read user.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                sexDrawableMBoundView30 = boolSexUserUserBase0 ? AppCompatResources.getDrawable(mboundView3.getContext(), cn.peldarel.tiaoyin.common.R.drawable.btn_me_nan) : AppCompatResources.getDrawable(mboundView3.getContext(), cn.peldarel.tiaoyin.common.R.drawable.btn_me_nv);
                // read getResources().getString(R.string.ban_time_format, user.userCircle.get(0).banDurationStr)
                resourcesGetStringR_stringBanTimeFor = mboundView4.getResources().getString(R.string.ban_time_format, stringValueOfBanDuration0Resour);
        }
        // All four views are written together whenever either dirty bit is set, with no partial
        // update of a single view.
        if ((dirtyFlags & 0x3L) != 0) {

            x1.ImageLoader2.loadImage(this.mboundView1, portraitUrlUserUserBase, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, nullCheckNickNameUserUserBase);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, sexDrawableMBoundView30);
            TextViewBindingAdapter.setText(this.mboundView4, resourcesGetStringR_stringBanTimeFor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.userBase.sex == 1 is false
        flag 3 (0x8L): user.userBase.sex == 1 is true
    flag mapping end*/
}
