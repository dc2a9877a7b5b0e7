/*
 * Groups two Long ids and two String keys as one immutable value.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class AgrParam(val agrId: Long, val agrUId: Long, val agrRecKey: String, val agrCnlKey: String)
