/*
 * Declares one contract that combines two roles: playing gifts (showing, sending, combining and
 * hiding them, and reporting animation and pending state), and receiving the callbacks a gift
 * panel raises toward its host. A single implementer therefore handles both roles. Apart from
 * addGift, every member is abstract and must be implemented.
 */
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
     * The default body is empty, so implementers may leave this out, and calls to it then do
     * nothing.
     */
    fun addGift(data: GiftItemData) {
    }

    fun showGift(data: GiftItemData)

    fun showGiftAnimation(needShow: Boolean, data: GiftItemData)

    /**
     * customBatter defaults to 0 when a caller omits it.
     */
    fun sendGift(data: GiftItemData, comboID: Int, comboTimes: Int, giftNum: Int, customBatter: Int = 0)

    fun resume()

    fun isAnimating(): Boolean

    fun hasPending(): Boolean

    fun isComboActive(): Boolean

    fun sendComboGift(data: GiftItemData, comboID: Int, comboTimes: Int)

    fun release()

    fun finish()

    fun updateCombo(data: GiftItemData, comboID: Int, comboTimes: Int)

    // What the gift panel reports to whoever opened it

    fun onClose()

    fun onRecharge()

    fun onSend(data: GiftItemData?, comboId: Int, combo: Int, count: Int, mCustomBalloonId: Int)

    fun onAnimation(needShow: Boolean, data: GiftItemData?)

    fun isSelf(): Boolean

    fun isGuard(): Boolean

    fun onMarryPropose(data: GiftItemData)

    fun onGoldEgg()

    fun onExposure()

    fun onWhisper()

    fun onGuard()

    fun onMeet()

    fun onCombo(combo: Int)

    fun onComboGift(data: GiftItemData?, comboId: Int, comboTimes: Int)

    fun onSendToUser(data: GiftItemData?)

    fun canShowExposure(): Boolean

}
