/*
 * Binds a title bar: the title string goes into a TextView and the back button closes the hosting
 * Activity. setTitle sets dirty bit 1 and invalidateAll sets bit 2. executeBindings copies and
 * clears the bits under the lock, writes the title on either bit and attaches the back listener
 * only on bit 2. Clicks come back through _internalCallbackOnClick with source id 1.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeCommonTitleBindingImpl extends IncludeCommonTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    // listeners
    private final View.OnClickListener mBackClickListener;

    public IncludeCommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views: the root in slot 0, the back button in slot 1 and the title
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.backButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse into bit 2, which both the title
            // mask and the listener mask include.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            // Returns false for ids other than BR.title, so the caller knows the variable was not
            // accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Mask 0x3 covers both a title change and a full rebind, so a null title still reaches the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        // Only a full rebind reattaches the listener; title changes leave it alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mBackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // The root view's context must be an Activity, or the cast throws before finish is
                // reached.
                Activity callbackArg1 = (Activity) getRoot().getContext();
                if (callbackArg1 != null) {
                    callbackArg1.finish();
                }
                break;
            }
        }
    }
}
