/*
 * Concrete binding for the marriage whisper item. It maps the inflated view tree into fields and
 * records which inputs changed as bits in mDirtyFlags. executeBindings turns the whisper's
 * MarryInfo into portraits, nicknames, frame and background SVGA images, gift lists and
 * visibilities. Most setters store their value, set a bit and request a rebind. Pending bits are
 * read and cleared together under the object lock, and then only the view groups whose bits are
 * set are updated. The top and bottom included bindings get their variables here and are executed
 * after this binding's own views. Clicks on the two portrait views arrive in
 * _internalCallbackOnClick, which opens the left or right user's profile through the follow model.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.circle.widget.CWhipserMarryPlayer;
import cn.peldarel.tiaoyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift;
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapter;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;

import expandtext.ExpandTextBindingAdapter;

import gift.GiftPlayerBindingAdapter;

import imageload.ImageLoader2;

import java.util.List;

import marry.MarryGiftRankBindingAdapter;
import marry.MarryPlayerBindingAdapter;

import viewlayout.BubbleTimeBindingAdapter;

public class ItemCwMarryBindingImpl extends ItemCwMarryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 binding slots; root slot 0 maps the two included layouts to slots 18 and
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_item_circle_bottom"},
            new int[] {18, 19},
            new int[] {R.layout.include_item_circle_top, R.layout.include_item_circle_bottom});
        sViewsWithIds = new SparseIntArray();
        // marry_content carries only an id and no expression, so it is located by id into slot 20
        // and becomes the marryContent field.
        sViewsWithIds.put(R.id.marry_content, 20);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final BBImageView mboundView10;
    @NonNull
    private final BBSVGAImageView mboundView11;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final BBImageView mboundView13;
    @NonNull
    private final BBSVGAImageView mboundView14;
    @NonNull
    private final BBSVGAImageView mboundView17;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final BBSVGAImageView mboundView5;
    @NonNull
    private final BBSVGAImageView mboundView6;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemCwMarryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 21-slot array with tagged views, included
        // bindings and id-only views; the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCwMarryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is topBinding and field 1 is bottomBinding, which are the
        // two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (IncludeItemCircleBottomBinding) bindings[19]
            , (MarryGiftRankView) bindings[8]
            , (ExpandTextView) bindings[3]
            , (GiftPlayerView) bindings[7]
            , (CWhipserMarryPlayer) bindings[16]
            , (FrameLayout) bindings[20]
            , (IncludeItemCircleTopBinding) bindings[18]
            );
        // Registers the included binding as a child of this one so its rebinds run through this
        // binding.
        setContainedBinding(this.bottomBinding);
        // Clears the layout tag that mapBindings used to find each view, leaving the view tags
        // free.
        this.giftRankView.setTag(null);
        this.contentText.setTag(null);
        this.giftPlayer.setTag(null);
        this.marryPlayer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (BBImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (BBSVGAImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (BBImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (BBSVGAImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (BBSVGAImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BBSVGAImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BBSVGAImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.topBinding);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // Both listeners call _internalCallbackOnClick with their source id; they are attached to
        // the portraits only in the full-rebind branch of executeBindings.
        mCallback14 = new OnClickListener(this, 1);
        // Runs last, after every field is set, so the first executeBindings pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the all bit. Every group test in executeBindings includes it, so every
                // view refreshes. It is assigned rather than OR-ed, which replaces any pending
                // bits, and it is the only bit that attaches the click listeners and starts the
                // animations.
                mDirtyFlags = 0x1000L;
        }
        topBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding or either included binding still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, with BR.item mapping to setWhisper. An unknown id returns false so
        // the caller knows this layout ignores it. A null passed for a primitive boolean variable
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.selfPub == variableId) {
            setSelfPub((boolean) variable);
        }
        else if (BR.item == variableId) {
            setWhisper((CWhisper) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.anonymous == variableId) {
            setAnonymous((boolean) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.recommended == variableId) {
            setRecommended((boolean) variable);
        }
        else if (BR.followModel == variableId) {
            setFollowModel((CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4. notifyPropertyChanged informs observers of this binding, and requestRebind
     * schedules executeBindings, so several setter calls in a row collapse into one pass.
     */
    public void setSelfPub(boolean SelfPub) {
        this.mSelfPub = SelfPub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selfPub);
        super.requestRebind();
    }
    /**
     * Bit 0x8, which together with the all bit gates every MarryInfo-derived view update.
     */
    public void setWhisper(@Nullable CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCollapsed(boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
    }
    public void setAnonymous(boolean Anonymous) {
        this.mAnonymous = Anonymous;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.anonymous);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    /**
     * Bit 0x100; the value only reaches the top binding, while click handling reads mFollowed
     * directly at click time.
     */
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setRecommended(boolean Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.recommended);
        super.requestRebind();
    }
    /**
     * Bit 0x800; a null model makes both portrait clicks do nothing.
     */
    public void setFollowModel(@Nullable CWhisperViewHomeFollowModel FollowModel) {
        this.mFollowModel = FollowModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.followModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings so they observe data with the
        // same lifetime as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the two local fields declared in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((IncludeItemCircleTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomBinding((IncludeItemCircleBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(IncludeItemCircleTopBinding TopBinding, int fieldId) {
        // Only a change to the whole child binding (BR._all) sets bit 0x1; a true result makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(IncludeItemCircleBottomBinding BottomBinding, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot-and-clear under the lock means a setter called during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running during this pass cannot change values
        // halfway through.
        boolean selfPub = mSelfPub;
        CWhisper whisper = mWhisper;
        boolean collapsed = mCollapsed;
        boolean anonymous = mAnonymous;
        boolean highlighted = mHighlighted;
        java.lang.Boolean followed = mFollowed;
        java.lang.String text = mText;
        boolean recommended = mRecommended;
        CWhisperViewHomeFollowModel followModel = mFollowModel;
        MarryInfo whisperMarryInfo = null;
        boolean whisperCollapsed = false;
        boolean noText = false;
        List<WhisperGift> giftList = null;
        java.lang.String giftSvga = null;
        java.lang.String wedInvitationBgHead = null;
        java.lang.String wedInvitationBgSvga = null;
        float wedBgHeadHeight = 0;
        float wedBgHeadWidth = 0;
        float marryContentMargin = 0;
        java.lang.String leftFramePic = null;
        java.lang.String rightFramePic = null;
        java.lang.String leftPortraitUrl = null;
        java.lang.String leftNickName = null;
        java.lang.String rightPortraitUrl = null;
        java.lang.String rightNickName = null;
        java.lang.String totalWishText = null;
        int selfPubVisibility = 0;
        int wedBgHeadVisibility = 0;
        int leftFrameVisibility = 0;
        int rightFrameVisibility = 0;

        // 0x1008 is the whisper bit 0x8 or the all bit 0x1000. Derived values are computed only
        // then; otherwise they keep their defaults, but those defaults are also applied only under
        // the same mask below.
        if ((dirtyFlags & 0x1008L) != 0) {
            boolean whisperHasText = false;
            int whisperSelfPub = 0;
            User marryUser = null;
            User marryYUser = null;
            int blessScore = 0;

            // With a null whisper, collapsed is false, hasText is false (so noText is true),
            // MarryInfo is null and selfPub is 0.
            if (whisper != null) {
                // read whisper.collapsed
                whisperCollapsed = whisper.getCollapsed();
                // read whisper.hasText
                whisperHasText = whisper.getHasText();
                // read whisper.marryInfo
                whisperMarryInfo = whisper.getMarryInfo();
                // read whisper.selfPub
                whisperSelfPub = whisper.getSelfPub();
            }
            noText = !whisperHasText;
            // Only the exact value 1 counts; 0 or any other value hides mboundView1 and
            // mboundView2.
            boolean isSelfPub = whisperSelfPub == 1;
            // The has-text bit 0x200000 gates the whisper.getText() check below, so text is read
            // only when the whisper claims to have some.
            if(noText) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            if(isSelfPub) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // A null MarryInfo leaves URLs, names and frames null, blessScore 0 and both sizes 0.
            if (whisperMarryInfo != null) {
                marryYUser = whisperMarryInfo.getYUser();
                blessScore = whisperMarryInfo.getBlessScore();
                giftSvga = whisperMarryInfo.getGiftSvga();
                marryUser = whisperMarryInfo.getUser();
                rightFramePic = whisperMarryInfo.getRightFramePic();
                giftList = whisperMarryInfo.getGiftList();
                wedInvitationBgHead = whisperMarryInfo.getWedInvitationBgHead();
                wedBgHeadHeight = whisperMarryInfo.getWedBgHeadHeight();
                wedBgHeadWidth = whisperMarryInfo.getWedBgHeadWidth();
                wedInvitationBgSvga = whisperMarryInfo.getWedInvitationBgSvga();
                leftFramePic = whisperMarryInfo.getLeftFramePic();
            }

            // read whisper.selfPub == 1 ? View.VISIBLE : View.GONE
            selfPubVisibility = (isSelfPub) ? (View.VISIBLE) : (View.GONE);
            // Formats blessScore into the total_wish_value string resource; without MarryInfo the
            // score shown is 0.
            totalWishText = mboundView9.getResources().getString(cn.peldarel.tiaoyin.common.R.string.total_wish_value, blessScore);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing head image hides
            // mboundView17, unlike the frame checks below.
            boolean wedBgHeadEmpty = TextUtils.isEmpty(wedInvitationBgHead);
            if(wedBgHeadEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }

            UserBase yUserBase = null;
            if (marryYUser != null) {
                yUserBase = marryYUser.getUserBase();
            }
            UserBase userBase = null;
            if (marryUser != null) {
                userBase = marryUser.getUserBase();
            }
            // a null frame counts as not empty
            boolean rightFrameEmpty = false;
            if (rightFramePic != null) {
                rightFrameEmpty = rightFramePic.isEmpty();
            }
            boolean leftFrameEmpty = false;
            if (leftFramePic != null) {
                leftFrameEmpty = leftFramePic.isEmpty();
            }

            wedBgHeadVisibility = (wedBgHeadEmpty) ? (View.GONE) : (View.VISIBLE);
            // half the header height, less 10
            marryContentMargin = wedBgHeadHeight / 2.0f - 10.0f;
            if(!rightFrameEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if(!leftFrameEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }

            // A missing yUser, user or UserBase leaves that side's nickname and portrait URL null.
            if (yUserBase != null) {
                rightNickName = yUserBase.getNickName();
                rightPortraitUrl = yUserBase.getPortraitUrl();
            }
            if (userBase != null) {
                leftNickName = userBase.getNickName();
                leftPortraitUrl = userBase.getPortraitUrl();
            }
            // Example: "" gives GONE, while null gives VISIBLE with a null SVGA source.
            rightFrameVisibility = (!rightFrameEmpty) ? (View.VISIBLE) : (View.GONE);
            leftFrameVisibility = (!leftFrameEmpty) ? (View.VISIBLE) : (View.GONE);
        }

        boolean textEmpty = false;
        // Runs only when hasText was true; TextUtils.isEmpty makes a null or "" text count as
        // empty.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read whisper.text.isEmpty()
            textEmpty = TextUtils.isEmpty(whisper != null ? whisper.getText() : null);
        }
        int contentVisibility = 0;
        if ((dirtyFlags & 0x1008L) != 0) {
            // noText overrides the text check. Example: hasText false with text "abc" still hides
            // the content, and hasText true with text "" also hides it.
            if (noText) {
                textEmpty = true;
            }
            if(textEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            contentVisibility = (!textEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1008L) != 0) {
            // All whisper-derived views are applied together, including the whole whisper passed
            // to the top and bottom bindings and to the text and marriage player adapters.
            this.bottomBinding.setWhisper(whisper);
            MarryGiftRankBindingAdapter.setInfo(this.giftRankView, whisperMarryInfo, 3);
            this.contentText.setVisibility(contentVisibility);
            this.contentText.setCollapsed(whisperCollapsed);
            ExpandTextBindingAdapter.setText(this.contentText, whisper, true);
            GiftPlayerBindingAdapter.setGiftList(this.giftPlayer, giftList);
            MarryPlayerBindingAdapter.setInfo(this.marryPlayer, whisper);
            this.mboundView1.setVisibility(selfPubVisibility);
            ImageLoader2.loadImage(this.mboundView10, leftPortraitUrl, false, false, null);
            SvgaBindingAdapter.setSVGAImage(this.mboundView11, leftFramePic);
            this.mboundView11.setVisibility(leftFrameVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, leftNickName);
            ImageLoader2.loadImage(this.mboundView13, rightPortraitUrl, false, false, null);
            SvgaBindingAdapter.setSVGAImage(this.mboundView14, rightFramePic);
            this.mboundView14.setVisibility(rightFrameVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, rightNickName);
            // mboundView17 gets its visibility, height, image and width from the head-image fields
            // in one pass.
            this.mboundView17.setVisibility(wedBgHeadVisibility);
            BubbleTimeBindingAdapter.setHeight(this.mboundView17, wedBgHeadHeight);
            SvgaBindingAdapter.setSVGAImage(this.mboundView17, wedInvitationBgHead);
            BubbleTimeBindingAdapter.setWidth(this.mboundView17, wedBgHeadWidth);
            this.mboundView2.setVisibility(selfPubVisibility);
            // Applies the margin derived from half the header height to the container holding the
            // marriage content.
            BubbleTimeBindingAdapter.setMargin(this.mboundView4, marryContentMargin, java.lang.Boolean.TRUE);
            SvgaBindingAdapter.setSVGAImage(this.mboundView5, wedInvitationBgSvga);
            SvgaBindingAdapter.setSVGAImage(this.mboundView6, giftSvga);
            TextViewBindingAdapter.setText(this.mboundView9, totalWishText);
            this.topBinding.setWhisper(whisper);
        }
        // Each mask below pairs one variable bit with the all bit (for example 0x1004 = selfPub
        // 0x4 | 0x1000), so a child receives a variable only when it changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.bottomBinding.setSelfPub(selfPub);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.bottomBinding.setFollowModel(followModel);
        }
        // Runs only on full invalidation, so listeners, auto-hide and the three SVGA animations
        // are set up once rather than on every whisper change.
        if ((dirtyFlags & 0x1000L) != 0) {
            GiftPlayerBindingAdapter.setAutoHidden(this.giftPlayer, true);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView13.setOnClickListener(mCallback15);
            SvgaBindingAdapter.startAnimation(this.mboundView17, true);
            SvgaBindingAdapter.startAnimation(this.mboundView5, true);
            SvgaBindingAdapter.startAnimation(this.mboundView6, true);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.topBinding.setText(text);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.topBinding.setFollowed(followed);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.topBinding.setAnonymous(anonymous);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.topBinding.setCollapsed(collapsed);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.topBinding.setHighlighted(highlighted);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.topBinding.setRecommended(recommended);
        }
        // Children execute after their variables were set above, so they bind within this same
        // pass.
        executeBindingsOn(topBinding);
        executeBindingsOn(bottomBinding);
    }
    // Listener Stub Implementations
    // sourceId 1: left avatar (marryInfo.user), sourceId 2: right avatar (marryInfo.yUser)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 opens marryInfo.user and source 2 opens marryInfo.yUser. Nothing happens when
        // the follow model, whisper or MarryInfo is null. A null user or a null followed value is
        // passed through as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Boolean followed = mFollowed;
                CWhisperViewHomeFollowModel followModel = mFollowModel;
                CWhisper whisper = mWhisper;

                if ((followModel != null) && (whisper != null)) {
                    MarryInfo whisperMarryInfo = whisper.getMarryInfo();
                    if (whisperMarryInfo != null) {
                        User whisperMarryInfoUser = whisperMarryInfo.getUser();
                        followModel.jumpToProfile(getRoot().getContext(), whisperMarryInfoUser, followed);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Boolean followed = mFollowed;
                CWhisperViewHomeFollowModel followModel = mFollowModel;
                CWhisper whisper = mWhisper;

                if ((followModel != null) && (whisper != null)) {
                    MarryInfo whisperMarryInfo = whisper.getMarryInfo();
                    if (whisperMarryInfo != null) {
                        User whisperMarryInfoYUser = whisperMarryInfo.getYUser();
                        followModel.jumpToProfile(getRoot().getContext(), whisperMarryInfoYUser, followed);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
