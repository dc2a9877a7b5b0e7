/*
 * Two binding adapters decide from the same six attributes whether a LinearLayout or a FrameLayout
 * is shown. Both hide the view for a broadcaster outside a party.
 */
package cn.peldarel.tiaoyin.gift.view

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

object GiftVisibilityBindingAdapter {
    @BindingAdapter(value = ["isBroadCaster", "type", "isBatter", "isCombo","isParty" ,"gift"])
    @JvmStatic
    fun bindLinearVisibility(
        view: LinearLayout,
        isBroadCaster: Boolean,
        type: Int,
        isBatter: Boolean,
        isCombo: Boolean,
        isParty:Boolean,
        giftItemData: GiftItemData?
    ) {
        // Shown only when type is 0 or 5, isBatter is true, isCombo is false, and the gift is not
        // an exposure gift and not deselected. A null gift counts as shown. Example: type 5,
        // batter, no combo, selected gift gives visible.
        view.isVisible =
            if (isBroadCaster && !isParty) {
                false
            } else if (type == 0 || type == 5) {
                if (isBatter) {
                    if (isCombo) {
                        false
                    } else {
                        if (giftItemData?.isExposure() == true) {
                            false
                        } else {
                            giftItemData?.isSelected != false
                        }
                    }
                } else {
                    false
                }
            } else {
                false
            }
    }

    @BindingAdapter(value = ["isBroadCaster", "type", "isBatter", "isCombo","isParty", "gift"])
    @JvmStatic
    fun bindFrameVisibility(
        view: FrameLayout,
        isBroadCaster: Boolean,
        type: Int,
        isBatter: Boolean,
        isCombo: Boolean,
        isParty:Boolean,
        giftItemData: GiftItemData?
    ) {
        // With batter and type 0 or 5, shown only for a non-null unselected gift; in every other
        // case it is shown whenever isCombo is false.
        view.isVisible = if (isBroadCaster && !isParty) {
            false
        } else if (isBatter && (type == 0 || type == 5)) {
            giftItemData?.isSelected == false
        } else {
            !isCombo
        }
    }

}
