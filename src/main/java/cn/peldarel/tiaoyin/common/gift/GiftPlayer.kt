package cn.peldarel.tiaoyin.common.gift

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

interface GiftPlayer {

    fun onGiftClick(
        isClick: Boolean,
        data: GiftItemData,
    )

    fun cancelAll()

    fun onStart()

    fun onEnd()

    fun showCombo(combo: Int)

    fun hideGift()

    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun addGift(data: GiftItemData) {
    }

    fun showGift(data: GiftItemData)

    fun showGiftAnimation(needShow: Boolean, data: GiftItemData)

    /**
     * customBatter defaults to 0 when callers omit it.
     */
    fun sendGift(data: GiftItemData, comboID: Int, comboTimes: Int, giftNum: Int, customBatter: Int = 0)

    fun resume()

    fun isAnimating(): Boolean

    fun hasPending(): Boolean

    fun isComboActive(): Boolean

    fun sendComboGift(data: GiftItemData, comboID: Int, comboTimes: Int)

    fun release()

    fun finish()

}
