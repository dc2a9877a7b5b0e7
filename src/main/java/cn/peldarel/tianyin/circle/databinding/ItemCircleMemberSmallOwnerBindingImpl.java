/*
 * Shows a User's portrait and nickname in a small member item, and a portrait click opens that
 * user's page. setUser stores the user, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the lock and
 * reads user.userBase with null checks. It writes the portrait URL and nickname when either bit is
 * set, and attaches the click listener only on 0x2. A click uses whichever user is stored at the
 * moment of the click.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Binds a User to a portrait image and a nickname. A click on the portrait opens that user's
 * detail page through UserRouter.
 */
public class ItemCircleMemberSmallOwnerBindingImpl extends ItemCircleMemberSmallOwnerBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts and has no views known only by
     * id, so mapBindings finds the three views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener portraitClickListener;

    public ItemCircleMemberSmallOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root RelativeLayout, 1 the portrait
        // image and 2 the nickname text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleMemberSmallOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.nickNameView.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        portraitClickListener = new OnClickListener(this, 1);
        // The listener built with source id 1 hands clicks to _internalCallbackOnClick;
        // invalidateAll then schedules the first pass, where 0x2 matches both the listener branch
        // and the 0x3 value branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and the snapshot in executeBindings take the same lock, so a bit set from
        // another thread is not lost between the read and the clear.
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
        // Accepts only BR.item, cast to User; a value of another type throws ClassCastException,
        // and any other id returns false with nothing changed.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings, so several setter calls before that pass
        // collapse into a single pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an existing User do not rebind;
        // call setUser again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags means a setter called during this pass sets a fresh
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase UserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;

        // 0x3 covers a new user or a full invalidation. A null user or null userBase leaves both
        // strings null, and they are still bound, so a reused item drops the previous nickname and
        // the image adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.userBase
                    UserUserBase = user.getUserBase();
                }


                if (UserUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = UserUserBase.getNickName();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = UserUserBase.getPortraitUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarView.setOnClickListener(portraitClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        // router
        UserRouter router = UserRouter.INSTANCE;
        // router != null
        boolean routerJavaLangObjectNull = false;



        // Only the router reference is checked; the user is passed as read at click time and may
        // be null.
        routerJavaLangObjectNull = (router) != (null);
        if (routerJavaLangObjectNull) {


            router.showUser(getRoot().getContext(), user);
        }
    }
}
