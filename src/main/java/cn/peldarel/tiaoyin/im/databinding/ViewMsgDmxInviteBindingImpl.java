/*
 * Binds a Msg to an invite message row by showing its content text, and then either an action
 * layout or a status label, depending on the content's click state. setMsg, or setVariable with
 * BR.msg, stores the message and sets bit 0x1, and invalidateAll sets bit 0x2. Either path
 * requests a rebind, which later runs executeBindings. That method takes a snapshot of the flags
 * and clears them under lock, derives the text and visibilities, and writes them to four views.
 * The views with ids not_can and can are only looked up and handed to the base class, and no
 * values are bound to them.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.MsgContent;
import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.BR;

public class ViewMsgDmxInviteBindingImpl extends ViewMsgDmxInviteBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // These ids fill slots 4 and 5 of the bindings array, after the four views that get values
        // (slots 0 to 3), which is why mapBindings is asked for 6 slots.
        viewIds.put(R.id.not_can, 4);
        viewIds.put(R.id.can, 5);
    }

    /**
     * Bit 0x1 marks a new Msg and bit 0x2 a full refresh. The -1 start is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final LinearLayout actionLayout;

    public ViewMsgDmxInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ViewMsgDmxInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, so onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        // The first pass runs even with no Msg set. Msg is then null, so the click state stays 0:
        // the action layout shows, the label is hidden and the content text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, but bit 0x2
                // already refreshes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is accepted; any other id leaves the state unchanged and returns false.
        if (BR.msg == variableId) {
            setMsg((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The views change only on the rebind that follows, not within this call.
            dirtyFlags |= 0x1L;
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
            // Reading and clearing under one lock means a setMsg that lands during this pass sets
            // its bit afterwards and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Msg msg = this.mMsg;
        java.lang.String msgContentText = null;
        int actionLayoutVisibility = 0;
        int actionTextVisibility = 0;
        java.lang.String actionTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                MsgContent msgContent = null;
                int hasDmxInviteClick = 0;

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }

                // A null msg or null content leaves the click state at 0 and the text null, the
                // same as an unanswered invite.
                if (msgContent != null) {
                    // read msg.content.hasDmxInviteClick
                    hasDmxInviteClick = msgContent.getHasDmxInviteClick();
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                }

                // not answered yet
                boolean notClicked = hasDmxInviteClick == 0;
                // answered with agree
                boolean agreed = hasDmxInviteClick == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(notClicked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= agreed ? 0x80L : 0x40L;
                }
                // With state 0 the action layout is visible and the label is gone. With state 1
                // the layout is gone and the label shows has_agree. Any other value, such as 2,
                // hides the layout and shows has_refuse.
                actionTextVisibility = notClicked ? View.GONE : View.VISIBLE;
                actionLayoutVisibility = notClicked ? View.VISIBLE : View.GONE;
                // The label string is resolved even when the label is hidden, so for state 0 it
                // holds has_refuse but stays GONE.
                actionTextString = agreed ? actionText.getResources().getString(R.string.has_agree) : actionText.getResources().getString(R.string.has_refuse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, msgContentText);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.actionText, actionTextString);
            this.actionText.setVisibility(actionTextVisibility);
        }
    }
}
