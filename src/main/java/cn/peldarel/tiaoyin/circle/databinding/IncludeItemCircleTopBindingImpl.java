/*
 * Binds the header row of a circle post from a CWhisper and several flags: portrait, nickname,
 * role icon, gender icon, age badge, position text, SVGA widget, the image view and the subtitle
 * time. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a copy of the flags and clears them under the lock, derives the display
 * values, and writes only the views whose input bits are set. Bit 0x80, set by invalidateAll in
 * the constructor, is part of every view mask, so the first pass writes every view. Derived
 * booleans also OR higher bits into the local copy so that later steps can test which branch was
 * taken.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapter;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapter;

import adapter.UserBindingAdapter;

import cn.peldarel.tiaoyin.circle.BR;

public class IncludeItemCircleTopBindingImpl extends IncludeItemCircleTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with R.id.follow is registered by id, into slot 10; the constructor passes
        // that slot to the superclass as its second view, and no binding below writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow, 10);
    }
    /**
     * Starting with all bits set makes hasPendingBindings true until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView9;

    public IncludeItemCircleTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, indices 0 to 10, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[3]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not follow slot numbers: mboundView1 takes slot 2, while slot 1 is the
        // portrait passed to the superclass.
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView9 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; 0x80 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // For liked, self, marry and empty the cast unboxes the value, so a null Object throws
        // NullPointerException; hasReply is cast to Boolean and accepts null.
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.liked == variableId) {
            setLiked((boolean) variable);
        }
        else if (BR.self == variableId) {
            setSelf((boolean) variable);
        }
        else if (BR.marry == variableId) {
            setMarry((boolean) variable);
        }
        else if (BR.hasReply == variableId) {
            setHasReply((java.lang.Boolean) variable);
        }
        else if (BR.reportReason == variableId) {
            setReportReason((java.lang.String) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        // Setter bits: whisper 0x1, liked 0x2, self 0x4, marry 0x8, hasReply 0x10, reportReason
        // 0x20, empty 0x40; each setter also notifies observers of its BR id.
        this.mEntity = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.mMarry = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setMarry(boolean Marry) {
        this.mSelf = Marry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.marry);
        super.requestRebind();
    }
    @Override
    public void setHasReply(@Nullable java.lang.Boolean HasReply) {
        this.mHasReply = HasReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasReply);
        super.requestRebind();
    }
    @Override
    public void setReportReason(@Nullable java.lang.String ReportReason) {
        this.mReportReason = ReportReason;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reportReason);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value is read once into a local, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        CWhisper whisper = mEntity;
        boolean liked = mLiked;
        boolean marry = mMarry;
        boolean self = mSelf;
        java.lang.Boolean hasReply = mHasReply;
        java.lang.String reportReason = mReportReason;
        boolean empty = mEmpty;
        boolean ageEmpty;
        Drawable ageBackground;
        int svgaVisi;
        int ageVisi;
        int positionVisi;
        Drawable circleRoleIcon;
        String svgaUrl;
        boolean isCircleOwner;
        Circle circleForBinding;
        String positionForBinding;
        Drawable genderDrawable;
        UserBase userBase;
        boolean sexUnknown;
        int circleRole;
        int age;
        int isOmRec;
        User user;
        // Mask 0xa1 covers whisper, reportReason and full refresh; the nickname needs user and
        // isOmRec even when only reportReason changed, in which case the 0x81 blocks are skipped.
        if ((dirtyFlags & 0xa1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (whisper != null) {
                    positionForBinding = whisper.getPosition();
                    circleForBinding = whisper.getCircle();
                } else {
                    positionForBinding = null;
                    circleForBinding = null;
                }
                boolean positionEmpty = TextUtils.isEmpty(positionForBinding);
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= positionEmpty ? 0x20000L : 0x10000L;
                }
                // A null whisper or circle gives role 0, which is not 1, so it takes the non-owner
                // drawable and leaves the role icon hidden.
                circleRole = circleForBinding != null ? circleForBinding.getRole() : 0;
                // 8 is View.GONE and 0 is View.VISIBLE: a null or empty position hides the
                // position text.
                positionVisi = positionEmpty ? 8 : 0;
                isCircleOwner = circleRole == 1;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= isCircleOwner ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= isCircleOwner ? 0x2000000000L : 0x1000000000L;
                }
                circleRoleIcon = AppCompatResources.getDrawable(mboundView1.getContext(),
                        isCircleOwner ? cn.peldarel.tiaoyin.common.R.drawable.icon_daquanzhu : R.drawable.icon_xiaoquanzhu);
            } else {
                circleRole = 0;
                positionVisi = 0;
                isCircleOwner = false;
                circleRoleIcon = null;
                positionForBinding = null;
                circleForBinding = null;
            }
            // These two reads sit outside the 0x81 check because the nickname write under 0xa1
            // needs them on a reportReason-only change.
            if (whisper != null) {
                isOmRec = whisper.isOmRec();
                user = whisper.getUser();
            } else {
                isOmRec = 0;
                user = null;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                UserVip userVip;
                if (user != null) {
                    userBase = user.getUserBase();
                    userVip = user.getUserVip();
                } else {
                    userBase = null;
                    userVip = null;
                }
                // A null user or userBase gives sex 0 and age 0, which then count as unknown sex
                // and empty age.
                int sex;
                if (userBase != null) {
                    sex = userBase.getSex();
                    age = userBase.getAge();
                } else {
                    sex = 0;
                    age = 0;
                }
                PicBundle card = userVip != null ? userVip.getCard() : null;
                // Only sex 1 picks the first gender icon and badge background; every other value,
                // including 0, picks the second pair.
                boolean isMale = sex == 1;
                sexUnknown = sex == 0;
                ageEmpty = age == 0;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= isMale ? 0x8008000000L : 0x4004000000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // A known sex sets 0x100000, which later lets hideGender depend on the age;
                    // unknown sex sets 0x200000 instead.
                    dirtyFlags |= sexUnknown ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // A nonzero age sets 0x100000000, which enables the age-secret check and the
                    // numeric age text; an age of 0 sets 0x200000000 and skips both.
                    dirtyFlags |= ageEmpty ? 0x202000000L : 0x101000000L;
                }
                svgaUrl = card != null ? card.getSvgaWidgetUrl() : null;
                genderDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        isMale ? cn.peldarel.tiaoyin.common.R.drawable.icon_nan : cn.peldarel.tiaoyin.common.R.drawable.icon_nv);
                ageBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                        isMale ? cn.peldarel.tiaoyin.common.R.drawable.icon_nan_la_l : cn.peldarel.tiaoyin.common.R.drawable.icon_nv_la_l);
                ageVisi = ageEmpty ? 8 : 0;
                boolean svgaEmpty = TextUtils.isEmpty(svgaUrl);
                // The SVGA view is hidden whenever the card or its widget url is missing or empty.
                svgaVisi = svgaEmpty ? 8 : 0;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= svgaEmpty ? 0x20000000L : 0x10000000L;
                }
            } else {
                // These defaults are never written to views, because the view writes that use them
                // also require 0x81.
                svgaVisi = 0;
                sexUnknown = false;
                ageEmpty = false;
                ageBackground = null;
                svgaUrl = null;
                userBase = null;
                genderDrawable = null;
                ageVisi = 0;
                age = 0;
            }
        } else {
            positionVisi = 0;
            ageVisi = 0;
            svgaVisi = 0;
            isOmRec = 0;
            circleRole = 0;
            sexUnknown = false;
            age = 0;
            isCircleOwner = false;
            ageEmpty = false;
            ageBackground = null;
            genderDrawable = null;
            positionForBinding = null;
            svgaUrl = null;
            circleRoleIcon = null;
            user = null;
            circleForBinding = null;
            userBase = null;
        }
        Drawable followResDrawable;
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                // liked chooses which of the two drawables the image view shows.
                dirtyFlags |= liked ? 0x80000L : 0x40000L;
            }
            followResDrawable = AppCompatResources.getDrawable(this.image.getContext(),
                    liked ? R.drawable.icon_guanli : cn.peldarel.tiaoyin.common.R.drawable.icon_gengduo);
        } else {
            followResDrawable = null;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                // A true marry sets 0x8000, which later re-derives the owner flag and enables the
                // role icon; false sets 0x4000 and leaves the role icon hidden.
                dirtyFlags |= marry ? 0x8000L : 0x4000L;
            }
        }
        int imageVisi;
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= self ? 0x800000000L : 0x400000000L;
            }
            // The image view is hidden unless self is true.
            imageVisi = !self ? 8 : 0;
        } else {
            imageVisi = 0;
        }
        // safeUnbox turns a null hasReply into false, and the value is only read when bit 0x10 or
        // 0x80 is set.
        boolean notJumpProfile = (dirtyFlags & 0x90L) != 0 ? ViewDataBinding.safeUnbox(hasReply) : false;
        if ((dirtyFlags & 0xc1L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A true empty sets 0x80000000 so only the rec time string is read; false sets
                // 0x40000000 so only the plain time string is read.
                dirtyFlags |= empty ? 0x80000000L : 0x40000000L;
            }
        }
        String recTimeStr;
        boolean hideGender;
        boolean ageSecret;
        String timeStr;
        // Mask 0x1c0108000 joins the branch bits 0x100000000, 0x80000000, 0x40000000, 0x100000 and
        // 0x8000, so this block runs when any of those outcomes needs data.
        if ((dirtyFlags & 0x1c0108000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0 && whisper != null) {
                timeStr = whisper.getTimeStr();
            } else {
                timeStr = null;
            }
            recTimeStr = (dirtyFlags & 0x80000000L) != 0 && whisper != null ? whisper.getRecTimeStr() : null;
            // user, userBase and age are read again from the whisper; if a link in the chain is
            // null, the earlier value is kept.
            if ((dirtyFlags & 0x100100000L) != 0) {
                if (whisper != null) {
                    user = whisper.getUser();
                }
                if (user != null) {
                    userBase = user.getUserBase();
                }
                if (userBase != null) {
                    age = userBase.getAge();
                }
                // With known sex this is true exactly when age is nonzero; e.g. sex 1 and age 25
                // give true, so the gender icon is hidden, while sex 1 and age 0 give false, so it
                // shows.
                hideGender = (dirtyFlags & 0x100000L) != 0 && age != 0;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // an age of -1 is shown as the "keep secret" text
                    ageSecret = age == -1;
                    if ((dirtyFlags & 0x100000000L) != 0) {
                        dirtyFlags |= ageSecret ? 0x800000L : 0x400000L;
                    }
                } else {
                    ageSecret = false;
                }
            } else {
                hideGender = false;
                ageSecret = false;
            }
            // The owner flag is computed again here because the earlier owner step ran before the
            // marry check could set 0x8000, so it had no effect there.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (whisper != null) {
                    circleForBinding = whisper.getCircle();
                }
                if (circleForBinding != null) {
                    circleRole = circleForBinding.getRole();
                }
                isCircleOwner = circleRole == 1;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= isCircleOwner ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= isCircleOwner ? 0x2000000000L : 0x1000000000L;
                }
            }
        } else {
            hideGender = false;
            ageSecret = false;
            timeStr = null;
            recTimeStr = null;
        }
        int genderVisi;
        if ((dirtyFlags & 0x81L) != 0) {
            // Unknown sex always hides the gender icon, whatever the age.
            if (sexUnknown) {
                hideGender = true;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= hideGender ? 0x2000L : 0x1000L;
            }
            genderVisi = hideGender ? 8 : 0;
        } else {
            genderVisi = 0;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // When empty is true the subtitle shows the rec time string in place of the plain time
            // string.
            if (empty) {
                timeStr = recTimeStr;
            }
        } else {
            timeStr = null;
        }
        // For age 25 this gives "25"; the age -1 case and the age 0 case are replaced by resource
        // strings in the steps that follow.
        String ageStr = (dirtyFlags & 0x400000L) != 0 ? String.valueOf(age) : null;
        // the circle role icon is shown for roles 1 and 2
        boolean showRoleIcon = (dirtyFlags & 0x1000000000L) != 0 && circleRole == 2;
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (ageSecret) {
                ageStr = mboundView6.getResources().getString(cn.peldarel.tiaoyin.common.R.string.keep_secret);
            }
        } else {
            ageStr = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isCircleOwner) {
                showRoleIcon = true;
            }
        } else {
            showRoleIcon = false;
        }
        int roleIconVisi;
        // Example: role 2 with marry true sets 0x8000, then 0x1000000000 because it is not the
        // owner, so the icon shows; any role with marry false leaves showRoleIcon false and the
        // icon GONE.
        if ((dirtyFlags & 0x85L) != 0) {
            if (!marry) {
                showRoleIcon = false;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                dirtyFlags |= showRoleIcon ? 0x800L : 0x400L;
            }
            roleIconVisi = showRoleIcon ? 0 : 8;
        } else {
            roleIconVisi = 0;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (ageEmpty) {
                // Age 0 takes the null_str text, although the age badge is already GONE through
                // ageVisi.
                ageStr = mboundView6.getResources().getString(cn.peldarel.tiaoyin.common.R.string.null_str);
            }
        } else {
            ageStr = null;
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, followResDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.image.setVisibility(imageVisi);
        }
        // All views derived from the whisper share mask 0x81, so changing only liked, self, marry,
        // hasReply, reportReason or empty never rewrites them.
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, circleRoleIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, genderDrawable);
            this.mboundView5.setVisibility(genderVisi);
            ViewBindingAdapter.setBackground(this.mboundView6, ageBackground);
            TextViewBindingAdapter.setText(this.mboundView6, ageStr);
            this.mboundView6.setVisibility(ageVisi);
            TextViewBindingAdapter.setText(this.mboundView7, positionForBinding);
            this.mboundView7.setVisibility(positionVisi);
            this.mboundView9.setVisibility(svgaVisi);
            SvgaBindingAdapter.setSvgaUrl(this.mboundView9, svgaUrl);
            PortraitView portraitView = this.portrait;
            // The portrait is drawn from the user at the size of the default_gap_80 dimension.
            PortraitBindingAdapter.setPortrait(portraitView, user, null, null, null,
                    portraitView.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_80));
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView1.setVisibility(roleIconVisi);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Loop and play options depend on no variable, so they are set only on a full refresh.
            SvgaBindingAdapter.setLoop(this.mboundView9, true);
            Boolean trueValue = Boolean.TRUE;
            SvgaBindingAdapter.setPlayOptions(this.mboundView9, trueValue, trueValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The nickname combines user, reportReason and isOmRec, so it is rewritten when the
            // whisper or the report reason changes.
            UserBindingAdapter.setUserNickName(this.nickName, user, null, reportReason, isOmRec, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.portrait.setNotJumpProfile(notJumpProfile);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Under 0xc1 the subtitle takes the time chosen by the empty flag; a null whisper
            // writes null.
            TextViewBindingAdapter.setText(this.subtitle, timeStr);
        }
    }
}
