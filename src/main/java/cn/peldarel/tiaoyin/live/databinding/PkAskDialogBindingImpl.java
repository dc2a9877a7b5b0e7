/*
 * Binds one User to the PK ask dialog's nickname text and portrait image, inside a FrameLayout
 * root. setUser stores the user, raises bit 0x1 and requests a rebind, and the constructor's
 * invalidateAll raises 0x2 so the first pass always runs. executeBindings clears the flags under
 * the lock, walks user → userBase with null checks, and writes nickName and portraitUrl to the
 * views. The cancel button, ok button and pk layout are only captured for the parent class and get
 * no data.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class PkAskDialogBindingImpl extends PkAskDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pk_layout, cancel and ok ids map to slots 3, 4 and 5, which are found by id; slots
        // 0–2 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pk_layout, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;

    public PkAskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, nickname and portrait from tags, then the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PkAskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes cancelButton, 5 okButton and 3 pkLayout; the order must match the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.portraitView.setTag(null);
        // The constructor ends by setting the root tag, then invalidateAll replaces the all-ones
        // start value with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so this forces a full pass regardless of the user
                // bit.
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
        // Only BR.data is accepted; a value that is not a User makes the cast throw, and any other
        // id returns false without storing anything.
        if (BR.data == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // The field is written outside the lock; the dirty bit and the rebind request follow.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setUser from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseAvatar = null;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or a null userBase leaves both strings null rather than throwing.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBaseAvatar = userUserBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                }
        }
        // Unlike the anchor row, the nickname view is never hidden here; a null or empty name is
        // passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, userUserBaseAvatar, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
