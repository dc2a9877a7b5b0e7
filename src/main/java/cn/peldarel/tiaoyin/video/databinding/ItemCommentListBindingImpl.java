/*
 * Fills one comment row from a Comment: portrait, nickname, a sex icon, a position text, a view
 * shown only for isAuthor, the comment text, the time, a like count with a liked or unliked icon,
 * and a reply count shown only when above zero. setData stores the Comment, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits under the object lock, recomputes every value from mData and writes it to the views.
 * Clicks on the portrait and the nickname go through two OnClickListener wrappers that call
 * _internalCallbackOnClick with ids 1 and 2, which open the author's profile through
 * ProfileRouter.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.router.ProfileRouter;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.generated.callback.OnClickListener;

public class ItemCommentListBindingImpl extends ItemCommentListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 10 to 12 in the 13-entry
        // array built by mapBindings; slots 0 to 9 hold the views that carry binding tags.
        sViewsWithIds.put(R.id.user_info, 10);
        sViewsWithIds.put(R.id.center_view, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }

    /**
     * Bound views with no id, kept private: slot 5 follows isAuthor, slot 4 shows the sex icon,
     * and slot 9 shows userBase.position.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView9;
    /**
     * Click wrappers for the nickname (id 2) and the portrait (id 1); each forwards to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 means the data changed and bit 0x2 means a full rebind was requested; the initial -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 13 slots, indexed by the layout's binding tags
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The slot order must match the layout: 0 is the root RelativeLayout, 1 the portrait, 2
        // the like button, 3 the nickname, 6 the content, 7 the reply count, 8 the time, and 10 to
        // 12 the containers that only have ids.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (EmojiTextView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (EmojiTextView) bindings[3]
                , (BBImageView) bindings[1]
                , (EmojiTextView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[10]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnZan.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyContent.setTag(null);
        this.replyItem.setTag(null);
        this.replyNickName.setTag(null);
        this.replyPortrait.setTag(null);
        this.replyReplyContent.setTag(null);
        this.replyTime.setTag(null);
        // setRootTag stores this binding on the root view, so later bind lookups on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings runs only after all views and both listeners
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR; bit 0x2 alone falls inside the 0x3 mask and forces
            // every view update as well as the listener setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by setData during a bind, means another pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // data is the only variable here; any other id returns false to report it as unknown, and
        // a value that is not a Comment throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The Comment is stored before bit 0x1 is set, so the pending rebind reads the new value; null
     * is accepted and binds the empty defaults.
     */
    public void setData(@Nullable Comment Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setData arriving mid-bind sets 0x1
        // again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data or its user is null: numbers 0, strings null, booleans
        // false. A null Comment therefore shows a like count of "0" with the unliked icon, and
        // hides the reply count, the isAuthor view and the sex icon.
        int dataLikeNum = 0;
        Drawable btnZanAndroidDrawableFalseDrawableIconReplyLikeSelIconReplyLikeNor = null;
        boolean dataIsAuthor = false;
        int androidMboundView5InstanceIncludesNull8Null = 0;
        Drawable mboundView4AndroidDrawableBtnMeNanMboundView4AndroidDrawableBtnMeNv = null;
        String userBasePosition = null;
        int androidReplyReplyContentInstanceIncludesNull8Null = 0;
        int dataReplyNum = 0;
        boolean dataReplyNumInt0 = false;
        User dataUser = null;
        Comment data = mData;
        boolean userBaseSexEqual0UserBaseSexInt0 = false;
        String dataTimeStr = null;
        boolean userBaseSexEqual1UserBaseSexInt1 = false;
        String dataContent = null;
        String dataReplyNumStr = null;
        String userBaseUserBasePortraitUrl = null;
        String userBaseUserBaseNickName = null;
        boolean dataHasLikedInt1 = false;
        int androidMboundView4InstanceIncludesNull8AndroidViewViewGONE = 0;
        int dataHasLiked = 0;
        int userBaseSex = 0;
        UserBase dataUserUserBase = null;
        String androidBtnZanStringDataLikeNumToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.timeStr
                dataTimeStr = data.getTimeStr();
                // read data.content
                dataContent = data.getContent();
                // read data.user
                dataUser = data.getUser();
                // read data.replyNum
                dataReplyNum = data.getReplyNum();
                // read data.likeNum
                dataLikeNum = data.getLikeNum();
                // read data.hasLiked
                dataHasLiked = data.getHasLiked();
                // read data.isAuthor
                dataIsAuthor = data.isAuthor();
            }
            // Bits 0x4 through 0x800 are set only on the local copy, to note which side of each
            // conditional was taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsAuthor) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read data.user.userBase
            if (dataUser != null) {
                // A null user leaves dataUserUserBase null, which in turn leaves sex at 0 and the
                // nickname, position and portrait URL null.
                dataUserUserBase = dataUser.getUserBase();
            }
            // read String.valueOf(data.replyNum)
            dataReplyNumStr = String.valueOf(dataReplyNum);
            // read data.replyNum > 0
            dataReplyNumInt0 = (dataReplyNum) > (0);
            // read String.valueOf(data.likeNum)
            androidBtnZanStringDataLikeNumToString = String.valueOf(dataLikeNum);
            // read data.hasLiked == 1
            dataHasLikedInt1 = (dataHasLiked) == (1);
            // read data.isAuthor ? View.VISIBLE : View.GONE
            androidMboundView5InstanceIncludesNull8Null = ((dataIsAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // With replyNum 3 the text is "3" and the view is VISIBLE; with 0 the text is "0" but
            // the view is GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataReplyNumInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Only hasLiked exactly 1 selects icon_reply_like_sel; any other value, such as 0 or
            // 2, gets icon_reply_like_nor.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataHasLikedInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.user.userBase.position
            if (dataUserUserBase != null) {
                userBaseSex = dataUserUserBase.getSex();
                userBaseUserBaseNickName = dataUserUserBase.getNickName();
                userBasePosition = dataUserUserBase.getPosition();
                userBaseUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
            }
            // read data.replyNum > 0 ? View.VISIBLE : View.GONE
            androidReplyReplyContentInstanceIncludesNull8Null = ((dataReplyNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.hasLiked == 1 ? @drawable/icon_reply_like_sel : @drawable/icon_reply_like_nor
            btnZanAndroidDrawableFalseDrawableIconReplyLikeSelIconReplyLikeNor = ((dataHasLikedInt1) ? (getDrawableFromResource(btnZan, R.drawable.icon_reply_like_sel)) : (getDrawableFromResource(btnZan, R.drawable.icon_reply_like_nor)));
            // read userBase.sex == 1
            userBaseSexEqual1UserBaseSexInt1 = (userBaseSex) == (1);
            // read userBase.sex == 0
            userBaseSexEqual0UserBaseSexInt0 = (userBaseSex) == (0);
            // For sex 1 the icon is btn_me_nan and VISIBLE; for sex 2 it is btn_me_nv and VISIBLE;
            // for sex 0 btn_me_nv is still loaded, but the view is GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userBaseSexEqual1UserBaseSexInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userBaseSexEqual0UserBaseSexInt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
            mboundView4AndroidDrawableBtnMeNanMboundView4AndroidDrawableBtnMeNv = ((userBaseSexEqual1UserBaseSexInt1) ? (getDrawableFromResource(mboundView4, R.drawable.btn_me_nan)) : (getDrawableFromResource(mboundView4, R.drawable.btn_me_nv)));
            // read userBase.sex == 0 ? View.GONE : View.VISIBLE
            androidMboundView4InstanceIncludesNull8AndroidViewViewGONE = ((userBaseSexEqual0UserBaseSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit refreshes all data-driven views together; no view is updated on its own.
            TextViewBindingAdapter.setDrawableTop(this.btnZan, btnZanAndroidDrawableFalseDrawableIconReplyLikeSelIconReplyLikeNor);
            TextViewBindingAdapter.setText(this.btnZan, androidBtnZanStringDataLikeNumToString);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableBtnMeNanMboundView4AndroidDrawableBtnMeNv);
            this.mboundView4.setVisibility(androidMboundView4InstanceIncludesNull8AndroidViewViewGONE);
            this.mboundView5.setVisibility(androidMboundView5InstanceIncludesNull8Null);
            TextViewBindingAdapter.setText(this.mboundView9, userBasePosition);
            TextViewBindingAdapter.setText(this.replyContent, dataContent);
            TextViewBindingAdapter.setText(this.replyNickName, userBaseUserBaseNickName);
            ImageBinderKt.imageUrl(this.replyPortrait, userBaseUserBasePortraitUrl);
            TextViewBindingAdapter.setText(this.replyReplyContent, dataReplyNumStr);
            this.replyReplyContent.setVisibility(androidReplyReplyContentInstanceIncludesNull8Null);
            TextViewBindingAdapter.setText(this.replyTime, dataTimeStr);
        }
        // Listeners depend only on bit 0x2, so invalidateAll attaches them and setData does not;
        // they need no refresh because the click handler reads mData when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.replyNickName.setOnClickListener(mCallback6);
            this.replyPortrait.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the portrait and id 2 the nickname, matching the wrappers built in the
        // constructor; both open the same profile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Comment data = mData;
                // mData is read once into a local variable, so the null check and getUser see the
                // same Comment. Nothing happens if the router instance or the data is null, and
                // the user passed on may itself be null.
                if ((ProfileRouter.INSTANCE != null) && (data != null)) {
                    User dataUser = data.getUser();
                    ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), dataUser);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Comment data = mData;
                if ((ProfileRouter.INSTANCE != null) && (data != null)) {
                    User dataUser = data.getUser();
                    ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), dataUser);
                }
                break;
            }
            default:
                break;
        }
    }
}
