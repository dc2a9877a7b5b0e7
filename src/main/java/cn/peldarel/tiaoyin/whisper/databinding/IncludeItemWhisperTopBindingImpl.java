/*
 * Binds one whisper item's header row: the data and view model are turned into visibility, text,
 * drawables and click handlers for the author's portrait, nickname, age and sex badges, VIP SVGA
 * widget, send position, time and follow controls. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and recomputes only the values whose input bits are set. Along the way it ORs in higher
 * bits that record which branch was taken, so later steps read only the fields they need. Clicks
 * come back through _internalCallbackOnClick, keyed by the listener id.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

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

import cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public class IncludeItemWhisperTopBindingImpl extends IncludeItemWhisperTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The two ids below have no bound expression, but mapping them to
        // slots 13 and 12 still puts their views in the array passed to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.more_button, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.follow, 12);
    }
    // each bit marks a variable or derived expression that must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView2, according to whether the view model's whisper has
     * selfPub == 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Plays the user's VIP card SVGA widget and is hidden when its URL is empty.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView3;
    /**
     * Sex icon, chosen by userBase.sex.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Age badge: the text is the age, a "keep secret" string or a null string, on a background
     * chosen by sex.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows data.sendPosition and is hidden when it is blank after trimming.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener ids 1, 2 and 3 pick the branch in _internalCallbackOnClick: portrait, tvFollow and
     * ivFollow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeItemWhisperTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13, which covers the highest index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds views by slot: 0 to 3 and 6 to 8 are kept here, and 4, 5 and 9 to
     * 13 go to the superclass fields.
     */
    private IncludeItemWhisperTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[5]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Clears the tags used to find the views while mapping, so the views carry no binding tag
        // afterward.
        this.ivFollow.setTag(null);
        this.tvFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.cardNickName.setTag(null);
        this.portrait.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use to write them, so a bit set by
            // another call is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask that executeBindings tests, so
            // all values are recomputed and all one-time setup runs again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
    }

    @Override
    public void setIsVideo(@Nullable Boolean isVideo) {
        this.mIsVideo = isVideo;
    }

    @Override
    public void setTagText(@Nullable String tagText) {
        this.mTagText = tagText;
    }

    @Override
    public void setShowZan(@Nullable Boolean showZan) {
        this.mShowZan = showZan;
    }

    @Override
    public void setShowReply(@Nullable Boolean showReply) {
        this.mShowReply = showReply;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered by setViewModel, and no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onVmChanged((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM VM, int fieldId) {
        // Only an all-properties change marks the view model dirty. A single-property notification
        // returns false and triggers no rebind.
        if (fieldId == cn.peldarel.tiaoyin.whisper.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id is cast to the setter's type and accepted, and a value of the wrong type
        // throws ClassCastException. Ids that match none of these branches return false.
        if (cn.peldarel.tiaoyin.whisper.BR.isVideo == variableId) {
            setIsVideo((Boolean) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.tagText == variableId) {
            setTagText((String) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.showZan == variableId) {
            setShowZan((Boolean) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.showReply == variableId) {
            setShowReply((Boolean) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.flag == variableId) {
            setFlag((Boolean) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.whisper.BR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.whisper.BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.useRecTime == variableId) {
            setUseRecTime((java.lang.Boolean) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.followHidden == variableId) {
            // setFollowHidden takes a primitive, so a null value passed here throws
            // NullPointerException when it is unboxed.
            setFollowHidden((java.lang.Boolean) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.notJump == variableId) {
            setNotJump((java.lang.Boolean) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.nickName == variableId) {
            setNickName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel) {
        // Moves the observer from the previous view model to this one, so that its change
        // notifications reach onVmChanged.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.viewModel);
        // Schedules executeBindings instead of running it, so several setters called in a row
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.data);
        super.requestRebind();
    }
    @Override
    public void setUseRecTime(@Nullable java.lang.Boolean useRecTime) {
        this.mUseRecTime = useRecTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.useRecTime);
        super.requestRebind();
    }
    @Override
    public void setFollowHidden(boolean followHidden) {
        this.mFollowHidden = followHidden;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.followHidden);
        super.requestRebind();
    }
    @Override
    public void setNotJump(@Nullable java.lang.Boolean notJump) {
        this.mNotJump = notJump;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.notJump);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable java.lang.String nickName) {
        this.mNickName = nickName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.nickName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A setter that runs during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperVM viewModel = this.mViewModel;
        WhisperData data = this.mData;
        Boolean useRecTime = this.mUseRecTime;
        boolean followHidden = this.mFollowHidden;
        Boolean notJump = this.mNotJump;
        String nickName = this.mNickName;
        String ageLabel = null;

        int selfPubVisibility;
        // 0x41 means the view model changed or everything is invalid.
        if ((dirtyFlags & 0x41L) != 0) {
            WhisperData whisper;
            if (viewModel != null) {
                // read viewModel.whisper
                whisper = viewModel.getWhisper();
            } else {
                whisper = null;
            }
            // read viewModel.whisper.selfPub == 1
            boolean selfPub = ((whisper != null) ? whisper.getSelfPub() : 0) == 1;
            // A null view model or whisper counts as selfPub 0. For example selfPub 0 gives GONE
            // for both views, and selfPub 1 gives VISIBLE.
            dirtyFlags |= selfPub ? 0x10000000L : 0x8000000L;
            selfPubVisibility = selfPub ? View.VISIBLE : View.GONE;
        } else {
            selfPubVisibility = View.VISIBLE;
        }

        String dataSendPosition;
        boolean dataIsExposureCard;
        int dataIsOmRec;
        User dataUser;
        UserBase dataUserUserBase;
        boolean sexUnknown;
        boolean ageUnset;
        Drawable ageBackground;
        Drawable sexIcon;
        int ageVisibility;
        int svgaVisibility;
        String dataUserUserVipCardSvgaWidgetUrl;
        int age;
        int sendPositionVisibility;
        // 0x62 covers data, nickName and the full invalidate. The nickname binding needs dataUser
        // and omRec even when only nickName changed.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                int exposureCard;
                if (data != null) {
                    // read data.exposureCard
                    exposureCard = data.isExposureCard();
                    // read data.sendPosition
                    dataSendPosition = data.getSendPosition();
                } else {
                    dataSendPosition = null;
                    exposureCard = 0;
                }
                // Only exposureCard == 1 counts as an exposure card, and null data gives 0, so the
                // follow text can be shown only in that case.
                dataIsExposureCard = exposureCard == 1;
                dirtyFlags |= dataIsExposureCard ? 0x4000L : 0x2000L;
                // A position of "  " trims to an empty string, so the send-position view is GONE.
                // " City " stays VISIBLE and shows the untrimmed text.
                boolean sendPositionEmpty = TextUtils.isEmpty(dataSendPosition != null ? dataSendPosition.trim() : null);
                dirtyFlags |= sendPositionEmpty ? 0x400000000L : 0x200000000L;
                sendPositionVisibility = sendPositionEmpty ? View.GONE : View.VISIBLE;
            } else {
                dataSendPosition = null;
                dataIsExposureCard = false;
                sendPositionVisibility = View.VISIBLE;
            }
            // Read for both data and nickName changes, because bindCardUserNickName uses dataUser
            // and dataIsOmRec.
            if (data != null) {
                // read data.omRec
                dataIsOmRec = data.isOmRec();
                // read data.user
                dataUser = data.getUser();
            } else {
                dataUser = null;
                dataIsOmRec = 0;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                UserVip dataUserUserVip;
                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                    // read data.user.userVip
                    dataUserUserVip = dataUser.getUserVip();
                } else {
                    dataUserUserBase = null;
                    dataUserUserVip = null;
                }
                int sex;
                if (dataUserUserBase != null) {
                    // read data.user.userBase.sex
                    sex = dataUserUserBase.getSex();
                    // read data.user.userBase.age
                    age = dataUserUserBase.getAge();
                } else {
                    sex = 0;
                    age = 0;
                }
                PicBundle dataUserUserVipCard;
                if (dataUserUserVip != null) {
                    // read data.user.userVip.card
                    dataUserUserVipCard = dataUserUserVip.getCard();
                } else {
                    dataUserUserVipCard = null;
                }
                // Sex 1 is male. Any other value, including 0 for unknown, uses the female
                // drawables. Age 0 means no age is set, and null user data counts as sex 0 and age
                // 0.
                boolean male = sex == 1;
                sexUnknown = sex == 0;
                ageUnset = age == 0;
                if (male) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
                if (sexUnknown) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (ageUnset) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                }
                if (dataUserUserVipCard != null) {
                    // read data.user.userVip.card.svgaWidgetUrl
                    dataUserUserVipCardSvgaWidgetUrl = dataUserUserVipCard.getSvgaWidgetUrl();
                } else {
                    dataUserUserVipCardSvgaWidgetUrl = null;
                }
                // The age badge's background carries the sex color, so the badge shows sex
                // whenever age is shown.
                ageBackground = male
                        ? AppCompatResources.getDrawable(mboundView7.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.icon_nan_la_l)
                        : AppCompatResources.getDrawable(mboundView7.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.icon_nv_la_l);
                sexIcon = AppCompatResources.getDrawable(mboundView6.getContext(),
                        male ? cn.peldarel.tiaoyin.whisper.R.drawable.icon_nan : cn.peldarel.tiaoyin.whisper.R.drawable.icon_nv);
                ageVisibility = ageUnset ? View.GONE : View.VISIBLE;
                // A null widget URL and an empty one both hide the SVGA view.
                boolean svgaUrlEmpty = TextUtils.isEmpty(dataUserUserVipCardSvgaWidgetUrl);
                dirtyFlags |= svgaUrlEmpty ? 0x100000L : 0x80000L;
                svgaVisibility = svgaUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                ageBackground = null;
                sexIcon = null;
                dataUserUserVipCardSvgaWidgetUrl = null;
                dataUserUserBase = null;
                svgaVisibility = View.VISIBLE;
                sexUnknown = false;
                ageVisibility = View.VISIBLE;
                age = 0;
                ageUnset = false;
            }
        } else {
            ageBackground = null;
            sexIcon = null;
            dataUserUserVipCardSvgaWidgetUrl = null;
            dataSendPosition = null;
            dataUser = null;
            dataUserUserBase = null;
            svgaVisibility = View.VISIBLE;
            sexUnknown = false;
            sendPositionVisibility = View.VISIBLE;
            ageVisibility = View.VISIBLE;
            dataIsExposureCard = false;
            age = 0;
            dataIsOmRec = 0;
            ageUnset = false;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxUseRecTime;
        // safeUnbox turns a null useRecTime into false. The branch bit it sets decides whether
        // timeStr or recTimeStr is read below.
        if ((dirtyFlags & 0x46L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxUseRecTime = ViewDataBinding.safeUnbox(useRecTime);
            if (androidxDatabindingViewDataBindingSafeUnboxUseRecTime) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxUseRecTime = false;
        }

        int followHiddenViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= followHidden ? 0x100000000L : 0x80000000L;
            // true gives VISIBLE and false gives GONE.
            followHiddenViewVISIBLEViewGONE = followHidden ? View.VISIBLE : View.GONE;
        } else {
            followHiddenViewVISIBLEViewGONE = View.VISIBLE;
        }

        boolean notJumpUnboxed;
        if ((dirtyFlags & 0x50L) != 0) {
            // A null notJump unboxes to false, so the portrait keeps opening the profile.
            notJumpUnboxed = ViewDataBinding.safeUnbox(notJump);
        } else {
            notJumpUnboxed = false;
        }

        String dataTimeStr;
        String dataRecTimeStr;
        boolean showFollow;
        boolean ageSecret;
        boolean hideSexIcon;
        // These bits are the branches that need further reads: timeStr when useRecTime is false,
        // recTimeStr when it is true, exposure card, known sex and a nonzero age.
        if ((dirtyFlags & 0x1820004800L) != 0) {
            // read data.timeStr
            dataTimeStr = (dirtyFlags & 0x800000000L) != 0 && data != null ? data.getTimeStr() : null;
            // read data.recTimeStr
            dataRecTimeStr = (dirtyFlags & 0x1000000000L) != 0 && data != null ? data.getRecTimeStr() : null;
            if ((dirtyFlags & 0x20004800L) != 0) {
                if (data != null) {
                    dataUser = data.getUser();
                }
                // read data.user.isSelf == 0
                showFollow = (dirtyFlags & 0x4000L) != 0 && ((dataUser != null) ? dataUser.isSelf() : 0) == 0;
                if ((dirtyFlags & 0x20000800L) != 0) {
                    if (dataUser != null) {
                        dataUserUserBase = dataUser.getUserBase();
                    }
                    if (dataUserUserBase != null) {
                        age = dataUserUserBase.getAge();
                    }
                    // The sex icon is hidden when sex is known and an age is present, because the
                    // age badge background already shows sex. Example: sex 1 with age 25 hides the
                    // icon.
                    hideSexIcon = (dirtyFlags & 0x800L) != 0 && age != 0;
                    // Age -1 is treated as secret. Any other nonzero age sets bit 0x20000 so that
                    // it is shown as a number.
                    if ((dirtyFlags & 0x20000000L) != 0) {
                        // read data.user.userBase.age == -1
                        ageSecret = age == -1;
                        if (ageSecret) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    } else {
                        ageSecret = false;
                    }
                } else {
                    ageSecret = false;
                    hideSexIcon = false;
                }
            } else {
                showFollow = false;
                ageSecret = false;
                hideSexIcon = false;
            }
        } else {
            dataRecTimeStr = null;
            dataTimeStr = null;
            showFollow = false;
            ageSecret = false;
            hideSexIcon = false;
        }

        int sexIconVisibility;
        if ((dirtyFlags & 0x42L) != 0) {
            // Unknown sex always hides the icon. Example: sex 0 with age 0 gives GONE, and sex 2
            // with age 0 gives VISIBLE.
            if (sexUnknown) {
                hideSexIcon = true;
            }
            // Clears the isSelf result for cards that are not exposure cards, so bit 0x100 is set
            // only when both conditions hold.
            if (!dataIsExposureCard) {
                showFollow = false;
            }
            dirtyFlags |= hideSexIcon ? 0x400L : 0x200L;
            if (showFollow) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            sexIconVisibility = hideSexIcon ? View.GONE : View.VISIBLE;
        } else {
            showFollow = false;
            sexIconVisibility = View.VISIBLE;
        }

        String timeText;
        if ((dirtyFlags & 0x46L) != 0) {
            // Example: useRecTime null, so false, so timeStr is shown; useRecTime true shows
            // recTimeStr.
            timeText = !androidxDatabindingViewDataBindingSafeUnboxUseRecTime ? dataTimeStr : dataRecTimeStr;
        } else {
            timeText = null;
        }
        // Age 25 gives "25". For age -1, bit 0x20000 is not set, and the value is replaced below.
        String ageText = (dirtyFlags & 0x20000L) != 0 ? String.valueOf(age) : null;

        boolean notFollowed;
        if ((dirtyFlags & 0x100L) != 0) {
            UserFollow dataUserUserFollow;
            if (dataUser != null) {
                // read data.user.userFollow
                dataUserUserFollow = dataUser.getUserFollow();
            } else {
                dataUserUserFollow = null;
            }
            // read data.user.userFollow.hasFollow == 0
            notFollowed = ((dataUserUserFollow != null) ? dataUserUserFollow.getHasFollow() : 0) == 0;
        } else {
            notFollowed = false;
        }

        int followVisibility;
        if ((dirtyFlags & 0x42L) != 0) {
            // tvFollow is visible only when showFollow holds and hasFollow is 0. Example: an
            // exposure card, not self, with hasFollow 1 gives GONE.
            if (!showFollow) {
                notFollowed = false;
            }
            dirtyFlags |= notFollowed ? 0x1000000L : 0x800000L;
            followVisibility = notFollowed ? View.VISIBLE : View.GONE;
        } else {
            followVisibility = View.VISIBLE;
        }

        // Without bit 0x20000000, age 0 is in play and ageText is dropped. Age -1 becomes the
        // keep_secret string.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (ageSecret) {
                ageText = mboundView7.getResources().getString(cn.peldarel.tiaoyin.whisper.R.string.keep_secret);
            }
        } else {
            ageText = null;
        }
        // Age 0 shows the null_str resource, though the badge is GONE anyway.
        if ((dirtyFlags & 0x42L) != 0) {
            if (ageUnset) {
                ageLabel = mboundView7.getResources().getString(cn.peldarel.tiaoyin.whisper.R.string.null_str);
            } else {
                ageLabel = ageText;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidate, so the listeners and SVGA settings are set once
            // rather than on every data change.
            this.ivFollow.setOnClickListener(mCallback3);
            this.tvFollow.setOnClickListener(mCallback2);
            SvgaBindingAdapters.bindAutoPlay(this.mboundView3, true);
            Boolean resizable = Boolean.TRUE;
            SvgaBindingAdapters.bindResizableClip(this.mboundView3, resizable, resizable);
            this.portrait.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Depends only on followHidden, not on data.
            this.ivFollow.setVisibility(followHiddenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Every data-dependent view is updated together whenever data changes or everything is
            // invalid.
            this.tvFollow.setVisibility(followVisibility);
            this.mboundView3.setVisibility(svgaVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView3, dataUserUserVipCardSvgaWidgetUrl);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, sexIcon);
            this.mboundView6.setVisibility(sexIconVisibility);
            ViewBindingAdapter.setBackground(this.mboundView7, ageBackground);
            TextViewBindingAdapter.setText(this.mboundView7, ageLabel);
            this.mboundView7.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, dataSendPosition);
            this.mboundView8.setVisibility(sendPositionVisibility);
            // Binds the portrait at the default_gap_80 dimension, passing null for the three
            // optional arguments.
            PortraitBindingAdapters.bindPortraitUser(this.portrait, dataUser, null, null, null, this.portrait.getResources().getDimension(cn.peldarel.tiaoyin.whisper.R.dimen.default_gap_80));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // mboundView1 and mboundView2 always share the same visibility.
            this.mboundView1.setVisibility(selfPubVisibility);
            this.mboundView2.setVisibility(selfPubVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Rebound when either data or nickName changes, because both are passed in.
            CardUserNickNameBindingsKt.bindCardUserNickName(this.cardNickName, dataUser, null, nickName, dataIsOmRec, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // notJump true tells the portrait not to open the user's profile.
            this.portrait.setNotJumpProfile(notJumpUnboxed);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model and data at click time, so a click uses whatever was bound
        // last.
        switch(sourceId) {
            case 3: {
                cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel = this.mViewModel;
                cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
                if (viewModel != null) {
                    // With no view model, the click does nothing.
                    viewModel.showMoreMenu(getRoot().getContext(), data);
                }
                break;
            }
            case 2: {
                cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel = this.mViewModel;
                cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
                if (viewModel != null) {
                    viewModel.onFollowClick(callbackArg_0, data);
                }
                break;
            }
            case 1: {
                cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
                UserRouter router = UserRouter.INSTANCE;
                // Needs both the router instance and data. A null data ignores the click.
                if (router != null && data != null) {
                    router.showUserFromEvent(getRoot().getContext(), data.getUser(), data.eventFrom());
                }
                break;
            }
        }
    }
}
