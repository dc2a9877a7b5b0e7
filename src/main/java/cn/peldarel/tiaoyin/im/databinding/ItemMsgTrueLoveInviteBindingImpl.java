/*
 * Binds an invite message, showing msg.content.richTextContent in an emoji text view. The invite
 * button's label and enabled state follow msg.content.status: status 0 enables it with the invite
 * string, and any other status disables it with the invited string. setMsg sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings consumes the bits under the lock
 * and writes all three results in one pass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgTrueLoveInviteBindingImpl extends ItemMsgTrueLoveInviteBinding {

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
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView richTextView;

    public ItemMsgTrueLoveInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, rich text 1, invite button 2; the button goes to the base
        // class, which owns its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgTrueLoveInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.richTextView = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.richTextView.setTag(null);
        this.inviteButton.setTag(null);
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
        boolean msgContentStatusCnt0 = false;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.ColorText> msgContentRichTextContent = null;
        java.lang.String r2Stringinvite = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        int msgContentStatus = 0;

        // A null message or content leaves status at 0 and the rich text list null, so the button
        // is then enabled and labelled invite.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.richTextContent
                    msgContentRichTextContent = msgContent.getRichTextContent();
                    // read msg.content.status
                    msgContentStatus = msgContent.getStatus();
                }


                // read msg.content.status == 0
                msgContentStatusCnt0 = (msgContentStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentStatusCnt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read msg.content.status == 0 ? @string/invite : @string/invited
                r2Stringinvite = ((msgContentStatusCnt0) ? (inviteButton.getResources().getString(R.string.invite)) : (inviteButton.getResources().getString(R.string.invited)));
        }
        // Example: status 2 makes msgContentStatusCnt0 false, so the button is disabled and shows
        // invited; status 0 enables it and shows invite.
        if ((dirtyFlags & 0x3L) != 0) {

            // The list may be null when the message or content is missing; setColorTextFromArray
            // receives it unchanged.
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setColorTextFromArray(this.richTextView, msgContentRichTextContent);
            this.inviteButton.setEnabled(msgContentStatusCnt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteButton, r2Stringinvite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
    flag mapping end*/
}
