/*
 * Draws one gift cell from a GiftItemData. The icon is chosen by the gift id and dimmed to half
 * opacity when the logged-in user's noble level is below the gift's; an overlay badge marks
 * gold-egg, wheel or meet gifts. The local flag decides which of the two image views is shown: a
 * local gift shows only the overlay, and any other gift shows only the icon. executeBindings reads
 * the gift data and the current session user, works out visibility, alpha and badge, and writes
 * them in one pass. The setter and the field-change callback set bits in a shared dirty word under
 * a lock.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.GiftBindings;


import cn.peldarel.tiaoyin.gift.BR;

public class ItemGiftTabDrawableBindingImpl extends ItemGiftTabDrawableBinding {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView iconView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView overlayView;

    /**
     * Bit 0x1 means the observed user data changed, 0x2 means the gift data was set, and 0x4 means
     * a full invalidation. Bits from 0x80 upward are never stored here; executeBindings ORs them
     * into its local copy to record which branch each condition took.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftTabDrawableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftTabDrawableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which onFieldChange treats as a BBMutableLiveData of
        // User.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.iconView.setTag(null);
        this.overlayView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.item is taken, as a GiftItemData; another type makes the cast throw, and another
        // id returns false.
        if (BR.item == variableId) {
            setGiftItemData((GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItemData(@Nullable GiftItemData GiftItemData) {
        this.mGiftItemData = GiftItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((BBMutableLiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(BBMutableLiveData<User> UserChanged, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // stays dirty for the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftItemData = mGiftItemData;
        boolean giftItemDataIsMeet = false;
        boolean giftItemDataIsGoldEgg = false;
        int giftItemDataGetGiftId = 0;
        int overlayViewVisibility = 0;
        int iconViewVisibility = 0;
        int giftItemDataNobleLevel = 0;
        boolean giftItemDataIsWheel = false;
        boolean nobleLevelTooLow = false;
        float iconViewAlpha = 0f;
        Drawable overlayDrawable = null;
        Drawable wheelOrMeetDrawable = null;

        // Bits 0x2 or 0x4 mean the gift data or everything changed; only then are the gift fields
        // and the logged-in state read again.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    // read app.session.UserSession.INSTANCE.getUser() != null
                    if (app.session.UserSession.INSTANCE.getUser() != null) {
                            // A user is present: 0x1000 later enables reading the gift's noble
                            // level and comparing it with the user's, and the else branch sets
                            // 0x800 instead.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                boolean giftItemDataIsLocal = false;
                // A null gift leaves gold egg, local and the noble level at false or 0 and the
                // gift id at 0, so the icon shows for id 0 with no visible overlay.
                if (giftItemData != null) {
                    // read giftItemData.goldEgg
                    giftItemDataIsGoldEgg = giftItemData.isGoldEgg();
                    // read giftItemData.giftId
                    giftItemDataGetGiftId = giftItemData.getGiftId();
                    // read giftItemData.local
                    giftItemDataIsLocal = giftItemData.isLocal();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x400 marks a gold egg and 0x200 any other gift. Only the 0x200 case goes on
                    // to read the wheel flag, so the gold-egg badge takes precedence over wheel
                    // and meet.
                    if (giftItemDataIsGoldEgg) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x50 and 0x28 record the local and non-local branches; below, a local gift
                    // shows only overlayView and any other gift shows only iconView.
                    if (giftItemDataIsLocal) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                // read giftItemData.local ? View.VISIBLE : View.GONE
                overlayViewVisibility = giftItemDataIsLocal ? View.VISIBLE : View.GONE;
                // read giftItemData.local ? View.GONE : View.VISIBLE
                iconViewVisibility = giftItemDataIsLocal ? View.GONE : View.VISIBLE;
        }
        // Bits 0x1200 mean a logged-in user, a non-gold-egg gift, or both; each inner check reads
        // only what its own bit needs.
        if ((dirtyFlags & 0x1200L) != 0) {
                if ((dirtyFlags & 0x1000L) != 0 && giftItemData != null) {
                    // read giftItemData.nobleLevel
                    giftItemDataNobleLevel = giftItemData.getNobleLevel();
                }
                // The wheel flag is read only for non-gold-egg gifts: 0x4000 records wheel and
                // 0x2000 records not wheel, and the latter is what lets the meet flag be read.
                if ((dirtyFlags & 0x200L) != 0) {
                    if (giftItemData != null) {
                        // read giftItemData.wheel
                        giftItemDataIsWheel = giftItemData.isWheel();
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        if (giftItemDataIsWheel) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // Example: a gift at noble level 3 with a user whose UserNoble is null compares 3 > 0, so
        // the gift counts as out of reach; a gift at level 0 compares 0 > 0 and stays in reach.
        if ((dirtyFlags & 0x1000L) != 0) {
                // the gift needs a higher noble level than the current user has
                UserNoble userNoble = app.session.UserSession.INSTANCE.getUser().getUserNoble();
                nobleLevelTooLow = giftItemDataNobleLevel > (userNoble != null ? userNoble.getNobleLevel() : 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With no logged-in user the flag is forced false, so the icon stays fully opaque;
                // 0x100 and 0x80 then record the dimmed and undimmed branches.
                if (app.session.UserSession.INSTANCE.getUser() == null) {
                    nobleLevelTooLow = false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (nobleLevelTooLow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // dim the icon of gifts the user's noble level does not reach
                iconViewAlpha = nobleLevelTooLow ? 0.5f : 1.0f;
        }
        // Reached only for a gift that is neither a gold egg nor a wheel gift; a meet gift gets
        // the meet badge, and otherwise the drawable stays null.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (giftItemData != null) {
                    // read giftItemData.meet
                    giftItemDataIsMeet = giftItemData.isMeet();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (giftItemDataIsMeet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (giftItemDataIsMeet) {
                    wheelOrMeetDrawable = AppCompatResources.getDrawable(overlayView.getContext(), R.drawable.icon_lwfc_xdoy);
                }
        }
        // A wheel gift gets the wheel badge here. A gold egg has 0x200 clear and takes the else
        // branch, so no wheel or meet badge is carried forward.
        if ((dirtyFlags & 0x200L) != 0) {
                if (giftItemDataIsWheel) {
                    wheelOrMeetDrawable = AppCompatResources.getDrawable(overlayView.getContext(), R.drawable.icon_lw_xyzp);
                }
        }
        else {
                wheelOrMeetDrawable = null;
        }
        // Badge precedence is gold egg, then wheel, then meet, otherwise null. Example: a
        // non-gold-egg gift with wheel and meet both true gets the wheel badge, because meet is
        // read only for non-wheel gifts.
        if ((dirtyFlags & 0x6L) != 0) {
                // read giftItemData.goldEgg ? @drawable/icon_lw_zadan : wheel or meet drawable
                overlayDrawable = giftItemDataIsGoldEgg
                    ? AppCompatResources.getDrawable(overlayView.getContext(), R.drawable.icon_lw_zadan)
                    : wheelOrMeetDrawable;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setAlpha exists from API level 11 onward, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.iconView.setAlpha(iconViewAlpha);
            }
            this.iconView.setVisibility(iconViewVisibility);
            // The icon image comes from the gift id through GiftBindings.bindGiftDrawable; a null
            // gift passes 0.
            GiftBindings.bindGiftDrawable(this.iconView, giftItemDataGetGiftId);
            ImageViewBindingAdapter.setImageDrawable(this.overlayView, overlayDrawable);
            this.overlayView.setVisibility(overlayViewVisibility);
        }
    }
}
