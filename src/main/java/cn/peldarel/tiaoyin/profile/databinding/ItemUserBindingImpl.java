/*
 * Binds one User row: a portrait, a nickname card, a time text, a mutual-follow icon, and a row
 * click that opens the user through UserRouter. setUser, setNickName or setVariable store a value,
 * OR in its dirty bit and request a rebind. executeBindings later copies and clears the bits under
 * the object lock and refreshes only the views whose masks match, so a nickname change leaves the
 * portrait alone. The click handler reads mUser when the click happens, so it follows the latest
 * setUser call.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserBindingImpl extends ItemUserBinding implements OnClickListener.Listener {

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
    private final cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five binding slots. With no included layouts and no id table, the views are
        // looked up by tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, since no observable
        // field is tracked. Slot 1 is the portrait, slot 0 the root layout and slot 3 nameText.
        super(bindingComponent, root, 0
                , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.portrait.setTag(null);
        // Holds slot 2, the nickname card; slot 3 went to nameText above.
        this.mboundView3 = (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Sets only bit 0x4, which the 0x6, 0x7 and 0x4 masks in executeBindings all match, so the
        // first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 is dropped; nothing is lost
            // because every mask that tests those bits also tests 0x4.
            mDirtyFlags = 0x4L;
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
        // An unknown id changes nothing and returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.nickName == variableId) {
            setNickName((String) variable);
        } else if (BR.data == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized (this) {
            // Bit 0x1 is matched only by the 0x7 mask, so a nickname change redraws the nickname
            // card alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x2 matches the 0x6 and 0x7 masks. The portrait, follow icon, time text and
            // nickname card refresh, but the listener is not reattached.
            mDirtyFlags |= 0x2L;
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
        // Copy and clear under the lock, so a setter running during binding sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = this.mNickName;
        User user = this.mUser;

        java.lang.String timeStrUserTimeStr = null;
        boolean hasFollowUserFollowInt0Int1Boolean = false;
        cn.peldarel.tiaoyin.common.bean.UserFollow userFollow = null;
        int hasFollowUserFollowInt0 = 0;
        int hasFollowUserFollowInt1 = 0;
        int hasFollowUserFollowInt0Int1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null user, timeStr and userFollow stay null and both follow values stay
                // 0, so the icon ends up GONE and nameText is set to null.
                if (user != null) {
                    // read user.timeStr
                    timeStrUserTimeStr = user.getTimeStr();
                    // read user.userFollow
                    userFollow = user.getUserFollow();
                }


                if (userFollow != null) {
                    // read user.userFollow.hasFollow
                    hasFollowUserFollowInt0 = userFollow.getHasFollow();
                    // read user.userFollow.hasFollowed
                    hasFollowUserFollowInt1 = userFollow.getHasFollowed();
                }


                // read (user.userFollow.hasFollow) == (1) && (user.userFollow.hasFollowed) == (1)
                hasFollowUserFollowInt0Int1Boolean = (hasFollowUserFollowInt0) == (1) && (hasFollowUserFollowInt1) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasFollowUserFollowInt0Int1Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // mutual follow ? View.VISIBLE : View.GONE
                hasFollowUserFollowInt0Int1 = ((hasFollowUserFollowInt0Int1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(this.portrait, user, null, null, null, this.portrait.getResources().getDimension(R.dimen.default_gap_80));
            // The icon is visible only when hasFollow and hasFollowed both equal 1. For example, 1
            // and 0 give GONE, and a missing userFollow gives 0 and 0, also GONE.
            this.mboundView4.setVisibility(hasFollowUserFollowInt0Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, timeStrUserTimeStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt.bindCardUserNickName(this.mboundView3, user, null, nickName, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only when the full-rebind bit
            // is set.
            this.rootLayout.setOnClickListener(mCallback35);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // user
        User user = this.mUser;
        UserRouter router = UserRouter.INSTANCE;
        // Navigation is skipped only when the router is null; a null user is passed to showUser as
        // is.
        if (router != null) {
            router.showUser(getRoot().getContext(), user);
        }
    }
    // dirty flag: 0x1 nickName, 0x2 user, 0x4 full rebind
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
