/*
 * Binds a Floor reply into a circle reply list item: author nickname, portrait, position, role
 * badge, gender and author icons, the @-user label, content with an optional VIP bubble background
 * and colour, an audio player, like state and counts. setFloor sets bit 0x1, setSource 0x4 and
 * invalidateAll 0x8, each followed by a rebind request. executeBindings snapshots and clears the
 * bits, reads the floor tree with null checks and derives drawables and visibilities. It writes
 * every view value only when 0x1 or 0x8 is set (mask 0x9). Nickname and @-user clicks go to
 * UserRouter.showUserFromEvent with the source current at click time.
 */
package cn.peldarel.tianyin.circle.databinding;

import app.binding.ExpandableTextBinding;
import app.binding.HomeCWPlayBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.widget.ExpandableTextViewContainer;
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Floor;
import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.PostAudio;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.BubbleContainer;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemCircleReplyListBindingImpl extends ItemCircleReplyListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 20 (like frame, user info row, bottom row, centre row) carry no binding
        // expressions, so they are found by id and stored at those indices of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 17);
        sViewsWithIds.put(R.id.user_info, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.center_view, 20);
    }
    /**
     * 0x1 marks a new floor, 0x4 a new source and 0x8 a full invalidation; higher bits are set
     * inside executeBindings to record which side of each condition was taken. Starting at all
     * ones keeps hasPendingBindings true until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView positionText;
    @NonNull
    private final BubbleContainer bubbleContainer;
    @NonNull
    private final ExpandableTextViewContainer contentContainer;
    @NonNull
    private final HomeCWPlayLayout audioLayout;
    @NonNull
    private final ImageView roleIcon;
    @NonNull
    private final TextView replyToLabel;
    @NonNull
    private final ImageView authorIcon;
    @NonNull
    private final ImageView genderIcon;
    // variables
    @Nullable
    private final android.view.View.OnClickListener userClickListener;
    @Nullable
    private final android.view.View.OnClickListener atUserClickListener;

    public ItemCircleReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots: indices 0 to 16 from binding tags, 17 to 20 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order; for example
        // likeCountText is slot 3 and contentText slot 14, so a layout change must update both the
        // index and the position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The four id-only views of slots 17 to 20 get no setTag call since no expression targets
        // them.
        this.likeCountText.setTag(null);
        this.likeIcon.setTag(null);
        this.positionText = ((android.widget.TextView) bindings[10]);
        this.positionText.setTag(null);
        this.contentContainer = ((cn.peldarel.tianyin.circle.widget.ExpandableTextViewContainer) bindings[12]);
        this.contentContainer.setTag(null);
        this.bubbleContainer = ((cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[13]);
        this.bubbleContainer.setTag(null);
        this.audioLayout = ((cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout) bindings[16]);
        this.audioLayout.setTag(null);
        this.roleIcon = ((android.widget.ImageView) bindings[2]);
        this.roleIcon.setTag(null);
        this.replyToLabel = ((android.widget.TextView) bindings[6]);
        this.replyToLabel.setTag(null);
        this.authorIcon = ((android.widget.ImageView) bindings[8]);
        this.authorIcon.setTag(null);
        this.genderIcon = ((android.widget.ImageView) bindings[9]);
        this.genderIcon.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitView.setTag(null);
        this.replyCountText.setTag(null);
        this.timeText.setTag(null);
        this.atUserText.setTag(null);
        setRootTag(root);
        // listeners
        userClickListener = new OnClickListener(this, 1);
        atUserClickListener = new OnClickListener(this, 2);
        // Listener ids 1 and 2 select the nickname or @-user branch of _internalCallbackOnClick.
        // The first pass sees only 0x8, which matches both the 0x9 value branches and the 0x8
        // listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The item id carries the Floor; a value of the wrong type throws ClassCastException and
        // an unknown id returns false.
        if (BR.item == variableId) {
            setFloor((cn.peldarel.tiaoyin.common.bean.Floor) variable);
        }
        else if (BR.circle == variableId) {
            setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
        }
        else if (BR.source == variableId) {
            setSource((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable cn.peldarel.tiaoyin.common.bean.Floor Floor) {
        // The field is stored before the bit is set, so the pass triggered here reads the new
        // floor.
        this.floor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        // Stores the value with no dirty bit and no rebind; executeBindings takes the circle from
        // floor.getCircle(), so this field only serves getCircle.
        this.circle = Circle;
    }
    public void setSource(@Nullable java.lang.String Source) {
        // Bit 0x4 triggers a pass, but no branch tests it; the source is read only when a click
        // arrives, so a change takes effect on the next click.
        this.source = Source;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.source);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nested observables are not tracked; changes inside the same Floor object show only after
        // setFloor is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at its default, so a null floor binds counts of "0", black
        // text and the unselected like drawable, and hides content, audio, @-user, reply count,
        // role, gender and author icons.
        Floor floor = this.floor;
        String floorTimeStr = null;
        String floorContent = null;
        String floorVoiceUrl = null;
        User floorUser = null;
        User floorAtUser = null;
        PostAudio floorAudio = null;
        int floorLikeNum = 0;
        int floorHasLiked = 0;
        boolean floorAuthor = false;
        int floorReplyNum = 0;
        Circle floorCircle = null;
        int floorCircleRole = 0;
        UserBase floorUserUserBase = null;
        UserVip floorUserUserVip = null;
        UserBase floorAtUserUserBase = null;
        int floorUserUserBaseSex = 0;
        String floorUserUserBaseNickName = null;
        String floorUserUserBasePosition = null;
        PicBundle floorUserUserVipBubble = null;
        String floorUserUserVipBubbleBgUrl = null;
        int floorUserUserVipBubbleFixedTextColor = 0;
        String floorAtUserUserBaseNickName = null;
        String stringValueOfFloorLikeNum = null;
        String stringValueOfFloorReplyNum = null;
        boolean floorContentEmpty = false;
        boolean floorVoiceUrlEmpty = false;
        boolean floorAtUserNull = false;
        boolean floorHasLikedEquals1 = false;
        boolean floorReplyNumGreaterThan0 = false;
        boolean floorCircleNotNull = false;
        boolean floorAuthorAndAtUserNull = false;
        boolean floorCircleRoleEquals1 = false;
        boolean floorCircleRoleEquals2 = false;
        boolean floorUserUserBaseSexEquals1 = false;
        boolean floorUserUserBaseSexEquals0 = false;
        boolean floorUserUserVipBubbleBgUrlEmpty = false;
        boolean roleIconShown = false;
        int contentVisibility = 0;
        int audioVisibility = 0;
        int atUserVisibility = 0;
        int authorIconVisibility = 0;
        int replyCountVisibility = 0;
        int genderIconVisibility = 0;
        int roleIconVisibility = 0;
        int contentTextColor = 0;
        Drawable likeDrawable = null;
        Drawable roleDrawable = null;
        Drawable genderDrawable = null;

        // 0x9 covers a new floor or a full invalidation; the block reads fields level by level,
        // each guarded by a null check on its parent.
        if ((dirtyFlags & 0x9L) != 0) {



                if (floor != null) {
                    // read floor.timeStr
                    floorTimeStr = floor.getTimeStr();
                    // read floor.content
                    floorContent = floor.getContent();
                    // read floor.voiceUrl
                    floorVoiceUrl = floor.getVoiceUrl();
                    // read floor.user
                    floorUser = floor.getUser();
                    // read floor.atUser
                    floorAtUser = floor.getAtUser();
                    // read floor.audio
                    floorAudio = floor.getAudio();
                    // read floor.likeNum
                    floorLikeNum = floor.getLikeNum();
                    // read floor.hasLiked
                    floorHasLiked = floor.getHasLiked();
                    // read floor.isAuthor()
                    floorAuthor = floor.isAuthor();
                    // read floor.replyNum
                    floorReplyNum = floor.getReplyNum();
                    // read floor.circle
                    floorCircle = floor.getCircle();
                }
                // read TextUtils.isEmpty(floor.content)
                floorContentEmpty = TextUtils.isEmpty(floorContent);
                // read TextUtils.isEmpty(floor.voiceUrl)
                floorVoiceUrlEmpty = TextUtils.isEmpty(floorVoiceUrl);
                // read floor.atUser == null
                floorAtUserNull = (floorAtUser) == (null);
                // read String.valueOf(floor.likeNum)
                stringValueOfFloorLikeNum = String.valueOf(floorLikeNum);
                // read floor.hasLiked == 1
                floorHasLikedEquals1 = (floorHasLiked) == (1);
                // read String.valueOf(floor.replyNum)
                stringValueOfFloorReplyNum = String.valueOf(floorReplyNum);
                // read floor.replyNum > 0
                floorReplyNumGreaterThan0 = (floorReplyNum) > (0);
                // read floor.circle != null
                floorCircleNotNull = (floorCircle) != (null);
            // These branch bits record which side of each test was taken; only 0x800000 (circle
            // present), 0x4000000 (role not 1) and 0x1000 (bubble background present) are tested
            // later to decide extra reads.
            if((dirtyFlags & 0x9L) != 0) {
                if(floorContentEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorVoiceUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorAtUserNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorHasLikedEquals1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorReplyNumGreaterThan0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorCircleNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // Missing user or @-user parts leave sex 0, nickname, position and bubble null,
                // and the @-user nickname null.
                if (floorUser != null) {
                    // read floor.user.userBase
                    floorUserUserBase = floorUser.getUserBase();
                    // read floor.user.userVip
                    floorUserUserVip = floorUser.getUserVip();
                }


                if (floorAtUser != null) {
                    // read floor.atUser.userBase
                    floorAtUserUserBase = floorAtUser.getUserBase();
                }

                if (floorCircle != null) {
                    // read floor.circle.role
                    floorCircleRole = floorCircle.getRole();
                }
                // read TextUtils.isEmpty(floor.content) ? View.GONE : View.VISIBLE
                contentVisibility = (floorContentEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(floor.voiceUrl) ? View.GONE : View.VISIBLE
                audioVisibility = (floorVoiceUrlEmpty) ? (View.GONE) : (View.VISIBLE);
                // read floor.atUser == null ? View.GONE : View.VISIBLE
                atUserVisibility = (floorAtUserNull) ? (View.GONE) : (View.VISIBLE);
                // read floor.isAuthor() && floor.atUser == null
                floorAuthorAndAtUserNull = (floorAuthor) & (floorAtUserNull);
                // read floor.hasLiked == 1 ? @drawable/icon_pinglundianzan_sel : @drawable/icon_pinglundianzan_nor
                likeDrawable = AppCompatResources.getDrawable(this.likeIcon.getContext(), (floorHasLikedEquals1) ? (R.drawable.icon_pinglundianzan_sel) : (R.drawable.icon_pinglundianzan_nor));
                // read floor.replyNum > 0 ? View.VISIBLE : View.GONE
                replyCountVisibility = (floorReplyNumGreaterThan0) ? (View.VISIBLE) : (View.GONE);
                // read floor.circle.role == 1
                floorCircleRoleEquals1 = (floorCircleRole) == (1);
            // The author icon shows only for an author's floor with no @-user; isAuthor true with
            // atUser set hides it, and the reply-to label shows instead.
            if((dirtyFlags & 0x9L) != 0) {
                if(floorAuthorAndAtUserNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Role 1 selects icon_daquanzhu and any other role icon_xiaoquanzhu; whether the badge
            // shows at all is decided further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(floorCircleRoleEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x800000 is set only when floor.circle is non-null; if its role is not 1, 0x4000000
            // asks for the role == 2 test below.
            if((dirtyFlags & 0x800000L) != 0) {
                if(floorCircleRoleEquals1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                if (floorUserUserBase != null) {
                    // read floor.user.userBase.sex
                    floorUserUserBaseSex = floorUserUserBase.getSex();
                    // read floor.user.userBase.nickName
                    floorUserUserBaseNickName = floorUserUserBase.getNickName();
                    // read floor.user.userBase.position
                    floorUserUserBasePosition = floorUserUserBase.getPosition();
                }


                if (floorUserUserVip != null) {
                    // read floor.user.userVip.bubble
                    floorUserUserVipBubble = floorUserUserVip.getBubble();
                }

                if (floorAtUserUserBase != null) {
                    // read floor.atUser.userBase.nickName
                    floorAtUserUserBaseNickName = floorAtUserUserBase.getNickName();
                }
                // read (floor.isAuthor() && floor.atUser == null) ? View.VISIBLE : View.GONE
                authorIconVisibility = (floorAuthorAndAtUserNull) ? (View.VISIBLE) : (View.GONE);
                // read floor.circle.role == 1 ? @drawable/icon_daquanzhu : @drawable/icon_xiaoquanzhu
                roleDrawable = AppCompatResources.getDrawable(this.roleIcon.getContext(), (floorCircleRoleEquals1) ? (R.drawable.icon_daquanzhu) : (R.drawable.icon_xiaoquanzhu));
                // read floor.user.userBase.sex == 1
                floorUserUserBaseSexEquals1 = (floorUserUserBaseSex) == (1);
                // read floor.user.userBase.sex == 0
                floorUserUserBaseSexEquals0 = (floorUserUserBaseSex) == (0);
            // Sex 1 picks icon_nan and anything else icon_nv; sex 0, also the value when user or
            // userBase is null, hides the icon, so sex 2 shows icon_nv.
            if((dirtyFlags & 0x9L) != 0) {
                if(floorUserUserBaseSexEquals1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorUserUserBaseSexEquals0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                if (floorUserUserVipBubble != null) {
                    // read floor.user.userVip.bubble.bgUrl
                    floorUserUserVipBubbleBgUrl = floorUserUserVipBubble.getBgUrl();
                }
                // read floor.user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
                genderDrawable = AppCompatResources.getDrawable(this.genderIcon.getContext(), (floorUserUserBaseSexEquals1) ? (R.drawable.icon_nan) : (R.drawable.icon_nv));
                // read floor.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                genderIconVisibility = (floorUserUserBaseSexEquals0) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(floor.user.userVip.bubble.bgUrl)
                floorUserUserVipBubbleBgUrlEmpty = TextUtils.isEmpty(floorUserUserVipBubbleBgUrl);
            // A non-empty bubble background sets 0x1000, which lets the fixed text colour be read
            // below; an empty or missing one keeps the resource colour.
            if((dirtyFlags & 0x9L) != 0) {
                if(floorUserUserVipBubbleBgUrlEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Reached for a present circle whose role is not 1; the circle and role are read again and
        // compared with 2.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (floor != null) {
                    // read floor.circle
                    floorCircle = floor.getCircle();
                }
                if (floorCircle != null) {
                    // read floor.circle.role
                    floorCircleRole = floorCircle.getRole();
                }
                // read floor.circle.role == 2
                floorCircleRoleEquals2 = (floorCircleRole) == (2);
        }
        // fixedTextColor is read only when a bubble background exists; otherwise it stays 0 and
        // the colour choice below does not use it.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (floorUserUserVipBubble != null) {
                    // read floor.user.userVip.bubble.fixedTextColor
                    floorUserUserVipBubbleFixedTextColor = floorUserUserVipBubble.getFixedTextColor();
                }
        }
        // Example: a bubble with a background URL and fixed colour C yields C; a bubble whose URL
        // is empty ignores its colour, and a null bubble gives a null URL, which counts as empty.
        if ((dirtyFlags & 0x9L) != 0) {

                // without a bubble background the text keeps the default black colour
                contentTextColor = (floorUserUserVipBubbleBgUrlEmpty) ? (getColorFromResource(this.contentText, R.color.text_black)) : (floorUserUserVipBubbleFixedTextColor);
        }
        // With a circle present, role 1 shows the badge at once, and any other role shows it only
        // when it equals 2.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read floor.circle.role == 1 || floor.circle.role == 2
                roleIconShown = (floorCircleRoleEquals1) ? (true) : (floorCircleRoleEquals2);
        }
        // A missing circle forces false; for example a null circle gives GONE, role 2 gives
        // VISIBLE with icon_xiaoquanzhu, and role 3 gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read floor.circle != null ? roleIconShown : false
                roleIconShown = (floorCircleNotNull) ? (roleIconShown) : (false);
            if((dirtyFlags & 0x9L) != 0) {
                if(roleIconShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read roleIconShown ? View.VISIBLE : View.GONE
                roleIconVisibility = (roleIconShown) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // All values are written together, nulls included, so a reused row keeps nothing from
            // its previous floor; the like count is String.valueOf, so zero likes shows "0".
            TextViewBindingAdapter.setText(this.likeCountText, stringValueOfFloorLikeNum);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            TextViewBindingAdapter.setText(this.positionText, floorUserUserBasePosition);
            // Visibility and data are both set even when the container is hidden, so it still
            // receives the current, possibly null, content.
            this.contentContainer.setVisibility(contentVisibility);
            ExpandableTextBinding.bindText(this.contentContainer, floorContent);
            // A null bubble is passed as is when the user has no VIP bubble.
            BubbleBindingAdapters.bindBubble(this.bubbleContainer, floorUserUserVipBubble);
            this.audioLayout.setVisibility(audioVisibility);
            HomeCWPlayBinding.bindAudio(this.audioLayout, floorAudio);
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, roleDrawable);
            this.roleIcon.setVisibility(roleIconVisibility);
            // The reply-to label and the @-user name share one visibility, both hidden when atUser
            // is null.
            this.replyToLabel.setVisibility(atUserVisibility);
            this.authorIcon.setVisibility(authorIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderIconVisibility);
            this.contentText.setTextColor(contentTextColor);
            // The nine-patch background comes from the same bubble URL that chose the text colour
            // above.
            BindingAdaptersKt.setNinePatchBackground(this.contentText, floorUserUserVipBubbleBgUrl, null);
            TextViewBindingAdapter.setText(this.nickNameText, floorUserUserBaseNickName);
            // The portrait size is the default_gap_66 dimension in pixels, read from resources on
            // each pass.
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, floorUser, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_66));
            TextViewBindingAdapter.setText(this.replyCountText, stringValueOfFloorReplyNum);
            // The reply count text is set even when zero and then hidden.
            this.replyCountText.setVisibility(replyCountVisibility);
            TextViewBindingAdapter.setText(this.timeText, floorTimeStr);
            TextViewBindingAdapter.setText(this.atUserText, floorAtUserUserBaseNickName);
            this.atUserText.setVisibility(atUserVisibility);
        }
        // Listeners are attached only on full invalidation because they read floor and source at
        // click time and need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nickNameText.setOnClickListener(userClickListener);
            this.atUserText.setOnClickListener(atUserClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Nickname click: floor and source are read now, so they reflect the latest setters;
            // with a null floor nothing happens, while a floor with a null user still reaches the
            // router.
            case 1: {
                java.lang.String source = this.source;
                cn.peldarel.tiaoyin.common.bean.Floor floor = this.floor;
                UserRouter router = UserRouter.INSTANCE;
                // router != null && floor != null
                boolean routerAndFloorNotNull = (router) != (null) && (floor) != (null);
                if (routerAndFloorNotNull) {
                    // read floor.user
                    cn.peldarel.tiaoyin.common.bean.User floorUser = floor.getUser();


                    router.showUserFromEvent(getRoot().getContext(), floorUser , source);
                }
                break;
            }
            // @-user click: the same checks apply; floor.atUser is passed and may be null,
            // although the label is hidden in that case.
            case 2: {
                java.lang.String source = this.source;
                cn.peldarel.tiaoyin.common.bean.Floor floor = this.floor;
                UserRouter router = UserRouter.INSTANCE;
                // router != null && floor != null
                boolean routerAndFloorNotNull = (router) != (null) && (floor) != (null);
                if (routerAndFloorNotNull) {
                    // read floor.atUser
                    cn.peldarel.tiaoyin.common.bean.User floorAtUser = floor.getAtUser();


                    router.showUserFromEvent(getRoot().getContext(), floorAtUser , source);
                }
                break;
            }
        }
    }
}
