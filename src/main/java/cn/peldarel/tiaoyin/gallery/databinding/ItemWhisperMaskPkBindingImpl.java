/*
 * Binds a two-option mask PK voting item. A MaskPkInfo, a position value and a
 * WhisperMaskItemViewModel feed text, colours, visibility, drawables and mask images into the
 * layout's views, and clicks on six of those views are routed back to the view model. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and recomputes only the view groups whose bits are set. The canVote and
 * countDownTime observables on MaskPkInfo are watched through listener slots 0 and 1, so their
 * changes refresh the countdown text and option dots without a new item being set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget;
import cn.peldarel.tiaoyin.gallery.widget.MaskResultView;
import cn.peldarel.tiaoyin.gallery.widget.MaskResultBindingsKt;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceBindingsKt;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

/**
 * Receives clicks through the OnClickListener.Listener callback: each listener built in the
 * constructor carries a source id, and _internalCallbackOnClick dispatches on that id.
 */
public class ItemWhisperMaskPkBindingImpl extends ItemWhisperMaskPkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mVoteContainer;
    @NonNull
    private final MaskResultView maskResult;
    @NonNull
    private final TextView tvCountDown;
    // listeners
    @Nullable
    private final View.OnClickListener mOnYWhisperClick;
    @Nullable
    private final View.OnClickListener mOnSecondVoteClick;
    @Nullable
    private final View.OnClickListener mOnDetailClick;
    @Nullable
    private final View.OnClickListener mOnRefreshClick;
    @Nullable
    private final View.OnClickListener mOnWhisperClick;
    @Nullable
    private final View.OnClickListener mOnFirstVoteClick;

    /**
     * mapBindings walks root and collects 11 views into an array by binding index; both static
     * tables are null, so there are no included layouts and no extra id lookups.
     */
    public ItemWhisperMaskPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWhisperMaskPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local observable slot count, matching slot 0 (canVote) and slot 1
        // (countDownTime) used by updateRegistration and onFieldChange. The cast array entries
        // become the superclass's view fields, while indices 0, 4 and 10 are kept here as private
        // fields.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (GalleryMaskVoiceWidget) bindings[6]
            , (GalleryMaskVoiceWidget) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it, so the
        // markers don't stay on the views.
        this.listenVote.setTag(null);
        this.countText.setTag(null);
        this.detailCount.setTag(null);
        this.listenedText.setTag(null);
        this.mVoteContainer = (LinearLayout) bindings[0];
        this.mVoteContainer.setTag(null);
        this.maskResult = (MaskResultView) bindings[10];
        this.maskResult.setTag(null);
        this.tvCountDown = (TextView) bindings[4];
        this.tvCountDown.setTag(null);
        this.voiceMask.setTag(null);
        this.voiceMask1.setTag(null);
        this.voiceText1.setTag(null);
        this.voiceText2.setTag(null);
        // Links root back to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mOnYWhisperClick = new OnClickListener(this, 6);
        // Each listener pairs this binding with a fixed source id from 1 to 6. The switch in
        // _internalCallbackOnClick matches these ids, and the listeners are attached to views only
        // on a full rebind.
        mOnSecondVoteClick = new OnClickListener(this, 2);
        mOnDetailClick = new OnClickListener(this, 3);
        mOnRefreshClick = new OnClickListener(this, 4);
        mOnWhisperClick = new OnClickListener(this, 5);
        mOnFirstVoteClick = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with the full-rebind bit 0x20; every view-group mask in
     * executeBindings includes 0x20, so every group gets recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, read under the same lock the setters
     * use.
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
     * The Integer for BR.position is unboxed into setVoteStatus's int parameter; any id other than
     * the three handled here returns false, telling the caller the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setVoteStatus((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WhisperMaskItemViewModel) variable);
        }
        else if (BR.item == variableId) {
            setMaskPkInfo((MaskPkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the position read by executeBindings and sets bit 0x4, which drives the option
     * colours, selected states and labels through the 0x24 mask.
     */
    public void setVoteStatus(int voteStatus) {
        this.mPosition = voteStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs @Bindable observers of this binding; requestRebind then
        // schedules executeBindings instead of binding immediately.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, but no view-group mask in executeBindings includes 0x8, so a new view model
     * changes no views and is only read when a click arrives.
     */
    public void setViewModel(@Nullable WhisperMaskItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside the 0x33, 0x31 and 0x30 masks. A new item therefore recomputes the
     * countdown, dots, visibility and mask images, and re-registers the canVote and countDownTime
     * observables.
     */
    public void setMaskPkInfo(@Nullable MaskPkInfo maskPkInfo) {
        this.mMaskPkInfo = maskPkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot passed there, 0 for canVote and 1 for countDownTime, and a true return asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaskPkInfoCanVote((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMaskPkInfoCountDownTime((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification BR._all marks bit 0x1; any other field id returns false
     * and requests no rebind.
     */
    private boolean onChangeMaskPkInfoCanVote(ObservableBoolean MaskPkInfoCanVote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the canVote handler, marking bit 0x2 so the 0x33 group re-reads the countdown
     * value.
     */
    private boolean onChangeMaskPkInfoCountDownTime(ObservableInt MaskPkInfoCountDownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first blocks test dirtyFlags against a mask and read the MaskPkInfo values they need;
     * later blocks write to the views. Bits above 0x20 are set locally during the pass to record
     * which branch of a conditional was taken, so the URL and countdown lookups run only for the
     * branch whose result is used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while views are
        // being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        int position = mPosition;
        MaskPkInfo maskPkInfo = mMaskPkInfo;
        boolean isMale = false;
        boolean isFemale = false;
        String resultTextVoteLabel = null;
        String timeTextVoteLabel = null;
        int optionColor = 0;
        int voteCountColor = 0;
        ObservableBoolean maskPkInfoCanVote = null;
        boolean maskPkInfoCanVoteGet = false;
        boolean notMaskPkInfoCanVote = false;
        Drawable resultTextDot = null;
        Drawable timeTextDot = null;
        int maskPkInfoBolUncoverCard = 0;
        int maskPkInfoMyVote = 0;
        boolean isShow = false;
        WhisperData maskPkInfoWhisper = null;
        WhisperData maskPkInfoYWhisper = null;
        int whisperMaskImageVisibility = 0;
        int maskResultVisibility = 0;
        int optionVisibility = 0;
        String yPortraitUrl = null;
        String yUserMaskUrl = null;
        String portraitUrl = null;
        String userMaskUrl = null;
        ObservableInt maskPkInfoCountDownTime = null;
        int maskPkInfoCountDownTimeGet = 0;
        String countDownText = null;
        String whisperMaskUrl = null;
        String yWhisperMaskUrl = null;

        // Example: position 1 makes isMale true, so both vote labels become vote_male, and
        // listenedText is black and selected while countText is grey. Position 2 makes countText
        // black and selected, with vote_female labels. Any other value, such as 0, leaves both
        // texts grey and unselected, with vote_female labels.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read position == 1
                    isMale = (position) == (1);
                    // read position == 2
                    isFemale = (position) == (2);
            if((dirtyFlags & 0x24L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                if((dirtyFlags & 0x24L) != 0) {
                    if(isFemale) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read voiceText1.getResources().getString(isMale ? @string/vote_male : @string/vote_female)
                    resultTextVoteLabel = voiceText1.getResources().getString(isMale ? R.string.vote_male : R.string.vote_female);
                    // read isMale ? @color/text_black : @color/text_grey
                    optionColor = getColorFromResource(listenedText, isMale ? R.color.text_black : R.color.text_grey);
                    // read isMale ? voiceText2.getResources().getString(@string/vote_male) : voiceText2.getResources().getString(@string/vote_female)
                    timeTextVoteLabel = isMale ? voiceText2.getResources().getString(R.string.vote_male) : voiceText2.getResources().getString(R.string.vote_female);
                    // read isFemale ? @color/text_black : @color/text_grey
                    voteCountColor = isFemale ? getColorFromResource(countText, R.color.text_black) : getColorFromResource(countText, R.color.text_grey);
        }
        // Runs when canVote fires, countDownTime fires, the item changes or a full rebind happens;
        // a null item or a null canVote leaves canVote read as false.
        if ((dirtyFlags & 0x33L) != 0) {

                if (maskPkInfo != null) {
                    // read maskPkInfo.canVote
                    maskPkInfoCanVote = maskPkInfo.getCanVote();
                }
                // Registers the current canVote observable in slot 0, replacing whichever
                // observable the slot held before, so later changes reach onFieldChange.
                updateRegistration(0, maskPkInfoCanVote);

                // read maskPkInfo.canVote.get()
                if (maskPkInfoCanVote != null) {
                    maskPkInfoCanVoteGet = maskPkInfoCanVote.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(maskPkInfoCanVoteGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Both option texts get a green dot while voting is open and a white one otherwise;
            // the dots are recomputed only under 0x31, so a countdown tick alone does not reload
            // the drawables.
            if((dirtyFlags & 0x31L) != 0) {
                    // read maskPkInfo.canVote.get() ? @drawable/icon_green_dot : @drawable/icon_white_dot
                    timeTextDot = maskPkInfoCanVoteGet ? AppCompatResources.getDrawable(voiceText2.getContext(), R.drawable.icon_green_dot) : AppCompatResources.getDrawable(voiceText2.getContext(), R.drawable.icon_white_dot);
                    resultTextDot = maskPkInfoCanVoteGet ? AppCompatResources.getDrawable(voiceText1.getContext(), R.drawable.icon_green_dot) : AppCompatResources.getDrawable(voiceText1.getContext(), R.drawable.icon_white_dot);
            }
                    // read !maskPkInfo.canVote.get()
                    notMaskPkInfoCanVote = !maskPkInfoCanVoteGet;
            // Bit 0x80 records that voting is closed, and only then does the 0x80 block below read
            // and format countDownTime.
            if((dirtyFlags & 0x33L) != 0) {
                if(notMaskPkInfoCanVote) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Item properties are read only when the item itself changed or on a full rebind, not
            // on observable ticks. A null item leaves bolUncoverCard and myVote at 0, show false
            // and both whispers null.
            if((dirtyFlags & 0x30L) != 0) {
                if(maskPkInfo != null) {
                    // read maskPkInfo.bolUncoverCard
                    maskPkInfoBolUncoverCard = maskPkInfo.getBolUncoverCard();
                    // read maskPkInfo.show
                    isShow = maskPkInfo.isShow();
                    // read maskPkInfo.whisper
                    maskPkInfoWhisper = maskPkInfo.getWhisper();
                    // read maskPkInfo.myVote
                    maskPkInfoMyVote = maskPkInfo.getMyVote();
                    // read maskPkInfo.yWhisper
                    maskPkInfoYWhisper = maskPkInfo.getYWhisper();
                }
            // isShow picks which URL lookups run later: 0x200 and 0x800000 fetch both portrait
            // URLs, while 0x100 and 0x400000 fetch both mask URLs.
            if((dirtyFlags & 0x30L) != 0) {
                if(isShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
            }
                    // read maskPkInfo.bolUncoverCard == 1
                    boolean isUncovered = (maskPkInfoBolUncoverCard) == (1);
                    // read maskPkInfo.myVote != 0
                    boolean hasVoted = (maskPkInfoMyVote) != (0);
                    // read maskPkInfo.myVote == 0
                    boolean notVoted = (maskPkInfoMyVote) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(isUncovered) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(hasVoted) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(notVoted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                    // Example: bolUncoverCard 1 shows detailCount. myVote 0 hides maskResult and
                    // shows both option texts, while any non-zero myVote shows maskResult and
                    // hides the options, so exactly one of those two groups is visible.
                    whisperMaskImageVisibility = isUncovered ? View.VISIBLE : View.GONE;
                    maskResultVisibility = hasVoted ? View.VISIBLE : View.GONE;
                    optionVisibility = notVoted ? View.VISIBLE : View.GONE;
            }
        }
        // Walks yWhisper, its user and its userBase with a null check at each step; any null link
        // leaves yPortraitUrl null, and that null reaches voiceMask1 as its URL.
        if ((dirtyFlags & 0x200L) != 0) {
                WhisperData yWhisper = null;
                User yWhisperUser = null;
                UserBase yWhisperUserBase = null;
                if (maskPkInfo != null) {
                    // read maskPkInfo.yWhisper
                    yWhisper = maskPkInfo.getYWhisper();
                }
                if (yWhisper != null) {
                    // read maskPkInfo.yWhisper.user
                    yWhisperUser = yWhisper.getUser();
                }
                if (yWhisperUser != null) {
                    // read maskPkInfo.yWhisper.user.userBase
                    yWhisperUserBase = yWhisperUser.getUserBase();
                }
                if (yWhisperUserBase != null) {
                    // read maskPkInfo.yWhisper.user.userBase.portraitUrl
                    yPortraitUrl = yWhisperUserBase.getPortraitUrl();
                }
        }
        // When show is false, the mask URLs come straight from the item; a null item leaves them
        // null.
        if ((dirtyFlags & 0x100L) != 0) {
                if (maskPkInfo != null) {
                    // read maskPkInfo.yUserMaskUrl
                    yUserMaskUrl = maskPkInfo.getYUserMaskUrl();
                }
        }
        // Same null-checked walk for the first whisper, reusing maskPkInfoWhisper read in the 0x30
        // block instead of calling getWhisper again.
        if ((dirtyFlags & 0x800000L) != 0) {
                User whisperUser = null;
                UserBase whisperUserBase = null;
                if (maskPkInfoWhisper != null) {
                    // read maskPkInfo.whisper.user
                    whisperUser = maskPkInfoWhisper.getUser();
                }
                if (whisperUser != null) {
                    // read maskPkInfo.whisper.user.userBase
                    whisperUserBase = whisperUser.getUserBase();
                }
                if (whisperUserBase != null) {
                    // read maskPkInfo.whisper.user.userBase.portraitUrl
                    portraitUrl = whisperUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (maskPkInfo != null) {
                    // read maskPkInfo.userMaskUrl
                    userMaskUrl = maskPkInfo.getUserMaskUrl();
                }
        }
        // Reached only when canVote is false. The countDownTime observable is registered in slot
        // 1, and its int (0 if the observable is null) fills the format string, so each tick
        // re-formats this text.
        if ((dirtyFlags & 0x80L) != 0) {
                if (maskPkInfo != null) {
                    // read maskPkInfo.countDownTime
                    maskPkInfoCountDownTime = maskPkInfo.getCountDownTime();
                }
                updateRegistration(1, maskPkInfoCountDownTime);

                // read maskPkInfo.countDownTime.get()
                if (maskPkInfoCountDownTime != null) {
                    maskPkInfoCountDownTimeGet = maskPkInfoCountDownTime.get();
                }
                // read tvCountDown.getResources().getString(@string/mask_listen_count_down_format, maskPkInfo.countDownTime.get())
                countDownText = tvCountDown.getResources().getString(R.string.mask_listen_count_down_format, maskPkInfoCountDownTimeGet);
        }
        // Example: with canVote true, tvCountDown shows start_vote; with canVote false, it keeps
        // the formatted countdown built above.
        if ((dirtyFlags & 0x33L) != 0) {
                // read !maskPkInfo.canVote.get() ? countDownText : @string/start_vote
                if (!notMaskPkInfoCanVote) {
                    countDownText = tvCountDown.getResources().getString(R.string.start_vote);
                }
        }
        else {
                countDownText = null;
        }
        // Chooses what each mask widget displays: the real portrait when show is true, otherwise
        // the item's mask URL; for example, show false gives voiceMask userMaskUrl and voiceMask1
        // yUserMaskUrl.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isShow ? portraitUrl : userMaskUrl
                whisperMaskUrl = isShow ? portraitUrl : userMaskUrl;
                // read isShow ? yPortraitUrl : yUserMaskUrl
                yWhisperMaskUrl = isShow ? yPortraitUrl : yUserMaskUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are final and never change, so they are attached only on the full 0x20
            // pass. The pairings are: listenVote to refresh (4), countText to id 2,
            // detailCount to detail (3), listenedText to id 1, voiceText1 to id 5 and
            // voiceText2 to id 6.
            this.listenVote.setOnClickListener(mOnRefreshClick);
            this.countText.setOnClickListener(mOnSecondVoteClick);
            this.detailCount.setOnClickListener(mOnDetailClick);
            this.listenedText.setOnClickListener(mOnFirstVoteClick);
            this.voiceText1.setOnClickListener(mOnWhisperClick);
            this.voiceText2.setOnClickListener(mOnYWhisperClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Selected state and colour follow position. Position 2 selects countText and
            // position 1 selects listenedText.
            this.countText.setTextColor(voteCountColor);
            this.countText.setSelected(isFemale);
            this.listenedText.setTextColor(optionColor);
            this.listenedText.setSelected(isMale);
            TextViewBindingAdapter.setText(this.voiceText1, resultTextVoteLabel);
            TextViewBindingAdapter.setText(this.voiceText2, timeTextVoteLabel);
        }
        // Visibility, the result view and both voice mask widgets refresh only on an item change
        // or a full rebind; the observables never touch them.
        if ((dirtyFlags & 0x30L) != 0) {
            this.detailCount.setVisibility(whisperMaskImageVisibility);
            this.maskResult.setVisibility(maskResultVisibility);
            // The custom widgets are filled through adapter functions; voiceMask gets the first
            // whisper and voiceMask1 the yWhisper, both with the same show flag and a fixed false
            // last argument.
            MaskResultBindingsKt.setMaskPkInfo(this.maskResult, maskPkInfo);
            this.voiceMask.setUserMaskUrl(whisperMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.voiceMask, maskPkInfoWhisper, isShow, false);
            this.voiceMask1.setUserMaskUrl(yWhisperMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.voiceMask1, maskPkInfoYWhisper, isShow, false);
            // voiceText1 and voiceText2 share the option visibility, which shows them only while
            // myVote is 0.
            this.voiceText1.setVisibility(optionVisibility);
            this.voiceText2.setVisibility(optionVisibility);
        }
        // The countdown text refreshes on every canVote or countDownTime change as well as on an
        // item change.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, countDownText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.voiceText1, resultTextDot);
            TextViewBindingAdapter.setDrawableStart(this.voiceText2, timeTextDot);
        }
    }

    /**
     * Receives the source id and the clicked view. The view model and item are read from the
     * fields at click time, so a click that arrives while either is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WhisperMaskItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // maskPkInfo
        MaskPkInfo maskPkInfo = mMaskPkInfo;
        // maskPkInfo != null
        boolean maskPkInfoJavaLangObjectNull = false;
        // maskPkInfo.whisper
        WhisperData maskPkInfoWhisper = null;



        // Source ids 1 and 2 vote for option 1 and option 2, 3 opens details, 4 refreshes, and 5
        // and 6 open the first or second whisper; any other id matches no case and takes no
        // action.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vote(2);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vote(1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDetail(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // maskPkInfo
                maskPkInfo = mMaskPkInfo;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // maskPkInfo != null
                maskPkInfoJavaLangObjectNull = (maskPkInfo) != (null);
                // Needs both the view model and the item; the second whisper comes from
                // getYWhisper and is passed with index 1, the counterpart of id 5's index 0.
                if ((viewModelJavaLangObjectNull) && (maskPkInfoJavaLangObjectNull)) {


                    // maskPkInfo.yWhisper
                    maskPkInfoWhisper = maskPkInfo.getYWhisper();

                    viewModel.openWhisper(getRoot().getContext(), maskPkInfo, maskPkInfoWhisper, 1);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // maskPkInfo
                maskPkInfo = mMaskPkInfo;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // maskPkInfo != null
                maskPkInfoJavaLangObjectNull = (maskPkInfo) != (null);
                if ((viewModelJavaLangObjectNull) && (maskPkInfoJavaLangObjectNull)) {


                    // maskPkInfo.whisper
                    maskPkInfoWhisper = maskPkInfo.getWhisper();

                    // Index 0 opens the first whisper, matching voiceText1's source id 5.
                    viewModel.openWhisper(getRoot().getContext(), maskPkInfo, maskPkInfoWhisper, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maskPkInfo.canVote
        flag 1 (0x2L): maskPkInfo.countDownTime
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): maskPkInfo
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
