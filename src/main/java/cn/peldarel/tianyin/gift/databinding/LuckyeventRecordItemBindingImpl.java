/*
 * Fills one lucky-event record row from a LuckyEventRecord. mapBindings finds nine tagged views,
 * the constructor stores them, and setRecord or setVariable(BR.item) store the record, set dirty
 * bit 0x1 and request a rebind. executeBindings later snapshots and clears the flags under the
 * lock, reads the record and its nested host, user and room objects null-safely, and pushes
 * nicknames, rewards, time, portraits and the room id into the views. invalidateAll uses bit 0x2
 * to force the same full pass, and hasPendingBindings reports any nonzero flag.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import app.image.BindingAdaptersKt;
import app.binding.MediaBindingAdaptersKt;

public class LuckyeventRecordItemBindingImpl extends LuckyeventRecordItemBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    // Included views
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView userNickText;
    @NonNull
    private final android.widget.TextView userRewardText;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView giftAnimation;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView hostNickText;
    @NonNull
    private final android.widget.TextView hostRewardText;
    @NonNull
    private final android.widget.TextView timeText;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full invalidate; -1 lasts only until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public LuckyeventRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots for the root and the eight bound child views; no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LuckyeventRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 are the host and user portraits that the base class exposes; the other
        // slots are kept privately below.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        // Each bound view's binding tag is cleared once it has been collected, so it no longer
        // carries a tag.
        this.hostPortrait.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNickText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.userNickText.setTag(null);
        this.userRewardText = (android.widget.TextView) bindings[3];
        this.userRewardText.setTag(null);
        this.giftAnimation = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.giftAnimation.setTag(null);
        this.hostNickText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[6];
        this.hostNickText.setTag(null);
        this.hostRewardText = (android.widget.TextView) bindings[7];
        this.hostRewardText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so a setRecord racing
        // with this pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordUserRewardText = null;
        java.lang.String recordHostRewardText = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recordHostZRoomInfo = null;
        java.lang.String recordStrTime = null;
        cn.peldarel.tiaoyin.common.bean.UserBase recordHostInfo = null;
        cn.peldarel.tiaoyin.common.bean.LuckyEventRecord record = mRecord;
        java.lang.String recordHostInfoPortraitUrl = null;
        java.lang.String recordHostInfoNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase recordUserInfo = null;
        java.lang.String recordUserInfoPortraitUrl = null;
        java.lang.String recordUserInfoNickName = null;
        // The room id stays 0 when the record or its room is null, and that 0 is still passed to
        // setZhiboTx.
        long androidxDatabindingViewDataBindingSafeUnboxRecordHostZRoomInfoZId = 0;

        // Either bit, record changed (0x1) or invalidate (0x2), triggers the reads; e.g. after
        // setRecord the snapshot is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local keeps its null or 0 default, so all text views
                // receive null and both portraits get a null URL.
                if (record != null) {
                    // read record.userReward
                    recordUserRewardText = record.getUserReward();
                    // read record.hostReward
                    recordHostRewardText = record.getHostReward();
                    // read record.hostZRoomInfo
                    recordHostZRoomInfo = record.getHostZRoomInfo();
                    // read record.strTime
                    recordStrTime = record.getStrTime();
                    // read record.hostInfo
                    recordHostInfo = record.getHostInfo();
                    // read record.userInfo
                    recordUserInfo = record.getUserInfo();
                }


                // Host and user are checked separately, so a record with a host but no user still
                // fills the host fields and nulls the user ones.
                if (recordHostInfo != null) {
                    // read record.hostInfo.portraitUrl
                    recordHostInfoPortraitUrl = recordHostInfo.getPortraitUrl();
                    // read record.hostInfo.nickName
                    recordHostInfoNickName = recordHostInfo.getNickName();
                }
                if (recordUserInfo != null) {
                    // read record.userInfo.portraitUrl
                    recordUserInfoPortraitUrl = recordUserInfo.getPortraitUrl();
                    // read record.userInfo.nickName
                    recordUserInfoNickName = recordUserInfo.getNickName();
                }
                if (recordHostZRoomInfo != null) {
                    // read record.hostZRoomInfo.zId
                    androidxDatabindingViewDataBindingSafeUnboxRecordHostZRoomInfoZId = recordHostZRoomInfo.getZId();
                }
        }
        // Same mask as the read block, so views are written only when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.hostPortrait, recordHostInfoPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickText, recordUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRewardText, recordUserRewardText);
            // The gift animation view is driven by the host room id rather than by any gift field
            // of the record.
            MediaBindingAdaptersKt.setZhiboTx(this.giftAnimation, androidxDatabindingViewDataBindingSafeUnboxRecordHostZRoomInfoZId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostNickText, recordHostInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostRewardText, recordHostRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordStrTime);
            BindingAdaptersKt.setImageUrl(this.userPortrait, recordUserInfoPortraitUrl, false, false, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; any pending 0x1 is subsumed because
                // executeBindings tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRecord((cn.peldarel.tiaoyin.common.bean.LuckyEventRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set before notifying and rebinding, so the scheduled pass sees the new
     * record.
     */
    public void setRecord(@Nullable cn.peldarel.tiaoyin.common.bean.LuckyEventRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.item changed, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
