package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * 通用返回值，带有数据类型
 */
@Keep
data class CommonWapper<T>(
    val data: T? = null
)
