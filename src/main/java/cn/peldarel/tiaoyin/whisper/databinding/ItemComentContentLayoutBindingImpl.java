/*
 * Binds one comment's body into a frame that shows at most one of four presentations, chosen by
 * the comment's reply type: a VIP bubble, a background image, a congratulation card or an emoji
 * text panel. Setting the comment records a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears those bits and walks comment → user → userVip → bubble with a null check at
 * each link. From that it derives visibilities, texts, colours and image URLs and pushes them into
 * the views. The same content string feeds three text views, and the bubble's background URL
 * drives both the text colour and a nine-patch background; a full invalidation also applies a
 * ratio layout to the SVGA view.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

/**
 * Concrete binding for the comment content item; the parent declares primaryText, secondaryText
 * and the comment field, and this class keeps the remaining views privately.
 */
public class ItemComentContentLayoutBindingImpl extends ItemComentContentLayoutBinding  {

    /**
     * Both tables stay null because there are no included layouts and no id-based lookups, so
     * mapBindings finds every bound view by its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * Slot 1; visible only for reply type 0 and styled from the user's VIP bubble.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BubbleContainer bubbleContainer;
    /**
     * Slot 10; visible only for reply type 3.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView emojiContentView;
    /**
     * Slot 3; visible only for reply type 1.
     */
    @NonNull
    private final android.widget.FrameLayout bgFrame;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView bgImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView contentText;
    /**
     * Slot 7; visible only for reply type 2, alongside titleText and contentText, which take the
     * comment's congratulation texts and colours.
     */
    @NonNull
    private final android.widget.RelativeLayout congratulateLayout;
    /**
     * Slot 9; receives the bubble's SVGA URL on every bind, but gets its ratio layout only on a
     * full invalidation.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaImage;

    /**
     * Maps the inflated hierarchy into 12 slots (0 to 11); the slot indexes used below must match
     * the tags in the layout, or the casts throw ClassCastException.
     */
    public ItemComentContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemComentContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then slot 8 as primaryText and slot 2 as
        // secondaryText, to the parent binding.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[8]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            );
        // Each setTag(null) clears the lookup tag after the view has been captured in a field,
        // leaving the tag free for other use.
        this.primaryText.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.bubbleContainer = (cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[1];
        this.bubbleContainer.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[10];
        this.relativeContainer.setTag(null);
        this.emojiContentView = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[11];
        this.emojiContentView.setTag(null);
        this.bgFrame = (android.widget.FrameLayout) bindings[3];
        this.bgFrame.setTag(null);
        this.bgImage = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.bgImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.congratulateLayout = (android.widget.RelativeLayout) bindings[7];
        this.congratulateLayout.setTag(null);
        this.svgaImage = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[9];
        this.svgaImage.setTag(null);
        this.secondaryText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks a full
        // bind so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; bit 0x2 means bind
                // everything, and both it and the comment bit 0x1 fall under the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 left by setComment, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted, and any other id returns false so the caller knows the
        // variable does not belong here; a non-Comment value makes the cast throw.
        if (BR.comment == variableId) {
            setComment((cn.peldarel.tiaoyin.common.bean.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable cn.peldarel.tiaoyin.common.bean.Comment Comment) {
        // The field is written before the bit is set so that the scheduled rebind reads the new
        // value; the views change only when that rebind runs executeBindings.
        super.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields, so no field
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setComment that arrives during the bind sets 0x1
        // again and causes another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentContent = null;
        java.lang.String commentCongratulateContent = null;
        int commentCongratulateTitleColor = 0;
        java.lang.String commentCongratulateTitle = null;
        int commentCongratulateContentColor = 0;
        cn.peldarel.tiaoyin.common.bean.PicBundle userVipBubble = null;
        int bubbleVisibility = 0;
        int emojiContentVisibility = 0;
        int bgImageVisibility = 0;
        int congratulateVisibility = 0;
        java.lang.String userVipBubbleSvgaUrl = null;
        boolean userVipBubbleBgUrlEmpty = false;
        java.lang.String userVipBubbleBgUrl = null;
        int userVipBubbleFixedTextColor = 0;
        int primaryTextColor = 0;
        int secondaryTextColor = 0;
        cn.peldarel.tiaoyin.common.bean.Comment comment = super.comment;

        // Runs when the comment changed (0x1) or on full invalidation (0x2). A null comment leaves
        // every value at its default, including reply type 0, so the bubble container shows with
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
                cn.peldarel.tiaoyin.common.bean.User commentUser = null;
                int commentReplyType = 0;
                cn.peldarel.tiaoyin.common.bean.UserVip userVip = null;

                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.congratulateContent
                    commentCongratulateContent = comment.getCongratulateContent();
                    // read comment.congratulateTitleColor
                    commentCongratulateTitleColor = comment.getCongratulateTitleColor();
                    // read comment.congratulateTitle
                    commentCongratulateTitle = comment.getCongratulateTitle();
                    // read comment.replyType
                    commentReplyType = comment.getReplyType();
                    // read comment.congratulateContentColor
                    commentCongratulateContentColor = comment.getCongratulateContentColor();
                }


                if (commentUser != null) {
                    // read comment.user.userVip
                    userVip = commentUser.getUserVip();
                }
                // read comment.replyType == 3
            boolean showEmojiContent = (commentReplyType) == (3);
                // read comment.replyType == 1
            boolean showBgImage = (commentReplyType) == (1);
                // read comment.replyType == 2
            boolean showCongratulate = (commentReplyType) == (2);
                // read comment.replyType == 0
            boolean showBubble = (commentReplyType) == (0);
            // The bits ORed here and below only record the chosen branch in the local copy; of
            // them, only 0x10 and 0x1000 (set when the bubble has a background URL) are consulted
            // later.
            if((dirtyFlags & 0x3L) != 0) {
                if(showEmojiContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBgImage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCongratulate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBubble) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (userVip != null) {
                    // read comment.user.userVip.bubble
                    userVipBubble = userVip.getBubble();
                }
            // Each reply type maps one container to VISIBLE and the others to GONE. For example,
            // replyType 2 shows congratulateLayout and hides bubbleContainer, bgFrame and
            // relativeContainer, while a value outside 0–3 hides all four.
            emojiContentVisibility = ((showEmojiContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            bgImageVisibility = ((showBgImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            congratulateVisibility = ((showCongratulate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            bubbleVisibility = ((showBubble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (userVipBubble != null) {
                    // read comment.user.userVip.bubble.svgaUrl
                    userVipBubbleSvgaUrl = userVipBubble.getSvgaUrl();
                    // read comment.user.userVip.bubble.bgUrl
                    userVipBubbleBgUrl = userVipBubble.getBgUrl();
                }


                // read TextUtils.isEmpty(comment.user.userVip.bubble.bgUrl)
                userVipBubbleBgUrlEmpty = android.text.TextUtils.isEmpty(userVipBubbleBgUrl);
            // TextUtils.isEmpty is true for a null or zero-length URL, so a null bubble also takes
            // the default-colour branch; a non-empty URL sets 0x10|0x1000, which enables the
            // colour read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(userVipBubbleBgUrlEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // fixedTextColor is fetched only when the bubble has a background URL; otherwise it stays
        // 0, and the ternary below discards it.
        if ((dirtyFlags & 0x1010L) != 0) {

                if (userVipBubble != null) {
                    // read comment.user.userVip.bubble.fixedTextColor
                    userVipBubbleFixedTextColor = userVipBubble.getFixedTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the bubble's text color only applies when it has a background image
                primaryTextColor = ((userVipBubbleBgUrlEmpty) ? (getColorFromResource(this.primaryText, R.color.text_black)) : (userVipBubbleFixedTextColor));
                // Worked case: a bubble with a bgUrl and fixedTextColor 0xFFFFFFFF gives opaque
                // white on both text views, while a null bubble or empty bgUrl gives
                // R.color.text_black resolved through each view.
                secondaryTextColor = ((userVipBubbleBgUrlEmpty) ? (getColorFromResource(this.secondaryText, R.color.text_black)) : (userVipBubbleFixedTextColor));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The same content string goes to primaryText, emojiContentView and secondaryText
            // whatever the reply type, so switching type needs no text reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, commentContent);
            this.primaryText.setTextColor(primaryTextColor);
            this.bubbleContainer.setVisibility(bubbleVisibility);
            cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters.bindBubble(this.bubbleContainer, userVipBubble);
            this.relativeContainer.setVisibility(emojiContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiContentView, commentContent);
            this.bgFrame.setVisibility(bgImageVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.bgImage, userVipBubbleBgUrl,  false,  false,  null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentCongratulateTitle);
            app.image.BindingAdaptersKt.setTextColorByInt(this.titleText, commentCongratulateTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentCongratulateContent);
            app.image.BindingAdaptersKt.setTextColorByInt(this.contentText, commentCongratulateContentColor);
            this.congratulateLayout.setVisibility(congratulateVisibility);
            // The SVGA URL is null whenever the chain up to the bubble has a null link, and it is
            // passed on unchanged.
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.svgaImage, userVipBubbleSvgaUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, commentContent);
            this.secondaryText.setTextColor(secondaryTextColor);
            // bgImage and secondaryText's nine-patch background both load the same bubble bgUrl.
            app.image.BindingAdaptersKt.setNinePatchBackground(this.secondaryText, userVipBubbleBgUrl, null);
        }
        // Applied only when invalidateAll has set 0x2, as right after construction; a plain
        // setComment (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindRatioLayout(this.svgaImage, true, 0.0, 0.0, 0.0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
}
