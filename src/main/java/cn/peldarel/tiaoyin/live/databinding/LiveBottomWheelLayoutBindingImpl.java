/*
 * Binds the wheel entry of a bottom bar to a LiveBottomViewModel. Its violence time decides
 * whether the wheel image, counter and description are shown or the SVGA animation view is shown
 * instead. setViewModel registers the model as local field 0, so a BR._all notification from it
 * marks bit 0x1 and requests a rebind. executeBindings then rewrites the texts and visibilities. A
 * click on wheelContainer calls onWheelClick when a view model is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class LiveBottomWheelLayoutBindingImpl extends LiveBottomWheelLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public LiveBottomWheelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected. Indices 3 and 2 go to the parent as wheelImage and
        // wheelContainer, and indices 0, 1, 4 and 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveBottomWheelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.opensource.svgaplayer.SVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wheelImage.setTag(null);
        this.wheelContainer.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and 0x1 means the view model changed. Higher bits
                // only record branches inside executeBindings and are never tested. Because the
                // 0x3 mask contains 0x2, the first pass computes every view and attaches the click
                // listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel) {
        // Registers the model as local field 0 before storing it, replacing any earlier
        // registration for that id, so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel, int fieldId) {
        // Only a BR._all notification counts. Any other field id is ignored, so a change to a
        // single property of the model does not refresh the wheel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelGetWheelDesc = null;
        int viewModelGetViolenceTimeInt0 = 0;
        java.lang.String viewModelGetViolenceTimeString = null;
        int viewModelGetViolenceTimeInt8 = 0;
        int viewModelGetViolenceNumViewGoneViewVisible = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = this.viewModel;
        boolean viewModelGetViolenceTimeInt0Int0 = false;

        // With a null view model, the violence time stays 0 and the text stays null. The counter,
        // description and wheel image are GONE, the SVGA view is VISIBLE, and mboundView5 gets the
        // text "0".
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.violenceNum
                viewModelGetViolenceTimeInt0 = viewModel.getViolenceTime();
                // read viewModel.wheelDesc
                viewModelGetWheelDesc = viewModel.getViolenceText();
            }
            // read viewModel.violenceNum != 0
            viewModelGetViolenceTimeInt0Int0 = (viewModelGetViolenceTimeInt0) != (0);
            // read String.valueOf(viewModel.violenceNum)
            viewModelGetViolenceTimeString = java.lang.String.valueOf(viewModelGetViolenceTimeInt0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetViolenceTimeInt0Int0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.violenceNum != 0 ? View.GONE : View.VISIBLE
                viewModelGetViolenceNumViewGoneViewVisible = ((viewModelGetViolenceTimeInt0Int0) ? (8) : (0));
                // read viewModel.violenceNum != 0 ? View.VISIBLE : View.GONE
                viewModelGetViolenceTimeInt8 = ((viewModelGetViolenceTimeInt0Int0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetWheelDesc);
            this.mboundView1.setVisibility(viewModelGetViolenceTimeInt8);
            this.mboundView4.setVisibility(viewModelGetViolenceNumViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetViolenceTimeString);
            this.mboundView5.setVisibility(viewModelGetViolenceTimeInt8);
            this.wheelImage.setVisibility(viewModelGetViolenceTimeInt8);
        }
        // The listener instance never changes, so it is attached only on a full rebind and not on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.wheelContainer.setOnClickListener(mOnClickListener);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. The click is dropped while no view
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onWheelClick();
        }
    }
}
