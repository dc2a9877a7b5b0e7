/*
 * Renders one gift cell from a GiftItemData: selection background, badge, noble title, count, name
 * with name plate, price or validity time, a new or discount tag and a combo marker, plus the
 * included tab binding. setGiftItemData sets bit 0x4 and invalidateAll bit 0x8; executeBindings
 * updates views only when one of them is set, then passes the item to the tab binding. While
 * computing, it ORs higher bits that record which branch each boolean took, and the later optional
 * lookups (discount text, noble comparison, price source, badge check) run only when their bit is
 * present. Each such pass also reads the logged-in user from UserSession.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.common.widget.SwitchTextView;

import app.room.NobleStyle;


import image.ImageLoader2;

import cn.peldarel.tiaoyin.gift.BR;

public class GiftItemViewLayoutBindingImpl extends GiftItemViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 container, 1 badgeLayout, 2 comboView, 3 nameNew, 4 badgeImage, 5
        // nobleText, 6 numText, 7 nameText, 8 priceText, and 9 the item_gift_tab_drawable include,
        // placed inside badgeLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"item_gift_tab_drawable"},
            new int[] {9},
            new int[] {cn.peldarel.tiaoyin.gift.R.layout.item_gift_tab_drawable});
        // No view is looked up by id alone here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout badgeLayout;
    @NonNull
    private final BBImageView badgeImage;
    @NonNull
    private final TextView nobleText;
    @NonNull
    private final TextView numText;

    public GiftItemViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GiftItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is a user LiveData and 1 the included tab binding, matched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ItemGiftTabDrawableBinding) bindings[9]
            , (SwitchTextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            );
        this.nameNew.setTag(null);
        // Makes this binding the parent of the tab include.
        setContainedBinding(this.giftTab);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.badgeLayout = (RelativeLayout) bindings[1];
        this.badgeLayout.setTag(null);
        this.badgeImage = (BBImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.nobleText = (TextView) bindings[5];
        this.nobleText.setTag(null);
        this.numText = (TextView) bindings[6];
        this.numText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.comboView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so the next pass rebinds every view of the cell.
                mDirtyFlags = 0x8L;
        }
        giftTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value that is not a GiftItemData fails the cast.
        boolean variableSet = true;
        // The panel's adapter hands each cell its gift as item.
        if (BR.giftItemData == variableId || BR.item == variableId) {
            setGiftItemData((GiftItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftItemData(@Nullable GiftItemData giftItemData) {
        this.mGiftItemData = giftItemData;
        synchronized(this) {
            // 0x4 also lies inside 0xc, so a new item rebinds the whole cell; there is no finer
            // update per field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftItemData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only whole-object changes (BR._all) set 0x1 or 0x2, and neither is in the 0xc
                // mask, so on their own they leave this cell's views as they are.
                return onChangeUser((BBMutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeGiftTab((ItemGiftTabDrawableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(BBMutableLiveData<User> user, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftTab(ItemGiftTabDrawableBinding giftTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps any change made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        GiftItemData item = mGiftItemData;
        int nobleLevel;
        Drawable background;
        String nobleName;
        String giftNumText;
        int priceColor;
        boolean hasDiscount;
        int numVisibility;
        int nobleVisibility;
        boolean pack;
        int pageType;
        String namePlate;
        String badgeUrl;
        String name;
        int discount;
        boolean pageTypeZero;
        int comboVisibility;
        int priceVisibility;

        if ((dirtyFlags & 0xcL) != 0) {
            // A logged-in user sets 0x20000, which later allows the noble-level comparison; logged
            // out sets 0x10000.
            if (app.session.UserSession.INSTANCE.getUser() != null) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            boolean selected;
            int bolNoble;
            int giftNum;
            boolean showCombo;
            // A null item falls back to zeros, false and nulls, which hides the price, count,
            // noble title and badge.
            if (item != null) {
                selected = item.isSelected();
                nobleLevel = item.getNobleLevel();
                pageType = item.getPageType();
                namePlate = item.getNamePlate();
                giftNum = item.getGiftNum();
                showCombo = item.showCombo();
                bolNoble = item.getBolNoble();
                pack = item.isPack();
                discount = item.getDiscount();
                badgeUrl = item.getBadgeUrl();
                name = item.getName();
            } else {
                selected = false;
                giftNum = 0;
                showCombo = false;
                nobleLevel = 0;
                bolNoble = 0;
                pack = false;
                pageType = 0;
                namePlate = null;
                discount = 0;
                badgeUrl = null;
                name = null;
            }
            dirtyFlags |= selected ? 524288L : 262144L;
            dirtyFlags |= showCombo ? 536870912L : 268435456L;
            // pack true sets 0x800000000, 0x8000000 and 0x20; false sets 0x400000000, 0x4000000
            // and 0x10. Below, 0x8000000 and 0x4000000 choose validity time or price string, and
            // 0x400000000 allows the badge URL check.
            dirtyFlags |= pack ? 34493956128L : 17246978064L;
            boolean itemNull = item == null;
            dirtyFlags |= itemNull ? 8192L : 4096L;
            // An unselected cell gets a null background, which clears an earlier selection frame
            // from a reused view.
            background = selected ? AppCompatResources.getDrawable(container.getContext(), cn.peldarel.tiaoyin.gift.R.drawable.live_rect_gift) : null;
            nobleName = NobleStyle.INSTANCE.getNobleTitle(nobleLevel);
            pageTypeZero = pageType == 0;
            giftNumText = "" + giftNum;
            // Example: giftNum 3 shows "3"; 1 or 0 leaves numText GONE.
            boolean multiple = giftNum > 1;
            comboVisibility = showCombo ? View.VISIBLE : View.GONE;
            // Only bolNoble of exactly 1 shows nobleText, with the title NobleStyle returns for
            // nobleLevel.
            boolean noble = bolNoble == 1;
            // Pack items show their price in dark_yellow, all others in text_888888.
            priceColor = getColorFromResource(priceText,
                    pack ? cn.peldarel.bblib.R.color.dark_yellow : cn.peldarel.tiaoyin.common.R.color.text_888888);
            hasDiscount = discount > 0;
            priceVisibility = itemNull ? View.GONE : View.VISIBLE;
            dirtyFlags |= pageTypeZero ? 0x800L : 0x400L;
            dirtyFlags |= multiple ? 2097152L : 1048576L;
            dirtyFlags |= noble ? 33554432L : 16777216L;
            numVisibility = multiple ? View.VISIBLE : View.GONE;
            nobleVisibility = noble ? View.VISIBLE : View.GONE;
            // hasDiscount sets 0x8000 (format the discount text) or else 0x100 (check bolNew), so
            // only one of those two lookups runs.
            dirtyFlags |= hasDiscount ? 33280L : 16640L;
        } else {
            namePlate = null;
            name = null;
            giftNumText = null;
            background = null;
            numVisibility = 0;
            comboVisibility = 0;
            nobleLevel = 0;
            nobleVisibility = 0;
            priceVisibility = 0;
            nobleName = null;
            pageTypeZero = false;
            priceColor = 0;
            hasDiscount = false;
            pageType = 0;
            badgeUrl = null;
            discount = 0;
            pack = false;
        }
        boolean noBadge = false;
        // Non-pack items only; pack items get noBadge forced to true further down.
        if ((dirtyFlags & 0x400000000L) != 0) {
            noBadge = TextUtils.isEmpty(badgeUrl);
        }
        // dimmed when the gift needs a higher noble level than the current user has
        boolean lockedByNoble = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            // A user with no noble record counts as level 0. Example: item nobleLevel 3 against
            // user level 2 gives 3 > 2, so nobleText is drawn at alpha 0.5.
            UserNoble userNoble = app.session.UserSession.INSTANCE.getUser().getUserNoble();
            int userNobleLevel = userNoble != null ? userNoble.getNobleLevel() : 0;
            lockedByNoble = nobleLevel > userNobleLevel;
        }
        // Bit 0x400 means pageType is not 0; type 5 gets a white name here, type 0 gets one below,
        // and every other type is black.
        boolean whiteName = (dirtyFlags & 0x400L) != 0 && pageType == 5;
        String discountText = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            // live_gift_discount is formatted with the raw discount value, for example 8.
            discountText = nameNew.getResources().getString(cn.peldarel.tiaoyin.common.R.string.live_gift_discount, discount);
        }
        String priceStr = null;
        // Non-pack items show getPriceStr and pack items getInvalidTimeStr, chosen by the bits set
        // from pack.
        if ((dirtyFlags & 0x4000000L) != 0 && item != null) {
            priceStr = item.getPriceStr();
        }
        String priceLabel = (dirtyFlags & 0x8000000L) != 0 && item != null ? item.getInvalidTimeStr() : null;
        boolean showNewTag = false;
        // Without a discount, bolNew of exactly 1 shows the tag with name_new; a discount always
        // shows the tag, with the discount text instead.
        if ((dirtyFlags & 0x100L) != 0) {
            int bolNew = item != null ? item.getBolNew() : 0;
            showNewTag = bolNew == 1;
        }
        int newVisibility;
        int nameColor;
        float nobleAlpha;
        String newText;
        int badgeVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            if (hasDiscount) {
                showNewTag = true;
            }
            if (pageTypeZero) {
                whiteName = true;
            }
            newText = hasDiscount ? discountText : nameNew.getResources().getString(cn.peldarel.tiaoyin.common.R.string.name_new);
            // Logged out, nothing is dimmed.
            if (app.session.UserSession.INSTANCE.getUser() == null) {
                lockedByNoble = false;
            }
            if (!pack) {
                priceLabel = priceStr;
            }
            if (pack) {
                noBadge = true;
            }
            dirtyFlags |= showNewTag ? 8388608L : 4194304L;
            dirtyFlags |= whiteName ? 128L : 64L;
            dirtyFlags |= lockedByNoble ? 2147483648L : 1073741824L;
            dirtyFlags |= noBadge ? 8589934592L : 4294967296L;
            newVisibility = showNewTag ? View.VISIBLE : View.GONE;
            if (whiteName) {
                nameColor = getColorFromResource(nameText, cn.peldarel.tiaoyin.gift.R.color.white);
            } else {
                nameColor = getColorFromResource(nameText, cn.peldarel.tiaoyin.gift.R.color.black);
            }
            nobleAlpha = lockedByNoble ? 0.5F : 1.0F;
            badgeVisibility = noBadge ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders for passes with neither 0x4 nor 0x8, in which the view updates below
            // are skipped.
            nobleAlpha = 0.0F;
            badgeVisibility = 0;
            newVisibility = 0;
            nameColor = 0;
            newText = null;
            priceLabel = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameNew, newText);
            this.nameNew.setVisibility(newVisibility);
            // The tab binding receives the same item and applies it in executeBindingsOn below.
            this.giftTab.setGiftItemData(item);
            ViewBindingAdapter.setBackground(this.container, background);
            this.badgeImage.setVisibility(badgeVisibility);
            // A null badge URL still goes to the loader; the visibility set just before already
            // hides the image in that case.
            app.image.BindingAdaptersKt.setImageUrl(this.badgeImage, badgeUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nobleText, nobleName);
            this.nobleText.setVisibility(nobleVisibility);
            TextViewBindingAdapter.setText(this.numText, giftNumText);
            this.numText.setVisibility(numVisibility);
            this.nameText.setTextColor(nameColor);
            // nameText takes the gift name and the name plate as its two texts.
            this.nameText.setText1(name);
            this.nameText.setText2(namePlate);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.priceText.setTextColor(priceColor);
            this.priceText.setVisibility(priceVisibility);
            this.comboView.setVisibility(comboVisibility);
            // setAlpha exists only from API 11, hence the check; nobleText is the only view
            // dimmed.
            if (getBuildSdkInt() >= 11) {
                this.nobleText.setAlpha(nobleAlpha);
            }
        }
        // The tab binding's own pending work runs on every pass, even when this cell's views were
        // skipped.
        executeBindingsOn(giftTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
