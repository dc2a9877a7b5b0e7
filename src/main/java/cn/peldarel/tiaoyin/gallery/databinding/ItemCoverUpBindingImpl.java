/*
 * Binds one WhisperData item to a list row. setWhisperData stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears those bits under the object
 * lock, then works out texts, drawables, visibility and a background color from the item and its
 * user, and writes them into the views. Only bit 0x2 attaches the two click listeners, so they are
 * installed by the full bind the constructor requests. A click on either the cover image or the
 * nickname text goes through _internalCallbackOnClick and opens the bound item's user through
 * UserRouter.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemCoverUpBindingImpl extends ItemCoverUpBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no views matched by id alone, and
     * mapBindings finds all eight views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemCoverUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, and indices 0 to 7 line up with the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoverUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's lookup tag is cleared once the view has been captured, and setRootTag then
        // links the root view back to this binding.
        this.timeText.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentText.setTag(null);
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // for the cover image and 2 for the nickname text.
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Requests the first full bind, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so it replaces any pending bits with 0x2. That
                // bit is still inside the 0x3 mask, so every view is recomputed as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cvInfo is accepted, and its value is cast to WhisperData, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.cvInfo == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so a rebind that the bit triggers reads the
     * new item. requestRebind only schedules executeBindings and does not run it here.
     */
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData whisper) {
        this.whisper = whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cvInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits under the lock means a setter called while binding is
        // running sets bits that are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData whisper = this.whisper;
        // Nonzero when the item changed (0x1) or a full rebind was requested (0x2).
        long whisperDirty = dirtyFlags & 0x3L;
        String timeStr;
        int backgroundColor;
        String likeNumText;
        String portraitUrl;
        Drawable playDrawable;
        Drawable likeDrawable;
        Drawable sexDrawable;
        int sexIconVisibility;
        int singerBadgeVisibility;
        int likeTextVisibility;
        String nickNameText;

        if (whisperDirty != 0L) {
            User user;
            boolean playing;
            int likeNum;
            int hasLiked;
            // With no item, every input falls back to zero, false or null. For example, a null
            // whisper gives like text "0", the play icon, a white background and a hidden sex
            // icon.
            if (whisper != null) {
                timeStr = whisper.getTimeStr();
                user = whisper.getUser();
                playing = whisper.isPlaying();
                likeNum = whisper.getLikeNum();
                hasLiked = whisper.getHasLiked();
            } else {
                hasLiked = 0;
                timeStr = null;
                user = null;
                playing = false;
                likeNum = 0;
            }
            if (whisperDirty != 0L) {
                if (playing) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            UserBase userBase;
            if (user != null) {
                userBase = user.getUserBase();
            } else {
                userBase = null;
            }
            // While playing, the row uses the item_selected color and shows the like count.
            // Otherwise the row is white and the like count is GONE.
            backgroundColor = getColorFromResource(rootLayout, playing ? R.color.item_selected : R.color.white);
            likeTextVisibility = playing ? View.VISIBLE : View.GONE;
            boolean notPlaying = !playing;
            // For example, a likeNum of 12 gives "12", and a likeNum of 0 gives "0".
            likeNumText = String.valueOf(likeNum);
            // Only a value of exactly 1 counts as liked; 0, 2 or -1 all pick the unliked icon.
            boolean liked = hasLiked == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notPlaying ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= liked ? 0x20L : 0x10L;
            }
            int sex;
            int bolAuthSinger;
            if (userBase != null) {
                sex = userBase.getSex();
                bolAuthSinger = userBase.getBolAuthSinger();
                nickNameText = userBase.getNickName();
                portraitUrl = userBase.getPortraitUrl();
            } else {
                portraitUrl = null;
                sex = 0;
                bolAuthSinger = 0;
                nickNameText = null;
            }
            // Shows the play icon when not playing and the pause icon while playing.
            playDrawable = notPlaying
                    ? AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_banzou_bofang)
                    : AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_banzou_zanting);
            likeDrawable = AppCompatResources.getDrawable(timeText.getContext(),
                    liked ? R.drawable.icon_fanchang_sel : R.drawable.icon_fanchang_nor);
            // A sex of 1 picks the male drawable and any other value picks the other one. A sex of
            // 0 also hides the icon: sex 2 shows btn_me_nv, while sex 0 shows nothing.
            boolean male = sex == 1;
            boolean sexUnknown = sex == 0;
            // Only a bolAuthSinger of exactly 1 makes mboundView3 visible.
            boolean authSinger = bolAuthSinger == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= male ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= sexUnknown ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= authSinger ? 0x8L : 0x4L;
            }
            sexDrawable = AppCompatResources.getDrawable(badgeView.getContext(),
                    male ? R.drawable.btn_me_nan : R.drawable.btn_me_nv);
            // no sex set hides the sex icon
            sexIconVisibility = sexUnknown ? View.GONE : View.VISIBLE;
            singerBadgeVisibility = authSinger ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the update block below checks the
            // same 0x3 mask.
            likeDrawable = null;
            playDrawable = null;
            sexDrawable = null;
            timeStr = null;
            portraitUrl = null;
            sexIconVisibility = 0;
            likeTextVisibility = 0;
            backgroundColor = 0;
            nickNameText = null;
            likeNumText = null;
            singerBadgeVisibility = 0;
        }
        // Every data-driven view is written in one block, so a single item change refreshes the
        // whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.timeText, likeDrawable);
            TextViewBindingAdapter.setText(this.timeText, likeNumText);
            this.timeText.setVisibility(likeTextVisibility);
            this.mboundView3.setVisibility(singerBadgeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, timeStr);
            TextViewBindingAdapter.setText(this.contentText, nickNameText);
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, playDrawable);
            BindingAdaptersKt.setImageUrl(this.coverImage, portraitUrl, false, false, null);
            // The color int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.badgeView, sexDrawable);
            this.badgeView.setVisibility(sexIconVisibility);
        }
        // setWhisperData alone never sets this bit. The listeners still follow item changes,
        // because the click handler reads the current whisper field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentText.setOnClickListener(mCallback8);
            this.coverImage.setOnClickListener(mCallback7);
        }
    }

    /**
     * Both source ids do the same thing. The handler reads this.whisper at click time, and it does
     * nothing when no item is bound or the router instance is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            WhisperData whisper = this.whisper;
            UserRouter router = UserRouter.INSTANCE;
            if (router != null && whisper != null) {
                User user = whisper.getUser();
                String eventFrom = whisper.eventFrom();
                router.showUserFromEvent(getRoot().getContext(), user, eventFrom);
            }
        }
        else {
            if (sourceId == 2) {
                WhisperData whisper = this.whisper;
                UserRouter router = UserRouter.INSTANCE;
                if (router != null && whisper != null) {
                    User user = whisper.getUser();
                    String eventFrom = whisper.eventFrom();
                    router.showUserFromEvent(getRoot().getContext(), user, eventFrom);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
