/*
 * Fills one wheel rank row from a WheelRank and nests a layout_drawed_gifts binding inside it. The
 * rank badge in mboundView2 gets a drawable for ranks 1, 2 and 3, and shows the rank number as
 * text only above 3. The avatar and nickname come from userInfo, and the gift list is handed to
 * the nested binding. setWheelRank sets bit 0 and invalidateAll sets bit 1. executeBindings then
 * derives branch bits from the rank, writes the views and runs the nested binding last. Clicking
 * the avatar opens that user through UserRouter, using whichever WheelRank is bound at click time.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.bean.live.WheelRank;

import app.image.BindingAdaptersKt;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding;

public class ItemEggUserRankBindingImpl extends ItemEggUserRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries match the six binding slots. Index 1 is the LinearLayout that contains the
        // included layout, and the included binding itself lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {5},
            new int[] {cn.peldarel.tianyin.gift.R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEggUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEggUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[5];
        // Marks the included binding as owned by this one. Invalidation, pending checks, lifecycle
        // and execution are still passed on by hand in the methods below.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also rebuilds the gift list
        // view.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that both follow one lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Accepts a WheelRank or null under BR.item; a value of any other type throws
            // ClassCastException.
            setWheelRank((cn.peldarel.tiaoyin.common.bean.live.WheelRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheelRank(@Nullable WheelRank WheelRank) {
        this.mWheelRank = WheelRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshotting and clearing under the lock lets a setWheelRank during this pass
            // trigger a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.WheelRank wheelRank = mWheelRank;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> wheelRankGiftList = null;
        int wheelRankRankNo = 0;
        boolean wheelRankRankNoEq1 = false;
        boolean wheelRankRankNoGt3 = false;
        java.lang.String wheelRankUserInfoPortraitUrl = null;
        java.lang.String wheelRankUserInfoNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo wheelRankUserInfo = null;

                // A null WheelRank leaves rankNo at 0, so neither a badge drawable nor a number
                // appears, and the gift list and user fields are null.
                if (wheelRank != null) {
                    // read wheelRank.giftList
                    wheelRankGiftList = wheelRank.getGiftList();
                    // read wheelRank.rankNo
                    wheelRankRankNo = wheelRank.getRankNo();
                    // read wheelRank.userInfo
                    wheelRankUserInfo = wheelRank.getUserInfo();
                }
                // read wheelRank.rankNo == 1
                wheelRankRankNoEq1 = (wheelRankRankNo) == (1);
                // read wheelRank.rankNo > 3
                wheelRankRankNoGt3 = (wheelRankRankNo) > (3);
            // In the local copy, 0x80 marks rank 1 and 0x40 any other rank, while 0x200 marks
            // above 3 and 0x100 marks 3 or less. For example, rank 5 adds 0x40 and 0x200, and rank
            // 1 adds 0x80 and 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(wheelRankRankNoEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wheelRankRankNoGt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (wheelRankUserInfo != null) {
                    // read wheelRank.userInfo.portraitUrl
                    wheelRankUserInfoPortraitUrl = wheelRankUserInfo.getPortraitUrl();
                    // read wheelRank.userInfo.nickName
                    wheelRankUserInfoNickName = wheelRankUserInfo.getNickName();
                }
        }
        java.lang.String wheelRankRankNoString = null;
        boolean wheelRankRankNoEq2 = false;

        // Runs when the rank is not 1 or is above 3, reading rankNo again from the item.
        if ((dirtyFlags & 0x240L) != 0) {

                if (wheelRank != null) {
                    // read wheelRank.rankNo
                    wheelRankRankNo = wheelRank.getRankNo();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read String.valueOf(wheelRank.rankNo)
                    wheelRankRankNoString = java.lang.String.valueOf(wheelRankRankNo);
                }
            // Among ranks other than 1, 0x20 marks rank 2 and 0x10 marks every other rank, which
            // then goes on to the rank 3 test below.
            if ((dirtyFlags & 0x40L) != 0) {
                // read wheelRank.rankNo == 2
                wheelRankRankNoEq2 = (wheelRankRankNo) == (2);
                if(wheelRankRankNoEq2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the rank number is only written out below the top three
        if ((dirtyFlags & 0x3L) == 0 || !wheelRankRankNoGt3) {
            wheelRankRankNoString = null;
        }
        android.graphics.drawable.Drawable rankBackground = null;
        // Rank 3 gets icon_zp_3; a rank of 0 or above 3 leaves the background null. Bit 0x8
        // records rank 3 and 0x4 any other rank.
        if ((dirtyFlags & 0x10L) != 0) {
                // read wheelRank.rankNo == 3
                boolean wheelRankRankNoEq3 = (wheelRankRankNo) == (3);
                if(wheelRankRankNoEq3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if (wheelRankRankNoEq3) {
                    rankBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tianyin.gift.R.drawable.icon_zp_3);
                }
        }
        // This runs after the rank 3 step, so it overwrites the background only for rank 2. When
        // 0x40 is clear (rank 1), the background is reset to null before the rank 1 step.
        if ((dirtyFlags & 0x40L) != 0) {
                if (wheelRankRankNoEq2) {
                    rankBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tianyin.gift.R.drawable.icon_zp_2);
                }
        }
        else {
                rankBackground = null;
        }
        // Trace for rank 2: it gets 0x40 and 0x20, skips the rank 3 step, takes icon_zp_2 above
        // and keeps it here, and shows no text since 2 is not above 3.
        if ((dirtyFlags & 0x3L) != 0) {
                if (wheelRankRankNoEq1) {
                    rankBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tianyin.gift.R.drawable.icon_zp_1);
                }
        }
        else {
                rankBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setGifts(wheelRankGiftList);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, rankBackground);
            // Ranks 1 to 3 show only a drawable and ranks above 3 only the number, for example "7"
            // on no background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wheelRankRankNoString);
            BindingAdaptersKt.setImageUrl(this.mboundView3, wheelRankUserInfoPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wheelRankUserInfoNickName);
        }
        // The click listener does not depend on the item, so it is attached only on a full refresh
        // (bit 1), not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // The nested binding runs last, after setGifts above has handed it the new list.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // wheelRank
        cn.peldarel.tiaoyin.common.bean.live.WheelRank wheelRank = mWheelRank;
        // UserRouter.INSTANCE
        cn.peldarel.tiaoyin.common.router.UserRouter UserRouterInstance = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;

        // Each level is checked for null, so a click with no item or no userInfo does nothing. The
        // item is read at click time, not at bind time.
        if (UserRouterInstance != null) {
            if (wheelRank != null) {
                // wheelRank.userInfo
                cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo wheelRankUserInfo = wheelRank.getUserInfo();
                if (wheelRankUserInfo != null) {
                    // Opens the user by the uId in userInfo, using the root view's context.
                    UserRouterInstance.showUserById(getRoot().getContext(), wheelRankUserInfo.getUId());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheelRank
        flag 1 (0x2L): null
    flag mapping end*/
}
