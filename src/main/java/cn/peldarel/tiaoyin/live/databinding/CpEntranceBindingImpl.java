/*
 * Shows a cabin entrance: the portrait from cabin.getPortraitUrl(), a text built from the
 * cp_entrance string with cabin.getCpNum(), and the root shown only when cabin.getBolCP() equals
 * 1. Only cabin drives the views; user is kept for the getter and never read here. setCabin marks
 * bit 0x2 and requests a rebind, invalidateAll sets 0x4, and executeBindings handles either one
 * through the 0x6 mask.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class CpEntranceBindingImpl extends CpEntranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CpEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the image and 2 the text. None is found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CpEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, and bit 0x1 belongs to no variable in this
                // binding.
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
        // BR.user maps to user and BR.data to cabin. Any other id returns false.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.data == variableId) {
            setCabin((cn.peldarel.tiaoyin.common.bean.CpCabin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Only stores the value: there is no dirty bit, no property notice and no rebind, and no
        // view reads user.
        this.user = User;
    }
    @Override
    public void setCabin(@Nullable cn.peldarel.tiaoyin.common.bean.CpCabin Cabin) {
        this.cabin = Cabin;
        synchronized(this) {
            // Sets the cabin bit. The OR keeps a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under one lock leaves any setCabin made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String cabinPortraitUrl = null;
        boolean CabinBolCPBooleanCabinBolCP12CabinBolCP13 = false;
        int cabinCpNum = 0;
        java.lang.String mboundView2AndroidStringCpEntranceMboundView2AndroidViewViewGetResourcesCabin = null;
        cn.peldarel.tiaoyin.common.bean.CpCabin cabin = this.cabin;
        // Defaults cover a null cabin: bolCP 0, cpNum 0 and a null url.
        int CabinBolCPCabinBolCP1Cabin = 0;
        int mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (cabin != null) {
                    // read cabin.portraitUrl
                    cabinPortraitUrl = cabin.getPortraitUrl();
                    // read cabin.bolCP
                    CabinBolCPCabinBolCP1Cabin = cabin.getBolCP();
                    // read cabin.cpNum
                    cabinCpNum = cabin.getCpNum();
                }


                // read cabin.bolCP == 1
                CabinBolCPBooleanCabinBolCP12CabinBolCP13 = ((CabinBolCPCabinBolCP1Cabin) == (1));


                // read @string/cp_entrance
                mboundView2AndroidStringCpEntranceMboundView2AndroidViewViewGetResourcesCabin = mboundView2.getResources().getString(R.string.cp_entrance, cabinCpNum);
            // Example: bolCP 1 gives VISIBLE, while bolCP 0, 2 or a null cabin gives GONE, which
            // hides the image and text along with the root.
            if((dirtyFlags & 0x6L) != 0) {
                if(CabinBolCPBooleanCabinBolCP12CabinBolCP13) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read cabin.bolCP == 1 ? View.VISIBLE : View.GONE
                mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ((CabinBolCPBooleanCabinBolCP12CabinBolCP13) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the root LinearLayout, not only on the text.
            this.mboundView0.setVisibility(mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
            // When cabin is null, a null url is passed through unchanged. The three trailing
            // arguments are fixed.
            BindingAdaptersKt.setImageUrl(this.mboundView1, cabinPortraitUrl, false, false, null);
            // cp_entrance is formatted with cpNum even when the root is hidden, so the text is
            // already set if bolCP later becomes 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringCpEntranceMboundView2AndroidViewViewGetResourcesCabin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): cabin
        flag 2 (0x4L): null
    flag mapping end*/
}
