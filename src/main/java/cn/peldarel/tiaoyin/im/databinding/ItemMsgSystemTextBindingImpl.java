/*
 * Binds a system text message item, where the layout's only view, an emoji text view, shows
 * msg.content.text. setMsg stores the message, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the lock and, if either is set, rereads the text and writes it to the view.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgSystemTextBindingImpl extends ItemMsgSystemTextBinding {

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
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView messageText;

    public ItemMsgSystemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view is the message text view itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMsgSystemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.messageText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[0];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the 0x3 mask in executeBindings accepts it as well as
                // the message bit 0x1.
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
            // Without this bit executeBindings would skip the text update, since it only acts when
            // 0x1 or 0x2 is set.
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
        // The bits are read and zeroed together under the lock, so a message set during this
        // update schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgContentText = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        // A null message or null content leaves the text null, so the view is cleared instead of
        // keeping the previous message's text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, msgContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
    flag mapping end*/
}
