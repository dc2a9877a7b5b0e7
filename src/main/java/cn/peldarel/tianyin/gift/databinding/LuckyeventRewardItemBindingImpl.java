/*
 * Shows one wheel lucky-event result: winning user and host nicknames and portraits, a gift
 * animation keyed by the host room id, and visibility of the result text and of the whole item.
 * setLuckyEvent or setVariable(BR.luckyEvent) store the event, set bit 0x1 and request a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, reads the event and
 * its nested objects null-safely, derives two visibility values, then writes all views in one
 * block.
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

import cn.peldarel.tianyin.gift.R;

public class LuckyeventRewardItemBindingImpl extends LuckyeventRewardItemBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    // Included views
    @Nullable
    private static final SparseIntArray sViewsWithIds
            ;
    static {
        sViewsWithIds = new SparseIntArray();
        // The host info container has an id but no binding expression, so it is collected into
        // slot 7 by id only.
        sViewsWithIds.put(R.id.host_info, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNickText;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView giftAnimation;
    @NonNull
    private final android.widget.TextView hostNickText;
    @NonNull
    private final android.widget.TextView resultText;

    private long mDirtyFlags = -1L;
    public LuckyeventRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, six tagged views 1 to 6, and the id-mapped host info container at
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LuckyeventRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes hostInfoLayout, hostPortrait and userPortrait, hence slots 7,
        // 3 and 1 in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.hostPortrait.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNickText = (android.widget.TextView) bindings[2];
        this.userNickText.setTag(null);
        this.giftAnimation = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[4];
        this.giftAnimation.setTag(null);
        this.hostNickText = (android.widget.TextView) bindings[5];
        this.hostNickText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[6];
        this.resultText.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom luckyEventLuckyHostZRoomInfo = null;
        java.lang.String luckyEventLuckyHostInfoPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent luckyEvent = mLuckyEvent;
        // Starts at 0, which equals View.VISIBLE, but the read block always overwrites it before
        // use.
        int rootLayoutAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventIsNoLuckyEventRootLayoutVISIBLEViewGONE = 0;
        java.lang.String luckyEventLuckyUserInfoPortraitUrl = null;
        int resultTextAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventShowRewardResultResultTextVISIBLEResultTextGONE = 0;
        java.lang.String luckyEventLuckyUserInfoNickName = null;
        boolean luckyEventIsNoLuckyEvent = false;
        boolean luckyEventShowRewardResult = false;
        cn.peldarel.tiaoyin.common.bean.UserBase luckyEventLuckyHostInfo = null;
        cn.peldarel.tiaoyin.common.bean.UserBase luckyEventLuckyUserInfo = null;
        long luckyEventLuckyHostZRoomInfoZId = 0;
        java.lang.String luckyEventLuckyHostInfoNickName = null;

        // Bit 0x1 (new event) or 0x2 (invalidate) makes the whole item recompute; e.g. a fresh
        // binding has 0x2, so 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null event leaves bolShowRewardResult at false, so the result text is hidden
                // as well as the root.
                if (luckyEvent != null) {
                    // read luckyEvent.luckyHostInfo
                    luckyEventLuckyHostInfo = luckyEvent.getLuckyHostInfo();
                    // read luckyEvent.luckyHostZRoomInfo
                    luckyEventLuckyHostZRoomInfo = luckyEvent.getLuckyHostZRoomInfo();
                    // read luckyEvent.luckyUserInfo
                    luckyEventLuckyUserInfo = luckyEvent.getLuckyUserInfo();
                    // read luckyEvent.bolShowRewardResult()
                    luckyEventShowRewardResult = luckyEvent.bolShowRewardResult();
                }

            // remember which branch each condition took
            if((dirtyFlags & 0x3L) != 0) {
                if(luckyEventShowRewardResult) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Null check is taken from the field itself, so the root is GONE exactly when no
                // event is bound.
                luckyEventIsNoLuckyEvent = luckyEvent == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(luckyEventIsNoLuckyEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (luckyEventLuckyHostInfo != null) {
                    // read luckyEvent.luckyHostInfo.portraitUrl
                    luckyEventLuckyHostInfoPortraitUrl = luckyEventLuckyHostInfo.getPortraitUrl();
                    // read luckyEvent.luckyHostInfo.nickName
                    luckyEventLuckyHostInfoNickName = luckyEventLuckyHostInfo.getNickName();
                }
                // The room id stays 0 when the event or its room info is null, and 0 is then given
                // to setZhiboTx.
                if (luckyEventLuckyHostZRoomInfo != null) {
                    // read luckyEvent.luckyHostZRoomInfo.zId
                    luckyEventLuckyHostZRoomInfoZId = luckyEventLuckyHostZRoomInfo.getZId();
                }
                if (luckyEventLuckyUserInfo != null) {
                    // read luckyEvent.luckyUserInfo.portraitUrl
                    luckyEventLuckyUserInfoPortraitUrl = luckyEventLuckyUserInfo.getPortraitUrl();
                    // read luckyEvent.luckyUserInfo.nickName
                    luckyEventLuckyUserInfoNickName = luckyEventLuckyUserInfo.getNickName();
                }

            // read luckyEvent.bolShowRewardResult() ? View.VISIBLE : View.GONE
            resultTextAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventShowRewardResultResultTextVISIBLEResultTextGONE = ((luckyEventShowRewardResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read luckyEvent == null ? View.GONE : View.VISIBLE
            rootLayoutAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventIsNoLuckyEventRootLayoutVISIBLEViewGONE = ((luckyEventIsNoLuckyEvent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes happen only under the same mask as the reads, so the derived locals are never
        // pushed while still at their defaults from a skipped read.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.hostPortrait, luckyEventLuckyHostInfoPortraitUrl, false, false, null);
            // Hides or shows the whole item; its children are still assigned values even when it
            // is GONE.
            this.rootLayout.setVisibility(rootLayoutAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventIsNoLuckyEventRootLayoutVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickText, luckyEventLuckyUserInfoNickName);
            MediaBindingAdaptersKt.setZhiboTx(this.giftAnimation, luckyEventLuckyHostZRoomInfoZId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostNickText, luckyEventLuckyHostInfoNickName);
            // GONE rather than INVISIBLE, so a hidden result text takes no layout space.
            this.resultText.setVisibility(resultTextAndroidxDatabindingViewDataBindingSafeUnboxLuckyEventShowRewardResultResultTextVISIBLEResultTextGONE);
            BindingAdaptersKt.setImageUrl(this.userPortrait, luckyEventLuckyUserInfoPortraitUrl, false, false, null);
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
                // Overwrites the flags; the next pass recomputes everything whether or not 0x1 was
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.luckyEvent is handled; any other id returns false.
        if (BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent LuckyEvent) {
        this.mLuckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
