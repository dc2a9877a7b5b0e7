/*
 * Shows one medal image. setMedalUrl, or setVariable with the item id, stores a UrlStr and marks
 * bit 0x1, and executeBindings later reads its url and loads it into the single BBImageView. The
 * mask has two bits, the item bit and a full-invalidate bit, and either one reruns the same load.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import app.image.BindingAdaptersKt;

public class ItemMedalBindingImpl extends ItemMedalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;

    public ItemMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves two tagged views: the FrameLayout root at index 0 and the image at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because executeBindings tests the
                // combined 0x3 mask.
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
        if (BR.item == variableId) {
            setMedalUrl((cn.peldarel.tiaoyin.common.bean.UrlStr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedalUrl(@Nullable cn.peldarel.tiaoyin.common.bean.UrlStr MedalUrl) {
        this.mMedalUrl = MedalUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked; edits made inside the UrlStr show
        // up only after setMedalUrl is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a concurrent setMedalUrl
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.UrlStr medalUrl = mMedalUrl;
        java.lang.String medalUrlUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null UrlStr leaves medalUrlUrl null, and that null is passed on to setImageUrl
                // as it is.
                if (medalUrl != null) {
                    // read medalUrl.url
                    medalUrlUrl = medalUrl.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two false flags and the null are passed the same way for every medal; only the
            // URL varies.
            BindingAdaptersKt.setImageUrl(this.mboundView1, medalUrlUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medalUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
