/*
 * Renders one User as an account row: portrait image, nickname, a formatted id line, and a fourth
 * TextView that is shown only when the row's user matches the current session user. setUser, or
 * setVariable with BR.item, stores the user, sets dirty bit 1 and requests a rebind. invalidateAll
 * sets bit 2 and runs from the constructor, so the first pass always binds. executeBindings
 * snapshots and clears the bits under the lock, reads the item's UserBase and the session user
 * from UserSession.INSTANCE, and writes all four views when either bit is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdaptersKt;
import app.session.UserSession;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemChildAccountBindingImpl extends ItemChildAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final BBImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    public ItemChildAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root layout, 1 the portrait image, 2 the nickname,
        // 3 the id text and 4 the view shown for the session user.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChildAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means neither the item nor the session is observed. A change of session
        // user shows up only after setUser or invalidateAll triggers another pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        if (BR.item == variableId) {
            this.setUser((User) object);
            rt = true;
        }
        return rt;
    }

    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The field is read once into a local, so the whole pass works from one user reference
        // even if setUser runs meanwhile.
        User user = this.mUser;

        String userBasePortraitUrl = null;
        String userBaseNickName = null;
        String userBaseEyShowId = null;
        String javaLangStringUserBaseEyShowId = null;
        String userBaseUId = null;
        String userUserBaseUId = null;
        boolean javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUId = false;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        cn.peldarel.tiaoyin.common.bean.User user11 = null;
        cn.peldarel.tiaoyin.common.bean.UserBase user11UserBase = null;

        int javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUIdViewVISIBLEViewGONE = 0;
        // Both dirty bits share mask 3, so any change recomputes every derived value below in one
        // pass.
        if ((mDirtyFlags & 3) != 0) {

                if (user != null) {
                    // read user.userBase
                    userBase = user.getUserBase();
                }
                // The session user is read at bind time and not stored. A null session user leaves
                // its UserBase and UId null.
                user11 = UserSession.INSTANCE.getUser();
                if (user11 != null) {
                    // read the session user's userBase
                    user11UserBase = user11.getUserBase();
                }


                // With a null item or a null UserBase, all four strings stay null: the portrait
                // and nickname receive null, and the id format receives a null argument.
                if (userBase != null) {
                    // read user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                    // read user.userBase.eyShowId
                    userBaseEyShowId = userBase.getEyShowId();
                    // read user.userBase.UId
                    userBaseUId = userBase.getUId();
                }

            // read @string/personal_id1_format
            javaLangStringUserBaseEyShowId = this.mboundView3.getResources().getString(R.string.personal_id1_format, userBaseEyShowId);

                // The session UId is read separately so it can be compared with the item's UId
                // below.
                if (user11UserBase != null) {
                    // read the session user's userBase.UId
                    userUserBaseUId = user11UserBase.getUId();
                }


                // read user.userBase.UId.equals(session user's userBase.UId)
                javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUId = userBaseUId != null ? userBaseUId.equals(userUserBaseUId) : false;
            if((mDirtyFlags & 3) != 0) {
                if(javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUId) {
                        mDirtyFlags |= 8L;
                }
                else {
                        mDirtyFlags |= 4L;
                }
            }


                // visible only when the item is the session user
                javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUIdViewVISIBLEViewGONE = ((javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four views are written together. For example, item UId "a" and session UId "a" make
        // equals true and give View.VISIBLE on the fourth view; a null item UId short-circuits to
        // false and gives View.GONE.
        if ((mDirtyFlags & 3) != 0) {
            BindingAdaptersKt.setImageUrl(this.mboundView1, userBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, userBaseNickName);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringUserBaseEyShowId);
            this.mboundView4.setVisibility(javaLangStringUserUserBaseUIdUserBaseUIdEqualsUserUserBaseUIdUIdViewVISIBLEViewGONE);
        }
    }
}
