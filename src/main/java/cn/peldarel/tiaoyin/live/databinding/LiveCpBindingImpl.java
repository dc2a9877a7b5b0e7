/*
 * Binds a small layout, a root LinearLayout holding one avatar, to a CpCabin. The whole layout is
 * visible only when the cabin's bolCP is 1, and the avatar loads the cabin's portrait URL.
 * setCabin raises bit 0x2 in mDirtyFlags and requests a rebind. executeBindings then reads the
 * cabin once and writes both the visibility and the image.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.User;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

public class LiveCpBindingImpl extends LiveCpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final BBImageView mAvatar;

    public LiveCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the avatar; nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAvatar = (BBImageView) bindings[1];
        this.mAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full rebind also recomputes visibility and
                // the avatar.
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
        // BR.user goes to setUser and BR.data goes to setCabin. Any other id returns false.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.data == variableId) {
            setCabin((CpCabin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
    }
    @Override
    public void setCabin(@Nullable CpCabin cabin) {
        // Stores the cabin and raises only bit 0x2; the notification uses BR.data because that is
        // the id under which setVariable accepts a cabin.
        this.mCabin = cabin;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        CpCabin cabin = mCabin;
        int cabinBolCP = 0;
        String cabinPortraitUrl = null;
        boolean isCp = false;
        int cabinBolCPViewVISIBLEViewGONE = 0;


        // A null cabin leaves bolCP at 0 and the URL null, so the layout is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (cabin != null) {
                    // read cabin.portraitUrl
                    cabinPortraitUrl = cabin.getPortraitUrl();
                    // read cabin.bolCP
                    cabinBolCP = cabin.getBolCP();
                }


                // Only exactly 1 counts; for example bolCP 2 hides the layout just as 0 does.
                isCp = (cabinBolCP) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cabin.bolCP == 1 ? View.VISIBLE : View.GONE
                cabinBolCPViewVISIBLEViewGONE = ((isCp) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the root itself, so a non-CP cabin collapses the whole item,
            // not just the avatar.
            this.mRoot.setVisibility(cabinBolCPViewVISIBLEViewGONE);
            BindingAdaptersKt.setImageUrl(this.mAvatar, cabinPortraitUrl, false, false, null);
        }
    }
    // dirty flag: 0x2 cabin, 0x4 full rebind
    private  long mDirtyFlags = -1L;
}
