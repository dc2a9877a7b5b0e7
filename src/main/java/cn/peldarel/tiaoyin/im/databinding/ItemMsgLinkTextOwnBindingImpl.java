/*
 * Binds a Msg to a link-text chat row. msg.content.bubble goes to the bubble container. The emoji
 * text view gets a text color, the link text from the whole message, and a nine-patch background
 * built from the bubble URL and the lt_pq_you drawable. setMsg or setVariable stores the message,
 * sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears
 * these bits under the lock and picks the text color from whether a background URL is present,
 * using white when it is not.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgLinkTextOwnBindingImpl extends ItemMsgLinkTextOwnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the 3 slots from mapBindings hold exactly the three views cast
        // in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BubbleContainer bubbleContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView messageText;

    private long mDirtyFlags = -1L;

    public ItemMsgLinkTextOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgLinkTextOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bubbleContainer = (cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[1];
        this.bubbleContainer.setTag(null);
        this.messageText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2 so the row is filled even if setMsg is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already passes the 0x3 mask that
                // rebinds every view.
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
            // Same lock as executeBindings, so the bit cannot fall between its read and its clear.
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
            // Cleared before the reads, so a setMsg during this pass sets 0x1 again and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PicBundle bubble = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        int msgContentBubbleFixedTextColor = 0;
        int colorMessageTextAssigningTextColorWhiteInAssigningMsgContentBubbleFixedTextColor1 = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentBubbleBgUrl = null;
        boolean msgContentBubbleBgUrlBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read msg.content
                msgContent = (msg != null) ? msg.getContent() : null;
                // read msg.content.bubble
                bubble = (msgContent != null) ? msgContent.getBubble() : null;


                if (bubble != null) {
                    // read msg.content.bubble.bgUrl
                    msgContentBubbleBgUrl = bubble.getBgUrl();
                }


                // read TextUtils.isEmpty(msg.content.bubble.bgUrl)
                msgContentBubbleBgUrlBoolean0 = android.text.TextUtils.isEmpty(msgContentBubbleBgUrl);
            // 0x4 (URL present) sends control to the fixedTextColor read below; 0x8 (no URL) keeps
            // the white color chosen next.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentBubbleBgUrlBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(msg.content.bubble.bgUrl) ? @color/white : msg.content.bubble.fixedTextColor
                colorMessageTextAssigningTextColorWhiteInAssigningMsgContentBubbleFixedTextColor1 = msgContentBubbleBgUrlBoolean0 ? getColorFromResource(messageText, R.color.white) : colorMessageTextAssigningTextColorWhiteInAssigningMsgContentBubbleFixedTextColor1;
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // A non-empty URL is only read from a non-null bubble, so this check does not
                // change the result here.
                if (bubble != null) {
                    // read msg.content.bubble.fixedTextColor
                    msgContentBubbleFixedTextColor = bubble.getFixedTextColor();
                }


                colorMessageTextAssigningTextColorWhiteInAssigningMsgContentBubbleFixedTextColor1 = msgContentBubbleFixedTextColor;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters.bindBubble(this.bubbleContainer, bubble);
                this.messageText.setTextColor(colorMessageTextAssigningTextColorWhiteInAssigningMsgContentBubbleFixedTextColor1);
                cn.peldarel.tiaoyin.im.binder.ImBinderKt.setLinkText(this.messageText, msg);
                // The background call receives a null URL when there is no bubble, together with
                // the lt_pq_you drawable resolved from the text view's context.
                app.image.BindingAdaptersKt.setNinePatchBackground(this.messageText, msgContentBubbleBgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(messageText.getContext(), R.drawable.lt_pq_you));
        }
    }
}
