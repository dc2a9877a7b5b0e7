/*
 * Binds a small circle owner row: setUser stores a User and marks it dirty, and executeBindings
 * loads the portrait image and nickname from its UserBase. The portrait click listener is attached
 * on a full rebind. A click reads the current user at that moment and hands it to
 * ProfileNavigator.INSTANCE, which opens that user's profile, so whichever user was set last is
 * the one opened.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;

import cn.peldarel.tiaoyin.circle.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import profile.ProfileNavigator;

import imageloader.ImageLoader2;

public class ItemCircleMemberSmallOwnerBindingImpl extends ItemCircleMemberSmallOwnerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a user change and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener portraitClickListener;

    public ItemCircleMemberSmallOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout at 0, the portrait at 1 and the nickname at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleMemberSmallOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.portrait.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Routes portrait clicks to _internalCallbackOnClick with source id 1.
        portraitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes the next pass attach the click listener as well as
                // load the user fields.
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
        // BR.item carries the User; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            // Marks only the user bit, so later user changes do not reattach the click listener.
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
        // Snapshot and clear under the lock, so a setUser call made during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String portraitUrl = null;
        String userNickName = null;
        User User = this.user;
        UserBase userBase = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user or null UserBase leaves the url and nickname null, and those nulls
                // are still passed on to the image loader and the text view.
                if (User != null) {
                    userBase = User.getUserBase();
                }
                if (userBase != null) {
                    portraitUrl = userBase.getPortraitUrl();
                    userNickName = userBase.getNickName();
                }
        }

        // The listener is attached only on a full rebind; it looks up the user at click time, so
        // user changes need no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.portrait.setOnClickListener(portraitClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader2.loadImage(this.portrait, portraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickName, userNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // The source id is not checked because the portrait is the only clickable view. A null
        // user is still handed to openUserProfile.
        User user = this.user;
        ProfileNavigator profileNavigator = ProfileNavigator.INSTANCE;
        if (profileNavigator != null) {
            profileNavigator.openUserProfile(getRoot().getContext(), user);
        }
    }
}
