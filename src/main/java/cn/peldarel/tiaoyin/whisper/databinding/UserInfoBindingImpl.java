/*
 * Binds a WhisperData item and a self flag to a user-info row: the portrait, the nickname, an icon
 * chosen from the user's sex value, a send-position text and a time text. The setters for data and
 * self store the value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the values whose bits are set
 * into the views. The constructor marks everything dirty, so the first pass fills every bound
 * view.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;

public class UserInfoBindingImpl extends UserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the three views that have ids but no expression fixed slots 6, 7 and 8 in the
        // array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
        sViewsWithIds.put(R.id.btn_more, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public UserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array: slots 6–8 come from the
        // id table above, slot 0 is the root, and the remaining slots are the views the layout
        // tags for expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order (8, 7, 6, 2, 1,
        // 5); a local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[2]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view; after that only the root
        // carries a tag, set by setRootTag to point at this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        this.desc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any partial bits with the full-rebind bit,
                // and every mask in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unknown id returns false so the caller can tell this layout
        // does not declare it. The boolean casts unbox, so followed and self need a non-null
        // Boolean, or a NullPointerException is thrown.
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.whisper.BR.followed == variableId) {
            setFollowed((boolean) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (cn.peldarel.tiaoyin.whisper.BR.self == variableId) {
            setSelf((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(boolean followed) {
        this.mFollowed = followed;
    }
    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data) {
        // The views change only when executeBindings runs; this setter just records bit 0x2,
        // notifies BR.data observers and schedules that pass.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // that schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSendPosition = null;
        int dataSendPositionIsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable dataUserUserBaseSexInt1IconNanIconNv = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        java.lang.String dataTimeStr = null;
        int dataUserUserBaseSex = 0;
        boolean dataUserUserBaseSexInt0 = false;
        int dataUserUserBaseSexInt0ViewGONEViewVISIBLE = 0;
        boolean dataSendPositionIsEmpty = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
        boolean self = this.mSelf;
        boolean SelfboxLogicalNotFollowed0 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        boolean dataUserUserBaseSexInt1 = false;

        // 0xe is data, self or full rebind, because the user and the !self value both feed the
        // portrait. For example, setSelf(true) alone sets only 0x4, so this block and the portrait
        // call run while both 0xa blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // read !self
                    SelfboxLogicalNotFollowed0 = !self;
        }
        // 0xa is data or full rebind only, because everything in it depends on data alone. Since
        // 0xa is a subset of 0xe, dataUser has already been read whenever this runs.
        if ((dirtyFlags & 0xaL) != 0) {



                    // A null data leaves sendPosition and timeStr null; TextUtils.isEmpty treats
                    // null and "" alike, so the position text is GONE in both cases.
                    if (data != null) {
                        // read data.sendPosition
                        dataSendPosition = data.getSendPosition();
                        // read data.timeStr
                        dataTimeStr = data.getTimeStr();
                    }


                    // read TextUtils.isEmpty(data.sendPosition)
                    dataSendPositionIsEmpty = android.text.TextUtils.isEmpty(dataSendPosition);
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataSendPositionIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read TextUtils.isEmpty(data.sendPosition) ? View.GONE : View.VISIBLE
                    dataSendPositionIsEmptyViewGONEViewVISIBLE = ((dataSendPositionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reads sex through data.user.userBase and stops at the first null, which leaves sex at
        // its default 0. Sex 1 gives icon_nan, visible; sex 2 gives icon_nv, visible; sex 0, or
        // any null on the path, gives icon_nv with the icon view GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (dataUser != null) {
                        // read data.user.userBase
                        dataUserUserBase = dataUser.getUserBase();
                    }

                    if (dataUserUserBase != null) {
                        // read data.user.userBase.sex
                        dataUserUserBaseSex = dataUserUserBase.getSex();
                    }


                    // read data.user.userBase.sex == 1
                    dataUserUserBaseSexInt1 = (dataUserUserBaseSex) == (1);
                    // read data.user.userBase.sex == 0
                    dataUserUserBaseSexInt0 = (dataUserUserBaseSex) == (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataUserUserBaseSexInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataUserUserBaseSexInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
                    dataUserUserBaseSexInt1IconNanIconNv = ((dataUserUserBaseSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_nan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_nv)));


                    // read data.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                    dataUserUserBaseSexInt0ViewGONEViewVISIBLE = ((dataUserUserBaseSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes all data-dependent values together; the nickname widget receives the whole user
        // and null for its other optional arguments.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dataUserUserBaseSexInt1IconNanIconNv);
            this.mboundView3.setVisibility(dataUserUserBaseSexInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSendPosition);
            this.mboundView4.setVisibility(dataSendPositionIsEmptyViewGONEViewVISIBLE);
            cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt.bindCardUserNickName(this.nickName, dataUser, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataTimeStr);
        }
        // The portrait receives the user, !self and the default_gap_80 dimension, converted to
        // pixels through the portrait's own resources.
        if ((dirtyFlags & 0xeL) != 0) {

                cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(this.portrait, dataUser, SelfboxLogicalNotFollowed0, null, null, this.portrait.getResources().getDimension(R.dimen.default_gap_80));
        }
    }
    // dirty flag: 0x2 data, 0x4 self, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
