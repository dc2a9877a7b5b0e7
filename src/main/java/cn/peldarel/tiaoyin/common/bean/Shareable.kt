/*
 * Contract for shareable items: share info and eventFrom are required, while the collect, IM-only
 * and download flags have defaults.
 */
package cn.peldarel.tiaoyin.common.bean

interface Shareable {

    fun getShareInfoObject(): ShareInfo?

    // 是否支持收藏
    fun canCollect(): Boolean = false

    // 是否只支持分享到 IM
    fun onlyShareIm(): Boolean = false

    // 是否支持下载
    fun canBeDownload(): Boolean = true

    fun eventFrom(): String
}
