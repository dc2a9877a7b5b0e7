/*
 * Concrete binding for the user search item. It fills the head image, nickname, sex drawable and
 * eyIdStr text from data.userBase, and sends a tap on the whole item to ProfileRouter with the
 * current User. State changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits before updating the views. Bit 0x2, set by
 * invalidateAll, also installs the click listener, while setData's bit 0x1 refreshes the content
 * views only.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.router.ProfileRouter;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding implements cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root RelativeLayout is reached by its id and gets no value in executeBindings. It is
        // placed in slot 5, after the layout root in slot 0 and the four expression-bound views in
        // slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Each mapped view's tag is reset once the view has been placed in its slot.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and the click callback with source id 1 exist, because the
        // rebind it requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since this bit alone covers both the content views and
                // the listener.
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
        if (BR.data == variableId) {
            setData((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable User data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 refreshes the four content views and leaves the already installed listener
            // as it is.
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setData arriving during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBaseEyIdStr = null;
        cn.peldarel.tiaoyin.common.bean.User data = mData;
        boolean userBaseSexOne = false;
        int userBaseSex = 0;
        java.lang.String userBasePortraitUrl = null;
        java.lang.String userBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        android.graphics.drawable.Drawable userBaseSexOneDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.userBase
                    userBase = data.getUserBase();
                }


                // With no User or no userBase, every string stays null and userBaseSex stays 0.
                // The views are then given nulls and the second drawable is chosen.
                if (userBase != null) {
                    // read data.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                    // read data.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                    // read data.userBase.eyIdStr
                    userBaseEyIdStr = userBase.getEyIdStr();
                    // read data.userBase.sex
                    userBaseSex = userBase.getSex();
                }


                // read data.userBase.sex == 1
                userBaseSexOne = (userBaseSex) == (1);
            // userBaseSexOne is true only for a sex of exactly 1, which selects btn_me_nan; 0, 2
            // or a missing userBase select btn_me_nv. The branch taken is also noted in the local
            // dirtyFlags as 0x8 or 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                userBaseSexOneDrawable = ((userBaseSexOne) ? (getDrawableFromResource(mboundView3, R.drawable.btn_me_nan)) : (getDrawableFromResource(mboundView3, R.drawable.btn_me_nv)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These four writes run on either bit and may receive the null values from the empty
            // cases above.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.head, userBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBaseNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, userBaseSexOneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBaseEyIdStr);
        }
        // Only the full-rebind bit installs the click listener, so this happens at construction
        // and on any later invalidateAll, not on setData.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.tiaoyin.common.bean.User data = mData;

        // Nothing happens on a tap while ProfileRouter.INSTANCE is null. Otherwise the User read
        // into the local above, possibly null, is passed unchanged with the root view's context.
        if (ProfileRouter.INSTANCE != null) {
            ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
        flag 3 (0x8L): data.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
    flag mapping end*/
}
