/*
 * Binds one User to a row of the PK invite list, filling the avatar from the portrait URL, the
 * nickname, a sex icon and a fixed button label. setUser, or setVariable with BR.user, stores the
 * user, raises dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and writes only the views those bits cover. Bit 0x2 covers the
 * constant content and is set by invalidateAll, which the constructor calls, so the first pass
 * writes every view.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class PkInviteItemLayoutBindingImpl extends PkInviteItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grade view has an id but no expression, so it takes slot 5 of the six-slot array,
        // after the five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.grade, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PkInviteItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array by slot; the
        // private constructor casts each slot to its view type, so slot numbers must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PkInviteItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag mapBindings used to locate each bound view, now that the reference is
        // held in a field.
        this.gradeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameView.setTag(null);
        this.avatarView.setTag(null);
        this.sexIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 lies inside the 0x3 mask that executeBindings tests
                // for the user views, so this one bit rewrites nickname, avatar and sex icon along
                // with the label.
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
        // Only BR.user is accepted; any other id changes nothing and returns false so the caller
        // knows the variable is not part of this layout.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            // ORed so a full invalidate (0x2) still pending from before this call is kept for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (zero is passed to the super constructor), so no change
        // callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock the setters use; a setUser arriving while views
            // are written raises fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.user;
        android.graphics.drawable.Drawable userSexJavaLangObjectNullUserSexAndroidGraphicsDrawableDrawableUserSex1UserSex = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        boolean userSexEqJavaLangObjectNullUserSex1UserSex = false;
        int userUserBaseSex = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or userBase leaves the strings null and sex at 0; an empty row thus
                // gets no nickname, a null avatar URL and, since 0 is not 1, the icon_nv drawable.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.sex
                    userUserBaseSex = userUserBase.getSex();
                }


                // read (user.userBase.sex) == (1)
                userSexEqJavaLangObjectNullUserSex1UserSex = (userUserBaseSex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userSexEqJavaLangObjectNullUserSex1UserSex) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (user.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv
                userSexJavaLangObjectNullUserSexAndroidGraphicsDrawableDrawableUserSex1UserSex = ((userSexEqJavaLangObjectNullUserSex1UserSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.icon_nan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.icon_nv)));
        }
        // Only a full invalidate writes the button label, since it depends on no variable; a later
        // setUser leaves it as is.
        if ((dirtyFlags & 0x2L) != 0) {


            this.gradeText.setEnabled(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, this.gradeText.getResources().getString(R.string.pk_btn));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            // The portrait URL is null when the user or its userBase is missing, and is passed to
            // the image adapter unchanged.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userSexJavaLangObjectNullUserSexAndroidGraphicsDrawableDrawableUserSex1UserSex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): (user.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv == false
        flag 3 (0x8L): (user.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv == true
    flag mapping end*/
}
