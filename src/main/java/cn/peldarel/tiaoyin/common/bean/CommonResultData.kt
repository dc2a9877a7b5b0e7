/*
 * Wraps a typed data payload together with the inherited error status.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CommonResultData<T>(val data: T) : CommonData()
