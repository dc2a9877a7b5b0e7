/*
 * Binds one LuckyEventRecord to a record row. The constructor maps nine tagged views, and
 * setLuckyEventRecord or invalidateAll set a dirty bit and request a rebind. executeBindings
 * snapshots the flags, follows the record to its host and user UserBase and the host's LiveRoom,
 * and writes nicknames, reward texts, the time text and avatar URLs into the views, plus the
 * room's zId into the SVGA view. A null record or a null nested object yields null texts and URLs
 * and a zId of 0.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.RoomData;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

import app.binding.MediaBindingAdaptersKt;

public class LuckyeventRecordItemBindingImpl extends LuckyeventRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag, so the nine slots follow the tag numbers: 0
        // root, 1 user avatar, 2 and 3 user name and reward, 4 host avatar, 5 SVGA view, 6 and 7
        // host name and reward, 8 time.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView userNickNameText;
    @NonNull
    private final android.widget.TextView userRewardText;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView hostSvga;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView hostNickNameText;
    @NonNull
    private final android.widget.TextView hostRewardText;
    @NonNull
    private final android.widget.TextView timeText;

    public LuckyeventRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LuckyeventRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 as hostAvatar and slot 1 as userAvatar; swapping these
        // indices would show each portrait in the other's place.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.hostAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNickNameText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.userNickNameText.setTag(null);
        this.userRewardText = (android.widget.TextView) bindings[3];
        this.userRewardText.setTag(null);
        this.hostSvga = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.hostSvga.setTag(null);
        this.hostNickNameText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[6];
        this.hostNickNameText.setTag(null);
        this.hostRewardText = (android.widget.TextView) bindings[7];
        this.hostRewardText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and setLuckyEventRecord uses 0x1, and
                // executeBindings acts on either one through the 0x3 mask.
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
        // Only BR.data is consumed, and a value that is neither a LuckyEventRecord nor null makes
        // the cast throw.
        if (BR.data == variableId) {
            setLuckyEventRecord((cn.peldarel.tiaoyin.common.bean.LuckyEventRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLuckyEventRecord(@Nullable cn.peldarel.tiaoyin.common.bean.LuckyEventRecord LuckyEventRecord) {
        // The record is stored before the dirty bit is set, so the pass that requestRebind
        // triggers reads the new record.
        this.mLuckyEventRecord = LuckyEventRecord;
        synchronized(this) {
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
        long hostZId;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // hostZId starts at 0 and keeps that value whenever the record or its host room is
            // missing.
            hostZId = 0;
            mDirtyFlags = 0;
        }
        // The record is read once so that every view in this pass comes from the same object.
        LuckyEventRecord record = mLuckyEventRecord;
        long recordDirty = dirtyFlags & 0x3L;
        String userReward;
        String hostReward;
        String strTime;
        String hostNickName;
        String hostPortraitUrl;
        String userPortraitUrl;
        String userNickName;

        if (recordDirty != 0) {
            UserBase hostInfo;
            UserBase userInfo;
            cn.peldarel.tiaoyin.common.bean.live.LiveRoom hostZRoomInfo;
            if (record != null) {
                userReward = record.getUserReward();
                hostReward = record.getHostReward();
                strTime = record.getStrTime();
                hostInfo = record.getHostInfo();
                userInfo = record.getUserInfo();
                hostZRoomInfo = record.getHostZRoomInfo();
            } else {
                // A null record makes every nested lookup null too, so the host and user blocks
                // below take their null branches.
                hostZRoomInfo = null;
                userReward = null;
                hostReward = null;
                strTime = null;
                hostInfo = null;
                userInfo = null;
            }
            if (hostInfo != null) {
                hostNickName = hostInfo.getNickName();
                hostPortraitUrl = hostInfo.getPortraitUrl();
            } else {
                hostPortraitUrl = null;
                hostNickName = null;
            }
            if (userInfo != null) {
                userPortraitUrl = userInfo.getPortraitUrl();
                userNickName = userInfo.getNickName();
            } else {
                userNickName = null;
                userPortraitUrl = null;
            }
            // Only a present LiveRoom replaces the zero. For example, a record whose
            // getHostZRoomInfo returns null still sends 0 to setZhiboTx.
            if (hostZRoomInfo != null) {
                hostZId = hostZRoomInfo.getZId();
            }
        } else {
            // These nulls are never written to views, because the update block is guarded by the
            // same recordDirty test.
            userReward = null;
            hostReward = null;
            strTime = null;
            hostPortraitUrl = null;
            userNickName = null;
            hostNickName = null;
            userPortraitUrl = null;
        }
        if (recordDirty != 0) {
            // Avatar URLs go through the shared image adapter, and the room zId goes to the SVGA
            // view through setZhiboTx, even when it is 0.
            app.image.BindingAdaptersKt.setImageUrl(this.hostAvatar, hostPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.userNickNameText, userNickName);
            TextViewBindingAdapter.setText(this.userRewardText, userReward);
            MediaBindingAdaptersKt.setZhiboTx(this.hostSvga, hostZId);
            TextViewBindingAdapter.setText(this.hostNickNameText, hostNickName);
            TextViewBindingAdapter.setText(this.hostRewardText, hostReward);
            TextViewBindingAdapter.setText(this.timeText, strTime);
            app.image.BindingAdaptersKt.setImageUrl(this.userAvatar, userPortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
