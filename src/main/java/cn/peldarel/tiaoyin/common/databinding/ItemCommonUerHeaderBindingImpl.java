/*
 * Binds a user header row from four variables: signature, followed flag, user and description.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later copies and clears the bits and writes only the views whose bits are set.
 * Bit 0x10 is the whole-layout bit set by invalidateAll, so the first pass writes every view and
 * attaches the portrait click listener. A tap on the portrait opens the stored user's profile
 * through ProfileRouter.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.router.ProfileRouter;

import image.ImageLoader2;

public class ItemCommonUerHeaderBindingImpl extends ItemCommonUerHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView genderIcon;
    @NonNull
    private final TextView bioText;

    public ItemCommonUerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers 8 tagged views into an array by index. With no included layouts and
        // no id map, indices 0 to 7 are exactly the views cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private ItemCommonUerHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices 7, 3, 2, 1 and 6 fill the base class's public view fields in that order. Indices
        // 0, 4 and 5 are kept as private fields here.
        super(bindingComponent, view, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (EmojiTextView) bindings[2]
                , (BBImageView) bindings[1]
                , (TextView) bindings[6]
        );
        this.followedIcon.setTag(null);
        this.followButton.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderIcon = (ImageView) bindings[4];
        this.genderIcon.setTag(null);
        this.bioText = (TextView) bindings[5];
        this.bioText.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitImage.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(view);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Sets the whole-layout bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending variable bits. This loses nothing:
            // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18, 0x10),
            // so every view is rewritten anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from the generated BR class. An id not listed here returns false, telling the
        // caller the variable does not belong to this layout.
        if (cn.peldarel.tiaoyin.common.BR.signature == variableId) {
            setSignature((String) variable);
        } else if (cn.peldarel.tiaoyin.common.BR.followed == variableId) {
            // The value must be a non-null Boolean, because it is unboxed when passed to
            // setFollowed.
            setFollowed((Boolean) variable);
        } else if (cn.peldarel.tiaoyin.common.BR.user == variableId) {
            setUser((User) variable);
        } else if (cn.peldarel.tiaoyin.common.BR.description == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits per variable: signature 0x1, followed 0x2, user 0x4, description 0x8. Calling a setter
     * twice before a pass just sets the same bit again, and the last value wins.
     */
    public void setSignature(@Nullable String signature) {
        this.signature = signature;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.common.BR.signature);
        super.requestRebind();
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.common.BR.followed);
        super.requestRebind();
    }

    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.common.BR.user);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.common.BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String signature = this.signature;
        boolean followed = this.followed;
        User user = this.user;
        String description = this.description;

        // Each mask pairs one variable's bit with 0x10. Example: after only setSignature,
        // dirtyFlags is 0x1, and 0x1 & 0x11 is nonzero. So only this branch and the bioText update
        // run, and the other masks (0x12, 0x14, 0x18) give 0.
        long signatureFlags = dirtyFlags & 0x11L;
        int signatureVisibility;
        if (signatureFlags != 0) {
            boolean signatureEmpty = TextUtils.isEmpty(signature);
            if (signatureFlags != 0) {
                // The high bits OR-ed in here and in the branches below only record which branch
                // was taken. Of these, only 0x2000 is read back later, when selfUser is computed.
                dirtyFlags |= signatureEmpty ? 0x100L : 0x80L;
            }
            if (signatureEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty signature hides the bio
                // text.
                signatureVisibility = 8;
            } else {
                signatureVisibility = 0;
            }
        } else {
            signatureVisibility = 0;
        }

        long followedFlags = dirtyFlags & 0x12L;
        int followedVisibility;
        if (followedFlags != 0) {
            if (followedFlags != 0) {
                dirtyFlags |= followed ? 0x1000L : 0x800L;
            }
            // followedIcon shows only when followed is true.
            if (!followed) {
                followedVisibility = 8;
            } else {
                followedVisibility = 0;
            }
        } else {
            followedVisibility = 0;
        }

        long userFlags = dirtyFlags & 0x14L;
        // Starts at 1 (hidden). It is only replaced, by selfUser, when the user is not followed.
        int hideFollowButton = 1;
        int hasFollowed;
        Drawable genderDrawable;
        int genderVisibility;
        String nickName;
        String portraitUrl;
        if (userFlags != 0) {
            UserFollow userFollow;
            UserBase userBase;
            // A null user, or one without follow or base data, falls back to not followed, sex 0,
            // and a null nickname and portrait.
            if (user != null) {
                userFollow = user.getUserFollow();
                userBase = user.getUserBase();
            } else {
                userFollow = null;
                userBase = null;
            }
            int hasFollow = userFollow != null ? userFollow.getHasFollow() : 0;
            int sex;
            if (userBase != null) {
                sex = userBase.getSex();
                nickName = userBase.getNickName();
                portraitUrl = userBase.getPortraitUrl();
            } else {
                nickName = null;
                portraitUrl = null;
                sex = 0;
            }
            // Only a hasFollow value of exactly 1 counts as followed. Any other number counts as
            // not followed.
            if (hasFollow == 1) {
                hasFollowed = 1;
            } else {
                hasFollowed = 0;
            }
            int sexUnknown;
            // Sex 0 means unknown and hides the gender icon. Sex 1 picks icon_nan, and any other
            // nonzero value picks icon_nv.
            if (sex == 0) {
                sexUnknown = 1;
            } else {
                sexUnknown = 0;
            }
            int male;
            if (sex == 1) {
                male = 1;
            } else {
                male = 0;
            }
            if (userFlags != 0) {
                // 0x2000 marks "not followed". The selfUser line below depends on this bit.
                if (hasFollowed != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= sexUnknown != 0 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= male != 0 ? 0x400L : 0x200L;
            }
            genderVisibility = sexUnknown != 0 ? 8 : 0;
            Context context;
            int genderIconRes;
            if (male != 0) {
                context = this.genderIcon.getContext();
                genderIconRes = R.drawable.icon_nan;
            } else {
                context = this.genderIcon.getContext();
                genderIconRes = R.drawable.icon_nv;
            }
            // The drawable is loaded even for sex 0, but the icon is then gone.
            genderDrawable = AppCompatResources.getDrawable(context, genderIconRes);
        } else {
            // These defaults never reach a view. Without 0x14, every update that would use them is
            // skipped.
            genderDrawable = null;
            hasFollowed = 0;
            genderVisibility = 0;
            nickName = null;
            portraitUrl = null;
        }

        long descriptionFlags = dirtyFlags & 0x18L;
        int descriptionVisibility;
        if (descriptionFlags != 0) {
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if (descriptionFlags != 0) {
                dirtyFlags |= descriptionEmpty ? 0x40L : 0x20L;
            }
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        } else {
            descriptionVisibility = 0;
        }

        // isSelf() is consulted only when bit 0x2000 was set above, that is, for a user who is not
        // followed. Example: hasFollow 0 and isSelf 1 give selfUser 1. hasFollow 1 gives selfUser
        // 0, whatever isSelf returns.
        int selfUser = (dirtyFlags & 0x2000L) != 0 && (user != null ? user.isSelf() : 0) == 1 ? 1 : 0;
        long followButtonFlags = dirtyFlags & 0x14L;
        int followButtonVisibility;
        if (followButtonFlags != 0) {
            // The follow button is hidden when the user is already followed or is the current
            // user. Example: hasFollow 0 and isSelf 0 leave hideFollowButton at 0, so the button
            // is visible.
            if (hasFollowed == 0) {
                hideFollowButton = selfUser;
            }
            if (followButtonFlags != 0) {
                dirtyFlags |= hideFollowButton != 0 ? 0x10000L : 0x8000L;
            }
            followButtonVisibility = hideFollowButton != 0 ? 8 : 0;
        } else {
            followButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.followedIcon.setVisibility(followedVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.followButton.setVisibility(followButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, portraitUrl, false, false, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.bioText, signature);
            this.bioText.setVisibility(signatureVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a whole-layout pass.
            this.portraitImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The user is read at tap time, so a user set after the last pass is the one opened.
        User user = this.user;
        ProfileRouter navigator = ProfileRouter.INSTANCE;
        // With no navigator instance or no user the tap does nothing.
        if (navigator != null && user != null) {
            navigator.viewProfile(getRoot().getContext(), user);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
