/*
 * Binds a recharge dialog to a RechargeViewModel. It shows the coin count read from
 * viewModel.user.userZhibo.coinNum and sends taps on the recharge text to the model's onclickOk. A
 * two-bit dirty word records whether the model changed or everything needs binding.
 * executeBindings takes a snapshot of it, clears it, and updates only the matching views. The
 * model is not observed, so a new coin count appears only after setViewModel or invalidateAll.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.live.BR;

public class LiveRechargeDialogBindingImpl extends LiveRechargeDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold views reached only by id. Slot 0 is the root and slots 1 and 2 are the
        // coin text and the recharge text, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.pay_by_zfb, 4);
        sViewsWithIds.put(R.id.pay_by_wx, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView coinNumText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rechargeClickListener;

    public LiveRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        // bindings[5], mapped from R.id.pay_by_wx, fills payByWxFrame, and bindings[4] fills
        // payByZfbFrame.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rechargeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinNumText = (android.widget.TextView) bindings[1];
        this.coinNumText.setTag(null);
        setRootTag(root);
        // listeners
        rechargeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is invalidate all. It also triggers the one-time listener wiring.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1L marks a new model. Together with 0x2L it forms the 0x3L mask that updates the
            // coin text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The snapshot and reset under the lock keep a concurrent setViewModel from losing its
            // bit.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserUserZhiboCoinNumString = null;
        cn.peldarel.tiaoyin.common.bean.User viewModelUser = null;
        cn.peldarel.tiaoyin.common.bean.UserLive viewModelUserUserZhibo = null;
        int viewModelUserUserZhiboCoinNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any link of viewModel.user.userZhibo leaves coinNum at 0.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }


                if (viewModelUser != null) {
                    // read viewModel.user.userZhibo
                    viewModelUserUserZhibo = viewModelUser.getUserZhibo();
                }


                // coinNum is an int, turned into decimal text below; for example, 1500 becomes
                // "1500".
                if (viewModelUserUserZhibo != null) {
                    // read viewModel.user.userZhibo.coinNum
                    viewModelUserUserZhiboCoinNum = viewModelUserUserZhibo.getCoinNum();
                }


                // read ("") + (viewModel.user.userZhibo.coinNum)
                viewModelUserUserZhiboCoinNumString = ("") + (viewModelUserUserZhiboCoinNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on invalidate all, because the listener object never changes.
            this.rechargeText.setOnClickListener(rechargeClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new model or a full rebind. With a null model, or a null user or
            // userZhibo, the text shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNumText, viewModelUserUserZhiboCoinNumString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onclickOk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
