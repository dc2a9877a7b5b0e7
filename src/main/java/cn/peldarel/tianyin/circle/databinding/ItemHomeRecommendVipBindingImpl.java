/*
 * Binds a recommended-user item from one User. The portrait view gets the whole user and a size,
 * the nickname text gets the base nickname and a color chosen from the VIP data, and the avatar
 * image is shown or hidden by follow state. The constructor maps four views, clears their tags and
 * queues a full refresh. setUser or setVariable store the user, raise bit 0x1 and request a
 * refresh, and executeBindings takes and clears the dirty bits under the instance lock before
 * reading and writing.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

import cn.peldarel.tianyin.circle.BR;
import app.binding.MediaBindingAdaptersKt;

public class ItemHomeRecommendVipBindingImpl extends ItemHomeRecommendVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EmojiTextView nicknameView;

    public ItemHomeRecommendVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped slots are 0 root layout, 1 portrait, 2 avatar and 3 nickname.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[2]
            , (PortraitView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.portraitView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (EmojiTextView) bindings[3];
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh; it replaces pending bits, since either bit
                // passes the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and its value is cast to User, so another type throws
        // ClassCastException; other ids return false.
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside a bound User, its UserFollow or its
        // UserBase reach the views only after setUser or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int followHasFollow = 0;
        boolean followBooleanFalseInt0 = false;
        String userBaseNickName = null;
        UserVip userVip = null;
        UserFollow userFollow = null;
        int userFollowHasFollow = 0;
        // Read once, so every value in this pass comes from the same user.
        User data = mUser;
        UserBase userBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested object is null-guarded: a null user, userFollow or userBase leaves
                // hasFollow at 0 and the nickname null.
                if (data != null) {
                    // read data.userFollow
                    userFollow = data.getUserFollow();
                    // read data.userVip
                    userVip = data.getUserVip();
                    // read data.userBase
                    userBase = data.getUserBase();
                }


                if (userFollow != null) {
                    // read data.userFollow.hasFollow
                    userFollowHasFollow = userFollow.getHasFollow();
                }
                if (userBase != null) {
                    // read data.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                }


                // read (data.userFollow.hasFollow) == (1)
                followBooleanFalseInt0 = (userFollowHasFollow) == (1);
        // The bit set here records in the local copy which side of hasFollow == 1 was taken, as
        // listed in the flag mapping.
        if((dirtyFlags & 0x3L) != 0) {
                if(followBooleanFalseInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }


                // read (data.userFollow.hasFollow) == (1) ? 8 : 0
                followHasFollow = ((followBooleanFalseInt0) ? (8) : (0));
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // A hasFollow of 1 gives 8 (View.GONE) and hides the avatar; 0, 2 or a missing follow
            // record gives 0 (View.VISIBLE).
            this.avatarView.setVisibility(followHasFollow);
            // The portrait gets the user object itself, even when it is null. Its last argument is
            // the default_gap_74 dimension in pixels, and the three nulls are passed as is.
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, data, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_74));
            TextViewBindingAdapter.setText(this.nicknameView, userBaseNickName);
            // The text color follows userVip, which stays null when the user is null.
            MediaBindingAdaptersKt.setVipTextColor(this.nicknameView, userVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): data.userFollow.hasFollow == 1 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.userFollow.hasFollow == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
