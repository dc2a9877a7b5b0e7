/*
 * Binds the top strip of a drama item. Three views each get a click listener, and each listener's
 * numeric id routes back into one dispatch method. Listeners are attached only on a full
 * invalidation, since they never change. The drama set through setDrama is not drawn into any view
 * here; it is read when a click happens, so a click sees the latest value. Avatar and title clicks
 * ask the drama router to refresh, and a thumbnail click opens the unlock dialog for the current
 * drama.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeItemDpvideoTopBindingImpl extends IncludeItemDpvideoTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone. Each of the four slots holds either the root or a bound
        // view.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeItemDpvideoTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeItemDpvideoTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings are passed as slot 3 thumbnail, slot 2 title, slot 1 avatar, which follows the
        // parent constructor's parameter order and not slot order. Slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 for avatar, 2
        // for title, 3 for thumbnail, as wired in executeBindings.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
        if (BR.drama == variableId) {
            setDrama((cn.peldarel.tiaoyin.common.bean.DramaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrama(@Nullable cn.peldarel.tiaoyin.common.bean.DramaData Drama) {
        this.drama = Drama;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so setting a drama
            // redraws nothing. The click handler reads the new value the next time it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drama);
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

        // Only the invalidation bit 0x2 attaches listeners. That bit is set on the first bind and
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.thumbnail.setOnClickListener(mCallback3);
            this.title.setOnClickListener(mCallback2);
            this.avatar.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // drama
        cn.peldarel.tiaoyin.common.bean.DramaData drama = this.drama;
        // drama != null
        boolean drama1JavaLangObjectNull = false;



        // Cases 1 and 2 ignore drama. Case 3 does nothing when drama is null or the router
        // instance is null.
        switch(sourceId) {
            case 1: {
                cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                if((dramaRouterINSTANCE)!=(null)) {
                    dramaRouterINSTANCE.triggerRefresh();
                }
                break;
            }
            case 2: {
                cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                if((dramaRouterINSTANCE)!=(null)) {
                    dramaRouterINSTANCE.triggerRefresh();
                }
                break;
            }
            case 3: {
                // drama != null
                drama1JavaLangObjectNull = (drama) != (null);
                if (drama1JavaLangObjectNull) {
                    cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                    if((dramaRouterINSTANCE)!=(null)) {
                        com.bytedance.sdk.djx.model.DJXDrama drama2DramaBeanDrama = null;
                        // drama.getDrama()
                        drama2DramaBeanDrama = drama.getDrama();

                        // Passes the root view's context, the model from drama.getDrama() (which
                        // can itself be null) and the constant 1.
                        dramaRouterINSTANCE.showUnlockDialog(getRoot().getContext(), drama2DramaBeanDrama, 1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drama
        flag 1 (0x2L): null
    flag mapping end*/
}
