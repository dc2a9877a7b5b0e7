/*
 * Binds three variables, a photo url, a show-placeholder switch and a placeholder url, onto a
 * small layout: the url loads an image, the placeholder url becomes the text of a TextView, and
 * together they decide whether a badge is shown. Each setter stores its value, sets one dirty bit,
 * notifies listeners and asks for a rebind. executeBindings then takes and clears the bits under a
 * lock and rewrites only the views whose inputs changed. Bit 0x8 stands for "everything" and is
 * part of every mask, so an invalidateAll pass refreshes all views.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.circle.BR;

public class IncludeIdentityAuthPhotoBindingImpl extends IncludeIdentityAuthPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both stay null: this layout includes no other layouts and maps no views by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mLayout;
    @NonNull
    private final android.widget.TextView mTextView;

    public IncludeIdentityAuthPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array; the casts below expect slot 0 to be the root
        // LinearLayout, slot 1 a BBImageView, slot 2 an ImageView and slot 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeIdentityAuthPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Each bound view's tag is cleared to drop the marker left from inflation, and setRootTag
        // then ties the root view to this binding.
        this.photoImage.setTag(null);
        this.mLayout = (android.widget.LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[3];
        this.mTextView.setTag(null);
        this.photoBadge.setTag(null);
        setRootTag(root);
        // Only the invalidate-all bit is set, which is enough for the first executeBindings pass
        // to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is sufficient because every mask in executeBindings
            // already contains 0x8.
            mDirtyFlags = 0x8L;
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
        if (BR.photoUrl == variableId) {
            setPhotoUrl((java.lang.String) variable);
        } else if (BR.showPlaceholder == variableId) {
            // The value is cast to Boolean and passed to a boolean parameter, so it is unboxed and
            // a null value throws NullPointerException.
            setShowPlaceholder((java.lang.Boolean) variable);
        } else if (BR.placeholderUrl == variableId) {
            setPlaceholderUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a bind survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }

    @Override
    public void setShowPlaceholder(boolean ShowPlaceholder) {
        this.mShowPlaceholder = ShowPlaceholder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPlaceholder);
        super.requestRebind();
    }

    @Override
    public void setPlaceholderUrl(@Nullable java.lang.String PlaceholderUrl) {
        this.mPlaceholderUrl = PlaceholderUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeholderUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPhotoUrl = this.mPhotoUrl;
        boolean mShowPlaceholder = this.mShowPlaceholder;
        java.lang.String mPlaceholderUrl = this.mPlaceholderUrl;
        boolean photoUrlEmpty = false;
        int photoBadgeVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a null or empty url gives branch bit 0x20 and the badge is GONE whatever
            // showPlaceholder is. A non-empty url gives 0x10, and then showPlaceholder false hides
            // the badge while true shows it.
            photoUrlEmpty = android.text.TextUtils.isEmpty(mPhotoUrl);
            if (photoUrlEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // showPlaceholder only matters when a photo url is present
        boolean hiddenByPlaceholder = (dirtyFlags & 0x10L) != 0 ? !mShowPlaceholder : false;
        if ((dirtyFlags & 0xbL) != 0) {
            boolean photoBadgeHidden = photoUrlEmpty ? true : hiddenByPlaceholder;
            dirtyFlags |= photoBadgeHidden ? 0x80L : 0x40L;
            photoBadgeVisibility = photoBadgeHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image reloads only when photoUrl or invalidate-all is dirty (mask 0x9), and the
            // last three arguments are always false, false and null.
            app.image.BindingAdaptersKt.setImageUrl(this.photoImage, mPhotoUrl, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc covers placeholderUrl and invalidate-all, and the TextView shows the
            // placeholderUrl string itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, mPlaceholderUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.photoBadge.setVisibility(photoBadgeVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoUrl
        flag 1 (0x2L): showPlaceholder
        flag 2 (0x3L): placeholderUrl
        flag 3 (0x8L): invalidate all
        flags 4 to 7 record the branches taken for the badge visibility
    flag mapping end*/
}
