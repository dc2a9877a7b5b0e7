/*
 * Response holding a message count and an optional headline message list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class HeadLineNews(
    val msgNum: Int,
    val msgList: List<HeadLineNewsItem>?): CommonData()
