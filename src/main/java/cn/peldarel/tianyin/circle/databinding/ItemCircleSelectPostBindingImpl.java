/*
 * Fills a circle row from one Circle: the avatar image, the name and the fans count string. It
 * also opens the circle when the avatar is tapped. setCircle sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock, rewrites all three values when
 * either bit is set, and attaches the click listener only on bit 0x2. The constructor calls
 * invalidateAll last, so the listener is in place before any Circle is bound.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.router.CircleRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemCircleSelectPostBindingImpl extends ItemCircleSelectPostBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView fansNumView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCircleSelectPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the avatar, 2 the name text and 3 the fans
        // count text. Only the avatar is passed up to the base class; the two text views are kept
        // here as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCircleSelectPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.fansNumView = (android.widget.TextView) bindings[3];
        this.fansNumView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with 0x2, which
                // falls inside both the 0x3 mask and the 0x2 mask.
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
        if (BR.data == variableId) {
            // Any object under BR.data that is not a Circle fails the cast with
            // ClassCastException.
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable Circle circle) {
        super.circle = circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.String circleName = null;
        java.lang.String circleFansNumString = null;
        java.lang.String circleAvatar = null;
        Circle circle = super.circle;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null circle the name, the fans string and the avatar stay null and are
                // still pushed to the three views.
                if (circle != null) {
                    // read circle.name
                    circleName = circle.getName();
                    // read circle.fansNumString
                    circleFansNumString = circle.getFansNumString();
                    // read circle.avatar
                    circleAvatar = circle.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, circleAvatar, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, circleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumView, circleFansNumString);
        }
        // Only invalidation sets the listener. A later setCircle does not touch it, because the
        // handler reads the circle field at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Circle circle = super.circle;

        // Passes the circle as it is at tap time, which is null if none has been bound.
        CircleRouter.openCircleIfOpen(getRoot().getContext(),circle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
