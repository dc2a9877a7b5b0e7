package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

/**
 * 1元通话
 */
@Keep
data class OneYuanCall(
        //是否开启1元通话
        val bolOpen: Int,
        val giftId: Int,
        val itemId: Long,
        val productId: String,
        val name: String,
        val extraName: String,
        val price: Int,
        val priceStr: String,
        val desc: String
)
