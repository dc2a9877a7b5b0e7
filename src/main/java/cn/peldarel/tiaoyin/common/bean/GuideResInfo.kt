/*
 * Holds pageUrl and sharUrl only: GuideResData without toneUrl or CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GuideResInfo(
    var pageUrl: String,
    var sharUrl: String
)
