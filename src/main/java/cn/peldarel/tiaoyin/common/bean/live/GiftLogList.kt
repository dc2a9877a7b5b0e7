/*
 * Holds one page of gift log entries, with mutable paging fields that IPage callers read and
 * update.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class GiftLogList @JvmOverloads constructor(
        val logNum: Int = 0,
        val log: List<Log> = arrayListOf(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
) : IPage<Log> {
    /**
     * Returns the log list itself.
     */
    override val list: List<Log> get() {
        return log
    }
}
