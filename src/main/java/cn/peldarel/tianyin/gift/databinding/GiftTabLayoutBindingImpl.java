/*
 * Binds the views of the gift tab panel to eleven settable variables using the Android data
 * binding library. Each tracked setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose masks intersect them. invalidateAll sets 0x800, and
 * every mask that guards a view update includes it, so a full pass refreshes every view. The type
 * value selects the tab colors, the root background and the guard tab label, while user, online,
 * tabId and index feed texts and visibilities directly.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tianyin.gift.BR;

import app.session.SysDataManager;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.GiftManager;
import cn.peldarel.tiaoyin.gift.view.GiftVisibilityBindingAdapter;

/**
 * Holds the last value of each variable in inherited fields and turns them into view properties on
 * the binding pass.
 */
public class GiftTabLayoutBindingImpl extends GiftTabLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each number is that view's slot
        // in the bindings array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.yinfu_arrow, 18);
        sViewsWithIds.put(R.id.send_gift, 19);
        sViewsWithIds.put(R.id.multi_send, 20);
        sViewsWithIds.put(R.id.batter_list, 21);
        sViewsWithIds.put(R.id.change_pack, 22);
    }
    /**
     * Starts as all bits set until the constructor's invalidateAll replaces it. Bits 0x2 type, 0x4
     * tabId, 0x8 visible, 0x10 user, 0x20 online, 0x40 index, 0x100 hasGifts, 0x200 selected,
     * 0x400 giftItem and 0x800 full rebind come from setters; higher bits are set only inside one
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView14;

    public GiftTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover bindings indices 0 through 22, the largest being the change_pack entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GiftTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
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
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views can be
        // located again by other code.
        this.secondTab.setTag(null);
        this.adVideoIcon.setTag(null);
        this.firstTab.setTag(null);
        this.coinText.setTag(null);
        this.thirdTab.setTag(null);
        this.tabIdText.setTag(null);
        this.indexText.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.panel.setTag(null);
        this.fifthTab.setTag(null);
        this.guardTab.setTag(null);
        this.sendContainer.setTag(null);
        this.giftInfoLayout.setTag(null);
        this.gainText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x800 already forces every view-update block to
                // run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the ones left by setters but not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.session == variableId) {
            setSession((GiftManager.Companion) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.tabId == variableId) {
            setTabId((Integer) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.online == variableId) {
            setOnline((Boolean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.hasGifts == variableId) {
            setHasGifts((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.giftItem == variableId) {
            setGiftItem((cn.peldarel.tiaoyin.common.gift.data.GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit and no rebind request, so no view is refreshed by this
     * call.
     */
    public void setSession(@Nullable GiftManager.Companion session) {
        this.mgiftManager = session;
    }
    @Override
    public void setIndex(int index) {
        // Every tracked setter follows the same sequence: store, set its own bit under the lock,
        // notify observers of the BR id, and schedule executeBindings.
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTabId(int tabId) {
        this.mTabId = tabId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabId);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.muser = user;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setOnline(@Nullable java.lang.Boolean online) {
        this.monline = online;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.online);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        // Only stores the value, with no dirty bit and no rebind request.
        this.mcount = count;
    }
    @Override
    public void setHasGifts(@Nullable java.lang.Boolean hasGifts) {
        this.mhasGifts = hasGifts;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hasGifts);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mselected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setGiftItem(@Nullable cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftItem) {
        this.mgiftItem = giftItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.giftItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means that a setter called while the views are
        // being bound sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep this whole pass consistent even if a setter runs concurrently.
        Integer type = mType;
        int tabId = mTabId;
        Boolean visible = mVisible;
        User user = muser;
        Boolean online = monline;
        int index = mIndex;
        Boolean hasGifts = mhasGifts;
        Boolean selected = mselected;
        GiftItemData giftItem = mgiftItem;
        // 8 is View.GONE; the tip stays hidden unless the dark tab style is chosen below.
        int tipVisibility = 8;
        int normalTypeForTabs;
        int normalTypeForPanel;
        int giftInfoVisibility;
        boolean visibleValue;
        int typeValue;
        boolean batterEnabled;
        boolean hasGiftsValue;
        boolean selectedValue;
        // 0xf0a covers type, visible, hasGifts, selected, giftItem and the full-rebind bit.
        if ((dirtyFlags & 0xf0aL) != 0L) {
            // safeUnbox maps null to 0 or false, so an unset variable behaves like type 0 or
            // false.
            typeValue = ViewDataBinding.safeUnbox(type);
            visibleValue = ViewDataBinding.safeUnbox(visible);
            hasGiftsValue = ViewDataBinding.safeUnbox(hasGifts);
            selectedValue = ViewDataBinding.safeUnbox(selected);
            // These high bits hold no data; they record which branch hasGifts took so that later
            // steps can test it without unboxing again.
            if ((dirtyFlags & 0x902L) != 0L) {
                if (hasGiftsValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= hasGiftsValue ? 2147483648L : 1073741824L;
            }
            // A null giftItem counts as bolBatter 0, so batterEnabled is false.
            int bolBatter = giftItem != null ? giftItem.getBolBatter() : 0;
            long typeDirty = dirtyFlags & 0x802L;
            if (typeDirty != 0L) {
                // Both flags are 1 only for type 0; for example, type 5 gives 0 and sets bit
                // 0x4000000, which the darkTabs check reads.
                if (typeValue == 0) {
                    normalTypeForPanel = 1;
                } else {
                    normalTypeForPanel = 0;
                }
                if (typeValue == 0) {
                    normalTypeForTabs = 1;
                } else {
                    normalTypeForTabs = 0;
                }
                if (typeDirty != 0L) {
                    if (normalTypeForPanel != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    if (normalTypeForTabs != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                // When type is not dirty both flags start at 0; the block near the 0x20000000 test
                // recomputes the panel flag when hasGifts is true.
                normalTypeForPanel = 0;
                normalTypeForTabs = 0;
            }
            batterEnabled = bolBatter == 1;
            // GONE only when hasGifts or visibility data is dirty and hasGifts is false or null;
            // otherwise VISIBLE.
            giftInfoVisibility = (dirtyFlags & 0x900L) != 0L && !hasGiftsValue ? 8 : 0;
        } else {
            // These defaults are never written to views, because each view update is guarded by
            // the same mask that skipped this block.
            typeValue = 0;
            visibleValue = false;
            batterEnabled = false;
            hasGiftsValue = false;
            giftInfoVisibility = 0;
            normalTypeForPanel = 0;
            selectedValue = false;
            normalTypeForTabs = 0;
        }
        long confDirty = dirtyFlags & 0x800L;
        int adVideoVisibility;
        if (confDirty != 0L) {
            // The app configuration is read only on a full rebind (0x800), so a later change to it
            // is not reflected until invalidateAll runs.
            AppConf appConf = SysDataManager.INSTANCE.getSysResumeData().getAppConf();
            int noAdVideo;
            // A null configuration or a flag of 0 hides the ad video icon (GONE); any other value
            // shows it.
            if ((appConf != null ? appConf.getBolCoinAdVideo() : 0) == 0) {
                noAdVideo = 1;
            } else {
                noAdVideo = 0;
            }
            if (confDirty != 0L) {
                dirtyFlags |= noAdVideo != 0 ? 549755813888L : 274877906944L;
            }
            adVideoVisibility = noAdVideo != 0 ? 8 : 0;
        } else {
            adVideoVisibility = 0;
        }
        // The text for the tab id is built only when tabId or a full rebind is dirty; otherwise it
        // stays null and is not applied.
        String tabIdString = (dirtyFlags & 0x804L) != 0L ? String.valueOf(tabId) : null;
        String gainString;
        String coinString;
        // A null user or null live data shows 0 for both counts; for example, coinNum 120 and
        // gainNum 45 become the texts "120" and "45".
        if ((dirtyFlags & 0x810L) != 0L) {
            UserLive userZhibo;
            if (user != null) {
                userZhibo = user.getUserZhibo();
            } else {
                userZhibo = null;
            }
            int coinNum;
            int gainNum;
            if (userZhibo != null) {
                coinNum = userZhibo.getCoinNum();
                gainNum = userZhibo.getGainNum();
            } else {
                gainNum = 0;
                coinNum = 0;
            }
            coinString = String.valueOf(coinNum);
            gainString = String.valueOf(gainNum);
        } else {
            gainString = null;
            coinString = null;
        }
        // 4 is View.INVISIBLE; the root view uses it when both hiddenNormal and typeFive hold.
        int hiddenVisibility = 4;
        long onlineDirty = dirtyFlags & 0x820L;
        int onlineVisibility;
        if (onlineDirty != 0L) {
            // A null or false online value makes mboundView14 INVISIBLE, keeping its space in the
            // layout, while true makes it VISIBLE.
            boolean onlineValue = ViewDataBinding.safeUnbox(online);
            if (onlineDirty != 0L) {
                dirtyFlags |= onlineValue ? 33554432L : 16777216L;
            }
            if (!onlineValue) {
                onlineVisibility = 4;
            } else {
                onlineVisibility = 0;
            }
        } else {
            onlineVisibility = 0;
        }
        String indexString = (dirtyFlags & 0x840L) != 0L ? String.valueOf(index) : null;
        // Bit 0x20000000 is set earlier when hasGifts is true, so the panel flag is correct for
        // the hiddenNormal step even when type itself is not dirty.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (typeValue == 0) {
                normalTypeForPanel = 1;
            } else {
                normalTypeForPanel = 0;
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                if (normalTypeForPanel != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        int darkTabs;
        // Bit 0x4000000 means type is not 0, so this catches type 5; the tabs block adds type 0.
        // For example, type 5 or 0 gives dark tabs, while type 3 gives light ones.
        if ((dirtyFlags & 0x4000000L) != 0L && typeValue == 5) {
            darkTabs = 1;
        } else {
            darkTabs = 0;
        }
        long tabsDirty = dirtyFlags & 0x802L;
        ColorStateList thirdTabColors;
        ColorStateList fifthTabColors;
        ColorStateList guardTabColors;
        int indexTextColor;
        ColorStateList firstTabColors;
        ColorStateList secondTabColors;
        if (tabsDirty != 0L) {
            if (normalTypeForTabs != 0) {
                darkTabs = 1;
            }
            if (tabsDirty != 0L) {
                long lowBits;
                long highBit;
                // The extra bits mark the dark or light choice for the later steps; 0x100000000000
                // appears only on the light path and is what the showPrivilege check tests.
                if (darkTabs != 0) {
                    lowBits = dirtyFlags | 0x2000L | 0x8000L | 0x200000000L | 0x800000000L | 0x2000000000L
                            | 0x80000000000L | 0x200000000000L;
                    highBit = 140737488355328L;
                } else {
                    lowBits = dirtyFlags | 0x1000L | 0x4000L | 0x100000000L | 0x400000000L | 0x1000000000L
                            | 0x40000000000L | 0x100000000000L;
                    highBit = 70368744177664L;
                }
                dirtyFlags = lowBits | highBit;
            }
            // All five tabs use the same pair: live_pack_tab_color when dark,
            // live_pack_tab_color_light when light.
            firstTabColors = darkTabs != 0
                    ? AppCompatResources.getColorStateList(firstTab.getContext(), R.color.live_pack_tab_color)
                    : AppCompatResources.getColorStateList(firstTab.getContext(), R.color.live_pack_tab_color_light);
            guardTabColors = AppCompatResources.getColorStateList(guardTab.getContext(),
                    darkTabs != 0 ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            if (darkTabs != 0) {
                secondTabColors = AppCompatResources.getColorStateList(secondTab.getContext(), R.color.live_pack_tab_color);
            } else {
                secondTabColors = AppCompatResources.getColorStateList(secondTab.getContext(),
                        R.color.live_pack_tab_color_light);
            }
            fifthTabColors = AppCompatResources.getColorStateList(fifthTab.getContext(),
                    darkTabs != 0 ? R.color.live_pack_tab_color : R.color.live_pack_tab_color_light);
            // The tip becomes visible only with dark tabs; light tabs keep the GONE value it
            // started with.
            if (darkTabs != 0) {
                tipVisibility = 0;
            }
            if (darkTabs != 0) {
                // The index text is white on the dark style and text_black on the light one.
                indexTextColor = ViewDataBinding.getColorFromResource(indexText, R.color.white);
            } else {
                indexTextColor = ViewDataBinding.getColorFromResource(indexText, R.color.text_black);
            }
            if (darkTabs != 0) {
                thirdTabColors = AppCompatResources.getColorStateList(thirdTab.getContext(), R.color.live_pack_tab_color);
            } else {
                thirdTabColors = AppCompatResources.getColorStateList(thirdTab.getContext(),
                        R.color.live_pack_tab_color_light);
            }
        } else {
            secondTabColors = null;
            guardTabColors = null;
            firstTabColors = null;
            thirdTabColors = null;
            fifthTabColors = null;
            indexTextColor = 0;
            tipVisibility = 0;
            darkTabs = 0;
        }
        long hiddenDirty = dirtyFlags & 0x902L;
        int hiddenNormal;
        // hiddenNormal is 1 only when hasGifts is true and type is 0.
        if (hiddenDirty != 0L) {
            if (hasGiftsValue) {
                hiddenNormal = normalTypeForPanel;
            } else {
                hiddenNormal = 0;
            }
            if (hiddenDirty != 0L) {
                dirtyFlags |= hiddenNormal != 0 ? 2097152L : 1048576L;
            }
        } else {
            hiddenNormal = 0;
        }
        int typeFive;
        // Bit 0x10000 marks a non-zero type seen while type was dirty, and bit 0x200000 marks
        // hiddenNormal; either, together with type 5, sets typeFive.
        if ((dirtyFlags & 0x210000L) != 0L && typeValue == 5) {
            typeFive = 1;
        } else {
            typeFive = 0;
        }
        int showPrivilege;
        // Light tabs with type 3 show the privilege label; the block below also forces it for dark
        // tabs.
        if ((dirtyFlags & 0x100000000000L) != 0L && typeValue == 3) {
            showPrivilege = 1;
        } else {
            showPrivilege = 0;
        }
        long bgDirty = dirtyFlags & 0x802L;
        int bgColor;
        String guardTabText;
        if (bgDirty != 0L) {
            int highlightBg;
            // Type 0 gives the gift_bg background; type 5 also does when typeFive was set; type 3
            // gives white.
            if (normalTypeForPanel != 0) {
                highlightBg = 1;
            } else {
                highlightBg = typeFive;
            }
            if (darkTabs != 0) {
                showPrivilege = 1;
            }
            if (bgDirty != 0L) {
                dirtyFlags |= highlightBg != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                dirtyFlags |= showPrivilege != 0 ? 2199023255552L : 1099511627776L;
            }
            if (highlightBg != 0) {
                bgColor = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.gift_bg);
            } else {
                bgColor = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white);
            }
            // The label comes from R.string.privilege for types 0, 3 and 5, and from
            // R.string.guard for every other type.
            guardTabText = guardTab.getResources().getString(showPrivilege != 0 ? R.string.privilege : R.string.guard);
        } else {
            guardTabText = null;
            bgColor = 0;
        }
        long rootDirty = dirtyFlags & 0x902L;
        int rootVisibility;
        if (rootDirty != 0L) {
            // typeFive survives only when hiddenNormal is set; only then does the root become
            // INVISIBLE, otherwise it is VISIBLE.
            if (hiddenNormal == 0) {
                typeFive = 0;
            }
            if (rootDirty != 0L) {
                dirtyFlags |= typeFive != 0 ? 8388608L : 4194304L;
            }
            rootVisibility = typeFive == 0 ? 0 : hiddenVisibility;
        } else {
            rootVisibility = 0;
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as the computation that fed it.
        if ((dirtyFlags & 0x802L) != 0L) {
            secondTab.setTextColor(secondTabColors);
            firstTab.setTextColor(firstTabColors);
            thirdTab.setTextColor(thirdTabColors);
            indexText.setTextColor(indexTextColor);
            tipText.setVisibility(tipVisibility);
            // The color int is wrapped in a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
            fifthTab.setTextColor(fifthTabColors);
            TextViewBindingAdapter.setText(guardTab, guardTabText);
            guardTab.setTextColor(guardTabColors);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            adVideoIcon.setVisibility(adVideoVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            TextViewBindingAdapter.setText(coinText, coinString);
            TextViewBindingAdapter.setText(gainText, gainString);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(tabIdText, tabIdString);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            TextViewBindingAdapter.setText(indexText, indexString);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            this.mboundView14.setVisibility(onlineVisibility);
        }
        if ((0xf0aL & dirtyFlags) != 0L) {
            // Panel and send container visibility is left to the adapter, which receives the same
            // six inputs for both views.
            GiftVisibilityBindingAdapter.bindLinearVisibility(panel, visibleValue, typeValue, batterEnabled, hasGiftsValue, selectedValue, giftItem);
            GiftVisibilityBindingAdapter.bindFrameVisibility(sendContainer, visibleValue, typeValue, batterEnabled, hasGiftsValue, selectedValue, giftItem);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // The info layout is applied only when hasGifts or a full rebind is dirty, matching
            // the condition used when it was computed.
            giftInfoLayout.setVisibility(giftInfoVisibility);
        }
    }
}
