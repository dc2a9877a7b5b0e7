/*
 * Fills the top header of a circle details page from two values, a Circle and a User, and routes
 * taps on three of its views. The setters store a value, set its dirty bit and ask for a rebind;
 * executeBindings later reads and clears those bits under the lock and updates only the views that
 * depend on what changed. Bit 0x1 stands for the circle, 0x2 for the user and 0x4 for a full
 * refresh, so circle-driven views check 0x5 and user-driven views check 0x6. Click listeners are
 * created once in the constructor and forward into _internalCallbackOnClick with their source id.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Theme;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeCircleDetailsTopBindingImpl extends IncludeCircleDetailsTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; together with slots 0 to 9 of the bound views this fills all 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeCircleDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 matches the highest index used below (18) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeCircleDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange is never relied on to react to
        // changes inside the bound objects.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.bblib.view.BBImageView) bindings[14]
            , (cn.peldarel.bblib.view.BBImageView) bindings[15]
            , (cn.peldarel.bblib.view.BBImageView) bindings[16]
            );
        // Each bound view's tag is cleared after mapping, so the tags only serve to find the views
        // while they are being mapped.
        this.followButton.setTag(null);
        this.circleAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roleIcon.setTag(null);
        this.circleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the case numbers handled in _internalCallbackOnClick;
        // mCallback1 goes to mboundView2, mCallback2 to mboundView8 and mCallback3 to mboundView9.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x4 alone makes both the circle
                // (0x5) and user (0x6) branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set by a setter whose rebind has not yet run,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The circle is bound under the BR.data id, not a circle-specific id, so callers setting
        // it generically must use BR.data.
        if (BR.data == variableId) {
            setCircle((Circle) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircle(@Nullable Circle circle) {
        this.mCircle = circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property first, then schedules the rebind that actually
        // updates the views.
        notifyPropertyChanged(BR.data);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during the pass sets a
            // fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Circle circle = mCircle;
        User user = mUser;
        String avatarCircle = null;
        String nameCircle = null;
        int roleCircle = 0;
        String bigBgImgThemeCircle = null;
        boolean ownerRole = false;
        Drawable followBackground = null;
        String followText = null;
        String briefCircle = null;

        // Runs when the circle changed or on a full refresh; with a null circle every text and URL
        // stays null, role stays 0 and followed stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            Theme themeCircle = null;
            int bolFollowedCircle = 0;
            if (circle != null) {
                themeCircle = circle.getTheme();
                avatarCircle = circle.getAvatar();
                bolFollowedCircle = circle.getBolFollowed();
                roleCircle = circle.getRole();
                briefCircle = circle.getBrief();
                nameCircle = circle.getName();
            }
            bigBgImgThemeCircle = themeCircle != null ? themeCircle.getBigBgImg() : null;
            // A followed value of 0 means not followed, so a null circle also shows the follow
            // state; any other value shows the already-followed state.
            boolean notFollowed = bolFollowedCircle == 0;
            ownerRole = roleCircle == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (notFollowed) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ownerRole) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Not followed picks the yellow button background and the follow string; for example
            // followed = 1 picks bg_circle_already_follow and the followed string.
            followBackground = AppCompatResources.getDrawable(this.followButton.getContext(),
                    notFollowed ? R.drawable.common_button_yellow : R.drawable.bg_circle_already_follow);
            followText = notFollowed ? this.followButton.getResources().getString(R.string.follow)
                    : this.followButton.getResources().getString(R.string.followed);
        }

        String portraitUrlUserBase = null;
        String nickNameUserBase = null;
        int userVisibility = 0;
        // Runs when the user changed or on a full refresh; a null user hides the owner avatar and
        // name but leaves their text and URL null.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean userIsNull = user == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            UserBase userBase = null;
            if (user != null) {
                userBase = user.getUserBase();
            }
            // no user: keep the owner views' space but hide them
            userVisibility = userIsNull ? View.INVISIBLE : View.VISIBLE;
            // A user whose base part is null still counts as present, so the views stay visible
            // with a null name and portrait.
            if (userBase != null) {
                nickNameUserBase = userBase.getNickName();
                portraitUrlUserBase = userBase.getPortraitUrl();
            }
        }

        // the role icon is shown for roles 1, 2, 4 and 5
        boolean ownerOrRole2 = false;
        // Bit 0x2000 is only set above when the role is not 1, so role 2 is tested only once role
        // 1 has failed.
        if ((dirtyFlags & 0x2000L) != 0) {
            ownerOrRole2 = roleCircle == 2;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ownerOrRole2 = ownerRole || ownerOrRole2;
            if ((dirtyFlags & 0x5L) != 0) {
                if (ownerOrRole2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            // When the circle is not being rebound the role result is dropped, because the role
            // icon is updated only inside the circle branch.
            ownerOrRole2 = false;
        }
        boolean ownerOrRole2Or4 = false;
        // Bit 0x200 means neither role 1 nor 2 matched; for example role 4 reaches this test and
        // makes the result true, setting bit 0x1000 so the role-5 test below is skipped.
        if ((dirtyFlags & 0x200L) != 0) {
            ownerOrRole2Or4 = roleCircle == 4;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ownerOrRole2Or4 = ownerOrRole2 || ownerOrRole2Or4;
            if ((dirtyFlags & 0x5L) != 0) {
                if (ownerOrRole2Or4) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            ownerOrRole2Or4 = false;
        }
        boolean hasRoleIcon = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // Reached only when roles 1, 2 and 4 all failed; for example role 3 fails here too, so
            // the icon becomes GONE, taking no layout space.
            hasRoleIcon = roleCircle == 5;
        }
        int roleIconVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            hasRoleIcon = ownerOrRole2Or4 || hasRoleIcon;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasRoleIcon) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            roleIconVisibility = hasRoleIcon ? View.VISIBLE : View.GONE;
        }

        // All circle-derived views are written together, in one pass, from the values computed
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followBackground);
            TextViewBindingAdapter.setText(this.followButton, followText);
            // The same image loader with the same false, false, null arguments fills the circle
            // avatar and the theme's large background.
            app.image.BindingAdaptersKt.setImageUrl(this.circleAvatar, avatarCircle, false, false, null);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView1, bigBgImgThemeCircle, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView7, briefCircle);
            this.roleIcon.setVisibility(roleIconVisibility);
            TextViewBindingAdapter.setText(this.circleName, nameCircle);
        }
        // Listeners are attached only on a full refresh; setting a new circle or user does not
        // re-attach them, since the callbacks read mUser and mCircle when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // Visibility is set before the portrait and name, and both owner views always share the
        // same visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView8.setVisibility(userVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView8, portraitUrlUserBase, false, false, null);
            this.mboundView9.setVisibility(userVisibility);
            this.mboundView9.setText(nickNameUserBase);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id tells which of the three listeners fired.
        switch (sourceId) {
            case 1: {
                // Finishes the activity whose context holds the root view, closing the page.
                if ((Activity) getRoot().getContext() != null) {
                    ((Activity) getRoot().getContext()).finish();
                }
                break;
            }
            case 2: {
                User user = mUser;
                Circle circle = mCircle;
                UserRouter router = UserRouter.INSTANCE;
                // Needs a non-null circle to build the event source string; the user passed on may
                // still be null.
                if (router != null && circle != null) {
                    String eventFrom = circle.eventFrom();
                    router.showUserFromEvent(getRoot().getContext(), user, eventFrom);
                }
                break;
            }
            case 3: {
                User user = mUser;
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    // Opens the user with whatever mUser holds at tap time, which may be null.
                    router.showUser(getRoot().getContext(), user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
