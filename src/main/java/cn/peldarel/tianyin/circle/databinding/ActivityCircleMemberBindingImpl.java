/*
 * Binds the circle-member layout to a Circle and wires three click handlers. Each of the three
 * OnClickListener instances carries its own source id, and all of them call back into
 * _internalCallbackOnClick. invalidateAll sets bit 1, which makes executeBindings attach the
 * listeners. setCircle sets bit 0, and either bit copies the avatar, name and brief from the
 * current circle into the views.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.router.CircleRouter;

import app.image.BindingAdaptersKt;

public class ActivityCircleMemberBindingImpl extends ActivityCircleMemberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two recycler views have no expressions and are found
        // by id at indices 7 and 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_owner_list, 7);
        sViewsWithIds.put(R.id.small_owner_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCircleMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCircleMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[7]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[8]
            );
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Listeners are created before invalidateAll, so the first pass attaches non-null
        // listeners. mCallback1 goes to backButton, mCallback2 to mboundView5 and mCallback3 to
        // mboundView6.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    // source 1 closes the screen, sources 2 and 3 open the router target
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // The cast assumes the root view's context is an Activity. Any other context type
                // throws ClassCastException before the null check is reached.
                Activity activity = (Activity) getRoot().getContext();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                CircleRouter.openCircleRightRule(getRoot().getContext());
                break;
            }
            case 3: {
                CircleRouter.openCircleRightRule(getRoot().getContext());
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is within the 0x3 mask as well, so invalidation also rebinds the circle's
                // avatar and texts.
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
            // Only BR.circle is accepted; any other id returns false.
            if (BR.circle == variableId) {
                setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            // Bit 0 refreshes only the avatar, the name and the brief, and leaves the listeners
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Circle circle = mCircle;
        // These start as null, so a null circle clears the avatar and both texts instead of
        // leaving old values.
        java.lang.String circleBrief = null;
        java.lang.String circleName = null;
        java.lang.String circleAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (circle != null) {
                circleBrief = circle.getBrief();
                circleName = circle.getName();
                circleAvatar = circle.getAvatar();
            }
        }
        // Listeners are set only on full invalidation; they are final fields, so a circle change
        // never needs to reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.avatarImage, circleAvatar, false, false, null);
            // mboundView4 shows the circle's brief.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, circleBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, circleName);
        }
    }
    // bit 0: circle, bit 1: click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
