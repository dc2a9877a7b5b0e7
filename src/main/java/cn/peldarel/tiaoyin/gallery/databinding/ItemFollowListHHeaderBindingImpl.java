/*
 * Binds the follow list header: setUser stores the User and marks bit 0x1, invalidateAll marks the
 * full-rebind bit 0x2, and executeBindings loads the user's portrait URL into the head image when
 * either bit is pending. Nothing is observed, so edits made inside the User only appear after
 * setUser or invalidateAll is called.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.gallery.BR;

import app.image.BindingAdaptersKt;

public class ItemFollowListHHeaderBindingImpl extends ItemFollowListHHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the two slots are the root at 0 and the head
        // image at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemFollowListHHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFollowListHHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            );
        this.headImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind uses bit 0x2, which the 0x3 mask in executeBindings also
                // accepts.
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
        // The user is set through the BR.user id. Any other id returns false.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        super.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported as BR.user to match the id setVariable accepts.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setUser that runs during
            // this pass triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = super.user;
        String dataUserBasePortraitUrl = null;
        UserBase dataUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user or a null user base leaves the URL null, and that null is still passed
            // to setImageUrl.
            if(user != null) {
                // read data.userBase
                dataUserBase = user.getUserBase();
            }
            if(dataUserBase != null) {
                // read data.userBase.portraitUrl
                dataUserBasePortraitUrl = dataUserBase.getPortraitUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.headImage, dataUserBasePortraitUrl, false, false, null);
        }
    }
}
