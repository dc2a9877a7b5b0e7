/*
 * Binds one row of the weekly wish list from two inputs: a WishWeekInfo holding the overall state
 * and a WishWeekLevel for this row. The bound values are the row's texts, portrait, two recycler
 * lists and the visibility of each part. Each setter stores its value, sets a dirty bit (0x1 info,
 * 0x2 level, 0x4 everything) and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and derives visibilities from the two level numbers and from the level's
 * status, title, reach user and lists. It then writes only the views whose inputs changed; most
 * views depend on level alone, and only the level comparison needs info too.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WishWeekGift;
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo;
import cn.peldarel.tiaoyin.common.bean.WishWeekLevel;

import java.util.List;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;
import binding.WishListLoader;

public class WishWeekItemBindingImpl extends WishWeekItemBinding {

    /**
     * Null because this row includes no other layouts and finds every view by its binding tag
     * rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView levelIcon;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout reachLayout;
    @NonNull
    private final android.widget.TextView reachText;
    @NonNull
    private final android.widget.LinearLayout portraitLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final android.widget.TextView giftCountText;

    /**
     * mapBindings walks the inflated tree and returns 14 slots; the private constructor casts each
     * slot to its view.
     */
    public WishWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WishWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[10]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[13]
            );
        // Each setTag(null) clears the binding tag that mapBindings read to locate that view.
        this.rankList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[1];
        this.levelIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.reachLayout = (android.widget.LinearLayout) bindings[2];
        this.reachLayout.setTag(null);
        this.reachText = (android.widget.TextView) bindings[3];
        this.reachText.setTag(null);
        this.portraitLayout = (android.widget.LinearLayout) bindings[4];
        this.portraitLayout.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.portraitImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[6];
        this.nickNameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[8];
        this.rankText.setTag(null);
        this.giftCountText = (android.widget.TextView) bindings[9];
        this.giftCountText.setTag(null);
        this.weekList.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and the 0x6 masks, so the next executeBindings
                // recomputes and writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones initial value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.info and BR.level go to their setters; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.info == variableId) {
            setInfo((cn.peldarel.tiaoyin.common.bean.WishWeekInfo) variable);
        }
        else if (BR.level == variableId) {
            setLevel((cn.peldarel.tiaoyin.common.bean.WishWeekLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.peldarel.tiaoyin.common.bean.WishWeekInfo Info) {
        this.info = Info;
        synchronized(this) {
            // Bit 0x1 alone re-runs only the last write block of executeBindings, the part that
            // compares this row's level with info's level.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable cn.peldarel.tiaoyin.common.bean.WishWeekLevel Level) {
        this.level = Level;
        synchronized(this) {
            // Bit 0x2 re-runs every view write, since most views read level.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter called during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishWeekInfo info = this.info;
        WishWeekLevel level = this.level;
        // Defaults used when info or level is null: both level numbers and the status read as 0,
        // strings as null.
        int infoLevel = 0;
        int levelLevel = 0;
        int levelStatus = 0;
        java.lang.String levelTitle = null;
        java.lang.String reachUserPortraitUrl = null;
        java.lang.String reachUserNickName = null;
        int titleVisibility = 0;
        int rankTextVisibility = 0;
        int reachLayoutVisibility = 0;
        int giftCountTextVisibility = 0;
        int rankListVisibility = 0;
        int portraitLayoutVisibility = 0;
        int weekListVisibility = 0;
        int timeTextVisibility = 0;

        // Entered on any dirty bit, because the comparisons below need both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: info.level 2 with level.level 3 shows rankText and hides title and
                // subtitle; both at 3 with status 0 shows title and subtitle and hides rankText; a
                // lower level.level hides all three.
                if (info != null) {
                    // read info.level
                    infoLevel = info.getLevel();
                }
                // With level null, levelLevel and levelStatus stay 0, so the status counts as
                // open; if info is null too, the levels match and title and subtitle are shown.
                if (level != null) {
                    // read level.level
                    levelLevel = level.getLevel();
                    // read level.status
                    levelStatus = level.getStatus();
                }

                // read level.level > info.level
                boolean levelAboveInfo = levelLevel > infoLevel;
                // read info.level == level.level
                boolean levelIsCurrent = infoLevel == levelLevel;
                // read level.status == 0
                boolean levelStatusOpen = levelStatus == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (levelAboveInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (levelStatusOpen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (level.level > info.level) ? View.VISIBLE : View.GONE
                rankTextVisibility = ((levelAboveInfo) ? (View.VISIBLE) : (View.GONE));

                // read (info.level == level.level) && (level.status == 0)
                boolean levelCurrentOpen = levelIsCurrent & levelStatusOpen;
            if ((dirtyFlags & 0x7L) != 0) {
                if (levelCurrentOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read levelCurrentOpen ? View.VISIBLE : View.GONE
                titleVisibility = ((levelCurrentOpen) ? (View.VISIBLE) : (View.GONE));

            // Only when level changed or on a full invalidate; an info-only change leaves the
            // level-derived values at their defaults, and the write block guarded by the same mask
            // is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                // read (level.status == 0) ? View.VISIBLE : View.GONE
                reachLayoutVisibility = ((levelStatusOpen) ? (View.VISIBLE) : (View.GONE));

                // read level.status == 1
                boolean levelStatusReached = levelStatus == 1;
                // Status 1 shows giftCountText, status 0 shows reachLayout instead, and any other
                // status hides both.
                if (levelStatusReached) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read (level.status == 1) ? View.VISIBLE : View.GONE
                giftCountTextVisibility = ((levelStatusReached) ? (View.VISIBLE) : (View.GONE));

                List<WishWeekGift> levelGiftList = null;
                UserBase levelReachUser = null;
                List<UserBase> levelUserList = null;
                // All four reads stay null when level is null, which hides both lists, the
                // portrait and timeText.
                if (level != null) {
                    // read level.title
                    levelTitle = level.getTitle();
                    // read level.giftList
                    levelGiftList = level.getGiftList();
                    // read level.reachUser
                    levelReachUser = level.getReachUser();
                    // read level.userList
                    levelUserList = level.getUserList();
                }

                // TextUtils.isEmpty treats null and an empty title alike, so either hides
                // timeText.
                boolean levelTitleEmpty = TextUtils.isEmpty(levelTitle);
                // read level.giftList.size
                int levelGiftCount = levelGiftList != null ? levelGiftList.size() : 0;
                // Without a reach user the portrait URL stays null, so portraitLayout is hidden
                // and nickNameText receives null.
                if (levelReachUser != null) {
                    // read level.reachUser.portraitUrl
                    reachUserPortraitUrl = levelReachUser.getPortraitUrl();
                    // read level.reachUser.nickName
                    reachUserNickName = levelReachUser.getNickName();
                }
                // read level.userList.size
                int levelUserCount = levelUserList != null ? levelUserList.size() : 0;

                // A list counts as having content only with at least one element; a null list was
                // already mapped to size 0.
                boolean levelHasGifts = levelGiftCount > 0;
                boolean reachUserPortraitEmpty = TextUtils.isEmpty(reachUserPortraitUrl);
                boolean levelHasUsers = levelUserCount > 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (levelHasGifts) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (reachUserPortraitEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (levelHasUsers) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read (!level.title.isEmpty()) && (level.status == 0)
                boolean levelTitleShown = !levelTitleEmpty & levelStatusOpen;

                // rankList follows the gift list and weekList the user list; portraitLayout shows
                // only for a non-empty reach user portrait URL.
                rankListVisibility = ((levelHasGifts) ? (View.VISIBLE) : (View.GONE));
                portraitLayoutVisibility = ((reachUserPortraitEmpty) ? (View.GONE) : (View.VISIBLE));
                weekListVisibility = ((levelHasUsers) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (levelTitleShown) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // timeText shows only when the title is non-empty and the status is 0.
                timeTextVisibility = ((levelTitleShown) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes every level-driven view and is skipped when only info changed; the WishListLoader
        // adapters receive the whole level object, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rankList.setVisibility(rankListVisibility);
            WishListLoader.setLevelIcon(this.levelIcon, level);
            this.reachLayout.setVisibility(reachLayoutVisibility);
            WishListLoader.setReachText(this.reachText, level);
            this.portraitLayout.setVisibility(portraitLayoutVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, reachUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickNameText, reachUserNickName);
            TextViewBindingAdapter.setText(this.timeText, levelTitle);
            this.timeText.setVisibility(timeTextVisibility);
            WishListLoader.setRankText(this.rankText, level);
            TextViewBindingAdapter.setText(this.giftCountText, levelTitle);
            this.giftCountText.setVisibility(giftCountTextVisibility);
            WishListLoader.setWeekList(this.weekList, level);
            this.weekList.setVisibility(weekListVisibility);
        }
        // Runs on any dirty bit, including an info-only change: bindItem gets both objects, and
        // the three views whose visibility compares the two level numbers are updated.
        if ((dirtyFlags & 0x7L) != 0) {
            WishListLoader.bindItem(this.rootLayout, level, info);
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setVisibility(titleVisibility);
            this.rankText.setVisibility(rankTextVisibility);
        }
    }
    // dirty flags: 0x1 info, 0x2 level, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
