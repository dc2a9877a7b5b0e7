/*
 * Binds a BlackUser row: the portrait URL and nickname come from data.user.userBase, and a click
 * on the outer layout opens data.user through UserRouter. setData or setVariable stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock,
 * walks the nullable chain, and updates the portrait and name. The click listener is attached only
 * on the full-rebind bit 0x2, which the constructor sets through invalidateAll.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserBlackBindingImpl extends ItemUserBlackBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only root and black are found by id, into slots 3 and 4. No expressions are bound to
        // them, so their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.black, 4);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the outer LinearLayout, 1 the portrait, 2 the name text, 3 root and 4
        // black.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.portrait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, discarding a pending 0x1; the 0x3 mask also matches 0x2, so the data
            // views still refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.BlackUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.BlackUser Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 matches only the 0x3 mask, so new data refreshes the portrait and name while
            // the listener stays as set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a concurrent setData survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNickName = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        cn.peldarel.tiaoyin.common.bean.BlackUser data = this.mData;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each null link stops the walk. A null data, user or userBase leaves both the URL
                // and the nickname null, so the portrait gets a null URL and the name is cleared.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }


                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }


                if (dataUserUserBase != null) {
                    // read data.user.userBase.nickName
                    dataUserNickName = dataUserUserBase.getNickName();
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.portrait, dataUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserNickName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, since the listener object is fixed at
            // construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        cn.peldarel.tiaoyin.common.bean.BlackUser data = this.mData;
        UserRouter router = UserRouter.INSTANCE;
        // A null data skips navigation. Data whose getUser returns null still reaches showUser,
        // with a null user.
        if (router != null && data != null) {
            // data.user
            cn.peldarel.tiaoyin.common.bean.User dataUser = data.getUser();
            router.showUser(getRoot().getContext(), dataUser);
        }
    }
    // dirty flag: 0x1 data, 0x2 full rebind
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
