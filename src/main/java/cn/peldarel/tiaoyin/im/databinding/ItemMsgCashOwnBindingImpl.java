/*
 * Binds one Msg to a row that has a content text and a clickable action view. The text shows
 * msg.content.content, and a click opens msg.content.url through WebViewLauncher.openUrl using the
 * root view's context. setMsg sets dirty bit 0x1 and invalidateAll writes 0x2, and both request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views tied to the bits that are set. The click handler reads mMsg at the moment of the click, so
 * the listener is attached only on a full invalidation.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

public class ItemMsgCashOwnBindingImpl extends ItemMsgCashOwnBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mContentText;
    @NonNull
    private final android.widget.TextView mActionView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public ItemMsgCashOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views. mapBindings returns them in an array, and the
        // private constructor casts indices 0 to 2 to the container, the content text and the
        // action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgCashOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.mContainer.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[1];
        this.mContentText.setTag(null);
        this.mActionView = (android.widget.TextView) bindings[2];
        this.mActionView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it replaces the whole state,
                // including the all-ones start value of mDirtyFlags, so the first pass sets the
                // text and attaches the listener.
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
            // 0x1 marks msg as changed. Under mask 0x3 this refreshes the text, but the click
            // listener is gated by 0x2 alone and is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable fields are
        // tracked and no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setMsg that runs during this
        // pass therefore sets 0x1 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentContent = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        // Example: after setMsg the flags are 0x1, and 0x1 & 0x3 is nonzero, so the content is
        // read. A null msg or a null content leaves the text value null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read msg.content
                    msgContent = (msg != null) ? msg.getContent() : null;


                    if (msgContent != null) {
                        // read msg.content.content
                        msgContentContent = msgContent.getContent();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, msgContentContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mActionView.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // msg
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        // msg != null
        boolean msgJavaLangObjectNull = false;
        // msg.content != null
        boolean msgContentJavaLangObjectNull = false;
        // msg.content.url
        java.lang.String msgContentUrl = null;
        // msg.content
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;



        // If msg or its content is null at click time, openUrl is not called and the click does
        // nothing.
        msgJavaLangObjectNull = (msg) != (null);
        if (msgJavaLangObjectNull) {


            msgContent = msg.getContent();

            msgContentJavaLangObjectNull = (msgContent) != (null);
            if (msgContentJavaLangObjectNull) {


                msgContentUrl = msgContent.getUrl();

                cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), msgContentUrl);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
