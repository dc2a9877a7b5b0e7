/*
 * Binds a marriage post in a circle feed. A CWhisper and its MarryInfo drive both partners'
 * portraits, frame animations and names, the wedding header and background animations, the
 * bless-score text, the gift rank and gift player, and the content text, while several flags are
 * forwarded into the included top and bottom layouts. Most setters store their value in a
 * base-class field, OR their own bit into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose bits are set; bit 0x1000 means
 * a full rebind and also runs the one-time listener and autoplay setup. Clicks on the two
 * portraits come back through _internalCallbackOnClick, which opens the matching partner's profile
 * through the view model.
 */
package cn.peldarel.tianyin.circle.databinding;

import app.binding.CWhisperPlayerBinding;
import app.binding.MarryGiftRankBinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import common.binding.ViewBindingAdaptersKt;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.util.CircleBinderKt;
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift;
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerBindingAdapter;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import java.util.List;

public class ItemCwMarryBindingImpl extends ItemCwMarryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds two included layouts, which mapBindings places in binding slots
        // 18 and 19. The array has 21 slots, numbered 0 to 20, and every cast in the private
        // constructor indexes into it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_item_circle_bottom"},
            new int[] {18, 19},
            new int[] {cn.peldarel.tianyin.circle.R.layout.include_item_circle_top,
                cn.peldarel.tianyin.circle.R.layout.include_item_circle_bottom});
        // marry_content has an id but no expression of its own, so it is found by id and lands in
        // slot 20, which the constructor hands to the superclass as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tianyin.circle.R.id.marry_content, 20);
    }
    /**
     * These views carry expressions but no id, so they are reachable only through these fields,
     * filled from fixed slots in the constructor: 1 is the marriage label, 10 to 12 the left
     * partner and 13 to 15 the right partner.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView10;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView13;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Header animation view whose visibility, width, height and URL all come from MarryInfo.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView wedBgHead;
    @NonNull
    private final android.view.View wedBgLine;
    @NonNull
    private final android.widget.FrameLayout wedBottomLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView wedBgSvga;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView wedGiftSvga;
    @NonNull
    private final android.widget.TextView wedIntimateValue;
    /**
     * The two portrait click listeners, with ids 2 (right) and 1 (left). They are attached only in
     * a full rebind and report their id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills the 21-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view type.
     */
    public ItemCwMarryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCwMarryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 2 reserves two observed local fields: field 0 is includeTop and field 1 is
        // includeBottom, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding) bindings[19]
            , (cn.peldarel.tianyin.circle.widget.MarryGiftRankView) bindings[8]
            , (cn.peldarel.bblib.view.ExpandTextView) bindings[3]
            , (cn.peldarel.tiaoyin.gift.view.GiftPlayerView) bindings[7]
            , (cn.peldarel.tianyin.circle.widget.CWhipserMarryPlayer) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding) bindings[18]
            );
        // Links the included binding to this one, so that its rebind requests are handled through
        // the parent.
        setContainedBinding(this.includeBottom);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.giftRankView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.peldarel.bblib.view.BBImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.peldarel.bblib.view.BBImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.wedBgHead = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[17];
        this.wedBgHead.setTag(null);
        this.wedBgLine = (android.view.View) bindings[2];
        this.wedBgLine.setTag(null);
        this.wedBottomLayout = (android.widget.FrameLayout) bindings[4];
        this.wedBottomLayout.setTag(null);
        this.wedBgSvga = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.wedBgSvga.setTag(null);
        this.wedGiftSvga = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[6];
        this.wedGiftSvga.setTag(null);
        this.wedIntimateValue = (android.widget.TextView) bindings[9];
        this.wedIntimateValue.setTag(null);
        this.contentText.setTag(null);
        this.giftPlayer.setTag(null);
        this.marryPlayer.setTag(null);
        setContainedBinding(this.includeTop);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The ids given here arrive as sourceId in _internalCallbackOnClick. executeBindings
        // attaches id 1 to the left portrait (mboundView10) and id 2 to the right one
        // (mboundView13).
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The first pass therefore runs every block, including the setup that only the full-rebind
        // bit reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 (4096) is the full-rebind bit, and every mask tested in executeBindings
                // contains it except 0x200000, which is itself set inside the 0x1008 block.
                // Assigning instead of OR-ing drops pending single bits, because the full bit
                // already covers them.
                mDirtyFlags = 4096L;
        }
        // The included layouts are invalidated as well, so a full rebind also redraws their own
        // views.
        includeTop.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or either included layout reports its
        // own. The lock guards only mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any BR id this layout does not declare, so the caller can tell the
        // value was ignored. The values for followed, showBlessing, showGift, followable and
        // canRefresh are unboxed to boolean, so passing null for any of them throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.followed == variableId) {
            setFollowed((boolean) variable);
        }
        else if (BR.bindingValue == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.showBlessing == variableId) {
            setShowBlessing((boolean) variable);
        }
        else if (BR.playFlag == variableId) {
            setPlayFlag((java.lang.Boolean) variable);
        }
        else if (BR.showGift == variableId) {
            setShowGift((boolean) variable);
        }
        else if (BR.followable == variableId) {
            setFollowable((boolean) variable);
        }
        else if (BR.followFlag == variableId) {
            setFollowFlag((java.lang.Boolean) variable);
        }
        else if (BR.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (BR.canRefresh == variableId) {
            setCanRefresh((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is kept in showBottom and later passed to includeBottom.setMarried; bit 0x4 is
     * matched by the 0x1004 mask.
     */
    public void setFollowed(boolean Followed) {
        this.showBottom = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    /**
     * The whisper arrives under BR.bindingValue. Bit 0x8 feeds the 0x1008 mask, which rebuilds
     * every marriage view from it and pushes it into both included layouts.
     */
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bindingValue);
        super.requestRebind();
    }
    /**
     * The value is kept in married, and bit 0x10 makes executeBindings pass it to
     * includeTop.setVerified.
     */
    public void setShowBlessing(boolean ShowBlessing) {
        this.married = ShowBlessing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBlessing);
        super.requestRebind();
    }
    public void setPlayFlag(@Nullable java.lang.Boolean PlayFlag) {
        this.followed = PlayFlag;
    }
    /**
     * The value is kept in showTop, and bit 0x40 routes it to includeTop.setAnonymous.
     */
    public void setShowGift(boolean ShowGift) {
        this.showTop = ShowGift;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showGift);
        super.requestRebind();
    }
    /**
     * The value is kept in visible, and bit 0x80 routes it to includeTop.setFollowed.
     */
    public void setFollowable(boolean Followable) {
        this.visible = Followable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.followable);
        super.requestRebind();
    }
    /**
     * The value is kept in owner. Bit 0x100 routes it to includeTop.setOwner, and the click
     * handler also reads it as the flag passed to openProfile; it may be null in both places.
     */
    public void setFollowFlag(@Nullable java.lang.Boolean FollowFlag) {
        this.owner = FollowFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.followFlag);
        super.requestRebind();
    }
    /**
     * The value is kept in label, and bit 0x200 routes it to includeTop.setContent.
     */
    public void setTagText(@Nullable java.lang.String TagText) {
        this.label = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    /**
     * The value is kept in playing, and bit 0x400 routes it to includeTop.setHidden.
     */
    public void setCanRefresh(boolean CanRefresh) {
        this.playing = CanRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.canRefresh);
        super.requestRebind();
    }
    /**
     * Bit 0x800 forwards the model to includeBottom.setFollowModel. The click handler reads the
     * field directly, so clicks use a new model even before the rebind runs.
     */
    public void setViewModel(@Nullable cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Both included layouts get the same lifecycle owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeTop and 1 is includeBottom. Any other id reports no change, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding) object, fieldId);
            case 1 :
                return onChangeBottom((cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of BR.includeWhisper in the top layout counts: it sets bit 0x1 and returns
     * true so a rebind is requested. Other property changes there return false.
     */
    private boolean onChangeTop(cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding TopObj, int fieldId) {
        if (fieldId == BR.includeWhisper) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom layout, using bit 0x2.
     */
    private boolean onChangeBottom(cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding BottomObj, int fieldId) {
        if (fieldId == BR.includeWhisper) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore leaves fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        boolean userFollowed = this.showBottom;
        CWhisper whisper = this.whisper;
        boolean married = this.married;
        boolean showGift = this.showTop;
        boolean visible = this.visible;
        java.lang.Boolean followComment = this.owner;
        java.lang.String label = this.label;
        boolean canRefresh = this.playing;
        CWhisperViewHomeFollowModel viewModel = this.viewModel;
        // These defaults survive when whisper, marryInfo or a user is null: strings stay null, and
        // sizes and scores stay 0.
        java.lang.String wedInvitationBgSvga = null;
        java.lang.String leftFramePic = null;
        java.lang.String wedInvitationBgHead = null;
        java.lang.String wishText = null;
        java.lang.String giftSvga = null;
        MarryInfo marryInfo = null;
        int marryLabelVisibility = 0;
        float wedBgHeadHeight = 0;
        float wedBgHeadWidth = 0;
        boolean flag = false;
        java.lang.String rightOldUserName = null;
        int leftFrameVisibility = 0;
        List<WhisperGift> giftList = null;
        java.lang.String leftOldPortraitUrl = null;
        java.lang.String rightFramePic = null;
        boolean collapsed = false;
        float wishBgMargin = 0;
        int rightFrameVisibility = 0;
        java.lang.String leftOldUserName = null;
        java.lang.String rightOldPortraitUrl = null;
        int wedInvitationBgHeadVisibility = 0;
        boolean isEmptyText = false;
        int contentTextVisibility = 0;

        // 0x1008 is the whisper bit plus the full-rebind bit. Everything derived from the whisper
        // is recomputed only when one of them is set.
        long jDirtyFlags = dirtyFlags & 0x1008L;
        if (jDirtyFlags != 0) {
            boolean hasText = false;
            int whisperSelfPub = 0;
            // With a null whisper, hasText stays false and selfPub stays 0, so the text counts as
            // absent and the marriage label is hidden.
            if (whisper != null) {
                // read whisper.collapsed
                collapsed = whisper.getCollapsed();
                // read whisper.hasText
                hasText = whisper.getHasText();
                // read whisper.marryInfo
                marryInfo = whisper.getMarryInfo();
                // read whisper.selfPub
                whisperSelfPub = whisper.getSelfPub();
            }
            // read !whisper.hasText
            flag = !hasText;
            // read whisper.selfPub == 1
            boolean blesser = (whisperSelfPub) == (1);
            // The bits set here and in the later branches record which side of each condition was
            // taken. Only 0x200000 (the whisper has text) is tested afterwards, to decide whether
            // whisper.text must be read.
            if(jDirtyFlags != 0) {
                if(flag) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1008L) != 0) {
                if(blesser) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The left user comes from marryInfo.user and the right user from marryInfo.yUser; the
            // click callbacks use the same split.
            User itemUserRight = null;
            User itemUserLeft = null;
            int blessScore = 0;
            // A null marryInfo leaves everything below at null or 0. The wish text then shows a
            // score of 0, and a header height of 0 gives a top margin of -10.
            if (marryInfo != null) {
                // read marryInfo.yUser
                itemUserRight = marryInfo.getYUser();
                // read marryInfo.blessScore
                blessScore = marryInfo.getBlessScore();
                // read marryInfo.giftSvga
                giftSvga = marryInfo.getGiftSvga();
                // read marryInfo.user
                itemUserLeft = marryInfo.getUser();
                // read marryInfo.rightFramePic
                rightFramePic = marryInfo.getRightFramePic();
                // read marryInfo.giftList
                giftList = marryInfo.getGiftList();
                // read marryInfo.wedInvitationBgHead
                wedInvitationBgHead = marryInfo.getWedInvitationBgHead();
                // read marryInfo.wedBgHeadHeight
                wedBgHeadHeight = marryInfo.getWedBgHeadHeight();
                // read marryInfo.wedBgHeadWidth
                wedBgHeadWidth = marryInfo.getWedBgHeadWidth();
                // read marryInfo.wedInvitationBgSvga
                wedInvitationBgSvga = marryInfo.getWedInvitationBgSvga();
                // read marryInfo.leftFramePic
                leftFramePic = marryInfo.getLeftFramePic();
            }
                // The marriage label mboundView1 and the line wedBgLine share this visibility,
                // which is VISIBLE only when selfPub is exactly 1.
                marryLabelVisibility = blesser ? android.view.View.VISIBLE : android.view.View.GONE;
                // The total_wish_value string resource is formatted with blessScore, using the
                // resources of the wedIntimateValue view.
                wishText = wedIntimateValue.getResources().getString(R.string.total_wish_value, blessScore);
                // read TextUtils.isEmpty(wedInvitationBgHead)
                boolean isWedInvitationBgHeadNull = TextUtils.isEmpty(wedInvitationBgHead);
                // read (wedBgHeadHeight / 2.0f)
                float wishBgMarginItemTemp = (wedBgHeadHeight / 2.0f);
            // TextUtils.isEmpty is true for both a null and an empty header URL, and either case
            // sets wedBgHead to GONE.
            if((dirtyFlags & 0x1008L) != 0) {
                if(isWedInvitationBgHeadNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // A missing user or userBase leaves that side's name and portrait URL null, and those
            // nulls are passed as they are to the text and image adapters.
            UserBase rightBase = null;
            if (itemUserRight != null) {
                // read itemUserRight.userBase
                rightBase = itemUserRight.getUserBase();
            }
            UserBase leftBase = null;
            if (itemUserLeft != null) {
                // read itemUserLeft.userBase
                leftBase = itemUserLeft.getUserBase();
            }
            // The empty flags start false, so a null frame URL counts as not empty and keeps its
            // frame view VISIBLE. Only an empty string hides it: leftFramePic "" gives
            // showLeftFrame false and GONE for mboundView11.
            boolean rightFramePicEmpty = false;
            if (rightFramePic != null) {
                // read rightFramePic.isEmpty()
                rightFramePicEmpty = rightFramePic.isEmpty();
            }
            boolean leftFramePicEmpty = false;
            if (leftFramePic != null) {
                // read leftFramePic.isEmpty()
                leftFramePicEmpty = leftFramePic.isEmpty();
            }

            // read isWedInvitationBgHeadNull ? View.GONE : View.VISIBLE
            wedInvitationBgHeadVisibility = isWedInvitationBgHeadNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (wedBgHeadHeight / 2.0f) - 10f
            wishBgMargin = wishBgMarginItemTemp - 10f;
            boolean showRightFrame = !rightFramePicEmpty;
            boolean showLeftFrame = !leftFramePicEmpty;
            if((dirtyFlags & 0x1008L) != 0) {
                if(showRightFrame) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1008L) != 0) {
                if(showLeftFrame) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if (rightBase != null) {
                // read rightBase.nickName
                rightOldUserName = rightBase.getNickName();
                // read rightBase.portraitUrl
                rightOldPortraitUrl = rightBase.getPortraitUrl();
            }
            if (leftBase != null) {
                // read leftBase.nickName
                leftOldUserName = leftBase.getNickName();
                // read leftBase.portraitUrl
                leftOldPortraitUrl = leftBase.getPortraitUrl();
            }
            // These visibilities go to the frame animation views, mboundView14 on the right and
            // mboundView11 on the left.
            rightFrameVisibility = showRightFrame ? android.view.View.VISIBLE : android.view.View.GONE;
            leftFrameVisibility = showLeftFrame ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // This block runs only when the whisper block found hasText true, so whisper.text is read
        // only for whispers that report text.
        if ((dirtyFlags & 0x200000L) != 0L) {
            java.lang.String text = null;
            if (whisper != null) {
                // read whisper.text
                text = whisper.getText();
            }
            // read TextUtils.isEmpty(whisper.text)
            isEmptyText = TextUtils.isEmpty(text);
        }
        // When hasText is false, the content counts as empty without reading the text. contentText
        // is therefore GONE if hasText is false or the text is null or empty, and VISIBLE
        // otherwise.
        long contentDirtyFlags = dirtyFlags & 0x1008L;
        if(contentDirtyFlags != 0) {
            if(flag) {
                    isEmptyText = true;
            }
            if(contentDirtyFlags != 0) {
                if(isEmptyText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read isEmptyText ? View.GONE : View.VISIBLE
            contentTextVisibility = isEmptyText ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Pushes every whisper-derived value into the views. Both included layouts receive the
        // same whisper, and their own views update in executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.includeBottom.setWhisper(whisper);
            MarryGiftRankBinding.bindMarryData(this.giftRankView, marryInfo, 3);
            this.contentText.setVisibility(contentTextVisibility);
            this.contentText.setCollapsed(collapsed);
            CircleBinderKt.bindCircleInfo(this.contentText, whisper, true);
            GiftPlayerBindingAdapter.bindGiftList(this.giftPlayer, giftList);
            CWhisperPlayerBinding.bindCWhisper(this.marryPlayer, whisper);
            this.mboundView1.setVisibility(marryLabelVisibility);
            // Left partner: portrait in mboundView10, frame animation in mboundView11 and name in
            // mboundView12. The right partner uses mboundView13 to mboundView15 the same way.
            BindingAdaptersKt.setImageUrl(this.mboundView10, leftOldPortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView11, leftFramePic);
            this.mboundView11.setVisibility(leftFrameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, leftOldUserName);
            BindingAdaptersKt.setImageUrl(this.mboundView13, rightOldPortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView14, rightFramePic);
            this.mboundView14.setVisibility(rightFrameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, rightOldUserName);
            // With a null marryInfo the header is GONE and is sized 0 by 0.
            this.wedBgHead.setVisibility(wedInvitationBgHeadVisibility);
            ViewBindingAdaptersKt.setHeightFloat(this.wedBgHead, wedBgHeadHeight);
            SvgaBindingAdapters.bindSvgaUrl(this.wedBgHead, wedInvitationBgHead);
            ViewBindingAdaptersKt.setWidthFloat(this.wedBgHead, wedBgHeadWidth);
            this.wedBgLine.setVisibility(marryLabelVisibility);
            // The margin is half the header height minus 10. For example, a height of 120 gives
            // 120 / 2 = 60, and 60 - 10 = 50.
            ViewBindingAdaptersKt.setMarginTop(this.wedBottomLayout, wishBgMargin, Boolean.TRUE);
            SvgaBindingAdapters.bindSvgaUrl(this.wedBgSvga, wedInvitationBgSvga);
            SvgaBindingAdapters.bindSvgaUrl(this.wedGiftSvga, giftSvga);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wedIntimateValue, wishText);
            this.includeTop.setWhisper(whisper);
        }
        // Bit 0x4 from setFollowed, or a full rebind, forwards showBottom into the bottom layout's
        // married variable.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.includeBottom.setMarried(userFollowed);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includeBottom.setFollowModel(viewModel);
        }
        // Only the full-rebind bit reaches this block. The portrait listeners, small gift-player
        // mode and animation autoplay are therefore applied in the first pass after construction
        // or invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            GiftPlayerBindingAdapter.bindSmall(this.giftPlayer, true);
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
            SvgaBindingAdapters.bindAutoPlay(this.wedBgHead, true);
            SvgaBindingAdapters.bindAutoPlay(this.wedBgSvga, true);
            SvgaBindingAdapters.bindAutoPlay(this.wedGiftSvga, true);
        }
        // Each block from here on forwards one setter's value into the top layout when that
        // setter's bit or the full bit is set.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.includeTop.setContent(label);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.includeTop.setOwner(followComment);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.includeTop.setAnonymous(showGift);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.includeTop.setVerified(married);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.includeTop.setFollowed(visible);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.includeTop.setHidden(canRefresh);
        }
        // The included layouts are bound last, after this pass has set their variables, so they
        // draw with this pass's values.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeBottom);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, not taken from the last bind, so the current
        // model, owner flag and whisper are used.
        CWhisperViewHomeFollowModel viewModel = this.viewModel;
        java.lang.Boolean followFlag = this.owner;
        CWhisper whisper = this.whisper;


        // sourceId 1 is the left portrait and opens marryInfo.user; sourceId 2 is the right
        // portrait and opens marryInfo.yUser.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // whisper != null
                boolean whisperJavaLangObjectNull = false;
                // viewModel != null && whisper != null
                boolean viewModelJavaLangObjectNullWhisperJavaLangObjectNull = false;
                // whisper.marryInfo
                cn.peldarel.tiaoyin.common.bean.user.MarryInfo whisperMarryInfo = null;
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // viewModel != null && whisper != null
                viewModelJavaLangObjectNullWhisperJavaLangObjectNull = (viewModelJavaLangObjectNull) && (whisperJavaLangObjectNull);
                // whisper.marryInfo.user
                cn.peldarel.tiaoyin.common.bean.User whisperMarryInfoUser = null;
                // whisper.marryInfo != null
                boolean whisperMarryInfoJavaLangObjectNull = false;
                // Nothing happens unless the view model and whisper are set and the whisper has a
                // MarryInfo. The user and followFlag themselves can still be null when they reach
                // openProfile.
                if(viewModelJavaLangObjectNullWhisperJavaLangObjectNull) {


                    // whisper.marryInfo
                    whisperMarryInfo = whisper.getMarryInfo();

                    // whisper.marryInfo != null
                    whisperMarryInfoJavaLangObjectNull = (whisperMarryInfo) != (null);

                    if(whisperMarryInfoJavaLangObjectNull) {



                        // whisper.marryInfo.user
                        whisperMarryInfoUser = whisperMarryInfo.getUser();

                        // The root view's context is passed together with the left user and the
                        // owner flag.
                        viewModel.openProfile(this.getRoot().getContext(), whisperMarryInfoUser, followFlag);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // whisper != null
                boolean whisperJavaLangObjectNull = false;
                // viewModel != null && whisper != null
                boolean viewModelJavaLangObjectNullWhisperJavaLangObjectNull = false;
                // whisper.marryInfo.yUser
                cn.peldarel.tiaoyin.common.bean.User whisperMarryInfoYUser = null;
                // whisper.marryInfo != null
                boolean whisperMarryInfoJavaLangObjectNull = false;
                // whisper.marryInfo
                cn.peldarel.tiaoyin.common.bean.user.MarryInfo whisperMarryInfo = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // viewModel != null && whisper != null
                viewModelJavaLangObjectNullWhisperJavaLangObjectNull = (viewModelJavaLangObjectNull) && (whisperJavaLangObjectNull);
                // Same null checks as the left case; only the user that is read differs.
                if(viewModelJavaLangObjectNullWhisperJavaLangObjectNull) {


                    // whisper.marryInfo
                    whisperMarryInfo = whisper.getMarryInfo();

                    // whisper.marryInfo != null
                    whisperMarryInfoJavaLangObjectNull = (whisperMarryInfo) != (null);

                    if(whisperMarryInfoJavaLangObjectNull) {



                        // whisper.marryInfo.yUser
                        whisperMarryInfoYUser = whisperMarryInfo.getYUser();

                        viewModel.openProfile(this.getRoot().getContext(), whisperMarryInfoYUser, followFlag);
                    }
                }
                break;
            }
        }
    }
    // pending rebind work, one bit per variable and included layout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
