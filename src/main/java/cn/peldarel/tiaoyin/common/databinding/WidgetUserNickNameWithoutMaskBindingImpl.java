/*
 * Binds a user's nickname row without name plates. From type, nickName and user it sets the
 * nickname text, a gender icon, a VIP badge, a true-love icon and a label, and it sends VIP badge
 * taps to VipRouter. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the affected
 * views. The bits are 0x1 type, 0x2 nickName, 0x4 user, 0x8 clickUrl and 0x10 force-all, and each
 * tested mask (0x11, 0x16, 0x14) includes the force bit.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.BR;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.user.UserTrueLove;
import cn.peldarel.tiaoyin.common.router.VipRouter;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Badge clicks reach _internalCallbackOnClick through mCallback1, which is why the class
 * implements OnClickListener.Listener.
 */
public class WidgetUserNickNameWithoutMaskBindingImpl extends WidgetUserNickNameWithoutMaskBinding implements OnClickListener.Listener {

    /**
     * Neither table is used, so mapBindings receives no includes and no id-only views.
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
    private final cn.peldarel.tiaoyin.common.widget.FlexLinearLayout nickNameLayout;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.ImageView vipBadge;
    @NonNull
    private final android.widget.ImageView trueLoveIcon;
    /**
     * Shown only for type 1.
     */
    @NonNull
    private final android.widget.TextView labelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings returns the 6 views of this layout by binding index for the private constructor.
     */
    public WidgetUserNickNameWithoutMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 becomes the superclass's nickNameView. Clearing each tag after lookup, tagging root
     * with this binding and the final invalidateAll prepare the first complete bind.
     */
    private WidgetUserNickNameWithoutMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1]
            );
        this.nickNameLayout = (cn.peldarel.tiaoyin.common.widget.FlexLinearLayout) bindings[0];
        this.nickNameLayout.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[2];
        this.genderIcon.setTag(null);
        this.vipBadge = (android.widget.ImageView) bindings[3];
        this.vipBadge.setTag(null);
        this.trueLoveIcon = (android.widget.ImageView) bindings[4];
        this.trueLoveIcon.setTag(null);
        this.labelView = (android.widget.TextView) bindings[5];
        this.labelView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The force bit alone triggers every view update, since all masks tested in executeBindings
     * contain 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true until a pass clears the bits, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and leave the binding untouched. The int cast unboxes an Integer
     * for type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((int) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.clickUrl == variableId) {
            setClickUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, mark the bit under the lock, notify observers, then request a rebind. Several setter
     * calls before the pass merge, for example type and user give 0x1|0x4 = 0x5.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * No view depends on clickUrl, since 0x8 is not in any tested mask. The value is only read
     * when the badge is tapped.
     */
    public void setClickUrl(@Nullable java.lang.String ClickUrl) {
        this.mClickUrl = ClickUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickUrl);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and zeroing mDirtyFlags under the lock keeps changes that arrive mid-pass for
     * the next pass. Branch bits are then OR-ed into the local copy only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        java.lang.String nickName = mNickName;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;

        int labelVisibility = 0;
        // Example: type 1 gives VISIBLE and type 0 or 2 gives GONE, recomputed only when type or
        // force is dirty.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean typeEq1 = type == 1;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= typeEq1 ? 0x1000L : 0x800L;
            }
            labelVisibility = typeEq1 ? View.VISIBLE : View.GONE;
        }

        boolean nickNameEmpty = false;
        // Depends on user too, because an empty nickName is replaced by the user's own. Bit 0x4000
        // marks that empty case.
        if ((dirtyFlags & 0x16L) != 0) {
            nickNameEmpty = TextUtils.isEmpty(nickName);
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= nickNameEmpty ? 0x4000L : 0x2000L;
            }
        }

        UserBase userBase = null;
        Drawable genderDrawable = null;
        int genderVisibility = 0;
        int vipVisibility = 0;
        int trueLoveVisibility = 0;
        // A null user leaves the defaults: gender shown, VIP badge and true-love icon GONE, and
        // icon_nv chosen because sex falls back to 0.
        if ((dirtyFlags & 0x14L) != 0) {
            UserTrueLove trueLove = null;
            boolean special = false;
            UserVip userVip = null;
            if (user != null) {
                trueLove = user.getTrueLove();
                special = user.isSpecial();
                userVip = user.getUserVip();
                userBase = user.getUserBase();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= special ? 0x40L : 0x20L;
            }
            boolean hasTrueLove = trueLove != null;
            // The gender icon is hidden for a user whose isSpecial returns true.
            genderVisibility = special ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasTrueLove ? 0x400L : 0x200L;
            }
            // Absent UserVip or UserBase is treated as 0, so the badge is hidden and sex is not 1.
            int bolVip = userVip != null ? userVip.getBolVip() : 0;
            int sex = userBase != null ? userBase.getSex() : 0;
            trueLoveVisibility = hasTrueLove ? View.VISIBLE : View.GONE;
            boolean isVip = bolVip == 1;
            boolean sexEq1 = sex == 1;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isVip ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= sexEq1 ? 0x10000L : 0x8000L;
            }
            vipVisibility = isVip ? View.VISIBLE : View.GONE;
            // Any sex other than 1 selects icon_nv, and 1 selects icon_nan, loaded with the icon's
            // context.
            genderDrawable = AppCompatResources.getDrawable(genderIcon.getContext(),
                    sexEq1 ? R.drawable.icon_nan : R.drawable.icon_nv);
        }

        // the user's own nickname is only needed when no nickname was set
        String userNickName = null;
        // Keyed on the empty-nickname bit. userBase is re-read because the user block runs only
        // when user or force is dirty, which is not the case when just nickName changed to "".
        if ((dirtyFlags & 0x4000L) != 0) {
            if (user != null) {
                userBase = user.getUserBase();
            }
            if (userBase != null) {
                userNickName = userBase.getNickName();
            }
        }
        String displayNickName = null;
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: nickName null with a base nickname "X" gives "X", and nickName "Y" gives
            // "Y". If both are missing the text is set to null.
            displayNickName = nickNameEmpty ? userNickName : nickName;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            this.vipBadge.setVisibility(vipVisibility);
            this.trueLoveIcon.setVisibility(trueLoveVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on forced passes, as the listener object never changes.
            this.vipBadge.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, displayNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickUrl
        java.lang.String clickUrl = mClickUrl;
        // mClickUrl is read when tapped, so a later setClickUrl needs no rebind. sourceId is not
        // checked because the badge is the only source. The router receives the root view's
        // context.
        VipRouter router = VipRouter.INSTANCE;
        if (router != null) {
            router.openVipEnterFrom(this.getRoot().getContext(), clickUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
