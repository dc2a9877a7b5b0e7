/*
 * Binds one hit gift to a list item made of a gift image, a combo label and a text line.
 * setHitGift stores the gift, marks bit 1 dirty and requests a rebind. executeBindings then
 * derives the image URL, the gift name joined with x and the count, and the combo label's
 * visibility. It writes all three views in one step when bit 1 or bit 2 is set. Property
 * notifications and setVariable both use the item id, so the layout's item variable feeds this
 * setter.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.HitGift;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class ItemDrawedGiftBindingImpl extends ItemDrawedGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id lookups; the four views come straight from
        // mapBindings slots 0 to 3.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final BBImageView giftImage;
    @NonNull
    private final TextView comboLabel;
    @NonNull
    private final TextView giftText;
    private long dirtyFlags = -1L;

    public ItemDrawedGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDrawedGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.giftImage = (BBImageView) bindings[1];
        this.giftImage.setTag(null);
        this.comboLabel = (TextView) bindings[2];
        this.comboLabel.setTag(null);
        this.giftText = (TextView) bindings[3];
        this.giftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHitGift(@Nullable HitGift gift) {
        this.hitGift = gift;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies under the item id, the same id that setVariable accepts for this binding.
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
        HitGift gift = this.hitGift;

        // These defaults stay in place for a null gift, so an empty item still gets a count of 0
        // and a null name and URL.
        int comboVisibility = 0;
        int comboCount = 0;
        String giftName = null;
        String giftUrl = null;
        Integer isCps = null;
        String giftLabel = null;
        boolean isPreset = false;

        if ((dirtyFlags & 3) != 0) {
            if (gift != null) {
                comboCount = gift.getGiftNum();
                GiftItemData giftData = gift.getGift();
                isCps = gift.isCps();
                if (giftData != null) {
                    giftUrl = giftData.getGPicUrl();
                    giftName = giftData.getName();
                }
            }

            String intLabel = String.valueOf(comboCount);
            // safeUnbox turns a null isCps into 0, so only an explicit 1 counts as preset.
            isPreset = ViewDataBinding.safeUnbox(isCps) == 1;
            // String concatenation turns a null name into the text null, so a missing gift or gift
            // data yields null followed by x and the count.
            String presetPrefix = giftName + "x";

            if ((dirtyFlags & 3) != 0) {
                // These extra bits only record the chosen branch in the local copy; nothing below
                // reads them.
                dirtyFlags |= isPreset ? 8L : 4L;
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so for a non-preset gift the label keeps
            // its space in the row while hidden.
            comboVisibility = isPreset ? 0 : 4;
            // For a gift named Rose sent 3 times, this gives Rosex3.
            giftLabel = presetPrefix + intLabel;
        }

        if ((dirtyFlags & 3) != 0) {
            // Called even when the URL is null, so a gift without data still passes its null URL
            // to the image adapter.
            app.image.BindingAdaptersKt.setImageUrl(this.giftImage, giftUrl, false, false, null);
            this.comboLabel.setVisibility(comboVisibility);
            TextViewBindingAdapter.setText(this.giftText, giftLabel);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // The cast fails for a value that is not a HitGift; null is accepted and binds the
            // defaults above.
            setHitGift((HitGift) variable);
            return true;
        }
        return false;
    }
}
