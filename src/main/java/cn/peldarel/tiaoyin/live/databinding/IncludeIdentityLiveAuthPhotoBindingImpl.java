/*
 * Updates the auth photo views from photoUrl, authorized and hintText. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings then takes and clears
 * the bits and touches only the views whose inputs changed. photoUrl feeds the image load,
 * hintText the text view, and the placeholder's visibility depends on both photoUrl and
 * authorized. Bit 0x8 from invalidateAll refreshes all three views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

/**
 * Binds the identity auth photo. It loads photoUrl into photoView, shows hintText, and shows
 * placeholderView when the URL is empty, or when it is non-empty and authorized is true.
 */
public class IncludeIdentityLiveAuthPhotoBindingImpl extends IncludeIdentityLiveAuthPhotoBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Slot 0 is the root LinearLayout, 1 photoView, 2 placeholderView and 3 the hint TextView.
     */
    public IncludeIdentityLiveAuthPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeIdentityLiveAuthPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.photoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderView.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned so the first pass can reach each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.photoUrl == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else if (BR.authorized == variableId) {
            setAuthorized((boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }
    @Override
    public void setAuthorized(boolean Authorized) {
        this.mAuthorized = Authorized;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorized);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hintText);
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
        java.lang.String photoUrl = mPhotoUrl;
        boolean authorized = mAuthorized;
        java.lang.String hintText = mHintText;
        boolean authorizedMboundView3JavaLangObjectNull = false;
        boolean photoUrlIsEmptyOrNotAuthorized = false;
        int placeholderViewGONEPlaceholderViewVISIBLE = 0;
        boolean photoUrlIsEmpty = false;

        // TextUtils.isEmpty is true for both null and "", so either makes the URL count as empty;
        // bit 0x20 then marks empty and 0x10 non-empty.
        if ((dirtyFlags & 0xbL) != 0) {
            // read TextUtils.isEmpty(photoUrl)
            photoUrlIsEmpty = TextUtils.isEmpty(photoUrl);
            if ((dirtyFlags & 0xbL) != 0) {
                if(photoUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only when the URL was non-empty, so authorized is ignored for an empty URL.
        if ((dirtyFlags & 0x10L) != 0) {
                // read !authorized
                authorizedMboundView3JavaLangObjectNull = !authorized;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // read TextUtils.isEmpty(photoUrl) ? false : !authorized
                if (!photoUrlIsEmpty) {
                    // The result starts as false, so a null or empty URL shows the placeholder
                    // without reading authorized. With a URL set, authorized false gives GONE and
                    // authorized true gives VISIBLE.
                    photoUrlIsEmptyOrNotAuthorized = authorizedMboundView3JavaLangObjectNull;
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(photoUrlIsEmptyOrNotAuthorized) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                placeholderViewGONEPlaceholderViewVISIBLE = (photoUrlIsEmptyOrNotAuthorized) ? (View.GONE) : (View.VISIBLE);
        }

        // Mask 0x9 covers photoUrl and a full refresh, so a change to authorized alone does not
        // reload the image.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setImageUrl(this.photoView, photoUrl, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hintText);
        }
        // Mask 0xb matches the inputs the visibility was computed from: photoUrl, authorized and a
        // full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            this.placeholderView.setVisibility(placeholderViewGONEPlaceholderViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoUrl
        flag 1 (0x2L): authorized
        flag 2 (0x4L): hintText
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(photoUrl) ? false : !authorized
        flag 5 (0x20L): TextUtils.isEmpty(photoUrl) ? false : !authorized
        flag 6 (0x40L): TextUtils.isEmpty(photoUrl) ? false : !authorized ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(photoUrl) ? false : !authorized ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
