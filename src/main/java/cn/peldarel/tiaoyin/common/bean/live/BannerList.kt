/*
 * Holds a count and a mutable ArrayList of Banner entries.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
class BannerList(
    val bannerNum: Int,
    val banner: ArrayList<Banner>
)
