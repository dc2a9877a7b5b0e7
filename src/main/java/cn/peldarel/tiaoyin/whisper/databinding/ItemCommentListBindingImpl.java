/*
 * Binds a Comment to a comment list row: avatar, nickname, position text, time, a like count with
 * a liked or unliked icon, and a reply count shown only when positive. The comment body is handled
 * by an included content binding. That binding receives the same Comment on every bind, and its
 * pending work is executed at the end of this binding's pass. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to it, so the row and its content update together.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class ItemCommentListBindingImpl extends ItemCommentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots (0 to 10); the view in slot 4 contains the included
        // item_coment_content_layout, and that layout's binding object is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"item_coment_content_layout"},
            new int[] {8},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.item_coment_content_layout});
        // Views with ids user_info and bottom are found by id and land in slots 9 and 10, which
        // are passed up as userInfoLayout and bottom; the constructor clears no tags on these two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.user_info, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView positionText;
    /**
     * Binding of the included content layout from slot 8, registered below as a contained binding
     * of this row.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.ItemComentContentLayoutBinding contentLayout;

    public ItemCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: slot 10 bottom, 2 likeCount,
        // 4 likeLayout, 0 rootLayout, 3 userInfo, 1 userPortrait, 5 userReplay, 6 userTime, 9
        // userInfoLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameView) bindings[3]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.likeCount.setTag(null);
        this.likeLayout.setTag(null);
        this.positionText = (android.widget.TextView) bindings[7];
        this.positionText.setTag(null);
        this.contentLayout = (cn.peldarel.tiaoyin.whisper.databinding.ItemComentContentLayoutBinding) bindings[8];
        // Marks this binding as the container of the included one, so its rebinds are driven from
        // this row.
        setContainedBinding(this.contentLayout);
        this.rootLayout.setTag(null);
        this.userInfo.setTag(null);
        this.userPortrait.setTag(null);
        this.userReplay.setTag(null);
        this.userTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also invalidates the included binding, so both rebind completely on
        // the next pass.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the row as well.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as the row.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false.
        if (BR.comment == variableId) {
            setComment((cn.peldarel.tiaoyin.common.bean.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable cn.peldarel.tiaoyin.common.bean.Comment Comment) {
        // Stores the comment and sets bit 0x1; the included binding receives it only when
        // executeBindings runs.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setComment that arrives during binding schedules
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentLikeNumString = null;
        int commentReplyNumInt = 0;
        android.graphics.drawable.Drawable likeCountDrawable = null;
        cn.peldarel.tiaoyin.common.bean.UserBase commentUserUserBase = null;
        int commentHasLikedInt = 0;
        boolean commentHasLikedInt1 = false;
        cn.peldarel.tiaoyin.common.bean.Comment comment = mComment;
        boolean commentReplyNumIntGreaterThan0 = false;
        java.lang.String commentUserUserBaseEllipsizeName8 = null;
        java.lang.String commentTimeStr = null;
        java.lang.String commentUserUserBasePosition = null;
        cn.peldarel.tiaoyin.common.bean.User commentUser = null;
        int commentLikeNumInt = 0;
        java.lang.String commentReplyNumString = null;

        // Runs for a new comment (0x1) or a full invalidation (0x2). A null comment or user leaves
        // numbers at 0 and strings null, which gives the like text "0", the unliked icon and a
        // hidden reply count.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.timeStr
                    commentTimeStr = comment.getTimeStr();
                    // read comment.likeNum
                    commentLikeNumInt = comment.getLikeNum();
                    // read comment.hasLiked
                    commentHasLikedInt = comment.getHasLiked();
                    // read comment.replyNum
                    commentReplyNumInt = comment.getReplyNum();
                }


                if (commentUser != null) {
                    // read comment.user.userBase
                    commentUserUserBase = commentUser.getUserBase();
                }


                // read String.valueOf(comment.likeNum)
                commentLikeNumString = java.lang.String.valueOf(commentLikeNumInt);
                // read comment.hasLiked == 1
                commentHasLikedInt1 = (commentHasLikedInt) == (1);
                // read String.valueOf(comment.replyNum)
                commentReplyNumString = java.lang.String.valueOf(commentReplyNumInt);
                // read comment.replyNum > 0
                commentReplyNumIntGreaterThan0 = (commentReplyNumInt) > (0);
            // The branch bits ORed into the local copy are not read again here; the drawable
            // choice below tests the boolean directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentHasLikedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyNumIntGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Position and getEllipsizeName(8) both come from userBase, and both stay null
                // without a user.
                if (commentUserUserBase != null) {
                    // read comment.user.userBase.position
                    commentUserUserBasePosition = commentUserUserBase.getPosition();
                    // read comment.user.userBase.ellipsizeName(8)
                    commentUserUserBaseEllipsizeName8 = commentUserUserBase.getEllipsizeName(8);
                }

            // Worked case: hasLiked 1 picks icon_reply_like_sel, and any other value, such as 0 or
            // 2, picks icon_reply_like_nor; both are loaded through likeCount's context.
            if(commentHasLikedInt1) {

                // read AppCompatResources.getDrawable(likeCount.getContext(),R.drawable.icon_reply_like_sel)
                likeCountDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCount.getContext(), R.drawable.icon_reply_like_sel);
            }
            else {

                // read AppCompatResources.getDrawable(likeCount.getContext(),R.drawable.icon_reply_like_nor)
                likeCountDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCount.getContext(), R.drawable.icon_reply_like_nor);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: likeNum 12 with hasLiked 1 shows "12" with the selected icon as likeCount's
            // start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeCount, likeCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, commentLikeNumString);
            // Forwarding the comment only marks the included binding dirty; its views are bound
            // through executeBindingsOn at the end of this method.
            this.contentLayout.setComment(comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, commentUserUserBasePosition);
            // Passes the whole comment plus the ellipsized name, with the remaining arguments
            // fixed at null and true.
            cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameBindingsKt.bindCommentUserNickName(this.userInfo, comment, commentUserUserBaseEllipsizeName8, null, null, null, true);
            // The portrait is bound from the user, with a size taken from the default_gap_66
            // dimension in pixels.
            cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(this.userPortrait, commentUser, null, null, null, this.userPortrait.getResources().getDimension(R.dimen.default_gap_66));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userReplay, commentReplyNumString);
            // replyNum 3 shows "3", while a count of 0 or less hides userReplay with GONE, though
            // its text is still set.
            this.userReplay.setVisibility(commentReplyNumIntGreaterThan0?android.view.View.VISIBLE:android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTime, commentTimeStr);
        }
        // Runs outside the dirty check, so the included binding executes its own pending changes,
        // including those from invalidateAll, even when this row has none.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
}
