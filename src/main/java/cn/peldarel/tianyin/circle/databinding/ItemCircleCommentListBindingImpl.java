/*
 * Fills a circle comment list row from a Comment: the like count and icon, floor text, tag text,
 * reply count, time, portrait, rank position, circle role icon, audio play layout and two included
 * layouts (the comment layout and the picture list). The position variable only decides whether
 * the divider shows, and the keyword is passed only to the nickname binder. setComment, setType
 * and setTitle each store their value, set a dirty bit and request a rebind. executeBindings then
 * copies and clears the bits under the lock, derives values only for the dirty groups, writes them
 * to the views and finally runs the included bindings. Hidden parts get View.GONE, and visible
 * ones get 0, which is View.VISIBLE.
 */
package cn.peldarel.tianyin.circle.databinding;

import app.binding.HomeCWPlayBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.bean.Pic;
import cn.peldarel.tiaoyin.common.bean.PostAudio;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameBindingsKt;

import java.util.List;

import cn.peldarel.tianyin.circle.BR;

public class ItemCircleCommentListBindingImpl extends ItemCircleCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has nineteen view slots in all. Slot 11, the reply layout container, hosts
        // two included layouts whose bindings land in slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(11,
                new String[]{"include_circle_comment_layout", "include_cw_pic_list"},
                new int[]{14, 15},
                new int[]{R.layout.include_circle_comment_layout, R.layout.include_cw_pic_list});
        // Slots 16 to 18 are views found by id only, and executeBindings never sets anything on
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 16);
        sViewsWithIds.put(R.id.user_info, 17);
        sViewsWithIds.put(R.id.bottom, 18);
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10. The bits
     * are 0x1 for the comment, 0x2 for position, 0x8 for keyword and 0x10 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView floorText;
    @Nullable
    private final IncludeCircleCommentLayoutBinding mboundView14;
    @Nullable
    private final IncludeCwPicListBinding mboundView15;
    @NonNull
    private final HomeCWPlayLayout playLayout;
    @NonNull
    private final ImageView rankIcon;
    @NonNull
    private final TextView rankText;

    public ItemCircleCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings index is the slot mapBindings assigned to a view. The local field count of 0
     * means no observable fields are tracked, so only the setters trigger rebinds.
     */
    private ItemCircleCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameView) bindings[7]
                , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[3]
                , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
        );
        // setTag(null) clears the tags that mapBindings used to locate each bound view.
        this.dateView.setTag(null);
        this.replyLayout.setTag(null);
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.floorText = (android.widget.TextView) bindings[10];
        this.floorText.setTag(null);
        this.mboundView14 = (cn.peldarel.tianyin.circle.databinding.IncludeCircleCommentLayoutBinding) bindings[14];
        // The included bindings are registered as contained, so they rebind as part of this
        // binding and are flushed at the end of executeBindings.
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (cn.peldarel.tianyin.circle.databinding.IncludeCwPicListBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.playLayout = (cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout) bindings[13];
        this.playLayout.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[4];
        this.rankIcon.setTag(null);
        this.rankText = (android.widget.TextView) bindings[8];
        this.rankText.setTag(null);
        this.contentView.setTag(null);
        this.contentLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.likeView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // This schedules the first full bind; no data reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask executeBindings tests (0x1b, 0x13, 0x11 and 0x19), so
            // the next pass recomputes and applies every view. Both includes are invalidated as
            // well.
            mDirtyFlags = 0x10L;
        }
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding still has dirty bits or either included layout has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each variable id is routed to its setter: BR.position goes to setType and BR.keyword to
        // setTitle. An id this layout doesn't declare returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setComment((cn.peldarel.tiaoyin.common.bean.Comment) variable);
        } else if (BR.position == variableId) {
            setType((java.lang.Integer) variable);
        } else if (BR.circle == variableId) {
            setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
        } else if (BR.keyword == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable cn.peldarel.tiaoyin.common.bean.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // 0x1 selects every comment-derived view (mask 0x11), and it also feeds the divider
            // (0x13) and the nickname (0x19).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setType(@Nullable java.lang.Integer Type) {
        this.mPosition = Type;
        synchronized (this) {
            // Position only feeds the divider, so 0x2 lies in mask 0x13 but not in 0x11 or 0x19.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mKeyword = Title;
        synchronized (this) {
            // The keyword reaches only the nickname binder, through mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        this.mCircle = Circle;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings follow the same lifecycle owner as this one.
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        Integer position = mPosition;
        String keyword = mKeyword;
        Circle commentCircle = null;
        boolean tagIsNull;
        boolean hasCircle;
        int playVisibility;
        Drawable likeDrawable;
        boolean isOwner;
        int tagVisibility;
        User user;
        List<Pic> picList;
        String tag;
        String likeNumText;
        String timeStr;
        PostAudio audio;
        int positionVisibility;
        int picVisibility;
        int replyNumVisibility;
        String floorStr;
        String replyNumText;
        Drawable roleDrawable;
        String userPosition;
        int role;

        // Mask 0x1b covers comment, position, keyword and a full rebind. When none of these is
        // set, every derived value keeps its default and nothing below is written.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // The tag is needed both for its own text (comment) and for the divider (position),
            // hence mask 0x13.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (comment != null) {
                    // read comment.tag
                    tag = comment.getTag();
                } else {
                    tag = null;
                }
                tagIsNull = tag == null;
                if ((dirtyFlags & 0x11L) != 0L) {
                    // The branch taken is recorded as marker bits in the local copy. Later steps
                    // test three of them: 0x800 (tag present), 0x1000000 (circle present) and
                    // 0x2000000 (circle present and role not 1).
                    dirtyFlags |= tagIsNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    if (tagIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Only a null tag hides the content view; an empty tag string leaves it visible.
                if ((dirtyFlags & 0x11L) != 0L && tagIsNull) {
                    tagVisibility = View.GONE;
                } else {
                    tagVisibility = 0;
                }
            } else {
                tag = null;
                tagIsNull = false;
                tagVisibility = 0;
            }
            // The rest of this block depends on the comment alone and runs only when 0x1 or 0x10
            // is set.
            long commentDirty = dirtyFlags & 0x11L;
            if (commentDirty != 0L) {
                String voiceUrl;
                boolean hasPic;
                int likeNum;
                int replyNum;
                int hasLiked;
                // A null comment yields defaults that show "0" likes and hide the tag, pictures,
                // play layout, reply count, role icon and rank text.
                if (comment != null) {
                    timeStr = comment.getTimeStr();
                    voiceUrl = comment.getVoiceUrl();
                    floorStr = comment.getFloorStr();
                    user = comment.getUser();
                    audio = comment.getAudio();
                    hasPic = comment.getHasPic();
                    likeNum = comment.getLikeNum();
                    hasLiked = comment.getHasLiked();
                    picList = comment.getPicUrl();
                    replyNum = comment.getReplyNum();
                    commentCircle = comment.getCircle();
                } else {
                    timeStr = null;
                    voiceUrl = null;
                    floorStr = null;
                    user = null;
                    audio = null;
                    picList = null;
                    commentCircle = null;
                    hasLiked = 0;
                    hasPic = false;
                    likeNum = 0;
                    replyNum = 0;
                }
                if (commentDirty != 0L) {
                    dirtyFlags |= hasPic ? 256L : 128L;
                }
                boolean voiceUrlEmpty = TextUtils.isEmpty(voiceUrl);
                picVisibility = hasPic ? 0 : View.GONE;
                likeNumText = String.valueOf(likeNum);
                // Only the value 1 counts as liked; 0, 2 or any other value gets the unselected
                // icon.
                boolean liked = hasLiked == 1;
                replyNumText = String.valueOf(replyNum);
                // A negative reply count also hides the count, since the test is replyNum > 0.
                boolean hasReplies = replyNum > 0;
                hasCircle = commentCircle != null;
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= voiceUrlEmpty ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= liked ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasReplies ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (hasCircle) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                UserBase userBase;
                if (user != null) {
                    userBase = user.getUserBase();
                } else {
                    userBase = null;
                }
                if (commentCircle != null) {
                    // read comment.circle.role
                    role = commentCircle.getRole();
                } else {
                    role = 0;
                }
                // The play layout's visibility comes from the voice URL, not from the audio
                // object.
                playVisibility = voiceUrlEmpty ? View.GONE : 0;
                likeDrawable = liked
                        ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_pinglundianzan_sel)
                        : AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_pinglundianzan_nor);
                replyNumVisibility = hasReplies ? 0 : View.GONE;
                isOwner = role == 1;
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (isOwner) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= isOwner ? 268435456L : 134217728L;
                }
                if (userBase != null) {
                    // read comment.user.userBase.position
                    userPosition = userBase.getPosition();
                } else {
                    userPosition = null;
                }
                // Role 1 picks icon_daquanzhu, and any other role picks icon_xiaoquanzhu,
                // including 0 when there is no circle. The icon itself is shown only for roles 1
                // and 2.
                roleDrawable = isOwner
                        ? AppCompatResources.getDrawable(this.rankIcon.getContext(), R.drawable.icon_daquanzhu)
                        : AppCompatResources.getDrawable(this.rankIcon.getContext(), R.drawable.icon_xiaoquanzhu);
                // Trimming only decides visibility. A position of "  " counts as empty and hides
                // the rank text, while " A " is shown with its spaces kept.
                boolean positionEmpty = TextUtils.isEmpty(userPosition != null ? userPosition.trim() : null);
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= positionEmpty ? 262144L : 131072L;
                }
                positionVisibility = positionEmpty ? View.GONE : 0;
            } else {
                // With only position or keyword dirty, the comment values stay at these defaults.
                // They are applied only under 0x11, so the comment-driven views keep what they
                // already show.
                audio = null;
                likeDrawable = null;
                picList = null;
                roleDrawable = null;
                userPosition = null;
                likeNumText = null;
                floorStr = null;
                timeStr = null;
                replyNumText = null;
                user = null;
                picVisibility = 0;
                playVisibility = 0;
                isOwner = false;
                role = 0;
                replyNumVisibility = 0;
                positionVisibility = 0;
                hasCircle = false;
            }
        } else {
            audio = null;
            likeDrawable = null;
            picList = null;
            roleDrawable = null;
            userPosition = null;
            likeNumText = null;
            floorStr = null;
            timeStr = null;
            replyNumText = null;
            tag = null;
            user = null;
            picVisibility = 0;
            tagIsNull = false;
            playVisibility = 0;
            isOwner = false;
            role = 0;
            replyNumVisibility = 0;
            positionVisibility = 0;
            hasCircle = false;
            tagVisibility = 0;
        }

        // the role icon shows for circle role 1 or 2
        boolean showRoleIcon;
        // This branch is reached only when a circle exists and its role isn't 1. The circle and
        // role are read again, and role 2 turns the icon on.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (comment != null) {
                commentCircle = comment.getCircle();
            }
            if (commentCircle != null) {
                role = commentCircle.getRole();
            }
            showRoleIcon = role == 2;
        } else {
            showRoleIcon = false;
        }

        // the divider hides when there is no tag or the position is 0
        boolean hideDivider = (dirtyFlags & 0x800L) != 0L && ViewDataBinding.safeUnbox(position) == 0;
        long dividerDirty = dirtyFlags & 0x13L;
        int dividerVisibility;
        if (dividerDirty != 0L) {
            if (tagIsNull) {
                hideDivider = true;
            }
            if (dividerDirty != 0L) {
                dirtyFlags |= hideDivider ? 16384L : 8192L;
            }
            // For example, tag "x" with position 3 shows the divider, tag "x" with position null
            // hides it, and a null tag hides it at any position.
            dividerVisibility = hideDivider ? View.GONE : 0;
        } else {
            dividerVisibility = 0;
        }

        // Role 1 turns the icon on. Trace for role 2: 0x2000000 set gives true, then 0x1000000 set
        // with isOwner false keeps it true, so the icon shows with icon_xiaoquanzhu. Role 0 with a
        // circle stays hidden.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (isOwner) {
                showRoleIcon = true;
            }
        } else {
            showRoleIcon = false;
        }
        long roleDirty = dirtyFlags & 0x11L;
        int roleIconVisibility;
        if (roleDirty != 0L) {
            // A comment without a circle hides the icon, whatever the earlier checks decided.
            if (!hasCircle) {
                showRoleIcon = false;
            }
            if (roleDirty != 0L) {
                dirtyFlags |= showRoleIcon ? 1048576L : 524288L;
            }
            roleIconVisibility = showRoleIcon ? 0 : View.GONE;
        } else {
            roleIconVisibility = 0;
        }

        // This block writes the comment-driven views. dateView gets the like count, likeView the
        // reply count, contentView the tag and timeView the time string.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, likeNumText);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, likeDrawable);
            TextViewBindingAdapter.setText(this.floorText, floorStr);
            this.mboundView14.setComment(comment);
            this.mboundView15.getRoot().setVisibility(picVisibility);
            // The picture list is handed over even when hasPic has hidden the include's root.
            this.mboundView15.setPicList(picList);
            this.playLayout.setVisibility(playVisibility);
            // The audio is bound even when an empty voice URL has hidden the play layout.
            HomeCWPlayBinding.bindAudio(this.playLayout, audio);
            ImageViewBindingAdapter.setImageDrawable(this.rankIcon, roleDrawable);
            this.rankIcon.setVisibility(roleIconVisibility);
            TextViewBindingAdapter.setText(this.rankText, userPosition);
            this.rankText.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.contentView, tag);
            this.contentView.setVisibility(tagVisibility);
            cn.peldarel.tiaoyin.common.widget.PortraitView portraitView = this.portraitView;
            // The portrait size is the default_gap_66 dimension, which getDimension returns in
            // pixels.
            PortraitBindingAdapters.bindPortraitUser(portraitView, user, null, null, null, portraitView.getResources().getDimension(R.dimen.default_gap_66));
            TextViewBindingAdapter.setText(this.likeView, replyNumText);
            this.likeView.setVisibility(replyNumVisibility);
            TextViewBindingAdapter.setText(this.timeView, timeStr);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // The divider updates on a comment, position or full rebind.
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The nickname depends on the comment and keyword (mask 0x19), not on position.
            CommentUserNickNameBindingsKt.bindCommentUserNickName(this.nickNameView, comment, (null), (keyword), (null), (null), (null));
        }
        // The included bindings run their pending work last, after mboundView14 has received the
        // comment, so the change shows in the same pass.
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
}
