/*
 * Builds the preview binding from an inflated root. mapBindings walks the view tree into a 13-slot
 * array, and the private constructor casts those slots into the base class's fields.
 * executeBindings then attaches one click listener to the ImageView in slot 1. Of the dirty bits
 * in mDirtyFlags, only 0x2 is acted on, and invalidateAll is what sets it. A click on that
 * ImageView goes through mCallback1 into _internalCallbackOnClick, which asks the hosting Activity
 * to handle back.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

import cn.peldarel.tiaoyin.video.generated.callback.OnClickListener;

public class PostVideoPreviewBindingImpl extends PostVideoPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
     * ImageView, are not listed because mapBindings finds them through their view tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.danmaku_edit_layout, 4);
        sViewsWithIds.put(R.id.layout_select, 5);
        sViewsWithIds.put(R.id.select_music, 6);
        sViewsWithIds.put(R.id.volume, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.decals, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.select_decals, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public PostVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot registered in sViewsWithIds, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot registered for that view's id; for example, R.id.cover was put at
     * 8, so cover is bindings[8]. Changing a slot number in the static block means changing the
     * matching index here.
     */
    private PostVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.tiaoyin.video.view.DanmakuEditView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (cn.peldarel.tiaoyin.video.view.PostVideoPlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are dropped; 0x2 is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fullScreen id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.fullScreen == variableId) {
            setFullScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads fullScreen.
     */
    public void setFullScreen(@Nullable Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by another thread during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click, whatever its sourceId, casts the root view's context to Activity and calls
        // onBackPressed on it. The cast assumes the root was inflated with an Activity context.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
