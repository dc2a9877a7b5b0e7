/*
 * Binds one masked voice-PK list item: a MaskPkInfo supplies two whisper sides, the vote state and
 * a countdown, and a WhisperMaskItemViewModel receives the item's clicks. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes just the view properties whose masks intersect them. Each pass
 * that reads the canVote or countDownTime observable re-subscribes it in slot 0 or 1, so later
 * changes come back through onFieldChange. Five click listeners feed _internalCallbackOnClick,
 * which reads the current viewModel and maskPkInfo at click time rather than at bind time.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceBindingsKt;
import cn.peldarel.tiaoyin.gallery.widget.MaskResultBindingsKt;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ItemWhisperMaskBindingImpl extends ItemWhisperMaskBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts, so mapBindings locates views only
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Vote button label; it shows either the formatted countdown or the start_vote string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only once the user has voted, that is when myVote is nonzero.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.gallery.widget.MaskResultView resultView;
    /**
     * Each callback wraps this binding with a source id, and the id selects the branch in
     * _internalCallbackOnClick, not the field name: 35→1 userImage, 36→2 mboundView3, 38→3
     * listenVote, 39→4 voiceText1, 40→5 voiceText2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemWhisperMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array by binding index; the private
        // constructor casts each slot to its view type, so the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWhisperMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for maskPkInfo.canVote and 1 for
        // maskPkInfo.countDownTime, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget) bindings[5]
            , (cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once the views are located, and setRootTag then ties the root view to
        // this binding instead.
        this.listenVote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultView = (cn.peldarel.tiaoyin.gallery.widget.MaskResultView) bindings[9];
        this.resultView.setTag(null);
        this.userImage.setTag(null);
        this.voiceMask.setTag(null);
        this.voiceMask1.setTag(null);
        this.voiceText1.setTag(null);
        this.voiceText2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 5);
        mCallback39 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        // Runs last so the first pass sees every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. Every view-updating mask in executeBindings
                // includes 0x10, so this one bit forces a full rebind and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones starting value
            // that exists before the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell which variables
        // it accepts.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel) variable);
        }
        else if (BR.maskPkInfo == variableId) {
            setMaskPkInfo((cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x4 is in no mask tested by executeBindings, so a new view model changes no bound
        // view; it is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMaskPkInfo(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo MaskPkInfo) {
        this.maskPkInfo = MaskPkInfo;
        synchronized(this) {
            // 0x8 is part of 0x18, 0x19 and 0x1b, so a new MaskPkInfo recomputes the visibilities,
            // masks, voice texts, icons and the vote label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maskPkInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanVote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountDown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanVote(androidx.databinding.ObservableBoolean ViewModelCanVote, int fieldId) {
        // ObservableBoolean and ObservableInt report their changes as BR._all, so only that id
        // marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.databinding.ObservableInt ViewModelCountDown, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one object.
        MaskPkInfo maskPkInfo = super.maskPkInfo;
        Drawable leftVoteIcon = null;
        Drawable rightVoteIcon = null;
        boolean cannotVote = false;
        boolean show = false;
        int userImageVisibility = 0;
        int resultVisibility = 0;
        int voiceTextVisibility = 0;
        UserBase whisperUserBase = null;
        String leftVoiceText = null;
        String rightVoiceText = null;
        WhisperData whisper = null;
        WhisperData yWhisper = null;

        // 0x1b covers canVote (0x1), countDownTime (0x2), maskPkInfo (0x8) and the initial bind
        // (0x10). Example: when only the countdown ticks (0x2), canVote is re-read, the icons and
        // the 0x18 block are skipped, and only the vote label is rebuilt.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableBoolean maskPkInfoCanVote = null;
            if (maskPkInfo != null) {
                // read maskPkInfo.canVote
                maskPkInfoCanVote = maskPkInfo.getCanVote();
            }
            // Points slot 0 at the current canVote observable and moves it off any observable from
            // an earlier MaskPkInfo; with a null info, canVote stays false.
            updateRegistration(0, maskPkInfoCanVote);

            boolean canVote = false;
            if (maskPkInfoCanVote != null) {
                // read maskPkInfo.canVote.get()
                canVote = maskPkInfoCanVote.get();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (canVote) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Both sides use the same icon choice: a green dot while voting is open and a white
            // dot otherwise. 0x19 leaves out countdown ticks, which cannot change it.
            if ((dirtyFlags & 0x19L) != 0) {
                // read maskPkInfo.canVote ? @drawable/icon_green_dot : @drawable/icon_white_dot
                rightVoteIcon = AppCompatResources.getDrawable(voiceText2.getContext(),
                        canVote ? R.drawable.icon_green_dot : R.drawable.icon_white_dot);
                leftVoteIcon = AppCompatResources.getDrawable(voiceText1.getContext(),
                        canVote ? R.drawable.icon_green_dot : R.drawable.icon_white_dot);
            }
            // read !maskPkInfo.canVote
            cannotVote = !canVote;
            // 0x4000 tells the code further down to read the countdown; while voting is open it
            // stays clear and the countdown observable is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (cannotVote) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Only a new MaskPkInfo or the initial bind reaches this block, so canVote changes and
            // countdown ticks leave the visibilities, masks and voice texts as they were.
            if ((dirtyFlags & 0x18L) != 0) {
                int bolUncoverCard = 0;
                int myVote = 0;
                if (maskPkInfo != null) {
                    bolUncoverCard = maskPkInfo.getBolUncoverCard();
                    show = maskPkInfo.isShow();
                    whisper = maskPkInfo.getWhisper();
                    myVote = maskPkInfo.getMyVote();
                    yWhisper = maskPkInfo.getYWhisper();
                }
                // show decides whether the two sides display portraits or mask images. 0x40 and
                // 0x10000 request the two portrait reads below, and 0x20 and 0x8000 the two
                // mask-URL reads.
                if (show) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }

                // Only the exact value 1 uncovers the user image, while any nonzero myVote counts
                // as voted. Example: myVote 2 shows resultView and hides both voice texts; myVote
                // 0 does the reverse.
                boolean uncovered = bolUncoverCard == 1;
                boolean voted = myVote != 0;
                boolean notVoted = myVote == 0;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= uncovered ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= voted ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= notVoted ? 0x100L : 0x80L;
                }

                // Each step of the whisper, user, userBase chain accepts null and then yields
                // null.
                User whisperUser = whisper != null ? whisper.getUser() : null;
                User yWhisperUser = yWhisper != null ? yWhisper.getUser() : null;

                userImageVisibility = uncovered ? View.VISIBLE : View.GONE;
                resultVisibility = voted ? View.VISIBLE : View.GONE;
                voiceTextVisibility = notVoted ? View.VISIBLE : View.GONE;

                whisperUserBase = whisperUser != null ? whisperUser.getUserBase() : null;
                UserBase yWhisperUserBase = yWhisperUser != null ? yWhisperUser.getUserBase() : null;

                // A null user base yields sex 0, which picks the female label like any value other
                // than 1. Example: sex 2 gives vote_female and sex 1 gives vote_male.
                int whisperUserSex = whisperUserBase != null ? whisperUserBase.getSex() : 0;
                int yWhisperUserSex = yWhisperUserBase != null ? yWhisperUserBase.getSex() : 0;
                boolean whisperUserMale = whisperUserSex == 1;
                boolean yWhisperUserMale = yWhisperUserSex == 1;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= whisperUserMale ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= yWhisperUserMale ? 0x100000L : 0x80000L;
                }

                // read maskPkInfo.whisper.user.userBase.sex == 1 ? @string/vote_male : @string/vote_female
                leftVoiceText = voiceText1.getResources().getString(
                        whisperUserMale ? R.string.vote_male : R.string.vote_female);
                // read maskPkInfo.yWhisper.user.userBase.sex == 1 ? @string/vote_male : @string/vote_female
                rightVoiceText = voiceText2.getResources().getString(
                        yWhisperUserMale ? R.string.vote_male : R.string.vote_female);
            }
        }

        // Walks the yWhisper chain again from maskPkInfo because the earlier yWhisperUserBase is
        // local to the block above; this runs only when show was true.
        String yWhisperPortraitUrl = null;
        if ((dirtyFlags & 0x40L) != 0) {
            WhisperData maskPkInfoYWhisper = null;
            if (maskPkInfo != null) {
                maskPkInfoYWhisper = maskPkInfo.getYWhisper();
            }
            User yWhisperUser = null;
            if (maskPkInfoYWhisper != null) {
                yWhisperUser = maskPkInfoYWhisper.getUser();
            }
            UserBase yWhisperUserBase = null;
            if (yWhisperUser != null) {
                yWhisperUserBase = yWhisperUser.getUserBase();
            }
            if (yWhisperUserBase != null) {
                // read maskPkInfo.yWhisper.user.userBase.portraitUrl
                yWhisperPortraitUrl = yWhisperUserBase.getPortraitUrl();
            }
        }
        // Each URL is fetched only when its branch bit was set and stays null otherwise; the left
        // portrait reuses whisperUserBase from the block above.
        String yUserMaskUrl = (dirtyFlags & 0x20L) != 0 && maskPkInfo != null ? maskPkInfo.getYUserMaskUrl() : null;
        String whisperPortraitUrl = (dirtyFlags & 0x10000L) != 0 && whisperUserBase != null ? whisperUserBase.getPortraitUrl() : null;
        String userMaskUrl = (dirtyFlags & 0x8000L) != 0 && maskPkInfo != null ? maskPkInfo.getUserMaskUrl() : null;

        String countDownText = null;
        // Runs only while voting is closed. Example: canVote false with countDownTime 15 registers
        // slot 1 and formats 15 into mask_listen_count_down_format; a null observable formats 0.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableInt maskPkInfoCountDownTime = null;
            if (maskPkInfo != null) {
                // read maskPkInfo.countDownTime
                maskPkInfoCountDownTime = maskPkInfo.getCountDownTime();
            }
            updateRegistration(1, maskPkInfoCountDownTime);
            int countDownTime = maskPkInfoCountDownTime != null ? maskPkInfoCountDownTime.get() : 0;
            countDownText = mboundView2.getResources().getString(R.string.mask_listen_count_down_format, Integer.valueOf(countDownTime));
        }

        String leftMaskUrl = null;
        String rightMaskUrl = null;
        // Example: show true puts both portrait URLs on the widgets, while show false puts
        // userMaskUrl on the left and yUserMaskUrl on the right.
        if ((dirtyFlags & 0x18L) != 0) {
            // read maskPkInfo.show ? portrait : mask
            leftMaskUrl = show ? whisperPortraitUrl : userMaskUrl;
            rightMaskUrl = show ? yWhisperPortraitUrl : yUserMaskUrl;
        }
        String voteButtonText = null;
        // While voting is open the label is the fixed start_vote string, so countdown ticks then
        // rebuild the same text.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read !maskPkInfo.canVote ? count down : @string/start_vote
            voteButtonText = cannotVote ? countDownText : mboundView2.getResources().getString(R.string.start_vote);
        }

        // Listeners are attached only on the initial bind because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.listenVote.setOnClickListener(mCallback38);
            this.userImage.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            this.voiceText1.setOnClickListener(mCallback39);
            this.voiceText2.setOnClickListener(mCallback40);
        }
        // The left widget voiceMask goes with whisper and voiceText1, and the right widget
        // voiceMask1 goes with yWhisper and voiceText2.
        if ((dirtyFlags & 0x18L) != 0) {
            this.userImage.setVisibility(userImageVisibility);
            this.resultView.setVisibility(resultVisibility);
            MaskResultBindingsKt.setMaskPkInfo(this.resultView, maskPkInfo);
            this.voiceMask.setUserMaskUrl(leftMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.voiceMask, whisper, show, false);
            this.voiceMask1.setUserMaskUrl(rightMaskUrl);
            GalleryMaskVoiceBindingsKt.bindVoiceMask(this.voiceMask1, yWhisper, show, false);
            TextViewBindingAdapter.setText(this.voiceText1, leftVoiceText);
            this.voiceText1.setVisibility(voiceTextVisibility);
            TextViewBindingAdapter.setText(this.voiceText2, rightVoiceText);
            this.voiceText2.setVisibility(voiceTextVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, voteButtonText);
        }
        // Icons are redrawn on a canVote change, a maskPkInfo change or the initial bind, but
        // never on a countdown tick alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.voiceText1, leftVoteIcon);
            TextViewBindingAdapter.setDrawableStart(this.voiceText2, rightVoteIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel and maskPkInfo are read at click time, so a click that comes before they are
        // set does nothing.
        switch(sourceId) {
            case 3: {
                // Source 3 (listenVote) asks the view model to refresh.
                WhisperMaskItemViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.refresh();
                }
                break;
            }
            case 5: {
                WhisperMaskItemViewModel viewModel1 = viewModel;
                MaskPkInfo maskPkInfo1 = super.maskPkInfo;
                // voiceText1 votes for whisper (side 1) and voiceText2 for yWhisper (side 2).
                // The whisper passed may be null even when maskPkInfo is set.
                if (viewModel1 != null && maskPkInfo1 != null) {
                    // maskPkInfo.yWhisper
                    WhisperData maskPkInfoYWhisper = maskPkInfo1.getYWhisper();
                    viewModel1.vote(getRoot().getContext(), maskPkInfo1, maskPkInfoYWhisper, 2);
                }
                break;
            }
            case 4: {
                WhisperMaskItemViewModel viewModel1 = viewModel;
                MaskPkInfo maskPkInfo1 = super.maskPkInfo;
                if (viewModel1 != null && maskPkInfo1 != null) {
                    // maskPkInfo.whisper
                    WhisperData maskPkInfoWhisper = maskPkInfo1.getWhisper();
                    viewModel1.vote(getRoot().getContext(), maskPkInfo1, maskPkInfoWhisper, 1);
                }
                break;
            }
            // Source 1 (userImage) forwards the tap to the view model's uncover handler along with
            // the root's context.
            case 1: {
                WhisperMaskItemViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onUncoverCardClick(getRoot().getContext());
                }
                break;
            }
            // Source 2 (mboundView3) asks the view model to show detail.
            case 2: {
                WhisperMaskItemViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.showDetail(getRoot().getContext());
                }
                break;
            }
        }
    }

    // dirty flag: 0x1 maskPkInfo.canVote, 0x2 maskPkInfo.countDownTime, 0x4 viewModel, 0x8 maskPkInfo, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
