/*
 * Shows a message's text and makes the link view open the message's url. setMsg sets bit 0x1.
 * executeBindings copies msg.content.content into the text view when 0x1 or the all-invalid bit
 * 0x2 is set, and attaches the click listener only when 0x2 is set. Clicks arrive at
 * _internalCallbackOnClick, which reads the message stored at click time, not at bind time.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.MsgContent;

public class ItemMsgCashOppositeBindingImpl extends ItemMsgCashOppositeBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView linkText;
    /**
     * This single listener uses source id 1, and the click callback does not check the id.
     */
    @Nullable
    private final View.OnClickListener linkClickListener;

    public ItemMsgCashOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root, the content text and the link text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgCashOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.linkText = (android.widget.TextView) bindings[2];
        this.linkText.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so that it is non-null when the first pass
        // attaches it.
        linkClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    // opens the url carried by the message content
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mMsg when the click happens. With no message or no content the click does nothing,
        // and the root view's context is used to open the url.
        Msg msg = this.mMsg;
        if (msg != null) {
            MsgContent msgContent = msg.getContent();
            if (msgContent != null) {
                String msgContentUrl = msgContent.getUrl();
                cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), msgContentUrl);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask and is the only bit that attaches the listener, so the
                // first pass does both.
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
        // Only the msg id is accepted, and any other id returns false.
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
        // Always returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setMsg that races this pass
            // triggers a new one.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentContent = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        // The text is read only for a new msg or a full invalidation. A null msg or content leaves
        // it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.content
                    msgContentContent = msgContent.getContent();
                }
        }
        // The listener itself never changes, so it is attached on the all-invalid pass and not
        // again for each new message.
        if ((dirtyFlags & 0x2L) != 0) {

            this.linkText.setOnClickListener(linkClickListener);
        }
        // A null text clears the content view, for example after setMsg(null).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, msgContentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
