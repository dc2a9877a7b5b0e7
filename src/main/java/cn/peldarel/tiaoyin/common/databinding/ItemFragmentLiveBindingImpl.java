/*
 * Binds one live-room card from a single LiveRoom variable. setRoomData stores the room, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then derives every text, image URL, size,
 * visibility and drawable from the room and writes them to the card. The whole-layout bit 0x2, set
 * by invalidateAll, also triggers bindStartFrameAnim on the avatar and attaches the click
 * listener. A tap opens the bound room through LiveRouter. The player container is found by id and
 * is not written to here.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.content.Context;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import gift.binding.GallarexBindingAdapters;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;


import cn.peldarel.tiaoyin.common.router.LiveRouter;

import image.ImageLoader2;

public class ItemFragmentLiveBindingImpl extends ItemFragmentLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The player view carries no binding tag, so mapBindings finds it by R.id.player and
        // stores it at index 11, the last of the 12 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.player, 11);
    }

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final BBImageView markImage;
    @NonNull
    private final BBImageView recImage;
    @NonNull
    private final BBImageView frameImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView genderIcon;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView tagText;

    public ItemFragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    private ItemFragmentLiveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices 4, 1, 0 and 11 fill the base class's avatar, cover, content layout and player
        // fields. The remaining indices, 2, 3 and 5 to 10, become private fields below.
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (BBImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[11]
        );
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.contentLayout.setTag(null);
        this.genderIcon = (ImageView) bindings[10];
        this.genderIcon.setTag(null);
        this.markImage = (BBImageView) bindings[2];
        this.markImage.setTag(null);
        this.recImage = (BBImageView) bindings[3];
        this.recImage.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.frameImage = (BBImageView) bindings[7];
        this.frameImage.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.nickNameText = (TextView) bindings[9];
        this.nickNameText.setTag(null);

        setRootTag(view);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a whole-layout pass also recomputes every
            // room-derived value, even if roomData was never set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.common.BR.roomData == variableId) {
            // A value that is not a LiveRoom fails the cast. Null is accepted and renders an empty
            // card.
            setRoomData((LiveRoom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomData(@Nullable LiveRoom roomData) {
        this.roomData = roomData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.common.BR.roomData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a concurrent setRoomData is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveRoom roomData = this.roomData;
        // Either the room bit or the whole-layout bit triggers the full recompute.
        long roomDataFlags = dirtyFlags & 0x3L;
        String markPicUrl;
        String coverPicUrl;
        String title;
        String liveNumText;
        int recVisibility;
        int tagVisibility;
        int frameVisibility;
        Drawable tagBackground;
        String nickName;
        int genderVisibility;
        Drawable genderDrawable;
        int markVisibility;
        int markPicHeight;
        int markPicWidth;
        String tagName;
        String framePicUrl;
        if (roomDataFlags != 0) {
            int rec;
            User user;
            int liveNum;
            int type;
            // With a null room, the URLs, title, tag and name are null and the numbers are 0. So
            // the mark, frame, tag, badge and gender views all end up hidden.
            if (roomData != null) {
                markPicUrl = roomData.getMarkPicUrl();
                coverPicUrl = roomData.getCoverPicUrl();
                rec = roomData.isRec();
                title = roomData.getTitle();
                user = roomData.getUser();
                liveNum = roomData.getLiveNum();
                markPicHeight = roomData.getMarkPicHeight();
                markPicWidth = roomData.getMarkPicWidth();
                tagName = roomData.getTagName();
                framePicUrl = roomData.getFramePicUrl();
                type = roomData.getType();
            } else {
                type = 0;
                markPicUrl = null;
                coverPicUrl = null;
                rec = 0;
                title = null;
                user = null;
                liveNum = 0;
                markPicHeight = 0;
                markPicWidth = 0;
                tagName = null;
                framePicUrl = null;
            }
            boolean markPicEmpty = TextUtils.isEmpty(markPicUrl);
            int sexUnknown = 1;
            int recommended;
            // The recommendation badge shows only when rec is exactly 1.
            if (rec == 1) {
                recommended = 1;
            } else {
                recommended = 0;
            }
            // The count is always formatted from person_count_format, even with no room. Example:
            // a null room formats liveNum 0, so the text is never null on this path.
            liveNumText = this.countText.getResources().getString(R.string.person_count_format, Integer.valueOf(liveNum));
            boolean tagNameEmpty = TextUtils.isEmpty(tagName);
            boolean framePicEmpty = TextUtils.isEmpty(framePicUrl);
            int party;
            // Only type 1 selects the party tag background. Every other type uses
            // bg_home_live_tag.
            if (type == 1) {
                party = 1;
            } else {
                party = 0;
            }
            // These high bits only record which branch was taken. The later checks read only 0x2
            // and 0x3, which none of them overlap.
            if (roomDataFlags != 0) {
                dirtyFlags |= markPicEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= recommended != 0 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagNameEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= framePicEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= party != 0 ? 0x8L : 0x4L;
            }
            UserBase userBase;
            if (user != null) {
                userBase = user.getUserBase();
            } else {
                userBase = null;
            }
            // A missing mark, tag or frame hides the matching view. The badge works the other way
            // round: it is gone unless rec is 1.
            markVisibility = markPicEmpty ? 8 : 0;
            recVisibility = recommended != 0 ? 0 : 8;
            tagVisibility = tagNameEmpty ? 8 : 0;
            frameVisibility = framePicEmpty ? 8 : 0;
            Context context;
            int tagBackgroundRes;
            if (party != 0) {
                context = this.tagText.getContext();
                tagBackgroundRes = R.drawable.bg_home_live_party_tag;
            } else {
                context = this.tagText.getContext();
                tagBackgroundRes = R.drawable.bg_home_live_tag;
            }
            tagBackground = AppCompatResources.getDrawable(context, tagBackgroundRes);
            int sex;
            if (userBase != null) {
                sex = userBase.getSex();
                nickName = userBase.getNickName();
            } else {
                nickName = null;
                sex = 0;
            }
            int male;
            if (sex == 1) {
                male = 1;
            } else {
                male = 0;
            }
            // sexUnknown stays 1 only for sex 0. Example: sex 2 gives male 0 and sexUnknown 0, so
            // icon_nv is shown.
            if (sex != 0) {
                sexUnknown = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= male != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= sexUnknown != 0 ? 0x2000L : 0x1000L;
            }
            genderDrawable = male != 0 ? AppCompatResources.getDrawable(this.genderIcon.getContext(), R.drawable.icon_nan)
                    : AppCompatResources.getDrawable(this.genderIcon.getContext(), R.drawable.icon_nv);
            genderVisibility = sexUnknown != 0 ? 8 : 0;
        } else {
            // These defaults never reach a view. This branch runs only when neither 0x1 nor 0x2 is
            // set, and then both update blocks below are skipped.
            tagBackground = null;
            markVisibility = 0;
            recVisibility = 0;
            liveNumText = null;
            tagVisibility = 0;
            nickName = null;
            markPicHeight = 0;
            markPicUrl = null;
            coverPicUrl = null;
            frameVisibility = 0;
            title = null;
            genderVisibility = 0;
            markPicWidth = 0;
            tagName = null;
            framePicUrl = null;
            genderDrawable = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on whole-layout passes, not each time the room changes.
            GallarexBindingAdapters.bindStartFrameAnim(this.avatarView, getRoot().getContext());
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.coverView, coverPicUrl, false, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            this.markImage.setVisibility(markVisibility);
            // The mark image is sized from the room's mark width and height before its URL is
            // loaded. With no room, both sizes are 0.
            common.binding.ViewBindingAdaptersKt.setHeight(this.markImage, markPicHeight);
            common.binding.ViewBindingAdaptersKt.setWidth(this.markImage, markPicWidth);
            app.image.BindingAdaptersKt.setImageUrl(this.markImage, markPicUrl, false, false, null);
            this.recImage.setVisibility(recVisibility);
            TextViewBindingAdapter.setText(this.countText, liveNumText);
            ViewBindingAdapter.setBackground(this.tagText, tagBackground);
            TextViewBindingAdapter.setText(this.tagText, tagName);
            this.tagText.setVisibility(tagVisibility);
            this.frameImage.setVisibility(frameVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.frameImage, framePicUrl, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The room is read at tap time. A null room ignores the tap, and the final 0 is passed to
        // openLiveRoom as given.
        LiveRoom roomData = this.roomData;
        {
            // A null roomData drops the tap.
            if (roomData != null) LiveRouter.openLiveRoom(getRoot().getContext(), roomData, 0);
        }
    }

    private long dirtyFlags = 0xffffffffffffffffL;
}
