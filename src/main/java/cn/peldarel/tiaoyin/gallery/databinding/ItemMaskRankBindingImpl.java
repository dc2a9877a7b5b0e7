/*
 * Binds one mask-host ranking entry to a row of ten views. setRank or setVariable stores the entry
 * and marks it dirty, then executeBindings copies the entry's rank number, score, user and mask
 * profile into icons, texts and the portrait. The dirty bits are shared by the setters,
 * invalidateAll and executeBindings, and every access to them synchronizes on the binding. Bit 0x1
 * means a new entry was set, and bit 0x2 means everything, including the click listener, must be
 * rebound. A tap on the portrait runs _internalCallbackOnClick, which reads whatever entry is
 * stored at that moment and opens its user through UserRouter.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

/**
 * Implementing the callback listener lets this binding be handed to the OnClickListener built in
 * the constructor as its target, so portrait taps come back to _internalCallbackOnClick.
 */
public class ItemMaskRankBindingImpl extends ItemMaskRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so every bound view must be
        // found through its binding tag during mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView rankFirstIcon;
    @NonNull
    private final android.widget.ImageView rankSecondIcon;
    @NonNull
    private final android.widget.ImageView rankThirdIcon;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView maskIcon;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView scoreText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMaskRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array, and slots 0 to 9 must line up
        // with the casts in the private constructor (0 root layout, 1 to 3 rank icons, 4 rank
        // text, 5 portrait, 6 nickname, 7 mask icon, 8 level, 9 score).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMaskRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view has been mapped keeps the mapping marker from staying on
        // the view; each view below repeats this step.
        this.rootLayout.setTag(null);
        this.rankFirstIcon = (android.widget.ImageView) bindings[1];
        this.rankFirstIcon.setTag(null);
        this.rankSecondIcon = (android.widget.ImageView) bindings[2];
        this.rankSecondIcon.setTag(null);
        this.rankThirdIcon = (android.widget.ImageView) bindings[3];
        this.rankThirdIcon.setTag(null);
        this.rankText = (android.widget.TextView) bindings[4];
        this.rankText.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.portraitImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[6];
        this.nickNameText.setTag(null);
        this.maskIcon = (android.widget.ImageView) bindings[7];
        this.maskIcon.setTag(null);
        this.levelText = (android.widget.TextView) bindings[8];
        this.levelText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[9];
        this.scoreText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // invalidateAll runs last so that the first bind sees every view field and the click
        // listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // pending 0x1. On its own, 0x2 still passes every 0x3 check in executeBindings and
                // also re-attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setRank or invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the layout variable id BR.item is handled. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.item == variableId) {
            setRank((cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank Rank) {
        // The field is written before the bit is set and the rebind is requested, so the later
        // executeBindings reads the new entry. Null is accepted and renders the default values
        // described in executeBindings.
        this.maskHostRank = Rank;
        synchronized(this) {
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
        // The flags are copied and cleared inside one lock. A setRank arriving during binding
        // therefore sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank rank = maskHostRank;
        java.lang.String userPortraitUrl = null;
        java.lang.String levelString = null;
        java.lang.String userNickName = null;
        int userScore = 0;
        java.lang.String stringValueOfRankAndStringRankNo = null;
        boolean rankIsRank3 = false;
        int RankIsRank3ViewVISIBLEViewGONE = 0;
        UserBase userbase = null;
        boolean rankIsRank1 = false;
        int RankIsRank1ViewVISIBLEViewGONE = 0;
        User user = null;
        cn.peldarel.tiaoyin.common.bean.whisper.UserMaskProfile maskProfile = null;
        boolean rankIsRank2 = false;
        int RankIsRank2ViewVISIBLEViewGONE = 0;
        int levelStringValueOfMaskProfileGetLevel = 0;
        java.lang.String stringValueOfScore = null;
        int rankRankNo = 0;
        boolean rankIsRankNoAbove3 = false;
        int RankIsRankNo3ViewVISIBLEViewGONE = 0;

        // Either bit 0x1 (new entry) or bit 0x2 (full invalidate) is enough to recompute every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the rank number and score stay 0, so rankText holds "0" but is
                // GONE, scoreText shows "0", and the user and profile stay null.
                if (rank != null) {
                    // read Rank.user
                    user = rank.getUser();
                    // read Rank.maskProfile
                    maskProfile = rank.getMaskProfile();
                    // read Rank.score
                    userScore = rank.getScore();
                    // read Rank.rankNo
                    rankRankNo = rank.getRankNo();
                }


                if (user != null) {
                    // read Rank.user.userBase
                    userbase = user.getUserBase();
                }
                // A null mask profile leaves the level at 0, so levelText shows "0".
                if (maskProfile != null) {
                    // read Rank.maskProfile.getLevel()
                    levelStringValueOfMaskProfileGetLevel = maskProfile.getLevel();
                }

                // read String.valueOf(Rank.score)
                stringValueOfScore = java.lang.String.valueOf(userScore);
                // read Rank.rankNo == 3
                rankIsRank3 = (rankRankNo) == (3);
                // read String.valueOf(Rank.rankNo)
                stringValueOfRankAndStringRankNo = java.lang.String.valueOf(rankRankNo);
                // read Rank.rankNo == 1
                rankIsRank1 = (rankRankNo) == (1);
                // read Rank.rankNo == 2
                rankIsRank2 = (rankRankNo) == (2);
                // read Rank.rankNo > 3
                rankIsRankNoAbove3 = (rankRankNo) > (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(rankIsRank3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankIsRank1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankIsRank2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankIsRankNoAbove3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // If the user or its userBase is missing, both nickname and portrait URL stay null and
            // are passed to the views as null.
            if (userbase != null) {
                // read Rank.user.userBase.nickName
                userNickName = userbase.getNickName();
                // read Rank.user.userBase.portraitUrl
                userPortraitUrl = userbase.getPortraitUrl();
            }


            // read String.valueOf(Rank.maskProfile.Level)
            levelString = java.lang.String.valueOf(levelStringValueOfMaskProfileGetLevel);


            // Example: rankNo 1 makes only the first icon VISIBLE. rankNo 7 hides all three icons
            // and shows rankText "7". rankNo 0 or a negative value hides all four views.
            RankIsRank3ViewVISIBLEViewGONE = ((rankIsRank3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            RankIsRank1ViewVISIBLEViewGONE = ((rankIsRank1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            RankIsRank2ViewVISIBLEViewGONE = ((rankIsRank2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            RankIsRankNo3ViewVISIBLEViewGONE = ((rankIsRankNoAbove3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten view updates are applied together whenever bit 0x1 or 0x2 was set.
            this.rankFirstIcon.setVisibility(RankIsRank1ViewVISIBLEViewGONE);
            this.rankSecondIcon.setVisibility(RankIsRank2ViewVISIBLEViewGONE);
            this.rankThirdIcon.setVisibility(RankIsRank3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringValueOfRankAndStringRankNo);
            this.rankText.setVisibility(RankIsRankNo3ViewVISIBLEViewGONE);
            // The portrait URL may be null here when the user chain was incomplete.
            BindingAdaptersKt.setImageUrl(this.portraitImage, userPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            // The mask profile is passed as read, which can be null for a missing entry or
            // profile.
            cn.peldarel.tiaoyin.gallery.MaskPlateBindingAdapterKt.loadMaskPlate(this.maskIcon, maskProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringValueOfScore);
        }
        // The listener is set only on a full invalidate. That is enough because onClick reads
        // maskHostRank at tap time rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.portraitImage.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {


        // rank
        cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank rank = maskHostRank;
        // The router singleton is read on every tap rather than cached in the binding.
        cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
        // rank != null
        boolean rankJavaLangObjectNull = false;


        // A null entry makes the tap do nothing. Otherwise its user, which may itself be null, is
        // passed with the root view's context.
        rankJavaLangObjectNull = (rank) != (null);
        if (router != null && rankJavaLangObjectNull) {
                    User user = rank.getUser();
                    router.showUser(this.getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
