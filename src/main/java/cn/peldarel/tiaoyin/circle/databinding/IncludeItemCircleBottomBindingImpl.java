/*
 * Binds a CWhisper onto the bottom bar of a circle item: like and comment counts, the like icon, a
 * report reason that takes the place of the action row, a detail link and a marry icon. setWhisper
 * and setFollowModel set dirty bits and request a rebind. When the whisper or a full refresh is
 * pending, executeBindings reads the whisper's fields once and sets every view from them. Clicks
 * on the detail text and the marry icon reach _internalCallbackOnClick through numbered listeners,
 * which pass the current whisper on to the follow model.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.User;

import cn.peldarel.tiaoyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeItemCircleBottomBindingImpl extends IncludeItemCircleBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the like layout is looked up by id, at index 8; it goes to the base class, but no
        // value is bound to it.
        sViewsWithIds.put(R.id.like_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeItemCircleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, at indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.actionLayout.setTag(null);
        this.commentText.setTag(null);
        this.detailText.setTag(null);
        this.likeIcon.setTag(null);
        this.likeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to mask 0xa and is the only bit that installs the click
                // listeners, so they are set on the first pass and after each invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id; a null for self throws NullPointerException on
        // unboxing, and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((boolean) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.followModel == variableId) {
            setFollowModel((cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(boolean Self) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mSelf.
        this.mSelf = Self;
    }
    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            // Bit 0x2 drives every view update, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    @Override
    public void setFollowModel(@Nullable cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel FollowModel) {
        this.mFollowModel = FollowModel;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests. The click handler reads
            // mFollowModel at click time, so a new model takes effect without any view being
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CWhisper whisper = mWhisper;
        User whisperUser = null;
        int whisperLikeNum = 0;
        java.lang.String whisperReportReason = null;
        int whisperHasLiked = 0;
        int whisperReplyNum = 0;
        boolean whisperIsMarry = false;
        int whisperUserIsSelf = 0;
        boolean whisperHasLikes = false;
        boolean whisperReportReasonEmpty = false;
        boolean whisperLiked = false;
        boolean whisperNoReplies = false;
        boolean whisperUserSelf = false;
        int actionLayoutVisibility = 0;
        int detailTextVisibility = 0;
        int reportReasonVisibility = 0;
        int marryVisibility = 0;
        Drawable likeIconDrawable = null;
        java.lang.String replyNumText = null;
        java.lang.String likeNumText = null;
        java.lang.String likeTextValue = null;
        java.lang.String commentTextValue = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null whisper every value keeps its default: counts 0, not liked, no
                // reason, not marry. The views then show the like and comment labels, the plain
                // icon, the action row and the detail text, and they hide the reason and the marry
                // icon.
                if (whisper != null) {
                    whisperUser = whisper.getUser();
                    whisperLikeNum = whisper.getLikeNum();
                    whisperReportReason = whisper.getReportReason();
                    whisperHasLiked = whisper.getHasLiked();
                    whisperReplyNum = whisper.getReplyNum();
                    whisperIsMarry = whisper.isMarry();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperIsMarry) {
                        // Bits 0x100 and above live only in this local copy and record which
                        // branch each value took.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null user leaves whisperUserIsSelf at 0, which counts as not self, so the
                // detail text stays visible.
                if (whisperUser != null) {
                    whisperUserIsSelf = whisperUser.isSelf();
                }
                whisperHasLikes = whisperLikeNum > 0;
                whisperReportReasonEmpty = TextUtils.isEmpty(whisperReportReason);
                // Only exactly 1 counts as liked; any other number, 0 or 2 for instance, shows the
                // plain icon.
                whisperLiked = whisperHasLiked == 1;
                whisperNoReplies = whisperReplyNum == 0;
                marryVisibility = whisperIsMarry ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperHasLikes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperReportReasonEmpty) {
                        // 0xa000 and 0x5000 each set two bits, one for each of the two
                        // visibilities derived from the reason.
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperNoReplies) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // isSelf returns an int, and only 1 counts as self; the detail text is hidden for
                // the viewer's own whisper.
                whisperUserSelf = whisperUserIsSelf == 1;
                // the action layout and the report reason are shown in turn
                actionLayoutVisibility = whisperReportReasonEmpty ? View.VISIBLE : View.GONE;
                reportReasonVisibility = whisperReportReasonEmpty ? View.GONE : View.VISIBLE;
                likeIconDrawable = AppCompatResources.getDrawable(this.likeIcon.getContext(), whisperLiked ? cn.peldarel.tiaoyin.common.R.drawable.icon_dianzan_sel : cn.peldarel.tiaoyin.common.R.drawable.icon_dianzan);
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperUserSelf) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                detailTextVisibility = whisperUserSelf ? View.GONE : View.VISIBLE;
        }
        // The number strings are built only when they are used: bit 0x400 is set when there are
        // replies, and 0x20 when there are likes.
        if ((dirtyFlags & 0x400L) != 0) {
                replyNumText = java.lang.String.valueOf(whisperReplyNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                likeNumText = java.lang.String.valueOf(whisperLikeNum);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // For example, likeNum 12 with replyNum 0 gives the like text "12" and the comment
                // label from resources; likeNum 0 with replyNum 3 gives the like label and "3".
                likeTextValue = whisperHasLikes ? likeNumText : this.likeText.getResources().getString(cn.peldarel.tiaoyin.common.R.string.like);
                commentTextValue = whisperNoReplies ? this.commentText.getResources().getString(cn.peldarel.tiaoyin.common.R.string.comment) : replyNumText;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.commentText, commentTextValue);
            this.detailText.setVisibility(detailTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            TextViewBindingAdapter.setText(this.likeText, likeTextValue);
            // The reason is written even when it is empty; the visibility set next hides the view
            // in that case.
            TextViewBindingAdapter.setText(this.mboundView1, whisperReportReason);
            this.mboundView1.setVisibility(reportReasonVisibility);
            this.mboundView7.setVisibility(marryVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailText.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel followModel = mFollowModel;
        cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;
        boolean followModelJavaLangObjectNull = false;

        // A null follow model makes the click do nothing. The whisper is passed as it stands,
        // which may be null.
        switch(sourceId) {
            case 1: {
                followModel = mFollowModel;
                whisper = mWhisper;
                followModelJavaLangObjectNull = (followModel) != (null);
                if (followModelJavaLangObjectNull) {

                        followModel.openWhisperDetail(getRoot().getContext(), whisper);
                }
                break;
            }
            case 2: {
                followModel = mFollowModel;
                whisper = mWhisper;
                followModelJavaLangObjectNull = (followModel) != (null);
                if (followModelJavaLangObjectNull) {

                        followModel.sendMarryGift(getRoot().getContext(), whisper);
                }
                break;
            }
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
