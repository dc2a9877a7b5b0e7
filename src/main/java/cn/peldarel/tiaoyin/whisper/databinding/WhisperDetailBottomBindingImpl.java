/*
 * Drives the whisper detail bottom bar from a WhisperData. It hides the message button when the
 * whisper's user has isSelf 1, hands the same data to the included reply and zan bindings, and
 * opens a whisper through ImRouter when the message button is clicked. setData sets bit 0x4,
 * invalidateAll sets 0x8 and also invalidates both children, and changes reported by the children
 * set 0x1 or 0x2. executeBindings writes the views for 0x4 or 0x8, attaches the click listener
 * only for 0x8, and always runs the children's pending bindings at the end of the same pass.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class WhisperDetailBottomBindingImpl extends WhisperDetailBottomBinding implements cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes whisper_reply_view at slot 2 and whisper_zan_view at slot 3;
        // btnMsg at slot 1 and btn_share at slot 4 complete the five slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"whisper_reply_view", "whisper_zan_view"},
            new int[] {2, 3},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_reply_view,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_zan_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created in the constructor with source id 1; a click calls back into
     * _internalCallbackOnClick, which does not check that id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public WhisperDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WhisperDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 observes btnReply and field 1 observes btnZan, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) bindings[3]
            );
        this.btnMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 both forces the view updates (mask 0xc) and is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full invalidate here also rebinds the included
        // layouts.
        btnReply.invalidateAll();
        btnZan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as well, because executeBindings runs it
        // through executeBindingsOn.
        if (btnReply.hasPendingBindings()) {
            return true;
        }
        if (btnZan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // The included bindings receive the new data only during executeBindings, not at this
            // point.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        btnReply.setLifecycleOwner(lifecycleOwner);
        btnZan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnReply((cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) object, fieldId);
            case 1 :
                return onChangeBtnZan((cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnReply(cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding BtnReply, int fieldId) {
        // Only a whole-binding change, BR._all, is tracked; returning true lets the base class
        // request a rebind, while other field ids return false. The bit writes no view here but
        // leads to a pass that runs the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnZan(cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding BtnZan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf = 0;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        int btnMsgAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        boolean dataUserIsSelfInt1 = false;

        // Mask 0xc means the data changed or everything was invalidated; changes only in the
        // children (0x1, 0x2) skip this block.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }


                // read data.user.isSelf
                androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf = ((dataUser != null) ? dataUser.isSelf() : 0);
                // read data.user.isSelf == 1
                dataUserIsSelfInt1 = (androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf) == (1);
                // A null data or user gives isSelf 0 and so a VISIBLE message button; only isSelf
                // 1 gives GONE. Bits 0x20 and 0x10 only record the branch, and nothing later tests
                // them.
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataUserIsSelfInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.user.isSelf == 1 ? View.GONE : View.VISIBLE
                btnMsgAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((dataUserIsSelfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Attached only on a full invalidate, as in the constructor; the listener reads mData at
        // click time, so it does not need re-attaching when the data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnMsg.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnMsg.setVisibility(btnMsgAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            // Both children get the same WhisperData; their executeBindings, run just below,
            // applies it.
            this.btnReply.setData(data);
            this.btnZan.setData(data);
        }
        // Runs each child's pending bindings within this pass.
        executeBindingsOn(btnReply);
        executeBindingsOn(btnZan);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.user
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        // data
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;



        // mData is read once into a local, so a concurrent setData cannot swap the item between
        // the null check and the call.
        dataJavaLangObjectNull = (data) != (null);
        // Nothing happens when data or ImRouter.INSTANCE is null; data.getUser() is passed to
        // openWhisper without a null check.
        if (cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE != null && dataJavaLangObjectNull) {




                // read data.user
                dataUser = data.getUser();


                // read ImRouter.INSTANCE.openWhisper(getRoot().getContext(), data.user, data)
                cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE.openWhisper(getRoot().getContext(), dataUser, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
