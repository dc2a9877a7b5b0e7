/*
 * Loads leftUrl into leftImage and rightUrl into rightImage through ImageBinderKt.imageUrl; the
 * other views are only located by id. Each setter stores its URL, sets its own dirty bit under the
 * object lock and requests a rebind. executeBindings loads only the image whose bit, or the
 * full-refresh bit, is set, so changing one URL does not reload the other image.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import com.humrousz.sequence.view.AnimatedImageView;

public class LayoutMatchBindingImpl extends LayoutMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take indices 3 to 6, after the root at 0 and the two bound images at 1 and
        // 2. The slot count of 7 in the constructor follows from this.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.anim1, 4);
        sViewsWithIds.put(R.id.anim2, 5);
        sViewsWithIds.put(R.id.plus_one, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedImageView) bindings[4]
            , (AnimatedImageView) bindings[5]
            , (ImageView) bindings[3]
            , (BBImageView) bindings[1]
            , (TextView) bindings[6]
            , (BBImageView) bindings[2]
            );
        // The bound images and the root lose their layout index tags once they are captured.
        this.leftImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, outside the two URL bits in the flag mapping, so
                // both masks 0x6 and 0x5 match it.
                mDirtyFlags = 0x4L;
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
        // An unmatched id returns false, and a non-String value fails the cast.
        if (BR.rightUrl == variableId) {
            setRightUrl((String) variable);
        }
        else if (BR.leftUrl == variableId) {
            setLeftUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightUrl(@Nullable String RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to snapshot and clear the flags,
            // so a change made during a pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightUrl);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable String LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightUrl = mRightUrl;
        java.lang.String leftUrl = mLeftUrl;

        // Example: after setLeftUrl alone the flags are 0x2, so 0x2 & 0x6 loads the left image
        // while 0x2 & 0x5 is 0 and the right image is left untouched. A null URL is still passed
        // on to imageUrl.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBinderKt.imageUrl(this.leftImage, leftUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBinderKt.imageUrl(this.rightImage, rightUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightUrl
        flag 1 (0x2L): leftUrl
    flag mapping end*/
}
