/*
 * Process-wide holder for the gold egg list. fetchGoldEggs loads the list once over the network,
 * and later calls reuse the cached value. buildFirstEggGift turns the first entry into a
 * GiftItemData marked as a gold egg. Until a fetch succeeds, hasGoldEggs is false and
 * buildFirstEggGift returns null.
 */
package cn.peldarel.tiaoyin.gift

import android.annotation.SuppressLint

import app.network.HttpClient

import cn.peldarel.tiaoyin.common.bean.live.GoldEggList
import cn.peldarel.tiaoyin.common.bean.live.GoldEggListData
import cn.peldarel.tiaoyin.common.gift.GiftApi
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

object GoldEggManager {

    private val giftService = HttpClient.retrofit.create(
        GiftApi::class.java
    )

    var goldEggList: GoldEggList? = null
        private set

    @SuppressLint("CheckResult")
    fun fetchGoldEggs() {
        // A request starts only while nothing is cached. Two calls made before the first reply
        // both start a request, and a failure leaves the list null so a later call tries again.
        if (goldEggList == null) {
            giftService.syncGoldEgg().subscribe({
                storeGoldEggList(it)
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun storeGoldEggList(giftListData: GoldEggListData) {
        // A response with hasError leaves the cached list unchanged.
        if (giftListData.hasError) {
            return
        }
        this.goldEggList = giftListData.goldEggList
    }

    fun buildFirstEggGift(): GiftItemData? {
        if (goldEggList?.goldEgg.isNullOrEmpty()) {
            return null
        }

        // first { true } takes the first egg; the emptiness check above keeps it from throwing.
        val egg = goldEggList?.goldEgg?.first { true } ?: return null
        val gift = GiftItemData()
        gift.isGoldEgg = true
        gift.discount = egg.discount
        gift.bolNew = egg.bolNew
        gift.bolAct = egg.bolAct
        gift.discount = egg.discount    // 折扣
        gift.name = egg.iconTitle
        gift.giftDesc = egg.iconDesc
        gift.gPicUrl = egg.picUrl
        return gift
    }

    fun hasGoldEggs(): Boolean {
        return !goldEggList?.goldEgg.isNullOrEmpty()
    }
}
