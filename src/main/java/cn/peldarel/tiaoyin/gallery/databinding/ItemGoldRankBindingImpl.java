/*
 * Binds a gold-rank list item. Each of the five setters stores its value, ORs one bit into
 * mDirtyFlags and asks for a rebind; executeBindings later reads the flags once and updates only
 * the views that depend on changed values. The view model is observed as local field 0, feeds the
 * included whisper card and receives rank-icon clicks through _internalCallbackOnClick. A full
 * invalidation sets bit 0x20, which the masks for all five variables include, so the first bind
 * refreshes every view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.GoldRankBindingAdapterKt;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click wrapper created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ItemGoldRankBindingImpl extends ItemGoldRankBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: whisper_card, placed inside the view at binding index
     * 1 and stored at index 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions; mapBindings places rule at index 13 and
     * follow at index 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBSVGAImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Binding of the included whisper card. This binding forwards invalidation, the
     * pending-bindings check, the lifecycle owner and execution to it.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBinding mboundView12;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Single click listener for the rank icon, created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * One bit per changed input: 0x1 viewModel, 0x2 whisperData, 0x4 position, 0x8 nickName, 0x10
     * state, 0x20 full rebind. It starts at -1 so everything counts as dirty until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // 15 is the number of binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"whisper_card"},
            new int[] {12},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule, 13);
        sViewsWithIds.put(R.id.follow, 14);
    }


    public ItemGoldRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 15 views and bindings by index; the
        // private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGoldRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; setViewModel uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[7]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // references are held.
        this.rankIcon.setTag(null);
        this.badgeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBinding) bindings[12];
        // Registers the included card as a child binding so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BBSVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.newRankLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        // Schedules the first full bind; the views show no data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x20 is inside every variable mask
                // and so covers any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        // The included card is invalidated as well; otherwise its own bindings would stay stale
        // after a full refresh.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included card has some.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included card the same lifecycle owner as this item.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelProperty == variableId) {
            setViewModel((WhisperVM) variable);
        }
        else if (BR.data == variableId) {
            setWhisperData((WhisperData) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.state == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WhisperVM ViewModel) {
        // Moves observation of local field 0 to the new view model, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelProperty);
        super.requestRebind();
    }
    public void setWhisperData(@Nullable WhisperData WhisperData) {
        // Unlike the view model, the data object is not observed, so changes inside it appear only
        // after it is set again or the binding is invalidated.
        this.whisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setNickName(@Nullable String NickName) {
        this.nickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    public void setState(int State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WhisperVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for a
        // single property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // queues a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent snapshot.
        WhisperVM viewModel = this.viewModel;
        WhisperData whisperData = this.whisperData;
        int position = this.position;
        float cardPadding = 0f;
        String nickName = this.nickName;
        int state = this.state;

        // Runs for a new view model or a full rebind. Any null link in the view model, whisper,
        // user, vip, card chain counts as an empty svga url.
        if ((dirtyFlags & 0x21L) != 0) {
            // read viewModel.whisper.user.userVip.card.svgaUrl
            WhisperData viewModelData = viewModel != null ? viewModel.getWhisper() : null;
            User viewModelDataUser = viewModelData != null ? viewModelData.getUser() : null;
            UserVip viewModelDataUserVip = viewModelDataUser != null ? viewModelDataUser.getUserVip() : null;
            PicBundle viewModelDataCard = viewModelDataUserVip != null ? viewModelDataUserVip.getCard() : null;
            boolean svgaUrlEmpty = TextUtils.isEmpty(viewModelDataCard != null ? viewModelDataCard.getSvgaUrl() : null);
            // The bits ORed into dirtyFlags here and further down record which branch was taken.
            // Of these, only 0x800000, 0x8000 and 0x10000 are read back later in this method.
            if (svgaUrlEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // the card gets no gap when the user has no svga card
            cardPadding = getRoot().getResources().getDimension(svgaUrlEmpty ? R.dimen.default_gap_0 : R.dimen.default_gap_24);
        }

        String rankContent = null;
        String eventFrom = null;
        String sendPosition = null;
        boolean rankContentEmpty = false;
        int newRankVisibility = 0;
        int sendPositionVisibility = 0;
        int badgeVisibility = 0;
        User user = null;
        String svgaWidgetUrl = null;
        Drawable sexDrawable = null;
        int sexVisibility = 0;
        int svgaWidgetVisibility = 0;

        // Mask 0x2a covers whisperData, nickName and full rebind. nickName is included because the
        // nickname binding at the end also needs the user read below.
        if ((dirtyFlags & 0x2aL) != 0) {
            // Values taken only from whisperData are recomputed when it changed. A null
            // whisperData leaves the strings null, rankNew false and wType 0, so the badge and the
            // new-rank layout show and the send position hides.
            if ((dirtyFlags & 0x22L) != 0) {
                boolean rankNew = false;
                int wType = 0;
                if (whisperData != null) {
                    rankContent = whisperData.getRankContent();
                    rankNew = whisperData.isRankNew();
                    eventFrom = whisperData.getEventFrom();
                    sendPosition = whisperData.getSendPosition();
                    wType = whisperData.getWType();
                }
                if (rankNew) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                rankContentEmpty = TextUtils.isEmpty(rankContent);
                newRankVisibility = rankNew ? View.GONE : View.VISIBLE;
                boolean sendPositionEmpty = TextUtils.isEmpty(sendPosition);
                // wType 5 hides the badge layout; any other value shows it.
                boolean wTypeIsFive = wType == 5;
                if (rankContentEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if (sendPositionEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (wTypeIsFive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                sendPositionVisibility = sendPositionEmpty ? View.GONE : View.VISIBLE;
                badgeVisibility = wTypeIsFive ? View.GONE : View.VISIBLE;
            }

            // The user is read whenever the 0x2a mask matched, so a change to the nickname alone
            // still has the user available for bindCardUserNickName.
            if (whisperData != null) {
                // read whisperData.user
                user = whisperData.getUser();
            }

            if ((dirtyFlags & 0x22L) != 0) {
                UserBase userBase = null;
                UserVip userVip = null;
                if (user != null) {
                    userBase = user.getUserBase();
                    userVip = user.getUserVip();
                }
                // A missing user or user base counts as sex 0, which hides the sex icon. Value 1
                // selects icon_nan, and any other non-zero value selects icon_nv.
                int sex = userBase != null ? userBase.getSex() : 0;
                PicBundle card = userVip != null ? userVip.getCard() : null;
                boolean sexIsOne = sex == 1;
                boolean sexIsZero = sex == 0;
                if (sexIsOne) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (sexIsZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // The widget svga comes from the item user's vip card, which is separate from the
                // card svga url read from the view model above.
                svgaWidgetUrl = card != null ? card.getSvgaWidgetUrl() : null;
                sexDrawable = sexIsOne
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_nan)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_nv);
                sexVisibility = sexIsZero ? View.GONE : View.VISIBLE;
                boolean svgaWidgetUrlEmpty = TextUtils.isEmpty(svgaWidgetUrl);
                if (svgaWidgetUrlEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                svgaWidgetVisibility = svgaWidgetUrlEmpty ? View.GONE : View.VISIBLE;
            }
        }

        boolean topThree = false;
        // Positions 0, 1 and 2 are the top three; their number text is replaced further down.
        if ((dirtyFlags & 0x24L) != 0) {
            // read (position) < (3)
            topThree = position < 3;
            if (topThree) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        boolean stateZero = false;
        // Mask 0x34 re-evaluates state when either state or position changes, because the
        // first-place frame depends on both.
        if ((dirtyFlags & 0x34L) != 0) {
            // read (state) == (0)
            stateZero = state == 0;
            if (stateZero) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        String timeStr = null;
        // Bit 0x800000 was set only when the rank content was empty, so the time string is fetched
        // only when the title will use it.
        if ((dirtyFlags & 0x800000L) != 0 && whisperData != null) {
            timeStr = whisperData.getTimeStr();
        }

        boolean firstPlace = false;
        String rankText = null;
        // Entered when the state-zero bit or the outside-top-three bit was set above. For example,
        // position 4 gives rank text "5", and position 0 with state 0 sets firstPlace.
        if ((dirtyFlags & 0x18000L) != 0) {
            firstPlace = (dirtyFlags & 0x8000L) != 0 && position == 0;
            if ((dirtyFlags & 0x10000L) != 0) {
                // read String.valueOf(position + 1)
                rankText = String.valueOf(position + 1);
            }
        }

        int firstPlaceVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // Clearing firstPlace for a non-zero state keeps the frame hidden even at position 0,
            // so the frame is visible only for state 0 at position 0.
            if (!stateZero) {
                firstPlace = false;
            }
            if (firstPlace) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            firstPlaceVisibility = firstPlace ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // Top-three positions get the null_str string instead of a number. For example,
            // position 2 shows null_str and position 3 shows "4".
            if (topThree) {
                rankText = mboundView5.getResources().getString(R.string.null_str);
            }
        }
        else {
            rankText = null;
        }

        // the time is shown when there is no rank content
        String titleTextValue = (dirtyFlags & 0x22L) != 0 ? (rankContentEmpty ? timeStr : rankContent) : null;

        // Only invalidateAll sets bit 0x20, so the click listener and the svga autoplay and clip
        // settings are applied on full rebinds, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rankIcon.setOnClickListener(mCallback48);
            SvgaBindingAdapters.bindAutoPlay(this.mboundView3, true);
            Boolean enabled = Boolean.TRUE;
            SvgaBindingAdapters.bindResizableClip(this.mboundView3, enabled, enabled);
        }
        // All views fed only by whisperData update together. The portrait is sized to the
        // default_gap_80 dimension.
        if ((dirtyFlags & 0x22L) != 0) {
            this.badgeLayout.setVisibility(badgeVisibility);
            this.mboundView3.setVisibility(svgaWidgetVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView3, svgaWidgetUrl);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, sexDrawable);
            this.mboundView8.setVisibility(sexVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, sendPosition);
            this.mboundView9.setVisibility(sendPositionVisibility);
            CardUserNickNameBindingsKt.bindCardEventFrom(this.nickNameView, eventFrom);
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, user, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
            this.newRankLayout.setVisibility(newRankVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The card is inset by cardPadding on every side, leaving room for the frame svga.
            int cardPaddingPx = Math.round(cardPadding);
            // getDimension already returns pixels, and the rounding above only converts it to the
            // int that setPadding takes; for example, 24.6 becomes 25.
            this.mboundView12.getRoot().setPadding(cardPaddingPx, cardPaddingPx, cardPaddingPx, cardPaddingPx);
            // The included card receives the view model after its padding is set, and its own
            // bindings run at executeBindingsOn below.
            this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(firstPlaceVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, rankText);
            // The background is chosen by setGoldRankBackground from the raw zero-based position.
            GoldRankBindingAdapterKt.setGoldRankBackground(this.mboundView5, position);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs for whisperData, nickName or full rebind, and passes both the item's user and
            // the separate nickName value.
            CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, user, null, nickName, null, null, null);
        }
        // The included card's pending bindings execute last, after it has received the view model.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WhisperVM viewModel = this.viewModel;
        // The item's own whisperData, not the view model's whisper, is what showMoreMenu receives.
        WhisperData viewModelData = this.whisperData;

        // sourceId is not checked because this binding has a single callback. A click before any
        // view model is set does nothing.
        if (viewModel != null) {
            viewModel.showMoreMenu(getRoot().getContext(), viewModelData);
        }
    }
}
