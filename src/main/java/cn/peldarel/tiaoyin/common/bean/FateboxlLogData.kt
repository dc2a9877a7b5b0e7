package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

/**
 * One page of fate-box draw records (zg/gallarex record lists).
 */
@Keep
data class FateboxlLogData(val logList: FateboxlLogList = FateboxlLogList()) : CommonData()

@Keep
data class FateboxlLogList(
    var logNum: Int = 0,
    val log: MutableList<FateboxlLog> = ArrayList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = null,
    override var pageValue: String? = null
) : IPage<FateboxlLog> {
    override val list: List<FateboxlLog>
        get() = log
}
