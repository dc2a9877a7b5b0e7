/*
 * Fills the top section of a circle details screen from two bound values, a Circle and a User, and
 * sends three click sources to back navigation and profile opening. setCircle and setUser store
 * their value, set their own bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags under the object lock and touches only the views whose inputs are dirty.
 * Bit 1 marks the circle, bit 2 the user and bit 4 a full rebind, so circle views react to mask 5
 * and user views to mask 6. Clicks arrive through _internalCallbackOnClick, which reads the user
 * and circle fields as they are at click time.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Theme;
import cn.peldarel.tiaoyin.common.bean.User;

import cn.peldarel.tiaoyin.circle.BR;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import navigation.ProfileNavigator;

public class IncludeCircleDetailsTopBindingImpl extends
        IncludeCircleDetailsTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; each value is the slot the view
        // takes in the 19-entry bindings array, after the tagged slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_details_top, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.manager, 12);
        sViewsWithIds.put(R.id.member_list, 13);
        sViewsWithIds.put(R.id.small_owner_1, 14);
        sViewsWithIds.put(R.id.small_owner_2, 15);
        sViewsWithIds.put(R.id.small_owner_3, 16);
        sViewsWithIds.put(R.id.member_list_more, 17);
        sViewsWithIds.put(R.id.circle_cw_stick, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mBriefView;
    private final View.OnClickListener mNickNameClickListener;
    @NonNull
    private final BBImageView mBgImage;
    @NonNull
    private final ImageView mBackButton;
    @NonNull
    private final BBImageView mAvatarView;
    private final View.OnClickListener mAvatarClickListener;
    @NonNull
    private final TextView mNickNameView;
    private final View.OnClickListener mBackClickListener;

    public IncludeCircleDetailsTopBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the inflated view tree once and collects 19 views, the tagged ones and those
        // listed in sViewsWithIds, into an array that the private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bolFollowing = false;
        int typeFollow = 0;

        // Both fields are read once into locals, so a whole pass works on one consistent pair of
        // values.
        User user = this.user;
        boolean bolOwner = false;
        java.lang.String nickName = null;
        android.graphics.drawable.Drawable followBackground = null;
        int manageRole = 0;
        String avatar = null;
        Theme circleTheme = null;
        java.lang.String backgroundUrl = null;
        int avatarVisibility = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        int manageVisibility = 0;
        String portraitUrl = null;
        Circle circle = this.circle;
        boolean bolManager = false;
        java.lang.String followText = null;
        boolean bolNoUser = false;
        boolean bolManageGone = false;
        boolean bolManage = false;
        java.lang.String circleName = null;
        java.lang.String circleBrief = null;

        if ((dirtyFlags & 5L) != 0) {
            if (circle != null) {
                circleTheme = circle.getTheme();
                avatar = circle.getAvatar();
                // When circle is null these locals keep their defaults, so typeFollow 0 shows the
                // follow state and role 0 hides the manage icon.
                typeFollow = circle.getBolFollowed();
                manageRole = circle.getRole();
                circleBrief = circle.getBrief();
                circleName = circle.getName();
            }
            if (circleTheme != null) {
                backgroundUrl = circleTheme.getBigBgImg();
            }

            // A followed value of 0 means not followed yet: the button gets the yellow background
            // and the follow string, while any other value gets the already-followed background
            // and string.
            bolFollowing = (typeFollow == 0);
            bolOwner = (manageRole == 1);

            if ((dirtyFlags & 5L) != 0) {
                if (bolFollowing) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            if ((dirtyFlags & 5L) != 0) {
                if (bolOwner) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            followBackground = (bolFollowing) ?
                    AppCompatResources.getDrawable(followButton.getContext(), cn.peldarel.tiaoyin.common.R.drawable.common_button_yellow) : AppCompatResources.getDrawable(followButton.getContext(), R.drawable.bg_circle_already_follow);

            // The string is chosen by the same bolFollowing test as the background, so the button
            // text and background always agree.
            followText = followButton.getResources().getString((bolFollowing) ? cn.peldarel.tiaoyin.common.R.string.follow : cn.peldarel.tiaoyin.common.R.string.followed);

        }

        if ((dirtyFlags & 6L) != 0) {
            bolNoUser = (user == null);
            if ((dirtyFlags & 6L) != 0) {
                if (bolNoUser) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if (user != null) {
                userUserBase = user.getUserBase();
            }
            // 4 is View.INVISIBLE: without a user, the avatar and nickname keep their layout space
            // but are hidden; otherwise they are VISIBLE (0).
            avatarVisibility = (bolNoUser) ? 4 : 0;

            if (userUserBase != null) {
                nickName = userUserBase.getNickName();
                portraitUrl = userUserBase.getPortraitUrl();
            }
        }

        // Role 2 is tested only when the circle is not owned (bit 8192 set above); for an owner,
        // bolManager is forced true in the next block instead.
        if ((dirtyFlags & 8192L) != 0L) {
            bolManager = (manageRole == 2);
        }

        // The role flags form a chain: owner implies bolManager, bolManager implies bolManage,
        // bolManage implies bolManageGone, and each next role value is tested only when the
        // previous flag is false. Example with role 4: not owner, so bit 8192 is set and role 2 is
        // tested (false); bit 512 is then set and role 4 matches, so bolManage is true and role 5
        // is never tested.
        if ((dirtyFlags & 5L) != 0L) {
            if (bolOwner) {
                bolManager = true;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (bolManager) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        if ((dirtyFlags & 512L) != 0L) {
            bolManage = (manageRole == 4);
        }

        if ((dirtyFlags & 5L) != 0L) {
            if (bolManager) {
                bolManage = true;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (bolManage) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }

        if ((dirtyFlags & 2048L) != 0L) {
            bolManageGone = (manageRole == 5);
        }

        if ((dirtyFlags & 5L) != 0L) {
            if (bolManage) {
                bolManageGone = true;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (bolManageGone) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // The icon shows for roles 1, 2, 4 and 5 and is GONE otherwise, for example role 3 or
            // no circle.
            manageVisibility = bolManageGone ? View.VISIBLE : View.GONE;
        }

        // Circle-derived views are written only when the circle changed or on a full rebind; a
        // null avatar or background URL is still passed on to ImageLoader2.
        if ((dirtyFlags & 5L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followBackground);
            TextViewBindingAdapter.setText(this.followButton, followText);
            ImageLoader2.loadImage(this.circleAvatar, avatar, false, false, null);
            ImageLoader2.loadImage(this.mBgImage, backgroundUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mBriefView, circleBrief);
            this.manageIcon.setVisibility(manageVisibility);
            TextViewBindingAdapter.setText(this.nameView, circleName);
        }
        // Click listeners are attached only on a full rebind, which the constructor triggers, so
        // they stay in place across later circle or user changes.
        if ((dirtyFlags & 4L) != 0) {
            this.mBackButton.setOnClickListener(mBackClickListener);
            this.mAvatarView.setOnClickListener(mAvatarClickListener);
            this.mNickNameView.setOnClickListener(mNickNameClickListener);
        }
        // User-derived views update on a user change or a full rebind; with a null user the
        // nickname text becomes null and the avatar loader gets a null URL.
        if ((dirtyFlags & 6L) != 0) {
            this.mAvatarView.setVisibility(avatarVisibility);
            ImageLoader2.loadImage(this.mAvatarView, portraitUrl, false, false, null);
            this.mNickNameView.setVisibility(avatarVisibility);
            this.mNickNameView.setText(nickName);
        }
    }

    @Override
    public void setCircle(@Nullable Circle circle) {
        this.circle = circle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The circle is published under the BR.data id, matching setVariable, which also sends
        // BR.data here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 4, which both masks 5
            // and 6 include, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.data and BR.user, so a caller can tell whether this
     * layout accepts the variable; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setCircle((Circle) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is observed, so field changes never schedule a rebind; only the
        // setters and invalidateAll do.
        return false;
    }

    private IncludeCircleDetailsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 9 are tagged views and 10 to 18 are the id-mapped views from sViewsWithIds;
        // each is cast to the type the parent's field expects.
        super(bindingComponent, root, 0, (cn.peldarel.bblib.view.CommonRecyclerView) bindings[18], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[6], (cn.peldarel.bblib.view.BBImageView) bindings[4], (android.widget.LinearLayout) bindings[12], (android.widget.FrameLayout) bindings[13], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[11], (cn.peldarel.bblib.view.BBImageView) bindings[14], (cn.peldarel.bblib.view.BBImageView) bindings[15], (cn.peldarel.bblib.view.BBImageView) bindings[16]
        );
        // Clearing the tags removes the binding markers from the tagged views once they are
        // mapped.
        this.followButton.setTag(null);
        this.circleAvatar.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBgImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mBgImage.setTag(null);
        this.mBackButton = (android.widget.ImageView) bindings[2];
        this.mBackButton.setTag(null);
        this.mBriefView = (android.widget.TextView) bindings[7];
        this.mBriefView.setTag(null);
        this.mAvatarView = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.mAvatarView.setTag(null);
        this.mNickNameView = (android.widget.TextView) bindings[9];
        this.mNickNameView.setTag(null);
        this.manageIcon.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mNickNameClickListener = new OnClickListener(this, 3);
        mAvatarClickListener = new OnClickListener(this, 2);
        mBackClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, which fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // Back closes the screen; the root view's context must be an Activity for this
                // cast to succeed.
                Activity callbackArg1 = (Activity) getRoot().getContext();
                if (callbackArg1 != null) {
                    callbackArg1.finish();
                }
                break;
            }
            case 2: {
                User user = this.user;
                Circle circle = this.circle;
                ProfileNavigator navigator = ProfileNavigator.instance;
                // The avatar path needs a circle so it can pass circle.eventFrom() as the source;
                // the user may still be null here.
                if (navigator != null && circle != null) {
                    navigator.openUserProfileFrom(getRoot().getContext(),
                            user, circle.eventFrom());
                }
                break;
            }
            case 3: {
                // The nickname path opens the profile without a circle source, so it runs even
                // when no circle is bound.
                User callbackArg = this.user;
                ProfileNavigator navigator = ProfileNavigator.instance;
                if (navigator != null) {
                    navigator.openUserProfile(getRoot().getContext(), callbackArg);
                }
                break;
            }
        }
    }
}
