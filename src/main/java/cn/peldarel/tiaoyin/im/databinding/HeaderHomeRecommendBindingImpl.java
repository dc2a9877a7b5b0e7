/*
 * Binds the recommend header: the count becomes text in a TextView, and the SVGA view loads the
 * animation named by the im_mate_svga string. setCount sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings updates the text when either bit is set but reloads the SVGA source only on
 * 0x2.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.MediaBindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.R;

public class HeaderHomeRecommendBindingImpl extends HeaderHomeRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HeaderHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the SVGA view and the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.svgaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setCount that runs during the pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.mCount;
        java.lang.String countJavaLangString = null;



        // count + "" gives the plain decimal form, so 12 becomes "12" and -1 becomes "-1".
        if ((dirtyFlags & 0x3L) != 0) {



                // read count + ""
                countJavaLangString = count + "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countJavaLangString);
        }
        // Only a full rebind sets the animation source, so setCount alone never reloads it; the
        // constructor's invalidateAll gives the first load.
        if ((dirtyFlags & 0x2L) != 0) {

            // read @string/im_mate_svga
            java.lang.String svgaViewAndroidResourcesGetStringRStringImMateSvga = svgaView.getResources().getString(R.string.im_mate_svga);
            MediaBindingAdaptersKt.setSvgaSource(this.svgaView, svgaViewAndroidResourcesGetStringRStringImMateSvga);
        }
    }
    @Override
    public void setCount(int value) {
        this.mCount = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because the 0x3 mask also updates the
            // count text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The (int) cast unboxes an Integer, so a null variable throws NullPointerException.
            setCount((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
