/*
 * Binds one User to a small LinearLayout row that holds a portrait image and a nickname text.
 * setUser stores the user, raises bit 0x1 of mDirtyFlags and asks for a rebind. The constructor's
 * invalidateAll raises 0x2, so the first pass runs even before any user is set. executeBindings
 * later takes and clears the flags under the lock, walks user → userBase to get portraitUrl and
 * nickName, and pushes them to the two views, hiding the nickname when it is empty. Work happens
 * only after setUser or invalidateAll; edits inside a User that is already set are not observed.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

public class PkAnchorBindingImpl extends PkAnchorBinding  {

    /**
     * Both are null because the layout has no include and no view found only by id, so every bound
     * view comes from a binding tag.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final android.widget.TextView nickNameView;

    public PkAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots, one per tagged view (root at 0, portrait at 1,
        // nickname at 2), which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PkAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings to locate these views, so each is reset to null once
        // the view is captured.
        this.rootLayout.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.portraitView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with just
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, but a pending 0x1 is not lost,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, so this stays true from setUser or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is taken as the user, and any other id returns false. A value that is not
        // a User makes the cast throw.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of this binding object that BR.data changed; the views
        // themselves change only when the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (the constructor passes a count of 0), so no change event can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setUser that lands during binding sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBaseAvatar = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        int nickNameViewAndroidVisibleGoneNickNameViewJavaLangStringAndroidVisibleVisible = 0;
        cn.peldarel.tiaoyin.common.bean.User mUser = this.mUser;
        boolean nickNameViewJavaLangStringIsEmpty = false;

        // The 0x3 mask covers both the user bit and the invalidate bit; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is null-checked, so a null user or a null userBase leaves
                // both strings null instead of throwing.
                if (mUser != null) {
                    // read user.userBase
                    userUserBase = mUser.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.portraitUrl
                    userUserBaseAvatar = userUserBase.getPortraitUrl();
                }


                // read TextUtils.isEmpty(user.userBase.nickName)
                nickNameViewJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(userUserBaseNickName);
            if((dirtyFlags & 0x3L) != 0) {
                if(nickNameViewJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(user.userBase.nickName)? View.GONE:View.VISIBLE
                nickNameViewAndroidVisibleGoneNickNameViewJavaLangStringAndroidVisibleVisible = ((nickNameViewJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait URL, which may be null, goes to setImageUrl with false, false and null
            // as the remaining arguments.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, userUserBaseAvatar, false, false, null);
            this.nickNameView.setVisibility(nickNameViewAndroidVisibleGoneNickNameViewJavaLangStringAndroidVisibleVisible);
            // The text is set even when the view was just hidden, so an old name never stays in
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(user.userBase.nickName)? View.GONE:View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(user.userBase.nickName)? View.GONE:View.VISIBLE
    flag mapping end*/
}
