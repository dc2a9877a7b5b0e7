/*
 * Binds a Msg and a MsgItemViewModel onto a nine-view list item made of an animated avatar, title,
 * content, desc, a status label and an accept/refuse button row. The setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. The content's status picks
 * whether the button row or the status label is shown. Taps on the two buttons go through
 * OnClickListener objects tagged 1 and 2 into _internalCallbackOnClick, which forwards them to the
 * current view model.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

public class ItemMsgMarryRequestOppositeBindingImpl extends ItemMsgMarryRequestOppositeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // views
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit meanings: 0x1 is viewModel, 0x2 is msg and 0x4 is a full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mAvatar;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final android.widget.TextView mContent;
    @NonNull
    private final android.widget.TextView mStatus;
    @NonNull
    private final android.widget.LinearLayout mButtons;
    @NonNull
    private final android.widget.TextView mAcceptButton;
    @NonNull
    private final android.widget.TextView mRefuseButton;
    @NonNull
    private final android.widget.TextView mDesc;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRefuseListener;
    @Nullable
    private final android.view.View.OnClickListener mAcceptListener;

    public ItemMsgMarryRequestOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 9 sizes the bindings array, and the constructor below casts indices 0 to 8 to
        // the nine views. Both static tables are null, so no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMsgMarryRequestOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        // Each field takes a fixed index of the bindings array, so a view that moves in the layout
        // needs its index changed here too.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mAvatar = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mContent = (android.widget.TextView) bindings[3];
        this.mContent.setTag(null);
        this.mStatus = (android.widget.TextView) bindings[4];
        this.mStatus.setTag(null);
        this.mButtons = (android.widget.LinearLayout) bindings[5];
        this.mButtons.setTag(null);
        this.mAcceptButton = (android.widget.TextView) bindings[6];
        this.mAcceptButton.setTag(null);
        this.mRefuseButton = (android.widget.TextView) bindings[7];
        this.mRefuseButton.setTag(null);
        this.mDesc = (android.widget.TextView) bindings[8];
        this.mDesc.setTag(null);
        setRootTag(root);
        // listeners
        mRefuseListener = new OnClickListener(this, 2);
        mAcceptListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests masks 0x4 and 0x6, so this bit alone
                // reattaches the listeners and autoplay and also recomputes every msg-derived
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 and bits set after a completed pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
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
            // No mask in executeBindings includes 0x1, so a new view model alone changes no view;
            // it takes effect at the next tap because the click callback reads mViewModel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new msg reloads the avatar, all texts and both
            // visibilities.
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        boolean msgContentStatusIntJava1Int0 = false;
        java.lang.String msgContentGiftSvga = null;
        boolean msgContentStatusIntJavaLangIntegerJava1Int0 = false;
        boolean msgContentStatusIntNot0 = false;
        int msgContentStatus = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentContent = null;
        java.lang.String stringMStatusAndroidStringAcceptedInviteMStatusAndroidStringHasRefuse = null;
        java.lang.String msgContentDesc = null;
        java.lang.String msgContentTitle = null;
        int msgContentStatusViewVISIBLEViewGONE = 0;
        int msgButtonsViewVISIBLEViewGONE = 0;

        // 0x6 covers a msg change (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null msg or null content, every string stays null and status stays 0, which
            // leads to the status-0 layout below.
            if (msg != null) {
                // read msg.content
                msgContent = msg.getContent();
            }


            if (msgContent != null) {
                // read msg.content.giftSvga
                msgContentGiftSvga = msgContent.getGiftSvga();
                // read msg.content.content
                msgContentContent = msgContent.getContent();
                // read msg.content.desc
                msgContentDesc = msgContent.getDesc();
                // read msg.content.title
                msgContentTitle = msgContent.getTitle();
                // read msg.content.status
                msgContentStatus = msgContent.getStatus();
            }

            // read msg.content.status != 0
            msgContentStatusIntNot0 = (msgContentStatus) != (0);
            // read msg.content.status == 0
            msgContentStatusIntJavaLangIntegerJava1Int0 = (msgContentStatus) == (0);
            // read msg.content.status == 1
            msgContentStatusIntJava1Int0 = (msgContentStatus) == (1);
            // Worked cases: status 0 shows the buttons and hides the label; status 1 hides the
            // buttons and shows the label with accepted_invite; any other nonzero status, such as
            // 2, hides the buttons and shows has_refuse. The bits set here change only the local
            // copy, not mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(msgContentStatusIntNot0) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(msgContentStatusIntJavaLangIntegerJava1Int0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(msgContentStatusIntJava1Int0) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read msg.content.status != 0 ? View.VISIBLE : View.GONE
            msgContentStatusViewVISIBLEViewGONE = ((msgContentStatusIntNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read msg.content.status == 0 ? View.VISIBLE : View.GONE
            msgButtonsViewVISIBLEViewGONE = ((msgContentStatusIntJavaLangIntegerJava1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read msg.content.status == 1 ? @string/accepted_invite : @string/has_refuse
            stringMStatusAndroidStringAcceptedInviteMStatusAndroidStringHasRefuse = ((msgContentStatusIntJava1Int0) ? (mStatus.getResources().getString(cn.peldarel.tiaoyin.im.R.string.accepted_invite)) : (mStatus.getResources().getString(cn.peldarel.tiaoyin.im.R.string.has_refuse)));
        }

        // These run only on a full rebind, so listeners and autoplay are set once rather than on
        // every msg change.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(mAvatar, true);
            this.mAcceptButton.setOnClickListener(mAcceptListener);
            this.mRefuseButton.setOnClickListener(mRefuseListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null URL or null text is passed straight to the adapters when msg or its content
            // is null.
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mAvatar, msgContentGiftSvga);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContent, msgContentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDesc, msgContentDesc);
            this.mButtons.setVisibility(msgButtonsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatus, stringMStatusAndroidStringAcceptedInviteMStatusAndroidStringHasRefuse);
            this.mStatus.setVisibility(msgContentStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, msgContentTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, so taps use whichever model was set last.
        cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel viewModel = this.mViewModel;
        switch(sourceId) {
            // Refuse button: calls declineGift with the root view's context.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the refuse tap does nothing.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.declineGift(getRoot().getContext())
                    viewModel.declineGift(getRoot().getContext());
                }
                break;
            }
            // Accept button: calls acceptGift with the root view's context.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the accept tap does nothing.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.acceptGift(getRoot().getContext())
                    viewModel.acceptGift(getRoot().getContext());
                }
                break;
            }
        }
    }
}
