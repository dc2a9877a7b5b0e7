/*
 * Shows a User and a live flag on a portrait view. The user drives the portrait image, a cover
 * SVGA and a VIP-or-noble SVGA, and the live flag picks the status text's string and background.
 * The isLiving and user setters store their value, set a dirty bit (0x1 and 0x2) and request a
 * rebind, while invalidateAll sets 0x8. executeBindings snapshots and clears the bits under the
 * lock, evaluates only the groups whose mask matches (0x9 for the live flag, 0xa for the user) and
 * then writes those views.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;

import cn.peldarel.tiaoyin.common.BR;
import app.binding.MediaBindingAdaptersKt;
import app.image.BindingAdaptersKt;

public class CommonPortraitViewBindingImpl extends CommonPortraitViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only living_anim is found by id, landing in slot 5 of the six-slot array. It is exposed,
        // but no binding here writes to it.
        sViewsWithIds.put(R.id.living_anim, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mSvgaCover;

    public CommonPortraitViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonPortraitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.svgaVip.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 2 is a second SVGAImageView kept private. It receives the live cover URL in
        // executeBindings.
        this.mSvgaCover = (com.opensource.svgaplayer.SVGAImageView) bindings[2];
        this.mSvgaCover.setTag(null);
        this.portraitView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the status text and images are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0x9 and 0xa, so this one bit refreshes every bound view.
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
        boolean variableSet = true;
        // Each known id is cast to its declared type. A wrong type throws ClassCastException, and
        // an unknown id returns false.
        if (BR.isLiving == variableId) {
            setIsLiving((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.isFollowed == variableId) {
            setIsFollowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLiving(@Nullable Boolean isLiving) {
        this.isLiving = isLiving;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLiving);
        super.requestRebind();
    }
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setIsFollowed(@Nullable Boolean isFollowed) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings does not read
        // isFollowed, so the views stay as they are.
        this.isFollowed = isFollowed;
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
            // Taking and zeroing the bits in one locked step means a setter racing this pass is
            // not lost: its bits stay set for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isLiving = this.isLiving;
        cn.peldarel.tiaoyin.common.bean.User user = this.user;
        java.lang.String componentUserUserZhibogetPortraitCover = null;
        cn.peldarel.tiaoyin.common.bean.user.UserNoble componentUserUserNoble = null;
        java.lang.String componentUserUserBasegetPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase componentUserUserBase = null;
        java.lang.String componentUserUserVipgetVipSvga = null;
        boolean componentUserUserVipgetVipSvgaNull = false;
        cn.peldarel.tiaoyin.common.bean.UserLive componentUserUserZhibo = null;
        android.graphics.drawable.Drawable isLivingStatusTextContextGetDrawableR2DrawableBgMyFollowLiveUserTitleIsLivingStatusTextContextGetDrawableR2DrawableBgMyFollowPhoneBg = null;
        boolean isLivingJavaLangObjectNullBooleanSafeUnboxisLiving = false;
        java.lang.String componentUserUserNoblegetTxSvgaUrl = null;
        java.lang.String componentUserUserNoblegetTxSvgaUrlComponentUserUserVipgetVipSvga = null;
        cn.peldarel.tiaoyin.common.bean.UserVip componentUserUserVip = null;
        java.lang.String isLivingResourcesGetStringR2StringLivingResourcesGetStringR2StringOnPhone = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read isLiving
                isLivingJavaLangObjectNullBooleanSafeUnboxisLiving = androidx.databinding.ViewDataBinding.safeUnbox(isLiving);
            if((dirtyFlags & 0x9L) != 0) {
                if(isLivingJavaLangObjectNullBooleanSafeUnboxisLiving) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isLivingJavaLangObjectNullBooleanSafeUnboxisLiving) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read AppCompatResources.getDrawable(statusText.getContext(), isLiving ? R.drawable.bg_my_follow_live_user_title : R.drawable.bg_my_follow_phone_bg)
                isLivingStatusTextContextGetDrawableR2DrawableBgMyFollowLiveUserTitleIsLivingStatusTextContextGetDrawableR2DrawableBgMyFollowPhoneBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), isLivingJavaLangObjectNullBooleanSafeUnboxisLiving ? R.drawable.bg_my_follow_live_user_title : R.drawable.bg_my_follow_phone_bg);
                // read isLiving ? R.string.living : R.string.on_phone
                isLivingResourcesGetStringR2StringLivingResourcesGetStringR2StringOnPhone = ((isLivingJavaLangObjectNullBooleanSafeUnboxisLiving) ? (statusText.getResources().getString(R.string.living)) : (statusText.getResources().getString(R.string.on_phone)));
        }
        // Example: setUser alone gives dirtyFlags 0x2. 0x2 & 0xa is nonzero, so the user reads
        // run. 0x2 & 0x9 is zero, so statusText is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each link of the chain is null-checked. A null user or a missing sub-object
                // leaves the matching URL null instead of throwing.
                if (user != null) {
                    // read user.userZhibo
                    componentUserUserZhibo = user.getUserZhibo();
                    // read user.userVip
                    componentUserUserVip = user.getUserVip();
                    // read user.userBase
                    componentUserUserBase = user.getUserBase();
                }


                if (componentUserUserZhibo != null) {
                    // read user.userZhibo.portraitCover
                    componentUserUserZhibogetPortraitCover = componentUserUserZhibo.getPortraitCover();
                }
                if (componentUserUserVip != null) {
                    // read user.userVip.vipSvga
                    componentUserUserVipgetVipSvga = componentUserUserVip.getVipSvga();
                }
                if (componentUserUserBase != null) {
                    // read user.userBase.portraitUrl
                    componentUserUserBasegetPortraitUrl = componentUserUserBase.getPortraitUrl();
                }
                // read user.userVip.vipSvga == null
                componentUserUserVipgetVipSvgaNull = (componentUserUserVipgetVipSvga) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(componentUserUserVipgetVipSvgaNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // userNoble is read only under 0x200, that is, only when the VIP SVGA is missing in this
        // user pass.
        if ((dirtyFlags & 0x200L) != 0) {

                if (user != null) {
                    // read user.userNoble
                    componentUserUserNoble = user.getUserNoble();
                }


                if (componentUserUserNoble != null) {
                    // read user.userNoble.txSvgaUrl
                    componentUserUserNoblegetTxSvgaUrl = componentUserUserNoble.getTxSvgaUrl();
                }
        }

        // read user.userVip.vipSvga == null ? user.userNoble.txSvgaUrl : user.userVip.vipSvga
        componentUserUserNoblegetTxSvgaUrlComponentUserUserVipgetVipSvga = ((componentUserUserVipgetVipSvgaNull) ? (componentUserUserNoblegetTxSvgaUrl) : (componentUserUserVipgetVipSvga));

        if ((dirtyFlags & 0xaL) != 0) {
            MediaBindingAdaptersKt.setSvgaUrl(this.svgaVip, componentUserUserNoblegetTxSvgaUrlComponentUserUserVipgetVipSvga);
            // The private cover SVGA shows userZhibo.portraitCover, which stays null when user or
            // userZhibo is absent.
            MediaBindingAdaptersKt.setSvgaUrl(this.mSvgaCover, componentUserUserZhibogetPortraitCover);
            BindingAdaptersKt.setImageUrl(this.portraitView, componentUserUserBasegetPortraitUrl, false, false, null);
        }
        // Background and text are both chosen from the same unboxed flag, so they match.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, isLivingStatusTextContextGetDrawableR2DrawableBgMyFollowLiveUserTitleIsLivingStatusTextContextGetDrawableR2DrawableBgMyFollowPhoneBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, isLivingResourcesGetStringR2StringLivingResourcesGetStringR2StringOnPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
