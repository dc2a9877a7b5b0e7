/*
 * Binds a true-love invitation row from one msg input. The message content gives the title and
 * rich text, and its status together with the sender decides whether the accept/refuse row or a
 * result line is shown. setMsg stores the message, sets a dirty bit and requests a rebind;
 * executeBindings consumes the bits and updates all five bound views together. Status 1 reads as
 * accepted and any other non-zero status as refused.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.MsgContent;
import cn.peldarel.tiaoyin.common.bean.live.ColorText;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.binder.ImBinderKt;

import java.util.List;

public class ItemMsgTrueLoveOptOppsiteBindingImpl extends ItemMsgTrueLoveOptOppsiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The refuse and accept views have ids but no bound values; they take slots 5 and 6 of the
        // 7-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.true_love_refuse, 5);
        sViewsWithIds.put(R.id.true_love_accept, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemMsgTrueLoveOptOppsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgTrueLoveOptOppsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Accept is slot 6 and refuse slot 5; the base class takes accept first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 4 are the bound views: the root, the title, the rich text, the result line
        // and the row toggled by actionsVisibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit; together with setMsg's 0x1 it forms the 0x3 mask that gates all
     * work in executeBindings.
     */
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

    /**
     * Returns false for any other id, so callers can tell the variable is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named msg and is stored through setMsg.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies BR.msg for anything observing this binding, then schedules a rebind.
     */
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    /**
     * The message is not observed field by field, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the setter's lock, so a concurrent setMsg is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Msg msg = mMsg;
        List<ColorText> contentRichTextContent = null;
        boolean hideResult = true;
        int resultVisibility = View.VISIBLE;
        boolean isSelf;
        java.lang.String contentContentTitle;
        int status;
        java.lang.String resultText;
        // Everything derives from msg, so the 0x3 mask gates all reading.
        if ((dirtyFlags & 0x3L) != 0) {
            int self;
            MsgContent content;
            if (msg != null) {
                self = msg.isSelf();
                content = msg.getContent();
            } else {
                content = null;
                // A null msg counts as not own with status 0, so it renders as a pending
                // invitation from the other side with no title.
                self = 0;
            }
            isSelf = self == 1;
            if (isSelf) {
                // Bit 0x10 set here marks a message that is not own; the next block tests it
                // before hiding the action row.
                dirtyFlags |= 0x28L;
            } else {
                dirtyFlags |= 0x14L;
            }
            if (content != null) {
                contentRichTextContent = content.getRichTextContent();
                contentContentTitle = content.getTitle();
                status = content.getStatus();
            } else {
                contentContentTitle = null;
                status = 0;
            }
            // Any status other than 1 selects has_refuse, though the result line only shows for a
            // non-zero status.
            boolean accepted = status == 1;
            dirtyFlags |= accepted ? 0x80L : 0x40L;
            resultText = accepted ? this.mboundView3.getResources().getString(R.string.accepted_invite)
                    : this.mboundView3.getResources().getString(cn.peldarel.tiaoyin.im.R.string.has_refuse);
        } else {
            resultText = null;
            contentContentTitle = null;
            status = 0;
            isSelf = false;
        }
        boolean pending;
        int actionsVisibility;
        // Runs for messages that are not own. Example: status 0 leaves the actions VISIBLE, while
        // status 2 makes them GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            pending = status == 0;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= pending ? 0x200L : 0x100L;
            }
            actionsVisibility = (dirtyFlags & 0x10L) != 0 && !pending ? View.GONE : View.VISIBLE;
        } else {
            pending = false;
            actionsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // own messages hide both; others show the actions while pending, else the result
            if (!isSelf) {
                hideResult = pending;
            }
            // Example: an own message with status 1 keeps hideResult true and the actions GONE, so
            // neither the result nor the buttons show.
            if (isSelf) {
                actionsVisibility = View.GONE;
            }
            dirtyFlags |= hideResult ? 0x800L : 0x400L;
            if (hideResult) {
                resultVisibility = View.GONE;
            }
        } else {
            // Without msg work no view is touched, so these defaults are never applied.
            actionsVisibility = View.VISIBLE;
        }
        // All five views update together whenever msg or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, contentContentTitle);
            ImBinderKt.setColorTextFromArray(this.mboundView2, contentRichTextContent);
            TextViewBindingAdapter.setText(this.mboundView3, resultText);
            this.mboundView3.setVisibility(resultVisibility);
            this.mboundView4.setVisibility(actionsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
