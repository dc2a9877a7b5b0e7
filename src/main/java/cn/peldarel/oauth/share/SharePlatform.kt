/*
 * Integer codes for share targets, with WX through WEIBO numbered 1 to 5 and the SYS_ variants 6
 * to 9.
 */
package cn.peldarel.oauth.share

object SharePlatform {
    // 默认
    const val DEFAULT = 0
    const val WX = 1
    const val WX_TIMELINE = 2
    const val QZONE = 3
    const val QQ = 4
    const val WEIBO = 5

    const val SYS_QQ = 6
    val SYS_QZONE = 7
    val SYS_WX = 8
    val SYS_TIMELINE = 9
}
