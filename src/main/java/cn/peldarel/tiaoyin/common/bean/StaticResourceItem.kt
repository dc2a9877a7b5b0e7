/*
 * Pairs a resource key string with the URL string it maps to.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class StaticResourceItem(
    val resKey: String,
    val resUrl: String
)
