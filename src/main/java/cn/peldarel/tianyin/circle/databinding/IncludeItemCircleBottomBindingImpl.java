/*
 * Binds a whisper onto the bottom bar of a circle item. The whisper sets the like and reply texts,
 * the like icon drawable, the visibility of the report and comment areas and the gift icon. Two
 * click callbacks send chat and gift actions to the follow model, which is read only when a click
 * happens. setWhisper and setFollowModel set dirty bits under a lock. executeBindings takes and
 * clears those bits, then rewrites views only when the whisper or invalidate-all bit is set,
 * recording in higher bits which branch each condition took. setMarried stores its value without
 * marking anything dirty.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.User;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeItemCircleBottomBindingImpl extends IncludeItemCircleBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // like_layout is located by its id into slot 8 rather than by a binding tag, and it is the
        // one mapped view whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.like_layout, 8);
    }

    // views
    @NonNull
    private final LinearLayout mReportLayout;
    @NonNull
    private final TextView mReportText;
    @NonNull
    private final ImageView mLikeIcon2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeItemCircleBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine-slot array is read as 0 report layout (root), 1 report text, 2 container, 3
        // comment view, 4 reply text, 5 like icon, 6 like text, 7 second like icon, 8 like layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeItemCircleBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
        );
        this.mContainer.setTag(null);
        this.mReplyText.setTag(null);
        this.mCommentView.setTag(null);
        this.mLikeIcon.setTag(null);
        this.mLikeText.setTag(null);
        this.mReportLayout = (LinearLayout) bindings[0];
        this.mReportLayout.setTag(null);
        this.mReportText = (TextView) bindings[1];
        this.mReportText.setTag(null);
        this.mLikeIcon2 = (ImageView) bindings[7];
        this.mLikeIcon2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every executeBindings mask, including the one that attaches listeners, tests 0x8, so
            // this single bit refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.married == variableId) {
            setMarried((Boolean) variable);
        } else if (BR.whisper == variableId) {
            setWhisper((CWhisper) variable);
        } else if (BR.followModel == variableId) {
            setFollowModel((CWhisperViewHomeFollowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWhisper(@Nullable CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized (this) {
            // Bit 0x2 is the one that drives every view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setMarried(boolean Married) {
        // not used by any binding expression, so no rebind is requested
        this.mMarried = Married;
    }

    @Override
    public void setFollowModel(@Nullable CWhisperViewHomeFollowModel FollowModel) {
        this.mFollowModel = FollowModel;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings, so changing the follow model rewrites no
            // view; the model is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CWhisper whisper = mWhisper;
        boolean whisperLikeNumPositive;
        boolean whisperReplyNumZero;
        int mContainerVisibility;
        Drawable mLikeIconDrawable;
        int mLikeIcon2Visibility;
        int whisperLikeNum;
        int mCommentViewVisibility;
        String whisperReportReason;
        int whisperReplyNum;
        int mReportTextVisibility;

        // Mask 0xa means whisper or invalidate-all. A null whisper falls back to zero counts, no
        // reason, not liked, not married and no user. That yields like text R.string.like, reply
        // text R.string.comment, a visible container and comment view, a hidden report text and a
        // hidden second like icon.
        if ((dirtyFlags & 0xaL) != 0) {
            User whisperUser;
            boolean whisperIsMarry;
            int whisperHasLiked;
            if (whisper != null) {
                whisperUser = whisper.getUser();
                whisperLikeNum = whisper.getLikeNum();
                whisperReportReason = whisper.getReportReason();
                whisperHasLiked = whisper.getHasLiked();
                whisperReplyNum = whisper.getReplyNum();
                whisperIsMarry = whisper.isMarry();
            } else {
                whisperIsMarry = false;
                whisperUser = null;
                whisperLikeNum = 0;
                whisperHasLiked = 0;
                whisperReportReason = null;
                whisperReplyNum = 0;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperIsMarry) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // isSelf gives an int that is later compared with 1; a missing user counts as 0, which
            // keeps the comment view visible.
            int whisperUserIsSelf = whisperUser != null ? whisperUser.isSelf() : 0;
            whisperLikeNumPositive = whisperLikeNum > 0;
            boolean whisperReportReasonIsEmpty = TextUtils.isEmpty(whisperReportReason);
            boolean whisperHasLikedOne = whisperHasLiked == 1;
            whisperReplyNumZero = whisperReplyNum == 0;
            mLikeIcon2Visibility = whisperIsMarry ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperLikeNumPositive) {
                    // The branch bits let later lines build a number string only when it is used.
                    // Example: likeNum 3 sets 0x20 and the like text becomes "3", while likeNum 0
                    // sets 0x10, leaves the number string null and shows R.string.like instead.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperReportReasonIsEmpty) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperHasLikedOne) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperReplyNumZero) {
                    // Example: replyNum 0 sets 0x800 and the reply text is R.string.comment, while
                    // replyNum 5 sets 0x400 and the text becomes "5".
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            boolean whisperUserIsSelfOne = whisperUserIsSelf == 1;
            // A non-empty report reason swaps the container out for the report text: the container
            // becomes GONE and the report text becomes VISIBLE showing the reason.
            mContainerVisibility = whisperReportReasonIsEmpty ? View.VISIBLE : View.GONE;
            mReportTextVisibility = whisperReportReasonIsEmpty ? View.GONE : View.VISIBLE;
            // Only hasLiked equal to 1 picks the selected drawable; 0 or any other value gives the
            // plain one.
            mLikeIconDrawable = whisperHasLikedOne
                    ? AppCompatResources.getDrawable(mLikeIcon.getContext(), R.drawable.icon_dianzan_sel)
                    : AppCompatResources.getDrawable(mLikeIcon.getContext(), R.drawable.icon_dianzan);
            if ((dirtyFlags & 0xaL) != 0) {
                if (whisperUserIsSelfOne) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            mCommentViewVisibility = whisperUserIsSelfOne ? View.GONE : View.VISIBLE;
        } else {
            // These values only satisfy definite assignment: with 0xa clear no view below is
            // written, so they are never applied.
            mReportTextVisibility = 0;
            mContainerVisibility = 0;
            mCommentViewVisibility = 0;
            mLikeIconDrawable = null;
            mLikeIcon2Visibility = 0;
            whisperReportReason = null;
            whisperReplyNum = 0;
            whisperLikeNum = 0;
            whisperLikeNumPositive = false;
            whisperReplyNumZero = false;
        }
        // When 0x400 or 0x20 was not set (zero replies, no likes, or no whisper pass), the number
        // string stays null and the fallback resource text is used instead.
        String whisperReplyNumInt = (dirtyFlags & 0x400L) != 0 ? String.valueOf(whisperReplyNum) : null;
        String whisperLikeNumInt = (dirtyFlags & 0x20L) != 0 ? String.valueOf(whisperLikeNum) : null;
        String mLikeTextText;
        String mReplyTextText;
        if ((dirtyFlags & 0xaL) != 0) {
            mLikeTextText = whisperLikeNumPositive ? whisperLikeNumInt : mLikeText.getResources().getString(R.string.like);
            mReplyTextText = whisperReplyNumZero ? mReplyText.getResources().getString(R.string.comment) : whisperReplyNumInt;
        } else {
            mLikeTextText = null;
            mReplyTextText = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mContainer.setVisibility(mContainerVisibility);
            TextViewBindingAdapter.setText(this.mReplyText, mReplyTextText);
            this.mCommentView.setVisibility(mCommentViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mLikeIcon, mLikeIconDrawable);
            TextViewBindingAdapter.setText(this.mLikeText, mLikeTextText);
            TextViewBindingAdapter.setText(this.mReportText, whisperReportReason);
            this.mReportText.setVisibility(mReportTextVisibility);
            this.mLikeIcon2.setVisibility(mLikeIcon2Visibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on an invalidate-all pass. They read mFollowModel and
            // mWhisper at click time, so later whisper or model changes need no reattachment.
            this.mCommentView.setOnClickListener(mCallback1);
            this.mLikeIcon2.setOnClickListener(mCallback2);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the chat view (shown on others' posts) and source 2 the bless gift icon
            // (shown on wedding posts), matching the listeners attached in executeBindings.
            case 1: {
                cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel followModel = mFollowModel;
                cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;
                // With no follow model the click does nothing; the whisper is passed on as it is
                // and may be null.
                if(followModel != null) {
                    followModel.startChat(getRoot().getContext(), whisper);
                }
                break;
            }
            case 2: {
                cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel followModel = mFollowModel;
                cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;
                if(followModel != null) {
                    followModel.sendMarryGift(getRoot().getContext(), whisper);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): married
        flag 1 (0x2L): whisper
        flag 2 (0x4L): followModel
        flag 3 (0x8L): invalidate all
        higher flags record the branches taken while evaluating whisper
    flag mapping end*/
}
