/*
 * Binds a chat and a message to one audio view. setChat sets dirty bit 0x1 and setMsg sets 0x2,
 * and each requests a rebind. executeBindings then refreshes only what changed: the width and
 * message when 0x2 or the all-invalid bit 0x4 is set, and the chat when 0x1 or 0x4 is set. The
 * width comes from the message's duration, floored at 3.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.widget.MsgAudioView;

public class ItemMsgAudioOppositeBindingImpl extends ItemMsgAudioOppositeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final MsgAudioView msgAudio;

    public ItemMsgAudioOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots are needed, root layout and audio view, and no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgAudioOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgAudio = (cn.peldarel.tiaoyin.im.widget.MsgAudioView) bindings[1];
        this.msgAudio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x6 and 0x5 masks, so the first pass sets the width,
                // the message and the chat.
                mDirtyFlags = 4L;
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
        // Unknown ids return false. The casts throw if the object's type does not match the id.
        if (BR.chat == variableId) {
            setChat((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Chat) {
        this.mChat = Chat;
        // Sets only the chat bit, so a new chat does not recompute the width or rebind the
        // message.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because zero local fields are observed, so nothing outside the
        // setters can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits atomically. Setters that run afterwards leave their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite = false;
        cn.peldarel.tiaoyin.common.bean.Chat chat = this.mChat;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        int msgContentDurationInt = 0;
        java.lang.Integer msgContentDuration = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        // 0x6 is the msg bit 0x2 OR 0x4. The duration is read through msg → content → duration,
        // and each step is skipped when its parent is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.duration
                    msgContentDuration = msgContent.getDuration();
                }


                // read msg.content.duration > 3
                msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite = androidx.databinding.ViewDataBinding.safeUnbox(msgContentDuration) > 3;
            // safeUnbox turns a null duration into 0, so a null msg, content or duration compares
            // as not greater than 3. Bit 0x10 marks the duration branch and 0x8 the fallback to 3.
            if((dirtyFlags & 0x6L) != 0) {
                if(msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read msg.content.duration > 3 ? msg.content.duration : 3
                msgContentDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite ? msgContentDuration : 3);
        }
        // The width value is the duration when it is above 3 and 3 otherwise. For example, 10
        // gives 10, while 2, 3 or null give 3. The width is set before the message is bound.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.tiaoyin.im.widget.MsgAudioViewBindings.bindAudioWidth(this.msgAudio, msgContentDurationInt);
            cn.peldarel.tiaoyin.im.widget.MsgAudioViewBindings.bindMsg(this.msgAudio, msg);
        }
        // 0x5 is the chat bit 0x1 OR 0x4, so a message-only change does not push the chat again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.msgAudio.setChat(chat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
        flag 3 (0x8L): msg.content.duration > 3 ? msg.content.duration : 3
        flag 4 (0x10L): msg.content.duration > 3 ? msg.content.duration : 3
    flag mapping end*/
}
