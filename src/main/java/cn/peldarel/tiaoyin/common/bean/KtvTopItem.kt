/*
 * Serializable, mutable pair of a top id and its top name.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class KtvTopItem(var topId: String, var topName: String) : Serializable
