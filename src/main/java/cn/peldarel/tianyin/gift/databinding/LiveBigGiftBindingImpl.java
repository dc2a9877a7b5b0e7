/*
 * Binds a large gift-message view from a LiveMsg and a full-screen flag. setLiveMsg marks 0x1,
 * setFullScreen marks 0x2 and invalidateAll marks 0x4. executeBindings redoes only the views whose
 * inputs changed. Local branch bits make it read the message type only on the branches that need
 * it. A label row is hidden for a null message or for type 101 or 23. The gift icon, portrait and
 * description are bound on every LiveMsg change.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.common.widget.GiftBatterAnimView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.gift.GiftBindings;
import cn.peldarel.tiaoyin.gift.view.GiftBigPlayView;

import app.image.BindingAdaptersKt;

/**
 * Three kinds of change drive this binding: the message, the full-screen flag and a full refresh.
 * Each view update is tied to the bits of the inputs it reads.
 */
public class LiveBigGiftBindingImpl extends LiveBigGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. All seven slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // pending binding bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    /**
     * The LinearLayout in slot 3 whose visibility depends on the message type. The base class
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The emoji text view in slot 5 that receives the gift description.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView5;

    public LiveBigGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array from the layout's binding tags, with slot 0 holding the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveBigGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 6, 4 and 0 are cast in the base constructor's order. A mismatch with that
        // order would throw a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (GiftBatterAnimView) bindings[1]
            , (GiftBigPlayView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[6]
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.batterAnim.setTag(null);
        this.bigPlayView.setTag(null);
        this.giftIcon.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.portraitImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind. This runs the batterAnim setup and applies the null-message
        // state before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects the one-time batterAnim setup, and it is also part of the 0x5
                // and 0x6 masks, so it refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches the two layout variables by BR id and returns false for any other id.
        boolean variableSet = true;
        if (BR.liveMsg == variableId) {
            setLiveMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // 0x1 marks the message as changed. Only blocks that test 0x5 react to it, so the
            // full-screen binding is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(@Nullable java.lang.Boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            // 0x2 marks the full-screen flag as changed. Only the 0x6 block reads it, so a flag
            // change does not touch the message views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so setters called during this pass
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg = mLiveMsg;
        java.lang.Boolean fullScreen = mFullScreen;
        java.lang.String liveMsgUserUserBaseGetPortraitUrl = null;
        int liveMsgMType = 0;
        boolean liveMsgMTypeInt23 = false;
        boolean liveMsgNull = false;
        int liveMsgGiftId = 0;
        boolean liveMsgMTypeInt101 = false;
        boolean liveMsgNullLiveMsgMTypeInt101 = false;
        boolean liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23 = false;
        int liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23IntVisibilityGone = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase liveMsgUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User liveMsgUser = null;

        // Runs on a message change or a full refresh. A null message leaves the user null and the
        // gift id 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.giftId
                    liveMsgGiftId = liveMsg.getGiftId();
                }


                // read liveMsg == null
                liveMsgNull = (liveMsg) == (null);
            // 0x40 means the message is null and 0x20 means it is not. The next block uses 0x20,
            // so getMType is called only on a non-null message.
            if((dirtyFlags & 0x5L) != 0) {
                if(liveMsgNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // The portrait URL is reached through user, then userBase. A null at either step
                // leaves the URL null, and null is then passed to the image adapter.
                if (liveMsgUser != null) {
                    // read liveMsg.user.userBase
                    liveMsgUserUserBase = liveMsgUser.getUserBase();
                }


                if (liveMsgUserUserBase != null) {
                    // read liveMsg.user.userBase.portraitUrl
                    liveMsgUserUserBaseGetPortraitUrl = liveMsgUserUserBase.getPortraitUrl();
                }
        }
        // The type 101 test runs only for a non-null message. When the message is null, the flag
        // stays false and goes unused, because the null check decides the result first.
        if ((dirtyFlags & 0x20L) != 0) {

                if (liveMsg != null) {
                    // read liveMsg.mType
                    liveMsgMType = liveMsg.getMType();
                }

                // read liveMsg.mType == 101
                liveMsgMTypeInt101 = (liveMsgMType) == (101);
        }

        // Combines the null check with the type 101 test. For example, a null message or type 101
        // gives true, and any other type gives false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read liveMsg == null ? true : liveMsg.mType == 101
                liveMsgNullLiveMsgMTypeInt101 = (liveMsgNull) ? (true) : (liveMsgMTypeInt101);
            // 0x8 is set only when the message is non-null and its type is not 101. It gates the
            // type 23 test below, so that test runs only if still needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(liveMsgNullLiveMsgMTypeInt101) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // By the time this runs, the message is known to be non-null, so this read of mType
        // repeats the value read above.
        if ((dirtyFlags & 0x8L) != 0) {

                if (liveMsg != null) {
                    // read liveMsg.mType
                    liveMsgMType = liveMsg.getMType();
                }

                // read liveMsg.mType == 23
                liveMsgMTypeInt23 = (liveMsgMType) == (23);
        }

        // Final hide condition: null, type 101 or type 23. For example, type 23 gives true and the
        // row is GONE, while type 5 gives false and the row is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read liveMsg == null ? true : liveMsg.mType == 101 ? true : liveMsg.mType == 23
                liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23 = (liveMsgNullLiveMsgMTypeInt101) ? (true) : (liveMsgMTypeInt23);
            if((dirtyFlags & 0x5L) != 0) {
                if(liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read liveMsg == null ? true : liveMsg.mType == 101 ? true : liveMsg.mType == 23 ? View.GONE : View.VISIBLE
                liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23IntVisibilityGone = (liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {


                    // Runs only on a full refresh (0x4), so the animation view's clip setup
                    // happens once per invalidation, not on every message.
                    SvgaBindingAdapters.bindResizableClip(this.batterAnim, true, true);
            }
        // Runs on a full-screen change or a full refresh, and passes the Boolean through,
        // including null.
        if ((dirtyFlags & 0x6L) != 0) {



                    this.bigPlayView.setFullScreen(fullScreen);
            }
        // The message-driven views all update together. bindBigGiftDescribe receives the message
        // even when it is null, and the gift icon receives id 0 in that case.
        if ((dirtyFlags & 0x5L) != 0) {



                    GiftBindings.bindGiftDrawable(this.giftIcon, liveMsgGiftId);
                    // Applies the visibility computed from the null, type 101 and type 23 checks
                    // to the label row in slot 3.
                    this.mboundView3.setVisibility(liveMsgNullLiveMsgMTypeInt101LiveMsgMTypeInt23IntVisibilityGone);
                    GiftBindings.bindBigGiftDescribe(this.mboundView5, liveMsg);
                    BindingAdaptersKt.setImageUrl(this.portraitImage, liveMsgUserUserBaseGetPortraitUrl, false, false, null);
            }
    }

}
