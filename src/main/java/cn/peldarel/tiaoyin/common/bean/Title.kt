package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * title item
 */
@Keep
data class Title(
    val title: String,
)
