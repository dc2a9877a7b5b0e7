/*
 * Carries the pageUrl, sharUrl and toneUrl strings as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GuideResData(
    var pageUrl: String,
    var sharUrl: String,
    var toneUrl: String
) : CommonData()
