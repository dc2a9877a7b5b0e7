/*
 * Binds a system card message item, filling three text views from the bound message's content and
 * opening a path through the app router when the button text is tapped. setMsg and setVariable
 * store the message, set dirty bit 0x4 and schedule a rebind. invalidateAll sets bit 0x8 for a
 * full refresh. executeBindings takes and clears the dirty bits under the instance lock, reads the
 * content once and writes the views. The click listener is attached only on a full refresh, which
 * the constructor starts through invalidateAll.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgSystemCardBindingImpl extends ItemMsgSystemCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the divider is listed here, at slot 4; mapBindings fills the other four of the five
        // slots from the layout's bound views.
        sViewsWithIds.put(R.id.div, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMsgSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover every index the private constructor reads, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has located the views, so those views' tags are free
        // again.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Must run after every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone passes every test in executeBindings, since
                // each one checks 0x8 directly or through the 0xc mask.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller can tell the layout has no such variable; a
        // known id with a value of the wrong type fails with ClassCastException at the cast.
        if (BR.chat == variableId) {
            setChat((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else if (BR.extraText == variableId) {
            setExtraText((java.lang.String) variable);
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
    }
    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtra = ExtraText;
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // Bit 0x4 is what makes executeBindings reread msg.content. notifyPropertyChanged informs
        // observers of this binding, and requestRebind schedules the view update instead of
        // running it now.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshotting and clearing under the lock means a setMsg during the update sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgContentText = null;
        java.lang.String msgContentTitle = null;
        java.lang.String msgContentBtnText = null;
        // The field is read once so the whole pass works from one message even if setMsg runs
        // meanwhile.
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;

        // 0xc matches a message change (0x4) or a full refresh (0x8); a null message or null
        // content leaves all three strings null, and the views are set with null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.title
                    msgContentTitle = msgContent.getTitle();
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                    // read msg.content.btnText
                    msgContentBtnText = msgContent.getBtnText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full refresh rather than on each message change; the callback reads
            // mMsg at tap time, so it still sees the latest message.
            this.titleView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // titleView gets the button text, contentText the body text and contentView the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgContentBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, msgContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgContentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // AppRouter.INSTANCE != null
        boolean appRouterINSTANCEJavaLangObjectNull = false;
        // AppRouter.INSTANCE
        cn.peldarel.tiaoyin.common.router.AppRouter appRouterINSTANCE = cn.peldarel.tiaoyin.common.router.AppRouter.INSTANCE;
        // msg != null
        boolean msgJavaLangObjectNull = false;
        // msg
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        // msg.content != null
        boolean msgContentJavaLangObjectNull = false;
        // msg.content
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        // msg.content.xcxUrl
        java.lang.String msgContentXcxUrl = null;

        // Each link is checked in turn, so a null router instance, message or content makes the
        // tap do nothing; xcxUrl itself is passed without a null check, with the context taken
        // from the root view.
        appRouterINSTANCEJavaLangObjectNull = (appRouterINSTANCE) != (null);
        if (appRouterINSTANCEJavaLangObjectNull) {

            msgJavaLangObjectNull = (msg) != (null);
            if (msgJavaLangObjectNull) {


                msgContent = msg.getContent();

                msgContentJavaLangObjectNull = (msgContent) != (null);
                if (msgContentJavaLangObjectNull) {


                    msgContentXcxUrl = msgContent.getXcxUrl();

                    appRouterINSTANCE.openPath((((getRoot()).getContext())), msgContentXcxUrl);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
    flag mapping end*/
}
