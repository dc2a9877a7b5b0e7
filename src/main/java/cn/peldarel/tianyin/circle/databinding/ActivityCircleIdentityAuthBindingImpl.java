/*
 * Binds the identity-authentication layout to one integer status, which decides whether the tip
 * text, toFrontPhoto, viewRoot and the placeholders of the two included photo blocks are shown.
 * The constructor fills a 9-slot view array from the root, registers the title and both photo
 * bindings as contained bindings, and then calls invalidateAll so the first pass applies the
 * constant texts and the status-driven visibility. Setters and child-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, updates only the affected groups, and finally runs the three included bindings.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tianyin.circle.R;

public class ActivityCircleIdentityAuthBindingImpl extends ActivityCircleIdentityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the array length given to mapBindings. Slot 0 includes the title
        // at index 5, and slot 1 includes the same photo layout twice, at indices 6 and 7, which
        // reach the superclass as frontPhoto and reversePhoto in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {5},
            new int[] {R.layout.include_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_identity_auth_photo", "include_identity_auth_photo"},
            new int[] {6, 7},
            new int[] {R.layout.include_identity_auth_photo,
                    R.layout.include_identity_auth_photo});
        // tip_close has no binding expression, so it is found only by id and stored at index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_close, 8);
    }
    @Nullable
    private final IncludeCommonTitleBinding commonTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView tipText;

    public ActivityCircleIdentityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills 9 entries using the include table and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCircleIdentityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 is for the two included photo bindings, which onFieldChange
        // sees as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (IncludeIdentityAuthPhotoBinding) bindings[6]
            , (IncludeIdentityAuthPhotoBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.commonTitle = (IncludeCommonTitleBinding) bindings[5];
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their layout tag cleared after mapping, and the same happens to
        // tipText, toFrontPhoto and viewRoot below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        setContainedBinding(this.frontPhoto);
        setContainedBinding(this.reversePhoto);
        this.toFrontPhoto.setTag(null);
        this.viewRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, because invalidateAll dereferences commonTitle, frontPhoto and
        // reversePhoto, which are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but the status mask 0xc also covers bit 3. So 0x8 & 0xc = 0x8
                // runs the status block too, and with the default status of 0 the tip is shown and
                // viewRoot is hidden.
                mDirtyFlags = 0x8L;
        }
        commonTitle.invalidateAll();
        frontPhoto.invalidateAll();
        reversePhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding or any of its three children has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (frontPhoto.hasPendingBindings()) {
            return true;
        }
        if (reversePhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.status is accepted; any other id returns false. A null value fails when it
            // is unboxed into setStatus(int) and throws NullPointerException.
            if (BR.status == variableId) {
                setStatus((java.lang.Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its own observers follow the screen's
        // lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
        frontPhoto.setLifecycleOwner(lifecycleOwner);
        reversePhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrontPhoto((IncludeIdentityAuthPhotoBinding) object, fieldId);
            case 1 :
                return onChangeReversePhoto((IncludeIdentityAuthPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrontPhoto(IncludeIdentityAuthPhotoBinding FrontPhoto, int fieldId) {
        // Only a whole-binding change (BR._all) of a photo block marks it dirty; changes to single
        // fields are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReversePhoto(IncludeIdentityAuthPhotoBinding ReversePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 2 lets the next pass recompute every status-dependent visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared as one step under the lock, so a change made during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        int tipTextVisibility = 0;
        int toFrontPhotoVisibility;
        boolean showPlaceholder;
        int viewRootVisibility;

        if ((dirtyFlags & 0xcL) != 0) {
            boolean statusIsZero = status == 0;
            boolean statusIsTwo = status == 2;
            if ((dirtyFlags & 0xcL) != 0) {
                if (statusIsZero) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusIsTwo ? 0x80L : 0x40L;
            }
            // Status 0 shows the tip and hides toFrontPhoto, viewRoot and the placeholders. Status
            // 2 reverses all four. Any other value, such as 1, hides the tip and shows
            // toFrontPhoto and the placeholders, but hides viewRoot.
            toFrontPhotoVisibility = statusIsZero ? View.GONE : View.VISIBLE;
            tipTextVisibility = statusIsZero ? View.VISIBLE : View.GONE;
            showPlaceholder = !statusIsZero;
            viewRootVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because the block that writes them uses the same
            // 0xc mask.
            viewRootVisibility = 0;
            showPlaceholder = false;
            toFrontPhotoVisibility = 0;
        }
        // The title and both placeholder strings come from resources and are set only when bit 3
        // was raised by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.commonTitle.setTitle(getRoot().getResources().getString(R.string.identity_auth));
            this.frontPhoto.setPlaceholderUrl(getRoot().getResources().getString(R.string.front));
            this.reversePhoto.setPlaceholderUrl(getRoot().getResources().getString(R.string.reverse));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tipText.setVisibility(tipTextVisibility);
            this.frontPhoto.setShowPlaceholder(showPlaceholder);
            this.reversePhoto.setShowPlaceholder(showPlaceholder);
            this.toFrontPhoto.setVisibility(toFrontPhotoVisibility);
            this.viewRoot.setVisibility(viewRootVisibility);
        }
        // Children run after their setters above, so the new title, placeholder URLs and flags
        // reach their views in the same pass.
        executeBindingsOn(commonTitle);
        executeBindingsOn(frontPhoto);
        executeBindingsOn(reversePhoto);
    }
    // bits 0-1: included photo bindings, bit 2: status, bit 3: constant texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
