package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * The ad banners a screen shows (e.g. under a wheel), in order.
 */
@Keep
data class AdListData(
    val banner: ArrayList<AdData> = arrayListOf()
)
