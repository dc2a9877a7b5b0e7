/*
 * Binds a text message from the other party, putting the text into an emoji text view inside a
 * bubble container. The background and text colour come from msg.content.bubble. setMsg sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits, walks the content chain with null checks and updates all targets together. An empty bubble
 * URL means text_black text, and the lt_pq_zuo drawable is always passed as the default
 * background.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgTextOppositeBindingImpl extends ItemMsgTextOppositeBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BubbleContainer bubbleContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView messageText;

    public ItemMsgTextOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the bubble container at 1 and the message text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgTextOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bubbleContainer = (cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[1];
        this.bubbleContainer.setTag(null);
        this.messageText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgContentText = null;
        cn.peldarel.tiaoyin.common.bean.PicBundle msgContentBubble = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        int msgContentBubbleFixedTextColor = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        int msgBubbleTextColor = 0;
        java.lang.String msgContentBubbleBgUrl = null;
        boolean msgContentBubbleBgUrlIsEmpty = false;

        // Each null link in msg, content, bubble and bgUrl leaves later values at their defaults,
        // namely null text, a null bubble and a null URL, which TextUtils.isEmpty counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.bubble
                    msgContentBubble = msgContent.getBubble();
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                }


                if (msgContentBubble != null) {
                    // read msg.content.bubble.bgUrl
                    msgContentBubbleBgUrl = msgContentBubble.getBgUrl();
                }


                // read TextUtils.isEmpty(msg.content.bubble.bgUrl)
                msgContentBubbleBgUrlIsEmpty = android.text.TextUtils.isEmpty(msgContentBubbleBgUrl);
            // Bits 0x4 and 0x8 live only in this local copy and record which side of the colour
            // choice applies; 0x4 (URL present) lets the next block fetch the bubble's fixed text
            // colour.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentBubbleBgUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a bubble with a non-empty bgUrl sets 0x4, so fixedTextColor is read; an empty
        // bgUrl sets only 0x8, and the fixed colour stays 0 and is not used.
        if ((dirtyFlags & 0x4L) != 0) {
                if (msgContentBubble != null) {
                    // read msg.content.bubble.fixedTextColor
                    msgContentBubbleFixedTextColor = msgContentBubble.getFixedTextColor();
                }
        }

        // A null bubble always yields a null URL, so it takes the text_black resource colour; the
        // fixed colour is chosen only when a non-null bubble has a non-empty URL.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(msg.content.bubble.bgUrl) ? @color/text_black : msg.content.bubble.fixedTextColor
                msgBubbleTextColor = ((msgContentBubbleBgUrlIsEmpty) ? (getColorFromResource(messageText, R.color.text_black)) : (msgContentBubbleFixedTextColor));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run in the same pass, so the bubble, text, colour and background
            // come from one message snapshot.
            cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters.bindBubble(this.bubbleContainer, msgContentBubble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, msgContentText);
            this.messageText.setTextColor(msgBubbleTextColor);
            // The default drawable is looked up again on every rebind and passed with the URL;
            // setNinePatchBackground decides how the two are used.
            BindingAdaptersKt.setNinePatchBackground(this.messageText, msgContentBubbleBgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(messageText.getContext(), cn.peldarel.tiaoyin.im.R.drawable.lt_pq_zuo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
    flag mapping end*/
}
