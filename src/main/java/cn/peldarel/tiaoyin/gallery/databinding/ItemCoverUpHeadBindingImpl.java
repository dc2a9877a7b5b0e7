/*
 * Binds a CvInfo's user to a header row showing a portrait, nickname, gender icon, badge icon, a
 * follow-related label and a time text. setShowBadge sets bit 0x1 and setCvInfo sets bit 0x2;
 * setDescription only stores its value; bit 0x8 means a full invalidate and is also the only bit
 * that attaches the nickname's click listener. executeBindings reads the user's base, follow and
 * active-tag data and uses local branch bits so that create time and isSelf are read only when
 * needed. Clicking the nickname hands the current CvInfo's user and its event source to
 * UserRouter.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.common.router.UserRouter;

public class ItemCoverUpHeadBindingImpl extends ItemCoverUpHeadBinding implements OnClickListener.Listener  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gender icon at binding index 4; it is held privately because only this class sets its
     * drawable and visibility.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView genderIcon;
    /**
     * A single listener with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCoverUpHeadBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ItemCoverUpHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[4];
        this.genderIcon.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which carries bit 0x8,
        // can attach it.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBadge == variableId) {
            // The value is unboxed to boolean, so passing null for showBadge throws
            // NullPointerException.
            setShowBadge((boolean) variable);
        }
        else if (BR.cvInfo == variableId) {
            setCvInfo((cn.peldarel.tiaoyin.common.bean.CvInfo) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBadge(boolean ShowBadge) {
        // The value is stored in the highlighted field, which executeBindings reads as showBadge.
        this.highlighted = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }
    @Override
    public void setCvInfo(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.CvInfo CvInfo) {
        this.cvInfo = CvInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cvInfo);
        super.requestRebind();
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        // description is only stored. It sets no dirty bit and requests no rebind, since no binding
        // in this class reads it.
        this.description = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBadge = this.highlighted;
        cn.peldarel.tiaoyin.common.bean.CvInfo cvInfo = this.cvInfo;
        int badgeIconVisibility = 0;
        java.lang.String userActiveTag = null;
        boolean userActiveTagEmpty = false;
        boolean userFollowed = false;
        Drawable genderIconDrawable = null;
        int genderIconVisibility = 0;
        User cvInfoUser = null;
        java.lang.String userBaseNickName = null;

        // Mask 0x9 covers a showBadge change or a full invalidate; only the badge icon depends on
        // it.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(showBadge) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showBadge ? View.VISIBLE : View.GONE
                badgeIconVisibility = showBadge ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa covers a cvInfo change or a full invalidate. A null cvInfo or user leaves the
        // strings null, sex at 0 and hasFollow at 0.
        if ((dirtyFlags & 0xaL) != 0) {
            UserBase userUserBase = null;
            UserFollow userUserFollow = null;
            int userBaseSex = 0;

                if (cvInfo != null) {
                    // read cvInfo.getUser()
                    cvInfoUser = cvInfo.getUser();
                }
                if (cvInfoUser != null) {
                    // read cvInfo.user.activeTag
                    userActiveTag = cvInfoUser.getActiveTag();
                    // read cvInfo.user.userBase
                    userUserBase = cvInfoUser.getUserBase();
                    // read cvInfo.user.userFollow
                    userUserFollow = cvInfoUser.getUserFollow();
                }

                // read TextUtils.isEmpty(cvInfo.user.activeTag)
                userActiveTagEmpty = android.text.TextUtils.isEmpty(userActiveTag);
            // Bit 0x80 (empty active tag) later allows createTimeStr to be read; bit 0x10 (not
            // followed) allows isSelf to be read.
            if((dirtyFlags & 0xaL) != 0) {
                if(userActiveTagEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A missing userBase leaves sex at 0 and the nickname null, which hides the gender
                // icon and clears the nickname text.
                if (userUserBase != null) {
                    // read cvInfo.user.userBase.sex
                    userBaseSex = userUserBase.getSex();
                    // read cvInfo.user.userBase.nickName
                    userBaseNickName = userUserBase.getNickName();
                }
                // read cvInfo.user.userFollow.hasFollow
                int userFollowHasFollow = userUserFollow != null ? userUserFollow.getHasFollow() : 0;

                // read cvInfo.user.userBase.sex==1
                boolean userBaseMale = userBaseSex == 1;
                // read cvInfo.user.userBase.sex==0
                boolean userBaseSexUnset = userBaseSex == 0;
                // read cvInfo.user.userFollow.hasFollow==1
                userFollowed = userFollowHasFollow == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(userBaseMale) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Worked example: sex 0 hides the gender icon, sex 1 shows icon_nan, and any other
            // value, such as 2, shows icon_nv.
            if((dirtyFlags & 0xaL) != 0) {
                if(userBaseSexUnset) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(userFollowed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read cvInfo.user.userBase.sex==1 ? icon_nan : icon_nv
                genderIconDrawable = userBaseMale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nan) : androidx.appcompat.content.res.AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nv);
                // read cvInfo.user.userBase.sex==0 ? View.GONE : View.VISIBLE
                genderIconVisibility = userBaseSexUnset ? View.GONE : View.VISIBLE;
        }
        // read cvInfo.user.isSelf()==1, only needed when not followed
        boolean userIsSelf = (dirtyFlags & 0x10L) != 0 && (cvInfoUser != null ? cvInfoUser.isSelf() : 0) == 1;
        // read cvInfo.createTimeStr, only needed when the active tag is empty
        java.lang.String cvInfoCreateTimeStr = (dirtyFlags & 0x80L) != 0 && cvInfo != null ? cvInfo.getCreateTimeStr() : null;
        // Both results stay at their defaults when mask 0xa is not set, and in that case they are
        // not applied to any view.
        java.lang.String activeTagTextValue = null;
        int followButtonVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {

                // The follow label is hidden for a followed user or for the user themself. For
                // example, hasFollow 0 with isSelf 1 gives GONE, and both 0 gives VISIBLE.
                boolean hideFollowButton = userFollowed ? true : userIsSelf;
                // read TextUtils.isEmpty(cvInfo.user.activeTag) ? cvInfo.createTimeStr : cvInfo.user.activeTag
                activeTagTextValue = userActiveTagEmpty ? cvInfoCreateTimeStr : userActiveTag;
            if((dirtyFlags & 0xaL) != 0) {
                if(hideFollowButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                followButtonVisibility = hideFollowButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setVisibility(badgeIconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // levelText takes the follow-based visibility rather than a level value.
            this.levelText.setVisibility(followButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
            this.genderIcon.setVisibility(genderIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userBaseNickName);
            PortraitView portrait = this.portraitView;
            // The user may be null here when cvInfo or its user is missing; the size is the
            // default_gap_78 dimension in pixels.
            PortraitBindingAdapters.bindPortraitUser(portrait, cvInfoUser, null, null, null,
                portrait.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_78));
            // Shows the active tag, or the create time when the tag is null or empty; for example,
            // an empty tag with a create time shows the create time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, activeTagTextValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full invalidate and not on
            // every cvInfo change.
            this.nickNameText.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. cvInfo is read at click time, so
     * the latest value is used; when it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CvInfo cvInfo = this.cvInfo;
        UserRouter profileNavigator = UserRouter.INSTANCE;

        if (profileNavigator != null && cvInfo != null) {
            User cvInfoUser = cvInfo.getUser();
            java.lang.String eventFrom = cvInfo.eventFrom();

            profileNavigator.showUserFromEvent(getRoot().getContext(), cvInfoUser, eventFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
