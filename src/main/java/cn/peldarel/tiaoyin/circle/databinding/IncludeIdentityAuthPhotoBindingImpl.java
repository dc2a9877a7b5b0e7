/*
 * Binds three values (an image url, a selected flag and placeholder text) onto a photo view, an
 * icon view and a text view inside a linear layout. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The constructor resets the flags
 * through invalidateAll, so the first pass binds every view.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.BR;

import imageloader.ImageLoader2;

public class IncludeIdentityAuthPhotoBindingImpl extends IncludeIdentityAuthPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeIdentityAuthPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the layout, indices 0 to 3, into one array; both the include
        // table and the id table are null, so every view is reached by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeIdentityAuthPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers the views carried once they have been
        // mapped.
        this.photoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything: each mask tested in executeBindings (0xb, 0x9,
                // 0xc) contains it, so one pass refreshes all three views.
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
        // Returns false for an id this layout does not use; a value of the wrong type throws
        // ClassCastException, and a null for selected throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.placeholderText == variableId) {
            setPlaceholderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the url, which feeds both the photo load (mask 0x9) and the icon
            // visibility (mask 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 only reaches the icon visibility, through mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderText(@Nullable java.lang.String PlaceholderText) {
        this.mPlaceholderText = PlaceholderText;
        synchronized(this) {
            // Bit 0x4 only reaches the text view, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeholderText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is watched and nothing
        // changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        boolean selected = mSelected;
        java.lang.String placeholderText = mPlaceholderText;
        boolean imageUrlEmpty = false;
        boolean notSelected = false;
        boolean iconViewGone = true;
        int iconViewVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
                imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if((dirtyFlags & 0xbL) != 0) {
                if(imageUrlEmpty) {
                        // Bits 0x10 to 0x80 record only in this local copy which branch was taken;
                        // 0x10, set for a non-empty url, is what lets the selected flag be read
                        // below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                notSelected = !selected;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // the icon is hidden without an image url or while not selected
                iconViewGone = imageUrlEmpty ? true : notSelected;
            if((dirtyFlags & 0xbL) != 0) {
                if(iconViewGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, an empty url gives GONE whatever selected is; a non-empty url with
                // selected true gives VISIBLE, and with selected false gives GONE.
                iconViewVisibility = iconViewGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The photo is loaded again only when the url changed or on a full rebind, so toggling
            // selected does not restart the load; an empty or null url is still passed on.
            ImageLoader2.loadImage(this.photoView, imageUrl, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placeholderText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
