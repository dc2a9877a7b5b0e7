/*
 * Fills a reply row's views from a Floor and sends taps on the two nickname views to the profile
 * navigator. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, derives every text, drawable and visibility
 * from the floor, its users and its circle, and writes them to the views. Only the floor bit and
 * the full-invalidate bit lead to view writes, and the click listeners are attached only on a full
 * invalidate. The click callback reads mFloor and mFromTag when the tap happens.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.circle.widget.ExpandableTextViewContainer;
import cn.peldarel.tiaoyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Floor;
import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.PostAudio;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapter;
import cn.peldarel.tiaoyin.common.widget.BubbleContainer;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapter;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

import cn.peldarel.tiaoyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import router.ProfileNavigator;

import imageloader.ImageLoader2;

import bindingadapter.AudioBindingAdapter;
import bindingadapter.ExpandableTextBindingAdapter;

public class ItemCircleReplyListBindingImpl extends ItemCircleReplyListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new floor, 0x4 a new from-tag and 0x8 a full invalidate. The -1 start value
     * is replaced by 8 when the constructor calls invalidateAll. Higher bits are set only on the
     * local copy inside executeBindings, where they record which way each derived condition went.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView positionText;
    @NonNull
    private final ExpandableTextViewContainer contentContainer;
    @NonNull
    private final BubbleContainer bubbleContainer;
    @NonNull
    private final HomeCWPlayLayout audioPlayLayout;
    @NonNull
    private final ImageView daquanIcon;
    @NonNull
    private final TextView atLabel;
    @NonNull
    private final ImageView authorIcon;
    @NonNull
    private final ImageView sexIcon;
    /**
     * Created once with source id 1 and attached to nickName, while atClickListener uses id 2 on
     * atNickName; both dispatch into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener userClickListener;
    @Nullable
    private final View.OnClickListener atClickListener;

    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots 17 to 20 in the 21-slot array
        // built by mapBindings; slots 0 to 16 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 17);
        sViewsWithIds.put(R.id.user_info, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.center_view, 20);
    }

    public ItemCircleReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemCircleReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions are fixed, for example slot 0 is the root RelativeLayout passed as
        // replyLayout and slot 1 the portrait, so every cast and index here must match the
        // layout's slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[19], (TextView) bindings[3], (LinearLayout) bindings[20], (ImageView) bindings[4], (FrameLayout) bindings[17], (EmojiTextView) bindings[14], (RelativeLayout) bindings[0], (TextView) bindings[5], (PortraitView) bindings[1], (EmojiTextView) bindings[15], (TextView) bindings[11], (TextView) bindings[7], (LinearLayout) bindings[18]);
        // Each view located through its layout tag has that tag cleared once it is stored; the
        // id-only views in slots 17 to 20 keep theirs.
        this.likeCount.setTag(null);
        this.zanIcon.setTag(null);
        this.positionText = (TextView) bindings[10];
        this.positionText.setTag(null);
        this.contentContainer = (ExpandableTextViewContainer) bindings[12];
        this.contentContainer.setTag(null);
        this.bubbleContainer = (BubbleContainer) bindings[13];
        this.bubbleContainer.setTag(null);
        this.audioPlayLayout = (HomeCWPlayLayout) bindings[16];
        this.audioPlayLayout.setTag(null);
        this.daquanIcon = (ImageView) bindings[2];
        this.daquanIcon.setTag(null);
        this.atLabel = (TextView) bindings[6];
        this.atLabel.setTag(null);
        this.authorIcon = (ImageView) bindings[8];
        this.authorIcon.setTag(null);
        this.sexIcon = (ImageView) bindings[9];
        this.sexIcon.setTag(null);
        this.contentText.setTag(null);
        this.replyLayout.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        this.replyCount.setTag(null);
        this.timeText.setTag(null);
        this.atNickName.setTag(null);
        setRootTag(root);
        // listeners
        this.userClickListener = new OnClickListener(this, 1);
        this.atClickListener = new OnClickListener(this, 2);
        // Schedules the first full bind, which is also the pass that attaches the two click
        // listeners.
        invalidateAll();
    }

    // source 1 opens the floor user's profile, source 2 the profile of the user mentioned with @
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 1 comes from userClickListener on nickName and id 2 from atClickListener on
        // atNickName; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                String fromTag = this.mFromTag;
                Floor floor = this.mFloor;
                ProfileNavigator navigator = ProfileNavigator.INSTANCE;
                // With no navigator or no floor the tap is ignored; a floor whose at-user is null
                // still reaches openProfile, with a null user.
                if (navigator != null) {
                    if (floor != null) {
                        User atUser = floor.getAtUser();
                        navigator.openProfile(getRoot().getContext(), atUser, fromTag);
                    }
                    return;
                }
            }
        } else {
            String fromTag = this.mFromTag;
            Floor floor = this.mFloor;
            ProfileNavigator navigator = ProfileNavigator.INSTANCE;
            if (navigator != null && floor != null) {
                User user = floor.getUser();
                navigator.openProfile(getRoot().getContext(), user, fromTag);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending floor and from-tag bits, because 0x8 on its own
            // makes executeBindings rewrite every view and reattach the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true when only the from-tag bit is set, even though that bit on its own
            // leads to no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable named item feeds setFloor; returning false tells the caller that
        // this binding has no variable with that id.
        if (BR.item == variableId) {
            setFloor((Floor) variable);
        }
        else if (BR.circle == variableId) {
            setCircle((Circle) variable);
        }
        else if (BR.fromTag == variableId) {
            setFromTag((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFloor(@Nullable Floor Floor) {
        this.mFloor = Floor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores the reference only, with no dirty bit and no rebind; the role icon logic in
     * executeBindings takes its circle from the floor.
     */
    public void setCircle(@Nullable Circle Circle) {
        this.mCircle = Circle;
    }
    public void setFromTag(@Nullable String FromTag) {
        // Only the click callback reads the from-tag, so the rebind requested here writes no
        // views.
        this.mFromTag = FromTag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromTag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there are no observables to react to, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during the bind sets its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Floor floor = mFloor;
        // This is nonzero when the floor changed (0x1) or after invalidateAll (0x8).
        long floorDirty = dirtyFlags & 0x9L;
        int daquanIconVisibility = 0;
        Circle floorCircle;
        String replyCountStr;
        boolean hasCircle;
        int contentVisibility;
        Drawable likeDrawable;
        String userPosition;
        PicBundle userBubble;
        int authorIconVisibility;
        Drawable roleDrawable;
        Drawable sexDrawable;
        int sexIconVisibility;
        int circleRole;
        boolean isBigOwner;
        boolean bubbleBgEmpty;
        PostAudio floorAudio;
        String likeCountStr;
        String atUserNickName;
        User floorUser;
        int atVisibility;
        String floorTimeStr;
        int replyCountVisibility;
        String floorContent;
        int audioVisibility;
        String userNickName;
        String bubbleBgUrl;

        if (floorDirty != 0L) {
            String floorVoiceUrl;
            User atUser;
            int floorLikeNum;
            int floorReplyNum;
            int floorHasLiked;
            boolean floorIsAuthor;
            if (floor != null) {
                floorTimeStr = floor.getTimeStr();
                floorContent = floor.getContent();
                floorVoiceUrl = floor.getVoiceUrl();
                floorUser = floor.getUser();
                atUser = floor.getAtUser();
                floorAudio = floor.getAudio();
                floorLikeNum = floor.getLikeNum();
                floorHasLiked = floor.getHasLiked();
                floorIsAuthor = floor.isAuthor();
                floorReplyNum = floor.getReplyNum();
                floorCircle = floor.getCircle();
            } else {
                floorHasLiked = 0;
                floorIsAuthor = false;
                floorLikeNum = 0;
                floorReplyNum = 0;
                floorTimeStr = null;
                floorContent = null;
                floorVoiceUrl = null;
                floorUser = null;
                atUser = null;
                floorAudio = null;
                floorCircle = null;
            }
            boolean contentEmpty = TextUtils.isEmpty(floorContent);
            boolean voiceUrlEmpty = TextUtils.isEmpty(floorVoiceUrl);
            boolean noAtUser = atUser == null;
            likeCountStr = String.valueOf(floorLikeNum);
            boolean liked = floorHasLiked == 1;
            replyCountStr = String.valueOf(floorReplyNum);
            boolean hasReplies = floorReplyNum > 0;
            hasCircle = floorCircle != null;
            // Each pair of bits records which way a condition went, on the local copy only; later
            // steps test 0x800000 to learn whether a circle is present.
            dirtyFlags |= contentEmpty ? 0x20000000L : 0x10000000L;
            dirtyFlags |= voiceUrlEmpty ? 0x80L : 0x40L;
            dirtyFlags |= noAtUser ? 0x800L : 0x400L;
            dirtyFlags |= liked ? 0x200000L : 0x100000L;
            dirtyFlags |= hasReplies ? 0x8000L : 0x4000L;
            dirtyFlags |= hasCircle ? 0x800000L : 0x400000L;

            UserBase userBase;
            UserVip userVip;
            if (floorUser != null) {
                userBase = floorUser.getUserBase();
                userVip = floorUser.getUserVip();
            } else {
                userBase = null;
                userVip = null;
            }
            UserBase atUserBase = atUser != null ? atUser.getUserBase() : null;
            circleRole = floorCircle != null ? floorCircle.getRole() : 0;

            // These are View constants: 0 is VISIBLE and 8 is GONE, so empty content or an empty
            // voice URL removes that section from the layout.
            contentVisibility = contentEmpty ? 8 : 0;
            audioVisibility = voiceUrlEmpty ? 8 : 0;
            atVisibility = noAtUser ? 8 : 0;
            // The author badge shows only for an author's floor that is not addressed to another
            // user; for example, isAuthor true with an at-user present gives false and GONE.
            boolean showAuthorIcon = floorIsAuthor & noAtUser;
            // Only hasLiked == 1 selects the highlighted like icon; any other value, such as 0 or
            // 2, gets the normal drawable.
            likeDrawable = AppCompatResources.getDrawable(zanIcon.getContext(),
                    liked ? R.drawable.icon_pinglundianzan_sel : R.drawable.icon_pinglundianzan_nor);
            replyCountVisibility = hasReplies ? 0 : 8;
            // Role 1 is the only value treated as big owner and it picks icon_daquanzhu below;
            // every other role, including 0, gets icon_xiaoquanzhu.
            isBigOwner = circleRole == 1;
            dirtyFlags |= showAuthorIcon ? 0x200L : 0x100L;
            dirtyFlags |= isBigOwner ? 0x20L : 0x10L;
            // only a circle owner that is not the big owner still needs the role check below
            if ((dirtyFlags & 0x800000L) != 0L) {
                // Bit 0x4000000 is the one tested right after this block to decide the role-2
                // case.
                dirtyFlags |= isBigOwner ? 0x8000000L : 0x4000000L;
            }

            int userSex;
            if (userBase != null) {
                userSex = userBase.getSex();
                userNickName = userBase.getNickName();
                userPosition = userBase.getPosition();
            } else {
                userSex = 0;
                userPosition = null;
                userNickName = null;
            }
            userBubble = userVip != null ? userVip.getBubble() : null;
            atUserNickName = atUserBase != null ? atUserBase.getNickName() : null;
            authorIconVisibility = showAuthorIcon ? 0 : 8;
            roleDrawable = isBigOwner
                    ? AppCompatResources.getDrawable(daquanIcon.getContext(), cn.peldarel.tiaoyin.common.R.drawable.icon_daquanzhu)
                    : AppCompatResources.getDrawable(daquanIcon.getContext(), R.drawable.icon_xiaoquanzhu);
            // Sex 1 picks the male icon and any other nonzero value the female icon, while 0 hides
            // the icon, which also happens when the user base is null.
            boolean male = userSex == 1;
            boolean sexUnknown = userSex == 0;
            dirtyFlags |= male ? 0x20000L : 0x10000L;
            dirtyFlags |= sexUnknown ? 0x2000000L : 0x1000000L;
            bubbleBgUrl = userBubble != null ? userBubble.getBgUrl() : null;
            sexDrawable = male
                    ? AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.common.R.drawable.icon_nan)
                    : AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.common.R.drawable.icon_nv);
            sexIconVisibility = sexUnknown ? 8 : 0;
            // A null or empty bubble background URL sets 0x2000 and later forces text_black; a
            // non-empty one sets 0x1000, which lets the bubble's own fixed text colour through.
            bubbleBgEmpty = TextUtils.isEmpty(bubbleBgUrl);
            dirtyFlags |= bubbleBgEmpty ? 0x2000L : 0x1000L;
        } else {
            // These defaults serve passes with neither the floor bit nor the full-invalidate bit,
            // and none of them reach the views, because the write block below uses the same mask.
            audioVisibility = 0;
            authorIconVisibility = 0;
            atVisibility = 0;
            contentVisibility = 0;
            sexIconVisibility = 0;
            circleRole = 0;
            isBigOwner = false;
            bubbleBgEmpty = false;
            replyCountVisibility = 0;
            hasCircle = false;
            userNickName = null;
            floorContent = null;
            sexDrawable = null;
            roleDrawable = null;
            likeDrawable = null;
            userPosition = null;
            bubbleBgUrl = null;
            floorAudio = null;
            userBubble = null;
            likeCountStr = null;
            atUserNickName = null;
            floorCircle = null;
            floorTimeStr = null;
            replyCountStr = null;
            floorUser = null;
        }

        boolean showRoleIcon;
        // This runs only for a present circle whose role is not 1; a role of 2 turns the icon on
        // with the icon_xiaoquanzhu drawable chosen above. If floor.getCircle() now returns null,
        // the role captured earlier is used.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (floor != null) {
                floorCircle = floor.getCircle();
            }
            showRoleIcon = (floorCircle != null ? floorCircle.getRole() : circleRole) == 2;
        } else {
            showRoleIcon = false;
        }

        // Starts from the bubble's fixed text colour only when a bubble background URL is present;
        // with an empty URL the colour is replaced by text_black just below.
        int textColor = (dirtyFlags & 0x1000L) != 0L && userBubble != null ? userBubble.getFixedTextColor() : 0;
        long bindDirty = dirtyFlags & 0x9L;
        if (bindDirty != 0L) {
            if (bubbleBgEmpty) {
                textColor = ViewDataBinding.getColorFromResource(contentText, cn.peldarel.tiaoyin.common.R.color.text_black);
            }
        } else {
            textColor = 0;
        }

        // Folds in the big-owner case: role 1 forces the icon on, and without a circle any role-2
        // result is cleared.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (isBigOwner) {
                showRoleIcon = true;
            }
        } else {
            showRoleIcon = false;
        }
        // Net result: the icon shows only for a floor with a circle of role 1 or 2. For role 2 the
        // check above gives true, it stays true here and daquanIconVisibility stays 0; for role 0
        // or 3 the result is false and the visibility becomes 8.
        if (bindDirty != 0L) {
            if (!hasCircle) {
                showRoleIcon = false;
            }
            dirtyFlags |= showRoleIcon ? 0x80000L : 0x40000L;
            if (!showRoleIcon) {
                daquanIconVisibility = 8;
            }
        }

        // All view writes happen only on a floor change or full invalidate, so a pass triggered by
        // setFromTag alone leaves the row untouched.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.likeCount, likeCountStr);
            ImageViewBindingAdapter.setImageDrawable(this.zanIcon, likeDrawable);
            TextViewBindingAdapter.setText(this.positionText, userPosition);
            this.contentContainer.setVisibility(contentVisibility);
            ExpandableTextBindingAdapter.setContent(this.contentContainer, floorContent);
            BubbleBindingAdapter.setBubble(this.bubbleContainer, userBubble);
            this.audioPlayLayout.setVisibility(audioVisibility);
            AudioBindingAdapter.setAudio(this.audioPlayLayout, floorAudio);
            ImageViewBindingAdapter.setImageDrawable(this.daquanIcon, roleDrawable);
            this.daquanIcon.setVisibility(daquanIconVisibility);
            this.atLabel.setVisibility(atVisibility);
            this.authorIcon.setVisibility(authorIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexDrawable);
            this.sexIcon.setVisibility(sexIconVisibility);
            // The content text gets its colour and its bubble background together, so a user with
            // no bubble gets text_black and a null background URL.
            this.contentText.setTextColor(textColor);
            ImageLoader2.loadBackground(this.contentText, bubbleBgUrl, null);
            TextViewBindingAdapter.setText(this.nickName, userNickName);
            PortraitView portraitView = this.portrait;
            // getDimension returns default_gap_66 in pixels as a float, read from the portrait's
            // own resources on each bind.
            PortraitBindingAdapter.setUser(portraitView, floorUser, null, null, null,
                    portraitView.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_66));
            TextViewBindingAdapter.setText(this.replyCount, replyCountStr);
            this.replyCount.setVisibility(replyCountVisibility);
            TextViewBindingAdapter.setText(this.timeText, floorTimeStr);
            TextViewBindingAdapter.setText(this.atNickName, atUserNickName);
            // atNickName shares atVisibility with atLabel, so the @ label and the name appear and
            // disappear together.
            this.atNickName.setVisibility(atVisibility);
        }
        // Listeners are attached only when 0x8 is set, which after construction happens only
        // through invalidateAll; floor or from-tag changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.nickName.setOnClickListener(this.userClickListener);
            this.atNickName.setOnClickListener(this.atClickListener);
        }
    }
}
