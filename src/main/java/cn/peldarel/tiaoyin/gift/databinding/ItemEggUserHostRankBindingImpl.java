/*
 * Binds one host rank entry to a row with an avatar, a nickname, a live medal and a title. It then
 * shows either a gift view with a score or a fallback gift layout with the score as a count.
 * setHostRank stores the rank, sets dirty bit 1 and requests a rebind. executeBindings reads the
 * live state, gift id, score and user info, turns them into visibilities and text, and writes nine
 * child views in one step. The gift view also receives the whole rank through bindHostRankData on
 * each pass.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.HostRank;
import cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gift.wheel.ViolenceGift;
import cn.peldarel.tiaoyin.gift.wheel.HostRankBindingsKt;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class ItemEggUserHostRankBindingImpl extends ItemEggUserHostRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no lookup tables; all ten views, including the root and title handed to the
        // base class, come from mapBindings slots 0 to 9.
        sViewsWithIds = null;
    }

    @NonNull
    private final BBImageView avatarImage;
    @NonNull
    private final ImageView medalImage;
    @NonNull
    private final EmojiTextView nickNameText;
    @NonNull
    private final LinearLayout userInfoLayout;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final ViolenceGift giftView;
    @NonNull
    private final LinearLayout giftLayout;
    @NonNull
    private final TextView giftCountText;
    /**
     * This all-ones start value is replaced by bit 2 in the invalidateAll call at the end of the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public ItemEggUserHostRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemEggUserHostRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 4 go to the base-class fields rootLayout and titleText; the other slots are
        // kept in private fields here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.avatarImage = (BBImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.medalImage = (ImageView) bindings[2];
        this.medalImage.setTag(null);
        this.nickNameText = (EmojiTextView) bindings[3];
        this.nickNameText.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[5];
        this.userInfoLayout.setTag(null);
        this.scoreText = (TextView) bindings[6];
        this.scoreText.setTag(null);
        this.giftView = (ViolenceGift) bindings[7];
        this.giftView.setTag(null);
        this.giftLayout = (LinearLayout) bindings[8];
        this.giftLayout.setTag(null);
        this.giftCountText = (TextView) bindings[9];
        this.giftCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHostRank(@Nullable HostRank rank) {
        this.hostRank = rank;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses the item id, the same id that setVariable accepts for this binding.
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
        HostRank rank = this.hostRank;

        String scoreText = null;
        String avatarUrl = null;
        String nickName = null;
        int liveVisibility = 0;
        int withGiftVisibility = 0;
        int noGiftVisibility = 0;

        // With a null rank every input stays 0 or null, so the score text becomes 0, the medal and
        // title are hidden and the fallback gift layout is shown.
        if ((dirtyFlags & 3) != 0) {
            int bolLive = 0;
            WheelUserInfo userInfo = null;
            int giftId = 0;
            int score = 0;
            if (rank != null) {
                bolLive = rank.getBolLive();
                userInfo = rank.getUserInfo();
                giftId = rank.getViolenceGiftId();
                score = rank.getScore();
            }

            // Only a bolLive of 1 counts as live; any other value hides the medal and the title.
            boolean isLive = bolLive == 1;
            // A gift id of 0 means no gift, so the gift view and the user info block are hidden
            // and the fallback gift layout is shown instead.
            boolean noGift = giftId == 0;
            scoreText = String.valueOf(score);

            if ((dirtyFlags & 3) != 0) {
                // This branch-marking bit, like the one set just below, is only added to the local
                // snapshot; no later check reads either of them.
                dirtyFlags |= isLive ? 8L : 4L;
            }

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= noGift ? 160L : 80L;
            }

            if (userInfo != null) {
                avatarUrl = userInfo.getPortraitUrl();
                nickName = userInfo.getNickName();
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so hidden parts take no space. For example,
            // bolLive 1, giftId 7 and score 250 show the medal, title, user info and gift view,
            // hide the gift layout, and put 250 in both score fields.
            liveVisibility = isLive ? 0 : 8;
            withGiftVisibility = noGift ? 8 : 0;
            noGiftVisibility = noGift ? 0 : 8;
        }

        if ((dirtyFlags & 3) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.avatarImage, avatarUrl, false, false, null);
            this.medalImage.setVisibility(liveVisibility);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            this.userInfoLayout.setVisibility(withGiftVisibility);
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
            this.giftView.setVisibility(withGiftVisibility);
            // Runs on every dirty pass, even for a null rank, and hands the rank straight to
            // bindHostRankData.
            HostRankBindingsKt.bindHostRankData(this.giftView, rank);
            this.giftLayout.setVisibility(noGiftVisibility);
            // The same score string appears here as the count inside the fallback gift layout.
            TextViewBindingAdapter.setText(this.giftCountText, scoreText);
            this.titleText.setVisibility(liveVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never requests a rebind from a field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // The cast rejects other types; null is accepted and binds the defaults.
            setHostRank((HostRank) variable);
            return true;
        }
        return false;
    }
}
