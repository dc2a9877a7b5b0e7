/*
 * Binds the password-setting layout: hasPassword shows or hides the forgot-password link and
 * old-password field and picks the new-password hint. A full refresh also fills in the included
 * title bar and wires the forgot-password click. Setters and change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, applies just the views they cover, then rebinds the title bar. Bit 0x1 marks a title-bar
 * change, 0x2 a hasPassword change and 0x4 a full refresh.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root layout in slot 0 includes common_title into slot 4, which
        // becomes titleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm-password input has an id but no expression, so it is found by id and placed
        // in slot 5.
        sViewsWithIds.put(R.id.password_new_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array from the view tree, indexed exactly as the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: titleBar, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[4]
            );
        // Tags used to find bound views while mapping are cleared once the views are captured.
        this.forgetPasswordText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        // Ties titleBar to this binding as its parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues a first full bind so the title bar setup and click wiring run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x4 drops other pending bits, which is harmless
                // because 0x4 passes both the 0x6 and 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included title bar has unapplied changes, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hasPassword id is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.hasPassword == variableId) {
            setHasPassword((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar; any other id reports no change.
                return onChangeTitleBar((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding TitleBar, int fieldId) {
        // Only the title bar's context property counts; returning true asks for a rebind. No step
        // in executeBindings tests bit 0x1 alone, and the title bar is rebound by
        // executeBindingsOn on every pass.
        if (fieldId == BR.context) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHasPassword(@Nullable Boolean HasPassword) {
        // The value is stored before the dirty bit is set, so a bind triggered by the request
        // reads the new value.
        this.mHasPassword = HasPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasPassword);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits a setter sets during this pass for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringHintInputNewPasswordResetNewpasswordInputAndroidStringHintInputNewPassword = null;
        int hasPasswordForgetPasswordTextandroidVisibleGoneandroidVisibleVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasPassword = false;
        // Read once into a local so all three views use the same value even if the setter runs
        // meanwhile.
        java.lang.Boolean hasPassword = this.mHasPassword;

        // 0x6 matches a hasPassword change (0x2) or a full refresh (0x4); safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasPassword)
                    androidxDatabindingViewDataBindingSafeUnboxHasPassword = androidx.databinding.ViewDataBinding.safeUnbox(hasPassword);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasPassword) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasPassword) ? View.VISIBLE : View.GONE
                    hasPasswordForgetPasswordTextandroidVisibleGoneandroidVisibleVisible = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasPassword) ? @string/hint_input_new_password_reset : @string/hint_input_new_password
                    androidStringHintInputNewPasswordResetNewpasswordInputAndroidStringHintInputNewPassword = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (newPasswordInput.getResources().getString(R.string.hint_input_new_password_reset)) : (newPasswordInput.getResources().getString(R.string.hint_input_new_password)));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: true gives VISIBLE and the reset hint; false or null gives GONE to both the
            // link and the old-password field and the plain new-password hint.
            this.forgetPasswordText.setVisibility(hasPasswordForgetPasswordTextandroidVisibleGoneandroidVisibleVisible);
            this.oldPasswordInput.setVisibility(hasPasswordForgetPasswordTextandroidVisibleGoneandroidVisibleVisible);
            this.newPasswordInput.setHint(androidStringHintInputNewPasswordResetNewpasswordInputAndroidStringHintInputNewPassword);
        }
        // 0x4 is set only by invalidateAll, so this setup runs on the first bind and later full
        // refreshes, not on hasPassword changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forgetPasswordText.setOnClickListener(mCallback1);
            // The save label goes in the title slot in yellow, and the screen name goes in the
            // subtitle.
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.save));
            this.titleBar.setTitleColor(getColorFromResource(getRoot(), R.color.text_yellow));
            this.titleBar.setIsShowBack(true);
            this.titleBar.setIsShowRight(true);
            this.titleBar.setIsShowTitle(true);
            this.titleBar.setSubtitle(getRoot().getResources().getString(R.string.pwd_setting));
        }
        // Applies the values just set on the title bar in this same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UserRouter router = UserRouter.INSTANCE;
        // sourceId is ignored since only one callback, id 1, exists; the router is held in a local
        // before the null check.
        if (router != null) {
            router.openForgetPassword(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
