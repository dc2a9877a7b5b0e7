/*
 * Holds a speaker's id with an optional pubUrl and an optional subUrl list of LiveUrlData, both
 * null by default.
 */
package cn.peldarel.tiaoyin.live.core

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.LiveUrlData

@Keep
data class Speaker(
    val id: Int,
    var pubUrl: String? = null,
    var subUrl: List<LiveUrlData>? = null,
)
