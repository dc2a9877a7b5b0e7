/*
 * Extends CommonData with the LiveRoom it carries as room.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class OverData(val room: LiveRoom) : CommonData() {
}
