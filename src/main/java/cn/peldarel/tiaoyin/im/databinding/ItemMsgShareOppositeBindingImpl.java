/*
 * Binds a shared-content chat message to eight views: a root container, a title text, a title row,
 * a subtitle, a content text, a picture, a content row and an audio share view. Setting the
 * message through setMsg or setVariable marks bit 0x1 dirty and asks for a rebind. executeBindings
 * then takes and clears the dirty bits, reads the message's content and type once, and pushes
 * text, the picture URL, whisper data and visibilities to the views. The message type picks what
 * is shown: 41 or 44 shows the title text, 42 the title row and 43 the content row.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.widget.MsgAudioShareBindings;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareOppositeBindingImpl extends ItemMsgShareOppositeBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra id table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mTitleText;
    @NonNull
    private final android.widget.LinearLayout mTitleLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mSubtitleText;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mContentText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mPicImage;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.im.widget.MsgAudioShareView mAudioView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMsgShareOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views whose order the private constructor depends on:
        // index 0 is the root container and indexes 1 to 7 are the casts below, so reordering
        // either side breaks the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never tracking any observable object.
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared as soon as it has been taken out of the bindings array.
        this.mContainer.setTag(null);
        this.mTitleText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mTitleLayout = (android.widget.LinearLayout) bindings[2];
        this.mTitleLayout.setTag(null);
        this.mSubtitleText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mSubtitleText.setTag(null);
        this.mContentText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.mContentText.setTag(null);
        this.mPicImage = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.mPicImage.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[6];
        this.mContentLayout.setTag(null);
        this.mAudioView = (cn.peldarel.tiaoyin.im.widget.MsgAudioShareView) bindings[7];
        this.mAudioView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first pass binds every view even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it together with the message
                // bit through mask 0x9, so with no message every view is still bound, with null
                // text and GONE visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than msg, user and extra so the caller knows the variable
        // was not taken; a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // ORing in the message bit keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Only stores the user: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field, so the views do not change.
        this.mUser = User;
    }
    public void setExtra(@Nullable java.lang.String Extra) {
        // Stores the string into mExtraText only; like setUser it sets no dirty bit and is not
        // read by executeBindings.
        this.mExtraText = Extra;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setMsg that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        // These defaults stand when the message or its content is null: type 0 and null strings
        // make every type check false, so each type-driven view becomes GONE and the texts are
        // cleared.
        int msgMType = 0;
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = null;
        java.lang.String msgContentPicUrl = null;
        boolean typeIs41 = false;
        int contentLayoutVisibility = 0;
        int titleLayoutVisibility = 0;
        java.lang.String msgContentContent = null;
        java.lang.String msgContentTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {
                cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.mType
                    msgMType = msg.getMType();
                }
                if (msgContent != null) {
                    // read msg.content.whisper
                    whisperData = msgContent.getWhisper();
                    // read msg.content.content
                    msgContentContent = msgContent.getContent();
                    // read msg.content.title
                    msgContentTitle = msgContent.getTitle();
                    // read msg.content.picUrl
                    msgContentPicUrl = msgContent.getPicUrl();
                }

                // Example: type 42 gives typeIs42 true and the other two false, so the title row
                // is VISIBLE while the content row and title text are GONE.
                boolean typeIs43 = msgMType == 43;
                typeIs41 = msgMType == 41;
                boolean typeIs42 = msgMType == 42;
            // Bits 0x10 to 0x800 only record in the local copy which branch was taken; of these
            // only 0x10, set when the type is not 41, is read again below.
            if((dirtyFlags & 0x9L) != 0) {
                if(typeIs43) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(typeIs41) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(typeIs42) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read msg.mType == 43 ? View.VISIBLE : View.GONE
                contentLayoutVisibility = typeIs43 ? View.VISIBLE : View.GONE;
                // read msg.mType == 42 ? View.VISIBLE : View.GONE
                titleLayoutVisibility = typeIs42 ? View.VISIBLE : View.GONE;
        }

        // type 44 is only checked when the type is not 41
        boolean showTitleText = (dirtyFlags & 0x10L) != 0 && msgMType == 44;
        int titleTextVisibility = 0;
        // Example: type 44 sets 0x10 above, so showTitleText is already true; type 41 leaves 0x10
        // clear, so it starts false and is forced true here; any other type stays false and the
        // title text is GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (typeIs41) {
                    showTitleText = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(showTitleText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (msg.mType == 41 || msg.mType == 44) ? View.VISIBLE : View.GONE
                titleTextVisibility = showTitleText ? View.VISIBLE : View.GONE;
        }

        // Every view is rewritten on any message or full refresh; the title text and the subtitle
        // both receive the same content title.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, msgContentTitle);
            this.mTitleText.setVisibility(titleTextVisibility);
            this.mTitleLayout.setVisibility(titleLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, msgContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, msgContentContent);
            // The picture URL is null when the message or its content is null and is passed on as
            // is; the other three arguments are fixed.
            BindingAdaptersKt.setImageUrl(this.mPicImage, msgContentPicUrl, false, false, null);
            this.mContentLayout.setVisibility(contentLayoutVisibility);
            // whisperData is passed even when null, which happens when the message or its content
            // is missing.
            MsgAudioShareBindings.bindWhisperData(this.mAudioView, whisperData);
        }
    }
}
