/*
 * Binds one applicant row: from the room user data it follows user and then userBase, and puts the
 * nickname into nicknameText and the portrait URL into avatarImage. setRoomUserData stores the
 * data, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and updates both views whenever either
 * bit is present. The accept and reject buttons are only located by id and handed to the base
 * class; no code here binds them.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

public class LianmaiApplyedItemBindingImpl extends LianmaiApplyedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons are found by id and mapped to slots 3 and 4, while slots 0 to 2 hold the
        // tagged root, avatar and nickname views, giving five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.btn_accept, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.btn_reject, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LianmaiApplyedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LianmaiApplyedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field receives: slots 3 and 4 are the accept and
        // reject buttons, slot 2 the nickname text and slot 1 the avatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits, and nothing is lost because 0x1 and
                // 0x2 both enter the same 0x3 test.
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
        if (BR.roomUserData == variableId) {
            // Unchecked cast; any id other than roomUserData changes nothing and returns false.
            setRoomUserData((cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomUserData(@Nullable cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData RoomUserData) {
        this.mRoomUserData = RoomUserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomUserData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData roomUserData = mRoomUserData;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User userUser = null;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each step from user to userBase is skipped on null, so a missing object at any level
            // leaves both values null; the nickname text is then cleared and a null URL goes to
            // setImageUrl.
            if (roomUserData != null) {
                // read roomUserData.user
                userUser = roomUserData.getUser();
            }


                if (userUser != null) {
                    // read roomUserData.user.userBase
                    userUserBase = userUser.getUserBase();
                }


                if (userUserBase != null) {
                    // read roomUserData.user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read roomUserData.user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                }
        }
        // Both views are set together on any dirty bit, including the first pass after
        // construction.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userUserBaseNickName);
            BindingAdaptersKt.setImageUrl(this.avatarImage, userUserBasePortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomUserData
        flag 1 (0x2L): null
    flag mapping end*/
}
