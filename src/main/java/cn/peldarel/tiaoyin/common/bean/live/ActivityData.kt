/*
 * Holds one activity entry; every field has a default, so an empty constructor works.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CpCabin

@Keep
data class ActivityData(
    var type: Int = 0,
    var icon: String? = null,
    var text: String? = null,
    var clickUrl: String? = null,
    var cp: CpCabin? = null,
)
