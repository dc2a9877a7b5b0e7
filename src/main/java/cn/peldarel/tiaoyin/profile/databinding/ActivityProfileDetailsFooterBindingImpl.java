/*
 * Implements the footer binding over a single RelativeLayout root with no includes and no id-only
 * views. setVariable routes five BR ids onto four plain setters, and each setter only stores its
 * field. The single dirty bit, 0x10, is set by invalidateAll. executeBindings clears it without
 * writing to any view, so after the first pass hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProfileDetailsFooterBindingImpl extends ActivityProfileDetailsFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProfileDetailsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array holds only the root, because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.showEditButton == variableId) {
            // The id `BR.showEditButton` is stored through `setFlag`, so the footer's flag
            // follows that variable.
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.voiceInfo == variableId) {
            setVoiceInfo((cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo) variable);
        }
        else if (BR.cardState == variableId) {
            setCardState((cn.peldarel.tiaoyin.gallery.CardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters set no dirty bit and request no rebind, and executeBindings reads none of the
     * fields, so the values are seen only through the base class getters.
     */
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
    }
    public void setFlag(@Nullable java.lang.Boolean flag) {
        this.mFlag = flag;
    }
    public void setVoiceInfo(@Nullable cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo voiceInfo) {
        this.mVoiceInfo = voiceInfo;
    }
    public void setCardState(@Nullable cn.peldarel.tiaoyin.gallery.CardState cardState) {
        this.mCardState = cardState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
