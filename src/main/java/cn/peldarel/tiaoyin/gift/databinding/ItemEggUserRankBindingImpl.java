/*
 * Binds one wheel rank entry to a row with a rank badge, an avatar, a nickname and an included
 * drawn-gifts layout, and opens the user's profile when the avatar is tapped. setWheelRank stores
 * the rank, sets bit 1 and requests a rebind. executeBindings turns the rank number into either a
 * badge drawable or a number text, using branch bits in its local copy of the dirty flags. It then
 * forwards the gift list to the nested binding and runs that binding's pending work.
 * invalidateAll, pending checks and the lifecycle owner are all passed on to the nested binding.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.HitGift;
import cn.peldarel.tiaoyin.common.bean.live.WheelRank;
import cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gift.R;

import java.util.List;

import cn.peldarel.tiaoyin.common.router.ProfileRouter;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.gift.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemEggUserRankBindingImpl extends ItemEggUserRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The drawn-gifts layout is included inside view 1, the rank layout, and its binding lands
        // in slot 5 after the five plain views.
        sIncludes.setIncludes(1, new String[]{"layout_drawed_gifts"}, new int[]{5}, new int[]{R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout rankLayout;
    /**
     * Linked to this binding in the constructor; it receives the gift list and is executed at the
     * end of every binding pass.
     */
    @Nullable
    private final LayoutDrawedGiftsBinding giftsBinding;
    @NonNull
    private final TextView rankBadgeText;
    @NonNull
    private final BBImageView avatarImage;
    @NonNull
    private final EmojiTextView nickNameText;
    /**
     * Created once in the constructor with callback id 1, and attached to the avatar only on
     * passes with bit 2 set.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ItemEggUserRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEggUserRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankLayout = (LinearLayout) bindings[1];
        this.rankLayout.setTag(null);
        this.giftsBinding = (LayoutDrawedGiftsBinding) bindings[5];
        // Registers this binding as the container of the nested gifts binding.
        setContainedBinding(this.giftsBinding);
        this.rankBadgeText = (TextView) bindings[2];
        this.rankBadgeText.setTag(null);
        this.avatarImage = (BBImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nickNameText = (EmojiTextView) bindings[4];
        this.nickNameText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first binding pass finds it ready to attach.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int type, View view) {
        WheelRank rank = this.wheelRank;
        ProfileRouter profileNavigator = ProfileRouter.INSTANCE;
        if (profileNavigator == null || rank == null) return;

        WheelUserInfo userInfo = rank.getUserInfo();
        if (userInfo != null) {
            String userId = userInfo.getUId();
            Context context = getRoot().getContext();
            // The user id is passed to viewProfile as it is, even if it is null.
            profileNavigator.viewProfile(context, userId);
        }
    }

    public void setWheelRank(@Nullable WheelRank rank) {
        this.wheelRank = rank;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WheelRank rank = this.wheelRank;

        List<HitGift> giftList = null;
        int rankNo = 0;
        WheelUserInfo userInfo = null;
        boolean isFirstRank = false;
        boolean isOutOfTopThree = false;
        boolean isSecondRank = false;

        String avatarUrl = null;
        String nickName = null;

        if ((dirtyFlags & 3) != 0) {
            if (rank != null) {
                giftList = rank.getGiftList();
                rankNo = rank.getRankNo();
                userInfo = rank.getUserInfo();
            }

            // For example, rank 1 sets bits 0x80 and 0x100, ranks 2 and 3 and a null rank's 0 set
            // 0x40 and 0x100, and rank 5 sets 0x40 and 0x200.
            isFirstRank = rankNo == 1;
            isOutOfTopThree = rankNo > 3;

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isFirstRank ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isOutOfTopThree ? 0x200L : 0x100L;
            }

            if (userInfo != null) {
                avatarUrl = userInfo.getPortraitUrl();
                nickName = userInfo.getNickName();
            }
        }

        // Ranks 1 to 3 show a badge icon, lower ranks show their number
        String rankBadgeTextStr = null;
        // Bit 0x200 marks ranks above 3 and 0x40 marks every rank other than 1. The rank number is
        // reread here, and for ranks above 3 it is turned into text such as 5.
        if ((dirtyFlags & 0x240L) != 0) {
            if (rank != null) {
                rankNo = rank.getRankNo();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                rankBadgeTextStr = String.valueOf(rankNo);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Only for ranks other than 1, and only on dirty passes: bit 0x10 then marks ranks
                // that are neither 1 nor 2, and those are tested for 3 below.
                isSecondRank = rankNo == 2;
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= isSecondRank ? 0x20L : 0x10L;
                }
            }
        }
        // Clears the text for ranks 1 to 3 and for any pass where neither bit 1 nor bit 2 is set.
        if ((dirtyFlags & 3) == 0 || !isOutOfTopThree) {
            rankBadgeTextStr = null;
        }

        Drawable rankBadgeDrawable = null;
        // Each drawable step either replaces or clears the result of the one before. Rank 3 gets
        // icon_zp_3 here, and the 0x40 step keeps it. Rank 2 gets icon_zp_2 in that 0x40 step, and
        // the last step sets icon_zp_1 for rank 1. Ranks above 3 and a null rank end with no
        // drawable.
        long flags = dirtyFlags & 0x10L;
        if (flags != 0) {
            boolean isRankThree = rankNo == 3;
            if ((dirtyFlags & 0x10L) != 0) {
                // Bits 8 and 4 only record this branch; nothing reads them.
                dirtyFlags |= isRankThree ? 8L : 4L;
            }
            if (isRankThree) {
                rankBadgeDrawable = AppCompatResources.getDrawable(this.rankBadgeText.getContext(), R.drawable.icon_zp_3);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (isSecondRank) {
                rankBadgeDrawable = AppCompatResources.getDrawable(this.rankBadgeText.getContext(), R.drawable.icon_zp_2);
            }
        } else {
            rankBadgeDrawable = null;
        }
        if ((dirtyFlags & 3) != 0) {
            if (isFirstRank) {
                rankBadgeDrawable = AppCompatResources.getDrawable(this.rankBadgeText.getContext(), R.drawable.icon_zp_1);
            }
        } else {
            rankBadgeDrawable = null;
        }

        if ((dirtyFlags & 3) != 0) {
            // The list, possibly null, is handed to the nested binding before that binding is
            // executed at the end of this method.
            this.giftsBinding.setGifts(giftList);
            // Background and text are written together, so a top-three row gets a drawable and no
            // text, while a lower row gets text and no drawable.
            ViewBindingAdapter.setBackground(this.rankBadgeText, rankBadgeDrawable);
            TextViewBindingAdapter.setText(this.rankBadgeText, rankBadgeTextStr);
            app.image.BindingAdaptersKt.setImageUrl(this.avatarImage, avatarUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the first pass and after
        // later full invalidations, not on each rank change.
        if ((dirtyFlags & 2) != 0) {
            this.avatarImage.setOnClickListener(this.clickListener);
        }

        // Runs outside the dirty checks, so the nested binding gets its own pass every time this
        // one runs.
        ViewDataBinding.executeBindingsOn(this.giftsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This row also counts as pending while the nested binding has unprocessed changes.
        if (giftsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the nested binding as well makes its views rewrite on the next pass along
        // with this row.
        giftsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes with the same lifecycle.
        giftsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setWheelRank((WheelRank) variable);
            return true;
        }
        return false;
    }
}
