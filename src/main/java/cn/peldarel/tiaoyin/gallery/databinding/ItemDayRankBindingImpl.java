/*
 * Binds one item of a day rank list. A WhisperData drives the user's portrait, nickname, gender
 * icon, send position, rank text and several visibilities. The rank index and rank type drive the
 * rank number badge and the rank frame, and a WhisperVM is handed to an included whisper card.
 * Each setter stores its value, ORs in a dirty bit and requests a rebind; executeBindings later
 * snapshots those bits and only updates the views whose inputs changed. A click on the rank image
 * goes through a listener to _internalCallbackOnClick, which asks the view model to show its more
 * menu for the current data.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.SingerRankBindingAdapterKt;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBinding;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the listener built with source id 1 can call back into
 * _internalCallbackOnClick.
 */
public class ItemDayRankBindingImpl extends ItemDayRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots; slot 1 holds an include of the whisper_card layout from
        // the whisper module, and that include's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"whisper_card"},
            new int[] {11},
            new int[] { cn.peldarel.tiaoyin.whisper.R.layout.whisper_card});
        // Views with ids but no binding expressions still get slots: rule at 12 and follow at 13,
        // which the constructor passes on to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule, 12);
        sViewsWithIds.put(R.id.follow, 13);
    }
    // dirty flags: 0x1 viewModel, 0x2 data, 0x4 rankIndex, 0x8 label, 0x10 rankType, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding of the included whisper card; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    private final WhisperCardBinding whisperCard;
    @NonNull
    private final FrameLayout rankFrame;
    @NonNull
    private final TextView nullText;
    @NonNull
    private final ImageView genderIcon;
    @NonNull
    private final TextView sendPositionText;
    /**
     * Created once with source id 1 and attached to the rank image only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback57;

    /**
     * mapBindings walks the inflated tree once and returns the 14-entry array that the private
     * constructor casts into fields.
     */
    public ItemDayRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDayRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[1]
            , (CardUserNickNameView) bindings[6]
            , (PortraitView) bindings[5]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.rankImage.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankFrame = (FrameLayout) bindings[2];
        this.rankFrame.setTag(null);
        this.nullText = (TextView) bindings[4];
        this.nullText.setTag(null);
        this.genderIcon = (ImageView) bindings[7];
        this.genderIcon.setTag(null);
        this.sendPositionText = (TextView) bindings[8];
        this.sendPositionText.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.container.setTag(null);
        this.rankText.setTag(null);
        this.whisperCard = (WhisperCardBinding) bindings[11];
        // Registers the included card as a child of this binding.
        setContainedBinding(this.whisperCard);
        setRootTag(root);
        mCallback57 = new OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits with the full-rebind bit,
                // and every block in executeBindings includes that bit in its mask.
                mDirtyFlags = 0x20L;
        }
        whisperCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included card has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whisperCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes with the same lifecycle as this item.
        whisperCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; BR.position maps to setRankIndex and BR.rankType
        // maps to setRankType. Any other id returns false, so the caller knows the variable is not
        // part of this layout. A null value for the Integer ids throws NullPointerException when
        // it is unboxed.
        if (BR.viewModel == variableId) {
            setViewModel((WhisperVM) variable);
        }
        else if (BR.data == variableId) {
            setWhisperData((WhisperData) variable);
        }
        else if (BR.position == variableId) {
            setRankIndex((Integer) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.rankType == variableId) {
            setRankType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WhisperVM viewModel) {
        // Observes the new view model in local slot 0 and drops the old one, so change
        // notifications from it reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setWhisperData(@Nullable WhisperData whisperData) {
        // Bit 0x2 feeds almost every view, but not the rank frame or the rank number.
        this.whisper = whisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setRankIndex(int rankIndex) {
        // Stored in the base field rank; bit 0x4 drives the rank number text and its background,
        // and together with the rank type it drives the rank frame.
        this.rank = rankIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankIndex);
        super.requestRebind();
    }
    public void setLabel(@Nullable String label) {
        // Stored in the base field timeStr; the label only reaches the nickname binding, through
        // bit 0x8.
        this.timeStr = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setRankType(int rankType) {
        // Stored in the base field position; bit 0x10 only affects the rank frame visibility.
        this.position = rankType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rankType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WhisperVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WhisperVM viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for a
        // single property returns false and causes no rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WhisperVM viewModel = this.viewModel;
        WhisperData whisperData = this.whisper;
        int rankIndex = this.rank;
        String label = this.timeStr;
        int rankType = this.position;
        boolean rankContentEmpty;
        int containerVisibility;
        int sendPositionVisibility;
        int infoLayoutVisibility;
        User whisperDataUser;
        Drawable genderDrawable;
        int genderVisibility;
        String eventFrom;
        String whisperDataSendPosition;
        String rankContent;

        // Mask 0x2a covers data, label or a full rebind. The data fields are read only under data
        // or a full rebind, but the user is also read when only the label changed, because the
        // nickname binding needs both.
        if ((dirtyFlags & 0x2aL) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L) {
                boolean whisperDataRankNew;
                int wType;
                if (whisperData != null) {
                    // read data.rankContent
                    rankContent = whisperData.getRankContent();
                    // read data.rankNew
                    whisperDataRankNew = whisperData.isRankNew();
                    // read data.eventFrom
                    eventFrom = whisperData.getEventFrom();
                    // read data.sendPosition
                    whisperDataSendPosition = whisperData.getSendPosition();
                    // read data.wType
                    wType = whisperData.getWType();
                } else {
                    // Null data acts like empty data: the container and info layout stay visible
                    // and the send position text is hidden.
                    wType = 0;
                    rankContent = null;
                    whisperDataRankNew = false;
                    eventFrom = null;
                    whisperDataSendPosition = null;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    // Bits from 0x40 upward are branch markers kept only in this local copy; of
                    // them, only 0x4000, 0x20000 and 0x200000 are read later in this method.
                    dirtyFlags |= whisperDataRankNew ? 0x200L : 0x100L;
                }
                rankContentEmpty = TextUtils.isEmpty(rankContent);
                // A rank-new item hides the container, wType 5 hides the info layout, and an empty
                // or null send position hides its text.
                containerVisibility = whisperDataRankNew ? View.GONE : View.VISIBLE;
                boolean sendPositionEmpty = TextUtils.isEmpty(whisperDataSendPosition);
                boolean wTypeIs5 = wType == 5;
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= rankContentEmpty ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= sendPositionEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= wTypeIs5 ? 0x2000L : 0x1000L;
                }
                sendPositionVisibility = sendPositionEmpty ? View.GONE : View.VISIBLE;
                infoLayoutVisibility = wTypeIs5 ? View.GONE : View.VISIBLE;
            } else {
                // Reached only when the label alone changed; these defaults are never applied,
                // because the views that use them are set only under mask 0x22.
                infoLayoutVisibility = 0;
                sendPositionVisibility = 0;
                rankContent = null;
                containerVisibility = 0;
                rankContentEmpty = false;
                eventFrom = null;
                whisperDataSendPosition = null;
            }
            // read data.user
            if (whisperData != null) {
                whisperDataUser = whisperData.getUser();
            } else {
                whisperDataUser = null;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                UserBase whisperDataUserUserBase;
                if (whisperDataUser != null) {
                    whisperDataUserUserBase = whisperDataUser.getUserBase();
                } else {
                    whisperDataUserUserBase = null;
                }
                int sex;
                if (whisperDataUserUserBase != null) {
                    sex = whisperDataUserUserBase.getSex();
                } else {
                    sex = 0;
                }
                // Sex 1 selects icon_nan and any other value selects icon_nv. Sex 0, which is also
                // the value used when the user or user base is null, hides the icon; for example,
                // sex 2 shows icon_nv.
                boolean male = sex == 1;
                boolean sexUnset = sex == 0;
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= male ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= sexUnset ? 0x80000L : 0x40000L;
                }
                genderDrawable = male ? AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nan)
                        : AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nv);
                genderVisibility = sexUnset ? View.GONE : View.VISIBLE;
            } else {
                genderDrawable = null;
                genderVisibility = 0;
            }
        } else {
            // Only the rank index, the rank type or the view model changed, so none of these
            // values are written to views in this pass.
            genderDrawable = null;
            genderVisibility = 0;
            infoLayoutVisibility = 0;
            sendPositionVisibility = 0;
            rankContent = null;
            containerVisibility = 0;
            eventFrom = null;
            whisperDataSendPosition = null;
            rankContentEmpty = false;
            whisperDataUser = null;
        }
        boolean rankIndexTopThree;
        if ((dirtyFlags & 0x24L) != 0L) {
            // read mRankIndex < 3
            rankIndexTopThree = rankIndex < 3;
            if ((dirtyFlags & 0x24L) != 0L) {
                if (rankIndexTopThree) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            rankIndexTopThree = false;
        }
        boolean rankTypeZero;
        if ((dirtyFlags & 0x34L) != 0L) {
            // read mRankType == 0
            rankTypeZero = rankType == 0;
            if ((dirtyFlags & 0x34L) != 0L) {
                if (rankTypeZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            rankTypeZero = false;
        }
        String timeStr;
        // The time string is read only when the rank content was found empty (bit 0x200000),
        // because only then is it shown in the rank text.
        if ((dirtyFlags & 0x200000L) != 0L && whisperData != null) {
            // read data.timeStr
            timeStr = whisperData.getTimeStr();
        } else {
            timeStr = null;
        }
        boolean firstOfTypeZero;
        String rankNumberText;
        if ((dirtyFlags & 0x24000L) != 0L) {
            // Bit 0x20000 is present only if the rank type was found to be zero in this pass, so
            // this amounts to rankType == 0 && rankIndex == 0.
            firstOfTypeZero = (dirtyFlags & 0x20000L) != 0L && rankIndex == 0;
            if ((dirtyFlags & 0x4000L) != 0L) {
                // Below the top three the badge shows the one-based rank; for example, index 4
                // gives "5".
                rankNumberText = String.valueOf(rankIndex + 1);
            } else {
                rankNumberText = null;
            }
        } else {
            firstOfTypeZero = false;
            rankNumberText = null;
        }
        // Top-three items show the null_str resource instead of a number. When the rank index is
        // clean the value is set to null but never used, since nullText is only written under the
        // same mask.
        if ((dirtyFlags & 0x24L) != 0L) {
            if (rankIndexTopThree) {
                rankNumberText = nullText.getResources().getString(R.string.null_str);
            }
        } else {
            rankNumberText = null;
        }
        int rankFrameVisibility;
        if ((dirtyFlags & 0x34L) != 0L) {
            // A non-zero rank type hides the frame even at index 0, so only the first item of type
            // 0 shows it. For example, type 0 with index 0 gives VISIBLE, while type 0 with index
            // 1, or type 2 with index 0, gives GONE.
            if (!rankTypeZero) {
                firstOfTypeZero = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= firstOfTypeZero ? 0x800000L : 0x400000L;
            }
            // read mRankType == 0 && mRankIndex == 0 ? View.VISIBLE : View.GONE
            rankFrameVisibility = firstOfTypeZero ? View.VISIBLE : View.GONE;
        } else {
            rankFrameVisibility = 0;
        }
        String rankTextValue;
        if ((dirtyFlags & 0x22L) != 0L) {
            // read TextUtils.isEmpty(data.rankContent) ? data.timeStr : data.rankContent
            rankTextValue = rankContentEmpty ? timeStr : rankContent;
        } else {
            rankTextValue = null;
        }

        // Settings applied only on a full rebind: the click callback, and a card progress value
        // taken from the default_gap_24 dimension.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.rankImage.setOnClickListener(mCallback57);
            this.whisperCard.setProgress(getRoot().getResources().getDimension(R.dimen.default_gap_24));
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(this.sendPositionText, whisperDataSendPosition);
            this.sendPositionText.setVisibility(sendPositionVisibility);
            CardUserNickNameBindingsKt.bindCardEventFrom(this.nickNameView, eventFrom);
            PortraitView portraitView = this.portraitView;
            PortraitBindingAdapters.bindPortraitUser(portraitView, whisperDataUser, null, null, null, portraitView.getResources().getDimension(R.dimen.default_gap_80));
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.rankText, rankTextValue);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
                // The card receives the view model when the view model changes or on a full
                // rebind.
                this.whisperCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
                this.rankFrame.setVisibility(rankFrameVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
                TextViewBindingAdapter.setText(this.nullText, rankNumberText);
                // The background is chosen from the raw zero-based index, not from the number
                // displayed.
                SingerRankBindingAdapterKt.setSingerRankBackground(this.nullText, rankIndex);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
                // The nickname binding combines the user with the label, so it runs again when
                // either the data or the label changes.
                CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, whisperDataUser, null, label, null, null, null);
        }
        // Runs the included card's pending bindings in this same pass, after its view model has
        // been set above.
        executeBindingsOn(whisperCard);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read at click time, so the menu uses whatever view model and data are
        // bound at that moment. With no view model the click does nothing, and sourceId is ignored
        // because only one callback exists.
        WhisperVM viewModel = this.viewModel;
        WhisperData whisperData = this.whisper;
        if (viewModel != null) {
            viewModel.showMoreMenu(getRoot().getContext(), whisperData);
        }
    }
}
