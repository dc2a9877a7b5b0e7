/*
 * Locates the views of the ranking layout into five slots, keeps the root and back button
 * privately and wires one click listener. The constructor builds that listener from this binding
 * and source id 1 before invalidateAll runs. The first executeBindings then attaches the listener
 * to the back button on bit 0x1. _internalCallbackOnClick, the Listener method this class
 * implements, finishes the activity held as the root view's context.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ActivityMaskRankBindingImpl extends ActivityMaskRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 belong to the tagged root and back button, and the three id-only views
        // take slots 2 to 4.
        sViewsWithIds.put(R.id.role, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    public ActivityMaskRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMaskRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Clearing the tag drops the marker mapBindings used to find the back button.
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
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
        // The listener is attached only when bit 0x1 is set, and only invalidateAll and the
        // field's initial value ever set it.
        if ((dirtyFlags & 0x1L) != 0) {

            this.backButton.setOnClickListener(mBackClickListener);
        }
    }
    // back button: close the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, so every click routed here closes the screen. The cast
        // assumes the root was inflated with an Activity context.
        android.app.Activity context = (android.app.Activity) getRoot().getContext();
        if ((context) != null) {
            (context).finish();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
