/*
 * Binds one PkLiveInfo to a PK apply row: the other user's portrait and nickname, a "from" text
 * and a gender icon. setPkLiveInfo stores the info, raises bit 0x1 and requests a rebind, and
 * invalidateAll in the constructor raises 0x2 for the first pass. executeBindings clears the flags
 * under the lock, reads type and the yUser → userBase chain, and picks a string resource by type
 * and a drawable by sex. All four views are then written together. Changes inside a PkLiveInfo
 * that is already set are not observed, so only a new setPkLiveInfo call or invalidateAll
 * refreshes the row.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class PkApplyLayoutBindingImpl extends PkApplyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three layout ids map to slots 5–7 of the bindings array, for views located by id
        // rather than by a binding tag; slots 0–4 come from tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grade, 5);
        sViewsWithIds.put(R.id.reject, 6);
        sViewsWithIds.put(R.id.accept, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView fromText;

    public PkApplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0–4 for the tagged views and 5–7 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PkApplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the parent's parameters: slot 7 is acceptButton, 5 is
        // gradeText, 6 is rejectButton and 3 is genderIcon. Reordering them would silently swap
        // the same-typed TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views (slots 0–4, genderIcon among them) have their tags reset; the
        // id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.portraitView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.fromText = (android.widget.TextView) bindings[4];
        this.fromText.setTag(null);
        this.genderIcon.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still triggers a full pass, since executeBindings tests the 0x3
                // mask.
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
        // Only BR.data maps to the PkLiveInfo, and other ids return false. A wrong value type
        // makes the cast throw.
        if (BR.data == variableId) {
            setPkLiveInfo((cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkLiveInfo(@Nullable cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo PkLiveInfo) {
        // The value goes into the parent's protected field, which getPkLiveInfo returns; only the
        // flag update is locked.
        this.pkLiveInfo = PkLiveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nested changes never reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a set that arrives mid-bind schedule its
            // own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pkLiveInfoYUserUserBaseAvatar = null;
        java.lang.String pkLiveInfoYUserUserBaseNickName = null;
        android.graphics.drawable.Drawable genderIconAndroidDrawableDrawableInt0 = null;
        cn.peldarel.tiaoyin.common.bean.User pkLiveInfoYUser = null;
        cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo pkLiveInfo = this.pkLiveInfo;
        int pkLiveInfoType = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase pkLiveInfoYUserUserBase = null;
        int pkLiveInfoYUserUserBaseSex = 0;
        java.lang.String pkLiveInfoTypeEq1PkApplyFromFriendPkApplyFromStranger = null;
        boolean pkLiveInfoTypeEq1 = false;
        boolean pkLiveInfoYUserUserBaseSexEq1 = false;

        // Either bit of 0x3 (a new pkLiveInfo or invalidateAll) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pkLiveInfo, type stays 0 and yUser stays null, so the row falls back
                // to the stranger text, the icon_nv drawable, and a null avatar and name.
                if (pkLiveInfo != null) {
                    // read pkLiveInfo.yUser
                    pkLiveInfoYUser = pkLiveInfo.getYUser();
                    // read pkLiveInfo.type
                    pkLiveInfoType = pkLiveInfo.getType();
                }


                if (pkLiveInfoYUser != null) {
                    // read pkLiveInfo.yUser.userBase
                    pkLiveInfoYUserUserBase = pkLiveInfoYUser.getUserBase();
                }


                // read (pkLiveInfo.type) == (1)
                pkLiveInfoTypeEq1 = (pkLiveInfoType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(pkLiveInfoTypeEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null userBase leaves sex at 0 and both strings null, which the views receive
                // as they are.
                if (pkLiveInfoYUserUserBase != null) {
                    // read pkLiveInfo.yUser.userBase.sex
                    pkLiveInfoYUserUserBaseSex = pkLiveInfoYUserUserBase.getSex();
                    // read pkLiveInfo.yUser.userBase.portraitUrl
                    pkLiveInfoYUserUserBaseAvatar = pkLiveInfoYUserUserBase.getPortraitUrl();
                    // read pkLiveInfo.yUser.userBase.nickName
                    pkLiveInfoYUserUserBaseNickName = pkLiveInfoYUserUserBase.getNickName();
                }

                // read (pkLiveInfo.type) == (1) ? @string/pk_apply_from_friend : @string/pk_apply_from_stranger
                pkLiveInfoTypeEq1PkApplyFromFriendPkApplyFromStranger = ((pkLiveInfoTypeEq1) ? (fromText.getResources().getString(R.string.pk_apply_from_friend)) : (fromText.getResources().getString(R.string.pk_apply_from_stranger)));


                // read (pkLiveInfo.yUser.userBase.sex) == (1)
                pkLiveInfoYUserUserBaseSexEq1 = (pkLiveInfoYUserUserBaseSex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(pkLiveInfoYUserUserBaseSexEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (pkLiveInfo.yUser.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv
                genderIconAndroidDrawableDrawableInt0 = ((pkLiveInfoYUserUserBaseSexEq1) ? (AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nan)) : (AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nv)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are updated together whenever either dirty bit is set, even when only
            // one derived value changed.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, pkLiveInfoYUserUserBaseAvatar, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, pkLiveInfoYUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, pkLiveInfoTypeEq1PkApplyFromFriendPkApplyFromStranger);
            // The chosen drawable replaces whatever the view showed before.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconAndroidDrawableDrawableInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkLiveInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): (pkLiveInfo.yUser.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv
        flag 3 (0x8L): (pkLiveInfo.yUser.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv
        flag 4 (0x10L): (pkLiveInfo.type) == (1) ? @string/pk_apply_from_friend : @string/pk_apply_from_stranger
        flag 5 (0x20L): (pkLiveInfo.type) == (1) ? @string/pk_apply_from_friend : @string/pk_apply_from_stranger
    flag mapping end*/
}
