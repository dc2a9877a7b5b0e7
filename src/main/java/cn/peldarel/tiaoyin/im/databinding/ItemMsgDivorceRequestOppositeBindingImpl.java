/*
 * Binds a request message from the other party: its text, a status line and a footer with two
 * buttons, and routes button taps to the view model. msg.content.status drives the layout. Status
 * 0 shows the footer and hides the status line. Any other value hides the footer and shows
 * has_agree for 1 or has_refuse otherwise. Dirty bits are 0x1 viewModel, 0x2 msg and 0x4 full
 * invalidation. The view model is read only when a button is tapped, never during binding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.R;

/**
 * Implementing the listener lets both click wrappers call back into _internalCallbackOnClick with
 * their own source id.
 */
public class ItemMsgDivorceRequestOppositeBindingImpl extends ItemMsgDivorceRequestOppositeBinding implements OnClickListener.Listener {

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
    private final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView statusText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMsgDivorceRequestOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMsgDivorceRequestOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index 4 is the action button and index 3 the refuse button; the remaining indices 0, 1,
        // 2 and 5 are stored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.refuseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. On the first pass it both attaches the click listeners and
                // fills the text and visibility of the views.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model schedules a rebind, but executeBindings tests only 0x6 and
            // 0x4, so bit 0x1 alone changes no view. The new value is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Raises bit 0x2, which reruns every text and visibility computation from the new
            // message.
            mDirtyFlags |= 0x2L;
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
        java.lang.String contentTextText = null;
        int footerLayoutVisibility = 0;
        java.lang.String statusTextText = null;
        int statusTextVisibility = 0;
        // Stays 0 when msg or its content is null. Such a row shows the footer with both buttons
        // and hides the status line, the same as status 0.
        int msgContentStatus = 0;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        boolean msgContentStatus0 = false;
        boolean msgContentStatus1 = false;

        // 0x6 fires for a new message or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }
                if (msgContent != null) {
                    // read msg.content.status
                    msgContentStatus = msgContent.getStatus();
                    // read msg.content.text
                    contentTextText = msgContent.getText();
                }


                // read msg.content.status == 1
                msgContentStatus1 = (msgContentStatus) == (1);
                // read msg.content.status == 0
                msgContentStatus0 = (msgContentStatus) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(msgContentStatus1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(msgContentStatus0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read msg.content.status == 1 ? R.string.has_agree : R.string.has_refuse
                statusTextText = statusText.getResources().getString((msgContentStatus1) ? (R.string.has_agree) : (R.string.has_refuse));
                // read msg.content.status == 0 ? View.GONE : View.VISIBLE
                statusTextVisibility = ((msgContentStatus0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read msg.content.status == 0 ? View.VISIBLE : View.GONE
                footerLayoutVisibility = ((msgContentStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. The two callbacks are final and look
        // up mViewModel at tap time, so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.refuseButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextText);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextText);
            // Both visibilities are written on every pass, so a recycled row switches between
            // footer and status line when the status changes.
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 (refuse button) calls decline and case 2 (action button) calls accept, each with
        // the root view's context.
        switch(sourceId) {
            case 1: {
                cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.decline(getRoot().getContext());
                }
                break;
            }
            case 2: {
                cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.accept(getRoot().getContext());
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
