/*
 * Shows a message's content text in one TextView, styled with the content's font size and text
 * colour, and makes a tap open the content's URL in a web view. setMsg or invalidateAll raise
 * dirty bits and request a rebind. executeBindings copies and clears them under the lock, reads
 * Msg.content with null checks and applies the four text adapters. The full-refresh bit also
 * attaches the click listener created in the constructor.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgAntiSpoofingBindingImpl extends ItemMsgAntiSpoofingBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id alone, so mapBindings needs just the two tagged views: the root
        // in slot 0 and the content text in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView contentView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemMsgAntiSpoofingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgAntiSpoofingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // The first pass runs with only the refresh bit, which both styles the text and attaches
        // the listener.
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
        // Only BR.model is accepted; other ids return false, and a non-Msg value throws
        // ClassCastException.
        if (BR.model == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // Raises bit 0x1, which rebinds the text and styles while the click listener stays as
        // attached.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentText = null;
        cn.peldarel.tiaoyin.common.bean.Msg Msg = mMsg;
        // A null Msg or content leaves the text null and passes 0 as both font size and colour to
        // the adapters.
        int msgContentFontSize = 0;
        int msgContentTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Msg != null) {
                    // read Msg.content
                    msgContent = Msg.getContent();
                }


                if (msgContent != null) {
                    // read Msg.content.fontSize
                    msgContentFontSize = msgContent.getFontSize();
                    // read Msg.content.textColor
                    msgContentTextColor = msgContent.getTextColor();
                    // read Msg.content.text
                    msgContentText = msgContent.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAntiSpoolingText runs last and receives the whole Msg, so anything it does to the
            // TextView comes after the plain text, size and colour have been applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgContentText);
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setTextSizeSp(this.contentView, msgContentFontSize);
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setTextColorInt(this.contentView, msgContentTextColor);
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setAntiSpoolingText(this.contentView, Msg);
        }
        // Only a full refresh attaches the listener, so the first pass after construction sets it
        // once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentView.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Msg
        cn.peldarel.tiaoyin.common.bean.Msg Msg = mMsg;
        // Msg!=null
        boolean msgJavaLangObjectNull = false;
        // Msg.content != null
        boolean msgContentJavaLangObjectNull = false;
        // Msg.content.url
        java.lang.String msgContentUrl = null;
        // Msg.content
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;



        // Reads mMsg at tap time; a null Msg or null content makes the tap do nothing, while a
        // null url inside non-null content is still passed to openUrl.
        msgJavaLangObjectNull = (Msg) != (null);
        if (msgJavaLangObjectNull) {


            msgContent = Msg.getContent();

            msgContentJavaLangObjectNull = (msgContent) != (null);
            if (msgContentJavaLangObjectNull) {


                msgContentUrl = msgContent.getUrl();

                cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), msgContentUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
