/*
 * Binds one Noble item to a LinearLayout row that holds a single BBImageView. The image URL
 * switches between the noble's skill picture and its noble picture, depending on the noble's
 * select LiveData. Callers set the item through setNoble or through setVariable with BR.item. Each
 * change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits under the object lock before it touches the views. The select LiveData is
 * registered as local field 0, so its updates come back through onFieldChange and mark the row
 * dirty again without a new Noble being set.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class ItemSkillNobleBindingImpl extends ItemSkillNobleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;

    public ItemSkillNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root: slot 0 is the root
        // LinearLayout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSkillNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings uses it for the select LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate so the first pass binds even before any
        // Noble is set; in that case the image URL is null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-refresh bit, which on its own satisfies the 0x7
     * mask in executeBindings so the image is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only while dirty bits remain, and executeBindings clears them
            // all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setNoble((cn.peldarel.tiaoyin.common.bean.Noble) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then unregisters the select LiveData and passes a null image
     * URL.
     */
    public void setNoble(@Nullable cn.peldarel.tiaoyin.common.bean.Noble Noble) {
        this.mNoble = Noble;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the select LiveData registered in executeBindings, and it is the only
        // slot.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BR._all sets the select bit. Any other field id is ignored
     * and returns false.
     */
    private boolean onSelectChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and zeroed inside the lock, so changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Noble noble = mNoble;
        java.lang.String nobleNoblePic = null;
        java.lang.String nobleSkillPic = null;
        boolean selectedBool = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> select = null;

        // 0x7 covers a select change (0x1), a new Noble (0x2) and a full refresh (0x4); any of
        // them recomputes the selected state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (noble != null) {
                    // read noble.select
                    select = noble.isSelect();
                }
            // Registering slot 0 with the current LiveData replaces the earlier registration, so a
            // swapped or null Noble stops reporting the old select value.
            updateLiveDataRegistration(0, select);

                // safeUnbox turns a missing LiveData or a null value into false, so an unset
                // selection shows the noble picture.
                selectedBool = androidx.databinding.ViewDataBinding.safeUnbox(select != null ? select.getValue() : null);

            // 0x10 marks the selected case and 0x8 the unselected one, and only the matching
            // picture is read below. For example, select holding true sets 0x10, so only
            // getSkillPic runs.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedBool) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (noble != null) {
                    // read noble.noblePic
                    nobleNoblePic = noble.getNoblePic();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (noble != null) {
                    // read noble.skillPic
                    nobleSkillPic = noble.getSkillPic();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // The URL choice follows the 0x8/0x10 split; the chosen string is null when noble
                // is null.
                app.image.BindingAdaptersKt.setImageUrl(
                    this.mboundView1
                    , selectedBool ? nobleSkillPic : nobleNoblePic
                    , false, false
                    , null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
