/*
 * Binds a whisper mask profile screen: it copies data from a profile response and a user onto the
 * views of the layout, and routes clicks on those views to view-model actions, web pages, the mall
 * page or the back action. Setters and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, works out the values,
 * and writes only the views whose inputs changed. Each click listener carries a numeric id that
 * _internalCallbackOnClick switches on, and it reads the current viewModel and profileResponse at
 * click time. Bit 1 marks the response, bit 2 the user, bit 4 the view model, and bit 8 a full
 * rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.PropInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo;
import cn.peldarel.tiaoyin.common.bean.whisper.UserMaskProfile;
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceBindingsKt;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import java.util.List;

/**
 * Owns the views that have bindings but no public field, and the eleven click listeners; the base
 * binding holds the public views and the variables.
 */
public class ActivityWhisperMaskProfileBindingImpl extends ActivityWhisperMaskProfileBinding implements OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to the slots in the bindings array that hold views with ids but no
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts all bits set; the constructor's invalidateAll then replaces this with 8, so the first
     * executeBindings does a full bind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ImageView pendingIcon;
    @NonNull
    private final android.widget.ImageView winIcon;
    @NonNull
    private final android.widget.ImageView loseIcon;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.LinearLayout userMaskLayout;
    @NonNull
    private final android.widget.TextView freeNumText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView reviveCardImage;
    @NonNull
    private final android.widget.TextView reviveCardName;
    @NonNull
    private final android.view.View reviveDivider;
    @NonNull
    private final android.widget.LinearLayout extraCardLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView exposureCardImage;
    @NonNull
    private final android.widget.TextView exposureCardName;
    @NonNull
    private final android.view.View extraDivider;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView extraCardImage;
    @NonNull
    private final android.widget.TextView extraCardName;
    @NonNull
    private final android.widget.TextView starNumText;
    @NonNull
    private final android.widget.TextView unlockButton;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView plateImage;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.LinearLayout likeLayout;
    /**
     * Each of these listeners forwards to _internalCallbackOnClick with its own id from 1 to 11;
     * they are attached to views only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener toggleListener;
    @Nullable
    private final android.view.View.OnClickListener roleListener;
    @Nullable
    private final android.view.View.OnClickListener rulesListener;
    @Nullable
    private final android.view.View.OnClickListener unlockListener;
    @Nullable
    private final android.view.View.OnClickListener topListener;
    @Nullable
    private final android.view.View.OnClickListener cardListener;
    @Nullable
    private final android.view.View.OnClickListener reviveListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener listListener;
    @Nullable
    private final android.view.View.OnClickListener shareListener;
    @Nullable
    private final android.view.View.OnClickListener unlockCardListener;

    static {
        sIncludes = null;

        // Slots 33 to 37 are filled from these ids and passed to the base constructor as the
        // title, the PK list, the like list and the two card lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.whisper_mask_pk_list, 34);
        sViewsWithIds.put(R.id.like_view, 35);
        sViewsWithIds.put(R.id.unget_list, 36);
        sViewsWithIds.put(R.id.get_list, 37);
    }

    /**
     * Asks mapBindings for a 38-slot array that holds the root at slot 0 and each found view at
     * its slot, then hands that array to the private constructor.
     */
    public ActivityWhisperMaskProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the base, since no observable field is watched, then casts each
     * slot to the type its view field expects.
     */
    private ActivityWhisperMaskProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[36]
            , (cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget) bindings[11]
            , (cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget) bindings[15]
            , (cn.peldarel.tiaoyin.gallery.widget.WhisperMaskLayout) bindings[34]
            );
        // Clears the tag each bound view carried so mapBindings could find it; without this the
        // view would keep showing that tag.
        this.topIcon.setTag(null);
        this.listLayout.setTag(null);
        this.toggleView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.pendingIcon = (android.widget.ImageView) bindings[12];
        this.pendingIcon.setTag(null);
        this.winIcon = (android.widget.ImageView) bindings[13];
        this.winIcon.setTag(null);
        this.loseIcon = (android.widget.ImageView) bindings[14];
        this.loseIcon.setTag(null);
        this.countText = (android.widget.TextView) bindings[16];
        this.countText.setTag(null);
        this.userMaskLayout = (android.widget.LinearLayout) bindings[17];
        this.userMaskLayout.setTag(null);
        this.freeNumText = (android.widget.TextView) bindings[18];
        this.freeNumText.setTag(null);
        this.reviveCardImage = (cn.peldarel.bblib.view.BBImageView) bindings[20];
        this.reviveCardImage.setTag(null);
        this.reviveCardName = (android.widget.TextView) bindings[21];
        this.reviveCardName.setTag(null);
        this.reviveDivider = (android.view.View) bindings[22];
        this.reviveDivider.setTag(null);
        this.extraCardLayout = (android.widget.LinearLayout) bindings[23];
        this.extraCardLayout.setTag(null);
        this.exposureCardImage = (cn.peldarel.bblib.view.BBImageView) bindings[24];
        this.exposureCardImage.setTag(null);
        this.exposureCardName = (android.widget.TextView) bindings[25];
        this.exposureCardName.setTag(null);
        this.extraDivider = (android.view.View) bindings[26];
        this.extraDivider.setTag(null);
        this.extraCardImage = (cn.peldarel.bblib.view.BBImageView) bindings[28];
        this.extraCardImage.setTag(null);
        this.extraCardName = (android.widget.TextView) bindings[29];
        this.extraCardName.setTag(null);
        this.starNumText = (android.widget.TextView) bindings[30];
        this.starNumText.setTag(null);
        this.unlockButton = (android.widget.TextView) bindings[31];
        this.unlockButton.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[32];
        this.backIcon.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.portraitImage.setTag(null);
        this.plateImage = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.plateImage.setTag(null);
        this.levelText = (android.widget.TextView) bindings[7];
        this.levelText.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[8];
        this.likeLayout.setTag(null);
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        this.unlockCardView.setTag(null);
        this.roleView.setTag(null);
        this.selfVoiceMask.setTag(null);
        this.opponentVoiceMask.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        toggleListener = new OnClickListener(this, 4);
        roleListener = new OnClickListener(this, 3);
        rulesListener = new OnClickListener(this, 5);
        unlockListener = new OnClickListener(this, 10);
        topListener = new OnClickListener(this, 1);
        cardListener = new OnClickListener(this, 2);
        reviveListener = new OnClickListener(this, 8);
        backListener = new OnClickListener(this, 11);
        listListener = new OnClickListener(this, 9);
        shareListener = new OnClickListener(this, 6);
        unlockCardListener = new OnClickListener(this, 7);

        // Invalidate all binding expressions.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is still set; executeBindings clears the bits when
     * it runs.
     */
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
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, because bit 8 already makes every group rebind: 8
                    // passes both the 0x9 response mask and the 0xa user mask, and it also
                    // attaches the listeners.
                    mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than profileResponse, user and viewModel, so the caller can
     * tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileResponse == variableId) {
            setProfileResponse((cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 so the next executeBindings rebinds every view that comes from the response; the
     * user views are left alone.
     */
    @Override
    public void setProfileResponse(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse ProfileResponse) {
        this.profileResponse = ProfileResponse;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.profileResponse);
        super.requestRebind();
    }
    /**
     * Sets bit 2; in executeBindings only the portrait image and name text depend on it, through
     * the 0xa mask.
     */
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Sets bit 4, but no view in executeBindings reads the view model; it matters only at click
     * time, when the handlers read this.viewModel.
     */
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, since this binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass that the setters request, and writes views only for the groups whose
     * dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits inside one lock, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperMaskProfileResponse profileResponse = this.profileResponse;
        User user = this.user;
        // Non-zero when the response changed (bit 1) or a full rebind is due (bit 8).
        long responseDirty = dirtyFlags & 0x9L;
        MaskPkInfo maskPkInfo;
        String freeNumString;
        String reviveName;
        int likeVisibility;
        int pendingVisibility;
        int winVisibility;
        WhisperData whisper;
        WhisperData yWhisper;
        boolean show;
        String exposureCardUrl;
        int toggleVisibility;
        String starNumString;
        String extraCardUrl;
        String exposureName;
        int userMaskVisibility;
        String likeCountString;
        String plateUrl;
        int extraCardVisibility;
        String levelString;
        String reviveCardUrl;
        String extraName;
        int loseVisibility;
        int reviveVisibility;
        int exposureVisibility;
        if (responseDirty != 0) {
            PropInfo reviveCardInfo;
            UserMaskProfile userMask;
            PropInfo extraCardInfo;
            PropInfo exposureInfo;
            List<User> likeUser;
            int winStatus;
            // With a null response every part is null and winStatus is 0, so the screen shows the
            // pending state, hides the card rows, and shows level "0".
            if (profileResponse != null) {
                reviveCardInfo = profileResponse.getReviveCardInfo();
                userMask = profileResponse.getUserMask();
                maskPkInfo = profileResponse.getMaskPkInfo();
                winStatus = profileResponse.getWinStatus();
                extraCardInfo = profileResponse.getExtraCardInfo();
                exposureInfo = profileResponse.getExposureInfo();
                likeUser = profileResponse.getLikeUser();
            } else {
                likeUser = null;
                reviveCardInfo = null;
                userMask = null;
                winStatus = 0;
                maskPkInfo = null;
                extraCardInfo = null;
                exposureInfo = null;
            }
            if (reviveCardInfo != null) {
                reviveName = reviveCardInfo.getName();
                reviveCardUrl = reviveCardInfo.getCardUrl();
            } else {
                reviveName = null;
                reviveCardUrl = null;
            }
            // These flags pick the branch for every visibility and lookup below; only the outcome
            // of the show check is read again later.
            boolean noReviveCard = reviveCardInfo == null;
            boolean noMaskPk = maskPkInfo == null;
            boolean statusPending = winStatus == 0;
            boolean statusWin = winStatus == 1;
            boolean statusLose = winStatus == 2;
            boolean noExtraCard = extraCardInfo == null;
            boolean noExposure = exposureInfo == null;
            // Records each branch taken in extra bits of the local dirtyFlags; further down, only
            // 0x400000, 0x800000, 0x1000000 and 0x2000000 are tested.
            if (responseDirty != 0) {
                dirtyFlags |= noReviveCard ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (noMaskPk) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statusPending ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statusWin ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statusLose ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noExtraCard ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noExposure ? 0x200000L : 0x100000L;
            }
            int level;
            int maskFreeNum;
            int starNum;
            // A null userMask makes level, free count and star count 0, so their texts become "0"
            // and the formatted free-count string shows 0.
            if (userMask != null) {
                level = userMask.getLevel();
                maskFreeNum = userMask.getMaskFreeNum();
                starNum = userMask.getStarNum();
                plateUrl = userMask.getPlateUrl();
            } else {
                plateUrl = null;
                level = 0;
                maskFreeNum = 0;
                starNum = 0;
            }
            int bolUncoverCard;
            if (maskPkInfo != null) {
                whisper = maskPkInfo.getWhisper();
                yWhisper = maskPkInfo.getYWhisper();
                bolUncoverCard = maskPkInfo.getBolUncoverCard();
                show = maskPkInfo.isShow();
            } else {
                whisper = null;
                yWhisper = null;
                show = false;
                bolUncoverCard = 0;
            }
            // When show is set, the two portrait lookups are marked (0x800000, 0x2000000);
            // otherwise the two mask-URL lookups are marked (0x400000, 0x1000000). This lets later
            // code skip the lookups it won't use.
            if ((dirtyFlags & 0x9L) != 0) {
                if (show) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            if (extraCardInfo != null) {
                extraName = extraCardInfo.getName();
                extraCardUrl = extraCardInfo.getCardUrl();
            } else {
                extraCardUrl = null;
                extraName = null;
            }
            if (exposureInfo != null) {
                exposureCardUrl = exposureInfo.getCardUrl();
                exposureName = exposureInfo.getName();
            } else {
                exposureName = null;
                exposureCardUrl = null;
            }
            // A null like list counts as 0, so the count text is formatted with 0.
            int likeCount = likeUser != null ? likeUser.size() : 0;
            // The values are View visibilities: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE. Example:
            // no revive card gives 8, which hides the revive divider and the unlock card view.
            reviveVisibility = noReviveCard ? 8 : 0;
            // The user mask layout and the like layout are swapped: without PK info the first is
            // VISIBLE and the second GONE, and with PK info the reverse holds.
            userMaskVisibility = noMaskPk ? 0 : 8;
            likeVisibility = noMaskPk ? 8 : 0;
            // Any winStatus other than 0, 1 or 2 leaves all three result icons INVISIBLE. Example:
            // winStatus 1 gives pending 4, win 0 and lose 4.
            loseVisibility = 4;
            pendingVisibility = statusPending ? 0 : 4;
            winVisibility = statusWin ? 0 : 4;
            if (statusLose) {
                loseVisibility = 0;
            }
            extraCardVisibility = noExtraCard ? 8 : 0;
            exposureVisibility = noExposure ? 8 : 0;
            levelString = String.valueOf(level);
            // Formats the maskFreeNum as an Integer into the qudalei string resource, taking the
            // resources from the text view.
            freeNumString = String.format(this.freeNumText.getResources().getString(R.string.qudalei), Integer.valueOf(maskFreeNum));
            starNumString = String.valueOf(starNum);
            // Only a value of exactly 1 shows the toggle view; 0 or any other value sets it to
            // GONE.
            boolean uncoverCard = bolUncoverCard == 1;
            likeCountString = String.format(this.countText.getResources().getString(R.string.mask_link_num), Integer.valueOf(likeCount));
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= uncoverCard ? 0x80L : 0x40L;
            }
            toggleVisibility = uncoverCard ? 0 : 8;
        } else {
            extraCardVisibility = 0;
            likeCountString = null;
            show = false;
            pendingVisibility = 0;
            reviveName = null;
            reviveVisibility = 0;
            reviveCardUrl = null;
            loseVisibility = 0;
            toggleVisibility = 0;
            freeNumString = null;
            userMaskVisibility = 0;
            winVisibility = 0;
            maskPkInfo = null;
            levelString = null;
            plateUrl = null;
            starNumString = null;
            extraName = null;
            extraCardUrl = null;
            exposureName = null;
            exposureCardUrl = null;
            exposureVisibility = 0;
            likeVisibility = 0;
            whisper = null;
            yWhisper = null;
        }
        // Non-zero when the user changed (bit 2) or a full rebind is due (bit 8).
        long userDirty = dirtyFlags & 0xaL;
        String ellipsizeName;
        String portraitUrl;
        if (userDirty != 0) {
            UserBase userBase;
            if (user != null) {
                userBase = user.getUserBase();
            } else {
                userBase = null;
            }
            if (userBase != null) {
                portraitUrl = userBase.getPortraitUrl();
                // Asks UserBase for the name with 8 as its argument; the result goes straight to
                // nameText.
                ellipsizeName = userBase.getEllipsizeName(8);
            } else {
                ellipsizeName = null;
                portraitUrl = null;
            }
        } else {
            ellipsizeName = null;
            portraitUrl = null;
        }
        // Fetches each mask URL only when its show-branch bit was set above, so a shown PK never
        // reads the mask URLs.
        String yUserMaskUrl = (dirtyFlags & 0x1000000L) != 0 && maskPkInfo != null ? maskPkInfo.getYUserMaskUrl() : null;
        String userMaskUrl = (dirtyFlags & 0x400000L) != 0 && maskPkInfo != null ? maskPkInfo.getUserMaskUrl() : null;
        String selfPortraitUrl;
        // Follows maskPkInfo, then its user, then that user's UserBase, to get the portrait URL; a
        // null at any step gives a null URL.
        if ((dirtyFlags & 0x800000L) != 0) {
            User pkUser;
            if (maskPkInfo != null) {
                pkUser = maskPkInfo.getUser();
            } else {
                pkUser = null;
            }
            UserBase userBase;
            if (pkUser != null) {
                userBase = pkUser.getUserBase();
            } else {
                userBase = null;
            }
            if (userBase != null) {
                selfPortraitUrl = userBase.getPortraitUrl();
            } else {
                selfPortraitUrl = null;
            }
        } else {
            selfPortraitUrl = null;
        }
        String opponentPortraitUrl;
        // Same chain for the opposing user, taken only when show is set.
        if ((dirtyFlags & 0x2000000L) != 0) {
            User yUser;
            if (maskPkInfo != null) {
                yUser = maskPkInfo.getYUser();
            } else {
                yUser = null;
            }
            UserBase userBase;
            if (yUser != null) {
                userBase = yUser.getUserBase();
            } else {
                userBase = null;
            }
            if (userBase != null) {
                opponentPortraitUrl = userBase.getPortraitUrl();
            } else {
                opponentPortraitUrl = null;
            }
        } else {
            opponentPortraitUrl = null;
        }
        // The same 0x9 test as responseDirty, taken again after dirtyFlags gained the branch bits;
        // those bits do not change its outcome.
        long bindResponse = dirtyFlags & 0x9L;
        String opponentMaskUrl;
        String selfMaskUrl;
        if (bindResponse != 0) {
            // once shown, the real portraits replace the mask images
            opponentMaskUrl = show ? opponentPortraitUrl : yUserMaskUrl;
            selfMaskUrl = show ? selfPortraitUrl : userMaskUrl;
        } else {
            opponentMaskUrl = null;
            selfMaskUrl = null;
        }
        // Listeners are attached only on a full rebind; setting a variable never re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topIcon.setOnClickListener(this.topListener);
            this.listLayout.setOnClickListener(this.listListener);
            this.toggleView.setOnClickListener(this.toggleListener);
            this.subtitleView.setOnClickListener(this.rulesListener);
            this.freeNumText.setOnClickListener(this.shareListener);
            this.extraCardLayout.setOnClickListener(this.reviveListener);
            this.unlockButton.setOnClickListener(this.unlockListener);
            this.backIcon.setOnClickListener(this.backListener);
            this.cardView.setOnClickListener(this.cardListener);
            this.unlockCardView.setOnClickListener(this.unlockCardListener);
            this.roleView.setOnClickListener(this.roleListener);
        }
        if (bindResponse != 0) {
            // The list layout takes its visibility from the extra card, while the extra card
            // layout and its divider take theirs from the exposure card.
            this.listLayout.setVisibility(extraCardVisibility);
            this.toggleView.setVisibility(toggleVisibility);
            this.pendingIcon.setVisibility(pendingVisibility);
            this.winIcon.setVisibility(winVisibility);
            this.loseIcon.setVisibility(loseVisibility);
            TextViewBindingAdapter.setText(this.countText, likeCountString);
            this.userMaskLayout.setVisibility(userMaskVisibility);
            TextViewBindingAdapter.setText(this.freeNumText, freeNumString);
            // Every image here is loaded through setImageUrl with false, false and null as the
            // extra arguments; a null URL is passed on as it is.
            app.image.BindingAdaptersKt.setImageUrl(this.reviveCardImage, reviveCardUrl, false, false, null);
            TextViewBindingAdapter.setText(this.reviveCardName, reviveName);
            this.reviveDivider.setVisibility(reviveVisibility);
            this.extraCardLayout.setVisibility(exposureVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.exposureCardImage, exposureCardUrl, false, false, null);
            TextViewBindingAdapter.setText(this.exposureCardName, exposureName);
            this.extraDivider.setVisibility(exposureVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.extraCardImage, extraCardUrl, false, false, null);
            TextViewBindingAdapter.setText(this.extraCardName, extraName);
            TextViewBindingAdapter.setText(this.starNumText, starNumString);
            app.image.BindingAdaptersKt.setImageUrl(this.plateImage, plateUrl, false, false, null);
            TextViewBindingAdapter.setText(this.levelText, levelString);
            this.likeLayout.setVisibility(likeVisibility);
            // The unlock card view shares the revive divider's visibility, so both hide when there
            // is no revive card.
            this.unlockCardView.setVisibility(reviveVisibility);
            // The mask URL is set first, then bindVoiceMask applies the whisper data and the show
            // state to the same widget, with true as its last argument.
            this.selfVoiceMask.setUserMaskUrl(selfMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.selfVoiceMask, whisper, show, true);
            this.opponentVoiceMask.setUserMaskUrl(opponentMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.opponentVoiceMask, yWhisper, show, true);
        }
        // Only the portrait image and the name follow the user; a change to the response alone
        // does not touch them.
        if (userDirty != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, portraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nameText, ellipsizeName);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener at construction. Each case checks that its
     * target is not null, so a click before setViewModel or setProfileResponse has been called
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // profileResponse != null
        boolean profileResponseJavaLangObjectNull = false;
        // These are read at click time, so a click always acts on the latest variables, even if no
        // rebind has run yet.
        WhisperMaskProfileViewModel viewModel = this.viewModel;
        WhisperMaskProfileResponse profileResponse = this.profileResponse;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPkRank(getRoot().getContext());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showUncoverCard(getRoot().getContext());
                }
                break;
            }
            // Opens the response's role URL in the web view; the top icon's case 1 instead asks
            // the view model for the PK rank.
            case 3: {
                profileResponseJavaLangObjectNull = (profileResponse) != (null);
                if (profileResponseJavaLangObjectNull) {
                    java.lang.String profileResponseRoleUrl = profileResponse.getRoleUrl();
                    WebViewLauncher.openUrl(getRoot().getContext(), profileResponseRoleUrl);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openVoteRank(getRoot().getContext());
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPkRules(getRoot().getContext());
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadPropCardInfo(getRoot().getContext());
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPkDetail(getRoot().getContext());
                }
                break;
            }
            // Needs neither variable: it asks UserRouter to open the mall page with -1 and true,
            // so this case works even before any variable is set.
            case 8: {
                cn.peldarel.tiaoyin.common.router.UserRouter router = UserRouter.INSTANCE;
                boolean routerJavaLangObjectNull = router != null;
                if (routerJavaLangObjectNull) {
                    router.openMallPage(
                            getRoot().getContext(),
                            -1,
                            true
                    );
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openUserPkLog(getRoot().getContext());
                }
                break;
            }
            // Opens the unlock URL from the response in the web view, with the root view's
            // context.
            case 10: {
                profileResponseJavaLangObjectNull = (profileResponse) != (null);
                if (profileResponseJavaLangObjectNull) {
                    java.lang.String profileResponseUnLockUrl = profileResponse.getUnLockUrl();
                    WebViewLauncher.openUrl(getRoot().getContext(), profileResponseUnLockUrl);
                }
                break;
            }
            // Treats the root view's context as an Activity and calls its onBackPressed.
            case 11: {
                boolean JavaLangObjectNull = ((android.app.Activity) getRoot().getContext()) != null;
                if (JavaLangObjectNull) {
                    ((android.app.Activity) getRoot().getContext()).onBackPressed();
                }
                break;
            }
        }
    }
}
