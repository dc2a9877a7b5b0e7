/*
 * Binds a SingTag to a tag item: its name goes to a TextView and isEdit shows or hides an
 * ImageView. setData sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each requests
 * a rebind. executeBindings takes and clears the bits under the lock and, if either bit is set,
 * rewrites both views. No listeners or observable fields are involved.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.profile.BR;

@SuppressWarnings("unchecked")
public class ProfileTagItemBindingImpl extends ProfileTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their binding tags and fill slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ProfileTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still falls in the 0x3 mask, so both views
                // are rebound.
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
        // Only BR.data is handled and other ids return false; a value that is not a SingTag makes
        // the cast throw.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.SingTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.SingTag Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setData arriving during this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SingTag data = mData;
        int dataIsEditMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        boolean dataIsEdit = false;
        java.lang.String dataSingTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the name null and isEdit false, so the text is cleared and the
                // image is GONE.
                if (data != null) {
                    // read data.singTagName
                    dataSingTagName = data.getSingTagName();
                    // read data.isEdit()
                    dataIsEdit = data.isEdit();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isEdit() ? View.VISIBLE : View.GONE
                dataIsEditMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ((dataIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a tag with isEdit true gives VISIBLE, so the image appears; changing isEdit on
        // the object alone changes nothing until setData or invalidateAll runs again, because no
        // field is observed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataSingTagName);
            this.mboundView2.setVisibility(dataIsEditMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because the constructor registered 0 local fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
