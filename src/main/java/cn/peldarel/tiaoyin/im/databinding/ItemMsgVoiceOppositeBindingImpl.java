/*
 * Draws one message as text inside a bubble. The container gets the message's bubble data, and the
 * text view gets the text, a color, and a nine-patch background from the bubble's bgUrl with a
 * local drawable as fallback. executeBindings walks msg, content, bubble and bgUrl with a null
 * check at each step, so any missing link leaves the later values null. An empty or null bgUrl
 * picks the resource color text_black; otherwise the bubble's fixedTextColor is used.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgVoiceOppositeBindingImpl extends ItemMsgVoiceOppositeBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BubbleContainer mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;

    public ItemMsgVoiceOppositeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, holding the layout, the bubble container and the text view, which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgVoiceOppositeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run the full null-safe chain, binding defaults when no msg
        // is set yet.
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
            setMsg((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable Msg Msg) {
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
        // All locals start at null, 0 or false, so a missing msg, content or bubble falls through
        // to the empty-bgUrl case.
        int textColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMAdapter2FixedTextColor = 0;
        boolean mAdapter2Bubble2BgUrlEmpty = false;
        java.lang.String mAdapter2Bubble2BgUrl = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent mAdapter2 = null;
        java.lang.String msgContentText = null;
        cn.peldarel.tiaoyin.common.bean.PicBundle mAdapter2Bubble = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null msg, as on a first pass without setMsg, leaves content, text, bubble and
                // bgUrl all null.
                if (msg != null) {
                    // read msg.getContent()
                    mAdapter2 = msg.getContent();
                }


                if (mAdapter2 != null) {
                    // read msg.content.text
                    msgContentText = mAdapter2.getText();
                    // read msg.content.bubble
                    mAdapter2Bubble = mAdapter2.getBubble();
                }


                // Without a bubble, bgUrl stays null, which TextUtils.isEmpty below treats the
                // same as an empty string.
                if (mAdapter2Bubble != null) {
                    // read msg.content.bubble.bgUrl
                    mAdapter2Bubble2BgUrl = mAdapter2Bubble.getBgUrl();
                }


                // read TextUtils.isEmpty(msg.content.bubble.bgUrl)
                mAdapter2Bubble2BgUrlEmpty = android.text.TextUtils.isEmpty(((java.lang.CharSequence)(mAdapter2Bubble2BgUrl)));
            // Bits 0x4 and 0x8 are added only to the local copy, never to mDirtyFlags; they record
            // which side of the color choice this pass takes.
            if((dirtyFlags & 0x3L) != 0) {
                if(mAdapter2Bubble2BgUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {


                // Bit 0x4 comes from a non-empty bgUrl, which implies a non-null bubble, so
                // fixedTextColor is read only for rows with their own background URL.
                if (mAdapter2Bubble != null) {
                    // read msg.content.bubble.fixedTextColor
                    androidxDatabindingViewDataBindingSafeUnboxMAdapter2FixedTextColor = mAdapter2Bubble.getFixedTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // textColor
                textColor = ((mAdapter2Bubble2BgUrlEmpty) ? (getColorFromResource(mboundView2, R.color.text_black)) : ((androidxDatabindingViewDataBindingSafeUnboxMAdapter2FixedTextColor)));

            // Passes the bubble even when it is null, so the container's binding function decides
            // how a message without a bubble looks.
            cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters.bindBubble(this.mboundView1, mAdapter2Bubble);
            TextViewBindingAdapter.setText(this.mboundView2, msgContentText);
            // Example: a null bgUrl gives text_black from resources; a set bgUrl with
            // fixedTextColor 0xFF333333 gives exactly that int, with no resource lookup.
            this.mboundView2.setTextColor(textColor);
            // The fallback drawable is resolved through AppCompatResources on each pass and passed
            // with the possibly null bgUrl; setNinePatchBackground decides how the two are
            // combined.
            BindingAdaptersKt.setNinePatchBackground(this.mboundView2, mAdapter2Bubble2BgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.lt_pq_zuo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.content.bubble.bgUrl not empty ? msg.content.bubble.fixedTextColor
        flag 3 (0x8L): msg.content.bubble.bgUrl empty ? R.color.text_black
    flag mapping end*/
}
