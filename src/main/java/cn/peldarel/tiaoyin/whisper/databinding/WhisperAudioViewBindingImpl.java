/*
 * Shows the portrait URL found at data.user.userBase in an image view inside the root layout; the
 * play text view is reached by ID. setData sets bit 0x1 and requests a rebind, and invalidateAll,
 * called from the constructor, sets bit 0x2. executeBindings snapshots and clears the flags under
 * the instance lock, walks the chain and hands the URL, or null when any link is missing, to
 * setImageUrl.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;

import app.image.BindingAdaptersKt;

public class WhisperAudioViewBindingImpl extends WhisperAudioViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // play is the only view located by ID, at slot 2. Slots 0 and 1 are the root and the
        // image.
        sViewsWithIds.put(R.id.play, 2);
    }
    // views
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;

    public WhisperAudioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, indices 0 to 2, before the private constructor hands
        // the slots out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WhisperAudioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is itself the bound rootLayout, so its tag is cleared along with the image's.
        this.rootLayout.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any snapshot containing 0x2 passes mask 0x3, so the first pass always loads the
                // image.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing happen in one locked step, so a setData call during the rebind
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        java.lang.String portraitV = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each of data, user and userBase is null-checked. Any missing link leaves the URL
                // null.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }


                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }


                if (dataUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    portraitV = dataUserUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs whenever the data changed or everything was invalidated, even if the URL
            // is the same as before. A null URL is passed through as is.
            BindingAdaptersKt.setImageUrl(this.mboundView1, portraitV, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
