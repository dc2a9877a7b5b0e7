/*
 * Binds one message to the user's own audio view, using the same duration rule as the other
 * party's item but with no chat. setMsg sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. When either bit is set, executeBindings floors the duration at 3 and passes that width,
 * then the message, to the view.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.widget.MsgAudioView;

public class ItemMsgAudioOwnBindingImpl extends ItemMsgAudioOwnBinding  {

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

    public ItemMsgAudioOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root layout and the audio view, and no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgAudioOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is the all-invalid bit. It lies in the 0x3 mask, so the first pass binds
                // even before setMsg is called, with a width of 3 and a null msg.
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
        // Only the msg id is accepted. Every other id returns false and nothing is stored.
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
            // The bit is set under the lock shared with executeBindings, so a message set during a
            // pass is bound on the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a bit set after this point starts another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite = false;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        int msgContentDurationInt = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.Integer msgContentDuration = null;

        // 0x3 is the msg bit 0x1 OR the all-invalid bit 0x2. Otherwise nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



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
            // A null msg, content or duration unboxes to 0, which fails the test. Bit 0x8 marks
            // the duration branch and 0x4 the fallback.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read msg.content.duration > 3 ? msg.content.duration : 3
                msgContentDurationInt = androidx.databinding.ViewDataBinding.safeUnbox(msgContentDurationIntMsgAudioViewMsgAudioViewLessMsgAudioViewMsgAudioViewOffsite ? msgContentDuration : 3);
        }
        // The width value follows the same rule. A duration of 5 gives 5, while 3 fails the strict
        // test and takes the literal 3. A null duration also gives 3.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.tiaoyin.im.widget.MsgAudioViewBindings.bindAudioWidth(this.msgAudio, msgContentDurationInt);
            cn.peldarel.tiaoyin.im.widget.MsgAudioViewBindings.bindMsg(this.msgAudio, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.content.duration > 3 ? msg.content.duration : 3
        flag 3 (0x8L): msg.content.duration > 3 ? msg.content.duration : 3
    flag mapping end*/
}
