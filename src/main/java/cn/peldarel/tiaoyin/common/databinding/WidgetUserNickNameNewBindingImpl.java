/*
 * Binds one user's nickname row. From the type, nickName and user variables it sets the nickname
 * text, a gender icon, a VIP badge, a true-love icon, two name-plate images and a label, and it
 * sends VIP badge taps to VipRouter. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The bits are 0x1 type, 0x2 nickName, 0x4 user, 0x8 clickUrl
 * and 0x10 force-all, so the tested masks 0x11, 0x16 and 0x14 each contain the force bit.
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
import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.user.UserMask;
import cn.peldarel.tiaoyin.common.bean.user.UserTrueLove;
import cn.peldarel.tiaoyin.common.router.VipRouter;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets mCallback1 forward VIP badge clicks to
 * _internalCallbackOnClick.
 */
public class WidgetUserNickNameNewBindingImpl extends WidgetUserNickNameNewBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id lookups.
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
     * Shows the user name-plate URL from UserMask and is hidden whenever that URL is null or
     * empty.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView namePlateImage;
    /**
     * Shows the host name-plate URL from UserMask, with the same empty-means-GONE rule as
     * namePlateImage.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView hostNamePlateImage;
    /**
     * Visible only when type is 1.
     */
    @NonNull
    private final android.widget.TextView labelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and returns an array of 8 views indexed by binding position, which
     * the private constructor consumes.
     */
    public WidgetUserNickNameNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 goes to the superclass as nickNameView and the rest fill the fields here. Each
     * setTag(null) clears the lookup tag, setRootTag ties this binding to root, and invalidateAll
     * at the end schedules the first full bind.
     */
    private WidgetUserNickNameNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.namePlateImage = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.namePlateImage.setTag(null);
        this.hostNamePlateImage = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.hostNamePlateImage.setTag(null);
        this.labelView = (android.widget.TextView) bindings[7];
        this.labelView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough, because every mask executeBindings tests contains that bit.
     * Assigning instead of OR-ing drops earlier bits, and the force bit covers all that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the initial -1 and the force bit. It reads
     * under the same lock the setters use.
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
     * Routes a value by its BR id to the typed setter and returns false for ids this layout does
     * not declare. The int cast unboxes an Integer for type.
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
     * Every setter runs the same steps: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. For example, setNickName then setUser before the
     * rebind leaves 0x2|0x4 = 0x6, and one pass handles both.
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
     * Bit 0x8 is in no mask that executeBindings tests, so this rebind changes no view. The new
     * URL takes effect at the next tap.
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
     * The superclass was given a local field count of 0, so no observable fields are tracked and
     * there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so setters called during binding leave fresh
     * bits for the next pass. The local copy then gains branch bits that record which side of each
     * condition was taken.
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
        // Type 1 makes labelView VISIBLE and any other value makes it GONE. This runs only when
        // type or the force bit is dirty.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean typeEq1 = type == 1;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= typeEq1 ? 0x4000L : 0x2000L;
            }
            labelVisibility = typeEq1 ? View.VISIBLE : View.GONE;
        }

        boolean nickNameEmpty = false;
        // The mask includes user because an empty nickName falls back to the user's own nickname.
        // Bit 0x40000 marks the empty case for the lookup further down.
        if ((dirtyFlags & 0x16L) != 0) {
            nickNameEmpty = TextUtils.isEmpty(nickName);
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= nickNameEmpty ? 0x40000L : 0x20000L;
            }
        }

        UserBase userBase = null;
        Drawable genderDrawable = null;
        int genderVisibility = 0;
        int vipVisibility = 0;
        int trueLoveVisibility = 0;
        int namePlateVisibility = 0;
        int hostNamePlateVisibility = 0;
        String userNamePlateUrl = null;
        String hostNamePlateUrl = null;
        // With a null user every value keeps its default: the gender icon is visible because
        // special is false, the VIP badge, true-love icon and both plates are GONE, and sex 0
        // selects icon_nv.
        if ((dirtyFlags & 0x14L) != 0) {
            UserTrueLove trueLove = null;
            boolean special = false;
            UserMask userMask = null;
            UserVip userVip = null;
            if (user != null) {
                trueLove = user.getTrueLove();
                special = user.isSpecial();
                userMask = user.getUserMask();
                userVip = user.getUserVip();
                userBase = user.getUserBase();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= special ? 0x40L : 0x20L;
            }
            boolean hasTrueLove = trueLove != null;
            // A user for whom isSpecial is true gets the gender icon hidden.
            genderVisibility = special ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasTrueLove ? 0x400L : 0x200L;
            }
            if (userMask != null) {
                userNamePlateUrl = userMask.getUserNamePlateUrl();
                hostNamePlateUrl = userMask.getHostNamePlateUrl();
            }
            // A missing UserVip or UserBase counts as 0, so the badge is hidden and the sex test
            // fails.
            int bolVip = userVip != null ? userVip.getBolVip() : 0;
            int sex = userBase != null ? userBase.getSex() : 0;
            trueLoveVisibility = hasTrueLove ? View.VISIBLE : View.GONE;
            boolean userNamePlateEmpty = TextUtils.isEmpty(userNamePlateUrl);
            boolean hostNamePlateEmpty = TextUtils.isEmpty(hostNamePlateUrl);
            boolean isVip = bolVip == 1;
            boolean sexEq1 = sex == 1;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= userNamePlateEmpty ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hostNamePlateEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isVip ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= sexEq1 ? 0x100000L : 0x80000L;
            }
            namePlateVisibility = userNamePlateEmpty ? View.GONE : View.VISIBLE;
            hostNamePlateVisibility = hostNamePlateEmpty ? View.GONE : View.VISIBLE;
            vipVisibility = isVip ? View.VISIBLE : View.GONE;
            // Sex 1 selects icon_nan, and any other value, including 0, selects icon_nv. The
            // drawable is loaded with the icon view's own context.
            genderDrawable = AppCompatResources.getDrawable(genderIcon.getContext(),
                    sexEq1 ? R.drawable.icon_nan : R.drawable.icon_nv);
        }

        // the user's own nickname is only needed when no nickname was set
        String userNickName = null;
        // Tests the empty-nickname branch bit set above. userBase is fetched again because the
        // user block may have been skipped, for example when only nickName changed to "" and the
        // dirty bits were just 0x2.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (user != null) {
                userBase = user.getUserBase();
            }
            if (userBase != null) {
                userNickName = userBase.getNickName();
            }
        }
        String displayNickName = null;
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: nickName "" with a base nickname "X" shows "X", while nickName "Y" shows
            // "Y" whatever the user holds. An empty nickName with a null user passes null to the
            // text view.
            displayNickName = nickNameEmpty ? userNickName : nickName;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            this.vipBadge.setVisibility(vipVisibility);
            this.trueLoveIcon.setVisibility(trueLoveVisibility);
            this.namePlateImage.setVisibility(namePlateVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.namePlateImage, userNamePlateUrl, false, false, null);
            this.hostNamePlateImage.setVisibility(hostNamePlateVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.hostNamePlateImage, hostNamePlateUrl, false, false, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on forced passes: construction
            // and invalidateAll.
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
        // Reads mClickUrl at tap time, so the latest setClickUrl value is used without waiting for
        // a rebind. sourceId is not checked because the badge is the only source. The router is
        // opened with the root view's context.
        VipRouter router = VipRouter.INSTANCE;
        if (router != null) {
            router.openVipEnterFrom(this.getRoot().getContext(), clickUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
