/*
 * Fills one list row from a User: the portrait image URL, the nickname, a gender icon and a
 * ban-time line built from the user's first circle. setUser (or setVariable with BR.item) stores
 * the user, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 so that a
 * full refresh goes down the same path. executeBindings copies and clears the dirty flags under
 * the object lock, reads each value with null checks, and writes all four views whenever either
 * bit is set. The cancel_ban view is only looked up and handed to the superclass, and no value is
 * bound to it here.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;


import java.util.List;

import cn.peldarel.tianyin.circle.BR;

public class ItemCircleBanBindingImpl extends ItemCircleBanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the cancel_ban id to slot 5 of the bindings array, so mapBindings finds that view
        // by its id rather than by a binding tag; slots 0 to 4 hold the tagged views read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_ban, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView portraitView;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final BBImageView genderView;
    @NonNull
    private final TextView banTimeView;
    /**
     * Bit 0x1 means the user changed and bit 0x2 means a full refresh. Starting at -1, with all
     * bits set, makes hasPendingBindings report true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleBanBindingImpl(@Nullable DataBindingComponent nullBindingComponent, @NonNull View root) {
        // Six slots in all: five tagged views plus the cancel_ban view found through
        // sViewsWithIds.
        this(nullBindingComponent, root, mapBindings(nullBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCircleBanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.portraitView = (BBImageView) bindings[1];
        this.portraitView.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.genderView = (BBImageView) bindings[3];
        this.genderView.setTag(null);
        this.banTimeView = (TextView) bindings[4];
        this.banTimeView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 0x2 falls inside the 0x3 mask
                // that executeBindings checks, so every view is rewritten.
                mDirtyFlags = 2;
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
        if (BR.item == variableId) {
            // A variable that is not a User fails the cast with ClassCastException. Null is
            // accepted and binds an empty row.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0, so there is never a field change to handle.
        return false;
    }
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and reset it,
            // so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset before the user is read, so a setUser call that arrives after
            // this point triggers another bind instead of being lost.
            mDirtyFlags = 0;
        }
        String userUserBaseNickName = null;
        List<Circle> userUserCircle = null;
        int userUserBaseSex = 0;
        String userUserBasePortraitUrl = null;
        User user = mUser;
        String userUserCircleBanDurationStr = null;
        String banTimeText = null;
        Drawable genderDrawable = null;
        UserBase userUserBase = null;
        Circle userFirstCircle = null;
        Context genderViewContext = null;
        boolean userUserBaseSexIsMale = false;

        // Example: after setUser only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the whole
        // block runs. With no flags set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                    // read user.userCircle
                    userUserCircle = user.getUserCircle();
                }


                // When the user or its userBase is null, the portrait URL and nickname stay null
                // and sex stays 0.
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.sex
                    userUserBaseSex = userUserBase.getSex();
                }


                // read user.userCircle[0]; getFromList yields null for an empty or null list
                userFirstCircle = getFromList(userUserCircle, 0);


                // read (user.userBase.sex) == (1)
                userUserBaseSexIsMale = (userUserBaseSex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserBaseSexIsMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (userFirstCircle != null) {
                    // read user.userCircle[0].banDurationStr
                    userUserCircleBanDurationStr = userFirstCircle.getBanDurationStr();
                }
            // Sex code 1 selects btn_me_nan. Any other code, including the 0 left when userBase is
            // missing, selects btn_me_nv, so genderView always receives a drawable.
            if(userUserBaseSexIsMale) {
                    // read genderView.getContext()
                    genderViewContext = genderView.getContext();


                    // read AppCompatResources.getDrawable(genderView.getContext(), R.drawable.btn_me_nan)
                    genderDrawable = AppCompatResources.getDrawable(genderViewContext, R.drawable.btn_me_nan);
            }
            else {
                    // read genderView.getContext()
                    genderViewContext = genderView.getContext();


                    // read AppCompatResources.getDrawable(genderView.getContext(), R.drawable.btn_me_nv)
                    genderDrawable = AppCompatResources.getDrawable(genderViewContext, R.drawable.btn_me_nv);
            }
                // read @string/ban_time_format
                banTimeText = banTimeView.getResources().getString(R.string.ban_time_format, userUserCircleBanDurationStr);
        }
        // Uses the same 0x3 mask as the read block, so views are written only after fresh values
        // were computed. The portrait URL goes to the app's image adapter with false, false and
        // null for its other parameters.
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, userUserBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            ImageViewBindingAdapter.setImageDrawable(this.genderView, genderDrawable);
            // banTimeText is the ban_time_format string filled with the first circle's duration
            // string. That string is null when the user has no circles.
            TextViewBindingAdapter.setText(this.banTimeView, banTimeText);
        }
    }
}
