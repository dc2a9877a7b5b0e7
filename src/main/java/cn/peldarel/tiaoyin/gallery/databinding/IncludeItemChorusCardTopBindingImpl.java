/*
 * Fills the top row of a chorus card from four bound variables: a Chorus, a nullable followed
 * flag, an owner flag and a user name. The row includes a portrait, a nickname, a gender icon,
 * position text, time text and several visibility toggles. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and recomputes only the view groups whose bits are set. Bit 0x10 stands
 * for a full refresh and is part of every group's mask, so invalidateAll updates every view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class IncludeItemChorusCardTopBindingImpl extends IncludeItemChorusCardTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4 receives the gender drawable chosen from the user's sex, and mboundView5 below
     * shows the user's position text.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public IncludeItemChorusCardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, one for each tagged view; the private constructor takes each
        // view out of this array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemChorusCardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[2]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each view carried so that mapBindings could find it.
        this.levelIcon.setTag(null);
        this.genderIcon.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true because
        // mDirtyFlags starts as -1 with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone matches every mask in
                // executeBindings (0x19, 0x11, 0x12, 0x14), so every view group is recomputed.
                mDirtyFlags = 0x10L;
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
        if (BR.chorus == variableId) {
            setChorus((cn.peldarel.tiaoyin.common.bean.chorus.Chorus) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((boolean) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit under the lock (chorus
     * 0x1, followed 0x2, owner 0x4, userName 0x8), notify observers of this binding, then schedule
     * a rebind.
     */
    @Override
    public void setChorus(@Nullable cn.peldarel.tiaoyin.common.bean.chorus.Chorus Chorus) {
        this.mChorus = Chorus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chorus);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setOwner(boolean Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so there
     * is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs while the views are
        // being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chorus mChorus = this.mChorus;
        Boolean mFollowed = this.mFollowed;
        boolean mOwner = this.mOwner;
        String mUserName = this.mUserName;
        User chorusUser = null;
        String chorusUserActiveTag = null;
        boolean chorusUserActiveTagEmpty = false;
        String userBasePosition = null;
        boolean userFollowHasFollow1 = false;
        Drawable genderDrawable = null;
        int genderIconVisibility = 0;
        int positionVisibility = 0;
        int followedVisibility = 0;
        int ownerVisibility = 0;
        int followTextVisibility = 0;
        String timeTextValue = null;

        // Runs when chorus or userName changed, or on a full refresh, and re-reads chorus.user,
        // which both the nickname binding and the 0x11 group need; a null chorus leaves chorusUser
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (mChorus != null) {
                // read chorus.user
                chorusUser = mChorus.getUser();
            }

            // Only a chorus change or a full refresh reaches the user details; a userName-only
            // change (0x8) skips them and updates just the nickname view.
            if ((dirtyFlags & 0x11L) != 0) {
                UserBase userBase = null;
                UserFollow userFollow = null;
                if (chorusUser != null) {
                    chorusUserActiveTag = chorusUser.getActiveTag();
                    userBase = chorusUser.getUserBase();
                    userFollow = chorusUser.getUserFollow();
                }
                // A null or empty active tag, which includes the case of a null chorusUser, sets
                // local bit 0x100, and only that bit lets the chorus creation time be read further
                // down.
                chorusUserActiveTagEmpty = TextUtils.isEmpty(chorusUserActiveTag);
                if (chorusUserActiveTagEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // A missing userBase leaves sex at 0 and position null, which hides both the
                // gender icon and the position text.
                int userBaseSex = 0;
                if (userBase != null) {
                    userBaseSex = userBase.getSex();
                    userBasePosition = userBase.getPosition();
                }
                // A missing userFollow counts as 0; only the exact value 1 counts as followed.
                int userFollowHasFollow = userFollow != null ? userFollow.getHasFollow() : 0;
                boolean userBaseSexInt1 = userBaseSex == 1;
                boolean userBaseSexInt0 = userBaseSex == 0;
                boolean userBasePositionEmpty = TextUtils.isEmpty(userBasePosition);
                userFollowHasFollow1 = userFollowHasFollow == 1;

                if (userBaseSexInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (userBaseSexInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if (userBasePositionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Not followed sets local bit 0x2000, the only case in which isSelf is consulted
                // further down; such branch bits live only in this local copy and are never
                // written back to mDirtyFlags.
                if (userFollowHasFollow1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // sex 1 shows the male icon, anything else the female one
                genderDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        userBaseSexInt1 ? R.drawable.icon_nan : R.drawable.icon_nv);
                // Examples: sex 1 gives a visible male icon, sex 2 a visible female icon, and sex
                // 0 hides the icon.
                genderIconVisibility = userBaseSexInt0 ? View.GONE : View.VISIBLE;
                // A null or empty position removes mboundView5 from the layout.
                positionVisibility = userBasePositionEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null followed into false, so null leaves genderIcon visible and
            // only true hides it.
            boolean followedBooleanValue = ViewDataBinding.safeUnbox(mFollowed);
            if (followedBooleanValue) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            followedVisibility = followedBooleanValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (mOwner) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // levelIcon is visible only for the owner and is removed from the layout otherwise.
            ownerVisibility = mOwner ? View.VISIBLE : View.GONE;
        }
        // only needed when the user is not followed
        boolean chorusUserSelf = (dirtyFlags & 0x2000L) != 0
                && (chorusUser != null ? chorusUser.isSelf() : 0) == 1;
        // only needed when the active tag is empty
        String chorusCreateTimeStr = ((dirtyFlags & 0x100L) != 0 && mChorus != null) ? mChorus.getCreateTimeStr() : null;
        // Example: a non-empty active tag is shown as is, while an empty tag falls back to
        // getCreateTimeStr(); with a null chorus both sources are null and timeText gets null.
        if ((dirtyFlags & 0x11L) != 0) {
            timeTextValue = chorusUserActiveTagEmpty ? chorusCreateTimeStr : chorusUserActiveTag;
            // dateText is removed when the user is already followed (hasFollow 1) or isSelf()
            // returns 1. With hasFollow 1, isSelf is never called because bit 0x2000 was not set,
            // and the OR is already true.
            boolean followedOrSelf = userFollowHasFollow1 || chorusUserSelf;
            if (followedOrSelf) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            followTextVisibility = followedOrSelf ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Views are written only for groups whose bits were set; for example, a followed-only
            // change (0x2) touches genderIcon and nothing else.
            this.levelIcon.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.genderIcon.setVisibility(followedVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.dateText.setVisibility(followTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, genderDrawable);
            this.mboundView4.setVisibility(genderIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, userBasePosition);
            this.mboundView5.setVisibility(positionVisibility);
            // The dimension resource is resolved to pixels by getDimension and passed with the
            // user as the last argument.
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, chorusUser, null, null, null,
                    this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on chorus or userName changes and on full refreshes, giving the nickname
            // binding both the user and mUserName.
            CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, chorusUser, null, mUserName, null, null, null);
        }
    }
}
