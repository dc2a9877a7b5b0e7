/*
 * Pairs a title string with an integer category value.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Category(val title: String, val category: Int)
