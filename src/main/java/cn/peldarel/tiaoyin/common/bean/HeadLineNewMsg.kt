package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.live.ColorText

/**
 * The message of a headline item: coloured text runs shown one after another.
 */
@Keep
data class HeadLineNewMsg(
    val content: List<ColorText>? = null
)
