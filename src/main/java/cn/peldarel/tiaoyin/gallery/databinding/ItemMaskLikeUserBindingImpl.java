/*
 * Binds a single User to a row made of a FrameLayout and an image view. The image shows the user's
 * portrait URL, and a tap on it passes the user to UserRouter.showUser. setUser, or setVariable
 * with the item id, sets bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. executeBindings
 * consumes these bits under the object's lock.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemMaskLikeUserBindingImpl extends ItemMaskLikeUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemMaskLikeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMaskLikeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills two slots: 0 the FrameLayout root and 1 the image view. The 0 passed
        // to super means no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listener
        // and loads the portrait even if no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item id sets the user, and other ids return false.
        if (BR.item == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll until the next pass consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setUser during this pass triggers another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = this.user;
        java.lang.String userBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // A null user or userBase leaves the URL null, and setImageUrl below is still
                // called with it.
                if (user != null) {
                    // read user.userBase
                    userBase = user.getUserBase();
                }


                if (userBase != null) {
                    // read user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when 0x2 is set. The handler reads this.user at click time, so later
            // setUser calls need no re-attach.
            this.mboundView1.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView1, userBasePortraitUrl, false, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position, android.view.View view) {
        // localize variables for thread safety
        // user
        cn.peldarel.tiaoyin.common.bean.User user = this.user;

        cn.peldarel.tiaoyin.common.router.UserRouter appRouterFL0 = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;


        // There is no null check on user here: if the router exists, showUser is called with the
        // current user, null included.
        if (appRouterFL0 != null) {



            appRouterFL0.showUser(this.getRoot().getContext()
                , user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
