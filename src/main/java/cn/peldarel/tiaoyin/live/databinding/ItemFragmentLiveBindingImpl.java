/*
 * Binds one live-room card. setLiveRoom, setFlag and setFollowed store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only the
 * affected values into the views. Room fields drive the cover, title, viewer count, mark, frame
 * and tag, plus the host's name and gender icon, while flag alone toggles the SVGA animation.
 * Static decorations and the click listener are applied only on a full pass after invalidateAll,
 * and tapping the follow layout calls LiveRouter.openLiveRoom with a mode chosen from followed.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.router.LiveRouter;
import cn.peldarel.tiaoyin.live.R;

import gift.binding.GallarexBindingAdapters;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import common.binding.ViewBindingAdaptersKt;

import app.binding.MediaBindingAdaptersKt;

public class ItemFragmentLiveBindingImpl extends ItemFragmentLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The player container has an id but no binding expression, so it is registered here to
     * receive slot 12 of the 13-slot array that mapBindings fills; the tagged views take slots 0
     * to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player, 12);
    }

    // views
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.ImageView genderView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView markPicView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView recView;

    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView frameView;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView svgaView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1: liveRoom, 0x2: flag, 0x4: followed, 0x8: bindings without variables
    private long mDirtyFlags = -1L;


    public ItemFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by slot, and the private
        // constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[12]
        );
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held in fields; every view below is cast from its slot and cleared the same way.
        this.blankImage.setTag(null);
        this.coverImage.setTag(null);
        this.followLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[10];
        this.nickNameView.setTag(null);
        this.genderView = (android.widget.ImageView) bindings[11];
        this.genderView.setTag(null);
        this.markPicView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.markPicView.setTag(null);
        this.recView = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.recView.setTag(null);
        this.countView = (android.widget.TextView) bindings[5];
        this.countView.setTag(null);
        this.tagView = (android.widget.TextView) bindings[6];
        this.tagView.setTag(null);
        this.frameView = (cn.peldarel.bblib.view.BBImageView) bindings[7];
        this.frameView.setTag(null);
        this.svgaView = (com.opensource.svgaplayer.SVGAImageView) bindings[8];
        this.svgaView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings applies every binding, including the
        // one-time decorations and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the initial -1 with 0x8; the 0x9 and 0xa masks
            // in executeBindings both include 0x8, so this one bit makes every group run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable fields are
        // registered and there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.item is routed to setLiveRoom. The casts throw ClassCastException for a value of the
        // wrong type, and an unknown id returns false.
        if (BR.item == variableId) {
            setLiveRoom((LiveRoom) variable);
        } else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        } else {
            if (BR.followed != variableId) {
                return false;
            }
            setFollowed((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setLiveRoom(@Nullable LiveRoom liveRoom) {
        this.mLiveRoom = liveRoom;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean followed) {
        this.mFollowed = followed;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so changing followed updates no view; the
            // value is read only when the follow layout is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing together means a setter that runs while this pass is in progress
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // of values.
        LiveRoom liveRoom = mLiveRoom;
        Boolean flag = mFlag;
        String markUrl;
        String roomCoverUrl;
        String roomTitle;
        String stringNum;
        int recommendTagIvVisibility;
        int sexIvVisibility;
        int markIvVisibility;
        int markIvHeight;
        String frameUrl;
        int tagTvVisibility;
        Drawable genderIcon;
        int frameVisibility;
        String userNickName;
        int markIvWidth;
        String tagName;
        Drawable tagBg;
        // Mask 0x9 means the room changed or a full pass was requested; every room-derived value
        // is computed here before any view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            int rec;
            User user;
            int liveNum;
            int type;
            if (liveRoom != null) {
                markUrl = liveRoom.getMarkPicUrl();
                roomCoverUrl = liveRoom.getCoverPicUrl();
                rec = liveRoom.isRec();
                roomTitle = liveRoom.getTitle();
                user = liveRoom.getUser();
                liveNum = liveRoom.getLiveNum();
                markIvHeight = liveRoom.getMarkPicHeight();
                markIvWidth = liveRoom.getMarkPicWidth();
                tagName = liveRoom.getTagName();
                frameUrl = liveRoom.getFramePicUrl();
                type = liveRoom.getType();
            } else {
                // With no room every string is null and every number 0. The mark, tag, frame,
                // recommend icon and gender icon therefore all end up GONE, and the count shows
                // the format filled with 0.
                type = 0;
                markUrl = null;
                roomCoverUrl = null;
                rec = 0;
                roomTitle = null;
                user = null;
                liveNum = 0;
                markIvHeight = 0;
                markIvWidth = 0;
                tagName = null;
                frameUrl = null;
            }
            boolean liveRoomMarkPicUrlEmpty = TextUtils.isEmpty(markUrl);
            // Only rec equal to 1 shows the recommend icon; a value of 0 or 2 leaves recView GONE.
            boolean isRec = (rec == 1);
            // The count text is formatted even when the room is null, for example from liveNum 0,
            // so countView never receives null during a room pass.
            stringNum = countView.getResources().getString(R.string.person_count_format, liveNum);
            boolean tagNameEmpty = TextUtils.isEmpty(tagName);
            boolean framePicUrlEmpty = TextUtils.isEmpty(frameUrl);
            boolean type1 = (type == 1);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= liveRoomMarkPicUrlEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isRec ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= tagNameEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= framePicUrlEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= type1 ? 0x20L : 0x10L;
            }
            UserBase userBase;
            if (user != null) {
                userBase = user.getUserBase();
            } else {
                userBase = null;
            }
            markIvVisibility = ((liveRoomMarkPicUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            recommendTagIvVisibility = ((isRec) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tagTvVisibility = ((tagNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            frameVisibility = ((framePicUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Type 1 selects bg_home_live_party_tag; any other type, including 0 from a null room,
            // gets bg_home_live_tag.
            tagBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tagView.getContext(), type1 ? (R.drawable.bg_home_live_party_tag) : (R.drawable.bg_home_live_tag));
            int gender;
            if (userBase != null) {
                gender = userBase.getSex();
                userNickName = userBase.getNickName();
            } else {
                gender = 0;
                userNickName = null;
            }
            // Gender 1 picks icon_nan and any other value picks icon_nv, but gender 0 hides
            // genderView. So gender 2 shows icon_nv and gender 0 shows nothing.
            boolean sex1 = (gender == 1);
            boolean sex0 = (gender == 0);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sex1 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= sex0 ? 0x20000L : 0x10000L;
            }
            genderIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(genderView.getContext(), sex1 ? (R.drawable.icon_nan) : (R.drawable.icon_nv));
            sexIvVisibility = ((sex0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            // These defaults are never applied to views, because the update block below is guarded
            // by the same 0x9 mask; they only keep the locals assigned.
            tagBg = null;
            stringNum = null;
            genderIcon = null;
            tagName = null;
            markIvVisibility = 0;
            markUrl = null;
            roomCoverUrl = null;
            sexIvVisibility = 0;
            userNickName = null;
            markIvHeight = 0;
            markIvWidth = 0;
            recommendTagIvVisibility = 0;
            roomTitle = null;
            frameVisibility = 0;
            tagTvVisibility = 0;
            frameUrl = null;
        }
        int svgaVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides the SVGA view.
            boolean flagValue = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= flagValue ? 0x8000L : 0x4000L;
            }
            svgaVisibility = ((flagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            svgaVisibility = 0;
        }
        // Runs only on a full pass. It sets the blank image drawable and starts its frame
        // animation, attaches the follow-layout listener and loads the SVGA source named by the
        // home_live string.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.blankImage, AppCompatResources.getDrawable(blankImage.getContext(), R.drawable.drawable_live_bodong));
            GallarexBindingAdapters.bindStartFrameAnim(this.blankImage, getRoot().getContext());
            this.followLayout.setOnClickListener(clickListener);
            MediaBindingAdaptersKt.setSvgaSource(this.svgaView, svgaView.getResources().getString(R.string.home_live));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setImageUrl(this.coverImage, roomCoverUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userNickName);
            ImageViewBindingAdapter.setImageDrawable(this.genderView, genderIcon);
            this.genderView.setVisibility(sexIvVisibility);
            // The mark picture is sized from the room's width and height; a null room gives 0 by
            // 0, but the view is GONE in that case.
            markPicView.setVisibility(markIvVisibility);
            ViewBindingAdaptersKt.setHeight(markPicView, markIvHeight);
            ViewBindingAdaptersKt.setWidth(markPicView, markIvWidth);
            BindingAdaptersKt.setImageUrl(markPicView, markUrl, false, false, null);
            recView.setVisibility(recommendTagIvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, stringNum);
            ViewBindingAdapter.setBackground(tagView, tagBg);
            TextViewBindingAdapter.setText(this.tagView, tagName);
            this.tagView.setVisibility(tagTvVisibility);
            this.frameView.setVisibility(frameVisibility);
            BindingAdaptersKt.setImageUrl(frameView, frameUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roomTitle);
        }
        // Mask 0xa means flag changed or a full pass, so a room change alone leaves the SVGA
        // visibility untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.svgaView.setVisibility(svgaVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Boolean followed = mFollowed;
        LiveRoom liveRoom = mLiveRoom;
        // Null and false both open with mode 0, and only true opens with mode 1. Testing null
        // first keeps the else-if from unboxing a null Boolean.
        if (followed == null) {
            LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom, 0);
        } else if (followed) {
            LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom, 1);
        } else {
            LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom, 0);
        }
    }
}
