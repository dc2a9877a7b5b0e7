/*
 * Shows a user's portrait by resolving user.userBase.portraitUrl and passing it to
 * app.image.BindingAdaptersKt.setImageUrl for the portrait view. setUser stores the user, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and recomputes the URL when either is set. The layout has no id-only
 * views, so the two binding slots are the root FrameLayout and the tagged portrait view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;

import image.ImageLoader2;

public class IncludeLyricPortraitBindingImpl extends IncludeLyricPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public IncludeLyricPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeLyricPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.portraitView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag covered by mask 0x3, so the rebind requested by
                // the constructor runs the adapter before any user is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.user is the only id accepted; any other id leaves state untouched and returns false.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setUser call that races with this
            // pass sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String portraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String userPortraitUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The chain is walked null-safely: a null user leaves userBase null, and a null
                // userBase yields a null URL.
                if (user != null) {
                    // read user.userBase
                    userBase = user.getUserBase();
                }


                if (userBase != null) {
                    // read user.userBase.portraitUrl
                    userPortraitUrl = userBase.getPortraitUrl();
                }


                // read (user.userBase != null) ? (user.userBase.portraitUrl) : (null)
                portraitUrl = ((userBase != null) ? (userPortraitUrl) : (null));
        }
        // The adapter is called even when the URL resolved to null; for example, a user whose
        // getUserBase() returns null still triggers setImageUrl(portraitView, null, false, false,
        // null).
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, portraitUrl, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
