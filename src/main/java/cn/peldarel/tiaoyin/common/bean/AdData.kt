package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One ad banner: its picture and where a click goes (toUrl, a web page, before toAppUrl, an in-app
 * link).
 */
@Keep
data class AdData(
    val picUrl: String? = null,
    val toUrl: String? = null,
    val toAppUrl: String? = null
)
