/*
 * Pairs an optional UserBase with an optional CpInfo, and both default to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CpItem(val user: UserBase? = null, val cpInfo: CpInfo? = null)
