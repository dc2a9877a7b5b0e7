/*
 * Binds the gift_tab_layout variables to its views with a bit set of dirty flags. Each setter
 * stores its value, ORs in one bit, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and updates only the views whose inputs changed.
 * Bit 0x400 means "everything" and is part of every test mask, so invalidateAll forces a full
 * refresh. Tab colours, background, hint and privilege text come from type. Counts come from
 * index, count and the user's live stats. The live icon depends on the app config held by
 * SysDataManager. Send-area visibility is delegated to GiftVisibilityBindingAdapter.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.view.GiftVisibilityBindingAdapter;


import app.session.SysDataManager;

import cn.peldarel.tiaoyin.gift.BR;

public class GiftTabLayoutBindingImpl extends GiftTabLayoutBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no binding expression, mapped to array slots 16 to 22. Slots 0 to 15
     * are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Plain View at slot 14; its visibility follows the vip variable.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Bits: type 0x1, index 0x2, enabled 0x4, user 0x8, vip 0x10, count 0x20, selected 0x80,
     * pending 0x100, giftItem 0x200, all 0x400. Higher bits are only set on the local copy during
     * a binding pass. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.yinfu_arrow, 18);
        sViewsWithIds.put(R.id.send_gift, 19);
        sViewsWithIds.put(R.id.multi_send, 20);
        sViewsWithIds.put(R.id.batter_list, 21);
        sViewsWithIds.put(R.id.change_pack, 22);
    }

    public GiftTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 23-slot array, one slot per tagged or listed
        // view. The slot numbers must match the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and passes it on in the superclass parameter order. A
     * wrong slot index would fail with a ClassCastException or bind the wrong view.
     */
    private GiftTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.tiaoyin.common.widget.BBRadioButton) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[21]
                , (android.widget.RadioGroup) bindings[22]
                , (cn.peldarel.tiaoyin.common.widget.BBRadioButton) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (cn.peldarel.tiaoyin.common.widget.BBRadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.FrameLayout) bindings[4]
                , (cn.peldarel.bblib.view.FixedViewPager) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[18]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.tabGift.setTag(null);
        this.liveIcon.setTag(null);
        this.tabLive.setTag(null);
        this.coinText.setTag(null);
        this.tabPack.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.sendGiftLayout.setTag(null);
        this.tabMulti.setTag(null);
        this.tabPrivilege.setTag(null);
        this.frameLayout.setTag(null);
        this.guardLayout.setTag(null);
        this.gainText.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all bit alone is enough, because every mask tested
                // in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter's bit or the all bit is still waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the matching typed setter. The casts throw ClassCastException
        // on a value of the wrong type.
        boolean variableSet = true;
        if (BR.giftItem == variableId) {
            setGiftItem((cn.peldarel.tiaoyin.common.gift.data.GiftItemData) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.count == variableId) {
            // The (int) cast unboxes an Integer, so count and index must be non-null here.
            setCount((int) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.vip == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else if (BR.level == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.pending == variableId) {
            setPending((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids are left alone and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(@Nullable cn.peldarel.tiaoyin.common.gift.data.GiftItemData GiftItem) {
        // Every setter follows this order: store the value, set its dirty bit under the lock,
        // notify property listeners, then request the rebind that later runs executeBindings.
        this.mGiftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.giftItem);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // User changes affect only coinText and gainText (mask 0x408).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Count feeds titleText's text (mask 0x420).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Type is tested by the 0x401, 0x481 and 0x785 masks, so it touches colours,
            // background, root visibility and both send-area adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Enabled is read only by the two GiftVisibilityBindingAdapter calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index feeds countText's text (mask 0x402).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setVip(@Nullable java.lang.Boolean Vip) {
        this.mVip = Vip;
        synchronized(this) {
            // Vip controls only mboundView14 (mask 0x410).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }

    public void setLevel(@Nullable java.lang.Integer Level) {
        this.mLevel = Level;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Selected is tested by the 0x480, 0x481 and 0x785 masks: guard layout, root
            // visibility and the adapters.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setPending(@Nullable java.lang.Boolean Pending) {
        this.mPending = Pending;
        synchronized(this) {
            // Pending is read only by the two adapter calls (mask 0x785).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pending);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits together means a setter called during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        int index = mIndex;
        Boolean enabled = mEnabled;
        User user = mUser;
        Boolean vip = mVip;
        int count = mCount;
        Boolean selected = mSelected;
        Boolean pending = mPending;
        GiftItemData giftItem = mGiftItem;
        // Starts at GONE (8); only the dark-colour branch below switches it to VISIBLE.
        int hintVisibility = 8;
        boolean typeIsZero;
        boolean typeIsZeroForColors;
        int guardLayoutVisibility;
        boolean batterEnabled;
        boolean enabledValue;
        boolean selectedValue;
        boolean pendingValue;
        int typeValue;

        // 0x785 is the union of every input the adapter calls read, so this block runs whenever
        // any of them may have changed.
        if ((dirtyFlags & 0x785L) != 0) {
            // safeUnbox turns null into 0 or false, so a null Integer or Boolean behaves like 0 or
            // false below.
            typeValue = ViewDataBinding.safeUnbox(type);
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            selectedValue = ViewDataBinding.safeUnbox(selected);
            pendingValue = ViewDataBinding.safeUnbox(pending);
            if ((dirtyFlags & 0x481L) != 0) {
                // Records which selected branch applies; the 0x10000000 bit makes the later block
                // recompute typeIsZero when selected is true.
                dirtyFlags |= selectedValue ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= selectedValue ? 1073741824L : 536870912L;
            }
            // Without a gift item bolBatter is 0. batterEnabled is true only for exactly 1, so a
            // value of 2 gives false.
            int bolBatter = giftItem != null ? giftItem.getBolBatter() : 0;
            // 0x8000 (type non-zero) is one of the two bits that typeIsFive tests later. 0x2000000
            // is the bit that darkTabColor tests.
            if ((dirtyFlags & 0x401L) != 0) {
                typeIsZero = typeValue == 0;
                typeIsZeroForColors = typeValue == 0;
                dirtyFlags |= typeIsZero ? 0x10000L : 0x8000L;
                dirtyFlags |= typeIsZeroForColors ? 0x4000000L : 0x2000000L;
            } else {
                typeIsZero = false;
                typeIsZeroForColors = false;
            }
            // The guard layout is GONE when selected is false or null and VISIBLE when it is true.
            guardLayoutVisibility = (dirtyFlags & 0x480L) != 0 && !selectedValue ? 8 : 0;
            batterEnabled = bolBatter == 1;
        } else {
            typeValue = 0;
            guardLayoutVisibility = 0;
            batterEnabled = false;
            enabledValue = false;
            selectedValue = false;
            pendingValue = false;
            typeIsZero = false;
            typeIsZeroForColors = false;
        }

        int liveIconVisibility;
        if ((dirtyFlags & 0x400L) != 0) {
            // Evaluated only on a full invalidation, since no setter sets 0x400. Missing resume
            // data or config counts as the flag being 0.
            AppConf appConf = SysDataManager.INSTANCE.getSysResumeData() != null ? SysDataManager.INSTANCE.getSysResumeData().getAppConf() : null;
            // the icon is hidden while coin ad videos are switched off
            boolean coinAdVideoOff = (appConf != null ? appConf.getBolCoinAdVideo() : 0) == 0;
            dirtyFlags |= coinAdVideoOff ? 274877906944L : 137438953472L;
            liveIconVisibility = coinAdVideoOff ? 8 : 0;
        } else {
            liveIconVisibility = 0;
        }

        // Left null when index is not dirty; it is only written to a view under the same mask.
        String indexText = (dirtyFlags & 0x402L) != 0 ? String.valueOf(index) : null;

        String coinNumText;
        String gainNumText;
        if ((dirtyFlags & 0x408L) != 0) {
            // Example: a null user or null live data gives coinNum and gainNum of 0, so both texts
            // become "0".
            UserLive userZhibo = user != null ? user.getUserZhibo() : null;
            int coinNum;
            int gainNum;
            if (userZhibo != null) {
                coinNum = userZhibo.getCoinNum();
                gainNum = userZhibo.getGainNum();
            } else {
                gainNum = 0;
                coinNum = 0;
            }
            coinNumText = String.valueOf(coinNum);
            gainNumText = String.valueOf(gainNum);
        } else {
            gainNumText = null;
            coinNumText = null;
        }

        int vipVisibility;
        if ((dirtyFlags & 0x410L) != 0) {
            boolean vipValue = ViewDataBinding.safeUnbox(vip);
            dirtyFlags |= vipValue ? 16777216L : 8388608L;
            // VISIBLE when vip is true; INVISIBLE (4) when it is false or null, so the view keeps
            // its space.
            vipVisibility = vipValue ? 0 : 4;
        } else {
            vipVisibility = 0;
        }

        String countValueText = (dirtyFlags & 0x420L) != 0 ? String.valueOf(count) : null;

        // Needed when only selected changed: the type block above was skipped and left typeIsZero
        // false, so it is recomputed here from the unboxed type.
        if ((dirtyFlags & 0x10000000L) != 0) {
            typeIsZero = typeValue == 0;
            if ((dirtyFlags & 0x401L) != 0) {
                dirtyFlags |= typeIsZero ? 0x10000L : 0x8000L;
            }
        }

        // types 0 and 5 use the dark tab colours
        boolean darkTabColor = (dirtyFlags & 0x2000000L) != 0 && typeValue == 5;
        ColorStateList tabGiftTextColor;
        ColorStateList tabLiveTextColor;
        ColorStateList tabPackTextColor;
        ColorStateList tabMultiTextColor;
        ColorStateList tabPrivilegeTextColor;
        int titleTextColor;
        // Example: type 5 reaches here with 0x2000000 set (type is non-zero), so darkTabColor is
        // true. Type 0 sets it through typeIsZeroForColors. Type 3 stays false and gets the light
        // colours.
        if ((dirtyFlags & 0x401L) != 0) {
            if (typeIsZeroForColors) {
                darkTabColor = true;
            }
            dirtyFlags |= darkTabColor ? 92449171066880L : 46224585533440L;
            tabLiveTextColor = AppCompatResources.getColorStateList(tabLive.getContext(),
                    darkTabColor ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            tabPrivilegeTextColor = AppCompatResources.getColorStateList(tabPrivilege.getContext(),
                    darkTabColor ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            tabGiftTextColor = AppCompatResources.getColorStateList(this.tabGift.getContext(),
                    darkTabColor ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            tabMultiTextColor = AppCompatResources.getColorStateList(tabMulti.getContext(),
                    darkTabColor ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            if (darkTabColor) {
                hintVisibility = 0;
            }
            // Dark variants get white title text; all others get text_black.
            if (darkTabColor) {
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.white);
            } else {
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.text_black);
            }
            tabPackTextColor = AppCompatResources.getColorStateList(this.tabPack.getContext(),
                    darkTabColor ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
        } else {
            tabLiveTextColor = null;
            tabPrivilegeTextColor = null;
            tabMultiTextColor = null;
            tabPackTextColor = null;
            titleTextColor = 0;
            // These placeholders are never applied, because the views are only written under the
            // same 0x401 mask.
            hintVisibility = 0;
            darkTabColor = false;
            tabGiftTextColor = null;
        }

        boolean selectedTypeZero;
        if ((dirtyFlags & 0x481L) != 0) {
            // True only when selected is true and type is 0.
            selectedTypeZero = selectedValue && typeIsZero;
            dirtyFlags |= selectedTypeZero ? 1048576L : 524288L;
        } else {
            selectedTypeZero = false;
        }

        // Tests the type-non-zero bit or the selectedTypeZero bit, then type 5.
        boolean typeIsFive = (dirtyFlags & 0x108000L) != 0 && typeValue == 5;
        // The tested bit is among those ORed in above when darkTabColor is false. Combined with
        // the override below, showPrivilege holds for types 0, 3 and 5 when type is dirty, giving
        // the privilege string; any other type gets the guard string.
        boolean showPrivilege = (dirtyFlags & 0x80000000000L) != 0 && typeValue == 3;

        String privilegeText = null;
        int rootBackgroundColor;
        if ((dirtyFlags & 0x401L) != 0) {
            // Example: type 0 or 5 gives the gift_bg colour; type 3 gives white.
            boolean giftBackground = typeIsZero || typeIsFive;
            if (darkTabColor) {
                showPrivilege = true;
            }
            dirtyFlags |= giftBackground ? 262144L : 131072L;
            dirtyFlags |= showPrivilege ? 1099511627776L : 549755813888L;
            rootBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                    giftBackground ? R.color.gift_bg : R.color.white);
            if (showPrivilege) {
                privilegeText = tabPrivilege.getResources().getString(R.string.privilege);
            } else {
                privilegeText = tabPrivilege.getResources().getString(R.string.guard);
            }
        } else {
            rootBackgroundColor = 0;
        }

        int rootVisibility;
        if ((dirtyFlags & 0x481L) != 0) {
            // The root becomes INVISIBLE (4) only when selectedTypeZero and typeIsFive both hold;
            // otherwise it stays VISIBLE.
            if (!selectedTypeZero) {
                typeIsFive = false;
            }
            dirtyFlags |= typeIsFive ? 4194304L : 2097152L;
            rootVisibility = typeIsFive ? 4 : 0;
        } else {
            rootVisibility = 0;
        }

        // Each write group uses the same mask as the computation that produced its values, so
        // placeholder locals are never pushed to a view.
        if ((dirtyFlags & 0x401L) != 0) {
            this.tabGift.setTextColor(tabGiftTextColor);
            this.tabLive.setTextColor(tabLiveTextColor);
            this.tabPack.setTextColor(tabPackTextColor);
            this.titleText.setTextColor(titleTextColor);
            this.hintText.setVisibility(hintVisibility);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            this.tabMulti.setTextColor(tabMultiTextColor);
            TextViewBindingAdapter.setText(tabPrivilege, privilegeText);
            this.tabPrivilege.setTextColor(tabPrivilegeTextColor);
        }
        // The live icon is refreshed only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.liveIcon.setVisibility(liveIconVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.coinText, coinNumText);
            TextViewBindingAdapter.setText(this.gainText, gainNumText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // countText shows the index value, not count.
            TextViewBindingAdapter.setText(this.countText, indexText);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // titleText shows the count value.
            TextViewBindingAdapter.setText(this.titleText, countValueText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView14.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x785L) != 0) {
            // Both adapters get identical inputs; they set the visibility of sendGiftLayout and
            // frameLayout respectively.
            GiftVisibilityBindingAdapter.bindLinearVisibility(this.sendGiftLayout, enabledValue, typeValue, batterEnabled, selectedValue, pendingValue, giftItem);
            GiftVisibilityBindingAdapter.bindFrameVisibility(this.frameLayout, enabledValue, typeValue, batterEnabled, selectedValue, pendingValue, giftItem);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The guard layout is updated only when selected or everything is dirty.
            this.guardLayout.setVisibility(guardLayoutVisibility);
        }
    }

}
