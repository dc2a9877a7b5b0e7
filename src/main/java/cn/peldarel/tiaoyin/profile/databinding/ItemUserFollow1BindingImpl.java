/*
 * Binds a User row with a follow-state icon, a portrait from userBase.portraitUrl, the nickname in
 * one text, the contact name formatted into userName, and a click on the outer layout that opens
 * the user through UserRouter. setData or setVariable stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits under the lock and refreshes all four views
 * when bit 0x1 or 0x2 is set. The listener is attached only on the full-rebind bit 0x2, which the
 * constructor sets through invalidateAll.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserFollow1BindingImpl extends ItemUserFollow1Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root and pingbi come from the id table into slots 5 and 6. They have no bound
        // expressions, so their tags are not cleared.
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.pingbi, 6);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserFollow1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the outer LinearLayout, 1 the portrait, 2 the nickname text, 3
        // userName, 4 block, 5 root and 6 pingbi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemUserFollow1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.block.setTag(null);
        this.portrait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts from bit 0x2, so the first pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops a pending 0x1; since the 0x3 mask matches 0x2, the data views
            // still refresh.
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
            setData((cn.peldarel.tiaoyin.common.bean.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.User Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 matches only the 0x3 mask, so new data refreshes the four views without
            // reattaching the listener.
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
            // Copy and clear under the lock, so a setData during binding keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContactInfoContactName = null;
        cn.peldarel.tiaoyin.common.bean.UserFollow dataUserFollow = null;
        cn.peldarel.tiaoyin.common.bean.ContactInfo dataContactInfo = null;
        java.lang.String stringFormatUserNicknameNickNameDataUserNickNameJavaLangString = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataUserNickName = null;
        cn.peldarel.tiaoyin.common.bean.User data = this.mData;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;

        android.graphics.drawable.Drawable iconCompatGetDrawableIconContextIconGuanzhuSelIconGuanzhuNor = null;
        int hasFollowDataUserFollowInt0 = 0;
        boolean hasFollowDataUserFollowInt0Int1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves contactInfo, userFollow and userBase null. That clears both
                // texts, passes a null portrait URL and selects the unselected icon.
                if (data != null) {
                    // read data.contactInfo
                    dataContactInfo = data.getContactInfo();
                    // read data.userFollow
                    dataUserFollow = data.getUserFollow();
                    // read data.userBase
                    dataUserUserBase = data.getUserBase();
                }


                // A null contactInfo leaves the contact name null, and the label is then left empty.
                if (dataContactInfo != null) {
                    // read data.contactInfo.contactName
                    dataContactInfoContactName = dataContactInfo.getContactName();
                }
                // hasFollow stays 0 without userFollow; only the value 1 counts as followed.
                if (dataUserFollow != null) {
                    // read data.userFollow.hasFollow
                    hasFollowDataUserFollowInt0 = dataUserFollow.getHasFollow();
                }


                // A missing userBase blanks the nickname text and the portrait URL without
                // touching the contact-name label.
                if (dataUserUserBase != null) {
                    // read data.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                    // read data.userBase.nickName
                    dataUserNickName = dataUserUserBase.getNickName();
                }


                // read String.format(@string/user_nickname, data.contactInfo.contactName)
                stringFormatUserNicknameNickNameDataUserNickNameJavaLangString = (dataContactInfoContactName != null) ? java.lang.String.format(this.userName.getResources().getString(R.string.user_nickname),dataContactInfoContactName) : null;
                // read (data.userFollow.hasFollow) == (1)
                hasFollowDataUserFollowInt0Int1 = (hasFollowDataUserFollowInt0) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFollowDataUserFollowInt0Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.userFollow.hasFollow) == (1) ? @drawable/icon_guanzhu_sel : @drawable/icon_guanzhu_nor
                iconCompatGetDrawableIconContextIconGuanzhuSelIconGuanzhuNor = ((hasFollowDataUserFollowInt0Int1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block.getContext(), R.drawable.icon_guanzhu_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.block.getContext(), R.drawable.icon_guanzhu_nor)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a hasFollow of 1 shows icon_guanzhu_sel, while 0, 2 or a missing
            // userFollow shows icon_guanzhu_nor.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.block, iconCompatGetDrawableIconContextIconGuanzhuSelIconGuanzhuNor);
            BindingAdaptersKt.setImageUrl(this.portrait, dataUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserNickName);
            // mboundView2 carries the raw nickname while userName carries the formatted contact
            // name. ItemUserContactBindingImpl pairs them the other way and formats even a null
            // nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, stringFormatUserNicknameNickNameDataUserNickNameJavaLangString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is fixed at construction, so it is set only when bit 0x2 is present.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        cn.peldarel.tiaoyin.common.bean.User data = this.mData;
        UserRouter router = UserRouter.INSTANCE;
        // Only a null router skips navigation; a null user reaches showUser unchanged.
        if (router != null) {
            router.showUser(getRoot().getContext(), data);
        }
    }
    // dirty flag: 0x1 data, 0x2 full rebind
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
