/*
 * Shows one icon for a Noble entry: the skill picture when the noble's select LiveData holds true,
 * otherwise the noble picture. setNoble stores the entry and marks it dirty. executeBindings reads
 * the select LiveData and registers it as local field 0, so later value changes come back through
 * onFieldChange and onChangeNobleSelect and trigger another pass. Bit 0x1 means select changed,
 * 0x2 means noble changed and 0x4 means a full invalidate, while 0x8 and 0x10 pick which picture
 * url is read.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import app.image.BindingAdaptersKt;

public class ItemSkillNobleBindingImpl extends ItemSkillNobleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView iconImage;

    public ItemSkillNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSkillNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single slot used for the select LiveData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; it replaces the pending flags rather than
                // adding to them.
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
        if (BR.item == variableId) {
            setNoble((cn.peldarel.tiaoyin.common.bean.Noble) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoble(@Nullable cn.peldarel.tiaoyin.common.bean.Noble Noble) {
        this.mNoble = Noble;
        synchronized(this) {
            // Bit 0x2 marks a new Noble; the select bit 0x1 is only set by the LiveData callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, which is what
                // makes this cast hold.
                return onChangeNobleSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNobleSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NobleSelect, int fieldId) {
        // A change in the LiveData's value is reported with BR._all; any other field id is ignored
        // and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nobleNoblePic = null;
        java.lang.String nobleSkillPic = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> nobleSelect = null;
        java.lang.String returnValue = null;
        cn.peldarel.tiaoyin.common.bean.Noble noble = this.mNoble;
        java.lang.Boolean nobleSelectGetValue = null;
        boolean nobleSelectAndroidDatabindingViewDataBindingSafeUnboxNobleSelectGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (noble != null) {
                    // read noble.select
                    nobleSelect = noble.isSelect();
                }
            // Replaces whatever LiveData was watched in slot 0 with the current one, or clears the
            // slot when it is null, so swapping the Noble stops reacting to the old entry.
            updateLiveDataRegistration(0, nobleSelect);


                if (nobleSelect != null) {
                    // read noble.select.getValue()
                    nobleSelectGetValue = nobleSelect.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(noble.select.getValue())
                nobleSelectAndroidDatabindingViewDataBindingSafeUnboxNobleSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(nobleSelectGetValue);
            // Sets 0x10 for true or 0x8 for false, so that only the needed picture url is read
            // below.
            if((dirtyFlags & 0x7L) != 0) {
                if(nobleSelectAndroidDatabindingViewDataBindingSafeUnboxNobleSelectGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // For example, a select value of true sets 0x10, so skillPic is read, and noblePic stays
        // null but is not used.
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

        // With a null noble, both urls stay null and null is still handed to setImageUrl.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(noble.select.getValue()) ? noble.skillPic : noble.noblePic
                returnValue = ((nobleSelectAndroidDatabindingViewDataBindingSafeUnboxNobleSelectGetValue) ? (nobleSkillPic) : (nobleNoblePic));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setImageUrl(this.iconImage, returnValue, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
