/*
 * Binds one CWhisper post onto a circle video row, turning its fields into text, icons and
 * visibility, and sends taps on the circle name to CircleRouter. Setters and invalidateAll only
 * record bits in mDirtyFlags under the object's lock and call requestRebind. executeBindings later
 * takes and clears those bits, reads the whisper and its user, circle and theme null-safely, and
 * pushes the results into the views. Bit 0x1 means the whisper changed, and bit 0x2 means a full
 * rebind, which also attaches the click listener. Higher bits record which side of each condition
 * was taken, so later steps can skip work.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Theme;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.router.CircleRouter;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

import app.image.BindingAdaptersKt;
import common.binding.ViewBindingAdaptersKt;

import cn.peldarel.tiaoyin.video.generated.callback.OnClickListener;


public class ItemCircleVideoListBindingImpl extends ItemCircleVideoListBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only collects views from this row's own hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views exposed only by id, not bound to expressions; each is given a slot after the
     * expression-bound slots 0 to 11 in the 17-slot array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_more, 12);
        sViewsWithIds.put(R.id.layout_user_brief, 13);
        sViewsWithIds.put(R.id.button_layout, 14);
        sViewsWithIds.put(R.id.btn_zan, 15);
        sViewsWithIds.put(R.id.input, 16);
    }
    /**
     * Pending-work bits. The field starts as all ones and is reset to 0x2 by invalidateAll in the
     * constructor, so the first executeBindings does a full bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Single listener for the circle name; its source id 1 comes back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemCircleVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves all 17 views in one pass over the row before the private constructor casts them
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCircleVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find these views; the root gets its own tag from
        // setRootTag.
        this.avatarImage.setTag(null);
        this.replyCount.setTag(null);
        this.shareCount.setTag(null);
        this.circleName.setTag(null);
        this.moreText.setTag(null);
        this.zanIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.videoPlayer.setTag(null);
        this.nickName.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it the row would show layout defaults until a
        // whisper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier whisper bit is dropped; bit 0x2 still
                // covers that work because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, from a setter or from invalidateAll, means executeBindings has not yet
        // run.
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
        // Only the whisper variable is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.whisper == variableId) {
            setWhisper((CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and reset the flags, so the bit
            // cannot fall between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the whisper property changed, then schedules the
        // view update.
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the shared flags together, so a setter called during the
        // bind marks new work instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one whisper even if setWhisper runs
        // meanwhile.
        CWhisper whisper = this.whisper;
        String whisperGetText = null;
        int whisperShareNum = 0;
        User user = null;
        int whisperLikeNum = 0;
        int whisperHasLiked = 0;
        int whisperReplyNum = 0;
        Circle circle = null;
        boolean whisperTextEmpty = false;
        boolean whisperShareNumInt0 = false;
        boolean whisperLikeNumInt0 = false;
        boolean whisperHasLikedInt1 = false;
        boolean whisperReplyNumInt0 = false;
        boolean circleNull = false;
        UserBase userUserBase = null;
        UserFollow userUserFollow = null;
        Theme circleTheme = null;
        String circleGetName = null;
        int whisperTextEmptyViewGONEViewVISIBLE = 0;
        Drawable whisperHasLikedDrawable = null;
        int circleNullViewGONEViewVISIBLE = 0;
        int userUserBaseSex = 0;
        String userBaseNickName = null;
        String userBaseGetPortraitUrl = null;
        int userUserFollowHasFollow = 0;
        String circleThemeBgColor = null;
        boolean userUserBaseSexInt1 = false;
        boolean userUserBaseSexInt0 = false;
        boolean userUserFollowHasFollowInt1 = false;
        Drawable userUserBaseSexDrawable = null;
        int sexIconVisibility = 0;

        // A new whisper (0x1) or a full rebind (0x2) recomputes everything. A null whisper leaves
        // every value at its default: counts 0, text null, user and circle null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (whisper != null) {
                    // read whisper.getText()
                    whisperGetText = whisper.getText();
                    // read whisper.getShareNum()
                    whisperShareNum = whisper.getShareNum();
                    // read whisper.getUser()
                    user = whisper.getUser();
                    // read whisper.getLikeNum()
                    whisperLikeNum = whisper.getLikeNum();
                    // read whisper.getHasLiked()
                    whisperHasLiked = whisper.getHasLiked();
                    // read whisper.getReplyNum()
                    whisperReplyNum = whisper.getReplyNum();
                    // read whisper.getCircle()
                    circle = whisper.getCircle();
                }


                // read TextUtils.isEmpty(whisper.getText())
                whisperTextEmpty = TextUtils.isEmpty(whisperGetText);
                // read (whisper.getShareNum()) == (0)
                whisperShareNumInt0 = (whisperShareNum==0) ? true : false;
                // read (whisper.getLikeNum()) == (0)
                whisperLikeNumInt0 = (whisperLikeNum==0) ? true : false;
                // read (whisper.getHasLiked()) == (1)
                whisperHasLikedInt1 = (whisperHasLiked==1) ? true : false;
                // read (whisper.getReplyNum()) == (0)
                whisperReplyNumInt0 = (whisperReplyNum==0) ? true : false;
                // read (whisper.getCircle()) == (null)
                circleNull = (circle) == (null);
            // Each pair of branch bits records which side of a condition was chosen. Later steps
            // read 0x400 (shares non-zero), 0x40000 (replies non-zero), 0x100000 (likes non-zero)
            // and 0x1000 (not followed).
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperShareNumInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperLikeNumInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperHasLikedInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperReplyNumInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(circleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // User and circle may each be null on their own; their nested values then stay null or
            // 0.
            if (user != null) {
                // read whisper.getUser().getUserBase()
                userUserBase = user.getUserBase();
                // read whisper.getUser().getUserFollow()
                userUserFollow = user.getUserFollow();
            }
            if (circle != null) {
                // read whisper.getCircle().getTheme()
                circleTheme = circle.getTheme();
                // read whisper.getCircle().getName()
                circleGetName = circle.getName();
            }


                // read TextUtils.isEmpty(whisper.getText()) ? View.GONE : View.VISIBLE
                whisperTextEmptyViewGONEViewVISIBLE = ((whisperTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (whisper.getHasLiked()) == (1) ? @drawable/icon_dianzan_sel : @drawable/icon_circle_shipin_dianzan
                whisperHasLikedDrawable = ((whisperHasLikedInt1) ? (AppCompatResources.getDrawable(this.zanIcon.getContext(), R.drawable.icon_dianzan_sel)) : (AppCompatResources.getDrawable(this.zanIcon.getContext(), R.drawable.icon_circle_shipin_dianzan)));
                // read (whisper.getCircle()) == (null) ? View.GONE : View.VISIBLE
                circleNullViewGONEViewVISIBLE = ((circleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Sex defaults to 0 when there is no user base, which hides the sex icon below;
                // nickname and portrait URL stay null.
                if (userUserBase != null) {
                    // read whisper.getUser().getUserBase().getSex()
                    userUserBaseSex = userUserBase.getSex();
                    // read whisper.getUser().getUserBase().getNickName()
                    userBaseNickName = userUserBase.getNickName();
                    // read whisper.getUser().getUserBase().getPortraitUrl()
                    userBaseGetPortraitUrl = userUserBase.getPortraitUrl();
                }
                // hasFollow defaults to 0 without follow data, which counts as not followed.
                if (userUserFollow != null) {
                    // read whisper.getUser().getUserFollow().getHasFollow()
                    userUserFollowHasFollow = userUserFollow.getHasFollow();
                }
                // With no theme, a null colour reaches setBgColorWithRadius.
                if (circleTheme != null) {
                    // read whisper.getCircle().getTheme().getBgColor()
                    circleThemeBgColor = circleTheme.getBgColor();
                }


                // read (user.getUserBase().getSex()) == (1)
                userUserBaseSexInt1 = (userUserBaseSex==1);
                // read (user.getUserBase().getSex()) == (0)
                userUserBaseSexInt0 = (userUserBaseSex==0);
                // read (user.getUserFollow().getHasFollow()) == (1)
                userUserFollowHasFollowInt1 = (userUserFollowHasFollow==1);
            // Sex value 1 selects btn_me_nan, 0 hides the icon, and any other value shows
            // btn_me_nv. The drawable is still loaded when the icon ends up hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserBaseSexInt1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserBaseSexInt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x1000 marks the not-followed case, and only then is user.isSelf() consulted,
            // with 0 used when the user is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserFollowHasFollowInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (user.getUserBase().getSex()) == (1) ? @drawable/btn_me_nan : @drawable/btn_me_nv
                userUserBaseSexDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), (userUserBaseSexInt1) ? (R.drawable.btn_me_nan) : (R.drawable.btn_me_nv));
                // read (user.getUserBase().getSex()) == (0) ? View.GONE : View.VISIBLE
                sexIconVisibility = ((userUserBaseSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // read (user.isSelf()) == (1), only needed when the user is not followed
        boolean userIsSelfInt1 = (dirtyFlags & 0x1000L) != 0 && (user != null ? user.isSelf() : 0) == 1;
        // A count becomes text only when its non-zero bit is set, and a zero count is then
        // replaced by an empty string. For example, replies 0, likes 5 and shares 3 show as blank,
        // "5" and "3".
        String whisperReplyNumText = (dirtyFlags & 0x40000L) != 0 ? String.valueOf(whisperReplyNum) : null;
        String whisperLikeNumText = (dirtyFlags & 0x100000L) != 0 ? String.valueOf(whisperLikeNum) : null;
        String whisperShareNumText = (dirtyFlags & 0x400L) != 0 ? String.valueOf(whisperShareNum) : null;
        int moreTextVisibility;
        // moreText is hidden when hasFollow is 1 or, failing that, isSelf is 1, and shown
        // otherwise. A null whisper therefore shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (whisperShareNumInt0) {
                whisperShareNumText = "";
            }
            // followed or own post
            boolean followedOrSelf = userUserFollowHasFollowInt1 ? true : userIsSelfInt1;
            if (whisperReplyNumInt0) {
                whisperReplyNumText = "";
            }
            if (whisperLikeNumInt0) {
                whisperLikeNumText = "";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followedOrSelf) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            moreTextVisibility = ((followedOrSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            // Without 0x3 nothing below is applied, so these values only keep the locals defined.
            moreTextVisibility = 0;
            whisperReplyNumText = null;
            whisperShareNumText = null;
            whisperLikeNumText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All view updates happen in this one block, only on a whisper change or a full
            // rebind. The player receives the whisper itself, null included.
            BindingAdaptersKt.setImageUrl(this.avatarImage, userBaseGetPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.replyCount, whisperReplyNumText);
            TextViewBindingAdapter.setText(this.shareCount, whisperShareNumText);
            TextViewBindingAdapter.setText(this.circleName, circleGetName);
            this.circleName.setVisibility(circleNullViewGONEViewVISIBLE);
            ViewBindingAdaptersKt.setBgColorWithRadius(this.circleName, circleThemeBgColor);
            this.moreText.setVisibility(moreTextVisibility);
            // hasLiked equal to 1 shows icon_dianzan_sel; any other value, including the default
            // 0, shows icon_circle_shipin_dianzan.
            ImageViewBindingAdapter.setImageDrawable(this.zanIcon, whisperHasLikedDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, userUserBaseSexDrawable);
            this.mboundView4.setVisibility(sexIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, whisperGetText);
            // The post text view is hidden when the text is null or empty.
            this.mboundView6.setVisibility(whisperTextEmptyViewGONEViewVISIBLE);
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindCircleWhisper(this.videoPlayer, whisper);
            TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
            TextViewBindingAdapter.setText(this.likeCount, whisperLikeNumText);
        }
        // The listener depends on no data, so it is attached only on a full rebind and not on each
        // whisper change.
        if ((dirtyFlags & 0x2L) != 0) {
                this.circleName.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CWhisper whisper = this.whisper;

        // The whisper is read at tap time, so the circle passed to the router is that of the post
        // set now, and with no whisper the tap does nothing. The source id is not checked.
        if ((whisper) != (null)) {
            // read whisper.circle
            Circle whisperCircle = whisper.getCircle();

            CircleRouter.openCircleIfOpen(getRoot().getContext(), whisperCircle);
        }
    }
}
