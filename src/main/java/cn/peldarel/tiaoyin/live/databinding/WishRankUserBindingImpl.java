/*
 * Shows a WishWeekUser as an avatar and a VIP label. setUser or setVariable stores the user, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the user's status and portrait
 * URL, chooses the avatar background and the label visibility, and applies them together with the
 * image URL. Bit 0x2, set by invalidateAll from the constructor, forces a first pass even when no
 * user was given.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WishWeekUser;
import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class WishRankUserBindingImpl extends WishRankUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BBImageView avatar;
    @NonNull
    private final TextView vipLabel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WishRankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the root, so bindings[0] is the root ConstraintLayout, bindings[1]
        // the avatar and bindings[2] the VIP label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishRankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (BBImageView) bindings[1];
        this.avatar.setTag(null);
        this.vipLabel = (TextView) bindings[2];
        this.vipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item is the only accepted id, and the value is cast to WishWeekUser; any other id
        // returns false and leaves the user unchanged.
        if (BR.item == variableId) {
            setUser((WishWeekUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable WishWeekUser User) {
        this.user = User;
        synchronized (this) {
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
        // Copying and clearing the flags under one lock means a setUser made during this pass
        // marks new work for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUserPortraitUrl = null;
        int vipLabelVisibility = 0;
        boolean userNotVip = false;
        WishWeekUser user = this.user;
        Drawable avatarBackground = null;
        boolean userUserPortraitUrlIsEmpty = false;
        boolean userStatusOneUserUserPortraitUrlIsEmpty = false;
        boolean userUserPortraitUrlIsEmptyOrNotVip = true;
        int userStatus = 0;
        UserBase userUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, the status stays 0 and the URL stays null, so the default
                // background is set and the label is hidden.
                if (user != null) {
                    // read user.user
                    userUser = user.getUser();
                    userStatus = user.getStatus();
                }

                if (userUser != null) {
                    // read user.user.portraitUrl
                    userUserPortraitUrl = userUser.getPortraitUrl();
                }

                userUserPortraitUrlIsEmpty = TextUtils.isEmpty(userUserPortraitUrl);

            // Bit 0x4 records a non-empty portrait URL and gates the isVip read further down; bit
            // 0x8 records the empty case.
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserPortraitUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The background is dropped only when the status is 1 and the URL is null or
                // empty; for example, status 1 with a URL, or status 0 without one, both keep
                // icon_xyrw_default.
                userStatusOneUserUserPortraitUrlIsEmpty = userUserPortraitUrlIsEmpty & ((userStatus) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(userStatusOneUserUserPortraitUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (!userStatusOneUserUserPortraitUrlIsEmpty) {
                    // read user.status == 1 && TextUtils.isEmpty(user.user.portraitUrl) ? null : R.drawable.icon_xyrw_default
                    avatarBackground = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_xyrw_default);
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // read !user.isVip, only needed when the portrait url is set
                userNotVip = !(user != null ? user.isVip() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The label shows only when the URL is non-empty and isVip is true. An empty URL
                // resolves to true, which hides the label, without reading isVip, so userNotVip
                // can keep its false default in that case.
                userUserPortraitUrlIsEmptyOrNotVip = userUserPortraitUrlIsEmpty ? true : userNotVip;
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserPortraitUrlIsEmptyOrNotVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (userUserPortraitUrlIsEmptyOrNotVip) {
                    vipLabelVisibility = View.GONE;
                }
                else {
                    vipLabelVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is applied before the image URL, and passing null removes any
            // background that was set before.
            ViewBindingAdapter.setBackground(this.avatar, avatarBackground);
            app.image.BindingAdaptersKt.setImageUrl(this.avatar, userUserPortraitUrl, false, false, null);
            this.vipLabel.setVisibility(vipLabelVisibility);
        }
    }

}
