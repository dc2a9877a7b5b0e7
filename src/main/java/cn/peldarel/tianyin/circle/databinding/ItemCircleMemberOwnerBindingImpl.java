/*
 * Binds a circle owner row: the bound user's portrait URL goes to the avatar image and the
 * nickname to the text view. Tapping the avatar opens that user through UserRouter. setUser sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2, which also attaches the click
 * listener. executeBindings reads the user, its UserBase and their fields with null checks at each
 * step, so a missing user or UserBase passes nulls to both views.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemCircleMemberOwnerBindingImpl extends ItemCircleMemberOwnerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    // There are no included layouts and no id-only views, so the three slots come from the
    // layout's binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2. Bit 0x1 means the
     * user changed, and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCircleMemberOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCircleMemberOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // The callback is created once, with source id 1, and routes clicks to
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.String userBasePortraitUrl = null;
        java.lang.String userBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        // Mask 0x3 means the user changed or a full rebind is due. The portrait URL and nickname
        // stay null when the user or its UserBase is null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (user != null) {
                // read user.userBase
                userUserBase = user.getUserBase();
            }

            if (userUserBase != null) {
                // read user.userBase.portraitUrl
                userBasePortraitUrl = userUserBase.getPortraitUrl();
                // read user.userBase.nickName
                userBaseNickName = userUserBase.getNickName();
            }
        }
        // The listener doesn't depend on data, so it is attached only on a full rebind, the first
        // of which comes from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and nickname are rewritten together whenever the user changes.
            BindingAdaptersKt.setImageUrl(this.avatarView, userBasePortraitUrl, false, false, (null));
            TextViewBindingAdapter.setText(this.nickNameView, userBaseNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The user is read at click time. If UserRouter.INSTANCE is null the click does nothing,
        // and a null user is passed on as it is.
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        // The source id isn't examined, since mCallback1 is the only callback this binding
        // creates.
        UserRouter router = UserRouter.INSTANCE;
        if (router != null) {
            router.showUser(getRoot().getContext(), user);
        }
    }
}
