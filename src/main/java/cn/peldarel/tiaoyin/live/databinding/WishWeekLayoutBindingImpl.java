/*
 * Binds the weekly wish panel from one WishWeekInfo: the host user's avatar and name, the expiry
 * text, four weekly level texts and whether the panel image shows. It also hands the same info to
 * three included item bindings. setInfo marks bit 0x8, invalidateAll marks 0x10 and also
 * invalidates the three items, and change callbacks from the items set 0x1, 0x2 or 0x4.
 * executeBindings updates its own views and the items' info only for bits 0x8 or 0x10. It then
 * always runs the items' pending bindings, so they bind after receiving the new info in the same
 * pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.BeforeLevel;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo;
import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;
import binding.WishListLoader;

public class WishWeekLayoutBindingImpl extends WishWeekLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots; the view in slot 8 contains three wish_week_item includes, whose bindings land
        // in slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, 
            new String[] {"wish_week_item", "wish_week_item", "wish_week_item"},
            new int[] {10, 11, 12},
            new int[] {R.layout.wish_week_item,
                R.layout.wish_week_item,
                R.layout.wish_week_item});
        // These two views carry no binding tag and are found by id, R.id.panel into slot 13 and
        // R.id.help into slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 13);
        sViewsWithIds.put(R.id.help, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView expiryText;
    @NonNull
    private final android.widget.TextView nowLevelText;
    @NonNull
    private final android.widget.TextView lastWeekText;
    @NonNull
    private final android.widget.TextView lastTwoWeekText;
    @NonNull
    private final android.widget.TextView lastThreeWeekText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout panelLayout2;

    public WishWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WishWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2, which onFieldChange maps to
        // the three items.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[14]
            , (cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) bindings[10]
            , (cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) bindings[11]
            , (cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // setContainedBinding makes each item route its rebind requests through this binding, so
        // the whole tree binds in one pass.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.expiryText = (android.widget.TextView) bindings[3];
        this.expiryText.setTag(null);
        this.nowLevelText = (android.widget.TextView) bindings[4];
        this.nowLevelText.setTag(null);
        this.lastWeekText = (android.widget.TextView) bindings[5];
        this.lastWeekText.setTag(null);
        this.lastTwoWeekText = (android.widget.TextView) bindings[6];
        this.lastTwoWeekText.setTag(null);
        this.lastThreeWeekText = (android.widget.TextView) bindings[7];
        this.lastThreeWeekText.setTag(null);
        this.panelLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.panelLayout2.setTag(null);
        this.panelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x18 mask that guards every update of this binding in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The items are invalidated too, so a full invalidate redraws them as well.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tree has pending work if this binding or any of the three items does.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The info object arrives under the BR.level id and goes to setInfo; any other id returns
        // false.
        if (BR.level == variableId) {
            setInfo((cn.peldarel.tiaoyin.common.bean.WishWeekInfo) variable);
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
            // Bit 0x8 opens the info block in executeBindings, which also passes the new info to
            // all three items.
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified under BR.level, the same id that setVariable accepts.
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so each included item uses the same lifecycle as the panel.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 belong to the three items; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChange((cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) object, fieldId);
            case 1 :
                return onSecondItemChange((cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) object, fieldId);
            case 2 :
                return onThirdItemChange((cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstItemChange(cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding FirstItem, int fieldId) {
        // Only a whole-object change (BR._all) dirties the panel, setting that item's own bit;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x4 lie outside the 0x18 mask, so an item change does not
                    // rewrite this panel's views and only marks the panel as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemChange(cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding SecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdItemChange(cn.peldarel.tiaoyin.live.databinding.WishWeekItemBinding ThirdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock so that a setInfo during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishWeekInfo info = this.info;
        // Defaults used when info or its parts are null: levels 0, strings null, bolNova 0.
        BeforeLevel levelBeforeLevel = null;
        UserBase levelHostUser = null;
        int levelBolNova = 0;
        java.lang.String levelExpiryTime = null;
        int levelBeforeLevelNowLevel = 0;
        int levelBeforeLevelLastWeekLevel = 0;
        int levelBeforeLevelLastTwoWeekLevel = 0;
        int levelBeforeLevelLastThreeWeekLevel = 0;
        java.lang.String levelHostUserNickName = null;
        java.lang.String levelHostUserPortraitUrl = null;
        int panelImageVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                // With info null every value keeps its default: setLevelText receives 0, name and
                // expiry receive null and the panel image is hidden.
                if (info != null) {
                    // read info.beforeLevel
                    levelBeforeLevel = info.getBeforeLevel();
                    // read info.bolNova
                    levelBolNova = info.getBolNova();
                    // read info.expiryTime
                    levelExpiryTime = info.getExpiryTime();
                    // read info.hostUser
                    levelHostUser = info.getHostUser();
                }

                // A missing beforeLevel leaves all four weekly levels at 0.
                if (levelBeforeLevel != null) {
                    // read info.beforeLevel.lastThreeWeekLevel
                    levelBeforeLevelLastThreeWeekLevel = levelBeforeLevel.getLastThreeWeekLevel();
                    // read info.beforeLevel.nowLevel
                    levelBeforeLevelNowLevel = levelBeforeLevel.getNowLevel();
                    // read info.beforeLevel.lastTwoWeekLevel
                    levelBeforeLevelLastTwoWeekLevel = levelBeforeLevel.getLastTwoWeekLevel();
                    // read info.beforeLevel.lastWeekLevel
                    levelBeforeLevelLastWeekLevel = levelBeforeLevel.getLastWeekLevel();
                }

                // read info.bolNova == 1
                boolean levelIsNova = levelBolNova == 1;
            // Only bolNova exactly 1 shows panelImage; a value of 0 or 2, or a null info, hides
            // it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (levelIsNova) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Without a host user both the name and the portrait URL stay null.
                if (levelHostUser != null) {
                    // read info.hostUser.nickName
                    levelHostUserNickName = levelHostUser.getNickName();
                    // read info.hostUser.portraitUrl
                    levelHostUserPortraitUrl = levelHostUser.getPortraitUrl();
                }

                // read (info.bolNova == 1) ? View.VISIBLE : View.GONE
                panelImageVisibility = ((levelIsNova) ? (View.VISIBLE) : (View.GONE));
        }
        // Item info, host user fields, the four level texts and the panel image are all written
        // together under the same mask.
        if ((dirtyFlags & 0x18L) != 0) {
            // All three items receive the same info object, and each compares it with its own
            // level.
            this.firstItem.setInfo(info);
            this.secondItem.setInfo(info);
            this.thirdItem.setInfo(info);
            app.image.BindingAdaptersKt.setImageUrl(this.avatarImage, levelHostUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickNameText, levelHostUserNickName);
            TextViewBindingAdapter.setText(this.expiryText, levelExpiryTime);
            WishListLoader.setLevelText(this.nowLevelText, levelBeforeLevelNowLevel);
            WishListLoader.setLevelText(this.lastWeekText, levelBeforeLevelLastWeekLevel);
            WishListLoader.setLevelText(this.lastTwoWeekText, levelBeforeLevelLastTwoWeekLevel);
            WishListLoader.setLevelText(this.lastThreeWeekText, levelBeforeLevelLastThreeWeekLevel);
            this.panelImage.setVisibility(panelImageVisibility);
        }
        // Runs each item's pending bindings after the info was handed over, so the items show it
        // in this pass; it also handles item changes that set only bits 0x1 to 0x4.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flags: 0x1 firstItem, 0x2 secondItem, 0x4 thirdItem, 0x8 info, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
