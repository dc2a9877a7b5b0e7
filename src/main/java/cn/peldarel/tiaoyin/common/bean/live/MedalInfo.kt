/*
 * Holds a medal's two Int flags, its plain and lit icon URLs, and an h5Url.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class MedalInfo(
    val bolMedal: Int,
    val bolLight: Int,
    val iconUrl: String,
    val iconLightUrl: String,
    val h5Url: String
)
