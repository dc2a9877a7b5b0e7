/*
 * Binds a User to the grade row: the nickname goes into nameView, and the name-plate picture URL
 * from userNoble goes into namePlateView. setUser stores the user, sets bit 0x1 under the lock and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags. If either bit is set, it walks user.userBase and user.userNoble.namePlate, checking for
 * null at each step.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import image.ImageLoader2;

@SuppressWarnings("unchecked")
public class GiftwallGradeLayoutBindingImpl extends GiftwallGradeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds all three views by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GiftwallGradeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftwallGradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.namePlateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. It and setUser's 0x1 both fall within the
                // mask 0x3 that executeBindings tests.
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
        // The accepted id is BR.item, not BR.user, and any other id returns false. A value of
        // another type fails the cast.
        if (BR.item == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, matching the id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setUser queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserNoblenamePlatenamePlatePic = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        cn.peldarel.tiaoyin.common.bean.user.UserNoble userUserNoble = null;
        cn.peldarel.tiaoyin.common.bean.live.NamePlate userUserNoblenamePlate = null;

        // Any missing link in the chain user, userNoble, namePlate leaves the picture URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.userNoble
                    userUserNoble = user.getUserNoble();
                }


                if (userUserNoble != null) {
                    // read user.userNoble.namePlate
                    userUserNoblenamePlate = userUserNoble.getNamePlate();
                }


                if (userUserNoblenamePlate != null) {
                    // read user.userNoble.namePlate.namePlatePic
                    userUserNoblenamePlatenamePlatePic = userUserNoblenamePlate.getNamePlatePic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user or userBase yields null text. For example, a nickname of "abc" sets
                // "abc".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, user != null && user.getUserBase() != null ? user.getUserBase().getNickName() : null);
                // Receives null when the user has no noble or no name plate.
                app.image.BindingAdaptersKt.setImageUrl(this.namePlateView, userUserNoblenamePlatenamePlatePic, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
