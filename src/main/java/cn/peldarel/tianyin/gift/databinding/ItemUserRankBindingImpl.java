/*
 * Binds one WheelRank entry to a ranking row: a rank badge, the user's portrait and nickname, and
 * a gift list that is handed to an included LayoutDrawedGiftsBinding. setRank stores the entry,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes a snapshot of those bits and derives extra branch bits for the badge. It then writes
 * the views and runs the included binding's own pass. Tapping the portrait reads the entry bound
 * at that moment and opens that user's profile through UserRouter.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

import app.image.BindingAdaptersKt;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding;

public class ItemUserRankBindingImpl extends ItemUserRankBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the container at slot 1 hosts layout_drawed_gifts, and its
     * binding lands in slot 5 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects only the tagged views and the include, not extra id-only
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_drawed_gifts"},
            new int[] {5},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose slot hosts the included gifts layout; it is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Rank badge: a drawable background for ranks 1 to 3, or the rank number as text above 3.
     */
    @NonNull
    private final android.widget.TextView rankView;
    /**
     * Portrait image, and the only view given a click listener.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameView;

    /**
     * mapBindings walks root and fills a six-element array; its indices are the ones cast in the
     * private constructor.
     */
    public ItemUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        // Taken from slot 5 as set in sIncludes and linked as a child binding of this one.
        this.includedGiftsLayout = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[5];
        setContainedBinding(this.includedGiftsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nickNameView = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.nickNameView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portraitView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[2];
        this.rankView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2, so the first pass binds everything
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, because 0x2 already makes every 0x3
                // check true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since executeBindings only hands it gifts and then runs
        // its pending work.
        includedGiftsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's bits or the included layout's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedGiftsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // WheelRank throws ClassCastException.
        if (BR.item == variableId) {
            setRank((cn.peldarel.tiaoyin.common.bean.live.WheelRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRank(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelRank Rank) {
        this.mWheelRank = Rank;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included gifts binding uses the same lifecycle owner.
        includedGiftsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setRank that arrives during this pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> giftsJavaLangObjectNull = null;
        int rankNoInt0 = 0;
        java.lang.String portraitUrlJavaLangString = null;
        boolean rankNoInt3 = false;
        java.lang.String myRnkTextStringValueOfRankNo = null;
        cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo userInfoJavaLangObjectNull = null;
        java.lang.String nickNameJavaLangString = null;
        boolean rankNoInt1 = false;
        // Read once into a local so every step below uses the same entry.
        cn.peldarel.tiaoyin.common.bean.live.WheelRank rank = mWheelRank;
        android.graphics.drawable.Drawable rankBackgroundZp2 = null;
        boolean rankNoInt4 = false;
        android.graphics.drawable.Drawable rankBackground = null;
        android.graphics.drawable.Drawable rankBackgroundZp3 = null;
        boolean rankNoInt5 = false;
        java.lang.String rankViewText = null;


        // Runs for a new entry (0x1) or a full rebind (0x2). A null rank leaves rankNo at 0 and
        // gifts, portrait and nickname null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rank != null) {
                    // read rank.giftList
                    giftsJavaLangObjectNull = rank.getGiftList();
                    // read rank.rankNo
                    rankNoInt0 = rank.getRankNo();
                    // read rank.userInfo
                    userInfoJavaLangObjectNull = rank.getUserInfo();
                }


                // read rankNo == 1
                rankNoInt1 = (rankNoInt0) == (1);
                // read rankNo > 3
                rankNoInt4 = (rankNoInt0) > (3);
            // 0x80/0x40 record whether the rank is 1, and 0x200/0x100 whether it exceeds 3. These
            // bits exist only in the local copy and choose which later branches run.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankNoInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankNoInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                if (userInfoJavaLangObjectNull != null) {
                    // read rank.userInfo.portraitUrl
                    portraitUrlJavaLangString = userInfoJavaLangObjectNull.getPortraitUrl();
                    // read rank.userInfo.nickName
                    nickNameJavaLangString = userInfoJavaLangObjectNull.getNickName();
                }
        }

        // Needed when the rank is not 1 (0x40) or is above 3 (0x200).
        if ((dirtyFlags & 0x240L) != 0) {

                if (rank != null) {
                    // read rank.rankNo
                    rankNoInt0 = rank.getRankNo();
                }
            // Text is built only for ranks above 3; for example, rank 7 gives "7".
            if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(rankNo)
                myRnkTextStringValueOfRankNo = java.lang.String.valueOf(rankNoInt0);
            }
            // The rank is not 1 here; 0x20 marks rank 2, and 0x10 passes evaluation on to the
            // rank-3 check.
            if ((dirtyFlags & 0x40L) != 0) {
                // read rankNo == 2
                rankNoInt3 = (rankNoInt0) == (2);
                if(rankNoInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Ranks 1 to 3 and a missing entry (rank 0) get null text, which clears any earlier
        // number.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rankNo > 3 ? String.valueOf(rankNo) : null
                rankViewText = ((rankNoInt4) ? (myRnkTextStringValueOfRankNo) : (null));
        }
        // Reached only when the rank is neither 1 nor 2. Rank 3 loads icon_zp_3; any other value,
        // such as 0 or 7, yields null.
        if ((dirtyFlags & 0x10L) != 0) {


                // read rankNo == 3
                rankNoInt5 = (rankNoInt0) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                if(rankNoInt5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read rankNo == 3 ? @drawable/icon_zp_3 : null
                rankBackgroundZp3 = ((rankNoInt5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_3)) : (null));
        }


        // For example, rank 2 sets rankNoInt3, so icon_zp_2 is loaded and the rank-3 step has been
        // skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                // read rankNo == 2 ? @drawable/icon_zp_2 : (rankNo == 3 ? @drawable/icon_zp_3 : null)
                rankBackgroundZp2 = ((rankNoInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_2)) : (rankBackgroundZp3));
        }

        // Final background is icon_zp_1 for rank 1, otherwise the rank-2/3 chain result, which is
        // null for 0 or above 3.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rankNo == 1 ? @drawable/icon_zp_1 : (rankNo == 2 ? ... )
                rankBackground = ((rankNoInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_1)) : (rankBackgroundZp2));
        }
        // Every bound view is written on each pass, null values included, so nothing from a
        // previous entry remains.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedGiftsLayout.setGifts(giftsJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankView, rankBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, rankViewText);
            // The URL is null when the entry or its user info is missing.
            BindingAdaptersKt.setImageUrl(this.portraitView, portraitUrlJavaLangString, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickNameJavaLangString);
        }
        // The listener reads mWheelRank only when tapped, so a later setRank does not need to reattach
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.portraitView.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work right after setGifts, so the new list is bound
        // in this pass.
        executeBindingsOn(includedGiftsLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // i != null
        boolean iJavaLangObjectNull = false;
        // i
        cn.peldarel.tiaoyin.common.bean.live.WheelRank i = mWheelRank;
        // The entry was captured at click time, so a tap follows whichever entry is bound then.
        // sourceId is not checked because only callback 1 exists.
        cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;

        if (router != null) {
            iJavaLangObjectNull = (i) != (null);
            if (iJavaLangObjectNull) {
                cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo userInfo = i.getUserInfo();
                if (userInfo != null) {
                    // Opens the profile by user id; a tap does nothing when the entry or its user
                    // info is null.
                    router.showUserById(getRoot().getContext(), userInfo.getUId());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Single listener created in the constructor and attached only on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Binding of layout_drawed_gifts from slot 5, which receives the entry's gift list.
     */
    @Nullable
    private final LayoutDrawedGiftsBinding includedGiftsLayout;
}
