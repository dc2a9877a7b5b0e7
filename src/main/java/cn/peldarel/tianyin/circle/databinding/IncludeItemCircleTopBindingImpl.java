/*
 * Binds one whisper record plus six flag variables to the header row of a circle item, which holds
 * an avatar with a badge, a nickname, a role icon, a gender icon, an age label, a position text
 * and a time line. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes a snapshot of those bits and clears them. It
 * derives drawables, strings and visibilities from the whisper's user, circle and position, and
 * writes only to views whose inputs changed. Every view-update mask includes the full-rebind bit
 * 0x80, so the invalidateAll call in the constructor makes the first pass set every view.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;

import cn.peldarel.tianyin.circle.BR;

public class IncludeItemCircleTopBindingImpl extends IncludeItemCircleTopBinding  {

    /**
     * No included layouts, so mapBindings only collects views from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the follow view is found by id rather than by a binding tag, and mapBindings stores
        // it in slot 9, which is passed to the base class as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow, 9);
    }
    // Bits 0x1-0x40 mark the bound variables, 0x80 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These four views have no field in the base class and are kept here because executeBindings
     * changes their image, text or visibility.
     */
    @NonNull
    private final android.widget.ImageView roleIcon;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.TextView positionText;

    /**
     * mapBindings walks the root view into a 10-slot array, placing each view at the slot given by
     * its binding tag or by sViewsWithIds.
     */
    public IncludeItemCircleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8, 9, 3, 1 and 7 become the base class's public views, including mAvatarBadge,
     * mNickNameView, mPortraitView and mDescText. Slots 0, 2, 4, 5 and 6 are kept here.
     */
    private IncludeItemCircleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[3]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The slot 9 follow view is missing from these calls because it was found by id and
        // carries no binding tag to clear.
        this.mAvatarBadge.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleIcon = (android.widget.ImageView) bindings[2];
        this.roleIcon.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[4];
        this.genderIcon.setTag(null);
        this.ageText = (android.widget.TextView) bindings[5];
        this.ageText.setTag(null);
        this.positionText = (android.widget.TextView) bindings[6];
        this.positionText.setTag(null);
        this.mNickNameView.setTag(null);
        this.mPortraitView.setTag(null);
        this.mDescText.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the first executeBindings writes
        // to all of them.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x80 instead of OR-ing. Any variable bit this drops is harmless
     * because every view-update mask in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not bind. verified,
     * followed, anonymous and hidden are cast to primitive boolean, so a null for them throws
     * NullPointerException on unboxing. owner takes a Boolean, so null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.verified == variableId) {
            setVerified((boolean) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((boolean) variable);
        }
        else if (BR.anonymous == variableId) {
            setAnonymous((boolean) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((java.lang.Boolean) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.hidden == variableId) {
            setHidden((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: write the field, set its bit (whisper 0x1, verified 0x2,
     * followed 0x4, anonymous 0x8, owner 0x10, content 0x20, hidden 0x40), notify listeners of
     * that property, then schedule executeBindings.
     */
    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verified);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setAnonymous(boolean Anonymous) {
        this.mAnonymous = Anonymous;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.anonymous);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable java.lang.Boolean Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }

    /**
     * The base constructor was given zero local fields, so no observable field is watched and no
     * field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending changes to the views. The views to update follow from the dirty bits and
     * from branch bits this pass adds to its local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step, so a setter running during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CWhisper whisper = mWhisper;
        boolean verified = mVerified;
        boolean followed = mFollowed;
        boolean anonymous = mAnonymous;
        Boolean owner = mOwner;
        String content = mContent;
        boolean hidden = mHidden;
        // Visibility values here follow android.view.View: 8 is GONE and 0 is VISIBLE.
        int goneVisibility = 8;
        int omRec;
        int isMaster;
        User user;
        int sexUnknown;
        Drawable genderDrawable;
        Drawable ageBackground;
        int ageUnknown;
        UserBase userBase;
        Circle circle;
        String position;
        int ageVisibility;
        Drawable roleDrawable;
        int age;
        int positionVisibility;
        int role;
        // 0xa1 covers whisper, content and a full rebind. Content is included because the nickname
        // binding further down needs user and omRec from the whisper.
        if ((dirtyFlags & 0xa1L) != 0L) {
            long whisperDirty = dirtyFlags & 0x81L;
            if (whisperDirty != 0L) {
                if (whisper != null) {
                    position = whisper.getPosition();
                    circle = whisper.getCircle();
                } else {
                    position = null;
                    circle = null;
                }
                // A null or empty position hides the position text. For example, position "" gives
                // positionVisibility 8, while "Host" gives 0.
                boolean positionEmpty = TextUtils.isEmpty(position);
                if (whisperDirty != 0L) {
                    dirtyFlags |= positionEmpty ? 131072L : 65536L;
                }
                // A whisper with no circle counts as role 0. Only role 1 picks
                // R.drawable.icon_daquanzhu; every other role picks R.drawable.icon_xiaoquanzhu.
                if (circle != null) {
                    role = circle.getRole();
                } else {
                    role = 0;
                }
                if (positionEmpty) {
                    positionVisibility = 8;
                } else {
                    positionVisibility = 0;
                }
                if (role == 1) {
                    isMaster = 1;
                } else {
                    isMaster = 0;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (isMaster != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    if (isMaster != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (isMaster != 0) {
                    roleDrawable = AppCompatResources.getDrawable(this.roleIcon.getContext(), R.drawable.icon_daquanzhu);
                } else {
                    roleDrawable = AppCompatResources.getDrawable(this.roleIcon.getContext(), R.drawable.icon_xiaoquanzhu);
                }
            } else {
                roleDrawable = null;
                role = 0;
                position = null;
                circle = null;
                positionVisibility = 0;
                isMaster = 0;
            }
            // Read even when only content changed, since the nickname binding is passed user and
            // omRec together with content.
            if (whisper != null) {
                omRec = whisper.isOmRec();
                user = whisper.getUser();
            } else {
                omRec = 0;
                user = null;
            }
            long userDirty = dirtyFlags & 0x81L;
            if (userDirty != 0L) {
                if (user != null) {
                    userBase = user.getUserBase();
                } else {
                    userBase = null;
                }
                int sex;
                // A missing user base gives sex 0 and age 0, which both count as unknown.
                if (userBase != null) {
                    sex = userBase.getSex();
                    age = userBase.getAge();
                } else {
                    sex = 0;
                    age = 0;
                }
                int isMale;
                // Only sex 1 picks the male icon and age background. Any other value, including 0,
                // picks R.drawable.icon_nv and R.drawable.icon_nv_la_l.
                if (sex == 1) {
                    isMale = 1;
                } else {
                    isMale = 0;
                }
                if (sex == 0) {
                    sexUnknown = 1;
                } else {
                    sexUnknown = 0;
                }
                if (age == 0) {
                    ageUnknown = 1;
                } else {
                    ageUnknown = 0;
                }
                if (userDirty != 0L) {
                    long genderFlags;
                    long backgroundFlag;
                    if (isMale != 0) {
                        genderFlags = dirtyFlags | 0x8000000L;
                        backgroundFlag = 137438953472L;
                    } else {
                        genderFlags = dirtyFlags | 0x4000000L;
                        backgroundFlag = 68719476736L;
                    }
                    dirtyFlags = genderFlags | backgroundFlag;
                }
                // A known sex sets 0x100000, which is later tested to hide the gender icon when
                // the age is non-zero.
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (sexUnknown != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A known age sets 0x40000000, which later enables the secret-age check and the
                // age string. An age of 0 instead hides the age label outright.
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (ageUnknown != 0) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                    }
                }
                genderDrawable = AppCompatResources.getDrawable(this.genderIcon.getContext(),
                        isMale != 0 ? R.drawable.icon_nan : R.drawable.icon_nv);
                ageBackground = AppCompatResources.getDrawable(this.ageText.getContext(),
                        isMale != 0 ? R.drawable.icon_nan_la_l : R.drawable.icon_nv_la_l);
                ageVisibility = ageUnknown != 0 ? 8 : 0;
            } else {
                genderDrawable = null;
                ageBackground = null;
                userBase = null;
                age = 0;
                ageUnknown = 0;
                sexUnknown = 0;
                ageVisibility = 0;
            }
        } else {
            genderDrawable = null;
            ageBackground = null;
            sexUnknown = 0;
            roleDrawable = null;
            positionVisibility = 0;
            ageVisibility = 0;
            position = null;
            role = 0;
            user = null;
            circle = null;
            isMaster = 0;
            userBase = null;
            omRec = 0;
            age = 0;
            ageUnknown = 0;
        }
        // 0x82 covers verified and a full rebind. A verified user shows R.drawable.icon_guanli on
        // the badge, and any other user shows R.drawable.icon_gengduo.
        long verifiedDirty = dirtyFlags & 0x82L;
        Drawable badgeDrawable;
        if (verifiedDirty != 0L) {
            if (verifiedDirty != 0L) {
                dirtyFlags |= verified ? 524288L : 262144L;
            }
            if (verified) {
                badgeDrawable = AppCompatResources.getDrawable(this.mAvatarBadge.getContext(), R.drawable.icon_guanli);
            } else {
                badgeDrawable = AppCompatResources.getDrawable(this.mAvatarBadge.getContext(), R.drawable.icon_gengduo);
            }
        } else {
            badgeDrawable = null;
        }
        // 0x85 covers followed, whisper and a full rebind. When followed is true, bit 0x8000 makes
        // a later step re-read the circle role to decide the role icon.
        long followedDirty = dirtyFlags & 0x85L;
        if (followedDirty != 0L && followedDirty != 0L) {
            if (followed) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        // The badge is shown only when anonymous is true and is GONE otherwise.
        long anonymousDirty = dirtyFlags & 0x88L;
        int badgeVisibility;
        if (anonymousDirty != 0L) {
            if (anonymousDirty != 0L) {
                dirtyFlags |= anonymous ? 8589934592L : 4294967296L;
            }
            if (!anonymous) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
        }
        boolean notJumpProfile;
        // safeUnbox turns a null owner into false, so a missing owner value leaves profile jumping
        // enabled.
        if ((dirtyFlags & 0x90L) != 0L) {
            notJumpProfile = ViewDataBinding.safeUnbox(owner);
        } else {
            notJumpProfile = false;
        }
        // 0xc1 covers hidden, whisper and a full rebind. Hidden sets 0x20000000 to fetch
        // getRecTimeStr; otherwise 0x10000000 fetches getTimeStr.
        long hiddenDirty = dirtyFlags & 0xc1L;
        if (hiddenDirty != 0L && hiddenDirty != 0L) {
            if (hidden) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }
        String timeStr;
        String recTimeStr;
        int hideGender;
        int ageSecret;
        // The mask joins the branch bits 0x40000000, 0x20000000, 0x10000000, 0x100000 and 0x8000,
        // so the whisper is re-read only for branches chosen above.
        if ((dirtyFlags & 0x70108000L) != 0L) {
            timeStr = (dirtyFlags & 0x10000000L) != 0L && whisper != null ? whisper.getTimeStr() : null;
            recTimeStr = (dirtyFlags & 0x20000000L) != 0L && whisper != null ? whisper.getRecTimeStr() : null;
            if ((dirtyFlags & 0x40100000L) != 0L) {
                if (whisper != null) {
                    user = whisper.getUser();
                }
                if (user != null) {
                    userBase = user.getUserBase();
                }
                if (userBase != null) {
                    age = userBase.getAge();
                }
                // With sex known and a non-zero age, the gender icon is hidden. Example: sex 2 and
                // age 25 give hideGender 1.
                if ((dirtyFlags & 0x100000L) != 0L && age != 0) {
                    hideGender = 1;
                } else {
                    hideGender = 0;
                }
                long secretDirty = dirtyFlags & 0x40000000L;
                if (secretDirty != 0L) {
                    // An age of -1 marks a secret age and sets 0x800000. Any other known age sets
                    // 0x400000, which lets the number itself be shown.
                    if (age == -1) {
                        ageSecret = 1;
                    } else {
                        ageSecret = 0;
                    }
                    if (secretDirty != 0L) {
                        if (ageSecret != 0) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                } else {
                    ageSecret = 0;
                }
            } else {
                ageSecret = 0;
                hideGender = 0;
            }
            // Runs only when followed is true. It recomputes the role from the whisper's circle
            // and sets 0x400000000 for any role other than 1, so role 2 can be checked below.
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (whisper != null) {
                    circle = whisper.getCircle();
                }
                if (circle != null) {
                    role = circle.getRole();
                }
                if (role == 1) {
                    isMaster = 1;
                } else {
                    isMaster = 0;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (isMaster != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    if (isMaster != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
        } else {
            ageSecret = 0;
            hideGender = 0;
            timeStr = null;
            recTimeStr = null;
        }
        // Also hides the gender icon when sex is unknown. Net effect: the icon shows only for a
        // known sex with age 0, and in every other case it is GONE.
        long genderDirty = dirtyFlags & 0x81L;
        int genderVisibility;
        if (genderDirty != 0L) {
            if (sexUnknown != 0) {
                hideGender = 1;
            }
            if (genderDirty != 0L) {
                dirtyFlags |= hideGender != 0 ? 8192L : 4096L;
            }
            if (hideGender != 0) {
                genderVisibility = 8;
            } else {
                genderVisibility = 0;
            }
        } else {
            genderVisibility = 0;
        }
        // The time line shows the record time when hidden is true and the normal time otherwise.
        // Both are null when the whisper is null.
        String descText;
        if ((dirtyFlags & 0xc1L) != 0L) {
            descText = hidden ? recTimeStr : timeStr;
        } else {
            descText = null;
        }
        // Example: age 25 gives "25", while age -1 is replaced just below by R.string.keep_secret.
        String ageString = (dirtyFlags & 0x400000L) != 0L ? String.valueOf(age) : null;
        int showRoleIcon;
        // Role 2 with followed set turns the role icon on. Role 1 turns it on just below through
        // the 0x8000 branch.
        if ((dirtyFlags & 0x400000000L) != 0L && role == 2) {
            showRoleIcon = 1;
        } else {
            showRoleIcon = 0;
        }
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (ageSecret != 0) {
                ageString = this.ageText.getResources().getString(R.string.keep_secret);
            }
        } else {
            ageString = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (isMaster != 0) {
                showRoleIcon = 1;
            }
        } else {
            showRoleIcon = 0;
        }
        long roleIconDirty = dirtyFlags & 0x85L;
        int roleIconVisibility;
        // A false followed always hides the role icon. Example: followed true with role 1 or 2
        // makes it VISIBLE, while role 0 or 3 leaves it GONE.
        if (roleIconDirty != 0L) {
            if (!followed) {
                showRoleIcon = 0;
            }
            if (roleIconDirty != 0L) {
                dirtyFlags |= showRoleIcon != 0 ? 2048L : 1024L;
            }
            roleIconVisibility = showRoleIcon != 0 ? 0 : goneVisibility;
        } else {
            roleIconVisibility = 0;
        }
        long userBindDirty = dirtyFlags & 0x81L;
        // An unknown age shows R.string.null_str, although ageVisibility already hides the label
        // in that case.
        String ageLabel = userBindDirty != 0L ? ageUnknown != 0 ? this.ageText.getResources().getString(R.string.null_str) : ageString : null;
        // Each view is written only when one of its inputs or the full-rebind bit is set in this
        // pass.
        if ((dirtyFlags & 0x82L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mAvatarBadge, badgeDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.mAvatarBadge.setVisibility(badgeVisibility);
        }
        // All user-derived views change together whenever the whisper changes. The portrait is
        // bound with size R.dimen.default_gap_80.
        if (userBindDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, roleDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            ViewBindingAdapter.setBackground(this.ageText, ageBackground);
            TextViewBindingAdapter.setText(this.ageText, ageLabel);
            this.ageText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.positionText, position);
            this.positionText.setVisibility(positionVisibility);
            PortraitView portraitView = this.mPortraitView;
            PortraitBindingAdapters.bindPortraitUser(portraitView, user, null, null, null, portraitView.getResources().getDimension(R.dimen.default_gap_80));
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            this.roleIcon.setVisibility(roleIconVisibility);
        }
        // The nickname is rebound when the whisper or the content changes, using the user and
        // omRec read above.
        if ((0xa1L & dirtyFlags) != 0L) {
            CardUserNickNameBindingsKt.bindCardUserNickName(this.mNickNameView, user, null, content, omRec, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.mPortraitView.setNotJumpProfile(notJumpProfile);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.mDescText, descText);
        }
    }
}
