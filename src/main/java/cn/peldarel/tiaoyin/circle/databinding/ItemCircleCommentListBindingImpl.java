/*
 * Binds one circle comment row: a Comment, a view type and a title go in through setters or
 * setVariable, each marking a dirty bit and asking for a rebind, and executeBindings later turns
 * those bits into view updates. executeBindings reads the comment's tag, like and reply counts,
 * floor, time, audio, pictures, author position and circle role, then derives texts, drawables and
 * visibilities from them. Two included layouts, a comment block and a picture list, sit inside the
 * reply layout. Invalidation, lifecycle owner and pending checks are forwarded to them, and they
 * are executed at the end of each binding pass.
 */
package cn.peldarel.tiaoyin.circle.databinding;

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

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.bean.Pic;
import cn.peldarel.tiaoyin.common.bean.PostAudio;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapter;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameView;

import commentbinding.CommentViewBinder;

import java.util.List;

import cn.peldarel.tiaoyin.circle.BR;

import audiobinding.AudioBindingAdapter;

public class ItemCircleCommentListBindingImpl extends ItemCircleCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots are mapped from the layout; the view at slot 11 (replyLayout) hosts the two
        // included layouts, whose bindings land in slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(11, 
            new String[] {"include_circle_comment_layout", "include_cw_pic_list"},
            new int[] {14, 15},
            new int[] {R.layout.include_circle_comment_layout,
                R.layout.include_cw_pic_list});
        // Views that have an id but no bound expression get slots 16 to 18, so the constructor can
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 16);
        sViewsWithIds.put(R.id.user_info, 17);
        sViewsWithIds.put(R.id.bottom, 18);
    }
    /**
     * Bits: 0x1 comment, 0x2 viewType, 0x8 title, 0x10 full rebind. Larger bits exist only in the
     * local copy inside executeBindings. The constructor's invalidateAll replaces the initial -1
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView floorLabel;
    @Nullable
    private final IncludeCircleCommentLayoutBinding commentInclude;
    @Nullable
    private final IncludeCwPicListBinding picListInclude;
    @NonNull
    private final HomeCWPlayLayout playLayout;
    @NonNull
    private final ImageView roleIcon;
    @NonNull
    private final TextView positionText;

    public ItemCircleCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array; the indices cast below must
        // match the layout's slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCircleCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CommentUserNickNameView) bindings[7]
            , (PortraitView) bindings[3]
            , (EmojiTextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[17]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.floorText.setTag(null);
        this.replyLayout.setTag(null);
        this.userBg.setTag(null);
        this.zanIcon.setTag(null);
        this.floorLabel = (TextView) bindings[10];
        this.floorLabel.setTag(null);
        // The included bindings are registered as contained bindings of this one; their
        // invalidation, lifecycle owner and pending state are also forwarded explicitly in the
        // methods below.
        this.commentInclude = (IncludeCircleCommentLayoutBinding) bindings[14];
        this.setContainedBinding(this.commentInclude);
        this.picListInclude = (IncludeCwPicListBinding) bindings[15];
        this.setContainedBinding(this.picListInclude);
        this.playLayout = (HomeCWPlayLayout) bindings[13];
        this.playLayout.setTag(null);
        this.roleIcon = (ImageView) bindings[4];
        this.roleIcon.setTag(null);
        this.positionText = (TextView) bindings[8];
        this.positionText.setTag(null);
        this.tagText.setTag(null);
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.text.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside each mask tested in executeBindings (0x11, 0x13, 0x19, 0x1b),
                // so every bound view is refreshed.
                mDirtyFlags = 0x10L;
        }
        commentInclude.invalidateAll();
        picListInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding or either included layout still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentInclude.hasPendingBindings()) {
            return true;
        }
        if (picListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentInclude.setLifecycleOwner(lifecycleOwner);
        picListInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item carries the Comment. An id not listed here returns false and changes nothing.
        if (BR.item == variableId) {
            setComment((Comment) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((Integer) variable);
        }
        else if (BR.circle == variableId) {
            setCircle((Circle) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the comment and marks bit 0x1. Views are not touched here; they change on the next
     * executeBindings run that requestRebind schedules.
     */
    public void setComment(@Nullable Comment Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewType(@Nullable Integer ViewType) {
        this.viewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, and executeBindings takes the circle from the
     * comment rather than from this field.
     */
    public void setCircle(@Nullable Circle Circle) {
        this.circle = Circle;
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called during binding leaves fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        Integer viewType = this.viewType;
        String title = this.title;
        int roleIconVisibility = 0;
        String tag;
        boolean hasCircle;
        Drawable roleDrawable;
        Drawable zanDrawable;
        int tagVisibility;
        int audioVisibility;
        String position;
        int role;
        Circle circle;
        int positionVisibility;
        int picVisibility;
        List<Pic> picUrl;
        String timeStr;
        User user;
        boolean isBigOwner;
        String likeNumStr;
        boolean tagIsNull;
        String floorStr;
        PostAudio audio;
        int replyNumVisibility;
        String replyNumStr;

        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x13 covers the comment, viewType and full-rebind bits. The tag is re-read when
            // only viewType changes because the userBg visibility below depends on both.
            if ((dirtyFlags & 0x13L) != 0) {
                if (comment != null) {
                    tag = comment.getTag();
                } else {
                    tag = null;
                }
                tagIsNull = tag == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= tagIsNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= tagIsNull ? 0x1000L : 0x800L;
                }
                // Visibility 8 is GONE. Only a null tag hides the view: an empty tag "" still
                // counts as present and is shown with empty text.
                if ((dirtyFlags & 0x11L) != 0 && tagIsNull) {
                    tagVisibility = 8;
                } else {
                    tagVisibility = 0;
                }
            } else {
                tagIsNull = false;
                tagVisibility = 0;
                tag = null;
            }
            // The remaining comment fields are read only on a comment change or full rebind. A
            // viewType-only or title-only pass falls to the defaults below, and those defaults are
            // never written to views.
            if ((dirtyFlags & 0x11L) != 0) {
                String voiceUrl;
                boolean hasPic;
                int likeNum;
                int replyNum;
                int hasLiked;
                if (comment != null) {
                    timeStr = comment.getTimeStr();
                    voiceUrl = comment.getVoiceUrl();
                    floorStr = comment.getFloorStr();
                    user = comment.getUser();
                    audio = comment.getAudio();
                    hasPic = comment.getHasPic();
                    likeNum = comment.getLikeNum();
                    hasLiked = comment.getHasLiked();
                    picUrl = comment.getPicUrl();
                    replyNum = comment.getReplyNum();
                    circle = comment.getCircle();
                } else {
                    hasLiked = 0;
                    hasPic = false;
                    likeNum = 0;
                    replyNum = 0;
                    timeStr = null;
                    voiceUrl = null;
                    floorStr = null;
                    user = null;
                    audio = null;
                    picUrl = null;
                    circle = null;
                }
                dirtyFlags |= hasPic ? 0x100L : 0x80L;
                boolean voiceUrlEmpty = TextUtils.isEmpty(voiceUrl);
                picVisibility = hasPic ? 0 : 8;
                likeNumStr = String.valueOf(likeNum);
                // Liked only when hasLiked is exactly 1; for example, 2 picks the unliked
                // drawable.
                boolean liked = hasLiked == 1;
                replyNumStr = String.valueOf(replyNum);
                // A reply count of 0 or below hides the reply count text.
                boolean hasReply = replyNum > 0;
                hasCircle = circle != null;
                dirtyFlags |= voiceUrlEmpty ? 0x40L : 0x20L;
                dirtyFlags |= liked ? 0x400000L : 0x200000L;
                dirtyFlags |= hasReply ? 0x10000L : 0x8000L;
                dirtyFlags |= hasCircle ? 0x1000000L : 0x800000L;
                UserBase userBase;
                if (user != null) {
                    userBase = user.getUserBase();
                } else {
                    userBase = null;
                }
                if (circle != null) {
                    role = circle.getRole();
                } else {
                    role = 0;
                }
                audioVisibility = voiceUrlEmpty ? 8 : 0;
                zanDrawable = AppCompatResources.getDrawable(this.zanIcon.getContext(),
                        liked ? R.drawable.icon_pinglundianzan_sel : R.drawable.icon_pinglundianzan_nor);
                replyNumVisibility = hasReply ? 0 : 8;
                // Role 1 selects the big owner drawable. A comment without a circle gets role 0.
                isBigOwner = role == 1;
                // only meaningful when the comment has a circle
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= isBigOwner ? 0x4000000L : 0x2000000L;
                }
                dirtyFlags |= isBigOwner ? 0x10000000L : 0x8000000L;
                if (userBase != null) {
                    position = userBase.getPosition();
                } else {
                    position = null;
                }
                roleDrawable = AppCompatResources.getDrawable(this.roleIcon.getContext(),
                        isBigOwner ? cn.peldarel.tiaoyin.common.R.drawable.icon_daquanzhu : R.drawable.icon_xiaoquanzhu);
                // The position is trimmed before the emptiness test, so "  " hides the position
                // text just like null does.
                boolean positionEmpty = TextUtils.isEmpty(position != null ? position.trim() : null);
                dirtyFlags |= positionEmpty ? 0x40000L : 0x20000L;
                positionVisibility = positionEmpty ? 8 : 0;
            } else {
                replyNumVisibility = 0;
                positionVisibility = 0;
                audioVisibility = 0;
                picVisibility = 0;
                role = 0;
                isBigOwner = false;
                hasCircle = false;
                position = null;
                zanDrawable = null;
                replyNumStr = null;
                picUrl = null;
                likeNumStr = null;
                roleDrawable = null;
                user = null;
                circle = null;
                timeStr = null;
                floorStr = null;
                audio = null;
            }
        } else {
            replyNumVisibility = 0;
            positionVisibility = 0;
            tagVisibility = 0;
            audioVisibility = 0;
            picVisibility = 0;
            role = 0;
            isBigOwner = false;
            tagIsNull = false;
            hasCircle = false;
            position = null;
            zanDrawable = null;
            tag = null;
            replyNumStr = null;
            picUrl = null;
            likeNumStr = null;
            roleDrawable = null;
            floorStr = null;
            audio = null;
            user = null;
            circle = null;
            timeStr = null;
        }

        // set when the comment has a circle whose role is not 1
        boolean isOwner;
        // Bit 0x2000000 is set only when the circle exists and its role is not 1; then owner means
        // role 2.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (comment != null) {
                circle = comment.getCircle();
            }
            isOwner = (circle != null ? circle.getRole() : role) == 2;
        } else {
            isOwner = false;
        }

        // set when the tag is present
        boolean hideUserBg = (dirtyFlags & 0x800L) != 0 && ViewDataBinding.safeUnbox(viewType) == 0;
        int userBgVisibility;
        // Example: tag "a" with viewType 1 shows userBg; tag "a" with viewType 0 or null hides it;
        // a null tag hides it for any viewType.
        if ((dirtyFlags & 0x13L) != 0) {
            if (tagIsNull) {
                hideUserBg = true;
            }
            dirtyFlags |= hideUserBg ? 0x4000L : 0x2000L;
            userBgVisibility = hideUserBg ? 8 : 0;
        } else {
            userBgVisibility = 0;
        }

        // Bit 0x1000000 marks a present circle, and role 1 then also counts as owner. Result: role
        // 1 or 2 with a circle is owner; role 3, or no circle, is not.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (isBigOwner) {
                isOwner = true;
            }
        } else {
            isOwner = false;
        }
        // The role icon is hidden unless the comment has a circle whose role is 1 or 2. For
        // example, role 2 shows the small owner drawable.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!hasCircle) {
                isOwner = false;
            }
            dirtyFlags |= isOwner ? 0x100000L : 0x80000L;
            if (!isOwner) {
                roleIconVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The like count goes into floorText, the floor string into floorLabel, and the reply
            // count into text.
            TextViewBindingAdapter.setText(this.floorText, likeNumStr);
            ImageViewBindingAdapter.setImageDrawable(this.zanIcon, zanDrawable);
            TextViewBindingAdapter.setText(this.floorLabel, floorStr);
            this.commentInclude.setComment(comment);
            this.picListInclude.getRoot().setVisibility(picVisibility);
            this.picListInclude.setPicList(picUrl);
            this.playLayout.setVisibility(audioVisibility);
            AudioBindingAdapter.bindAudio(this.playLayout, audio);
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, roleDrawable);
            this.roleIcon.setVisibility(roleIconVisibility);
            TextViewBindingAdapter.setText(this.positionText, position);
            this.positionText.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.tagText, tag);
            this.tagText.setVisibility(tagVisibility);
            PortraitView portraitView = this.portraitView;
            // The portrait size comes from the default_gap_66 dimension, resolved in pixels from
            // the portrait's resources.
            PortraitBindingAdapter.bindPortrait(portraitView, user, null, null, null,
                    portraitView.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_66));
            TextViewBindingAdapter.setText(this.text, replyNumStr);
            this.text.setVisibility(replyNumVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }
        // userBg visibility is updated on comment, viewType or full rebind, since it depends on
        // both tag and viewType.
        if ((dirtyFlags & 0x13L) != 0) {
            this.userBg.setVisibility(userBgVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The nickname is rebound when the comment or title changes, or on a full rebind;
            // viewType is not part of this mask.
            CommentViewBinder.bindNickName(this.nickNameView, comment, null, title, null, null, null);
        }
            // The included layouts run after commentInclude.setComment and
            // picListInclude.setPicList above, so they bind the new comment data in the same pass.
            executeBindingsOn(commentInclude);
            executeBindingsOn(picListInclude);
    }
}
